/*
 * Shows a paged, two-column grid of equipment products with sort tabs, a filter drawer and a title
 * bar that slides away on scroll. Each request passes its own code through the shared callback,
 * and success() uses that code to pick its branch: 1, 2 and 3 fill the filter lists, 4 is a
 * favourite toggle, 6 is the cart badge and 7 is the search hint. getData() builds each list query
 * from the shared filter fields: orderType, groupType, keyword, the three selected-id lists and
 * the two price boxes. Intent data seeds the filters before initData(), which shows cached data
 * first and then requests fresh filter lists. Every sort tab, drawer confirm and search event
 * changes those fields and then calls refreshRecyclerView.refresh().
 */
package com.lanlador.find.activities.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NetUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.view.divider.EquipmentSpaceItemDecoration;
import com.zalneto.android.core.view.relativelayout.BadgeLayout;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.ListOfGoodCacheEntity;
import com.lanlador.find.activities.adapter.GoodListScreenAdapter;
import com.lanlador.find.activities.adapter.ListOfGoodsAdapter;
import com.lanlador.find.activities.entity.ListOfGoodsPopEntity;
import com.lanlador.find.activities.popwindows.ListOfGoodsMenuPop;
import com.lanlador.find.store.activity.EquipmentSearchActivity;
import com.lanlador.find.store.activity.ShoppingCarActivity;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.find.store.entity.ProductTagEntity;
import com.lanlador.find.store.event.ProductSearchEvent;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;
import com.view.flowlayout.FlowLayout;
import com.view.flowlayout.TagAdapter;
import com.view.flowlayout.TagFlowLayout;
import com.view.gridview.SocGridView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能：器材商品列表
 */
public class ListOfGoodsActivity extends BaseRecyclerActivity<ProductEntity> {

    @BindView(R.id.goodlist_back)
    ImageView goodlistBack;

    @BindView(R.id.goodlist_search)
    TextView goodlistSearch;

    @BindView(R.id.goodlist_shoppingcart)
    ImageView goodlistShoppingcart;

    @BindView(R.id.goodlist_shoppingcart_img_layout)
    BadgeLayout goodlistShoppingcartImgLayout;

    @BindView(R.id.goodlist_tv_comprehensive)
    TextView goodlistTvComprehensive;

    @BindView(R.id.goodlist_tv_screening)
    TextView goodlistTvScreening;

    @BindView(R.id.goodlist_img_comprehensive_arrow)
    ImageView goodlistImgComprehensiveArrow;

    @BindView(R.id.goodlist_img_screening_arrow)
    ImageView goodlistImgScreeningArrow;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;

    @BindView(R.id.goodlist_screening_layout)
    LinearLayout goodlistScreeningLayout;

    @BindView(R.id.goodlist_comprehensive_layout)
    LinearLayout goodlistComprehensiveLayout;

    @BindView(R.id.goodlist_title_bar_layout)
    LinearLayout goodlistTitleBarLayout;

    @BindView(R.id.equipment_empty)
    RelativeLayout equipment_empty;

    @BindView(R.id.equipment_empty_tv)
    TextView equipment_empty_tv;

    /**
     * 筛选
     */
    @BindView(R.id.menu_hlv)
    TagFlowLayout menu_hlv;

    @BindView(R.id.menu_lowprice)
    EditText menu_lowprice;

    @BindView(R.id.menu_highprice)
    EditText menu_highprice;

    @BindView(R.id.mune_brand_gv)
    SocGridView mune_brand_gv;

    @BindView(R.id.mune_sort_gv)
    SocGridView mune_sort_gv;

    @BindView(R.id.goodlist_title_bar_content)
    LinearLayout goodlist_title_bar_content;

    @BindView(R.id.screening_menu)
    LinearLayout screening_menu;

