/*
 * Shows one goods item loaded by id and lets the user pick a style and go on to order submission.
 * initIntentData reads goodsId and isExpire, initView sizes the top banner from the screen width,
 * and initData sends five requests for that goodsId. Their replies come back through success,
 * tagged 1 to 5, and each tag fills one part of the screen. The loaded goods, its style list and
 * the chosen style live in fields shared by the tap handlers, showSelect and startSubmitOrder,
 * which passes them to GoodsSubmitOrderActivity.
 */
package com.lanlador.find.store.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.CBPageAdapter;
import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.store.adapter.GoodsDetailImageAdapter;
import com.lanlador.find.store.adapter.GoodsLabelsAdapter;
import com.lanlador.find.store.adapter.SelectGoodsStyleAdapter;
import com.lanlador.find.store.entity.GoodsDeliveryEntity;
import com.lanlador.find.store.entity.GoodsDetailImgEntity;
import com.lanlador.find.store.entity.GoodsEntity;
import com.lanlador.find.store.entity.GoodsImgEntity;
import com.lanlador.find.store.entity.GoodsLabelEntity;
import com.lanlador.find.store.entity.GoodsStyleEntity;
import com.lanlador.find.store.entity.ProductPhysicalStyleEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.UserUtil;
import com.view.listview.SocListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GoodsDetailActivity extends BaseActivity {
    @Bind(R.id.pb_rela)
    RelativeLayout pb_rela;
    @Bind(R.id.pb_banner)
    ConvenientBanner pb_banner;
    @Bind(R.id.gd_name)
    TextView gdName;
    @Bind(R.id.gd_price)
    TextView gdPrice;
    @Bind(R.id.gd_real_rice)
    TextView gd_real_rice;
    @Bind(R.id.gd_label_rela)
    RelativeLayout gd_label_rela;
    @Bind(R.id.gd_label_listview)
    SocListView gd_label_listview;
    @Bind(R.id.gd_select_style_rela)
    RelativeLayout gd_select_style_rela;
    @Bind(R.id.gd_style_single_rela)
    LinearLayout gd_style_single_rela;
    @Bind(R.id.gd_style_single)
    TextView gd_style_single;
    @Bind(R.id.gd_style_multi_rela)
    RelativeLayout gd_style_multi_rela;
    @Bind(R.id.gd_style)
    TextView gdStyle;
    @Bind(R.id.gd_service_linea)
    LinearLayout gd_service_linea;
    @Bind(R.id.gd_service)
    TextView gd_service;
    @Bind(R.id.gd_delivery_time_linea)
    LinearLayout gd_delivery_time_linea;
    @Bind(R.id.gd_delivery_time)
    TextView gd_delivery_time;
    @Bind(R.id.gd_detail_imgs)
    SocListView gdDetailImgs;

    /**
     * Set by the tag 1 reply. It stays null if that reply does not parse, and startSubmitOrder
     * then does nothing.
     */
    private GoodsEntity goodsEntity;
    /**
     * Style list from the tag 2 reply. It is null until then, so both tap handlers check it before
     * use.
     */
    private ArrayList<GoodsStyleEntity> goodsStyleEntities;
    /**
     * The style the user has chosen. It is set only inside showSelect, and startSubmitOrder
     * requires it.
     */
    private GoodsStyleEntity goodsStyleEntity;

    private String goodsId;
    /**
     * Read from the intent, defaulting to false. When true, the regular price is shown and sent to
     * checkout. When false, the discount price is used and the regular price is shown struck
     * through.
     */
    private boolean isExpire;

    @Override
    protected void success(int tag, String resultInfo) {
        super.success(tag, resultInfo);
        switch (tag) {
            case 1://商品基本信息
                goodsEntity = GsonUtil.from(resultInfo, GoodsEntity.class);
                if (goodsEntity != null) {
                    gdName.setText(goodsEntity.name);
                    if (isExpire){
                        gdPrice.setText(StringUtil.formatPriceStr(goodsEntity.price));
                        gd_real_rice.setVisibility(View.GONE);
                    }else {
                        gdPrice.setText(StringUtil.formatPriceStr(goodsEntity.discount_price));
                        gd_real_rice.setVisibility(View.VISIBLE);
                        gd_real_rice.setText(StringUtil.formatPriceStr(goodsEntity.price));
                        gd_real_rice.getPaint().setAntiAlias(true);
                        // setFlags replaces all paint flags with anti-alias plus strike-through,
                        // which draws a line through the regular price.
                        gd_real_rice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    if (NullUtil.isNotNull(goodsEntity.imgList)) {
                        pb_banner.setPages(new CBViewHolderCreator<GoodsImageHolder>() {
                            @Override
                            public GoodsImageHolder createHolder() {
                                return new GoodsImageHolder();
                            }
                        }, goodsEntity.imgList);
                        //设置指示器的方向 右边
                        pb_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                        pb_banner.setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
                        // Indicator drawables are set only when there is more than one image, and
                        // the alignment then moves to the centre. With exactly one image the right
                        // alignment set above stays and no indicator drawables are given.
                        if (goodsEntity.imgList.size() > 1) {
                            pb_banner.setPageIndicator(new int[]{R.drawable.circle_indicator_stroke, R.drawable.circle_indicator_solid});
                            //设置指示器的方向 居中
                            pb_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        }
                    }
                }
                break;
            case 2://商品规格
                // The TypeToken subclass keeps the ArrayList element type, so Gson builds
                // GoodsStyleEntity items instead of plain maps.
                goodsStyleEntities = GsonUtil.from(resultInfo, new TypeToken<ArrayList<GoodsStyleEntity>>() {
                });
                if (NullUtil.isNotNull(goodsStyleEntities)) {
                    gd_select_style_rela.setVisibility(View.VISIBLE);
                    // With one style, its name is shown directly and the multi-style row is
                    // hidden. With two or more, for example three, gd_style_multi_rela is shown
                    // and the single row is hidden.
                    if (goodsStyleEntities.size() == 1) {
                        gd_style_single_rela.setVisibility(View.VISIBLE);
                        gd_style_single.setText(goodsStyleEntities.get(0).name);
                        gd_style_multi_rela.setVisibility(View.GONE);
                    } else {
                        gd_style_single_rela.setVisibility(View.GONE);
                        gd_style_multi_rela.setVisibility(View.VISIBLE);
                    }
                } else {
                    gd_select_style_rela.setVisibility(View.GONE);
                }
                break;
            case 3://商品标签
                ArrayList<GoodsLabelEntity> goodsLabelEntities = GsonUtil.from(resultInfo, new TypeToken<ArrayList<GoodsLabelEntity>>() {
                });
                if (NullUtil.isNotNull(goodsLabelEntities)) {
                    // Labels are ordered by remark length, shortest first. For example, remark
                    // lengths 6, 2 and 4 end up as 2, 4, 6. The subtraction cannot overflow
                    // because both lengths are non-negative.
                    Collections.sort(goodsLabelEntities, new Comparator<GoodsLabelEntity>() {
                        @Override
                        public int compare(GoodsLabelEntity lhs, GoodsLabelEntity rhs) {
                            return lhs.remark.length() - rhs.remark.length();
                        }
                    });
                    gd_label_rela.setVisibility(View.VISIBLE);
                    gd_label_listview.setAdapter(new GoodsLabelsAdapter(context,goodsLabelEntities));
                }else{
                    gd_label_rela.setVisibility(View.GONE);
                }
                break;
            case 4://配送时间和服务说明
                GoodsDeliveryEntity goodsDeliveryEntity = GsonUtil.from(resultInfo, GoodsDeliveryEntity.class);
                // If the delivery reply does not parse, both rows keep the visibility the layout
                // gave them.
                if (goodsDeliveryEntity != null) {
                    gd_service_linea.setVisibility(View.VISIBLE);
                    gd_delivery_time_linea.setVisibility(View.VISIBLE);
                    gd_service.setText(goodsDeliveryEntity.serviceExplain);
                    gd_delivery_time.setText(goodsDeliveryEntity.deliveryTime);
                }
                break;
            case 5:
                ArrayList<GoodsDetailImgEntity> goodsImgEntities = GsonUtil.from(resultInfo, new TypeToken<ArrayList<GoodsDetailImgEntity>>() {
                });
                gdDetailImgs.setAdapter(new GoodsDetailImageAdapter(context,goodsImgEntities));
                // Once the detail image list has its adapter, focus is moved to the banner
                // container at the top.
                pb_rela.setFocusable(true);
                pb_rela.setFocusableInTouchMode(true);
                pb_rela.requestFocus();
                break;
        }
    }

    /**
     * The style row opens the chooser only when there are at least two styles. With one style the
     * row already shows its name, so the tap does nothing.
     */
    @OnClick(R.id.gd_select_style_rela) void selectStyle(){
        if (NullUtil.isNotNull(goodsStyleEntities) && goodsStyleEntities.size() > 1) {
            showSelect();
        }
    }

    /**
     * If a style is already chosen, the tap goes straight to checkout. Otherwise, if styles are
     * loaded, showSelect either takes the only style and checks out or opens the chooser. With no
     * styles loaded the tap does nothing.
     */
    @OnClick(R.id.gd_pay_submit) void buyRightNow(){
        if (goodsStyleEntity != null){
            startSubmitOrder();
        }else if (NullUtil.isNotNull(goodsStyleEntities)){
            showSelect();
        }
    }

    @Override
    public void initView() {
        super.initView();
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // The banner height is the width divided by 1.3, truncated. For example, a 1080 px wide
        // screen gives 830 px, since 1080 / 1.3 ≈ 830.77.
        int vpHeight = (int) (screenWidth / 1.3);
        pb_rela.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, vpHeight));
        pb_banner.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, vpHeight));
    }

    @Override
    public void initData() {
        super.initData();
        // Each request passes the shared callback and a tag. success switches on that tag, so
        // these numbers must match its cases.
        SFactory.getStoreService().getGoodsDetail(callback, 1, goodsId);
        SFactory.getStoreService().getGoodsStandard(callback, 2, goodsId);
        SFactory.getStoreService().getGoodsLabels(callback, 3, goodsId);
        SFactory.getStoreService().getGoodsDeliveryTime(callback, 4, goodsId);
        SFactory.getStoreService().getGoodsDetailImages(callback, 5, goodsId);
    }

    /**
     * 显示选择样式
     */
    private void showSelect() {
        // Both callers check that goodsStyleEntities is non-null before calling this method. A
        // single style is taken without asking.
        if (goodsStyleEntities.size() == 1){
            goodsStyleEntity = goodsStyleEntities.get(0);
            startSubmitOrder();
        }else{
            View popView = LayoutInflater.from(context).inflate(R.layout.goods_select_style, null);
            ImageView rcssCancel = (ImageView) popView.findViewById(R.id.rcss_cancel);
            GridView rcssStyleGrid = (GridView) popView.findViewById(R.id.rcss_style_grid);
            Button ress_buy = (Button) popView.findViewById(R.id.ress_buy);
            // Style names are copied into new ProductPhysicalStyleEntity items in the same order.
            // An adapter index therefore maps straight back into goodsStyleEntities.
            ArrayList<ProductPhysicalStyleEntity> styles = new ArrayList<>();
            for (GoodsStyleEntity style : goodsStyleEntities) {
                ProductPhysicalStyleEntity physicalStyle = new ProductPhysicalStyleEntity();
                physicalStyle.name = style.name;
                styles.add(physicalStyle);
            }
            final SelectGoodsStyleAdapter styleAdapter = new SelectGoodsStyleAdapter(context,styles);
            rcssStyleGrid.setAdapter(styleAdapter);

            final PopupWindow mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context,R.color.black)));
            // A focusable popup that accepts outside touches closes on a tap outside it or on the
            // back key, and the dismiss listener below runs in either case.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimationBottomToTop);
            mPopupWindow.showAtLocation(getWindow().getDecorView(),Gravity.BOTTOM, 0, 0);
            rcssCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getSelectIndex gives -1 when nothing is picked. Closing still keeps any
                    // picked style and shows it in gdStyle, but does not start checkout.
                    int styleSelectIndex = styleAdapter.getSelectIndex();
                    if (styleSelectIndex != -1) {
                        goodsStyleEntity = goodsStyleEntities.get(styleSelectIndex);
                        gdStyle.setText(goodsStyleEntity.name);
                    }
                    mPopupWindow.dismiss();
                }
            });
            ress_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int styleSelectIndex = styleAdapter.getSelectIndex();
                    // Buying needs a pick. Without one, a toast asks for it and the popup stays
                    // open.
                    if (styleSelectIndex != -1) {
                        goodsStyleEntity = goodsStyleEntities.get(styleSelectIndex);
                        gdStyle.setText(goodsStyleEntity.name);
                        startSubmitOrder();
                        mPopupWindow.dismiss();
                    }else{
                        SToast.showString(context,R.string.please_select_style);
                    }
                }
            });
            // The activity window is dimmed to half while the popup is open. The dismiss listener
            // restores it to 1 however the popup closes, including through either button.
            ShowUtil.setWindowBack(context, 0.5f);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ShowUtil.setWindowBack(context, 1f);
                }
            });
        }
    }

    /**
     * 开始结算
     */
    private void startSubmitOrder() {
        // Checkout starts only when the user is logged in, the goods has loaded and a style is
        // chosen. Otherwise the method returns without any message.
        if (UserUtil.isLogin(context) && goodsEntity != null && goodsStyleEntity != null){
            Bundle bundle = new Bundle();
            bundle.putParcelable(GoodsStyleEntity.class.getName(),goodsStyleEntity);// 商品规格

            // Concatenating with an empty string turns the style id into a string.
            bundle.putString("styleId", goodsStyleEntity.id + "");
            bundle.putString("styleName", goodsStyleEntity.name);
            bundle.putString("goodsImg", goodsEntity.coverImg);
            bundle.putString("goodsId", goodsId);
            bundle.putString("goodsName", goodsEntity.name);
            // The same isExpire rule as on screen decides which price is charged.
            if (isExpire){
                bundle.putDouble("goodsPrice", goodsEntity.price);
            }else{
                bundle.putDouble("goodsPrice", goodsEntity.discount_price);
            }
            bundle.putDouble("expressFee", goodsEntity.recepit);// 运费
            ActivityUtil.startActivity(context, GoodsSubmitOrderActivity.class, bundle);
        }
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // goodsId is passed unchanged to all five requests in initData, so it must be read here
        // before those requests go out.
        goodsId = intent.getStringExtra("goodsId");
        isExpire = intent.getBooleanExtra("isExpire",false);
    }

    @Override
    protected String getTitleName() {
        return getString(R.string.equipment_details);
    }

    @Override
    public int getContentViewId() {
        return R.layout.goods_details;
    }

    /**
     * 顶部商品图像banner
     */
    private class GoodsImageHolder implements CBPageAdapter.Holder<GoodsImgEntity> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

        @Override
        public void UpdateUI(final Context context, final int position, GoodsImgEntity data) {
            GlideUtil.displayOriginal(imageView, data.url);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Joins every banner image url, each followed by a semicolon, so two images a
                    // and b give "a;b;". The tapped position is passed along so the zoom view
                    // starts on that image.
                    String imgUrlGroup = "";
                    for (GoodsImgEntity imgEntity : goodsEntity.imgList) {
                        imgUrlGroup += imgEntity.url + ";";
                    }
                    ActivityUtil.startZoomPicActivity(context, imgUrlGroup, position);
                }
            });
        }
    }
}
