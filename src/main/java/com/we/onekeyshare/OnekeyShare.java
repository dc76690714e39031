/*
 * Collects share content as named values in a map, then shares it through the ShareSDK platform
 * API. show initialises the SDK and either shares at once to a platform set with setPlatform, or
 * opens a dialog with a fixed list of five platforms followed by any custom buttons. Picking a
 * platform dismisses the dialog and builds share parameters from the map, lets the customise
 * callback adjust them, attaches the result listener and sends the share. Custom buttons only run
 * their own click listener.
 */
package com.we.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 一键分享：收集分享内容，show时弹出平台列表（含自定义按钮），选中平台后分享；
 * 已用setPlatform指定平台时直接分享到该平台。结果回调给setCallback的监听
 */
public class OnekeyShare {

    /**
     * Each row is a platform name passed to ShareSDK and the label shown in the list, in the order
     * the rows appear.
     */
    private static final String[][] PLATFORMS = {{"Wechat", "微信好友"}, {"WechatMoments", "微信朋友圈"},
            {"QQ", "QQ"}, {"QZone", "QQ空间"}, {"SinaWeibo", "新浪微博"}};

    /**
     * Keyed by share parameter name; every setter only writes here, and the whole map is handed to
     * ShareParams at share time, so setting the same field twice keeps the last value.
     */
    private final HashMap<String, Object> params = new HashMap<>();
    /**
     * Custom buttons, shown after the built-in platforms in the order they were added.
     */
    private final ArrayList<CustomerLogo> customerLogos = new ArrayList<>();
    /**
     * When non-null, show skips the dialog and shares straight to this platform.
     */
    private String platform;
    private boolean disableSSO;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public String getText() {
        return (String) params.get("text");
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setFilePath(String filePath) {
        params.put("filePath", filePath);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void setVenueName(String venueName) {
        params.put("venueName", venueName);
    }

    public void setVenueDescription(String venueDescription) {
        params.put("venueDescription", venueDescription);
    }

    public void setLatitude(float latitude) {
        params.put("latitude", latitude);
    }

    public void setLongitude(float longitude) {
        params.put("longitude", longitude);
    }

    /**
     * 直接分享，不经过编辑页（本实现没有编辑页，总是直接分享）
     */
    public void setSilent(boolean silent) {
        // Stored as a share parameter like any other field; nothing in this class reads it.
        params.put("silent", silent);
    }

    /**
     * 平台列表以对话框显示（本实现总是对话框）
     */
    public void setDialogMode() {
        // Also only stored as a share parameter; show builds the same dialog whether or not this
        // is called.
        params.put("dialogMode", true);
    }

    /**
     * QQ授权后是否允许分享（随分享内容一起交给平台）
     */
    public void setShareFromQQAuthSupport(boolean support) {
        params.put("shareFromQQAuthSupport", support);
    }

    /**
     * 指定分享平台（平台NAME），show时不再弹出列表
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * 授权时不用客户端，走网页授权
     */
    public void disableSSOWhenAuthorize() {
        // Applied to the chosen platform through SSOSetting just before each share.
        disableSSO = true;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizeCallback) {
        this.customizeCallback = customizeCallback;
    }

    /**
     * 在平台列表中增加自定义按钮
     */
    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        // Uses the same bitmap for both states; the dialog only ever shows the enabled logo.
        setCustomerLogo(logo, logo, label, listener);
    }

    public void setCustomerLogo(Bitmap enableLogo, Bitmap disableLogo, String label, View.OnClickListener listener) {
        CustomerLogo customerLogo = new CustomerLogo();
        customerLogo.enableLogo = enableLogo;
        customerLogo.disableLogo = disableLogo;
        customerLogo.label = label;
        customerLogo.listener = listener;
        customerLogos.add(customerLogo);
    }

    public void show(Context context) {
        // Initialised before either path, since both end in ShareSDK calls.
        ShareSDK.initSDK(context);
        if (platform != null) {
            share(context, platform);
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final String[] item : PLATFORMS) {
            // Captures the platform row so the click shares under that row's name, using the
            // clicked view's context.
            list.addView(row(context, item[1], null, v -> {
                dialog.dismiss();
                share(v.getContext(), item[0]);
            }));
        }
        for (final CustomerLogo logo : customerLogos) {
            list.addView(row(context, logo.label, logo.enableLogo, v -> {
                dialog.dismiss();
                // Custom buttons do not share; they only close the dialog and pass the click on.
                logo.listener.onClick(v);
            }));
        }
        dialog.setView(list);
        dialog.show();
    }

    private static TextView row(Context context, String label, Bitmap icon, View.OnClickListener listener) {
        TextView row = new TextView(context);
        // Padding of 14 dp, which also sets the icon gap and, doubled, the icon size.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablePadding(pad);
        row.setText(label);
        if (icon != null) {
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), icon);
            // The icon is drawn as a 28 dp square, e.g. 84 px at density 3, whatever the bitmap's
            // own size.
            drawable.setBounds(0, 0, pad * 2, pad * 2);
            row.setCompoundDrawables(drawable, null, null, null);
        }
        row.setOnClickListener(listener);
        return row;
    }

    private void share(Context context, String name) {
        // An unknown platform name returns null here, and the share is dropped with no callback.
        Platform target = ShareSDK.getPlatform(context, name);
        if (target == null) {
            return;
        }
        target.SSOSetting(disableSSO);
        // Built from the collected map at share time, so every call to show uses the content set
        // so far.
        Platform.ShareParams shareParams = new Platform.ShareParams(params);
        if (customizeCallback != null) {
            // Called before the listener is attached and before sharing, so changes it makes to
            // the parameters are what get sent.
            customizeCallback.onShare(target, shareParams);
        }
        target.setPlatformActionListener(callback);
        target.share(shareParams);
    }
}