    /**
     * Holds only the dy of the most recent onScrolled call, not a running total; its sign alone
     * picks the bar direction on finger release.
     */
    private int refreshRecycleSlidingDistance;// 最终滑动的距离
    /**
     * 1 means the bar is hidden or sliding up, and 0 means it is shown or sliding down. barAnim
     * writes it on every animation frame, so it flips on the first frame, and the touch handler
     * uses it to avoid starting the same animation twice.
     */
    private int BAR_NEXT_STATUE = 0;//动画完成状态BAR_NEXT_STATUE
    @BindView(R.id.goodlist_hotsell_layout)
    RelativeLayout goodlistHotsellLayout;
    @BindView(R.id.goodlist_tv_hotsell)
    TextView goodlistTvHotsell;
    @BindView(R.id.goodlist_tv_price)
    TextView goodlistTvPrice;
    @BindView(R.id.goodlist_price_layout)
    RelativeLayout goodlistPriceLayout;
    @BindView(R.id.img_price_arrow_up)
    ImageView imgPriceArrowUp;
    @BindView(R.id.img_price_arrow_down)
    ImageView imgPriceArrowDown;
    @BindView(R.id.goodlist_titleabr_screenbar)
    LinearLayout goodlist_titleabr_screenbar;

    /**
     * Position last chosen in the comprehensive popup, where 0 is comprehensive and 1 is newest.
     * It is passed back into each new ListOfGoodsMenuPop so the popup can mark the current choice.
     */
    private Integer index = 0;
    private ArrayList<ProductTagEntity> mPhysicalTags;              //筛选标签
    private ArrayList<ProductTagEntity> mPhysicalBrands;            //器材品牌
    private ArrayList<ProductTagEntity> mPhysicalCategorys;         //品类
    private ListOfGoodsMenuPop listOfGoodsMenuPop;
    private String minPrice;                                        //筛选条件器材价格低值
    private String maxPrice;                                        //筛选条件器材价格高值
    private int orderType = 1;                                      //1智能综合排序、2最新排序、3热销有货、4价格从低到高、5价格从高到低
    /**
     * Set from the "groupType" intent extra, which defaults to 1, and sent unchanged with every
     * list request.
     */
    private int groupType;
    /**
     * Holds exactly two entries built in initData, comprehensive and newest, in that order, so
     * popup position 0 or 1 maps to orderType 1 or 2.
     */
    private ArrayList<ListOfGoodsPopEntity> popdata;
    private GoodListScreenAdapter adapterBrands;
    private GoodListScreenAdapter adapterCategorys;

    private TagAdapter<ProductTagEntity> adapterTags;
    /**
     * initIntentData replaces this with the "keyword" extra, which may be null. Every use goes
     * through NullUtil.isNotNull, so a null or empty keyword is simply left out of the query.
     */
    private String keyword = "";
    private List<String> PhysicalTagsList = new ArrayList<>();             //筛选条件选中的标签type列表
    private List<String> brandIdList = new ArrayList<>();                  //筛选条件选中的品牌id列表
    private List<String> categoryIdList = new ArrayList<>();               //筛选条件选中的品类id列表
    @BindView(R.id.public_cover_view)
    View public_cover_view;

    /**
     * Collects the raw JSON of the tag, brand and category responses as they arrive; savaCacheData
     * adds the list JSON and writes the whole entity to the database.
     */
    private ListOfGoodCacheEntity dataCache = new ListOfGoodCacheEntity();

    private int whichSelect = 0;//0：综合 1：最热 2:价格
    private int whichPriceSelect = 0;//0 价格从低到高 1 ：价格从高到低

