/*
 * Collects gender, nickname and avatar as the last registration step and submits them for the
 * mobile number passed in the starting intent. On start it requests a pair of default avatar URLs
 * (request 5), and choosing a gender shows one of them unless the user has cropped a photo of
 * their own. Confirm validates the input. It then either fetches an upload credential (request 1),
 * uploads the photo and registers with the returned key, or registers directly with the default
 * URL (request 2). Every reply arrives through success or failure, keyed by request id, and a
 * successful registration stores the user, logs into messaging and closes this screen.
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
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.publics.entity.QiniuUploadReturnBodyEntity;
import com.lanlador.publics.listener.NicknameTextWatcher;
import com.lanlador.util.QiniuUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.view.edittext.ContainsEmojiEditText;
import com.view.photopicker.utils.PhotoAlbumUtil;

/**
 * 最终注册用户资料填写
 */
public class RegisterSecondActivity extends BaseActivity {

    @BindView(R.id.register_confirm)
    Button confirmBtn;
    @BindView(R.id.regist_third_header_img)
    ImageView regist_third_header_img;
    @BindView(R.id.regist_third_male)
    CheckBox regist_third_male;
    @BindView(R.id.regist_third_female)
    CheckBox regist_third_female;
    @BindView(R.id.register_first_nick_name)
    ContainsEmojiEditText inputNickName;
    /**
     * Read from the starting intent's "mobile" extra and sent unchanged with registration; null if
     * the extra is absent.
     */
    private String mobile;
    /**
     * Once set, this cropped-photo path wins over the default avatar, both in confirm and in
     * setRandomUserPic.
     */
    private String imagePath;//头像的地址
    private String nickName;
    /**
     * Stays -1 until a gender layout is clicked, then holds 1 for male or 0 for female, which is
     * the value sent on registration; confirm refuses to submit while it is -1.
     */
    private int gender = -1;
    /**
     * Default avatar URL for the current gender; stays null until both URLs have arrived and a
     * gender has been picked.
     */
    private String randomUserPicUrl;
    private String
            femaleUrl,
            maleUrl;
    /**
     * Sent as 0 on the default-avatar path; set to 1 just before registering with an uploaded key.
     */
    private int isSetAvatar;//默认是0，表示不是自己上传的头像，1位自己上传的头像

