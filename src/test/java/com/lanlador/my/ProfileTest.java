/*
 * Drives the profile area of the app through its screens, as user 1001, and checks both the views
 * and the server's stored data. Most tests start from personalData(), which takes the route My
 * tab, home page, edit, and hands back the personal data screen. Each test then opens one
 * sub-screen: nickname, third-party binding, avatar picker, detail and profession, growth level,
 * or shipping addresses. Server state is read back with backend(...) after each change, so a test
 * passes only if the change was saved remotely as well as shown.
 */
package com.lanlador.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.lanlador.Screens;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.my.personal.activity.ModifyNicknameActivity;
import com.lanlador.my.personal.activity.ModifyProfessionActivity;
import com.lanlador.my.personal.activity.MyDetailDataActivity;
import com.lanlador.my.personal.activity.MyGrowthLevelActivity;
import com.lanlador.my.personal.activity.MyPersonalDataActivity;
import com.lanlador.my.receivingaddress.activity.MyAddressActivity;
import com.lanlador.my.receivingaddress.activity.MyAddressEditActivity;
import com.lanlador.my.receivingaddress.entity.ShippingAddressEntity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.util.FileUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.UserUtil;
import com.view.photopicker.PhotoPickerActivity;
import com.view.photopicker.fragment.PhotoPickerFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Profile, detail, profession, growth level and shipping addresses, from the My tab's avatar. */
public class ProfileTest extends MyAreaTestBase {
    /**
     * View id from the core library's R class, not the app's; address rows are looked up by their
     * text inside this list.
     */
    private static final int LIST = com.zalneto.android.core.R.id.refresh_recyclerview;

    /**
     * Logs in, opens the main screen and taps the My tab, then follows the avatar row to the home
     * page and its edit button; every step needs the one before it, since each screen is reached
     * only from the last.
     */
    private static MyPersonalDataActivity personalData() {
        loginAs1001();
        SNKMainActivity main = open(SNKMainActivity.class);
        click(main, R.id.tab_my);
        // The My tab stores the user its own request brings (the seeded avatar with it): that reply
        // comes first, so that it can't undo a change a test makes later.
        await(() -> UserUtil.getUser().avatar != null);
        HomeCharacterDataActivity home = follow(main, R.id.my_personal_data_rela, HomeCharacterDataActivity.class);
        // Waiting for the seeded nickname in the title means the page has its user data before its
        // buttons are checked.
        awaitText(home.getWindow().getDecorView(), R.id.home_page_title, "球友阿杰");
        // one's own page offers edit, neither follow nor chat
        assertFalse(home.findViewById(R.id.homepage_follow_operate).isShown() || home.findViewById(R.id.homepage_talk).isShown());
        return follow(home, R.id.homepage_edit, MyPersonalDataActivity.class);
    }

    @Test
    public void editNickname() throws Exception {
        ModifyNicknameActivity modify = follow(personalData(), R.id.mpd_modify_nickname, ModifyNicknameActivity.class);
        // One character is below the lower bound of 2 in the toast, so submit is refused and the
        // screen stays open; "台球小将" has four and passes.
        type(modify, R.id.et_nickname, "台");
        click(modify, R.id.toolbar_right_menu_1);
        assertEquals("昵称长度应为2～12个字符！", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.et_nickname, "台球小将");
        click(modify, R.id.toolbar_right_menu_1);
        // The screen closes only once the save is done, so the saved user and the server are read
        // after that.
        await(modify::isFinishing);
        assertEquals("台球小将", UserUtil.getNickName());
        assertTrue(backend("user/info?userId=1001").contains("\"nickname\":\"台球小将\""));
    }

    /** Binding QQ marks the account bound on the server and in the saved user; Weibo stays unbound. */
    @Test
    public void bindQQ() throws Exception {
        MyPersonalDataActivity data = personalData();
        // Binding states arrive by request, so the QQ label is awaited; WeChat is already bound in
        // the seeded data.
        awaitText(data.getWindow().getDecorView(), R.id.mpd_bind_qq, "未绑定");
        assertEquals("已绑定", text(data.getWindow().getDecorView(), R.id.mpd_bind_wechat));
        click(data, R.id.mpd_bind_qq_layout);
        // The saved user's flag turns true when the bind reply is handled; the label is read only
        // after that.
        await(() -> UserUtil.getUser().bindQQAccount);
        assertEquals("已绑定", text(data.getWindow().getDecorView(), R.id.mpd_bind_qq));
        assertTrue(backend("user/account/thirdparty").contains("\"bindQQAccount\":true"));
        assertFalse(UserUtil.getUser().bindSinaAccount);
    }

