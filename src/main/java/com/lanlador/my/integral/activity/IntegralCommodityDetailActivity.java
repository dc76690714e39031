/*
 * Shows one points-store product and lets the user pick a style and go on to order it. The product
 * id comes from the launching intent, initData requests the detail under request code 1, and
 * success parses the JSON into productEntity and fills the banner, name, price text, style rows
 * and detail images. Taps on the style row or the confirm button go through showSelect, which
 * either takes the only style at once or opens a bottom popup grid; the chosen style is kept in
 * goodsStyleEntity. startSubmitOrder packs product and style into a Bundle for
 * IntegralSubmitOrderActivity, and onResume and onPause start and stop the banner's
 * auto-scrolling.
 */
package com.lanlador.my.integral.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.store.adapter.GoodsImageHolder;
import com.lanlador.find.store.adapter.ProductphysicalImageAdapter;
import com.lanlador.find.store.adapter.SelectGoodsStyleAdapter;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.find.store.entity.ProductPhysicalPictureEntity;
import com.lanlador.find.store.entity.ProductPhysicalStyleEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;
import com.view.listview.SocListView;

import java.util.ArrayList;

/**
 * 积分商品详情页面
 */
public class IntegralCommodityDetailActivity extends BaseActivity {

    /**
     * Resized in initView together with pb_banner, and given focus once the product has been
     * shown.
     */
    @BindView(com.zalneto.android.core.R.id.pb_rela)			RelativeLayout          pb_rela;									//顶部banner布局
    @BindView(com.zalneto.android.core.R.id.pb_banner)          ConvenientBanner<ProductPhysicalPictureEntity>
                                                                                    pb_banner;								//商品顶部轮播图
    /**
     * Dimmed to alpha 0.8 while the style popup is open and set back to 1.0 when it closes.
     */
    @BindView(R.id.public_cover_view) 	                    View                    public_cover_view;						//更浅的黑的背景
    @BindView(R.id.integral_commodity_name)					TextView				gdName;									//商品名称
    @BindView(R.id.integral_commodity_price)				TextView				gdPrice;								//商品价格
    @BindView(R.id.integral_commodity_label_rela)		    RelativeLayout	        gd_label_rela;				    		//商品标签
    @BindView(R.id.integral_commodity_label_listview)	    SocListView	            gd_label_listview;							//商品标签listview
    @BindView(R.id.integral_commodity_select_style_rela)    RelativeLayout          gd_select_style_rela;				//选择商品款式
    @BindView(R.id.integral_commodity_style_single_rela)    RelativeLayout          gd_style_single_rela;
    @BindView(R.id.integral_commodity_style_single)         TextView                gd_style_single;
    @BindView(R.id.integral_commodity_style_multi_rela)     RelativeLayout          gd_style_multi_rela;
    @BindView(R.id.integral_commodity_style)				TextView				gdStyle;								//款式名称
    @BindView(R.id.integral_commodity_detail_imgs)		    SocListView	            gdDetailImgs;					        //商品详情图片
    @BindView(R.id.integral_commodity_confirm_btn)	        Button			        integral_commodity_confirm_btn;         //立即购买

