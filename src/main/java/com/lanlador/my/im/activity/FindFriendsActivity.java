/*
 * Screen for finding friends by nickname and inviting others through WeChat, QQ, Sina Weibo or the
 * phone's contacts. initView reads skipType from the launching intent and builds the invite text.
 * invite, showInviteDialog and getShareInfo then use skipType to choose between the download
 * message (mode 1, the default) and a registration link carrying the user id (mode 2, and mode 3,
 * which also adds an activity id). WeChat and QQ share at once through SharePlatFromManager, while
 * Weibo first shows an editable dialog. Share results come back through the IShareStatusListener
 * callbacks, and search passes the typed nickname on to FindSuccessActivity.
 */
package com.lanlador.my.im.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.business.url.ShareUrl;
import com.lanlador.publics.activity.SeclectPersonActivity;
import com.lanlador.publics.callback.IShareStatusListener;
import com.lanlador.publics.share.entity.ShareInfoEntity;
import com.lanlador.publics.share.manager.SharePlatFromManager;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.dialog.DialogFactory;

@SuppressLint("HandlerLeak")
public class FindFriendsActivity extends BaseActivity implements IShareStatusListener {
    public static String APP_DOWN_URL = "我在这里认识了很多喜爱台球的美女帅哥，快来CueMate台球找我哦！点击注册送FURY球杆\n" + DeclareUrl.APP_DOWNLOAD;
    /**
     * Empty until initView fills it. Because it is static, every initView call overwrites the
     * value that all instances see.
     */
    public static String APP_INVITE_URL = "";

    @Bind(R.id.searchView)
    LinearLayout searchView;
    @Bind(R.id.friendNameEd)
    EditText friendNameEd;
    @Bind(R.id.sinaName)
    TextView sinaName;
    /**
     * Stays 0 until initView runs; after that it holds the intent's mode, 1 by default.
     */
    private int skipType = 0;

    @OnClick({R.id.selectWX, R.id.selectQQ, R.id.selectPhone, R.id.selectSN})
    void invite(View v) {
        // Stays null for the phone button, so the sharing block at the end is skipped for
        // contacts.
        Platform weibo = null;
        // skipType keeps the value read from the intent in initView(), so the check below and
        // getShareInfo() follow the mode the screen was opened in.
        switch (v.getId()) {
            case R.id.selectWX:
                weibo = ShareSDK.getPlatform(this, Wechat.NAME);
                // An unusable client only shows a toast and returns before any share is attempted.
                if (!weibo.isValid()) {
                    SToast.showShort(context, "未安装微信客户端");
                    return;
                }
                break;
            case R.id.selectPhone:
                // havaSIM shows its own toast when no card is present, so nothing more is needed
                // on that path.
                if (havaSIM(this)) {
                    Intent in = new Intent();
                    // Modes 2 and 3 are both passed to the contact picker as 2.
                    if (skipType == 2 || skipType == 3) {
                        in.putExtra("skipTypeKey", 2);
                    }
                    in.setClass(context, SeclectPersonActivity.class);
                    startActivity(in);
                }
                break;
            case R.id.selectQQ:
                weibo = ShareSDK.getPlatform(this, QQ.NAME);
                if (!weibo.isValid()) {
                    SToast.showShort(context, "未安装QQ客户端");
                    return;
                }
                break;
            case R.id.selectSN:
                // Weibo gets no isValid check here and goes to the dialog branch below.
                weibo = ShareSDK.getPlatform(this, SinaWeibo.NAME);
                break;
        }
        if (weibo != null) {
            // WeChat and QQ share the getShareInfo() content unchanged; any other platform, here
            // only Sina Weibo, opens the dialog so the user can add words first.
            if (weibo.getName().equals(Wechat.NAME) || weibo.getName().equals(QQ.NAME)) {
                ShareInfoEntity shareInfoEntity = getShareInfo();
                SharePlatFromManager mSharePlatFromManager = new SharePlatFromManager(context, this, false);
                mSharePlatFromManager.toShare(shareInfoEntity, weibo);
            } else {
                showInviteDialog(weibo);
            }
        }
    }

    @OnClick(R.id.findFriendBtn)
    void search() {
        // TextUtils.isEmpty does not trim, so input made only of spaces still starts a search.
        if (TextUtils.isEmpty(friendNameEd.getText().toString())) {
            SToast.showShort(context, "输入用户昵称");
        } else {
            Bundle bundle = new Bundle();
            // FindSuccessActivity.initView reads the "nickName" key.
            bundle.putString("nickName", friendNameEd.getText().toString());
            ActivityUtil.startActivity(this, FindSuccessActivity.class, bundle);
        }
    }

