package com.lanlador.base.fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalneto.android.core.util.http.Params;
import com.lanlador.base.request.PublicHeaderUtil;

/**
 * @Description: 基础Fragment, the core BaseFragment with ButterKnife and the app's public headers.
 */
public abstract class BaseFragment extends com.zalneto.android.core.base.fragment.BaseFragment {

    /**
     * Set in bind against rootView and released in onDestroyView.
     */
    protected Unbinder unbinder;

    @Override
    public void bind() {
        //标注butterknife(单一)
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public Params getPublicHeaders() {
        return PublicHeaderUtil.getPublicHeaders(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