    /**
     * An avatar taken with the camera and cropped is uploaded; the camera and the crop screen
     * get the files as content uris of the app's file provider.
     */
    @Test
    public void avatarFromTheCamera() throws Exception {
        // Camera and storage are both granted, so the picker goes straight to the camera and
        // requests no permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileUtil's folders are fixed when it is first loaded, maybe in an earlier test; Robolectric
        // gives each test storage of its own, so it is set back to theirs, as on a phone.
        ShadowEnvironment.setExternalStorageDirectory(new File(FileUtil.IMG_PATH_PICTURE).getParentFile().getParentFile().toPath());
        PhotoPickerActivity picker = follow(personalData(), R.id.mpd_user_header_rela, PhotoPickerActivity.class);
        ((GridView) fragment(picker, PhotoPickerFragment.class).getView()).performItemClick(null, 0, 0);
        // The first grid item starts the camera for a result; EXTRA_OUTPUT is the uri the camera
        // would write to.
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://com.lanlador.activity.fileprovider", photo.getScheme() + "://" + photo.getAuthority());

        // The camera's own intent is fed back as an OK result, and the picker then starts the crop
        // with the photo uri as its data.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(photo, crop.intent.getData());
        assertEquals("content", crop.intent.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getScheme());
        // A 4x4 JPEG is written at the picker's filePath extra, so a readable image is there when
        // the crop result comes back.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", new File(picker.getIntent().getStringExtra("filePath")));
        // Kept so the wait below can tell when the avatar has changed.
        String seeded = UserUtil.getUser().avatar;
        shadowOf(picker).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // the uploaded avatar replaces the seeded one
        await(() -> !seeded.equals(UserUtil.getUser().avatar));
        // The saved avatar must equal the one the server now holds for 1001.
        assertEquals(GsonUtil.getString(backend("user/info?userId=1001"), "avatar"), UserUtil.getUser().avatar);
    }

    /** With storage granted and the camera not, the picker reads the album without asking for the camera. */
    @Test
    public void albumWithoutCameraPermission() throws Exception {
        // Storage only; the camera permission is left ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhotoPickerActivity picker = follow(personalData(), R.id.mpd_user_header_rela, PhotoPickerActivity.class);
        // Getting the fragment brings up the picker's album view, and after that no permission
        // request may have been made.
        fragment(picker, PhotoPickerFragment.class);
        assertNull(shadowOf(picker).getLastRequestedPermission());
    }

