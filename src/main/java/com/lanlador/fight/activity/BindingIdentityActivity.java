/*
 * Real-name binding screen that collects a name and ID card number. For users with no stored
 * mobile, it first binds a phone number through an SMS code. Server calls are told apart by
 * request id: 1 submits authentication, 2 asks for a code, 3 binds the phone. Pressing get_code
 * sends request 2, and its success starts a one-second countdown on the shared timer and wake
 * lock. Pressing next either sends request 1 directly or sends request 3, whose success saves the
 * mobile, logs into IM and then sends request 1. Success of request 1 sets result 1 or 2 from the
 * BindType extra and finishes.
 */
package com.lanlador.fight.activity;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.IdcardValidator;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.info.event.IsLoginForAttention;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.util.UserUtil;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 身份绑定页面
 */
public class BindingIdentityActivity extends BaseActivity {
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_idcare)
    EditText edIdcare;
    @BindView(R.id.bind_mobile_layout)
    LinearLayout bind_mobile_layout;
    @BindView(R.id.mobile_layout)
    LinearLayout mobile_layout;
    @BindView(R.id.ed_moble_tv)
    TextView ed_moble_tv;
    @BindView(R.id.ed_mobile)
    EditText edMoble;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.get_code)
    Button get_code;
    @BindView(R.id.tip)
    TextView tip;

    /**
     * Set in initView; true when the user already has a mobile, which hides the phone fields and
     * skips their checks.
     */
    private boolean isBindMobile;

    /**
     * One Timer serves every countdown; it is cancelled only in onDestroy because a cancelled
     * Timer cannot schedule again.
     */
    private Timer timer = new Timer();
    private PowerManager.WakeLock wakeLock;
    /**
     * The countdown currently running; replaced each time a code is sent.
     */
    private MyTimerTask myTimerTask;

    @Override
    protected void success(int reqId, String data) {
        super.success(reqId, data);
        switch (reqId) {
            case 1:
                SingleStringResult singleStringResult = GsonUtil.from(data, SingleStringResult.class);
                // Status 0 means authentication succeeded; any other status leaves the screen open
                // and shows the server message.
                if (singleStringResult.status == 0) {
                    // A missing BindType extra counts as 0 and gives result 1; any other value
                    // gives result 2.
                    if (getIntent().getIntExtra("BindType", 0) == 0) {
                        setResult(1);
                    } else {
                        setResult(2);
                    }
                    finish();
                } else {
                    SToast.showShort(context, singleStringResult.message);
                }


                break;
            case 2:
                DialogUtil.instanceMaterialDialog(context, true, R.string.is_over_send_verification_code, getString(R.string.if_you_phone_has_wall_please_check)
                        , R.string.make_sure, null);
                // The button stays disabled from getcode until this countdown ends.
                getVerificationCode();
                break;
            case 3:
                SingleIntResult bindingResult = GsonUtil.from(data, SingleIntResult.class);
                SToast.showLong(context, bindingResult.message);
                UserEntity userEntity = UserUtil.getUser();
                // Stores the number the user typed as the local user's mobile once binding
                // succeeds.
                userEntity.mobile = edMoble.getText().toString();
                UserUtil.saveUser(userEntity);

                Intent intent = new Intent();
                intent.setAction("IMReceivedNewMsg");
                sendBroadcast(intent);
                ImHelper.getInstance().login(UserUtil.getUserId());

                EventBus.getDefault().post(new IsLoginForAttention(0));


                SFactory.getUserService().updateGetuiClientId(context, PushManager.getInstance().getClientid(context));
                // Chains into request 1, so a successful phone binding ends up in the
                // authentication branch above.
                SFactory.getMatchService().updateUserAuthentication(callback, 1, edIdcare.getText().toString().trim(), edName.getText().toString());


                break;
            default:
                break;
        }
    }

    @Override
    protected void failure(int reqId, String data) {
        super.failure(reqId, data);

        // Only a failed code request re-enables the button here so the user can retry; other
        // failures are left to the base class.
        switch (reqId) {
            case 2:
                get_code.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and stops. Name and ID are always
     * checked. Phone and code are checked only when no mobile is bound, and then the phone is
     * bound first with authentication following in the success handler.
     */
    @OnClick(R.id.next)
    public void onViewClicked() {

        String name = edName.getText().toString();
        String idcare = edIdcare.getText().toString();
        String mobile = edMoble.getText().toString();
        String code = edCode.getText().toString();
        if (!NullUtil.isNotNull(name)) {
            SToast.showShort(context, "请填写姓名");
        } else if (!NullUtil.isNotNull(idcare)) {
            SToast.showShort(context, "请填写身份证号");
        } else if (!IdcardValidator.isValidatedAllIdcard(idcare)) {
            SToast.showShort(context, "请填写正确的身份证号");
        } else if (isBindMobile) {
            SFactory.getMatchService().updateUserAuthentication(callback, 1, idcare, name);
        } else if (!NullUtil.isNotNull(mobile)) {
            SToast.showShort(context, "请填写手机号码");
        } else if (!StringUtil.checkPhoneNum(mobile)) {
            SToast.showShort(context, "请输入正确的手机号！");
        } else if (!NullUtil.isNotNull(code)) {
            SToast.showShort(context, "请填写验证码");
        } else {
            SFactory.getMyOperateService().bindingPhone(callback, 3, mobile, code.trim());
        }

    }

    @OnClick(R.id.get_code)
    public void getcode() {

        String mobile = edMoble.getText().toString();
        if (!NullUtil.isNotNull(mobile)) {
            SToast.showShort(context, "请填写手机号码");
        } else if (!StringUtil.checkPhoneNum(mobile)) {
            SToast.showShort(context, "请输入正确的手机号！");
        } else {
            // Disabled before the request so repeated taps can't send several codes.
            get_code.setEnabled(false);
            SFactory.getMyOperateService().getVerificationCodeOnBindPhone(callback, 2, mobile);
        }

    }


    /**
     * 获取验证码
     **/
    private void getVerificationCode() {
        // Cancels any earlier countdown so two tasks never update the button at once.
        if (null != myTimerTask) {
            myTimerTask.cancel();
        }
        myTimerTask = new MyTimerTask();

        //倒计时期间保持CPU唤醒
        PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        }
        // Not reference-counted, so one release frees the lock however many times a resend
        // acquired it. The ten-minute timeout releases it even if the countdown never finishes.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);

        // Zero delay makes the first tick run at once, then every 1000 ms.
        timer.schedule(myTimerTask, 0, 1000);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks and frees the wake lock if the countdown was still running.
        timer.cancel();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    private class MyTimerTask extends TimerTask {
        /**
         * Tick count, changed only on the UI thread inside run.
         */
        private int time;

        @Override
        public void run() {
            runOnUiThread(() -> {
                time++;
                // Example: the first tick gives time 1 and shows 59s; time 59 shows 1s; at time 60
                // the button resets.
                if (time < 60) {

                    String format = MessageFormat.format("获取验证码({0}s)", (60 - time));
                    SpannableStringBuilder colorBuilder = new SpannableStringBuilder(format);

                    // The digits start after the five characters and the opening bracket, at index
                    // 6. Above tick 50 the remaining seconds are 1 to 9, so one digit is coloured
                    // (6 to 7). Otherwise two digits are coloured (6 to 8). For example, time 51
                    // leaves 9.
                    if (time > 50) {
                        colorBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange)), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        colorBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange)), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    get_code.setText(colorBuilder);
                    get_code.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));

                } else {
                    // Ends this task and restores the button; the Timer itself stays alive for
                    // later resends.
                    MyTimerTask.this.cancel();
                    wakeLock.release();
                    get_code.setEnabled(true);
                    get_code.setText(getString(R.string.get_verification_code));
                    get_code.setTextColor(ContextCompat.getColor(context, R.color.public_item_bg));
                }
            });
        }
    }

    @Override
    public void initView() {
        super.initView();
        isBindMobile = NullUtil.isNotNull(UserUtil.getMobile());
        if (isBindMobile) {
            // Shows the stored mobile in masked form instead of the input fields.
            ed_moble_tv.setText(StringUtil.hidPhone(UserUtil.getMobile()));
            bind_mobile_layout.setVisibility(View.GONE);
            mobile_layout.setVisibility(View.VISIBLE);
        } else {
            bind_mobile_layout.setVisibility(View.VISIBLE);
            mobile_layout.setVisibility(View.GONE);
        }
        tip.setText("温馨提示:根据国家法规，\n平台首次提现时，需要进行实名认证");
    }

    @Override
    public String getTitleStr() {
        return "首次身份绑定";
    }

    @Override
    public int getContentViewId() {
        return R.layout.bindingidentity;
    }
}
