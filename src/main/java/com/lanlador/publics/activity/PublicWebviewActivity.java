/*
 * A web page screen: initIntentData fills the url, title and share fields, and initView configures
 * the WebView and loads getUrl, which a subclass may override. Links stay inside the same WebView,
 * so back walks its history before closing the screen. Each finished page load calls
 * onLoadFinished, which by default dismisses the base activity's progress. The share button
 * appears only when both the share flag and a share entity are present.
 */
package com.lanlador.publics.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.publics.share.business.ShareService;
import com.lanlador.publics.share.entity.ShareInfoEntity;
import com.lanlador.util.NullUtil;

/**
 * 公共网页: shows the page given by the "url" extra (or getUrl of a subclass) under the title
 * given by "title". With "isSupportShare" the right toolbar button shares "shareInfoEntity".
 */
public class PublicWebviewActivity extends BaseActivity {

    @BindView(R.id.webview)
    protected WebView webview;

    protected String url;
    protected String title;
    protected boolean isSupportShare;
    protected ShareInfoEntity shareInfoEntity;

    @Override
    public int getContentViewId() {
        return R.layout.public_webview_have_navigation;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Absent extras leave url and title null and the flag false.
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        isSupportShare = intent.getBooleanExtra("isSupportShare", false);
        shareInfoEntity = intent.getParcelableExtra("shareInfoEntity");
    }

    @Override
    protected String getTitleName() {
        return title;
    }

    protected String getUrl() {
        return url;
    }

    @Override
    protected String getRightBtnName() {
        // Same condition as rightBtnOnclick, so the label and the click agree; otherwise null is
        // returned.
        return isSupportShare && shareInfoEntity != null ? "分享" : null;
    }

    @Override
    public void rightBtnOnclick(View v) {
        if (isSupportShare && shareInfoEntity != null) {
            new ShareService(context).share(shareInfoEntity);
        }
    }

    @Override
    public void initView() {
        super.initView();
        WebSettings settings = webview.getSettings();
        // JavaScript and DOM storage are turned on for pages that need script and web storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page; onLoadFinished runs when a page has loaded.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onLoadFinished();
            }
        });
        // Goes through getUrl rather than the field, so a subclass can supply its own address.
        loadUrl(getUrl());
    }

    protected void loadUrl(String url) {
        // Only an address NullUtil accepts is loaded; otherwise the WebView stays blank.
        if (NullUtil.isNotNull(url)) {
            webview.loadUrl(url);
        }
    }

    protected void onLoadFinished() {
        // Runs for every finished page, including pages reached by links; a subclass that
        // overrides it should keep the dismiss.
        dismissProgress();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history; only at its first page does it close the
        // screen.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources before the base activity is torn down.
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }
}