    /**
     * 判定是否插入sim卡
     */
    private static boolean havaSIM(Context context) {
        // Only SIM_STATE_ABSENT counts as missing; any other state, such as unknown or locked,
        // returns true.
        boolean flag = false;
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        int simState = tm.getSimState();
        if (TelephonyManager.SIM_STATE_ABSENT == simState) {
            Toast.makeText(context, "请确认sim卡是否插入或者sim卡暂时不可用！",
                    Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    private String getWeiBoNickName(String weiboName) {
        Platform weibo = ShareSDK.getPlatform(this, weiboName);
        // Reads the nickname that ShareSDK stored for the platform. A missing or empty value gives
        // the placeholder text instead.
        String name = weibo.getDb().get("nickname");
        if (TextUtils.isEmpty(name)) {
            name = "未启用";
        }
        return name;
    }

    private void setWeiBoNickName() {
        sinaName.setText(getWeiBoNickName(SinaWeibo.NAME));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the Weibo name each time the screen returns to the front, and dismisses any
        // progress shown before leaving it.
        setWeiBoNickName();
        dismissProgress();
        DialogFactory.dismissProgressDialog();
    }

    private void showInviteDialog(final Platform weibo) {
        final Dialog dialog = new Dialog(this, R.style.selectDialog);
        dialog.setContentView(R.layout.invite_dialog);
        Button inviteOK = (Button) dialog.findViewById(R.id.inviteOK);
        Button inviteCancel = (Button) dialog.findViewById(R.id.inviteCancel);
        TextView inviteText = (TextView) dialog.findViewById(R.id.inviteText);
        // The preview follows the same mode split as getShareInfo, but only the user's typed text
        // plus the entity's prefix is actually sent.
        if (skipType == 2 || skipType == 3) {
            inviteText.setText(APP_INVITE_URL);
        } else {
            inviteText.setText(APP_DOWN_URL);
        }
        final EditText inviteEdit = (EditText) dialog.findViewById(R.id.inviteEdit);
        inviteCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissProgress();
                dialog.dismiss();
            }
        });
        inviteOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissProgress();
                String say;
                say = inviteEdit.getText().toString();
                if (weibo != null) {
                    ShareInfoEntity shareInfoEntity = getShareInfo();
                    // The user's text is appended after getPublicMaxContentStr(); the preview text
                    // shown in the dialog is not included itself.
                    shareInfoEntity.contentText = shareInfoEntity.getPublicMaxContentStr() + say;
                    SharePlatFromManager mSharePlatFromManager = new SharePlatFromManager(context, FindFriendsActivity.this, false);
                    mSharePlatFromManager.toShare(shareInfoEntity, weibo);
                }
            }
        });
        dialog.show();
    }

    /**
     * Builds the share content for the current mode. For example, with user id 42, mode 3 and
     * activityId "7", contentUrl becomes REGIST_HTML + "?userId=42&activityId=7". contentText is
     * not set in mode 3, so it keeps whatever the ShareInfoEntity constructor gave it.
     */
    private ShareInfoEntity getShareInfo() {
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(this);
        if (skipType == 2) {
            shareInfoEntity.contentText = APP_INVITE_URL;
            shareInfoEntity.contentUrl = DeclareUrl.REGIST_HTML + "?userId=" + UserUtil.getUserId();
        } else if (skipType == 3) {
            shareInfoEntity.contentUrl = DeclareUrl.REGIST_HTML + "?userId=" + UserUtil.getUserId() + "&activityId=" + getIntent().getStringExtra("activityId");
        } else {
            shareInfoEntity.contentText = APP_DOWN_URL;
            shareInfoEntity.contentUrl = ShareUrl.shareAppDownloadUrl;
        }
        // The image and title are the same for every mode.
        shareInfoEntity.imgUrl = "http://www.cuemate.example/static/images/logo.png";
        shareInfoEntity.title = "CueMate台球";
        return shareInfoEntity;
    }

    @Override
    public void initView() {
        // Without the extra, the mode is 1. Modes 2 and 3 hide the search box and change the title
        // to an invite title.
        skipType = getIntent().getIntExtra("skipTypeKey", 1);
        if (skipType == 2 || skipType == 3) {
            searchView.setVisibility(View.GONE);
            setTitleText("邀请好友");
        }
        // Rebuilt on every initView. In mode 3 the activity id from the intent is appended, so
        // this matches the contentUrl getShareInfo builds.
        APP_INVITE_URL = "我在这里认识了很多喜爱台球的美女帅哥，快来CueMate台球找我哦！点击注册送球杆" + DeclareUrl.REGIST_HTML + "?userId=" + UserUtil.getUserId();
        if (skipType == 3)
            APP_INVITE_URL += "&activityId=" + getIntent().getStringExtra("activityId");
    }

    @Override
    public void shareSuccess(Platform platform) {
        SToast.showShort(context, "邀请成功");
        // A successful share may have just authorized Weibo, so the displayed nickname is read
        // again.
        setWeiBoNickName();
    }

    @Override
    public void shareFailed(Platform platform) {
        SToast.showShort(context, "邀请失败");
    }

    @Override
    public void shareCancel(Platform platform) {
        SToast.showShort(context, "邀请取消");
    }

    @Override
    public String getTitleName() {
        return ValuesUtil.getString(context, R.string.title_add_friends);
    }

    @Override
    public int getContentViewId() {
        return R.layout.im_find_friends;
    }
}
