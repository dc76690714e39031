/*
 * Collects the second registration step: gender, a nickname of 2 to 12 characters and an avatar,
 * then submits them and signs the user in. Network replies come back through success and failure
 * keyed by request id: 5 brings the default male and female avatar URLs, 1 brings an upload token,
 * and 2 confirms the completed profile. If the user picked a photo, confirm first fetches a token
 * and uploads it, and the upload's key becomes the avatar; otherwise the default URL for the
 * chosen gender is sent. The confirm button stays disabled while a submission is in flight and is
 * enabled again on any failure or on picking a new photo.
 */
package com.lanlador.my.userinfo.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SLog;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.userinfo.entity.UserCompleteEntity;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.util.QiniuUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.view.edittext.ContainsEmojiEditText;
import com.view.photopicker.utils.PhotoAlbumUtil;

/**
 * 描述 : 完善个人信息 第二步
 */
public class CompleteInfoActivity extends BaseActivity {

    @BindView(R.id.regist_third_header_img)
    ImageView regist_third_header_img;
    @BindView(R.id.register_first_nick_name)
    ContainsEmojiEditText inputNickName;
    @BindView(R.id.register_confirm)
    Button confirmBtn;

    @BindView(R.id.regist_third_male)
    CheckBox regist_third_male;
    @BindView(R.id.regist_third_female)
    CheckBox regist_third_female;

    /**
     * Local path of the cropped photo; once set, it takes priority over the gender-based default
     * avatar.
     */
    private String imagePath;
    private String nickName;
    /**
     * -1 means no gender chosen yet; 1 is male and 0 is female, and it is sent as the string "1"
     * or "0".
     */
    private int gender = -1;
    /**
     * Avatar value sent to the server: either a default gender URL or, after an upload, the
     * uploaded file's key.
     */
    private String randomUserPicUrl;
    private String maleUrl;
    private String femaleUrl;
    /**
     * Only used to tag the registration-failure analytics event.
     */
    private String mobile;


    @Override
    public void success(int id, String result) {
        super.success(id, result);
        switch (id) {
            case 1:
                // The reply for request 1 is the upload token; the upload's key replaces any
                // default URL before the profile is submitted.
                QiniuUtil.uploadImgToQiNiu(result, imagePath, entity -> {
                    if (callback == null || entity == null) {
                        SToast.showShort(context, "上传失败，换一张图片试试吧");
                        return;
                    }
                    randomUserPicUrl = entity.getKey();
                    updateUserinfo();
                });
                break;
            case 2:
                // 完善信息成功
                UmengUtil.onEvent(context, "regist_success");
                // The user object sits under "value"; its token is stored before the user is saved
                // and the chat login uses the saved id.
                String valueResult = GsonUtil.getString(result, "value");
                UserEntity userEntity = GsonUtil.from(valueResult, UserEntity.class);
                if (userEntity != null) {
                    SharedPreferenceUtil.set(context, "token", userEntity.token);
                    UserUtil.saveUser(userEntity);
                    ImHelper.getInstance().login(UserUtil.getUserId());
                    finish();
                    // 关闭登录页
                    ActivityStackUtil.getInstanse().popActivity(LoginActivity.class);
                    ActivityStackUtil.getInstanse().popActivity(BindingMobileActivity.class);
                }
                break;
            case 5:
                // 默认男头像地址 女头像地址
                maleUrl = GsonUtil.getString(result, "maleUrl");
                femaleUrl = GsonUtil.getString(result, "femaleUrl");
                setRandomUserPic();
                break;
            case 6:
                SingleIntResult singleIntResult = GsonUtil.from(result, SingleIntResult.class);
                SToast.showShort(context, singleIntResult.message);
                break;
        }
    }

    @Override
    public void failure(int id, String result) {
        super.failure(id, result);
        // Any failed request enables the button again so the user can retry.
        lockConfirmBtn(false);
        switch (id) {
            case 1:
                SLog.d(result);
                SToast.showShort(context, "头像上传失败，请重新上传");
                break;
            case 2:
                UmengUtil.onEvent(context, "regist_failure", mobile);
                break;
        }
    }

    /**
     * 选择性别
     */
    @OnClick({R.id.regist_third_male_layout, R.id.regist_third_female_layout})
    void sexSelected(View view) {

        KeyBoardUtil.closeKeybord(context);

        switch (view.getId()) {
            // 男
            case R.id.regist_third_male_layout:
                regist_third_male.setChecked(true);
                regist_third_female.setChecked(false);
                gender = 1;
                break;
            // 女
            case R.id.regist_third_female_layout:
                regist_third_female.setChecked(true);
                regist_third_male.setChecked(false);
                gender = 0;
                break;
        }
        
        // Also called when the default URLs arrive, so either order works: if gender is picked
        // first, the request 5 reply applies the matching avatar.
        setRandomUserPic();
    }