    @Override
    public void success(int which, String info) {
        // Request codes are the ones this class passes to SFactory; code 5 is not used here, and
        // any code not listed falls through with no effect.
        super.success(which, info);
        switch (which) {
            case 1:
                // Each filter response is stored raw in dataCache before parsing, so the next
                // savaCacheData writes it along with the product list.
                dataCache.c_PhysicalTags = info;
                mPhysicalTags = GsonUtil.from(info, new TypeToken<ArrayList<ProductTagEntity>>() {
                });
                initPhysicalTag();
                break;
            case 2:
                dataCache.c_PhysicalBrands = info;
                mPhysicalBrands = GsonUtil.from(info, new TypeToken<ArrayList<ProductTagEntity>>() {
                });
                initBrandsTag();
                break;
            case 3:
                dataCache.c_PhysicalCategorys = info;
                mPhysicalCategorys = GsonUtil.from(info, new TypeToken<ArrayList<ProductTagEntity>>() {
                });
                initPhysicalCategory();
                break;
            case 4:
                // Code 4 answers both the collect and the uncollect call from getAdapter. The
                // server message is always shown, and the list reloads only when status is 0. The
                // reload is posted to the view so it runs after this callback returns.
                SingleIntResult singleIntResult = GsonUtil.from(info, SingleIntResult.class);
                SToast.showShort(context, singleIntResult.message);
                if (singleIntResult.status == 0) {
                    refreshRecyclerView.post(this::onRefresh);
                }
                break;
            case 6:
                SingleIntResult singleCount = GsonUtil.from(info, SingleIntResult.class);
                // Code 6 is the cart count requested in onResume; its value becomes the badge on
                // the cart icon.
                goodlistShoppingcartImgLayout.setBadge(singleCount.value);
                break;
            case 7:
                SingleStringResult result = GsonUtil.from(info, SingleStringResult.class);
                // The server hint replaces the search text only when NullUtil.isNotNull reports no
                // keyword, so a keyword typed or passed in is not overwritten.
                if (result != null && !NullUtil.isNotNull(keyword)) {
                    goodlistSearch.setText(result.value);
                }
                break;
        }
    }

    @Override
    public void savaCacheData(String info) {
        super.savaCacheData(info);
        dataCache.c_infojson = info;
        CacheDataDbUtil.getInstance().updateListOfGoodCache(dataCache);
    }

    private void initPhysicalTag() {
        // Builds one item_screen view per tag, showing its name.
        adapterTags = new TagAdapter<ProductTagEntity>(mPhysicalTags) {
            @Override
            public View getView(FlowLayout parent, int position, ProductTagEntity bean) {
                View inflate = LayoutInflater.from(ListOfGoodsActivity.this.context).inflate(R.layout.item_screen, null);
                TextView tv = (TextView) inflate.findViewById(R.id.item_tv_one);
                tv.setText(bean.name);
                return inflate;
            }
        };
        menu_hlv.setAdapter(adapterTags);
        menu_hlv.setOnSelectListener(
                selectPosSet -> {
                    // Rebuilds the selected tag types from the full position set on every change,
                    // rather than adding or removing one. For example, positions {0, 2} give the
                    // type values of tags 0 and 2 as strings, in the set's iteration order.
                    PhysicalTagsList.clear();
                    ArrayList<Integer> list = new ArrayList<>(selectPosSet);
                    for (int i = 0; i < list.size(); i++) {
                        PhysicalTagsList.add(mPhysicalTags.get(list.get(i)).type + "");
                    }
                });
    }

    private void initBrandsTag() {
        // Marks brands whose id is already in brandIdList, for example a brandId from the intent,
        // so the grid opens with them selected. This runs again each time the brand list is
        // rebuilt, whether from the cache or from the network.
        if (NullUtil.isNotNull(brandIdList)) {
            for (int i = 0; i < mPhysicalBrands.size(); i++) {
                for (int j = 0; j < brandIdList.size(); j++) {
                    if (mPhysicalBrands.get(i).id.equals(brandIdList.get(j))) {
                        mPhysicalBrands.get(i).tag = 1;
                    }
                }
            }
        }
        adapterBrands = new GoodListScreenAdapter(context);
        adapterBrands.setList(mPhysicalBrands);
        mune_brand_gv.setAdapter(adapterBrands);
        mune_brand_gv.setOnItemClickListener((parent, view, position, id) -> {
            // tag 1 means selected. A click flips the tag and adds or removes the id in
            // brandIdList so the two stay in step. setList then redraws the grid from the same
            // list.
            if (mPhysicalBrands.get(position).tag == 1) {
                mPhysicalBrands.get(position).tag = 0;
                brandIdList.remove(mPhysicalBrands.get(position).id);
            } else {
                mPhysicalBrands.get(position).tag = 1;
                brandIdList.add(mPhysicalBrands.get(position).id);
            }
            adapterBrands.setList(mPhysicalBrands);
        });
    }

