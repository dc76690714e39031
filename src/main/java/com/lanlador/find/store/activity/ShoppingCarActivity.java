/*
 * Shows the signed-in user's shopping cart, where items can be picked for purchase or, in edit
 * mode, for deletion. Server replies arrive in success and failure, tagged with a request code.
 * Code 1 is the cart list. Code 2 is the recommendation list, shown when the cart is empty or
 * fails to load. Code 5 is a delete result, which triggers a reload. Every success also stores the
 * raw JSON in a cache entity, and showCacheData reads it back to draw the last known state. Each
 * item's isCheck flag in productList is the source of truth: initSelectProductList rebuilds
 * selectList from the flags, and setSelectedAndPrice derives counts, total and button state from
 * selectList.
 */
package com.lanlador.find.store.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.base.callback.SCallBackNoParams;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.ShoppingCarCacheEntity;
import com.lanlador.find.activities.activity.ProductDetailsActivity;
import com.lanlador.find.store.adapter.ShoppingCarAdapter;
import com.lanlador.find.store.adapter.ShoppingCarLikeAdapter;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;
import com.view.gridview.LineGridView;

import java.util.ArrayList;

public class ShoppingCarActivity extends BaseActivity {


    @BindView(R.id.scl_have_product_layout)
    RelativeLayout scl_have_product_layout;//显示包含有固定商品时的布局
    @BindView(R.id.recyclerview_like_title)
    TextView recyclerview_like_title;
    @BindView(R.id.scl_not_have_product_layout)
    ScrollView scl_not_have_product_layout;//当购物车没有任何商品时的布局

    @BindView(R.id.listview_product)
    ListView listview_product;//展示购物车商品
    @BindView(R.id.recyclerview_like)
    LineGridView recyclerview_like;
    @BindView(R.id.scl_sum_select_delete) CheckBox scl_sum_select_delete;//是否全选单
    @BindView(R.id.scl_sum_select_buy)
    TextView scl_sum_select_buy;//购买数量
    @BindView(R.id.scl_sum_price)
    TextView scl_sum_price;//购买商品总额


    @BindView(R.id.scl_bottom_operation_btn)
    Button scl_bottom_operation_btn; //删除选中或确认购买

    /**
     * The checked, selectable entries of productList, held as the same object instances. It starts
     * as an empty list so that clear and contains work before the first load.
     */
    private ArrayList<ProductEntity> selectList=new ArrayList<>();
    /**
     * Null until the first cart load or cache read. Every reload replaces it with freshly parsed
     * entities.
     */
    private ArrayList<ProductEntity> productList;

    /**
     * False is buy mode, where the count, the price and the confirm button are shown. True is
     * delete mode, where the select-all box and the delete button are shown. The right menu
     * toggles it.
     */
    private boolean isEdit;
    /**
     * Sum of price times count over selectList. It is recomputed in setSelectedAndPrice and passed
     * to the order screen.
     */
    private double sumPrice;
    private ShoppingCarAdapter productAdapter;
    @BindView(R.id.public_cover_view)
    View public_cover_view;
    /**
     * Once true, each later initProductList also rebuilds selectList from the fresh entities.
     * Without that, selectList keeps the entities from the previous load.
     */
    private boolean isEditOrDeleteSuccess;
    /**
     * Number of items with status -1 in the current productList. Those items can never be
     * selected. The count is used to decide whether everything selectable is selected and whether
     * anything can be bought.
     */
    private int loseEfficacyCount;
    /**
     * Collects the latest cart JSON and recommendation JSON for the current user. It is written to
     * the local cache at the end of every success.
     */
    private ShoppingCarCacheEntity cacheEntity=new ShoppingCarCacheEntity();


