/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, grade, profile
 * completeness, phone number and links to QQ, WeChat and Sina accounts. Each service request made
 * through SFactory passes the shared callback with a request code. The success and failure
 * handlers switch on that code, so codes 1 to 9 tie each request to the branch that handles its
 * reply. The locally stored user from UserUtil fills the screen first and is rewritten only after
 * the server confirms a change. An avatar change runs in a fixed order: photo pick and crop, then
 * a background thread that asks for upload tokens, then the Qiniu upload of the cropped file, then
 * a profile update carrying the returned key.
 */
package com.lanlador.my.personal.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.main.entity.UserGradeEntity;
import com.lanlador.my.receivingaddress.activity.MyAddressActivity;
import com.lanlador.my.userinfo.activity.BindingMobileActivity;
import com.lanlador.my.userinfo.entity.UserCompleteEntity;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.publics.entity.QiniuUploadReturnBodyEntity;
import com.lanlador.publics.escrow.business.QQUtil;
import com.lanlador.publics.escrow.business.SinaUtil;
import com.lanlador.publics.escrow.business.WechatUtil;
import com.lanlador.publics.escrow.callback.WechatAuthListener;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.QiniuUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.dialog.MyOperationDialog;
import com.view.photopicker.utils.PhotoAlbumUtil;

import java.text.MessageFormat;
import java.util.HashMap;

/**
 * 个人资料
 */
public class MyPersonalDataActivity extends BaseActivity {
    @BindView(R.id.mpd_user_header)
    ImageView mpd_user_header;
    @BindView(R.id.mpd_user_nickname)
    TextView mpd_user_nickname;
    @BindView(R.id.mpd_user_sex)
    TextView mpd_user_sex;
    @BindView(R.id.mpd_phone_number)
    TextView mpd_phone_number;
    @BindView(R.id.mpd_bind_qq)
    TextView mpd_bind_qq;
    @BindView(R.id.mpd_bind_wechat)
    TextView mpd_bind_wechat;
    @BindView(R.id.mpd_bind_sina)
    TextView mpd_bind_sina;
    /**
     * Filled from the grade in the reply to request 1.
     */
    @BindView(R.id.mpd_user_grade)
    ImageView mpd_user_grade;
    /**
     * Shows the completeness percentage derived from the reply to request 2.
     */
    @BindView(R.id.mpd_info_intergrity)
    TextView mpd_info_intergrity;
    /**
     * Labels for the gender dialog. showSexSelected turns position 0 into gender 1 and position 1
     * into gender 0.
     */
    private String[] mChar = {"男", "女"};

