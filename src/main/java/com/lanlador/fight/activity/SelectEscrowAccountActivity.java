/*
 * Lets the user choose Alipay or WeChat as the withdrawal account, binding it first if needed, and
 * returns the choice to the caller. At setup it loads the current bindings (request 3), and on
 * each resume it loads the identity review status (request 2). A tap on a row then returns at
 * once, opens BindingIdentityActivity when the status is 0, or authorizes with the provider and
 * sends the result as request 1. A successful bind or an accepted linked account finishes with
 * result code 1, carrying withdrawalName and withdrawalType.
 */
package com.lanlador.fight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.publics.escrow.business.AlipayUtil;
import com.lanlador.publics.escrow.business.WechatUtil;
import com.lanlador.publics.escrow.callback.WechatAuthListener;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

public class SelectEscrowAccountActivity extends BaseActivity {
    @BindView(R.id.fswa_alipay_status)
    TextView fswaAlipayStatus;
    @BindView(R.id.fswa_wechat_status)
    TextView fswaWechatStatus;

    /**
     * Null until request 3 succeeds; while it is null, both row click handlers do nothing.
     */
    private UserEntity escrowInfo;
    /**
     * 身份审核状态
     */
    private int authenticationStatue = 0;
    /**
     * 0:支付宝支付;1:微信支付
     */
    private int withdrawalType;

    @Override
    protected void success(int what, String message) {
        super.success(what, message);
        SingleStringResult singleStringResult;
        switch (what) {
            case 1:
                singleStringResult = GsonUtil.from(message, SingleStringResult.class);
                SToast.showShort(context, singleStringResult.message);
                // Status 0 counts as success: the chosen provider's label is set to the bound text
                // and the caller receives the provider name and type. Any other status only shows
                // the server message and keeps the screen open.
                if (singleStringResult.status == 0) {
                    Intent intent = new Intent();
                    if (withdrawalType == 0) {
                        intent.putExtra("withdrawalName", getString(R.string.alipay));
                        fswaAlipayStatus.setText("已绑定");
                    } else {
                        intent.putExtra("withdrawalName", getString(R.string.wechat));
                        fswaWechatStatus.setText("已绑定");
                    }
                    intent.putExtra("withdrawalType", withdrawalType);
                    setResult(1, intent);
                    finish();
                }
                break;
            case 2:
                // Kept for the click handlers, where 0 sends the user to identity binding before
                // any provider authorization.
                authenticationStatue = GsonUtil.getInt(message,"status");
                break;
            case 3:
                // The bindings arrive as a JSON string inside "value", which is then parsed again
                // into a UserEntity.
                String escrowInfoStr = GsonUtil.getString(message, "value");
                escrowInfo = GsonUtil.from(escrowInfoStr, UserEntity.class);
                if (escrowInfo != null) {
                    // Copies only the QQ, Sina and WeChat flags into the locally saved user; the
                    // Alipay flag is used only to set the label.
                    UserEntity accountInfo = UserUtil.getUser();
                    accountInfo.bindQQAccount = escrowInfo.bindQQAccount;
                    accountInfo.bindSinaAccount = escrowInfo.bindSinaAccount;
                    accountInfo.bindWechatAccount = escrowInfo.bindWechatAccount;
                    UserUtil.saveUser(accountInfo);
                    if (escrowInfo.bindAlipayAccount) {
                        fswaAlipayStatus.setText("已绑定");
                    }
                    if (escrowInfo.bindWechatAccount) {
                        fswaWechatStatus.setText("已绑定");
                    }
                }
                break;
        }
    }

    /**
     * Handles the return from BindingIdentityActivity started with request code 1. Result 1
     * continues with Alipay and result 2 with WeChat; any other result does nothing. For example,
     * result 2 sets withdrawalType to 1 and starts the WeChat login.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                switch (resultCode){
                    case 1:
                        withdrawalType = 0;
                        bindEscrow();
                        break;
                    case 2:
                        withdrawalType = 1;
                        bindEscrow();
                        break;
                }
                break;
        }
    }

    /**
     * With no Alipay open id, a status of 0 opens identity binding with BindType 0, and any other
     * status goes straight to authorization. With an open id already present, the activity returns
     * Alipay without checking the status.
     */
    @OnClick(R.id.fswa_ali_layout)
    void bindAlipay() {
        if (escrowInfo != null) {
            if (!NullUtil.isNotNull(escrowInfo.alipayOpenId)) {
                if (authenticationStatue == 0 ) {

                    Bundle bundle =new Bundle();
                    bundle.putInt("BindType",0);
                    ActivityUtil.startActivityForResult(context, BindingIdentityActivity.class,1,bundle);

                }else{
                    withdrawalType = 0;
                    bindEscrow();
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("withdrawalName", "支付宝");
                intent.putExtra("withdrawalType", 0);
                setResult(1, intent);
                finish();
            }
        }
    }

    /**
     * Follows the Alipay path with BindType 1 and wechatAppOpenId, except for an account that is
     * already linked. That case also needs a status other than 0 before it returns; with status 0,
     * identity binding opens without a request code, so its result never reaches onActivityResult.
     */
    @OnClick(R.id.fswa_wechat_layout)
    void bindWechat() {
        if (escrowInfo != null) {
            if (!NullUtil.isNotNull(escrowInfo.wechatAppOpenId)) {
                if (authenticationStatue == 0 ) {

                    Bundle bundle =new Bundle();
                    bundle.putInt("BindType",1);
                    ActivityUtil.startActivityForResult(context, BindingIdentityActivity.class,1,bundle);

                }else{
                    withdrawalType = 1;
                    bindEscrow();
                }
            } else {
                if (authenticationStatue == 0 ) {
                    ActivityUtil.startActivity(context,BindingIdentityActivity.class);
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("withdrawalName", "微信");
                    intent.putExtra("withdrawalType", 1);
                    setResult(1, intent);
                    finish();
                }
            }
        }
    }

    /**
     * Reads withdrawalType, so every caller sets it first. Alipay authorization sends its open id
     * as both the third and fifth arguments along with the user id, while WeChat sends only the
     * login code. Both bind calls use request 1, which success handles.
     */
    private void bindEscrow() {
        if (withdrawalType == 0) {
            AlipayUtil.getInstance().auth(context, result -> SFactory.getMyAttributeService().bindThirdPartyAccount(SelectEscrowAccountActivity.this.callback, 1,
                    "AliPayApp", result.getAlipayOpenId(), result.getAlipayUserId(), result.getAlipayOpenId()));
        } else {
            WechatUtil.getInstance().login(context, new WechatAuthListener() {
                @Override
                public void onAuthSuccess(String code) {
                    SFactory.getMyAttributeService().bindThirdPartyAccount(callback, 1,
                            "WeChatApp", code, null, null);
                }

                @Override
                public void onAuthFailure(String errMsg) {

                }
            });
        }
    }

    /**
     * 获取用户绑定信息
     */
    private void getUserEscrowInfo() {
        // Shows the progress indicator, then requests the bindings as code 3.
        showProgress();
        SFactory.getMyAttributeService().getUserBindThirdPartyInfo(callback, 3);
    }

    @Override
    public void initData() {
        super.initData();
        getUserEscrowInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from identity binding refreshes the status before
        // the next tap.
        SFactory.getMyAttributeService().getAuthenticationStatue(callback,2);
    }

    @Override
    public int getTitleRes() {
        return R.string.withdraw_account;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fight_select_withdraw_account;
    }

}
