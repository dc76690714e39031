/*
 * Shows shopping-cart products as list rows and turns row actions into store-service requests.
 * setView binds each ProductEntity to a ShoppingCarHolder in one of three layouts: invalid item
 * (status -1), edit mode, or normal display. The edit-mode number button and the style label both
 * use the shared RequestCallback. Request id 1 updates a cart product and reports success to
 * updateProductCallback. Request id 2 fetches product detail and opens a BuyProductPop, whose
 * choice sends another id 1 update. The owner must register the check, popup and update callbacks
 * before rows are touched or replies arrive, because they are called without null checks.
 */
package com.lanlador.find.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.base.callback.SCallBackNoParams;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.activity.R;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.activity.ListOfGoodsActivity;
import com.lanlador.find.activities.activity.ProductDetailsActivity;
import com.lanlador.find.activities.entity.BuyProductPopEntity;
import com.lanlador.find.activities.popwindows.BuyProductPop;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.find.store.entity.ProductPhysicalStyleEntity;
import com.lanlador.util.ActivityUtil;
import com.view.textview.PublicNumberButton;

public class ShoppingCarAdapter extends BaseDyeAdapter<ProductEntity> {

    private boolean isEdit;
    /**
     * Pixel sizes worked out once in the constructor: imgWH is 100 dp, and convertLayoutH adds 30
     * dp, so each row is 30 dp taller than its square image.
     */
    private int imgWH, convertLayoutH;
    /**
     * Holder of the most recently bound row. Each setView call replaces it, and the id 2 reply
     * anchors the popup on its scpi_edit_product_type.
     */
    private ShoppingCarHolder holder;
    private SCallBackNoParams changeCallback;
    /**
     * Snapshot of the row whose style label was tapped last. It is taken before the detail request
     * and read when the reply arrives and when the popup reports a choice.
     */
    private String currentProductId, currentProductStyleId;
    private int currentProductCount;
    private BuyProductPop productPop;
    private SCallBack<Boolean> popupWindowShownCallback, updateProductCallback;
    private RequestCallback callback;

    public ShoppingCarAdapter(Context context) {
        super(context);
        imgWH = DipUtil.dip2px(context, 100);
        convertLayoutH = imgWH + DipUtil.dip2px(context, 30);
        initCallBack();
    }

    /**
     * Built once in the constructor so both request ids share one callback. It reads the current*
     * fields and holder when a reply arrives, not when the request is sent.
     */
    private void initCallBack() {
        callback = new RequestCallback2(context) {
            @Override
            public void success(int requestId, String jsonResult) {
                switch (requestId) {
                    case 1:
                        ShoppingCarAdapter.this.dissmissDialog();
                        SingleStringResult updateResult = GsonUtil.from(jsonResult, SingleStringResult.class);
                        // Only status 0 reports success. Any other status, or an unparsable reply,
                        // reports nothing.
                        if (updateResult != null && updateResult.status == 0) {
                            updateProductCallback.onCallBack(true);
                        }
                        break;
                    case 2:
                        // Marks the fetched product with the tapped row's style, but only when one
                        // of its styles has that styleId; otherwise styleId stays as returned.
                        final ProductEntity productEntity = GsonUtil.from(jsonResult, ProductEntity.class);
                        for (ProductPhysicalStyleEntity styleEntity : productEntity.styles) {
                            if (styleEntity.styleId.equals(currentProductStyleId)) {
                                productEntity.styleId = currentProductStyleId;
                                break;
                            }
                        }
                        // The popup starts from the remembered count. Its choice comes back as an
                        // id 1 update for the remembered product and style, after which the popup
                        // is dismissed and false is reported.
                        productPop = new BuyProductPop(ShoppingCarAdapter.this.context, productEntity, currentProductCount, holder.scpi_edit_product_type, true, new SCallBack<BuyProductPopEntity>() {
                            @Override
                            public void onCallBack(BuyProductPopEntity propDetailsEntity) {
                                // When the chosen standardId equals the product id, null is sent
                                // as the new standard; any other standardId is sent as is,
                                // together with the chosen count.
                                if (currentProductId.equals(propDetailsEntity.standardId)) {
                                    SFactory.getStoreService().updateUserShoppingCarProduct(callback, 1, currentProductId, currentProductStyleId, null, propDetailsEntity.productCount);
                                } else {
                                    SFactory.getStoreService().updateUserShoppingCarProduct(callback, 1, currentProductId, currentProductStyleId, propDetailsEntity.standardId, propDetailsEntity.productCount);
                                }
                                productPop.dismiss();
                                popupWindowShownCallback.onCallBack(false);
                            }
                        }, null, 0);
                        // Any dismissal reports false, so the owner learns the popup is gone even
                        // when no choice was made.
                        productPop.setOnDismiss(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                popupWindowShownCallback.onCallBack(false);
                            }
                        });
                        // Reported only after the popup and its dismiss listener are in place.
                        popupWindowShownCallback.onCallBack(true);
                        break;
                }
            }

