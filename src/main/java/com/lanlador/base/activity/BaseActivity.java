/*
 * Base for the app's screens on top of the core BaseActivity. It binds views with ButterKnife,
 * supplies the shared request headers and registers the push services in onCreate. While the
 * screen is resumed, it listens to the chat client so that a login on another phone opens the
 * login dialog; onResume adds and onPause removes that listener, and statistics calls are paired
 * the same way under AppConfig.isUmengStatistics. Toolbar hooks let subclasses set a title and a
 * right button, and back presses go first to a registered BaseV4Fragment. Destroying most screens
 * reopens the main screen if it is no longer in the stack.
 */
package com.lanlador.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.igexin.sdk.PushManager;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.ExecutorUtil;
import com.zalneto.android.core.util.SLog;
import com.zalneto.android.core.util.http.Params;
import com.lanlador.activity.SNKLoadingActivity;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.activity.SNKWelcomeActivity;
import com.lanlador.base.fragment.BaseV4Fragment;
import com.lanlador.base.request.PublicHeaderUtil;
import com.lanlador.info.service.SGeTuiIntentService;
import com.lanlador.info.service.SGeTuiService;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.userinfo.activity.BindingMobileActivity;
import com.lanlador.publics.callback.LoginStatusListener;
import com.lanlador.publics.callback.OnFragmentV4BackListener;
import com.lanlador.util.ActivityUtil;
import com.view.dialog.LoginDialogActivity;

import java.util.Date;

/**
 * @Description: 基类
 */
public abstract class BaseActivity extends com.zalneto.android.core.base.activity.BaseActivity implements OnFragmentV4BackListener {

    /** Request codes of the older screens. */
    protected static final int ONE = 1, TWO = 2, THREE = 3, FOUR = 4, FIVE = 5, SIX = 6, SEVEN = 7;

    /**
     * Built once in onCreate, then added to EMClient in onResume and removed in onPause, so it is
     * attached only while this screen is resumed.
     */
    private EMConnectionListener connectionListener;

    /**
     * For the older screens, which inflate their extra views with it. Set before the base
     * onCreate runs initView.
     */
    protected LayoutInflater inflater;

    /** The older fragment (BaseV4Fragment) shown over this screen; back goes to it first. */
    private BaseV4Fragment backFragment;

    @Override
    public void bind() {
        //标注butterknife(单一)
        ButterKnife.bind(this);
    }

