/*
 * Base activity that ties each screen to shared app services in a fixed order and releases them on
 * destroy. onCreate adds the activity to the activity stack and builds a RequestCallback that
 * hands headers, success and failure back to overridable methods here. When a layout id is given,
 * it then runs the hooks from BaseInterActivity in order and registers with EventBus. onResume
 * reattaches the callback, and onDestroy undoes the setup in reverse.
 */
package com.zalneto.android.core.base.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.R;
import com.zalneto.android.core.base.inter.IButterKnife;
import com.zalneto.android.core.base.inter.IHttpHeader;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.AppUtil;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.SharedPreferenceUtil;
import com.zalneto.android.core.util.StatusBarFontUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * ================================================
 * Description: 用来封装Activity的通用操作
 * ================================================
 */
public abstract class BaseActivity extends BaseInterActivity implements IButterKnife, IHttpHeader {

    protected RequestCallback callback;
    protected BaseActivity context;
    /**
     * Unique per instance because of the identity hash, for example "...MainActivity--12345", so
     * two open instances of one class get different tags; the same tag is given to the callback
     * and is what onDestroy cancels by.
     */
    protected final String TAG = getClass().getName() + "--" + System.identityHashCode(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Activity管理加入堆栈
        ActivityStackUtil.getInstanse().addActivity(this);
        // Must be set before initCallBack, because the callback is constructed with this context.
        this.context = this;
        //初始化回掉函数
        initCallBack();
        //初始化布局
        if (getContentViewId() != 0) {
            //设置内容
            setContentView(getContentViewId());
            // Runs after setContentView so the colour applies to the inflated window; the hooks
            // that follow run in a fixed order, so each later hook can use what earlier ones set
            // up.
            setStatusBar();
            //绑定视图
            bind();
            //初始化Intent的数据
            initIntentData(getIntent());
            //初始化ToolBar
            initToolbar();
            //初始化View
            initView();
            //初始化数据
            initData();
            //是否注册EventBus
            if (isRegistEventBus()) {
                EventBus.getDefault().register(this);
            }
            // The status bar font mode is detected once and then cached: 0 (nothing stored yet)
            // falls to default, which asks StatusBarFontUtil.setStatusBarMode and stores its
            // result; a later activity that reads, say, 2 applies light mode 2 directly, and -1
            // applies nothing.
            int systemGType = SharedPreferenceUtil.get(context, "system_type", 0);
            switch (systemGType) {
                case -1:
                    break;
                case 1:
                    StatusBarFontUtil.setLightMode(this, 1);
                    break;
                case 2:
                    StatusBarFontUtil.setLightMode(this, 2);
                    break;
                case 3:
                    StatusBarFontUtil.setLightMode(this, 3);
                    break;
                default:
                    int type = StatusBarFontUtil.setStatusBarMode(this, true);
                    SharedPreferenceUtil.set(context, "system_type", type);
                    break;
            }
        }
    }

    protected void setStatusBar() {
        //设置状态栏的背景色
        StatusBarUtil.setColor(this, ContextCompat.getColor(context, R.color.colorPrimary), 0);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreates the callback if it was dropped and restores its context if it was detached, so
        // requests started after resume report back to this activity.
        if (callback == null)
            initCallBack();
        if (callback.getContext() == null)
            callback.setContext(context);
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy; the callback's context is set to null before the
        // field is dropped, so the callback no longer points at this activity.
        OkHttpUtil.cancelTag(TAG);
        if (callback != null) {
            callback.setContext(null);
            callback = null;
        }
        //关闭EventBus注册
        if (isRegistEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        //Activity管理移除堆栈
        ActivityStackUtil.getInstanse().removeActivity(this);
        super.onDestroy();
        if (AppUtil.isMain()) {
            Glide.with(getApplicationContext()).pauseRequests();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only when a subclass opts in through isShouldHideInput, and only on the press that
        // starts a gesture, the keyboard is hidden if KeyBoardUtil.isShouldHideInput accepts the
        // focused view and event; the event always goes on to super.
        if (isShouldHideInput() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtil.isShouldHideInput(v, ev)) {
                KeyBoardUtil.hideSoftInput(context, v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 初始化回调请求
     * success(int code, String message) 成功的方法
     * failure(int code, String message) 失败的方法
     */
    private void initCallBack() {
        // The anonymous callback has no logic of its own: headers come from getPublicHeaders and
        // results go to success and failure below, so subclasses change behaviour by overriding
        // those.
        this.callback = new RequestCallback(context, TAG) {

            @Override
            public Params getHeaders() {
                return BaseActivity.this.getPublicHeaders();
            }

            @Override
            public void success(int code, String message) {
                BaseActivity.this.success(code, message);
            }

            @Override
            public void failure(int code, String message) {
                BaseActivity.this.failure(code, message);
            }

        };
    }

    /**
     * 隐藏和显示软键盘
     */
    protected boolean isShouldHideInput() {
        return false;
    }

    /**
     * 用来做统一的进度条操作 - 可被取消的
     */
    protected void showProgress() {
        DialogUtil.showLoadingDialog(context, false);
    }

    protected void showProgress(float dimAmount) {
        DialogUtil.showLoadingDialog(context, false, dimAmount);
    }

    /**
     * 用来做统一的进度条操作 - 不可被取消的
     */
    protected void showProgressIrrevocable() {
        DialogUtil.showLoadingDialogManualDismiss(context);
    }

    protected void dismissProgressIrrevocable() {
        DialogUtil.dismissManualLoadingDialog();
    }

    protected void dismissProgress() {
        DialogUtil.dismissLoadingDialog();
    }

    /**
     * 处理成功的方法
     *
     * @param code    标识请求
     * @param message 原生的结果
     */
    protected void success(int code, String message) {
        // By default this only closes the cancellable dialog from showProgress; an override that
        // skips super leaves that dialog open, and the irrevocable dialog is never closed here.
        dismissProgress();
    }

    /**
     * 处理失败的方法
     *
     * @param code    标识请求
     * @param message 原生的结果
     */

    protected void failure(int code, String message) {
        // Mirrors success, so a failed request also closes the cancellable progress dialog.
        dismissProgress();
    }
}