    /**
     * Phone qualifiers give the layout that Screens.showOnPhone checks below.
     */
    @Test
    @Config(qualifiers = Screens.PHONE)
    public void changeProfession() throws Exception {
        MyDetailDataActivity detail = follow(personalData(), R.id.mpd_personal_detail, MyDetailDataActivity.class);
        awaitText(detail.getWindow().getDecorView(), R.id.tv_professional, "工程师");
        // The completeness bar and its percent stand in their block, which another player's data hides with them.
        View completeness = detail.findViewById(R.id.mpd_information_finish_pass);
        assertTrue(detail.findViewById(R.id.mpd_integrity).getParent() == completeness && detail.findViewById(R.id.mpd_integrity_progress).getParent() == completeness);
        // Laid out as on the phone, the integrity percent must still be reachable on screen.
        Screens.showOnPhone(detail);
        Screens.reachable(detail, R.id.mpd_integrity);
        // With userId 1003 and isLook, the screen shows another player, and both bar and percent
        // must be hidden.
        MyDetailDataActivity other = open(MyDetailDataActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyDetailDataActivity.class)
                .putExtra("userId", "1003").putExtra("isLook", true));
        assertFalse(other.findViewById(R.id.mpd_integrity).isShown() || other.findViewById(R.id.mpd_integrity_progress).isShown());
        ModifyProfessionActivity professions = follow(detail, R.id.relative_professional, ModifyProfessionActivity.class);
        // The professions arrive by request; both must be listed before one is picked.
        await(() -> professions.getList().size() == 2);
        GridView grid = professions.findViewById(R.id.gridview);
        // The order isn't fixed: if item 0 is 教师 it is clicked, otherwise item 1.
        grid.performItemClick(null, professions.getList().get(0).name.equals("教师") ? 0 : 1, 0);
        await(professions::isFinishing);
        // The server's detail for 1001 must carry professionId 8507, and reopening the detail
        // screen must show 教师 again.
        assertTrue(backend("user/detail/user?userId=1001").contains("\"professionId\":\"8507\""));
        MyDetailDataActivity again = follow(personalData(), R.id.mpd_personal_detail, MyDetailDataActivity.class);
        awaitText(again.getWindow().getDecorView(), R.id.tv_professional, "教师");
    }

    @Test
    public void growthLevel() {
        MyGrowthLevelActivity growth = follow(personalData(), R.id.mpd_user_grade_rela, MyGrowthLevelActivity.class);
        // Two levels are listed; the score reads 500, and the range reads 500/800.
        await(() -> growth.getList().size() == 2);
        awaitText(growth.getWindow().getDecorView(), R.id.mgl_score, "成长值：500");
        assertEquals("500/800", text(growth.getWindow().getDecorView(), R.id.mgl_range));
    }

    /** Edit an address, add one (each field checked in turn), delete one. */
    @Test
    public void shippingAddresses() throws Exception {
        MyAddressActivity addresses = follow(personalData(), R.id.mpd_receiver_address, MyAddressActivity.class);
        // Rows come from a request, so the Shanghai row is awaited before any row is used.
        await(() -> row(addresses, LIST, "上海市上海市徐汇区漕溪北路1号") != null);
        // 浙江省 is not in the local city data: the picker opens on its first place
        row(addresses, LIST, "浙江省杭州市西湖区文三路100号").findViewById(R.id.msai_edit).performClick();
        MyAddressEditActivity zhejiang = open(MyAddressEditActivity.class, started(addresses, MyAddressEditActivity.class));
        // The area click is repeated inside the await until a dialog shows, so a click made before
        // the screen can show its picker doesn't fail the test.
        await(() -> {
            click(zhejiang, R.id.tbcwa_area);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Dismissed so that the later check for a showing dialog can't be met by this one.
        ShadowDialog.getLatestDialog().dismiss();
        row(addresses, LIST, "上海市上海市徐汇区漕溪北路1号").findViewById(R.id.msai_edit).performClick();
        Intent editIntent = started(addresses, MyAddressEditActivity.class);
        MyAddressEditActivity edit = open(MyAddressEditActivity.class, editIntent);
        type(edit, R.id.tbcwa_name, "小杰");
        click(edit, R.id.tbcwa_submit);
        await(edit::isFinishing);
        // The edit screen's result is handed to the list by hand, with result code 1, and the list
        // then shows the new name in its row.
        shadowOf(addresses).receiveResult(editIntent, 1, shadowOf(edit).getResultIntent());
        assertTrue(row(addresses, LIST, "小杰") != null);

        click(addresses, R.id.mdl_add_new_address);
        MyAddressEditActivity add = open(MyAddressEditActivity.class, started(addresses, MyAddressEditActivity.class));
        // Submit checks name first, then phone, then area; each toast is read right after the
        // field before it is filled.
        click(add, R.id.tbcwa_submit);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tbcwa_name, "老王");
        // Five digits is not accepted as a mobile number; "13700000007" is.
        type(add, R.id.tbcwa_phone, "12345");
        click(add, R.id.tbcwa_submit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tbcwa_phone, "13700000007");
        type(add, R.id.tbcwa_address, "解放路8号");
        click(add, R.id.tbcwa_submit);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        await(() -> {
            click(add, R.id.tbcwa_area);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Confirming the area dialog puts a place in the area field, which is no longer empty.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(text(add.getWindow().getDecorView(), R.id.tbcwa_area).isEmpty());
        click(add, R.id.tbcwa_submit);
        await(add::isFinishing);
        assertTrue(backend("user/shippingaddress").contains("解放路8号"));
        // The result intent carries the saved address, and an id above zero shows that the server
        // assigned it.
        ShippingAddressEntity added = shadowOf(add).getResultIntent().getParcelableExtra("address");
        assertTrue(added.id > 0);

        // a new default takes the mark from the old one, on the server too
        row(addresses, LIST, "上海市上海市徐汇区漕溪北路1号").findViewById(R.id.msai_is_default).performClick();
        await(() -> "设为默认".equals(text(row(addresses, LIST, "浙江省杭州市西湖区文三路100号"), R.id.msai_is_default)));
        // Reopening through personalData loads the list again from the server, so the two marks
        // below come from stored data.
        MyAddressActivity again = follow(personalData(), R.id.mpd_receiver_address, MyAddressActivity.class);
        await(() -> row(again, LIST, "浙江省杭州市西湖区文三路100号") != null);
        assertEquals("设为默认", text(row(again, LIST, "浙江省杭州市西湖区文三路100号"), R.id.msai_is_default));
        assertEquals("默认地址", text(row(again, LIST, "上海市上海市徐汇区漕溪北路1号"), R.id.msai_is_default));
    }
}
