/*
 * Loads a video web page into a JavaScript-bridged WebView and lets that page drive the native
 * screen. The URL is built from the intent's vId and vType plus the saved login token. The page
 * calls three registered handlers: one styles the toolbar, one supplies the share and custom menu
 * items kept in mNewLists, and one names a route that opens a native screen, reloads or closes.
 * Tapping the toolbar's more icon opens a share dialog built from those items; share items go to
 * ShareUtil, and custom items call back into the page, whose reply is routed in the same way. A
 * login result saves the new token and reloads the page.
 */
package com.lanlador.info.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.base.js.BridgeHandler;
import com.zalneto.android.core.base.js.BridgeWebView;
import com.zalneto.android.core.base.js.BridgeWebViewClient;
import com.zalneto.android.core.base.js.CallBackFunction;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SLog;
import com.zalneto.android.core.util.VersionUtil;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.fight.activity.MyBonusActivity;
import com.lanlador.find.activities.activity.EquipmentMarketActivity;
import com.lanlador.find.club.activity.ClubIntroduceReserveActivity;
import com.lanlador.find.main.activity.CommodityCardListActivity;
import com.lanlador.find.main.activity.SportsPavilionActivity;
import com.lanlador.find.store.adapter.ShareBtnAdapter;
import com.lanlador.info.entity.InitMenuEntity;
import com.lanlador.info.entity.InitRoutingHop;
import com.lanlador.info.entity.InitTitleBarEntity;
import com.lanlador.info.entity.NewListBean;
import com.lanlador.info.entity.refreshEvent;
import com.lanlador.info.fragment.InfoActivity;
import com.lanlador.my.account.activity.MyCouponActivity;
import com.lanlador.my.account.activity.MyWalletActivity;
import com.lanlador.my.order.activity.MyOrdersActivity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.view.dialogfragment.CommentDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PublicNative_JsActivity extends BaseActivity{

    @BindView(R.id.public_web_view_progress)
    protected ProgressBar webViewProgressBar;
    @BindView(R.id.mLayout)
    LinearLayout mLayout;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_more)
    ImageView toolbar_more;
    @BindView(R.id.info_detail_toolbar_layout)
    RelativeLayout info_detail_toolbar_layout;

    /**
     * Login token read from shared preferences and replaced by the login result; when null, the
     * URL carries no token parameter.
     */
    private String token = null;
    private StringBuilder webview_url;

    String jsonToken;
    BridgeWebView mWebView;
    private CommentDialog ShareDialog;
    private GridView shareGirdView;

    InitTitleBarEntity InitTitleBarEntityResult;

    InitMenuEntity InitMenuEntityResult;

    /**
     * Grid items for the share dialog, rebuilt on every initMenu call: share buttons first, then
     * custom items, so a grid position indexes this list directly.
     */
    ArrayList<NewListBean> mNewLists = null;

    /**
     * Last parsed route, overwritten by each goRoutingHop call and by each custom-item callback
     * reply.
     */
    InitRoutingHop InitRoutingHopResult;

    private String vId;
    private String vType;

    @Override
    public int getContentViewId() {
        return R.layout.public_webview_js_default;
    }

    @Override
    public void initView() {
        // initWebView must run before InitData, because InitData calls mWebView.loadUrl on the
        // view that initWebView creates.
        super.initView();
        initWebView();
        InitData();

        // The handler acknowledges the call with a fixed string before applying the title bar, so
        // the page's callback does not wait on UI work.
        mWebView.registerHandler("initTitleBar", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack("注册initTitleBar");
                toSetTitleRes(data);
            }
        });

        mWebView.registerHandler("initMenu", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack("注册initMenu");
                toSetMenuRes(data);
            }
        });

        mWebView.registerHandler("goRoutingHop", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(jsonToken);
                toSetRoutingHopRes(data);
            }
        });
    }

    /**
     * Builds the page URL and loads it; onActivityResult calls this again after login. vId and
     * vType must already be set by initIntentData, because a null value is appended as the text
     * "null". For example, vId "12", vType "3" and token "abc" give
     * ...userK8Video.html?isShare=0&vId=12&vType=3&token=abc.
     */
    private void InitData() {
        token = SharedPreferenceUtil.get(context, "token", null);
        // A fresh builder on each call keeps a reload from appending a second query string to the
        // old one.
        webview_url = new StringBuilder();
        webview_url.append(AppConfig.IP_M + "weChatOfficialAccounts/resource/video/userK8Video.html?isShare=0&vId=" + vId + "&vType=" + vType);
        if (token != null) {
            webview_url.append("&token=" + token);
        }
        // 日志中隐藏 token
        SLog.d("url--->" + (token != null ? webview_url.toString().replace("&token=" + token, "&token=***") : webview_url.toString()));
        mWebView.loadUrl(webview_url.toString());
    }

    /**
     * Parses the route JSON and opens the matching screen. Both the goRoutingHop handler and
     * custom-menu callbacks reach this method. route must be non-null, because a switch on a null
     * String throws NullPointerException.
     */
    private void toSetRoutingHopRes(String data) {
        InitRoutingHopResult = GsonUtil.from(data, new TypeToken<InitRoutingHop>() {
        });
        if (InitRoutingHopResult != null) {
            Bundle bundle = new Bundle();
            switch (InitRoutingHopResult.route) {
                // The home, club list and player routes all open SNKMainActivity and differ only
                // in the tabIndex passed as "fromRout".
                case "mobile_home_page":  //首页
                    bundle.putInt("fromRout", InitRoutingHopResult.tabIndex);
                    ActivityUtil.startActivity(context, SNKMainActivity.class, bundle);
                    break;
                case "mobile_clubs_list": //休闲球馆
                    bundle.putInt("fromRout", InitRoutingHopResult.tabIndex);
                    ActivityUtil.startActivity(context, SNKMainActivity.class, bundle);
                    break;
                case "mobile_members_list":  //会员卡列表
                    ActivityUtil.startActivity(context, CommodityCardListActivity.class, bundle);
                    break;
                // The treasure route and the arrowhead route open the same screen.
                case "mobile_treasure":  //宝石
                    ActivityUtil.startTreasureActivity(context);
                    break;
                case "mobile_Indian_arrowheads":  //印签
                    ActivityUtil.startTreasureActivity(context);
                    break;
                case "mobile_plays_ranks":  //玩家
                    bundle.putInt("fromRout", InitRoutingHopResult.tabIndex);
                    ActivityUtil.startActivity(context, SNKMainActivity.class, bundle);
                    break;
                case "mobile_sports_pavilion_list":  //运动馆
                    ActivityUtil.startActivity(context, SportsPavilionActivity.class);
                    break;

                case "mobile_club_details":  //俱乐部详情
                    ActivityUtil.startActivity(context, ClubIntroduceReserveActivity.class, "clubId", InitRoutingHopResult.clubId);
                    break;

                case "mobile_snooker_info":  //斯诺克资讯
                    ActivityUtil.startActivity(context, InfoActivity.class, "courrentType", 0);
                    break;

                case "mobile_equipment_home":  //斯诺克装备
                    ActivityUtil.startActivity(context, EquipmentMarketActivity.class);
                    break;

                case "mobile_personal_home_page":  //个人主页
                    ActivityUtil.startActivity(context, HomeCharacterDataActivity.class, "userId", InitRoutingHopResult.userId);
                    break;

                case "mobile_my_order_list":  //我的订单列表
                    ActivityUtil.startActivity(context, MyOrdersActivity.class, "classify", 4);
                    break;

                case "mobile_my_wallet":  //我的钱包
                    ActivityUtil.startActivity(context, MyWalletActivity.class);
                    break;

                case "mobile_my_card_voucher":  //我的卡券
                    ActivityUtil.startActivity(context, MyCouponActivity.class);
                    break;

                case "mobile_my_bonus":  //我的奖金
                    ActivityUtil.startActivity(context, MyBonusActivity.class);
                    break;

                case "mobile_login":  //登录
                    // Request code 1 is the value that onActivityResult matches to pick up the new
                    // token.
                    ActivityUtil.startActivityForResult(context, LoginActivity.class, 1);
                    break;
                case "mobile_finish_current_page":  //关闭
                    // Posts refreshEvent on the default EventBus before finishing, so subscribers
                    // hear of the close while this activity still exists.
                    EventBus.getDefault().post(new refreshEvent());
                    finish();
                    break;
                // Any route not listed above, including an empty one, reloads the current page.
                default:  //刷新
                    mWebView.reload();
                    break;
            }
        }
    }

    /**
     * Flattens the menu JSON into mNewLists. Share buttons keep their typeId. Custom items get a
     * null typeId, a handler name and parameters, and bindShareView relies on that null to tell
     * the two kinds apart. With 5 share buttons and 2 customs the list has 7 entries, and
     * positions 5 and 6 are custom. share and share.button must be present; customs may be absent.
     */
    private void toSetMenuRes(String data) {
        InitMenuEntityResult = GsonUtil.from(data, new TypeToken<InitMenuEntity>() {
        });
        if (InitMenuEntityResult != null) {
            mNewLists = new ArrayList<NewListBean>();
            for (int i = 0; i < InitMenuEntityResult.share.button.size(); i++) {
                NewListBean bean = new NewListBean();
                bean.icon = InitMenuEntityResult.share.button.get(i).icon;
                bean.name = InitMenuEntityResult.share.button.get(i).name;
                bean.typeId = InitMenuEntityResult.share.button.get(i).typeId;
                mNewLists.add(bean);
            }
            if (InitMenuEntityResult.customs != null) {
                for (int i = 0; i < InitMenuEntityResult.customs.size(); i++) {
                    NewListBean bean = new NewListBean();
                    NewListBean.CallBackParamsBean callBackParamsBean = new NewListBean.CallBackParamsBean();
                    bean.icon = InitMenuEntityResult.customs.get(i).icon;
                    bean.name = InitMenuEntityResult.customs.get(i).name;
                    bean.callBack = InitMenuEntityResult.customs.get(i).callBack;
                    bean.typeId = null;
                    // Each custom item must carry callBackParams; a null value here throws a
                    // NullPointerException.
                    callBackParamsBean.vId = InitMenuEntityResult.customs.get(i).callBackParams.vId;
                    callBackParamsBean.vType = InitMenuEntityResult.customs.get(i).callBackParams.vType;
                    bean.callBackParams = callBackParamsBean;
                    mNewLists.add(bean);
                }
            }
        }
    }

    /**
     * Applies the page's title and colours to the toolbar and reveals the more icon.
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on an unknown colour string.
     */
    private void toSetTitleRes(String data) {
        InitTitleBarEntityResult = GsonUtil.from(data, new TypeToken<InitTitleBarEntity>() {
        });
        if (NullUtil.isNotNull(InitTitleBarEntityResult)) {
            // String.format with "%s" turns a null title into the text "null" rather than
            // throwing.
            toolbar_title.setText(String.format("%s", InitTitleBarEntityResult.title));
            info_detail_toolbar_layout.setBackgroundColor(Color.parseColor(InitTitleBarEntityResult.barBgColor));
            toolbar_title.setTextColor(Color.parseColor(InitTitleBarEntityResult.titleColor));
            // The more icon becomes visible only after initTitleBar, although tapping it does
            // nothing until initMenu has also arrived.
            toolbar_more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化webview
     */
    private void initWebView() {
        // The WebView is created in code rather than inflated, then added to mLayout full size at
        // the end of this method.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mWebView = new BridgeWebView(context);
        WebSettings webSettings = mWebView.getSettings();
        //启用 JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true); //设置可以支持缩放
        webSettings.setBuiltInZoomControls(true); //设置出现缩放工具
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //允许js支持通过JS打开新窗口
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        // With caching off, every load and reload fetches the page again from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is blocked only on API 21 and above; older devices keep the WebView's
            // default behaviour.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        String ua = webSettings.getUserAgentString();
        // Appends an app tag and the version name to the default user agent, so the server can
        // tell requests from this app apart from browser requests.
        webSettings.setUserAgentString(ua + " (17SNK/App/Android/" + VersionUtil.getVersionName(context) + ")");

        mWebView.setWebChromeClient(new WebChromeClient() { //设置进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webViewProgressBar.setProgress(newProgress);
                // mLayout is shown the first time progress reaches 100 and is never hidden again
                // here; the bar hides at 100 and reappears on any lower value.
                if (newProgress == 100) {
                    mLayout.setVisibility(View.VISIBLE);
                    webViewProgressBar.setVisibility(View.GONE);
                } else {
                    webViewProgressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL certificate error cancels the load, so a page with an invalid
                // certificate never renders.
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Resets the bar for the next page, then leaves the override decision to
                // BridgeWebViewClient. The system calls this overload only on API 24 and above.
                webViewProgressBar.setProgress(0);
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        mWebView.setLayoutParams(params);
        mLayout.addView(mWebView);
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar fully transparent (alpha 0) and offsets the toolbar layout so it
        // sits below the status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, info_detail_toolbar_layout);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Both extras are read as strings; a missing extra leaves the field null.
        vId = intent.getStringExtra("vId");
        vType = intent.getStringExtra("vType");
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_more})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_more: {
                // Without a parsed menu the tap is ignored. Each tap creates a new dialog and
                // replaces the ShareDialog reference that the item click uses to dismiss it.
                if (InitMenuEntityResult != null) {
                    ShareDialog = CommentDialog.create(getSupportFragmentManager());
                    ShareDialog.setLayoutRes(R.layout.dialog_share_view)
                            .setViewListener(new CommentDialog.ViewListener() {
                                @Override
                                public void bindView(View v) {
                                    bindShareView(v);
                                }
                            })
                            .setCancelOutside(true)
                            .setTag("share")
                            .show();
                }
            }
            break;
        }
    }

    /**
     * Fills the dialog grid from mNewLists and decides what each tap does. If mNewLists is null,
     * the grid gets no adapter and no click listener.
     */
    private void bindShareView(View convertView) {
        shareGirdView = (GridView) convertView.findViewById(R.id.shareGirdView);
        ShareBtnAdapter shareBtnAdapter = new ShareBtnAdapter(context);
        if (mNewLists != null) {
            shareBtnAdapter.setList(mNewLists);
            shareGirdView.setAdapter(shareBtnAdapter);
            // LongSerializationPolicy.STRING writes any long field in callBackParams as a JSON
            // string rather than a number.
            Gson gson = new GsonBuilder().setLongSerializationPolicy(LongSerializationPolicy.STRING).create();

            shareGirdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The dialog is dismissed before the action runs, so a screen opened
                    // afterwards is not covered by it.
                    if (ShareDialog != null) {
                        ShareDialog.dismiss();
                    }
                    // Codes "1000" to "1004" pick the share platform; any other non-null typeId
                    // closes the dialog and does nothing else.
                    if (mNewLists.get(position).typeId != null) {
                        switch (mNewLists.get(position).typeId) {
                            case "1000":
                                ShareUtil.shareGoldVideo(context, InitMenuEntityResult.share.shareContent, Wechat.NAME);
                                break;
                            case "1001":
                                ShareUtil.shareGoldVideo(context, InitMenuEntityResult.share.shareContent, WechatMoments.NAME);
                                break;
                            case "1002":
                                ShareUtil.shareGoldVideo(context, InitMenuEntityResult.share.shareContent, QQ.NAME);
                                break;
                            case "1003":
                                ShareUtil.shareGoldVideo(context, InitMenuEntityResult.share.shareContent, QZone.NAME);
                                break;
                            case "1004":
                                ShareUtil.shareGoldVideo(context, InitMenuEntityResult.share.shareContent, SinaWeibo.NAME);
                                break;
                        }
                    } else {
                        SLog.d(gson.toJson(mNewLists.get(position).callBackParams) + "\n" + mNewLists.get(position).callBackParams.toString());
                        // Calls the page handler named by the item's callBack with its parameters
                        // as JSON, then treats the page's reply as route JSON.
                        mWebView.callHandler(mNewLists.get(position).callBack, gson.toJson(mNewLists.get(position).callBackParams), new CallBackFunction() {
                            @Override
                            public void onCallBack(String s) {
                                toSetRoutingHopRes(s);
                            }
                        });
                    }
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1:
                    token = data.getStringExtra("token");
                    SharedPreferenceUtil.set(context, "token", token);
                    InitData();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Loading an empty document and clearing history before destroy stops the page's
            // activity. The view is then detached from mLayout, because a WebView is destroyed
            // only after it leaves its parent.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            // Clearing the field makes a second pass through onDestroy skip this block.
            mWebView = null;
        }
        super.onDestroy();
    }
}