    @Override
    public void success(int id, String result) {
        super.success(id, result);
        // Request ids come from the calls in this class: 1 is the upload credential, 2 is
        // registration and 5 is the default avatars.
        switch (id) {
            case 1:
                // Uploads the cropped photo using the response of request 1, then registers with
                // the key the upload returns; that registration reply arrives here as id 2.
                QiniuUtil.uploadImgToQiNiu(result, imagePath, new QiniuUtil.IUpload() {
                    @Override
                    public void uploadSucess(QiniuUploadReturnBodyEntity qiniu) {
                        if (callback != null && qiniu != null) {
                            isSetAvatar = 1;//自己上传
                            SFactory.getLoginService().registerByVerificationCode(callback, 2, mobile, nickName, gender, qiniu.getKey(), isSetAvatar);
                        } else {
                            // Re-enables confirm so the user can retry, for example with another
                            // picture.
                            lockConfirmBtn(false);
                            SToast.showShort(context, "上传失败，换一张图片试试吧");
                        }
                    }
                });
                break;
            case 2:
                UmengUtil.onEvent(context, "regist_success");
                UserEntity userEntity = GsonUtil.from(result, UserEntity.class);
                // A null parse result counts as a failed registration and unlocks the button.
                if (userEntity != null) {
                    SharedPreferenceUtil.set(context, "token", userEntity.token);
                    // The user record is saved before the messaging login, which receives
                    // UserUtil.getUserId() after that save.
                    UserUtil.saveUser(userEntity);
                    ImHelper.getInstance().login(UserUtil.getUserId());
                    finish();
                    // After closing this screen it asks the activity stack helper to pop the login
                    // screen as well.
                    ActivityStackUtil.getInstanse().popActivity(LoginActivity.class);
                } else {
                    lockConfirmBtn(false);
                    SToast.showString(context, R.string.regist_failure);
                }
                break;
            case 5://随机获取默认头像
                maleUrl = GsonUtil.getString(result, "maleUrl");
                femaleUrl = GsonUtil.getString(result, "femaleUrl");
                // Re-applies the default avatar in case a gender was chosen before these URLs
                // arrived.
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
        // Any failed request re-enables confirm, including the default-avatar request.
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

    @OnClick({R.id.regist_third_male_layout, R.id.regist_third_female_layout})
    void sexSelected(View view) {
        KeyBoardUtil.closeKeybord(context);

        switch (view.getId()) {
            case R.id.regist_third_male_layout:// 男
                // The checkboxes change as a pair so exactly one of them is checked, and gender
                // mirrors that choice.
                regist_third_male.setChecked(true);
                regist_third_female.setChecked(false);
                gender = 1;
                break;
            case R.id.regist_third_female_layout:// 女
                regist_third_female.setChecked(true);
                regist_third_male.setChecked(false);
                gender = 0;
                break;

        }
        // Swaps the default avatar to match the new gender; picking female after male replaces
        // maleUrl with femaleUrl, unless the user already has an own photo.
        setRandomUserPic();
    }

    @Override
    public void initView() {
        super.initView();
        inputNickName.addTextChangedListener(new NicknameTextWatcher(context, inputNickName));
        regist_third_header_img.setOnClickListener(view -> {
            KeyBoardUtil.closeKeybord(view, context);
            showUploadImgWay();
        });
    }

    /**
     * 裁剪单张图片
     */
    private void showUploadImgWay() {
        // The cropped path replaces imagePath; after this, setRandomUserPic leaves the picture
        // alone and confirm uploads this file.
        PhotoAlbumUtil.selectSinglePhotoForCrop(context, UserUtil.getTempAvatarPath(), path -> {
            imagePath = path;
            GlideUtil.displayOriginalCircle(regist_third_header_img, path, R.drawable.upload_picture_bg);
        });
    }

    /**
     * 完成注册
     */
    @OnClick(R.id.register_confirm)
    void confirm() {
        // The nickname is read only at confirm time, so an empty field fails the check below.
        nickName = inputNickName.getText().toString();

        // Checks run in this order and stop at the first failure: gender, then nickname, then
        // avatar, where either an own photo or a default URL satisfies the last check.
        if (gender == -1) {
            SToast.showShort(context, "请选择您的性别！");
        } else if (TextUtils.isEmpty(nickName)) {
            SToast.showShort(context, "请输入您的昵称！");
        } else if (TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(randomUserPicUrl)) {
            SToast.showShort(context, "请上传您的头像！");
        } else {
            showProgress();
            // The button stays locked until a failed request, upload or registration unlocks it,
            // which blocks a second submission while requests are in flight.
            lockConfirmBtn(true);
            // An own photo is used even when a default URL is also set.
            if (NullUtil.isNotNull(imagePath)) {//用户自己上传头像
                // Registration waits until this credential returns as request 1 and the upload
                // finishes.
                SFactory.getQiniuService().getQiniuToken(callback, 1, 101);
            } else {//系统默认头像
                SFactory.getLoginService().registerByVerificationCode(callback, 2, mobile, nickName, gender, randomUserPicUrl, isSetAvatar);
            }
        }
    }

    private void lockConfirmBtn(boolean isLock) {
        // Passing true disables the button and false enables it.
        confirmBtn.setEnabled(!isLock);
    }


    private void setRandomUserPic() {
        // Runs only with both URLs present and no own photo; with gender still -1 neither branch
        // runs, so randomUserPicUrl stays null.
        if (!NullUtil.isNotNull(imagePath) && NullUtil.isNotNull(maleUrl) && NullUtil.isNotNull(femaleUrl)) {//用户没有上传自己的头像,随机设置一个默认头像
            if (gender == 1) {//男
                GlideUtil.displayOriginalCircle(regist_third_header_img, maleUrl, R.drawable.upload_picture_bg);
                randomUserPicUrl = maleUrl;
            } else if (gender == 0) {//女
                GlideUtil.displayOriginalCircle(regist_third_header_img, femaleUrl, R.drawable.upload_picture_bg);
                randomUserPicUrl = femaleUrl;
            }
        }
    }

    /**
     * 完善资料时的回退提示框
     */
    @Override
    public void onBackPressed() {
        // Back skips the default handling: only the dialog's negative action finishes the screen,
        // and any other choice keeps the user here.
        DialogUtil.instanceMaterialDialog(context, true, R.string.account_not_register_finish, getString(R.string.account_not_register_finish_content), R.string.continue_perfection_info, R.string.give_up,
                (dialog, which) -> {
                    if (which == DialogAction.NEGATIVE) {
                        finish();
                    }
                });
    }

    @Override
    public void initIntentData(Intent inIntent) {
        super.initIntentData(inIntent);
        mobile = inIntent.getStringExtra("mobile");
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the default-avatar request, whose reply is handled as id 5 in success.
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

}