    /**
     * Handles each successful reply by its request code, with json as the raw reply body. Codes
     * without a case here are handled only by the base class.
     */
    @Override
    public void success(int what, String json) {
        super.success(what, json);
        UserEntity userBean;
        switch (what) {
            case 1:
                // Request 1: the grade read from the reply selects the level image.
                UserGradeEntity userGradeEntity = GsonUtil.from(json, UserGradeEntity.class);
                ShowUtil.displayUserLevelImg(userGradeEntity.grade, mpd_user_grade);
                break;
            case 2:
                SingleResult<Double> singleResult = GsonUtil.from(json, new TypeToken<SingleResult<Double>>() {
                });
                if (NullUtil.isNotNull(singleResult)) {
                    // Completeness arrives as a fraction. It is made non-negative, scaled to
                    // percent, truncated and capped at 100. For example, 0.856 gives 85 and the
                    // label reads 85%, while 1.2 gives 120 and the label reads 100%.
                    int value = (int) (Math.abs(singleResult.value * 100));
                    mpd_info_intergrity.setText(MessageFormat.format("{0}%", (value > 100 ? 100 : value)));
                }
                break;
            case 3:
                // Request 3 confirms the gender picked in showSexSelected, which is still held in
                // mGender. Here 1 shows male and 0 shows female, and the stored user is changed
                // only now, after the server has accepted it.
                if (mGender == 1)
                    mpd_user_sex.setText(getString(R.string.sex_male));
                else if (mGender == 0)
                    mpd_user_sex.setText(getString(R.string.sex_female));
                //把保存到本地
                userBean = UserUtil.getUser();
                userBean.gender = mGender;
                UserUtil.saveUser(userBean);
                break;
            case 4:
                // The reply is the upload token, and the picked file in mImagePath is uploaded
                // with it. Only the first token reply of an upload is used.
                if (!isUpLoadOver) {
                    break;
                }
                isUpLoadOver = false;
                // The whole token reply is handed to QiniuUtil together with the path of the
                // cropped photo.
                QiniuUtil.uploadImgToQiNiu(json, mImagePath, new QiniuUtil.QiniuUploadListener() {
                    @Override
                    public void uploadSuccess(QiniuUploadReturnBodyEntity qiniuUploadReturnBodyEntity) {
                        if (callback != null && qiniuUploadReturnBodyEntity != null) {
                            isUpLoadOver = false;
                            UserCompleteEntity userCompleteEntity = new UserCompleteEntity();
                            // The key of the uploaded file becomes the avatar sent in request 5.
                            // That request is sent only when both callback and the upload result
                            // are present.
                            userCompleteEntity.avatar = qiniuUploadReturnBodyEntity.getKey();
                            SFactory.getTokenLoginService().TokenCompleteInfo(callback, 5, userCompleteEntity);
                        } else {
                            // A failed upload lets the thread ask for a new token and try again.
                            isUpLoadOver = true;
                        }
                    }
                });
                break;
            case 5:
                // Request 5 ends the avatar flow and closes the progress opened when the photo was
                // picked. The avatar that is saved and shown is the reply's value field, not the
                // uploaded key.
                dismissProgressIrrevocable();
                //保存头像地址到本地
                userBean = UserUtil.getUser();
                userBean.avatar = GsonUtil.getString(json, "value");
                UserUtil.saveUser(userBean);
                //加载图片
                GlideUtil.displayCircleHeader(mpd_user_header, userBean.avatar);
                SToast.showShort(context, getString(R.string.upload_success));
                break;
            // Requests 6, 7 and 8 carry the Sina, QQ and WeChat bind results. Each one marks its
            // label bound at once, reloads all bind flags with request 9 and shows the server's
            // message.
            case 6:
                getUserEscrowInfo();
                mpd_bind_sina.setText(R.string.is_bind);
                mpd_bind_sina.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                SingleResult result = GsonUtil.from(json, SingleResult.class);
                SToast.showShort(context, result.message);
                break;
            case 7:
                getUserEscrowInfo();
                mpd_bind_qq.setText(R.string.is_bind);
                mpd_bind_qq.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                SingleResult result2 = GsonUtil.from(json, SingleResult.class);
                SToast.showShort(context, result2.message);
                break;
            case 8:
                getUserEscrowInfo();
                mpd_bind_wechat.setText(R.string.is_bind);
                mpd_bind_wechat.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                SingleResult result3 = GsonUtil.from(json, SingleResult.class);
                SToast.showShort(context, result3.message);
                break;
            case 9:
                String value = GsonUtil.getString(json, "value");
                // Request 9: the value field holds the user object as a JSON string, so it is
                // parsed a second time. The four bind flags are copied into the stored user, which
                // the click handlers read to decide whether to start a bind. Alipay is stored but
                // has no label on this screen.
                UserEntity userEntity = GsonUtil.from(value, UserEntity.class);
                if (userEntity != null) {
                    UserEntity user = UserUtil.getUser();
                    user.bindQQAccount = userEntity.bindQQAccount;
                    user.bindSinaAccount = userEntity.bindSinaAccount;
                    user.bindWechatAccount = userEntity.bindWechatAccount;
                    user.bindAlipayAccount = userEntity.bindAlipayAccount;
                    UserUtil.saveUser(user);

                    // Bound accounts are shown in the hint colour and unbound ones in orange, the
                    // same scheme the phone row uses in onResume.
                    int textColorHint = ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint);
                    int textColorOrange = ContextCompat.getColor(context, R.color.text_orange);
                    if (userEntity.bindQQAccount) {
                        mpd_bind_qq.setText(R.string.is_bind);
                        mpd_bind_qq.setTextColor(textColorHint);
                    } else {
                        mpd_bind_qq.setText(R.string.unbind);
                        mpd_bind_qq.setTextColor(textColorOrange);
                    }

                    if (userEntity.bindWechatAccount) {
                        mpd_bind_wechat.setText(R.string.is_bind);
                        mpd_bind_wechat.setTextColor(textColorHint);
                    } else {
                        mpd_bind_wechat.setText(R.string.unbind);
                        mpd_bind_wechat.setTextColor(textColorOrange);
                    }

                    if (userEntity.bindSinaAccount) {
                        mpd_bind_sina.setText(R.string.is_bind);
                        mpd_bind_sina.setTextColor(textColorHint);
                    } else {
                        mpd_bind_sina.setText(R.string.unbind);
                        mpd_bind_sina.setTextColor(textColorOrange);
                    }
                }
                break;
        }
    }

    /**
     * Base for the token retry delays, where the sleep is mUploadTimes - (10 - i) seconds. It must
     * stay at least 10, or the first delays turn negative and Thread.sleep throws
     * IllegalArgumentException, which the loop does not catch.
     */
    private int mUploadTimes = 10;
    /**
     * This is true while token requests should keep going. It is cleared while an upload runs (set
     * again if that upload fails), by a successful upload, or by a failure of code 4 or 5.
     */
    private volatile boolean isUpLoadOver = true;

    /**
     * Only the avatar requests 4 and 5 have failure handling. Clearing the flag stops the retry
     * thread from sending more token requests, and the progress opened on photo pick is closed.
     * Other codes go only to the base class.
     */
    @Override
    protected void failure(int what, String rspCode) {
        super.failure(what, rspCode);
        switch (what) {
            case 4:
                isUpLoadOver = false;
                //停止转动
                dismissProgressIrrevocable();
                //提示上传失败
                SToast.showShort(context, getString(R.string.upload_failure));
                break;
            case 5:
                isUpLoadOver = false;
                //停止转动
                dismissProgressIrrevocable();
                //提示上传失败
                SToast.showShort(context, getString(R.string.upload_failure));
                break;
        }
    }

    /**
     * Shows progress and asks for the bind flags of every third-party account, with the reply
     * arriving in success as code 9. It runs on every resume and after each bind result.
     */
    private void getUserEscrowInfo() {
        showProgress();
        SFactory.getMyAttributeService().getUserBindThirdPartyInfo(callback, 9);
    }

    @Override
    public void initView() {
        // Nickname and avatar come only from the stored user here. Later the nickname is refreshed
        // through onActivityResult and the avatar through request 5.
        super.initView();
        //初始化昵称
        mpd_user_nickname.setText(UserUtil.getUser().nickname);
        //初始化头像
        GlideUtil.displayCircleHeader(mpd_user_header, UserUtil.getUser().avatar);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so grade, completeness and bind flags are requested
        // again. Gender and phone are also redrawn from the stored user, so changes saved to it
        // while away show up.
        super.onResume();
        //初始化等级
        SFactory.getMyAttributeService().queryUserGradeInfo(callback, 1);
        SFactory.getMyAttributeService().getMyInfoIntergrity(callback, 2);

        // 绑定三方信息
        getUserEscrowInfo();

        UserEntity userBean = UserUtil.getUser();
        //初始化性别
        int gender = userBean.gender;
        // A gender value other than 1 or 0 leaves the label as it was.
        if (gender == 1)
            mpd_user_sex.setText(getString(R.string.sex_male));
        else if (gender == 0)
            mpd_user_sex.setText(getString(R.string.sex_female));
        //初始化绑定手机号码
        if (NullUtil.isNotNull(UserUtil.getUser().mobile)) {
            // A stored mobile number is shown masked by StringUtil.hidPhone in the hint colour.
            // Without one, the row shows unbound in orange.
            mpd_phone_number.setText(StringUtil.hidPhone(UserUtil.getUser().mobile));
            mpd_phone_number.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
        } else {
            mpd_phone_number.setText(R.string.unbind);
            mpd_phone_number.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
        }
    }

    @OnClick({R.id.mpd_user_header_rela, R.id.mpd_receiver_address, R.id.mpd_modify_nickname, R.id.mpd_user_sex_rela, R.id.mpd_user_grade_rela
            , R.id.mpd_modify_phone, R.id.mpd_personal_detail, R.id.mpd_bind_qq_layout, R.id.mpd_bind_wechat_layout, R.id.mpd_bind_sina_layout})
    void modifyUserInfo(View view) {
        switch (view.getId()) {
            case R.id.mpd_user_header_rela://头像
                showUploadImgWay();
                break;
            case R.id.mpd_modify_nickname://昵称
                // Request code 1 is matched in onActivityResult so the new nickname can be shown.
                ActivityUtil.startActivityForResult(context, ModifyNicknameActivity.class, 1);
                break;
            case R.id.mpd_user_sex_rela://性别
                showSexSelected(mChar);
                break;
            case R.id.mpd_user_grade_rela://等级
                ActivityUtil.startActivity(context, MyGrowthLevelActivity.class);
                break;
            case R.id.mpd_personal_detail://个人详情
                ActivityUtil.startActivity(this, MyDetailDataActivity.class);
                break;
            case R.id.mpd_receiver_address://收货地址
                ActivityUtil.startActivity(context, MyAddressActivity.class);
                break;
            case R.id.mpd_modify_phone:// 绑定手机号码
                // The phone row opens binding only while no mobile number is stored, so a bound
                // number cannot be changed from here.
                if (TextUtils.isEmpty(UserUtil.getUser().mobile)) {
                    ActivityUtil.startActivity(context, BindingMobileActivity.class);
                }
                break;
            case R.id.mpd_bind_wechat_layout:// 绑定微信
                // A bind starts only when the stored user lacks that account, a flag kept current
                // by request 9. WeChat returns an auth code, and that code is sent as the account
                // value of request 8.
                if (!UserUtil.getUser().bindWechatAccount) {
                    WechatUtil.getInstance().login(context, new WechatAuthListener() {
                        @Override
                        public void onAuthSuccess(String code) {
                            dismissProgress();
                            showProgress();
                            SFactory.getMyAttributeService().bindThirdPartyAccount(callback, 8, "WeChatApp", code, null, null);
                        }

                        @Override
                        public void onAuthFailure(String value) {
                            dismissProgress();
                            SToast.showShort(context, value);
                        }
                    });
                }
                break;
            case R.id.mpd_bind_qq_layout:// 绑定QQ
                if (!UserUtil.getUser().bindQQAccount) {
                    QQUtil.getInstance().login(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                            // The QQ completion is posted to the UI thread before it touches the
                            // progress and sends request 7, with the platform's user id as the
                            // account value.
                            runOnUiThread(() -> {
                                dismissProgress();
                                SFactory.getMyAttributeService().bindThirdPartyAccount(callback, 7, "QQ", platform.getDb().getUserId(), null, null);
                            });
                        }

                        @Override
                        public void onError(Platform platform, int action, Throwable throwable) {
                            dismissProgress();
                        }

                        @Override
                        public void onCancel(Platform platform, int action) {
                            dismissProgress();
                        }
                    });
                }
                break;
            case R.id.mpd_bind_sina_layout:// 绑定新浪微博
                if (!UserUtil.getUser().bindSinaAccount) {
                    SinaUtil.getInstance().login(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                            // Sina follows the QQ pattern: it posts to the UI thread and sends the
                            // platform user id in request 6.
                            runOnUiThread(() -> {
                                dismissProgress();
                                SFactory.getMyAttributeService().bindThirdPartyAccount(callback, 6, "SinaMicroblog", platform.getDb().getUserId(), null, null);
                            });
                        }

                        @Override
                        public void onError(Platform platform, int action, Throwable throwable) {
                            dismissProgress();
                        }

                        @Override
                        public void onCancel(Platform platform, int action) {
                            dismissProgress();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent is read, whatever the result code. Request code 1 is the nickname
        // screen, which passes the new name in the nickName extra.
        if (data != null) {
            //接收修改后的昵称，显示
            if (requestCode == 1) {
                String nickName = data.getStringExtra("nickName");
                mpd_user_nickname.setText(nickName);
            }
        }
    }

    /**
     * Path of the cropped photo. It is written before the token thread starts and read when a
     * token reply arrives as code 4.
     */
    private String mImagePath;

    /**
     * The single token-retry thread. It is replaced on each new pick and interrupted in onDestroy.
     */
    private Thread mUploadThread;

    private void showUploadImgWay() {
        // The picked photo is cropped and written to UserUtil.getTempAvatarPath(), and the lambda
        // receives the resulting path.
        PhotoAlbumUtil.selectSinglePhotoForCrop(context, UserUtil.getTempAvatarPath(), imagePath -> {
            showProgressIrrevocable();
            mImagePath = imagePath;
            // Re-arms the flag, so a new pick restarts token requests even if an earlier upload
            // had finished or failed.
            isUpLoadOver = true;
            // 重试获取上传凭证，直到上传结束
            if (mUploadThread != null) {
                // Stopping any older loop leaves only one thread at a time sending token requests.
                mUploadThread.interrupt();
            }
            mUploadThread = new Thread(() -> {
                // Up to 10 token requests are sent from a background thread while isUpLoadOver
                // stays true. The delays are (mUploadTimes - (10 - i)) seconds: 0, 1, 2 … 9, about
                // 45 s in all. The loop runs to the end unless interrupted, and sends nothing once
                // the flag is cleared.
                for (int i = 0; i < 10; i++) {
                    try {
                        Thread.sleep((mUploadTimes - (10 - i)) * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt during sleep ends the loop. The isInterrupted check below
                        // covers an interrupt that lands between the sleep and the send.
                        return;
                    }
                    if (isUpLoadOver && !Thread.currentThread().isInterrupted()) {
                        SFactory.getQiniuService().getQiniuToken(callback, 4, 101);
                    }
                }
            });
            mUploadThread.start();
        });
    }

    private int mGender;

    /**
     * Opens a two-item dialog and keeps the choice in mGender, sending it as the string "1" or "0"
     * in request 3. The label and stored user change only when that reply reaches success. Any
     * other position sends the previous mGender again.
     */
    private void showSexSelected(String[] stringItems) {
        MyOperationDialog dialog = new MyOperationDialog(context, stringItems);
        dialog.setDialogOnClickListener(position -> {
            switch (position) {
                case 0://男
                    mGender = 1;
                    break;
                case 1://女
                    mGender = 0;
                    break;
            }
            UserCompleteEntity userCompleteEntity = new UserCompleteEntity();
            userCompleteEntity.gender = mGender + "";
            SFactory.getTokenLoginService().TokenCompleteInfo(callback, 3, userCompleteEntity);
        });
    }

    @Override
    protected void onDestroy() {
        // The interrupt runs before super so the token loop sends nothing more for a destroyed
        // screen.
        if (mUploadThread != null) {
            mUploadThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.title_personal_data);
    }

    @Override
    public int getContentViewId() {
        // This layout must contain every view id looked up in MyPersonalDataActivity_ViewBinding.
        return R.layout.my_personal_data;
    }
}
