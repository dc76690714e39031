/*
 * Backs the free-every-day scratch page. initData asks the three-rites service for the scratch
 * order list; when the code 1 result arrives, success or failure, setWebView configures the
 * WebView and loads a scratch page from the app's assets with this fragment exposed to its
 * scripts. Back presses while isDialogShowing is true, and every share outcome, call the page's
 * toggleDialog function, and a successful share also requests the prize for orderNo under code 3.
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
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseV4Fragment;
import com.lanlador.business.SFactory;
import com.lanlador.publics.callback.IShareStatusListener;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

@SuppressLint("SetJavaScriptEnabled")
public class FreeEverydayFragment extends BaseV4Fragment implements IShareStatusListener {

    @Bind(R.id.webview)
    WebView webview;

    @Bind(R.id.free_every_day_have_consume_rela)
    RelativeLayout free_every_day_have_consume_rela;

    @Bind(R.id.free_every_day_no_consume_rela)
    RelativeLayout free_every_day_no_consume_rela;

    @Bind(R.id.free_every_day_check_clubs)
    Button free_every_day_check_clubs;

    private boolean isDialogShowing = false;      //是否显示到弹窗中
    private String orderNo;     //抽奖记录Id
    /**
     * Replaced only when the parsed list passes NullUtil.isNotNull, so a failed request leaves the
     * earlier value in place.
     */
    private ArrayList<Object> scratchDtos;  //抽奖记录

    @Override
    protected int getContentViewId() {
        return R.layout.threerites_free_every_day;
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.free_every_day_title);
    }

    @Override
    public void success(int method, String json) {
        // The base class handles the result first; only code 1 is handled here, so the code 3
        // result from acceptPrize gets nothing beyond the base handling.
        super.success(method, json);
        Pagination entity;
        switch (method) {
            case 1:
                entity = GsonUtil.from(json, new TypeToken<Pagination<Object>>() {
                });
                if (NullUtil.isNotNull(entity.list)) {
                    scratchDtos = entity.list;
                }
                setWebView();
                break;
        }
    }

    @Override
    public void failure(int method, String json) {
        // super.failure is not called, so only a failed code 1 request is reported; the page is
        // still loaded after the toast so the screen does not stay blank.
        switch (method) {
            case 1:
                SToast.showShort(context, ValuesUtil.getString(context, R.string.error_no_result));
                setWebView();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        if (isDialogShowing) {
            webview.loadUrl("javascript:toggleDialog()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        SFactory.getThreeRitesService().getSeratchOrderList(callback, 1, 1);
    }

    @SuppressLint({"AddJavascriptInterface"})
    private void setWebView() {
        webview.setClickable(true);
        webview.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = webview.getSettings();
        webSettings.setGeolocationEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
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
        // Added before loadUrl because objects injected with addJavascriptInterface reach scripts
        // only from the next page load; the page reaches this fragment as snooker.
        webview.addJavascriptInterface(this, "snooker");
        webview.loadUrl("file:///android_asset/static_pages/page/three_rites/free_every_day/scratch.html");
    }

    @Override
    public void onResume() {
        super.onResume();
        webview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webview.onPause();
    }

    @Override
    public void onDestroyView() {
        // Before the base unbinds the views, which leaves webview null.
        webview.destroy();
        super.onDestroyView();
    }


    @Override
    public void shareSuccess(Platform platform) {
        // The page's dialog is toggled on every share outcome; only success also requests the
        // prize, whose result comes back as code 3.
        webview.loadUrl("javascript:toggleDialog()");
        SToast.showShort(context, ValuesUtil.getString(context, R.string.share_completed));
        SFactory.getThreeRitesService().acceptPrize(callback, 3, orderNo);
    }

    @Override
    public void shareFailed(Platform platform) {
        webview.loadUrl("javascript:toggleDialog()");
        SToast.showShort(context, ValuesUtil.getString(context, R.string.share_failed));
    }

    @Override
    public void shareCancel(Platform platform) {
        webview.loadUrl("javascript:toggleDialog()");
        SToast.showShort(context, ValuesUtil.getString(context, R.string.share_canceled));
    }
}