    private String                      commodityId;                                   //商品id
    /**
     * Null until the detail response parses; the click handlers check it before using it.
     */
    private ProductEntity               productEntity;
    /**
     * Set either directly when the product has a single style or from the popup grid; once
     * non-null, the confirm button goes straight to the order screen.
     */
    private ProductPhysicalStyleEntity  goodsStyleEntity;                              //商品款式实体

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // getStringExtra gives null when the extra is missing, and that value is passed on
        // unchanged to the detail request.
        commodityId = intent.getStringExtra("commodityId");
    }

    @Override
    public int getTitleRes() {
        return R.string.integral_commodity_detail;
    }

    @Override
    public int getContentViewId() {
        return R.layout.integral_commodity_detail;
    }

    @Override
    public void initView() {
        super.initView();
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // The banner height is the width divided by 1.3 and truncated, e.g. a 1080 px wide screen
        // gives 830 px.
        int imgHeight   = (int) (screenWidth / 1.3);
        pb_rela.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, imgHeight));
        pb_banner.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, imgHeight));
    }

    @Override
    public void initData() {
        super.initData();
        // Request code 1 is the case that success handles below.
        SFactory.getStoreService().getProductDetail(callback, 1, commodityId);
    }

    @Override
    protected void success(int what, String json) {
        super.success(what, json);
        switch(what) {
            case 1:
                productEntity = GsonUtil.from(json, ProductEntity.class);
                // If parsing yields null, nothing on the screen is filled in and the button keeps
                // its layout state.
                if(productEntity != null) {
                    // Stock above zero enables the exchange button; zero or a negative stock
                    // disables it and shows the sold-out text.
                    if(productEntity.stock > 0){
                        integral_commodity_confirm_btn.setEnabled(true);
                        integral_commodity_confirm_btn.setText(getString(R.string.exchange_right_now));
                    }else{
                        integral_commodity_confirm_btn.setEnabled(false);
                        integral_commodity_confirm_btn.setText(getString(R.string.exchange_over));
                    }
                    gdName.setText(productEntity.name);
                    // Only the first privilege's description is shown, turned from HTML into text;
                    // with no privileges gdPrice keeps whatever the layout holds.
                    if(NullUtil.isNotNull(productEntity.privileges)){
                        gdPrice.setText(HtmlUtil.getTextFromHtml(productEntity.privileges.get(0).description));
                    }
                    if(NullUtil.isNotNull(productEntity.slideshowPictures)){
                        // The holder gets the plain URL list while the banner itself is given the
                        // picture entities as its pages.
                        final ArrayList<String> urls = new ArrayList<>();
                        for(ProductPhysicalPictureEntity imgEntity : productEntity.slideshowPictures){
                            urls.add(imgEntity.url);
                        }
                        pb_banner.setPages(() -> new GoodsImageHolder(urls), productEntity.slideshowPictures);
                        pb_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                        // With one picture the indicator stays right-aligned and the banner does
                        // not turn; with two or more it gets the stroke/solid dot pair, is
                        // centred, and turns every 3000 ms.
                        if(productEntity.slideshowPictures.size() > 1){
                            pb_banner.setPageIndicator(new int[]{R.drawable.circle_indicator_stroke, R.drawable.circle_indicator_solid});
                            pb_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                            pb_banner.startTurning(3000);
                        }
                    }
                    if(NullUtil.isNotNull(productEntity.styles)){
                        gd_select_style_rela.setVisibility(View.VISIBLE);
                        // One style shows its name in the single row; several styles show the
                        // multi row, whose gdStyle text is filled once the user picks one.
                        if(NullUtil.isNotNull(productEntity.styles) && productEntity.styles.size() == 1){
                            gd_style_single_rela.setVisibility(View.VISIBLE);
                            gd_style_single.setText(productEntity.styles.get(0).name);
                            gd_style_multi_rela.setVisibility(View.GONE);
                        }else{
                            gd_style_single_rela.setVisibility(View.GONE);
                            gd_style_multi_rela.setVisibility(View.VISIBLE);
                        }
                    }else{
                        gd_select_style_rela.setVisibility(View.GONE);
                    }
                    // detailPictures is handed to the adapter as it is, even when the style and
                    // picture checks above found nothing.
                    gdDetailImgs.setAdapter(new ProductphysicalImageAdapter(context, productEntity.detailPictures));
                    pb_rela.setFocusable(true);
                    pb_rela.setFocusableInTouchMode(true);
                    pb_rela.requestFocus();
                }
                break;
        }
    }

    @Override
    protected void failure(int what, String error) {
        super.failure(what, error);
    }

    @OnClick(R.id.integral_commodity_select_style_rela)
    void selectStyle(){
        // The row only opens the popup for two or more styles; with one style the row just shows
        // its name and a tap does nothing.
        if(productEntity != null && NullUtil.isNotNull(productEntity.styles)&& productEntity.styles.size() > 1){
            showSelect();
        }
    }


    @OnClick(R.id.integral_commodity_confirm_btn)
    void buyRightNow(){
        // With a style already chosen, the tap logs the "integral_convert_buy" event with the
        // user's nickname and goes to the order screen.
        if(goodsStyleEntity != null){
            UmengUtil.onEvent(context, "integral_convert_buy", UserUtil.getNickName());
            startSubmitOrder();
        }else{
            // Without a chosen style, the selection flow starts; a product with no styles makes
            // the button do nothing.
            if(productEntity != null && NullUtil.isNotNull(productEntity.styles)){
                showSelect();
            }
        }
    }

    private void showSelect() {
        // Example: a product with one style sets goodsStyleEntity to that style and starts the
        // order without any popup.
        if(NullUtil.isNotNull(productEntity.styles) && productEntity.styles.size() == 1){
            goodsStyleEntity = productEntity.styles.get(0);
            startSubmitOrder();
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.goods_select_style, null);
            ImageView rcssCancel     = (ImageView) view.findViewById(R.id.rcss_cancel);
            GridView  rcssStyleGrid  = (GridView)  view.findViewById(R.id.rcss_style_grid);
            Button    ress_buy       = (Button)    view.findViewById(R.id.ress_buy);
            ress_buy.setText(R.string.exchange_right_now);

            final SelectGoodsStyleAdapter styleAdapter = new SelectGoodsStyleAdapter(context, productEntity.styles);
            rcssStyleGrid.setAdapter(styleAdapter);

            // Full width and only as tall as its content, shown at the bottom of the decor view;
            // the background drawable together with outside-touchable lets a tap outside close it.
            final PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, com.zalneto.android.core.R.color.black)));
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimationBottomToTop);
            mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

            rcssCancel.setOnClickListener(v -> mPopupWindow.dismiss());

            // The popup's buy button follows the same stock rule as the page's confirm button.
            if(productEntity.stock > 0){
                ress_buy.setEnabled(true);
                ress_buy.setText(getString(R.string.exchange_right_now));
            }else{
                ress_buy.setEnabled(false);
                ress_buy.setText(getString(R.string.exchange_over));
            }
            ress_buy.setOnClickListener(v -> {
                int styleSelectIndex = styleAdapter.getSelectIndex();
                // getSelectIndex returns -1 while nothing is highlighted, and then only a toast
                // asking for a style appears.
                if(styleSelectIndex != -1){
                    goodsStyleEntity = productEntity.styles.get(styleSelectIndex);
                    gdStyle.setText(goodsStyleEntity.name);
                    // The order screen is started before the popup closes; the dismiss listener
                    // then applies the same selection again.
                    startSubmitOrder();
                    mPopupWindow.dismiss();
                }else{
                    SToast.showString(context, R.string.please_select_style);
                }
            });
            ScreenUtil.setCoverViewAlpha(public_cover_view, 0.8f);
            // Runs on every close, whether by the cancel icon, an outside tap or buying, and keeps
            // any highlighted style, so a later confirm tap goes straight to ordering.
            mPopupWindow.setOnDismissListener(() -> {
                ScreenUtil.setCoverViewAlpha(public_cover_view, 1.0f);
                int styleSelectIndex = styleAdapter.getSelectIndex();
                if(styleSelectIndex != -1){
                    goodsStyleEntity = productEntity.styles.get(styleSelectIndex);
                    gdStyle.setText(goodsStyleEntity.name);
                }
            });
        }
    }

    private void startSubmitOrder(){
        // Nothing happens unless UserUtil.isBindPhone is true and both the product and a style are
        // present.
        if(UserUtil.isBindPhone(context) && productEntity != null && goodsStyleEntity != null){
            Bundle bundle = new Bundle();
            bundle.putString("commodityName", productEntity.name);
            bundle.putString("commodityId", commodityId);
            // The int flag becomes a boolean: 1 gives true, any other value false.
            bundle.putBoolean("isVirtual", productEntity.isVirtual == 1);
            bundle.putString("styleName", goodsStyleEntity.name);
            // styleId travels as a string, not as a number.
            bundle.putString("styleId", String.valueOf(goodsStyleEntity.styleId));
            bundle.putString("coverImg", productEntity.coverImgUrl);
            if(NullUtil.isNotNull(productEntity.privileges)){
                bundle.putString("description",productEntity.privileges.get(0).description);
            }
            // The price sent on includes postage, e.g. price 100 and postage 10 give 110.
            bundle.putDouble("price", productEntity.price + productEntity.postage);
            ActivityUtil.startActivity(context, IntegralSubmitOrderActivity.class, bundle);
        }
    }

    /*********** 顶部轮播控制 start *******************************************************************************/
    @Override
    protected void onResume() {
        super.onResume();
        // Restarts auto-turning only for two or more pictures, matching the rule in success.
        if(productEntity != null && productEntity.slideshowPictures != null){
            if(productEntity.slideshowPictures.size() > 1){
                pb_banner.startTurning(3000);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called on every pause, including when the banner was never started.
        pb_banner.stopTurning();
    }
    /*********** 顶部轮播控制 end *******************************************************************************/
}