    @OnClick({R.id.scl_bottom_operation_btn,R.id.scl_sum_select_delete})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.scl_bottom_operation_btn://删除或购买
                // The mode is read from the button text, which setProductListStatus sets, not from
                // isEdit. Both string resources must therefore match what that method assigns.
                String btnText = scl_bottom_operation_btn.getText().toString();
                if (btnText.equals(getString(R.string.delete_select))) {
                    // The delete runs asynchronously. Its result comes back in success under code
                    // 5, and that branch reloads the cart.
                    SFactory.getStoreService().deleteUserShoppingCarProduct(callback, 5, selectList);
                } else if (btnText.equals(getString(R.string.confirm_buy))) {
                    Bundle bundle=new Bundle();
                    // The order screen receives the same selected entities and the total last
                    // computed by setSelectedAndPrice.
                    bundle.putParcelableArrayList("productList",selectList);
                    bundle.putDouble("totalAmount", sumPrice);
                    ActivityUtil.startActivity(context, EquipmentSubmitOrderActivity.class, bundle);
                }
                break;
            case R.id.scl_sum_select_delete://全选
                // The box has already toggled itself by the time the click arrives, so this reads
                // the new state. Example: two valid items and one with status -1; checking marks
                // the two valid items, and the third is forced to false.
                boolean checked=scl_sum_select_delete.isChecked();
                for (ProductEntity productEntity : productList) {
                    if(productEntity.status!=-1){
                        productEntity.isCheck=checked;
                    }else{
                        productEntity.isCheck=false;
                    }
                }
                // The flags are set first, then the list is redrawn and selectList is rebuilt from
                // those flags, which refreshes the totals.
                productAdapter.notifyDataSetChanged();
                initSelectProductList();
                break;
        }
    }

    @Override
    protected void success(int code,String response) {
        super.success(code,response);
        // The current user id is stamped on every cache write, so the stored entry belongs to
        // whoever is signed in now.
        cacheEntity.c_UserId= UserUtil.getUserId();
        switch (code) {
            case 1://获取商品列表
                // The raw response is cached rather than the parsed list. showCacheData parses it
                // again.
                cacheEntity.c_infojson=response;
                productList = GsonUtil.from(response, new TypeToken<ArrayList<ProductEntity>>() {
                });
                if (NullUtil.isNotNull(productList)) {//有商品
                    scl_have_product_layout.setVisibility(View.VISIBLE);
                    scl_not_have_product_layout.setVisibility(View.GONE);
                    // The count is reset before recounting because this branch runs again on every
                    // resume and after every delete. Example: statuses 1, -1, -1 give
                    // loseEfficacyCount 2.
                    loseEfficacyCount = 0;
                    for (ProductEntity product : productList) {
                        if (product.status == -1) {
                            loseEfficacyCount++;
                        }
                    }
                    setRightMenuEnable(true);
                    // Order matters here: initProductList sets up the adapter and the selection,
                    // then setProductListStatus uses loseEfficacyCount to set the bottom controls.
                    initProductList(productList);
                    setProductListStatus();
                } else {//没有商品
                    // No usable cart, so recommendations are requested instead. The answer arrives
                    // in case 2.
                    SFactory.getStoreService().getRecommendProduct(super.callback, 2);
                }
                break;
            case 2://猜你喜欢
                // Stored next to the cart JSON so showCacheData can redraw the empty-cart state
                // from the cache.
                cacheEntity.c_wouldlikejson=response;
                ArrayList<ProductEntity> recommendProductList=GsonUtil.from(response, new TypeToken<ArrayList<ProductEntity>>() {
                });
                initRecommendList(recommendProductList);
                break;
            case 5://删除
                SingleStringResult deleteResult = GsonUtil.from(response, SingleStringResult.class);
                if(NullUtil.isNotNull(deleteResult)){
                    // Makes the following reload rebuild selectList, so deleted entries drop out
                    // of the selection and the totals.
                    isEditOrDeleteSuccess = true;
                    SToast.showShort(context,deleteResult.message);
                    getData();
                }
                break;
        }
        // Runs for every code, including delete, so the entity is saved even when only its user id
        // was refreshed.
        CacheDataDbUtil.getInstance().updateShoppingCarCache(cacheEntity);
    }

    @Override
    protected void failure(int code,String response) {
        super.failure(code,response);
        switch (code) {
            case 1:
                // A failed cart load falls back to showing recommendations, the same as an empty
                // cart.
                SFactory.getStoreService().getRecommendProduct(super.callback, 2);
                break;
        }
    }

    /**
     * The adapter is created only on the first call and reused on every reload. Fresh entities
     * have their check marks carried over from selectList by matching productId and styleId. The
     * inner loop leaves an entity checked only when a match is found and its status is not -1.
     * Example: selectList holds product A in style 1. The fresh (A, 1) with status 1 becomes
     * checked, while (A, 2) is unchecked. If selectList fails NullUtil.isNotNull, the entities
     * keep the isCheck value they were parsed with.
     */
    private void initProductList(ArrayList<ProductEntity> productList) {
        TextPaint tp = scl_sum_price.getPaint();
        tp.setFakeBoldText(true);
        if (productAdapter == null) {
            productAdapter = new ShoppingCarAdapter(context);
            listview_product.setAdapter(productAdapter);
        }
        if(NullUtil.isNotNull(selectList)){
            for (ProductEntity entity : productList) {
                for (ProductEntity selectEntity : selectList) {
                    if(entity.productId.equals(selectEntity.productId)&&entity.styleId.equals(selectEntity.styleId)){
                        entity.isCheck=entity.status!=-1;
                        break;
                    }else {
                        entity.isCheck=false;
                    }
                }
            }
        }
        productAdapter.setList(productList);
        productAdapter.setOnCheckChangeCallback(new SCallBackNoParams() {
            @Override
            public void onCallBack() {
                // Any check change on a single row rebuilds selectList and the totals.
                initSelectProductList();
            }
        });
        listview_product.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                DialogUtil.instanceMaterialDialog(context,true,"确定要删除该商品吗？", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            // productList here is the method parameter, the list this listener was
                            // attached with. Each reload attaches a new listener built with the
                            // new list.
                            ProductEntity productEntity = productList.get(position);
                            ArrayList<ProductEntity> deleteList = new ArrayList<>();
                            deleteList.add(productEntity);
                            SFactory.getStoreService().deleteUserShoppingCarProduct(callback, 5, deleteList);
                            // Removed right away, before the delete result arrives, so the entity
                            // no longer counts toward the selection or the total.
                            if (selectList.contains(productEntity)) {
                                selectList.remove(productEntity);
                            }
                        }
                    }
                });
                return true;
            }
        });

        //设置遮罩层
        productAdapter.setOnPopupWindowShownCallback(new SCallBack<Boolean>() {
            @Override
            public void onCallBack(Boolean isVisible) {
                if (isVisible) {
                    ScreenUtil.setCoverViewAlpha(public_cover_view, 0.8f);
                } else {
                    ScreenUtil.setCoverViewAlpha(public_cover_view, 1);
                }
            }

        });
        productAdapter.setOnUpdateProductCallback(new SCallBack<Boolean>() {
            @Override
            public void onCallBack(Boolean editSuccess) {
                // The adapter reports whether an edit to an item succeeded. On true the cart is
                // reloaded, and the flag makes the following initProductList rebuild selectList,
                // so the totals pick up the edited counts.
                isEditOrDeleteSuccess = editSuccess;
                if (isEditOrDeleteSuccess) {
                    getData();
                }
            }
        });
        // On a plain reload, without a prior successful edit or delete, selectList and the totals
        // are not rebuilt here. They stay as they were until the next check change.
        if (isEditOrDeleteSuccess) {
            initSelectProductList();
        }
    }
    /**
     * Rebuilds selectList from the isCheck flags in productList. Items with status -1 are skipped
     * even when flagged. Then it refreshes the bottom bar. productList must already be loaded.
     */
    private void initSelectProductList(){
        if(NullUtil.isNotNull(selectList))
            selectList.clear();
        for (ProductEntity entity : productList) {
            if (entity.isCheck&&entity.status!=-1) {
                selectList.add(entity);
            }
        }
        setSelectedAndPrice();
    }

    private void initRecommendList(final ArrayList<ProductEntity> recommendList) {
        if (NullUtil.isNotNull(recommendList)) {
            ShoppingCarLikeAdapter likeAdapter = new ShoppingCarLikeAdapter(context);
            recyclerview_like.setAdapter(likeAdapter);
            likeAdapter.setList(recommendList);
            recyclerview_like.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ActivityStackUtil.getInstanse().popActivity(ProductDetailsActivity.class);
                    ActivityUtil.startActivity(context,ProductDetailsActivity.class,"productId",recommendList.get(position).productId);
                }
            });
            // Reached only when recommendations exist; otherwise the current layout visibility is
            // left unchanged.
            scl_not_have_product_layout.setVisibility(View.VISIBLE);
            recyclerview_like_title.setVisibility(View.VISIBLE);
            scl_have_product_layout.setVisibility(View.GONE);
        }
    }

    /**
     * The bottom button is enabled only while selectList passes NullUtil.isNotNull. The count is
     * the sum of item quantities, not of rows. Example: 12.5 × 2 and 3 × 1 give a count of 3 and a
     * sumPrice of 28.0.
     */
    private void setSelectedAndPrice() {
        if (NullUtil.isNotNull(selectList)) {
            scl_bottom_operation_btn.setEnabled(true);
        } else {
            scl_bottom_operation_btn.setEnabled(false);
        }
        if (NullUtil.isNotNull(selectList)) {
            int productCounts = 0;
            sumPrice = 0;
            for (ProductEntity product : selectList) {
                productCounts += product.count;
                sumPrice += product.price * product.count;
            }
            if (isEdit) {
                // Everything selectable is selected when the selection covers all items that are
                // not expired. Example: 5 items with 2 expired means 3 selected ticks the box.
                // setChecked does not fire the box's click handler, so this syncs the box without
                // selecting everything again.
                if (selectList.size() == productList.size()-loseEfficacyCount) {
                    if (!scl_sum_select_delete.isChecked()) {
                        scl_sum_select_delete.setChecked(true);
                    }
                } else {
                    if (scl_sum_select_delete.isChecked()) {
                        scl_sum_select_delete.setChecked(false);
                    }
                }
                // In edit mode the count appears in the select-all box's label. In buy mode it
                // appears in the count text beside the price.
                scl_sum_select_delete.setText(getString(R.string.select_with_left_bracket_1)+productCounts+getString(R.string.right_bracket));
            } else {
                scl_sum_select_buy.setText(getString(R.string.select_with_left_bracket) + productCounts + getString(R.string.right_bracket));
                String sumPriceStr = StringUtil.formatPriceStr(sumPrice);
                scl_sum_price.setText(sumPriceStr);
            }
        } else {
            if (isEdit) {
                if (scl_sum_select_delete.isChecked()) {
                    scl_sum_select_delete.setChecked(false);
                }
                scl_sum_select_delete.setText(getString(R.string.select_all));
            } else {
                scl_sum_price.setText(StringUtil.formatPriceStr(Integer.valueOf(0)));
                scl_sum_select_buy.setText(getString(R.string.select_with_left_bracket) + "0" + getString(R.string.right_bracket));
            }
        }
    }

    /**
     * 设置按钮状态
     */
    private void setProductListStatus() {
        // The bottom button text set here is what onViewClick compares to pick delete or buy. When
        // every item is expired, edit mode hides the select-all box, and buy mode disables the
        // confirm button. Example: 3 items, all with status -1, make size equal loseEfficacyCount.
        if (isEdit) {
            setRightMenuTextRes(R.string.complete);
            scl_sum_price.setVisibility(View.GONE);
            scl_sum_select_buy.setVisibility(View.GONE);
            scl_bottom_operation_btn.setText(R.string.delete_select);
            if(productList.size()!=loseEfficacyCount){
                scl_sum_select_delete.setVisibility(View.VISIBLE);
            }else {
                scl_sum_select_delete.setVisibility(View.GONE);
            }
        } else {
            setRightMenuTextRes(R.string.edit);
            scl_sum_price.setVisibility(View.VISIBLE);
            scl_sum_select_buy.setVisibility(View.VISIBLE);
            scl_bottom_operation_btn.setText(R.string.confirm_buy);
            scl_sum_select_delete.setVisibility(View.GONE);
            if(productList.size()!=loseEfficacyCount){
                scl_bottom_operation_btn.setEnabled(true);
            }else {
                scl_bottom_operation_btn.setEnabled(false);
            }
        }

    }

    /**
     * 获取数据
     */
    private void getData() {
        // The reply is handled in success or failure under code 1.
        SFactory.getStoreService().getUserShoppingCarProduct(super.callback, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart is reloaded every time the screen returns to the foreground, not only when it
        // is first created.
        getData();
    }

    @Override
    public void initView() {
        super.initView();
        // The menu stays disabled until a non-empty cart is shown. success or showCacheData
        // enables it.
        setRightMenuEnable(false);
    }

    @Override
    public int getRightMenuColorRes() {
        return ContextCompat.getColor(context,R.color.text_orange);
    }

    @Override
    public int getRightMenuTextRes() {
        // The menu starts with empty text. setProductListStatus later shows the edit or complete
        // label.
        return R.string.empty_text;
    }

    @Override
    public void onRightMenuClick() {
        super.onRightMenuClick();
        // Ignored until the adapter exists, which happens only once a non-empty cart has been
        // shown.
        if (NullUtil.isNotNull(productAdapter)) {
            isEdit = !isEdit;
            productAdapter.setEdit(isEdit);
            setProductListStatus();
            // Recomputed after switching because each mode writes its count into a different view.
            setSelectedAndPrice();
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.shopping_car;
    }

    @Override
    public int getContentViewId() {
        return R.layout.shopping_car_layout;
    }

    @Override
    public void showCacheData() {
        super.showCacheData();
        // Follows the same steps as success code 1, but for an empty cached cart it shows the
        // cached recommendations instead of requesting new ones.
        ShoppingCarCacheEntity shoppingCarCacheEntity = CacheDataDbUtil.getInstance().getShoppingCarCache();
        if (NullUtil.isNotNull(shoppingCarCacheEntity)) {
            productList = GsonUtil.from(shoppingCarCacheEntity.c_infojson, new TypeToken<ArrayList<ProductEntity>>() {
            });
            if (NullUtil.isNotNull(productList)) {//有商品
                scl_have_product_layout.setVisibility(View.VISIBLE);
                scl_not_have_product_layout.setVisibility(View.GONE);
                loseEfficacyCount = 0;
                for (ProductEntity product : productList) {
                    if (product.status == -1) {
                        loseEfficacyCount++;
                    }
                }
                setRightMenuEnable(true);
                initProductList(productList);
                setProductListStatus();
            }else{
                ArrayList<ProductEntity> recommendProductList=GsonUtil.from(shoppingCarCacheEntity.c_wouldlikejson, new TypeToken<ArrayList<ProductEntity>>() {
                });
                initRecommendList(recommendProductList);
            }
        }
    }
}