    private void initPhysicalCategory() {
        // Same pre-marking as the brand grid, using categoryIdList, which the "categoryId" intent
        // extra can seed.
        if (NullUtil.isNotNull(categoryIdList)) {
            for (int i = 0; i < mPhysicalCategorys.size(); i++) {
                for (int j = 0; j < categoryIdList.size(); j++) {
                    if (mPhysicalCategorys.get(i).id.equals(categoryIdList.get(j))) {
                        mPhysicalCategorys.get(i).tag = 1;
                    }
                }
            }
        }
        adapterCategorys = new GoodListScreenAdapter(context);
        adapterCategorys.setList(mPhysicalCategorys);
        mune_sort_gv.setAdapter(adapterCategorys);
        mune_sort_gv.setOnItemClickListener((parent, view, position, id) -> {
            // Toggles one category exactly as the brand grid does, keeping tag and categoryIdList
            // in agreement.
            if (mPhysicalCategorys.get(position).tag == 1) {
                mPhysicalCategorys.get(position).tag = 0;
                categoryIdList.remove(mPhysicalCategorys.get(position).id);
            } else {
                mPhysicalCategorys.get(position).tag = 1;
                categoryIdList.add(mPhysicalCategorys.get(position).id);
            }
            adapterCategorys.setList(mPhysicalCategorys);
        });
    }