    @Override
    public Params getPublicHeaders() {
        // Headers come from PublicHeaderUtil for this context, the same source the recycler base
        // classes use.
        return PublicHeaderUtil.getPublicHeaders(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(this);
        super.onCreate(savedInstanceState);
        // Both push calls pass the application context rather than the activity, and they run
        // again in every screen's onCreate.
        PushManager.getInstance().initialize(context.getApplicationContext(), SGeTuiService.class);
        PushManager.getInstance().registerPushIntentService(context.getApplicationContext(), SGeTuiIntentService.class);

        // An older screen that set statusListener in initView hears each login from now on.
        if (statusListener != null) {
            // Registered only when statusListener is already non-null here; onDestroy unregisters
            // under the same null check, so the two checks must stay paired.
            registerReceiver(loginStatusReceiver, new IntentFilter("android.intent.action.loginSuccessReceiver"));
        }
        //初始化全局监听
        initGlobalListeners();
    }

    /**
     * 初始化全局监听
     */
    private void initGlobalListeners(){
        // Only the listener object is created here; nothing is attached to EMClient until
        // onResume.
        connectionListener = new EMConnectionListener() {
            @Override
            public void onDisconnected(int error) {
                // The callback hops onto the UI thread before it logs or starts an activity.
                runOnUiThread(()->{
                    if (error == 207) {//账号被移除。
                        SLog.e("环信---账号被移除");
                    } else if (error == 206) {//用户在另一台设备上登录
                        SLog.e("环信---账号在别处登录");
                        // The current time is embedded as HH:mm, for example 14:05, and the text
                        // is passed to LoginDialogActivity under the extra key hint.
                        String hint = "你的17SNK账号已于" + DateUtil.getFormat(new Date(), "HH:mm") + "在另外一台手机登录，请重新登录。";
                        ActivityUtil.startActivity(context, LoginDialogActivity.class, "hint", hint);
                    }
                });
            }

            @Override
            public void onConnected() {
                // The chat helper's work goes to the shared executor so the connection callback
                // returns at once.
                ExecutorUtil.getInstance().execute(() -> ImHelper.getInstance().notifyForRecevingEvents());
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(AppConfig.isUmengStatistics) {
            StatService.onResume(this);
        }
        /**注册连接监听*/
        if(connectionListener != null) {
            try {
                // If adding throws, the error is printed and the screen carries on without the
                // listener.
                EMClient.getInstance().addConnectionListener(connectionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(AppConfig.isUmengStatistics) {
            StatService.onPause(this);
        }
        /**注销连接监听*/
        if(connectionListener != null) {
            // Removing on pause leaves disconnect handling to whichever screen resumes next.
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
    }

    /**
     * Set by an older screen in initView to hear the login broadcast
     * (android.intent.action.loginSuccessReceiver) while it lives.
     */
    protected LoginStatusListener statusListener;

    private final BroadcastReceiver loginStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reached only if the receiver was registered, which needed statusListener to be
            // non-null in onCreate.
            statusListener.userLoginSuccess();
        }
    };

    @Override
    protected void onDestroy() {
        if (statusListener != null) {
            // Uses the same null check as the registration; unregistering a receiver that was
            // never registered throws IllegalArgumentException.
            unregisterReceiver(loginStatusReceiver);
        }
        super.onDestroy();
        //主页不在栈中时重新打开主页
        if (!getClass().getName().equals(SNKMainActivity.class.getName()) && !getClass().getName().equals(SNKWelcomeActivity.class.getName()) && !getClass().getName().equals(BindingMobileActivity.class.getName()) && !getClass().getName().equals(SNKLoadingActivity.class.getName()) && ActivityStackUtil.getInstanse().getActivityByClass(SNKMainActivity.class) == null) {
            // Example: closing a detail screen after the main screen has already finished starts
            // SNKMainActivity again, so the app is not left without its home screen.
            ActivityUtil.startActivity(context, SNKMainActivity.class);
        }
    }

    /*
     * 标题栏 of the older screens: getTitleName is the title, getRightBtnName the label of the
     * right toolbar button, whose click reaches rightBtnOnclick.
     */

    @Override
    public String getTitleStr() {
        // Routes the core toolbar title to getTitleName, which returns null unless a subclass
        // overrides it.
        return getTitleName();
    }

    protected String getTitleName() {
        return null;
    }

    protected String getRightBtnName() {
        return null;
    }

    /** Drawable of the right toolbar button when it shows an icon instead of a label; 0 for none. */
    protected int getRightBtnImageId() {
        return 0;
    }

    public void rightBtnOnclick(View v) {
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // A label wins over an icon: the icon is used only when getRightBtnName is null,
        // getRightBtnImageId is non-zero and the toolbar has the right button view.
        if (getRightBtnName() != null) {
            setRightButtonText(getRightBtnName());
        } else if (getRightBtnImageId() != 0 && findViewById(com.zalneto.android.core.R.id.toolbar_right_menu_1) != null) {
            // Empty text still makes the button visible and wires its click before the icon is set
            // as its background.
            setRightButtonText("");
            findViewById(com.zalneto.android.core.R.id.toolbar_right_menu_1).setBackgroundResource(getRightBtnImageId());
        }
    }

    protected void setTitleText(String title) {
        setTitleRes(title);
    }

    protected void setRightButtonText(String text) {
        TextView rightBtn = (TextView) findViewById(com.zalneto.android.core.R.id.toolbar_right_menu_1);
        if (rightBtn != null) {
            rightBtn.setText(text);
            rightBtn.setVisibility(View.VISIBLE);
            // Each call replaces the click listener, always routing the click to rightBtnOnclick.
            rightBtn.setOnClickListener(this::rightBtnOnclick);
        }
    }

    protected void setRightButtonText(@StringRes int resId) {
        setRightButtonText(getString(resId));
    }

    protected void showRightBtn() {
        setRightBtnVisibility(View.VISIBLE);
    }

    protected void hideRightBtn() {
        setRightBtnVisibility(View.GONE);
    }

    private void setRightBtnVisibility(int visibility) {
        View rightBtn = findViewById(com.zalneto.android.core.R.id.toolbar_right_menu_1);
        if (rightBtn != null) {
            rightBtn.setVisibility(visibility);
        }
    }

    @Override
    public void setFragmentToBack(Fragment fragment) {
        // The cast throws ClassCastException for a fragment that is not a BaseV4Fragment.
        backFragment = (BaseV4Fragment) fragment;
    }

    @Override
    public void removeFragmentFromBack() {
        backFragment = null;
    }

    @Override
    public void onBackPressed() {
        if (backFragment != null) {
            // While a fragment is registered, the activity's own back handling is skipped entirely
            // until removeFragmentFromBack clears it.
            backFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /** Whether the loading dialog of showProgress is up. */
    protected boolean isProgressShowing() {
        // Finds the dialog by its fragment tag, so this is true only while a fragment tagged
        // PublicLoadingDialog is attached.
        return getSupportFragmentManager().findFragmentByTag("PublicLoadingDialog") != null;
    }

    /**
     * True while no fragment shown with FragmentUtil.show is over the screen (its back stack is
     * empty); otherwise popFragment closes the top one.
     */
    protected boolean isHaveFragment() {
        return getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    protected void popFragment() {
        // popBackStack is asynchronous; the entry is removed when the fragment manager next runs
        // its pending transactions.
        getSupportFragmentManager().popBackStack();
    }

    /** Finishes the screens above the first cls in the stack. */
    protected void popUntilActivity(Class cls) {
        ActivityStackUtil.getInstanse().popUntilActivity(cls);
    }

}