    @Override
    public void initView() {
        super.initView();
        regist_third_header_img.setOnClickListener(v -> {
            KeyBoardUtil.closeKeybord(v, context);
            showUploadImgWay(); // 选择相册或者拍照
        });
    }

    /**
     * 选择相册或者拍照
     */
    private void showUploadImgWay() {
        PhotoAlbumUtil.selectSinglePhotoForCrop(context, UserUtil.getTempAvatarPath(), path -> {
            imagePath = path;
            GlideUtil.displayOriginalCircle(regist_third_header_img, path, R.drawable.upload_picture_bg);
            // A new photo enables the button again.
            lockConfirmBtn(false);
        });
    }

    /**
     * 确定
     */
    @OnClick(R.id.register_confirm)
    void confirm() {
        // Trimmed before the checks, so "  Tom " becomes "Tom" (length 3) and passes.
        nickName = inputNickName.getText().toString().trim();
        if (gender == -1) {
            SToast.showShort(context, "请选择您的性别！");
            return;
        }

        if (TextUtils.isEmpty(nickName)) {
            SToast.showShort(context, "请输入您的昵称！");
            return;
        }

        // Passes once either a photo has been picked or a default avatar has been applied for the
        // chosen gender.
        if (TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(randomUserPicUrl)) {
            SToast.showShort(context, "请上传您的头像！");
            return;
        }

        if (nickName.length() < 2 || nickName.length() > 12) {
            SToast.showShort(context, "昵称长度应为2～12个字符！");
            return;
        }
        showProgress();
        lockConfirmBtn(true);

        // The upload path submits only after the upload callback; without a photo the profile goes
        // out at once with the default URL.
        if (NullUtil.isNotNull(imagePath)) {
            SFactory.getQiniuService().getQiniuToken(callback, 1, 101);
        } else {
            updateUserinfo();
        }
    }

    /**
     * 更新个人信息
     */
    private void updateUserinfo() {
        UserCompleteEntity entity = new UserCompleteEntity();
        entity.nickname = nickName;
        entity.gender = gender + "";
        entity.avatar = randomUserPicUrl;
        SFactory.getTokenLoginService().TokenCompleteInfo(callback, 2, entity);
    }

    /**
     * 是否阻塞确定按钮
     */
    private void lockConfirmBtn(boolean lock) {
        confirmBtn.setEnabled(!lock);
    }

    /**
     * 设置随机头像
     */
    private void setRandomUserPic() {
        // A photo the user chose is never replaced by a default avatar.
        if (NullUtil.isNotNull(imagePath)) {
            return;
        }

        // Returns until the request 5 reply has supplied both URLs.
        if (!NullUtil.isNotNull(maleUrl) || !NullUtil.isNotNull(femaleUrl)) {
            return;
        }

        if (gender == 1) {
            GlideUtil.displayOriginalCircle(regist_third_header_img, maleUrl, R.drawable.upload_picture_bg);
            randomUserPicUrl = maleUrl;
        } else if (gender == 0) {
            GlideUtil.displayOriginalCircle(regist_third_header_img, femaleUrl, R.drawable.upload_picture_bg);
            randomUserPicUrl = femaleUrl;
        }
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back only asks; only the NEGATIVE action ("give up") closes the
        // screen.
        DialogUtil.instanceMaterialDialog(context, true, R.string.account_not_register_finish, getString(R.string.account_not_register_finish_content), R.string.continue_perfection_info, R.string.give_up, (dialog, which) -> {
            if (which == DialogAction.NEGATIVE) {
                finish();
            }
        });
    }


    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mobile = intent.getStringExtra("mobile");
        // The "Login" flag stays set while this screen exists and is cleared in onDestroy.
        SharedPreferenceUtil.set(context, "Login", "Login");
    }

    @Override
    public void initData() {
        super.initData();
        /** 获取默认男头像地址 女头像地址 */
        SFactory.getUserService().getRandomUserPic(callback, 5);

    }

    @Override
    protected boolean isShouldHideInput() {
        return true;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.complete_account_information);
    }

    @Override
    public int getContentViewId() {
        return R.layout.regist_second;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferenceUtil.set(context, "Login", null);
    }
}
