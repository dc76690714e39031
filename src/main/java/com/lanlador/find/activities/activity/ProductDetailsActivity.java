/*
 * Shows one store product and lets the user favourite it, share it, add a style of it to the cart
 * or go on to order it. The product id and a buy-now flag come from the intent, and initData asks
 * the store service for the details under request code 1. success() routes each reply by its
 * request code: 1 fills the screen, 3 is an add-to-cart result that leads to a cart-count request
 * (code 6), 4 flips the favourite state, and 6 updates the cart badges. The style tags and the
 * purchase popup opened by OpenPayMenu share the fields from, buyProduct, sortselectindex and
 * selectList, which feed the cart request and the order screen's bundle. A cover view is shown
 * while a popup is open and hidden again by each popup's dismiss listener.
 */
package com.lanlador.find.activities.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lanlador.activity.R;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.view.relativelayout.BadgeLayout;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.find.activities.adapter.GoodPrivilegeListAdapter;
import com.lanlador.find.activities.entity.BuyProductPopEntity;
import com.lanlador.find.activities.popwindows.BuyProductPop;
import com.lanlador.find.activities.popwindows.PrivilegePop;
import com.lanlador.find.store.activity.EquipmentSubmitOrderActivity;
import com.lanlador.find.store.activity.ShoppingCarActivity;
import com.lanlador.find.store.adapter.GoodsImageHolderOne;
import com.lanlador.find.store.adapter.ProductphysicalImageAdapter;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.find.store.entity.ProductPhysicalPictureEntity;
import com.lanlador.find.store.entity.ProductPhysicalStyleEntity;
import com.lanlador.find.store.entity.ProductPrivilegeEntity;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;
import com.view.flowlayout.FlowLayout;
import com.view.flowlayout.TagAdapter;
import com.view.flowlayout.TagFlowLayout;
import com.view.listview.SocListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 球友商城--商品详情页面-items (商品系列)
 */
public class ProductDetailsActivity extends BaseActivity {
    /**
     * Product id read from the "productId" extra and sent with the code 1 detail request.
     */
    private String           id;
    @BindView(R.id.pd_back)
    ImageView pdBack;
    @BindView(R.id.pd_share)
    ImageView          pdShare;
    @BindView(R.id.pd_colloction)
    ImageView          pdColloction;
    @BindView(R.id.pd_tag_layout)
    LinearLayout       pd_tag_layout;
    @BindView(com.zalneto.android.core.R.id.pb_banner)
    ConvenientBanner<ProductPhysicalPictureEntity>   pbBanner;
    @BindView(com.zalneto.android.core.R.id.pb_rela)
    RelativeLayout     pbRela;
    @BindView(R.id.pd_title)
    TextView           pdTitle;
    @BindView(R.id.pd_name)
    TextView           pdName;
    @BindView(R.id.pd_price)
    TextView           pdPrice;
    @BindView(R.id.pd_costPrice)
    TextView           pd_costPrice;
    @BindView(R.id.pd_frame_add_chart)
    BadgeLayout        pd_frame_add_chart;
    @BindView(R.id.pd_layout_type)
    TagFlowLayout      pdLayoutType;
    @BindView(R.id.pd_img_lv)
    SocListView        pdImgLv;
    @BindView(R.id.pd_pay_submit_rela)
    LinearLayout       pdPaySubmitRela;
    @BindView(R.id.pd_pay_submit)
    Button             pdPaySubmit;
    @BindView(R.id.pd_question)
    RelativeLayout     pdQuestion;
    @BindView(R.id.pd_privilege_layout)
    RelativeLayout     pd_privilege_layout;
    @BindView(R.id.pd_productPrivilege)
    TagFlowLayout      pd_productPrivilege;
    @BindView(R.id.public_cover_view)
    View public_cover_view;
    @BindView(R.id.pd_privilege_lv)
    SocListView        pdPrivilegeLv;
    @BindView(R.id.pd_privilege_more_layout)
    RelativeLayout pd_privilege_more_layout;
    @BindView(R.id.pd_privilege_more)
    ImageView          pd_privilege_more;
    /**
     * Last choice reported by the purchase popup's selection callback; null until that callback
     * runs, and while null the cart and submit paths fall back to the tag-selected style and a
     * count of 1.
     */
    private BuyProductPopEntity buyProduct;
    /**
     * Parsed detail response; null until the code 1 reply arrives, which is why the click handlers
     * check it; style and count choices are written straight into this object.
     */
    private ProductEntity from;
    /**
     * 1 means favourited; set from the server on load, then flipped locally after each successful
     * code 4 reply.
     */
    private int            isCollected;
    /**
     * The popup built by the most recent OpenPayMenu call; each call replaces it, and code 6
     * replies push the cart count into it.
     */
    private BuyProductPop  productPop;
    /**
     * Taken from the "isBuyRightNow" extra (default false); when true, the purchase popup opens as
     * soon as the details are shown.
     */
    private boolean        isBuyRightNow;
    /**
     * Index in from.styles of the selected style tag; it starts at 0 to match the default style
     * set on load, restores the selection when a tag is deselected, and picks the style for the
     * cart fallback.
     */
    private int            sortselectindex = 0;
    /**
     * Passed as the "productList" parcelable list to the order screen; it holds from itself, so
     * later edits to from also appear here.
     */
    private ArrayList<ProductEntity> selectList      = new ArrayList<>();//领取支付的商品
    /**
     * Cart count from the last code 6 reply, given to each new popup so its badge starts at the
     * current value.
     */
    private int productInChartCount;

