/*
 * Shows a paged, pull-to-refresh list of store goods with a banner carousel in the list header.
 * The base activity drives loading. getData always sends the goods request, and sends the banner
 * request only for request code 24. Replies return through success or failure, getList parses a
 * goods page, and getAdapter renders it. The banner reply arrives under code 1 and fills the
 * header views that initHeadHolder binds through GoodsHolder, so initHeadHolder must run before
 * that reply. Tapping a row opens either a native detail screen or a web page.
 */
package com.lanlador.find.store.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadHeadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.store.adapter.GoodsAdapter;
import com.lanlador.find.store.entity.GoodsEntity;
import com.lanlador.publics.banner.entity.BannerEntity;
import com.lanlador.publics.banner.holder.BannerHolder;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * @description 装备
 */
@SuppressLint({"InflateParams", "NewApi"})
public class GoodsActivity extends BaseRefreshLoadHeadActivity<GoodsEntity> {

    // Header view holder whose two @Bind fields are filled from the public_banner layout by the
    // generated ButterKnife binder.
    class GoodsHolder extends HeadHolder {

        public GoodsHolder(View view) {
            super(view);
        }

        @Bind(R.id.pb_rela)
        RelativeLayout pb_rela;

        @Bind(R.id.pb_banner)
        ConvenientBanner pb_banner;

    }

    // Set in initHeadHolder. The banner branches of success and failure use it without a null
    // check.
    private GoodsHolder holder;

    @Override
    public void success(int requestCode, String result) {
        // The base class handles the reply first; only the banner reply (code 1) gets extra
        // handling here.
        super.success(requestCode, result);
        switch (requestCode) {
            case 1:
                ArrayList<BannerEntity> bannerEntities = GsonUtil.from(
                        result, new TypeToken<ArrayList<BannerEntity>>() {
                        }.getType());
                // When NullUtil reports the banner list as absent, the whole header area is hidden
                // instead of showing an empty carousel.
                if (NullUtil.isNotNull(bannerEntities)) {
                    holder.pb_rela.setVisibility(View.VISIBLE);
                    // The header height is half the screen width, which gives a 2:1 banner. For
                    // example, a 1080 px wide screen gets a 540 px tall header. AbsListView params
                    // are used because the header lives inside a list.
                    holder.pb_rela
                            .setLayoutParams(new AbsListView.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil
                                    .getScreenWidth(context) / 2));
                    holder.pb_banner
                            .setPages(
                                    new CBViewHolderCreator<BannerHolder>() {
                                        @Override
                                        public BannerHolder createHolder() {
                                            return new BannerHolder();
                                        }
                                    }, bannerEntities);

                    // Indicator dots, the transformer and auto-turning are set only when there are
                    // two or more pages, so a single banner stays still.
                    if (bannerEntities.size() > 1) {
                        holder.pb_banner.setPageIndicator(new int[]{R.drawable.circle_indicator_stroke, R.drawable.circle_indicator_solid});
                        holder.pb_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        holder.pb_banner.setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
                        // Advances one page every 3000 ms, that is every 3 seconds.
                        holder.pb_banner.startTurning(3000);
                    }
                } else {
                    holder.pb_rela.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void failure(int requestCode, String error_msg) {
        super.failure(requestCode, error_msg);
        switch (requestCode) {
            case 1:
                holder.pb_rela.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected BaseDyeAdapter<GoodsEntity> getAdapter() {
        return new GoodsAdapter(context, list);
    }

    @Override
    protected void getData(int requestCode) {
        // The banner request is tagged with code 1 so success can tell it apart, and it is sent
        // only for request code 24. Other codes fetch just the goods page.
        if (requestCode == 24) {
            SFactory.getBannerService().getBanners(callback,
                    1, "store_top");
        }
        // pageNo comes from the base class, and requestCode is passed through so the goods reply
        // comes back under the same code.
        SFactory.getStoreService().getGoods(callback, requestCode, pageNo);
    }

    @Override
    protected ArrayList<GoodsEntity> getList(int requestCode, String result) {
        // The response is a Pagination wrapper. Only its list is handed to the base class, and the
        // other paging fields are not used here.
        return GsonUtil.from(result, new TypeToken<Pagination<GoodsEntity>>() {
        }).list;
    }

    @Override
    protected void onPullItemClick(int position) {
        GoodsEntity goodsEntity = getItem(position);
        Bundle bundle = new Bundle();
        // Goods without a detail URL open the native detail screen keyed by id, and a stock of
        // zero or below also sets isExpire. Goods with a URL open that URL in a web screen titled
        // with the goods name.
        if (TextUtils.isEmpty(goodsEntity.pruduct_detail_url)) {
            bundle.putString("goodsId", "" + goodsEntity.id);
            if (goodsEntity.stock <= 0) {
                bundle.putBoolean("isExpire", true);
            }
            ActivityUtil.startActivity(context, GoodsDetailActivity.class, bundle);
        } else {
            ActivityUtil.startWebActivity(context, goodsEntity.name, goodsEntity.pruduct_detail_url);
        }
    }

    @Override
    protected int getHeadViewLayoutId() {
        return R.layout.public_banner;
    }

    @Override
    protected void initHeadHolder(View headview) {
        // Must run before any banner reply arrives, because success dereferences holder directly.
        this.holder = new GoodsHolder(headview);
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.equipmente);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_pullrefresh_listview_no_right_btn;
    }

}
