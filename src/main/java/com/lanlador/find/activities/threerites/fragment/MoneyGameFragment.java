/*
 * Hosts a money game page from the app's assets. initView configures the WebView and its client,
 * and initData requests game data under code 1; that result is kept in gameData, this fragment is
 * exposed to the page as snooker, and the page loads. Codes 3 and 4 arrive through the same
 * callbacks: 3 stores fresh data, marks a replay and reloads, and 4 starts a qualification check
 * under code 2 whose outcome goes to the page's tryAgin function.
 */
package com.lanlador.find.activities.threerites.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;

import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseV4Fragment;
import com.lanlador.business.SFactory;
import com.lanlador.publics.callback.IShareStatusListener;
import com.lanlador.util.SToast;
import com.lanlador.util.ValuesUtil;

@SuppressLint("SetJavaScriptEnabled")
public class MoneyGameFragment extends BaseV4Fragment implements IShareStatusListener {

    @Bind(R.id.webview)
    WebView webview;

    //JS数据
    private String gameData;
    private int replay = 0; //是否重玩 都是0：第一次玩 1：重玩
    private int qualification = 0;  //资格判断 0：有资格 1：限制

    @Override
    @SuppressLint("AddJavascriptInterface")
    public void success(int method, String json) {
        super.success(method, json);
        switch (method) {
            case 1:
                gameData = json;
                // Added before loadUrl because injected objects reach scripts only on the next
                // page load; case 3 reloads without adding it again and relies on this
                // registration.
                webview.addJavascriptInterface(this, "snooker");
                webview.loadUrl("file:///android_asset/static_pages/page/three_rites/money_game/game.html");
                break;
            case 2:     //获取当前人是否具有游戏资格
                qualification = 0;
                // Success sends tryAgin(0) to the page; the failure path sends tryAgin(1).
                webview.loadUrl("javascript:tryAgin(" + qualification + ")");
                break;
            case 3:
                gameData = json;
                // replay is set to 1 only here, and nothing in this class resets it.
                replay = 1;
                webview.loadUrl("file:///android_asset/static_pages/page/three_rites/money_game/game.html");
                break;
            case 4:
                SFactory.getThreeRitesService().isHaveMoneyGameQualification(callback, 2);
                break;
        }
    }

    @Override
    public void failure(int method, String json) {
        // A failed qualification check becomes tryAgin(1) for the page; every other failure goes
        // to the base class.
        if (method == 2) {
            qualification = 1;
            webview.loadUrl("javascript:tryAgin(" + qualification + ")");
        } else {
            super.failure(method, json);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_webview_have_navigation;
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.money_game_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        webview.onResume();
    }

    @Override
    public void onPause() {
        webview.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Before the base unbinds the views, which leaves webview null.
        webview.destroy();
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        super.initView();
        // Set up once here, while the page itself is loaded only when the code 1 data arrives.
        // JavaScript and DOM storage are enabled for the game page, and LOAD_CACHE_ELSE_NETWORK
        // serves cached resources, even expired ones, before the network.
        webview.setClickable(true);
        webview.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = webview.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);       //设置缓冲优先
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                dismissProgress();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        SFactory.getThreeRitesService().initMoneyGameData(callback, 1);
    }

    @Override
    public void shareSuccess(Platform platform) {
        SToast.showShort(context, ValuesUtil.getString(context, R.string.invite_success));
    }

    @Override
    public void shareFailed(Platform platform) {
        SToast.showShort(context, ValuesUtil.getString(context, R.string.operate_failure));
    }

    @Override
    public void shareCancel(Platform platform) {
        SToast.showShort(context, ValuesUtil.getString(context, R.string.invite_cancel));
    }

}