    /**
     * The int is the request code given when the store service call was made: 1 detail, 3 add to
     * cart, 4 favourite toggle, 6 cart count.
     */
    @Override
    protected void success(int method, String response) {
        switch (method) {
            //商品详情
            case 1:
                from = GsonUtil.from(response, ProductEntity.class);
                isCollected = from.isCollected;
                // The favourite icon follows the server flag: filled orange for 1, outline for any
                // other value.
                if (isCollected == 1) {
                    pdColloction.setImageResource(R.drawable.iocn_collection_orange_full);
                } else {
                    pdColloction.setImageResource(R.drawable.icon_collection_frame_black);
                }
                //添加商品标签
                if (NullUtil.isNotNull(from.tags)) {
                    if (NullUtil.isNotNull(from.tags)) {
                        for (int i = 0; i < from.tags.size(); i++) {
                            // One tag view is inflated per product tag and appended to the tag row
                            // in list order.
                            View tagView = LayoutInflater.from(context).inflate(R.layout.item_product_tag, null);
                            TextView tagText = (TextView) tagView.findViewById(R.id.item_product_tag_tv);
                            tagText.setText(from.tags.get(i).name);
                            pd_tag_layout.addView(tagView);
                        }
                    }
                }
				//商品优惠
                if (NullUtil.isNotNull(from.privileges)) {
                    // Each privilege description becomes a small text tag; the activities check
                    // further down sets this same layout's visibility again, and that later call
                    // is the one that stays in effect.
                    TagAdapter<ProductPrivilegeEntity> tagAdapter = new TagAdapter<ProductPrivilegeEntity>(from.privileges) {
                        @Override
                        public View getView(FlowLayout parent, int position, ProductPrivilegeEntity productPrivilegeEntity) {
                            TextView tv = (TextView) LayoutInflater.from(ProductDetailsActivity.this.context).inflate(R.layout.flow_tag_item_like_layout_11sp_text, null);
                            tv.setText(productPrivilegeEntity.description);
                            return tv;
                        }
                    };
                    pd_productPrivilege.setAdapter(tagAdapter);
                } else {
                    pd_privilege_layout.setVisibility(View.GONE);
                }
                //默认
                if (NullUtil.isNotNull(from.styles)) {
                    // The first style is made the default choice with count 1, so cart and order
                    // actions have a style even if the user never taps a tag; this matches
                    // sortselectindex starting at 0.
                    from.styleId = from.styles.get(0).styleId;
                    from.styleName = from.styles.get(0).name;
                    from.coverImgUrl = from.styles.get(0).imgUrl;
                    from.count = 1;
                    TagAdapter<ProductPhysicalStyleEntity> adapter = new TagAdapter<ProductPhysicalStyleEntity>(from.styles) {
                        @Override
                        public View getView(FlowLayout parent, int position, ProductPhysicalStyleEntity productPhysicalStyleEntity) {
                            View inflate = LayoutInflater.from(context).inflate(R.layout.item_equipment_detail_tag, null);
                            TextView tv = (TextView) inflate.findViewById(R.id.item_tv);
                            tv.setText(productPhysicalStyleEntity.name);
                            return inflate;
                        }
                    };
                    pdLayoutType.setAdapter(adapter);
                    // With a non-empty selection, the first index becomes the chosen style, its
                    // id, name and image are copied into from, and the popup opens. An empty set
                    // means the selected tag was tapped off, so the previous index is put back and
                    // pushed to the adapter to keep one style selected.
                    pdLayoutType.setOnSelectListener(selectPosSet -> {
                        List<Integer> list = new ArrayList<> (selectPosSet);
                        if (NullUtil.isNotNull(list)) {
                            sortselectindex = list.get(0);
                            from.styleId = from.styles.get(sortselectindex).styleId;
                            from.styleName = from.styles.get(sortselectindex).name;
                            from.coverImgUrl = from.styles.get(sortselectindex).imgUrl;
                            OpenPayMenu();
                        } else {
                            selectPosSet.add(sortselectindex);
                            adapter.setSelectedList(selectPosSet);
                        }
                    });
                }

                //初始化图片
                if (NullUtil.isNotNull(from.slideshowPictures)) {
                    // Picture URLs go to the page holder, while the entity list sets the number of
                    // pages.
                    ArrayList<String> urls = new ArrayList<>();
                    for (ProductPhysicalPictureEntity imgEntity : from.slideshowPictures) {
                        urls.add(imgEntity.url);
                    }
                    pbBanner.setPages(
                            () -> new GoodsImageHolderOne(urls), from.slideshowPictures);
                    pbBanner.setPageIndicatorAlign(
                            ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                    // Indicator dots and turning every 3000 ms are used only with more than one
                    // picture, and the alignment is moved to centre; a single picture keeps the
                    // right alignment and hides the dots.
                    if (from.slideshowPictures.size() > 1) {
                        pbBanner.setPageIndicator(new int[]{R.drawable.icon_equipment_detail_banner_point_gray, R.drawable.icon_equipment_detail_banner_point_orange});
                        pbBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        pbBanner.startTurning(3000);
                    } else {
                        pbBanner.setPointViewVisible(false);
                    }
                } else {
                    pbRela.setVisibility(View.GONE);
                }
                pdTitle.setText(from.name);
                pdName.setText(from.epitome);
                pdPrice.setText(StringUtil.formatPriceStr(from.price));
                // The cost price shows only when above zero; the strike-through flag makes it read
                // as the former price beside pdPrice.
                if (from.costPrice > 0) {
                    pd_costPrice.setText(StringUtil.formatPriceStr(from.costPrice));
                } else {
                    pd_costPrice.setVisibility(View.GONE);
                }
                pd_costPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                pd_costPrice.getPaint().setAntiAlias(true);//抗锯齿

                if (NullUtil.isNotNull(from.activities)) {
                    pd_privilege_layout.setVisibility(View.VISIBLE);
                    GoodPrivilegeListAdapter privilegeListAdapter = new GoodPrivilegeListAdapter(context, 0);
                    privilegeListAdapter.setList(from.activities);
                    pdPrivilegeLv.setAdapter(privilegeListAdapter);
                    // Any row opens the same popup listing all activities, anchored at the "more"
                    // layout, with the cover shown until it is dismissed.
                    pdPrivilegeLv.setOnItemClickListener((parent, view, position, id) -> {
                        public_cover_view.setVisibility(View.VISIBLE);
                        PrivilegePop privilegePop = new PrivilegePop(context, pd_privilege_more_layout, from.activities);
                        privilegePop.setOnDismiss(() -> public_cover_view.setVisibility(View.GONE));
                    });
                } else {
                    pd_privilege_layout.setVisibility(View.GONE);
                }
                // Detail pictures are listed below the summary.
                pdImgLv.setAdapter(new ProductphysicalImageAdapter(context, from.detailPictures));

                // Runs after the default style is set, so a buy-now popup opens with the first
                // style already chosen.
                if (isBuyRightNow) {
                    OpenPayMenu();
                }

                // from becomes the default content of the order list before the user picks
                // anything.
                selectList.add(from);
                pbRela.setFocusable(true);
                pbRela.setFocusableInTouchMode(true);
                pbRela.requestFocus();
                break;
            case 3:
                // Only status 0 counts as success and triggers a cart-count refresh under code 6;
                // other statuses change nothing.
                SingleIntResult singleInt = GsonUtil.from(response, SingleIntResult.class);
                if (singleInt.status == 0) {
                    SFactory.getStoreService().getEquipmentsShoppingcartCount(callback, 6);
                }
                break;
            case 4:
                // The server message is always shown; on status 0 the local flag and icon flip,
                // because the request sent was picked from the current flag.
                SingleIntResult singleIntResult = GsonUtil.from(response, SingleIntResult.class);
                SToast.showShort(context, singleIntResult.message);
                if (singleIntResult.status == 0) {
                    if (isCollected == 0) {
                        isCollected = 1;
                        pdColloction.setImageResource(R.drawable.iocn_collection_orange_full);
                    } else {
                        isCollected = 0;
                        pdColloction.setImageResource(R.drawable.icon_collection_frame_black);
                    }
                }
                break;
            case 6:
                // The count is kept for later popups, pushed into the current popup if one exists,
                // and shown on the page's cart badge.
                SingleIntResult singleCount = GsonUtil.from(response, SingleIntResult.class);
                productInChartCount = singleCount.value;
                if (NullUtil.isNotNull(productPop)) {
                    productPop.setBadge(productInChartCount);
                }
                pd_frame_add_chart.setBadge(singleCount.value);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mirrors the code 1 rule: turning restarts only with more than one picture, and is
        // skipped while from is still null.
        if (pbBanner != null && (from != null && from.slideshowPictures != null && from.slideshowPictures.size() > 1)) {
            pbBanner.startTurning(3000);//开始滚动
        }
        // Logged-in users get a fresh cart count each time the screen comes back, for example
        // after leaving the cart screen.
        if (UserUtil.isLogin()) {
            SFactory.getStoreService().getEquipmentsShoppingcartCount(callback, 6);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pbBanner != null) {
            pbBanner.stopTurning();//停止滚动
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Detail request under code 1; its reply is handled in success().
        SFactory.getStoreService().getProductDetail(callback, 1, id);
    }

    @Override
    public void initView() {
        super.initView();
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // Banner height is the screen width divided by 1.3 and truncated, e.g. 1080 px wide gives
        // 830 px high (1080 / 1.3 is about 830.77).
        int vpHeight = (int) (screenWidth / 1.3);
        pbRela.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, vpHeight));
        pbBanner.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, vpHeight));
        // Analytics event for opening the detail page, tagged with the user's nickname.
        UmengUtil.onEvent(context, "product_skip_detail", UserUtil.getNickName());
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        id = intent.getStringExtra("productId");
        isBuyRightNow = intent.getBooleanExtra("isBuyRightNow", false);
    }

    @Override
    public int getContentViewId() {
        return R.layout.equipment_productdetails;
    }

    @OnClick({R.id.pd_back, R.id.pd_colloction, R.id.pd_share, R.id.pd_privilege_more_layout, R.id.pd_question, R.id.pd_rel_add_chart, R.id.pd_add_chart, R.id.pd_pay_submit, R.id.public_cover_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_cover_view:
                // Tapping the cover closes the purchase popup, and the popup's dismiss listener
                // then hides the cover.
                productPop.dismiss();
                break;
            //返回
            case R.id.pd_back:
                finish();
                break;
            case R.id.pd_colloction:
                if (from != null && UserUtil.isLogin(context)) {
                    if (isCollected == 0) {
                        // Both requests use code 4, so whichever succeeds, the reply handler flips
                        // the state the same way.
                        SFactory.getStoreService().getEquipmentsCollect(callback, 4, from.productId);
                    } else {
                        SFactory.getStoreService().getEquipmentsDisCollect(callback, 4, from.productId);
                    }
                }
                break;
            //分享
            case R.id.pd_share:
                if (from != null) {
                    ShareUtil.shareEquipmentInfo(context, from);
                }
                break;
            case R.id.pd_privilege_more_layout:
                if (from != null) {
                    public_cover_view.setVisibility(View.VISIBLE);
                    // Same privilege popup as a row tap, showing the full activities list.
                    PrivilegePop privilegePop = new PrivilegePop(context, pd_privilege_more_layout, from.activities);
                    privilegePop.setOnDismiss(() -> public_cover_view.setVisibility(View.GONE));

                }
                break;
            //常见问题
            case R.id.pd_question://球友商城帮助中心
                ActivityUtil.startWebActivity(context, DeclareUrl.PRODUCT_COMMON_PROBLEM, getString(R.string.equipment_common_problems));
                break;
            case R.id.pd_rel_add_chart:
                if (UserUtil.isLogin(context)) {
                    if (productPop != null) {
                        productPop.dismiss();
                    }
                    ActivityStackUtil.getInstanse().popActivity(ShoppingCarActivity.class);
                    ActivityUtil.startActivity(context, ShoppingCarActivity.class);
                }
                break;
            //加入购物车
            case R.id.pd_add_chart:
                // Both the add-to-cart and the submit buttons only open the popup; the actual cart
                // or order action is chosen inside it.
                if (from != null && UserUtil.isLogin(context)) {
                    OpenPayMenu();
                }
                break;
            //直接提交订单
            case R.id.pd_pay_submit:
                if (from != null && UserUtil.isLogin(context)) {//直接提交订单
                    OpenPayMenu();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 展开购买的弹层---选择商品型号与规格
     */
    private void OpenPayMenu() {
        // The cover is shown first and hidden by the new popup's dismiss listener; a popup choice
        // kept from before has its count reset to 1 while its style is kept.
        public_cover_view.setVisibility(View.VISIBLE);
        if (NullUtil.isNotNull(buyProduct)) buyProduct.productCount = 1;
        //展开商品的型号与规格
        productPop = new BuyProductPop(context, from, 1, pd_frame_add_chart, false, buyProductPopEntity -> {
            // The selection callback keeps the choice, resets selectList to just from, copies the
            // chosen id and count into it, and looks up the style with a matching id to fill in
            // its name and image; if no style matches, the old name and image stay.
            buyProduct = buyProductPopEntity;
            selectList.clear();
            ProductEntity selectProduct = from;
            selectProduct.styleId = buyProductPopEntity.standardId;
            selectProduct.count = buyProductPopEntity.productCount;
            for (int i = 0; i < selectProduct.styles.size(); i++) {
                if (selectProduct.styles.get(i).styleId.equals(selectProduct.styleId)) {
                    selectProduct.styleName = selectProduct.styles.get(i).name;
                    selectProduct.coverImgUrl = selectProduct.styles.get(i).imgUrl;
                    break;
                }
            }
            selectList.add(selectProduct);
        }, view -> {
            switch (view.getId()) {
                //跳转购物车
                case R.id.buyproduct_rel_add_chart:
                    if (productPop != null) {
                        productPop.dismiss();
                    }
                    ActivityStackUtil.getInstanse().popActivity(ShoppingCarActivity.class);
                    ActivityUtil.startActivity(context, ShoppingCarActivity.class);
                    break;
                // The add animation runs, then the popup's choice is sent if there is one,
                // otherwise the tag-selected style with count 1; e.g. third tag tapped and no
                // popup change sends styles.get(2).styleId and 1.
                case R.id.buyproduct_chart:
                    productPop.setAnim();
                    if(buyProduct != null){
                        SFactory.getStoreService().addProductToShoppingCar(callback, 3, from.productId, buyProduct.standardId, buyProduct.productCount);
                    }else{
                        SFactory.getStoreService().addProductToShoppingCar(callback, 3, from.productId, from.styles.get(sortselectindex).styleId, 1);
                    }
                    break;
                //提交订单
                case R.id.buyproduct_submit:
                    // With no popup choice, the order is from with count 1; otherwise selectList
                    // already holds the chosen style and count. totalAmount uses only the first
                    // entry: price 59.0 with count 2 gives 118.0.
                    if (buyProduct == null) {
                        selectList.clear();
                        from.count = 1;
                        selectList.add(from);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("productList", selectList);
                        bundle.putDouble("totalAmount", selectList.get(0).price* selectList.get(0).count);
                        ActivityUtil.startActivity(context, EquipmentSubmitOrderActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("productList", selectList);
                        bundle.putDouble("totalAmount", selectList.get(0).price*selectList.get(0).count);
                        ActivityUtil.startActivity(context, EquipmentSubmitOrderActivity.class, bundle);
                    }
                    break;
                default:
                    break;
            }
        }, productInChartCount);
        // Whatever closes the popup (cover tap, back key or cart jump), the cover is hidden with
        // it.
        productPop.setOnDismiss(() -> public_cover_view.setVisibility(View.GONE));
    }

    //监听后退键
    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Only the key-down of back is handled: an open purchase popup is dismissed and the event
        // consumed; otherwise finish() runs and the event still goes on to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK://表示按得是返回键
                    if (productPop != null && productPop.isShowing()) {
                        productPop.dismiss();
                        return true;
                    } else {
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