    @Override
    public BaseRecyclerAdapter<ProductEntity> getAdapter() {
        // Each call builds a new adapter. Its callback does nothing unless the user is logged in
        // and the event's which is 1.
        return new ListOfGoodsAdapter(context, adapterToActivityEntity -> {
            if (UserUtil.isLogin(context)) {
                switch (adapterToActivityEntity.getWhich()) {
                    case 1:
                        // isCollected 0 sends collect and anything else sends uncollect. Both use
                        // request code 4, so success case 4 handles the reply for either.
                        if (adapterToActivityEntity.getProductEntity().isCollected == 0) {
                            SFactory.getStoreService().getEquipmentsCollect(callback,
                                    4,
                                    adapterToActivityEntity.getProductEntity().productId);
                        } else {
                            SFactory.getStoreService().getEquipmentsDisCollect(callback,
                                    4,
                                    adapterToActivityEntity.getProductEntity().productId);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void getData(int which) {
        // The price boxes are read on every request, so typed prices take effect on the next
        // refresh or page even without the confirm button.
        minPrice = menu_lowprice.getText().toString();
        maxPrice = menu_highprice.getText().toString();
        Params params = new Params();
        params.put("groupType", groupType);
        if (NullUtil.isNotNull(minPrice)) {
            params.put("minPrice", minPrice);
        }
        if (NullUtil.isNotNull(maxPrice)) {
            params.put("maxPrice", maxPrice);
        }
        if (NullUtil.isNotNull(PhysicalTagsList)) {
            // Lists are joined by stripping the brackets from List.toString. For example, ["3",
            // "5"] becomes "[3, 5]" and then "3, 5", keeping the space after each comma.
            params.put("tagTypes", PhysicalTagsList.toString().replace("[", "").replace("]", ""));
        }
        if (NullUtil.isNotNull(brandIdList)) {
            params.put("brandIds", brandIdList.toString().replace("[", "").replace("]", ""));
        }
        if (NullUtil.isNotNull(categoryIdList)) {
            params.put("categoryIds", categoryIdList.toString().replace("[", "").replace("]", ""));
        }
        if (NullUtil.isNotNull(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("orderType", orderType);
        // pageNo belongs to the base class; the which code passed in is forwarded so the reply
        // reaches getList and success with the same code.
        params.putPagination(pageNo);
        SFactory.getStoreService().getPhysical(callback, which, params);
    }

    @Override
    public ArrayList<ProductEntity> getList(int which, String result) {
        // Parses the page wrapper and keeps only its list.
        ArrayList<ProductEntity> list = GsonUtil.from(result, new TypeToken<Pagination<ProductEntity>>() {
        }).list;
        // Only for request code 24: when the parsed list is reported empty by NullUtil.isNotNull,
        // the empty layout is made visible and set as the recycler's empty view.
        if (which == 24 && !NullUtil.isNotNull(list)) {
            equipment_empty.setVisibility(View.VISIBLE);
            refreshRecyclerView.setEmptyView(equipment_empty);
        }
        return list;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        super.initView();
        // Widens the drawer's left-edge touch zone to at least 80% of the screen width.
        setDrawerLeftEdgeSize(context, drawer_layout, 0.8f);
        refreshRecyclerView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        refreshRecyclerView.addItemDecoration(new EquipmentSpaceItemDecoration(DipUtil.dip2px(context, 2)));
        refreshRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when the content scrolls toward later items.
                refreshRecycleSlidingDistance = dy;
            }
        });
        refreshRecyclerView.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                    // 0: header not refreshing
                    if (refreshRecyclerView.getDefaultRefreshHeaderView().getState() == 0) {
                        // On finger release with the header idle, scrolling toward later items
                        // hides the bar with barAnim(1), and a dy of zero or less shows it with
                        // barAnim(0). The state check stops the same animation from running twice.
                        if (refreshRecycleSlidingDistance > 0) {
                            if (BAR_NEXT_STATUE != 1)
                                barAnim(1);
                        } else {
                            if (BAR_NEXT_STATUE != 0)
                                barAnim(0);
                        }
                    }
                    break;
            }
            // Returning false leaves the event to the RecyclerView, so scrolling and
            // pull-to-refresh still work.
            return false;
        });

        equipment_empty_tv.setText(R.string.equipment_emptysstring);

    }

    /*标题栏滚动动画效果*/
    private void barAnim(final int flag) {
        ValueAnimator va;
        if (flag == 1) {
            // flag 1 animates from 0 to -45dp to hide the bar, and any other flag animates back
            // from -45dp to 0.
            va = ValueAnimator.ofFloat(0, -DipUtil.dip2px(context, 45));
        } else {
            va = ValueAnimator.ofFloat(-DipUtil.dip2px(context, 45), 0);
        }
        va.setTarget(goodlist_title_bar_content);
        va.setDuration(300);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (flag == 1) {
                    BAR_NEXT_STATUE = 1;
                } else {
                    BAR_NEXT_STATUE = 0;
                }
                Float mValue = (Float) animation.getAnimatedValue();
                // The bar is both shifted up and shrunk: height is value + 45dp. At -45dp the
                // height is 0 and at 0 it is the full 45dp, so the list below moves up with it.
                goodlist_title_bar_content.setTranslationY(mValue);
                goodlist_title_bar_content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mValue + DipUtil.dip2px(context, 45f))));
            }
        });
        va.start();
    }

    @Override
    public void onListItemClick(int position) {
        super.onListItemClick(position);
        // Opens the details screen with the productId of the item at the clicked position in the
        // base-class list.
        ActivityUtil.startActivity(context, ProductDetailsActivity.class,
                "productId", getList().get(position).productId);
    }


    /**
     * 设置DrawerLayout从左边向右滑出时左边区域的大小占所有屏幕宽度的百分比
     */
    public static void setDrawerLeftEdgeSize(Activity activity, DrawerLayout drawerLayout, float displayWidthPercentage) {
        // Does nothing if either argument is null.
        if (activity == null || drawerLayout == null) return;
        try {
            // Reads the private ViewDragHelper field mLeftDragger from DrawerLayout, then that
            // helper's mEdgeSize, by reflection. If either field is missing or cannot be read, the
            // exception is printed and the edge size stays as it was.
            Field leftDraggerField = drawerLayout.getClass().getDeclaredField("mLeftDragger");
            leftDraggerField.setAccessible(true);
            ViewDragHelper leftDragger = (ViewDragHelper) leftDraggerField.get(drawerLayout);
            Field edgeSizeField = leftDragger.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            int edgeSize = edgeSizeField.getInt(leftDragger);
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Only widens the edge, never narrows it. For example, a 1080px-wide screen at 0.8
            // gives 864, so an edge of 20 becomes 864.
            edgeSizeField.setInt(leftDragger, Math.max(edgeSize, (int) (dm.widthPixels * displayWidthPercentage)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void setStatusBar() {
        // Passes alpha 0 to StatusBarUtil.setTranslucentForImageView, together with the title bar
        // layout.
        StatusBarUtil.setTranslucentForImageView(ListOfGoodsActivity.this, 0, goodlistTitleBarLayout);
    }

    @Override
    public boolean isRegistEventBus() {
        // Returns true; productSearch below is this class's @Subscribe handler for
        // ProductSearchEvent.
        return true;
    }

    @Subscribe
    public void productSearch(ProductSearchEvent event) {
        if (event != null) {
            // The new keyword is shown in the search box and kept for getData. The list is emptied
            // before refresh so old results do not stay on screen while the search loads.
            keyword = event.keyword;
            goodlistSearch.setText(keyword);
            setList(new ArrayList<>());
            refreshRecyclerView.refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserUtil.isLogin()) {
            // Reloads the cart badge each time the screen comes back, using code 6, which success
            // handles; nothing is requested when the user is logged out.
            SFactory.getStoreService().getEquipmentsShoppingcartCount(callback, 6);
        }
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Each extra is optional. brandId and categoryId pre-select one filter each, and
        // initBrandsTag and initPhysicalCategory later mark them in the grids.
        groupType = intent.getIntExtra("groupType", 1);
        String brandId = intent.getStringExtra("brandId");
        if (NullUtil.isNotNull(brandId)) {
            brandIdList.add(brandId);
        }
        String categoryId = intent.getStringExtra("categoryId");
        if (NullUtil.isNotNull(categoryId)) {
            categoryIdList.add(categoryId);
        }
        keyword = intent.getStringExtra("keyword");
        if (NullUtil.isNotNull(keyword)) {
            goodlistSearch.setText(keyword);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Cached results are shown only when there is no search keyword, since the cache does not
        // record which keyword produced them.
        if (!NullUtil.isNotNull(keyword)) {
            showCacheDataNoSuper();
        }
        popdata = new ArrayList<>();
        // Builds the two popup rows with tag 0, comprehensive first and then newest, matching the
        // index-to-orderType mapping used in onViewClicked.
        for (int i = 0; i < 2; i++) {
            ListOfGoodsPopEntity listOfGoodsPopEntivity = new ListOfGoodsPopEntity();
            if (i == 0) {
                listOfGoodsPopEntivity.setTitle(getString(R.string.equipment_comprehensive));
            } else {
                listOfGoodsPopEntivity.setTitle(getString(R.string.equipment_newpriority));
            }
            listOfGoodsPopEntivity.setTag(0);
            popdata.add(listOfGoodsPopEntivity);
        }
        // Fetches the filter lists and the search hint; each reply arrives in success under the
        // code given here.
        SFactory.getStoreService().getPhysicalTag(callback, 1);
        SFactory.getStoreService().getPhysicalBrand(callback, 2);
        SFactory.getStoreService().getPhysicalCategory(callback, 3);
        SFactory.getStoreService().getProductSearchHint(callback, 7);
    }

    @Override
    public int getContentViewId() {
        return R.layout.equipment_listofgoods;
    }

    @OnClick({R.id.goodlist_back, R.id.goodlist_search, R.id.goodlist_shoppingcart_img_layout, R.id.goodlist_comprehensive_layout, R.id.goodlist_hotsell_layout, R.id.goodlist_price_layout, R.id.goodlist_screening_layout, R.id.mune_reset, R.id.mune_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goodlist_back:
                finish();
                break;
            case R.id.goodlist_search:
                ActivityUtil.startActivity(context, EquipmentSearchActivity.class, "searchTip", goodlistSearch.getText().toString());
                break;
            case R.id.goodlist_shoppingcart_img_layout:
                // With no network a toast is shown; with a network the cart opens only for a
                // logged-in user.
                if (!NetUtil.isNetWorkConnection(context)) {
                    SToast.showShort(context, getString(R.string.network_connect_failed));
                } else {
                    if (UserUtil.isLogin(context)) {
                        ActivityUtil.startActivity(context, ShoppingCarActivity.class);
                    }
                }
                break;
            case R.id.goodlist_comprehensive_layout:
                // When another tab is active, the first click only returns to this tab and
                // restores the last choice from the label text: the newest label gives orderType
                // 2, and any other label gives 1. Clicking again while this tab is already active
                // opens the popup instead.
                if (whichSelect != 0) {
                    goodlistImgComprehensiveArrow.setImageResource(R.drawable.icon_listofgoods_arrow_down_orange);
                    if (goodlistTvComprehensive.getText().toString().equals(getString(R.string.equipment_newpriority1))) {
                        orderType = 2;
                    } else {
                        orderType = 1;
                    }
                    whichSelect = 0;
                    refreshRecyclerView.refresh();
                } else if (NullUtil.isNotNull(popdata)) {
                    // The cover view dims the list while the popup is open, and the dismiss
                    // callback hides it and resets the arrow.
                    public_cover_view.setVisibility(View.VISIBLE);
                    goodlistImgComprehensiveArrow.setImageResource(R.drawable.icon_listofgoods_arrow_up_orange);
                    listOfGoodsMenuPop = new ListOfGoodsMenuPop(context, index, goodlistComprehensiveLayout, popdata, position -> {
                        index = position;
                        // Popup position 0 sets orderType 1 with the comprehensive label, and
                        // position 1 sets orderType 2 with the newest label; either one then
                        // reloads the list.
                        if (index == 0) {
                            orderType = 1;//1智能综合排序
                            goodlistTvComprehensive.setText(R.string.equipment_comprehensive);
                        } else {
                            orderType = 2;//2最新排序
                            goodlistTvComprehensive.setText(getString(R.string.equipment_newpriority1));
                        }
                        refreshRecyclerView.refresh();
                    });
                    listOfGoodsMenuPop.setOnDismiss(() -> {
                        public_cover_view.setVisibility(View.GONE);
                        goodlistImgComprehensiveArrow.setImageResource(R.drawable.icon_listofgoods_arrow_down_orange);
                    });
                }
                // With whichSelect 0 this only recolours the tabs; any reload for this tab has
                // already been started above or by the popup.
                setTextColorAndArrow();
                break;
            case R.id.goodlist_hotsell_layout:
                // setTextColorAndArrow sets orderType 3 for this tab and reloads the list.
                whichSelect = 1;
                setTextColorAndArrow();
                break;
            case R.id.goodlist_price_layout:
                whichSelect = 2;
                // The order shown uses whichPriceSelect before it is toggled. Starting from 0, the
                // first click sorts low to high (orderType 4) and flips it to 1, and the next
                // click sorts high to low (5) and flips it back to 0.
                setTextColorAndArrow();
                if (whichPriceSelect == 0) {
                    whichPriceSelect = 1;
                } else {
                    whichPriceSelect = 0;
                }
                break;
            case R.id.goodlist_screening_layout:
                // The filter drawer opens from the end side; its confirm button closes it and
                // reloads using the current filters.
                drawer_layout.openDrawer(Gravity.END);
                break;
            case R.id.mune_reset:
                reSetScreenData();
                break;
            case R.id.mune_sure:
                drawer_layout.closeDrawer(Gravity.END);
                refreshRecyclerView.refresh();
                break;
        }
    }

    private void reSetScreenData() {//重置
        // Only clears the filters. A new request waits for the confirm button. The brand and
        // category grids are only reset once their lists and adapters exist.
        PhysicalTagsList.clear();
        brandIdList.clear();
        categoryIdList.clear();
        menu_hlv.onChanged();
        if (mPhysicalBrands != null && adapterBrands != null) {
            for (int i = 0; i < mPhysicalBrands.size(); i++) {
                mPhysicalBrands.get(i).tag = 0;
            }
            adapterBrands.setList(mPhysicalBrands);
        }
        if (mPhysicalCategorys != null && adapterCategorys != null) {
            for (int i = 0; i < mPhysicalCategorys.size(); i++) {
                mPhysicalCategorys.get(i).tag = 0;
            }
            adapterCategorys.setList(mPhysicalCategorys);
        }
        // Empty price boxes make getData leave out minPrice and maxPrice on the next request.
        menu_lowprice.setText("");
        menu_highprice.setText("");
    }

    public void setTextColorAndArrow() {
        // Besides recolouring, this sets orderType and reloads for tabs 1 and 2. Tab 0 sets no
        // orderType and does not reload, because onViewClicked handles that itself.
        switch (whichSelect) {
            case 0:

                imgPriceArrowUp.setImageResource(R.drawable.icon_listofgoods_arrow_up_black);
                imgPriceArrowDown.setImageResource(R.drawable.icon_listofgoods_arrow_down_black);
                goodlistTvComprehensive.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.orange));
                goodlistTvHotsell.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.black));
                goodlistTvPrice.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.black));
                break;
            case 1:
                orderType = 3;//3热销有货
                goodlistImgComprehensiveArrow.setImageResource(R.drawable.icon_listofgoods_arrow_down_black);
                imgPriceArrowUp.setImageResource(R.drawable.icon_listofgoods_arrow_up_black);
                imgPriceArrowDown.setImageResource(R.drawable.icon_listofgoods_arrow_down_black);
                goodlistTvComprehensive.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.black));
                goodlistTvHotsell.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.orange));
                goodlistTvPrice.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.black));
                refreshRecyclerView.refresh();
                break;
            case 2:
                goodlistImgComprehensiveArrow.setImageResource(R.drawable.icon_listofgoods_arrow_down_black);
                if (whichPriceSelect == 0) {
                    imgPriceArrowUp.setImageResource(R.drawable.icon_listofgoods_arrow_up_orange);
                    imgPriceArrowDown.setImageResource(R.drawable.icon_listofgoods_arrow_down_black);
                    orderType = 4;
                } else {
                    imgPriceArrowUp.setImageResource(R.drawable.icon_listofgoods_arrow_up_black);
                    imgPriceArrowDown.setImageResource(R.drawable.icon_listofgoods_arrow_down_orange);
                    orderType = 5;
                }
                goodlistTvComprehensive.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.black));
                goodlistTvHotsell.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.black));
                goodlistTvPrice.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.orange));
                refreshRecyclerView.refresh();
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        boolean is = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back closes the open filter drawer and consumes the key; otherwise the key goes to
            // the default handling.
            if (drawer_layout != null && drawer_layout.isDrawerOpen(Gravity.END)) {
                drawer_layout.closeDrawer(Gravity.END);
                is = true;
            }
        }
        return is ? is : super.dispatchKeyEvent(event);
    }

    public void showCacheDataNoSuper() {
        // Fills the screen from the last saved cache row: the product list first, then any filter
        // lists that parse to a non-empty result. The replies to initData's requests rebuild the
        // same filter views later.
        ListOfGoodCacheEntity listOfGoodCacheEntity = CacheDataDbUtil.getInstance().getListOfGoodCache();
        if (NullUtil.isNotNull(listOfGoodCacheEntity)) {
            // With cached list JSON the grid shows it at once; with no cached list and no network,
            // the empty layout is shown instead.
            if (NullUtil.isNotNull(listOfGoodCacheEntity.c_infojson)) {
                setList(GsonUtil.from(listOfGoodCacheEntity.c_infojson, new TypeToken<Pagination<ProductEntity>>() {
                }).list);
                getAdapter();
            } else if (!NetUtil.isNetWorkConnection(context)) {
                equipment_empty.setVisibility(View.VISIBLE);
                refreshRecyclerView.setEmptyView(equipment_empty);
            }

            // Each filter list is parsed from its cached JSON string and only bound when
            // NullUtil.isNotNull accepts the result, so a missing entry leaves that section
            // unbuilt until its network reply arrives.
            mPhysicalTags = GsonUtil.from(listOfGoodCacheEntity.c_PhysicalTags, new TypeToken<ArrayList<ProductTagEntity>>() {
            });
            if (NullUtil.isNotNull(mPhysicalTags)) {
                initPhysicalTag();
            }

            mPhysicalBrands = GsonUtil.from(listOfGoodCacheEntity.c_PhysicalBrands, new TypeToken<ArrayList<ProductTagEntity>>() {
            });
            if (NullUtil.isNotNull(mPhysicalBrands)) {
                initBrandsTag();
            }

            mPhysicalCategorys = GsonUtil.from(listOfGoodCacheEntity.c_PhysicalCategorys, new TypeToken<ArrayList<ProductTagEntity>>() {
            });
            if (NullUtil.isNotNull(mPhysicalCategorys)) {
                initPhysicalCategory();
            }
        }
    }
}
