/*
 * Shows the equipment market screen: a header banner carousel, a list of recommended products, a
 * search box with a server-supplied hint, and a cart button with a count badge. getData sends the
 * banner, list and hint requests, and success dispatches each reply by its request code: 1
 * banners, 2 collect result, 3 add-to-cart result, 6 cart count, 7 search hint. Banner JSON and
 * list JSON are held together in dataCache and stored locally only once both are present.
 * showCacheData draws the screen from that store. Scrolling the list fades in the title bar
 * background.
 */
package com.lanlador.find.activities.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NetUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.view.dialogfragment.PublicDialogFragment;
import com.zalneto.android.core.view.relativelayout.BadgeLayout;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.EquipmentMarkCacheEntity;
import com.lanlador.find.activities.adapter.EquipmentMarketAdapter;
import com.lanlador.find.activities.entity.ProductRecommendEntity;
import com.lanlador.find.store.activity.EquipmentSearchActivity;
import com.lanlador.find.store.activity.ShoppingCarActivity;
import com.lanlador.publics.banner.entity.BannerEntity;
import com.lanlador.publics.banner.holder.BannerHolder;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

public class EquipmentMarketActivity extends BaseRecyclerActivity<ProductRecommendEntity> {


    @BindView(R.id.equipment_title_bar_layout)
    RelativeLayout equipment_title_bar_layout;
    @BindView(R.id.equipment_back)
    ImageView equipment_back;
    @BindView(R.id.equipment_shoppingcart)
    ImageView equipment_shoppingcart;
    @BindView(R.id.equipment_shoppingcart_img_layout)
    BadgeLayout equipment_shoppingcart_img_layout;
    @BindView(R.id.equipment_search)
    TextView equipment_search;
    @BindView(R.id.equipment_empty_network)
    RelativeLayout equipment_empty_network;

    /**
     * Last title bar alpha from scrolling, from 0 to 255. onResume applies it again so the bar
     * keeps its fade when the screen comes back to the front.
     */
    private int mAlpha;
    /**
     * Banner list from the latest server or cache parse. Its size decides whether the carousel
     * auto-turns, both here and in onResume.
     */
    private ArrayList<BannerEntity> bannerEntities = new ArrayList<>();
    /**
     * Holds the banner JSON (c_banner) and the list JSON (c_infojson), which come from separate
     * replies, until both have arrived and can be stored as one entry.
     */
    private EquipmentMarkCacheEntity dataCache = new EquipmentMarkCacheEntity();

    /**
     * Set in initHeadView. success, showCacheData, onResume and onPause all reach into it, so the
     * header must be bound before any of them runs.
     */
    private EquipmentMarketHeadHolder holder;      //头部布局
    private PublicDialogFragment aboutLineUpDialog;
    /**
     * Set to 1 when the starting intent carries IsFromBanner = 1, which makes initView show the
     * introduction dialog. It stays 0 when the extra is absent.
     */
    private int IsFromBanner;

