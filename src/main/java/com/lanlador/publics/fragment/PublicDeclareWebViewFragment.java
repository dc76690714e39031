package com.lanlador.publics.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseV4Fragment;

/**
 * 说明页面: shows the page of the "url" argument under the "title" argument, over the screen that
 * opened it (FragmentUtil.show); back closes it.
 */
public class PublicDeclareWebViewFragment extends BaseV4Fragment {

	@Override
	protected int getContentViewId() {
		return R.layout.public_webview_have_navigation;
	}

	@Override
	protected String getTitleName() {
		return getArguments() == null ? "" : getArguments().getString("title");
	}

	@Override
	protected void initView() {
		WebView webview = (WebView) rootView.findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setWebViewClient(new WebViewClient());
		if (getArguments() != null && getArguments().getString("url") != null) {
			webview.loadUrl(getArguments().getString("url"));
		}
	}
}
