/*
 * Base fragment that keeps its instance across activity recreation, inflates its root view once
 * and hands the same view back on later view creations. It sends HTTP results through one
 * RequestCallback to success and failure hooks that subclasses override. onCreate builds the
 * callback and may register with EventBus. onCreateView runs the init hooks in a fixed order on
 * first inflation: bind, arguments, toolbar, view, data. onDestroy undoes the registration and the
 * callback's hold on the activity.
 */
package com.zalneto.android.core.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.activity.BaseActivity;
import com.zalneto.android.core.base.inter.IButterKnife;
import com.zalneto.android.core.base.inter.IHttpHeader;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment父类
 */
public abstract class BaseFragment extends BaseInterFragment
        implements View.OnTouchListener, IButterKnife, IHttpHeader {

    /**
     * Also the tag handed to RequestCallback, so OkHttpUtil.cancelTag(TAG) in onDestroy cancels
     * only this fragment's requests; each instance has its own.
     */
    protected final String TAG = getClass().getName() + "--" + System.identityHashCode(this);

    protected BaseActivity context;

    protected RequestCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the instance retained, rootView and callback survive activity recreation, which is
        // why onCreateView may find both already set.
        setRetainInstance(true);
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        context = (BaseActivity) getActivity();
        assert context != null;
        context.setStatisticsFragment(true);
        // Built with the current activity; onCreateView rebuilds it if it is still null.
        initCallBack();
        // isRegistEventBus is checked again in onDestroy to unregister, so it must return the same
        // value both times.
        if (isRegistEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A retained fragment can be attached to a new activity, so the reference is refreshed on
        // every view creation.
        context = (BaseActivity) getActivity();
        if (callback == null) {
            initCallBack();
        }
        // onDestroy clears the callback's context and a recreated activity replaces the old one,
        // so it is put back whenever a view is created again.
        if (callback.getContext() != context) {
            callback.setContext(context);
        }
        if (rootView == null) {
            // attachToRoot is false because the framework adds the returned view to the container
            // itself.
            rootView = inflater.inflate(getContentViewId(), container, false);
            rootView.setBackgroundResource(R.color.colorPrimary);
            // onTouch returns true, so touches on empty parts of this view are consumed and never
            // reach views underneath.
            rootView.setOnTouchListener(this);
            bind();
            // Argument parsing runs only when arguments exist, and only on the first inflation.
            if (getArguments() != null) {
                initArgumentsData(getArguments());
            }
            initToolbar();
            initView();
            initData();
        } else {
            // The cached view still belongs to its previous container; returning it while attached
            // would make the framework throw when it adds the view again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // Unlike the init hooks, bind runs again against the reused view on every view
            // creation.
            bind();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (isRegistEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        OkHttpUtil.cancelTag(TAG);
        // callback is never null here because onCreate always builds it; this drops its reference
        // to the destroyed activity.
        callback.setContext(null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }


    /**
     * 初始化请求回调
     */
    private void initCallBack() {
        // Headers come from getPublicHeaders, and each result is forwarded to this fragment's
        // overridable success or failure.
        callback = new RequestCallback(context, TAG) {
            @Override
            public Params getHeaders() {
                return BaseFragment.this.getPublicHeaders();
            }

            @Override
            public void success(int code, String response) {
                BaseFragment.this.success(code, response);
            }

            @Override
            public void failure(int code, String response) {
                BaseFragment.this.failure(code, response);
            }
        };
    }

    protected void showProgress() {
        DialogUtil.showLoadingDialog(context, false);
    }

    protected void dismissProgress() {
        DialogUtil.dismissLoadingDialog();
    }

    /**
     * The default hooks only close the loading dialog, so overrides should call super.
     */
    protected void success(int code, String response) {
        dismissProgress();
    }

    protected void failure(int code, String response) {
        dismissProgress();
    }
}
