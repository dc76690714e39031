/*
 * Shows a paged list of exclusive card products under a header banner, and fades the title bar in
 * as the list scrolls. getData sends two requests: banners with request code 1, handled in
 * success, and the product page. The raw banner JSON and the result passed to savaCacheData
 * collect in one cache entity. That entity is written to the local database once both are set, and
 * showCacheData rebuilds the banner and the product list from it. The header view holder is
 * created in initHeadView and must exist before banner results, onResume or scrolling use it.
 */
package com.lanlador.my.integral.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.view.dialogfragment.PublicDialogFragment;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.VipCardsCacheEntity;
import com.lanlador.find.store.activity.ExclusiveDetailActivity;
import com.lanlador.find.store.adapter.ExclusivesAdapter;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.publics.banner.entity.BannerEntity;
import com.lanlador.publics.banner.holder.BannerHolder;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

public class ExclusiveCardListActivity1 extends BaseRecyclerActivity<ProductEntity> {

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.vip_card_title_bar_layout)
    RelativeLayout vip_card_title_bar_layout;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Created in initHeadView. Until then, banner handling, onResume, onPause and the scroll
     * listener have no holder to use.
     */
    private VipCardViewholder viewholder;
    private ArrayList<BannerEntity> bannerEntities = new ArrayList<BannerEntity>();
    /**
     * Collects the banner JSON and the list JSON, which arrive in either order. Whichever arrives
     * second triggers the database write.
     */
    private VipCardsCacheEntity vipCardsCacheEntity = new VipCardsCacheEntity();

    private String couponCode;
    /**
     * Set from the "IsFromBanner" intent extra, default 0. A value of 1 makes initView show the
     * introduction dialog.
     */
    private int IsFromBanner;
    /**
     * Title-bar opacity from the last scroll, capped at 255.
     */
    private int mAlpha;//透明度

    @Override
    public void success(int requestCode, String result) {
        super.success(requestCode, result);
        switch (requestCode) {
            case 1:
                // Raw banner JSON is kept for the cache. It is written once the list JSON is also
                // present, here or in savaCacheData.
                vipCardsCacheEntity.c_banner = result;
                if (NullUtil.isNotNull(vipCardsCacheEntity.c_infojson)) {
                    CacheDataDbUtil.getInstance().updateVipCardCache(vipCardsCacheEntity);
                }
                bannerEntities = GsonUtil.from(result, new TypeToken<ArrayList<BannerEntity>>() {
                }.getType());
                if (NullUtil.isNotNull(bannerEntities)) {
                    viewholder.pbRela.setVisibility(View.VISIBLE);
                    // The banner height is 0.533 of the screen width. For a 1080-pixel-wide
                    // screen, 1080 * 0.533 = 575.64, which is cast to 575.
                    viewholder.pbRela.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth(context) * 0.533)));
                    viewholder.pbBanner.setPages(BannerHolder::new, bannerEntities);
                    // Page dots and automatic paging every 3000 ms are used only when there are at
                    // least two banners. A single banner shows no dots and does not turn.
                    if (bannerEntities.size() > 1) {
                        viewholder.pbBanner.setPointViewVisible(true);
                        viewholder.pbBanner.setPageIndicator(new int[]{com.lanlador.activity.R.drawable.circle_indicator_stroke, com.lanlador.activity.R.drawable.circle_indicator_solid});
                        viewholder.pbBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        viewholder.pbBanner.startTurning(3000);
                    } else {
                        viewholder.pbBanner.setPointViewVisible(false);
                    }
                } else {
                    viewholder.pbRela.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void savaCacheData(String result) {
        super.savaCacheData(result);
        vipCardsCacheEntity.c_infojson = result;
        if (NullUtil.isNotNull(vipCardsCacheEntity.c_banner) && NullUtil.isNotNull(vipCardsCacheEntity.c_infojson)) {
            CacheDataDbUtil.getInstance().updateVipCardCache(vipCardsCacheEntity);
        }

    }

    @Override
    public void failure(int requestCode, String message) {
        super.failure(requestCode, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paging restarts only for two or more banners, matching the condition under which success
        // and showCacheData started it.
        if (viewholder.pbBanner != null && bannerEntities.size() > 1) {
            viewholder.pbBanner.startTurning(3000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paging is stopped while the screen is paused. onResume restarts it.
        if (viewholder.pbBanner != null) {
            viewholder.pbBanner.stopTurning();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_vip_card_list;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        IsFromBanner=intent.getIntExtra("IsFromBanner",0);
        couponCode = intent.getStringExtra("couponCode");
    }

    @Override
    public void initView() {
        super.initView();

        // The introduction dialog appears only when the screen is launched with IsFromBanner set
        // to 1.
        if(IsFromBanner == 1){
            vipCardIntroduction();
        }
        // The title bar starts fully transparent over the banner, with the white back arrow.
        setTitleBarAlpha(0);
        toolbar_back.setOnClickListener(v -> finish());
        refreshRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of the vertical scroll offset since the listener was attached.
            // Scrolling back up subtracts from it.
            int scrolly;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolly +=dy;
                // Opacity grows with scroll relative to banner height. With a 575-pixel banner and
                // 287 pixels scrolled: 287 / 575 * 255 = 127.3, giving 127. If the banner height
                // is 0, the float division gives Infinity, which the cap turns into 255, or NaN
                // when scrolly is also 0, which casts to 0.
                mAlpha=(int) (scrolly/(float)(viewholder.pbRela.getHeight())*255);
                // Caps the value at 255. Negative values are raised to 0 in setTitleBarAlpha.
                mAlpha=mAlpha>255?255:mAlpha;
                setTitleBarAlpha(mAlpha);
            }
        });
    }

    private void vipCardIntroduction(){
        PublicDialogFragment aboutLineUpDialog=PublicDialogFragment.newInstance(getSupportFragmentManager());
        aboutLineUpDialog.updataConfig(0.85f,1,-1,-1);
        aboutLineUpDialog.setLayoutRes(R.layout.dialog_vip_card_introduction).setViewListener(new PublicDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                // A tap anywhere on the dialog's root view dismisses it. setCancelOutside(false)
                // keeps touches outside from closing it.
                v.setOnClickListener(v1 -> {aboutLineUpDialog.dismiss();});
            }
        }).setCancelOutside(false).setTag("aboutLineUpDialog").show();
    }

    /**
     * Applies one opacity value, 0 to 255, to the back icon, the bar background and the title
     * text.
     */
    private void setTitleBarAlpha(int alpha) {
        if (alpha < 0) {
            alpha = 0;
        }

        // Above 50 the back arrow switches from white to black, so it stays visible as the bar
        // becomes opaque.
        if (alpha > 50) {
            toolbar_back.setImageResource(com.zalneto.android.core.R.drawable.arrow_left_black);
        } else {
            toolbar_back.setImageResource(com.zalneto.android.core.R.drawable.arrow_left_white);
        }
        Drawable titleBarBg = vip_card_title_bar_layout.getBackground();
        // mutate gives this view its own drawable state, so the alpha change does not affect other
        // views sharing the same background resource.
        titleBarBg.mutate().setAlpha(alpha);
        // The title is black at the same opacity, so at alpha 0 it is invisible over the banner.
        toolbar_title.setTextColor(Color.argb(alpha, 0, 0, 0));
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar translucent over the header image, with the title bar offset below
        // it.
        StatusBarUtil.setTranslucentForImageView(this, 0, vip_card_title_bar_layout);
    }

    @Override
    public void showCacheData() {
        super.showCacheData();
        VipCardsCacheEntity vipCardCacheEntity = CacheDataDbUtil.getInstance().getVipCardCacheInfo();
        if (NullUtil.isNotNull(vipCardCacheEntity)) {
            if (NullUtil.isNotNull(vipCardCacheEntity.c_banner)) {
                bannerEntities = GsonUtil.from(vipCardCacheEntity.c_banner, new TypeToken<ArrayList<BannerEntity>>() {
                }.getType());
                if (NullUtil.isNotNull(bannerEntities)) {
                    viewholder.pbRela.setVisibility(View.VISIBLE);
                    viewholder.pbRela.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth(context) * 0.533)));
                    viewholder.pbBanner.setPages(BannerHolder::new, bannerEntities);
                    if (bannerEntities.size() > 1) {
                        viewholder.pbBanner.setPointViewVisible(true);
                        viewholder.pbBanner.setPageIndicator(new int[]{com.lanlador.activity.R.drawable.circle_indicator_stroke, com.lanlador.activity.R.drawable.circle_indicator_solid});
                        viewholder.pbBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        viewholder.pbBanner.startTurning(3000);
                    } else {
                        viewholder.pbBanner.setPointViewVisible(false);
                    }
                } else {
                    viewholder.pbRela.setVisibility(View.GONE);
                }
            }
            if (NullUtil.isNotNull(vipCardCacheEntity.c_infojson)) {
                // Cached list JSON is parsed as a product page, the same shape getList reads.
                ArrayList<ProductEntity> circles = GsonUtil.from(vipCardCacheEntity.c_infojson, new TypeToken<Pagination<ProductEntity>>() {
                }).list;
                if (NullUtil.isNotNull(circles)) {
                    setList(circles);
                } else {
                    setEmptyView();
                }
            }
        } else {
            setEmptyView();
        }
    }

    @Override
    public BaseRecyclerAdapter<ProductEntity> getAdapter() {
        return new ExclusivesAdapter(context);
    }

    @Override
    public void getData(int code) {
        // Banners use fixed request code 1 so success can tell them apart. The product request
        // carries the caller's code and page.
        SFactory.getBannerService().getBanners(callback, 1, "exclusivecard_top");
        SFactory.getStoreService().getExclusiveCards(callback, code, pageNo);
    }

    @Override
    public ArrayList<ProductEntity> getList(int requestCode, String json) {
        Pagination<ProductEntity> paginationEntity = GsonUtil.from(json, new TypeToken<Pagination<ProductEntity>>() {
        });
        // Returns the page list as parsed, with no empty-result handling here.
        return paginationEntity.list;
    }

    @Override
    public void onListItemClick(int position) {
        Bundle bundle = new Bundle();
        // The detail screen receives the product's supplierId under the key clubId.
        bundle.putString("clubId", getListItem(position).supplierId);
        if (NullUtil.isNotNull(couponCode)) {
            bundle.putString("couponCode", couponCode);
        }
        ActivityUtil.startActivity(context, ExclusiveDetailActivity.class, bundle);
    }


    @Override
    public int getTitleRes() {
        return R.string.exclusive_card;
    }

    @Override
    public int getEmptyTextId() {
        return com.lanlador.activity.R.string.empty_text_16;
    }

    @Override
    public int getEmptyImgId() {
        return com.lanlador.activity.R.drawable.img_empty_image_exclusive;
    }

    @Override
    public boolean isSupportLoadmore() {
        return true;
    }

    @Override
    public void initHeadView(View headview) {
        super.initHeadView(headview);
        // Must run before any banner result arrives, since the success and cache paths use
        // viewholder without a null check.
        viewholder = new VipCardViewholder(headview);
    }

    @Override
    public int getHeadViewLayoutId() {
        return R.layout.vipcard_header;
    }

    /**
     * Holds the header's banner and its container. Both fields are filled by
     * ExclusiveCardListActivity1$VipCardViewholder_ViewBinding.
     */
    static class VipCardViewholder extends RecyclerViewHolder {

        @BindView(com.zalneto.android.core.R.id.pb_banner)
        ConvenientBanner<BannerEntity> pbBanner;
        @BindView(com.zalneto.android.core.R.id.pb_rela)
        RelativeLayout pbRela;

        public VipCardViewholder(View itemView) {
            super(itemView);
        }
    }
}