            @Override
            public void failure(int requestId, String errorMsg) {
                // Closes the dialog for either request id; updateProductCallback hears nothing on
                // failure.
                ShoppingCarAdapter.this.dissmissDialog();
            }
        };
    }

    @Override
    protected int getContentViewId() {
        return R.layout.shopping_car_product_item;
    }

    @Override
    protected ViewHolder getHolder(View convertView) {
        return new ShoppingCarHolder(convertView);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, final ProductEntity data) {
        holder = (ShoppingCarHolder) viewHolder;

        // The image is resized on every bind because rows are recycled and their layout params
        // come from the inflated view.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.scpi_pic.getLayoutParams();
        params.width = imgWH;
        params.height = imgWH;
        holder.scpi_pic.setLayoutParams(params);
        GlideUtil.displaySmall(holder.scpi_pic, data.coverImgUrl, R.drawable.img_defalut_300_288);

        holder.convert_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, convertLayoutH));
        holder.scpi_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops ProductDetailsActivity through ActivityStackUtil before starting a new one
                // with this row's productId.
                ActivityStackUtil.getInstanse().popActivity(ProductDetailsActivity.class);
                ActivityUtil.startActivity(context, ProductDetailsActivity.class, "productId", data.productId);
            }
        });
        holder.scpi_edit_product_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the request because the reply carries only the product; the style,
                // count and id come from these fields.
                currentProductStyleId = data.styleId;
                currentProductCount = data.count;
                currentProductId = data.productId;
                SFactory.getStoreService().getProductDetail(callback, 2, data.productId);
            }
        });
        // The listener is replaced before setChecked below, so that call writes into this row's
        // data. In the other order, a recycled view's old listener would write the new state into
        // the previous row's entity.
        holder.scpi_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // An invalid item can never be checked: for example, status -1 with b true stores
                // false. changeCallback runs on every change, including one caused by setChecked
                // during binding.
                data.isCheck = (data.status != -1) && b;
                changeCallback.onCallBack();
            }
        });

        // Each branch sets the visibility of the views it uses, because a recycled row may still
        // carry the other state's settings.
        if (data.status == -1) {
            holder.scpi_lose_efficacy.setVisibility(View.VISIBLE);
            holder.scpi_select.setVisibility(View.GONE);
            holder.scpi_un_edit_layout.setVisibility(View.VISIBLE);
            holder.scpi_edit_layout.setVisibility(View.GONE);
            holder.scpi_product_type.setVisibility(View.GONE);
            holder.scpi_product_price.setVisibility(View.GONE);
            holder.scpi_lose_efficacy_reason.setVisibility(View.VISIBLE);
            holder.scpi_look_for_similarity.setVisibility(View.VISIBLE);

            holder.scpi_product_name.setText(data.name);
            holder.scpi_product_desc.setText(data.epitome);
            holder.scpi_product_num.setText(String.format("数量：%s", String.valueOf(data.count)));
            // Invalid rows open a goods list filtered by the item's groupType.
            holder.scpi_look_for_similarity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtil.startActivity(context, ListOfGoodsActivity.class, "groupType", data.groupType);
                }
            });
        } else {
            holder.scpi_lose_efficacy.setVisibility(View.GONE);
            holder.scpi_select.setVisibility(View.VISIBLE);
            holder.scpi_product_type.setVisibility(View.VISIBLE);
            holder.scpi_product_price.setVisibility(View.VISIBLE);
            holder.scpi_lose_efficacy_reason.setVisibility(View.GONE);
            holder.scpi_look_for_similarity.setVisibility(View.GONE);

            // Restores the stored check state; when the state differs, this fires the listener set
            // above.
            holder.scpi_select.setChecked(data.isCheck);
            // Edit mode swaps the read-only block for the editable one, which shows the style, the
            // price and a number button preset to the count.
            if (isEdit) {//编辑模式
                holder.scpi_un_edit_layout.setVisibility(View.GONE);
                holder.scpi_edit_layout.setVisibility(View.VISIBLE);
                holder.scpi_edit_product_type.setText(String.format("已选：%s", data.styleName));
                holder.scpi_edit_product_price.setText(StringUtil.formatPriceStr(data.price));
                holder.scpi_edit_product_num.setNumber(data.count);
                holder.scpi_edit_product_num.setOnValueChangeCallback(new SCallBack<Integer>() {
                    @Override
                    public void onCallBack(Integer bean) {
                        // Each step of the number button sends one update with the row's own
                        // style, so no style change is requested. The dialog is closed when the
                        // reply or failure arrives.
                        showDialog();
                        SFactory.getStoreService().updateUserShoppingCarProduct(callback, 1, data.productId, data.styleId, null, bean);
                    }
                });
            } else {
                holder.scpi_un_edit_layout.setVisibility(View.VISIBLE);
                holder.scpi_edit_layout.setVisibility(View.GONE);
                holder.scpi_product_name.setText(data.name);
                holder.scpi_product_desc.setText(data.epitome);
                holder.scpi_product_type.setText(String.format("型号：%s", data.styleName));
                holder.scpi_product_num.setText(String.format("数量：%s", String.valueOf(data.count)));
                holder.scpi_product_price.setText(StringUtil.formatPriceStr(data.price));
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so all rows switch layouts together.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setOnCheckChangeCallback(SCallBackNoParams callback) {
        this.changeCallback = callback;
    }

    /**
     * Receives true when a style popup opens, and false when a choice is made or the popup closes.
     */
    public void setOnPopupWindowShownCallback(SCallBack<Boolean> popupWindowShownCallback) {
        this.popupWindowShownCallback = popupWindowShownCallback;
    }

    /**
     * Receives true only when an update reply parses and has status 0.
     */
    public void setOnUpdateProductCallback(SCallBack<Boolean> updateProductCallback) {
        this.updateProductCallback = updateProductCallback;
    }

    /**
     * Its fields are filled from these BindView ids by
     * ShoppingCarAdapter$ShoppingCarHolder_ViewBinding, and cleared by that class's unbind.
     */
    class ShoppingCarHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.convert_layout)
        LinearLayout convert_layout;
        @BindView(R.id.scpi_select)
        CheckBox scpi_select;
        @BindView(R.id.scpi_lose_efficacy)
        TextView scpi_lose_efficacy;
        @BindView(R.id.scpi_pic)
        ImageView scpi_pic;

        @BindView(R.id.scpi_un_edit_layout)
        LinearLayout scpi_un_edit_layout;
        @BindView(R.id.scpi_product_name)
        TextView scpi_product_name;
        @BindView(R.id.scpi_product_desc)
        TextView scpi_product_desc;
        @BindView(R.id.scpi_product_type)
        TextView scpi_product_type;
        @BindView(R.id.scpi_product_num)
        TextView scpi_product_num;
        @BindView(R.id.scpi_product_price)
        TextView scpi_product_price;
        @BindView(R.id.scpi_lose_efficacy_reason)
        TextView scpi_lose_efficacy_reason;
        @BindView(R.id.scpi_look_for_similarity)
        TextView scpi_look_for_similarity;

        @BindView(R.id.scpi_edit_layout)
        RelativeLayout scpi_edit_layout;
        @BindView(R.id.scpi_edit_product_type)
        TextView scpi_edit_product_type;
        @BindView(R.id.scpi_edit_product_price)
        TextView scpi_edit_product_price;
        @BindView(R.id.scpi_edit_product_num)
        PublicNumberButton scpi_edit_product_num;

        public ShoppingCarHolder(View initView) {
            super(initView);
        }
    }
}