    @Override
    public void success(int which, String result) {
        super.success(which, result);
        switch (which) {
            case 1:
                // Whichever of this case and savaCacheData runs second finds both JSON strings
                // set. That call hides the no-network view and writes the pair to the cache.
                dataCache.c_banner = result;
                if (NullUtil.isNotNull(dataCache.c_infojson)) {
                    equipment_empty_network.setVisibility(View.GONE);
                    CacheDataDbUtil.getInstance().updateEquipmentMarkCache(dataCache);
                }
                bannerEntities = GsonUtil.from(result, new TypeToken<ArrayList<BannerEntity>>() {
                }.getType());
                if (NullUtil.isNotNull(bannerEntities)) {
                    holder.pb_rela.setVisibility(View.VISIBLE);
                    // Banner height is 0.658 of the screen width. For example, a width of 1080 px
                    // gives (int) 710.64 = 710 px.
                    holder.pb_rela.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth(context) * 0.658)));
                    holder.pb_banner.setPages(BannerHolder::new, bannerEntities);
                    // Only a multi-page banner gets the dot indicator and a 3000 ms auto-turn. A
                    // single banner is shown without dots.
                    if (bannerEntities.size() > 1) {
                        holder.pb_banner.setPointViewVisible(true);
                        holder.pb_banner.setPageIndicator(new int[]{R.drawable.icon_equipment_detail_banner_point_gray, R.drawable.icon_equipment_detail_banner_point_orange});
                        holder.pb_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        holder.pb_banner.startTurning(3000);
                    } else {
                        holder.pb_banner.setPointViewVisible(false);
                    }
                } else {
                    // When NullUtil rejects the parsed list, the whole banner container is hidden.
                    holder.pb_rela.setVisibility(View.GONE);
                }
                break;

            // Collect and un-collect both reply with code 2. On status 0, the list is reloaded so
            // the product's collected state is redrawn.
            case 2:
                SingleIntResult recommendResult = GsonUtil.from(result, SingleIntResult.class);
                SToast.showShort(context, recommendResult.message);
                if (recommendResult.status == 0) {
                    // Posting to the list view makes the refresh run after this callback has
                    // returned.
                    refreshRecyclerView.post(() -> onRefresh());
                }
                break;
            case 3:
                SingleIntResult addToCountdResult = GsonUtil.from(result, SingleIntResult.class);
                SToast.showShort(context, addToCountdResult.message);
                // After a successful add, the cart count is requested again with code 6 so the
                // badge is updated.
                if (addToCountdResult.status == 0) {
                    SFactory.getStoreService().getEquipmentsShoppingcartCount(callback, 6);
                }
                break;
            case 6:
                SingleIntResult countResult = GsonUtil.from(result, SingleIntResult.class);
                equipment_shoppingcart_img_layout.setBadge(countResult.value);
                break;
            case 7:
                SingleStringResult singleStringResult = GsonUtil.from(result, SingleStringResult.class);
                // The hint is applied only when the reply parses to an object.
                if (singleStringResult != null) {
                    equipment_search.setText(singleStringResult.value);
                }
                break;
        }
    }

    @Override
    public void savaCacheData(String result) {
        super.savaCacheData(result);
        dataCache.c_infojson = result;
        if (NullUtil.isNotNull(dataCache.c_infojson) && NullUtil.isNotNull(dataCache.c_banner)) {
            equipment_empty_network.setVisibility(View.GONE);
            CacheDataDbUtil.getInstance().updateEquipmentMarkCache(dataCache);
        }
    }

    @Override
    public void failure(int which, String result) {
        super.failure(which, result);
    }


    @Override
    public void initView() {
        super.initView();
        // Tapping the no-network view retries: it shows a progress indicator, then runs a full
        // refresh.
        equipment_empty_network.setOnClickListener((view) -> {
            showProgress();
            refresh();
        });
        // The title bar starts fully transparent over the banner.
        setTitleBarAlpha(0);
        refreshRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll in pixels, summed from each dy. Scrolling back up
            // lowers it again.
            int scrolly = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolly += dy;
                // The bar reaches full opacity after 50 dp of scroll. For example, if dip2px gives
                // 150 px, then scrolly = 75 gives 0.5 * 255 = 127. Larger results are capped at
                // 255 here, and negative ones are raised to 0 in setTitleBarAlpha.
                mAlpha = (int) (((float) scrolly / DipUtil.dip2px(context, 50)) * 255);
                mAlpha = mAlpha > 255 ? 255 : mAlpha;
                setTitleBarAlpha(mAlpha);
            }
        });

        // The dialog appears only if initIntentData has already read IsFromBanner by the time this
        // runs.
        if (IsFromBanner == 1) {
            equipmentActivityIntroduction();
        }
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        IsFromBanner = intent.getIntExtra("IsFromBanner", 0);
    }

    /**
     * Shows a full-size introduction dialog with its image stretched to the full width. Tapping
     * outside does not close it; tapping the dialog's own root view dismisses it.
     */
    private void equipmentActivityIntroduction() {
        aboutLineUpDialog = PublicDialogFragment.newInstance(getSupportFragmentManager());
        aboutLineUpDialog.updataConfig(0.9f, 1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        aboutLineUpDialog.setLayoutRes(R.layout.dialog_equipment_activity_introduction).setViewListener((v) -> {
            ImageView tv_img = (ImageView) v.findViewById(R.id.img);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
            tv_img.setLayoutParams(params);
            v.setOnClickListener((v1) -> aboutLineUpDialog.dismiss());
        }).setCancelOutside(false).setTag("aboutLineUpDialog").show();
    }

    /**
     * Switches between the no-network view and the list with its title bar, according to current
     * connectivity. It returns early if any of the three views is not bound yet.
     */
    private void setNetworkEmptyView() {
        if (equipment_empty_network == null || refreshRecyclerView == null || equipment_title_bar_layout == null) {
            return;
        }
        if (!NetUtil.isNetWorkConnection(context)) {
            equipment_empty_network.setVisibility(View.VISIBLE);
            refreshRecyclerView.setVisibility(View.GONE);
            // INVISIBLE, unlike GONE, keeps the title bar's space in the layout.
            equipment_title_bar_layout.setVisibility(View.INVISIBLE);
        } else {
            equipment_empty_network.setVisibility(View.GONE);
            refreshRecyclerView.setVisibility(View.VISIBLE);
            equipment_title_bar_layout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public BaseRecyclerAdapter<ProductRecommendEntity> getAdapter() {
        return new EquipmentMarketAdapter(context, (adapterToActivityEntity) -> {
            switch (adapterToActivityEntity.getWhich()) {
                case 0://购物车
                    if (UserUtil.isLogin(context)) {
                        UmengUtil.onEvent(context, "product_hots_add_to_shopping_cart", adapterToActivityEntity.getProductEntity().productId);
                        SFactory.getStoreService().addProductToShoppingCar(callback, 3, adapterToActivityEntity.getProductEntity().productId, adapterToActivityEntity.getProductEntity().styleId, 1);
                    }
                    break;
                case 1://点击收藏
                    if (UserUtil.isLogin(context)) {
                        UmengUtil.onEvent(context, "product_hots_collect", adapterToActivityEntity.getProductEntity().productId);
                        // isCollected 0 sends a collect request, and any other value sends
                        // un-collect. Both use code 2.
                        if (adapterToActivityEntity.getProductEntity().isCollected == 0) {
                            SFactory.getStoreService().getEquipmentsCollect(callback, 2, adapterToActivityEntity.getProductEntity().productId);
                        } else {
                            SFactory.getStoreService().getEquipmentsDisCollect(callback, 2, adapterToActivityEntity.getProductEntity().productId);
                        }
                    }
                    break;
                case 2://分享


                    UmengUtil.onEvent(context, "product_hots_share", adapterToActivityEntity.getProductEntity().productId);
                    ShareUtil.shareEquipmentInfo(context, adapterToActivityEntity.getProductEntity());
                    break;
            }
        });
    }

    @Override
    public void getData(int what) {
        SFactory.getBannerService().getBanners(callback, 1, "equipment_top");
        SFactory.getStoreService().getEquipmentsList(callback, what, 1);
        SFactory.getStoreService().getProductSearchHint(callback, 7);
    }

    @Override
    public ArrayList<ProductRecommendEntity> getList(int which, String result) {
        // The list JSON is parsed into products. The same parse is used for cached list JSON in
        // showCacheData.
        return GsonUtil.from(result, new TypeToken<ArrayList<ProductRecommendEntity>>() {
        });
    }

    private void setTitleBarAlpha(int alpha) {
        // Negative alpha, which comes from scrolling above the start, is raised to 0.
        int newAlpha = alpha < 0 ? 0 : alpha;
        // The search box background is reset on every call and is not faded with the bar.
        equipment_search.setBackgroundResource(R.drawable.bg_edit_style);
        Drawable titleBarBg = equipment_title_bar_layout.getBackground();
        // mutate() gives this view its own copy of the drawable's state, so the alpha change does
        // not reach other views that share the same background resource.
        titleBarBg.mutate().setAlpha(newAlpha);
    }

    @Override
    protected void setStatusBar() {
        // Alpha 0 keeps the status bar fully transparent over the top image, with the title bar as
        // the view offset below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, equipment_title_bar_layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the scroll-based fade and restarts the carousel stopped in onPause, but only
        // when the banner has more than one page.
        setTitleBarAlpha(mAlpha);
        if (holder.pb_banner != null) {
            if (bannerEntities.size() > 1) {
                holder.pb_banner.startTurning(3000);
            }
        }
        if (UserUtil.isLogin()) {
            // For a logged-in user, the cart badge is refreshed with code 6 each time the screen
            // resumes.
            SFactory.getStoreService().getEquipmentsShoppingcartCount(callback, 6);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (holder.pb_banner != null) {
            // Auto-turning stops while the screen is not in front.
            holder.pb_banner.stopTurning();
        }
    }


    @Override
    public void initHeadView(View headview) {
        super.initHeadView(headview);
        holder = new EquipmentMarketHeadHolder(headview);
    }

    @OnClick({R.id.equipment_search, R.id.equipment_back, R.id.equipment_shoppingcart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.equipment_search://设备搜索
                UmengUtil.onEvent(context, "product_search", UserUtil.getNickName());
                // The current hint text is passed to the search screen as its searchTip extra.
                ActivityUtil.startActivity(context, EquipmentSearchActivity.class, "searchTip", equipment_search.getText().toString());
                break;
            case R.id.equipment_back://返回
                finish();
                break;
            case R.id.equipment_shoppingcart://购物车
                // With no connection, the cart screen is not opened and a toast explains why. The
                // event is logged only after this check passes.
                if (!NetUtil.isNetWorkConnection(context)) {
                    SToast.showShort(context, getString(R.string.network_connect_failed));
                    return;
                }
                UmengUtil.onEvent(context, "product_shopping_cart", UserUtil.getNickName());
                if (UserUtil.isLogin(context)) {
                    ActivityUtil.startActivity(context, ShoppingCarActivity.class);
                }
                break;
        }
    }

    @Override
    public boolean isSupportLoadmore() {
        // Load-more paging is off, so the list is reloaded only through refresh.
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.equipment_equipmentmarket;
    }

    @Override
    public int getHeadViewLayoutId() {
        return R.layout.equipments;
    }

    @Override
    public void showCacheData() {
        super.showCacheData();
        EquipmentMarkCacheEntity equipmentMarkCache = CacheDataDbUtil.getInstance().getEquipmentMarkCache();
        if (NullUtil.isNotNull(equipmentMarkCache)) {
            if (NullUtil.isNotNull(equipmentMarkCache.c_infojson)) {
                setList(GsonUtil.from(equipmentMarkCache.c_infojson, new TypeToken<ArrayList<ProductRecommendEntity>>() {
                }));
                getAdapter();
            }
            // The banner part mirrors case 1 of success, with the same size, indicator and
            // auto-turn rules.
            bannerEntities = GsonUtil.from(equipmentMarkCache.c_banner, new TypeToken<ArrayList<BannerEntity>>() {
            }.getType());
            if (NullUtil.isNotNull(bannerEntities)) {
                holder.pb_rela.setVisibility(View.VISIBLE);
                holder.pb_rela.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth(context) * 0.658)));
                holder.pb_banner.setPages(() -> new BannerHolder(), bannerEntities);
                if (bannerEntities.size() > 1) {
                    holder.pb_banner.setPointViewVisible(true);
                    holder.pb_banner.setPageIndicator(new int[]{R.drawable.icon_equipment_detail_banner_point_gray, R.drawable.icon_equipment_detail_banner_point_orange});
                    holder.pb_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                    holder.pb_banner.startTurning(3000);
                } else {
                    holder.pb_banner.setPointViewVisible(false);
                }
            } else {
                holder.pb_rela.setVisibility(View.GONE);
            }
        } else {
            setNetworkEmptyView();
        }
    }

    /**
     * Header row holder. Its two fields are filled from the header view by
     * EquipmentMarketActivity$EquipmentMarketHeadHolder_ViewBinding and emptied again by its
     * unbind.
     */
    class EquipmentMarketHeadHolder extends RecyclerViewHolder {

        @BindView(com.zalneto.android.core.R.id.pb_rela)
        RelativeLayout pb_rela;
        @BindView(com.zalneto.android.core.R.id.pb_banner)
        ConvenientBanner<BannerEntity> pb_banner;

        public EquipmentMarketHeadHolder(View itemView) {
            super(itemView);
        }

    }

}
