/*
 * Runs the order confirmation screen for a list of store products that arrives in the launching
 * intent. On start it requests the default shipping address and the full-purchase gift check. A
 * loaded address triggers a postage request, and the postage reply triggers a request for point
 * and K-coin deductions. The payable total is recomputed from shared fields each time these
 * replies arrive or the points box toggles. Confirming builds an order from that state and, once
 * the server returns an order number, opens the payment screen with the computed amount.
 */
package com.lanlador.find.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleDoubleResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.view.dialogfragment.PublicDialogFragment;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.activity.EquipmentMarketActivity;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.find.club.entity.PaymentsEntity;
import com.lanlador.find.store.adapter.ProductOrderListAdapter;
import com.lanlador.find.store.adapter.SupportExclusiveClubsAdapter;
import com.lanlador.find.store.db.InvoiceUtil;
import com.lanlador.find.store.entity.InvoiceEntity;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.find.store.entity.ShoppingCarGiveExclusiveEntity;
import com.lanlador.find.store.util.ShoppingCarHtmlUtil;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.my.receivingaddress.activity.MyAddressEditActivity;
import com.lanlador.my.receivingaddress.activity.SelectAddressActivity;
import com.lanlador.my.receivingaddress.entity.ShippingAddressEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;
import com.view.listview.SocListView;

import java.util.ArrayList;
import java.util.Locale;

public class EquipmentSubmitOrderActivity extends BaseActivity {
    @BindView(R.id.gso_add_shipping_address)
    RelativeLayout gsoAddShippingAddress;
    @BindView(R.id.gso_shipping_name)
    TextView gsoShippingName;
    @BindView(R.id.gso_shipping_phone)
    TextView gsoShippingPhone;
    @BindView(R.id.gso_shipping_address)
    TextView gsoShippingAddress;
    @BindView(R.id.gso_select_shipping_address)
    RelativeLayout gsoSelectShippingAddress;
    @BindView(R.id.gso_postage)
    TextView gso_postage;
    @BindView(R.id.listview)
    SocListView listview;
    @BindView(R.id.gso_need_invoice)
    CheckBox gso_need_invoice;
    @BindView(R.id.gso_select_invoice_rise)
    TextView gso_select_invoice_rise;
    @BindView(R.id.gso_remark)
    EditText gso_remark;
    @BindView(R.id.crso_integral_check)
    CheckBox crso_integral_check;
    @BindView(R.id.crso_integral_discount)
    TextView crso_integral_discount;
    @BindView(R.id.crso_integral_desc)
    TextView crso_integral_desc;
    @BindView(R.id.crso_k_discount_amount)
    TextView crso_k_discount_amount;
    @BindView(R.id.gso_total_price)
    TextView gso_total_price;
    @BindView(R.id.gso_have_discount)
    TextView gso_have_discount;
    @BindView(R.id.gso_sum_money)
    TextView gso_sum_money;
    @BindView(R.id.gso_confirm)
    TextView gso_confirm;
    /**
     * Current shipping address; null means none is chosen, which makes confirm send the user to
     * the address editor instead of ordering.
     */
    private ShippingAddressEntity addressEntity;
    /**
     * Postage for the current address. It is reset to 0 when a postage request fails or the
     * address screen returns no address.
     */
    private double postagePrice;
    private ArrayList<ProductEntity> productList;
    /**
     * Comma-joined product ids built once in initIntentData and sent with each postage request.
     */
    private String productIds = "";
    private InvoiceEntity invoiceEntity;
    /**
     * Goods total passed in by the caller, before postage and deductions.
     */
    private double totalAmount;
    /**
     * K-coin deduction from the privilege reply. It is always subtracted from the total and always
     * sent with the order, since no checkbox gates it.
     */
    private double kgoldAmount;
    /**
     * Points to spend, truncated to a whole number from the privilege reply. Sent only while the
     * points box is checked.
     */
    private long integralValue;
    @BindView(R.id.crso_use_k_linea)
    LinearLayout crso_use_k_linea;
    @BindView(R.id.crso_use_integral_linea)
    LinearLayout crso_use_integral_linea;
    /**
     * Money value of integralValue, subtracted only while the points box is checked.
     */
    private double integralDiscountAmount;
    /**
     * Amount last shown as payable; passed as the price to the payment screen after the order is
     * created.
     */
    private double needToPayAfterCreate;
    @BindView(R.id.scl_full_give_card_layout)
    LinearLayout scl_full_give_card_layout;
    @BindView(R.id.scl_full_give_card_desc)
    TextView scl_full_give_card_desc;
    @BindView(R.id.scl_add_on)
    TextView scl_add_on;
    @BindView(R.id.scl_select_club)
    TextView scl_select_club;
    @BindView(R.id.scl_selected_club_layout)
    RelativeLayout scl_selected_club_layout;
    @BindView(R.id.scl_full_cut)
    ImageView scl_full_cut;
    @BindView(R.id.scl_select_club_name)
    TextView scl_select_club_name;
    /**
     * Club chosen in the gift dialog; when set it is copied into the order as clubId.
     */
    private String mCurrentClubId;
    private String mCurrentClubName;
    /**
     * 订单是否满足赠送
     */
    private boolean isSatisfyFullGive;
    /**
     * 所有支持的赠送球馆
     */
    private ArrayList<ClubEntity> supportClubList;
    private PublicDialogFragment supportClubDialog;
    private SupportExclusiveClubsAdapter supportExclusiveClubAdapter;

    @Override
    protected void success(int what, String result) {
        // Each case matches the request code passed as the second argument to an SFactory service
        // call in this class.
        super.success(what, result);
        switch (what) {
            case 1:
                addressEntity = GsonUtil.from(result, ShippingAddressEntity.class);
                if (addressEntity != null) {
                    gsoAddShippingAddress.setVisibility(View.GONE);
                    gsoSelectShippingAddress.setVisibility(View.VISIBLE);
                    gsoShippingName.setText(addressEntity.name);
                    gsoShippingPhone.setText(addressEntity.phone);
                    gsoShippingAddress.setText((addressEntity.province_name + addressEntity.city_name + addressEntity.address));
                    // Postage depends on the province, so it is fetched only after an address is
                    // known; its reply in turn starts the deduction request.
                    getPostage(addressEntity.province);
                } else {
                    gsoAddShippingAddress.setVisibility(View.VISIBLE);
                    gsoSelectShippingAddress.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Re-enabled on every reply because createOrderEntity disables the button to block
                // a second submit while the request is pending.
                gso_confirm.setEnabled(true);
                SingleStringResult orderResult = GsonUtil.from(result, SingleStringResult.class);
                // An empty order number leaves the user on this screen with the button active
                // again.
                if (orderResult != null && NullUtil.isNotNull(orderResult.value)) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("price", needToPayAfterCreate);
                    bundle.putString("orderNo", orderResult.value);
                    bundle.putInt("orderType", 5);
                    ActivityUtil.startActivityNewTask(context, GoodsPayActivity.class, bundle);
                }
                break;
            case 4:
                SingleDoubleResult postageResult = GsonUtil.from(result, SingleDoubleResult.class);
                if (postageResult != null) {
                    postagePrice = postageResult.value;
                    gso_postage.setText(StringUtil.formatPriceStr(postagePrice));
                }
                // The deduction request runs only after postage succeeds; the progress shown here
                // is dismissed by reply or failure 5.
                showProgressIrrevocable();
                SFactory.getStoreService().getProductCanUsePrivilege(callback, 5, productList);
                break;
            case 5://抵扣优惠数据响应
                dismissProgressIrrevocable();
                ArrayList<PaymentsEntity> paymentsEntities = GsonUtil.from(result, new TypeToken<ArrayList<PaymentsEntity>>() {
                });
                if (NullUtil.isNotNull(paymentsEntities)) {
                    for (PaymentsEntity entity : paymentsEntities) {
                        // Only types 5 and 8 are handled; other entries are ignored, and a
                        // repeated type overwrites the earlier values.
                        switch (entity.type) {
                            case 5://积分
                                crso_use_integral_linea.setVisibility(View.VISIBLE);
                                integralDiscountAmount = entity.equalValue;
                                integralValue = (long) entity.usedValue;
                                setPayTypeDiscountMoney(crso_integral_discount, integralDiscountAmount);
                                // Checking the box by code can fire checkIntegral, and
                                // refreshTotalAmount runs below after the loop in any case, so the
                                // total includes the new values.
                                crso_integral_check.setChecked(true);
                                crso_integral_desc.setText("可用" + integralValue + "积分抵扣");
                                break;
                            case 8://k币
                                crso_use_k_linea.setVisibility(View.VISIBLE);
                                kgoldAmount = entity.equalValue;
                                setPayTypeDiscountMoney(crso_k_discount_amount, entity.equalValue);
                                break;
                        }
                    }
                }
                refreshTotalAmount();
                break;
            case 6:
                ShoppingCarGiveExclusiveEntity giveExclusiveEntity = GsonUtil.from(result, ShoppingCarGiveExclusiveEntity.class);
                if (NullUtil.isNotNull(giveExclusiveEntity)) {
                    scl_full_give_card_layout.setVisibility(View.VISIBLE);
                    scl_full_give_card_desc.setText(HtmlUtil.getTextFromHtml(giveExclusiveEntity.description));
                    GlideUtil.displayMedium(scl_full_cut, giveExclusiveEntity.imgUrl, R.color.transparent);
                    //是否满足赠送专享卡条件 1为满足
                    if (giveExclusiveEntity.isMeets == 1) {
                        isSatisfyFullGive = true;
                        scl_select_club.setVisibility(View.VISIBLE);
                        scl_add_on.setVisibility(View.GONE);
                    } else {
                        isSatisfyFullGive = false;
                        scl_select_club.setVisibility(View.GONE);
                        scl_add_on.setVisibility(View.VISIBLE);
                        scl_selected_club_layout.setVisibility(View.GONE);
                    }
                } else {
                    isSatisfyFullGive = false;
                    // A missing gift entity hides the whole gift section and clears the flag, so
                    // confirm won't prompt for a club.
                    scl_full_give_card_layout.setVisibility(View.GONE);
                }
                // Ends the progress opened in initData for request 6.
                dismissProgressIrrevocable();
                break;
            case 7://获取支持赠专享卡的球馆对话框列表
                supportClubList = GsonUtil.from(result, new TypeToken<ArrayList<ClubEntity>>() {
                });
                if (NullUtil.isNotNull(supportClubList)) {
                    // selectClub now finds the cached list and opens the dialog; an empty list
                    // opens nothing.
                    selectClub();
                }
                break;
            default:
                break;
        }

    }


    @Override
    protected void failure(int what, String result) {
        super.failure(what, result);
        switch (what) {
            case 1:
                gsoAddShippingAddress.setVisibility(View.VISIBLE);
                gsoSelectShippingAddress.setVisibility(View.GONE);
                break;
            case 2:
                gso_confirm.setEnabled(true);
                break;
            case 4:
                // With no postage reply the deduction request is never sent, so the deduction rows
                // stay as they were.
                postagePrice = 0.0;
                gso_postage.setText(StringUtil.formatPriceStr(postagePrice));
                break;
            case 5:
                dismissProgressIrrevocable();
                break;
            case 6:
                dismissProgressIrrevocable();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.scl_add_on, R.id.scl_select_club, R.id.scl_reselect_club})
    void onViewClick(View view) {
        // The two club buttons share one handler; selectClub fetches the club list first if it
        // isn't cached yet.
        switch (view.getId()) {
            case R.id.scl_add_on://去商城凑单
                ActivityUtil.startActivity(context, EquipmentMarketActivity.class);
                break;
            case R.id.scl_select_club://选择赠送专享卡的球馆
            case R.id.scl_reselect_club://重新选择球馆
                selectClub();
                break;

        }
    }

    @OnClick(R.id.gso_select_shipping_address)
    void selectAddress() {
        // Selecting and adding an address share request code 1, so onActivityResult handles both
        // results the same way.
        ActivityUtil.startActivityForResult(context, SelectAddressActivity.class, 1);
    }

    @OnClick(R.id.gso_add_shipping_address)
    void addAddress() {
        ActivityUtil.startActivityForResult(context, MyAddressEditActivity.class, 1);
    }

    @OnClick(R.id.gso_select_invoice_rise)
    void selectInvoiceRise() {
        ActivityUtil.startActivityForResult(context, EquipmentInvoiceActivity.class, 3);
    }

    @OnCheckedChanged(R.id.crso_integral_check)
    void checkIntegral(boolean isChecked) {
        // The argument is unused; refreshTotalAmount reads the checkbox state itself.
        refreshTotalAmount();
    }

    private void getPostage(String provinceCode) {
        SFactory.getStoreService().getProductOrderPostage(callback, 4, productIds, provinceCode);
    }

    private void setPayTypeDiscountMoney(TextView textView, double discountMoney) {
        // Negative values leave the text as it was; zero and above are shown with the minus string
        // in front.
        if (discountMoney >= 0.0) {
            textView.setText(String.format(Locale.getDefault(), "%s%s", context.getString(R.string.minus), StringUtil.formatPriceStr(discountMoney)));
        }
    }

    private void refreshTotalAmount() {
        // Example: total 100, postage 10, K-coin 5 and points worth 3 with the box checked gives
        // 100 + 10 - 5 - 3 = 102.
        needToPayAfterCreate = totalAmount + postagePrice - kgoldAmount;
        if (crso_integral_check.isChecked()) {
            needToPayAfterCreate -= integralDiscountAmount;
        }
        gso_total_price.setText(StringUtil.formatPriceStr(needToPayAfterCreate));
        gso_sum_money.setText(StringUtil.formatPriceStr(needToPayAfterCreate));

        // The discount line is total minus payable, so postage offsets it. In the example above,
        // 100 - 102 is negative and the line is cleared; with postage 0 the payable is 92 and 8 is
        // shown.
        if ((totalAmount - needToPayAfterCreate) > 0.0) {
            gso_have_discount.setText(String.format("已优惠%s", StringUtil.formatPriceStr(totalAmount - needToPayAfterCreate)));
        } else {
            gso_have_discount.setText("");
        }


    }

    @OnClick(R.id.gso_confirm)
    void confirm() {
        // Without an address the editor opens with request code 1, and its result fills the
        // address in onActivityResult.
        if (addressEntity == null) {
            SToast.showString(context, R.string.please_write_shipping_address);
            ActivityUtil.startActivityForResult(context, MyAddressEditActivity.class, 1);
        } else if (UserUtil.isBindPhone(context)) {
            // The gift qualifies but no club is chosen yet. Picking a club only opens the dialog,
            // and the user must confirm again; declining creates the order without a club.
            if (isSatisfyFullGive && !NullUtil.isNotNull(mCurrentClubId)) {
                DialogUtil.instanceMaterialDialog(context, true, "现在去选择球馆可获赠517元专享卡", R.string.goto_select_club, R.string.do_not_need_exclusive, (dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        selectClub();
                    } else {
                        createOrderEntity();
                    }
                });
            } else {
                createOrderEntity();
            }

        }

    }

    private void createOrderEntity() {
        OrderEntity orderEntity = new OrderEntity();
        orderEntity.userId = UserUtil.getUserId();
        orderEntity.mobile = UserUtil.getMobile();
        orderEntity.consigneeName = addressEntity.name;
        orderEntity.consigneeMobile = addressEntity.phone;
        // Postage is sent as last loaded, while the payable total itself is not part of the order.
        orderEntity.postage = postagePrice;
        // Invoice data is copied only when the box is checked and an invoice is known, either
        // saved earlier or picked in this screen (request 3).
        if (gso_need_invoice.isChecked() && NullUtil.isNotNull(invoiceEntity)) {
            orderEntity.invoiceTypeText = invoiceEntity.invoiceTypeText;
            orderEntity.invoiceTitleType = invoiceEntity.invoiceTitleType;
            orderEntity.invoiceTitle = invoiceEntity.invoiceTitle;
            orderEntity.invoiceCreditCode = invoiceEntity.invoiceCreditCode;
        }
        String remark = gso_remark.getText().toString();
        if (NullUtil.isNotNull(remark)) {
            orderEntity.remark = remark;
        }
        orderEntity.products = productList;
        orderEntity.kgoldAmount = kgoldAmount;
        // Points are sent only while the box is checked, matching the subtraction in
        // refreshTotalAmount.
        orderEntity.points = crso_integral_check.isChecked() ? integralValue : 0;
        if (NullUtil.isNotNull(mCurrentClubId)) {
            orderEntity.clubId = mCurrentClubId;
        }
        // Unlike the address shown on screen, the stored shipping address includes the area name.
        orderEntity.shippingAddress = addressEntity.province_name + addressEntity.city_name
                + addressEntity.area_name + addressEntity.address;
        gso_confirm.setEnabled(false);
        showProgress();
        SFactory.getStoreService().createProductOrder(callback, 2, orderEntity);
    }

    private void selectClub() {
        // The club list is fetched at most once while it stays non-empty; later calls reuse the
        // cached list.
        if (NullUtil.isNotNull(supportClubList)) {
            if (NullUtil.isNotNull(supportClubList)) {
                supportClubDialog = PublicDialogFragment.newInstance(getSupportFragmentManager());
                supportClubDialog.
                        setLayoutRes(R.layout.dialog_support_exclusive_club_list)
                        .setViewListener(v -> initSupportExclusiveClubList(v))
                        .setTag("supportClubDialog")
                        .show();
            }
        } else {
            // The reply to request 7 caches the list and calls back into this method to show the
            // dialog.
            SFactory.getStoreService().getSupportExclusiveClub(callback, 7);
        }
    }

    private void initSupportExclusiveClubList(View convertView) {
        ImageView closeImg = (ImageView) convertView.findViewById(R.id.ddtcl_close_dialog);
        ListView clubList = (ListView) convertView.findViewById(R.id.listview);

        ViewGroup.LayoutParams params;
        // Eight or more clubs get a fixed 483dp list with a scrollbar; seven or fewer wrap to
        // their content.
        if (supportClubList.size() > 7) {
            clubList.setVerticalScrollBarEnabled(true);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DipUtil.dip2px(context, 483));
        } else {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((LinearLayout.LayoutParams) params).setMargins(DipUtil.dip2px(context, 10), 0, DipUtil.dip2px(context, 10), 0);
        clubList.setLayoutParams(params);

        closeImg.setOnClickListener(v -> supportClubDialog.dismiss());
        // The adapter is built once, with the club id current at that moment; later picks update
        // it through setCurrentClubId so the dialog shows the chosen club on reopening.
        if (supportExclusiveClubAdapter == null) {
            supportExclusiveClubAdapter = new SupportExclusiveClubsAdapter(context, mCurrentClubId);
        }
        supportExclusiveClubAdapter.setList(supportClubList);
        clubList.setAdapter(supportExclusiveClubAdapter);
        clubList.setOnItemClickListener((parent, view, position, id) -> {
            // Stores the pick, swaps the select button for the chosen club row and closes the
            // dialog. The order picks up mCurrentClubId when it is created.
            ClubEntity entity = supportClubList.get(position);
            mCurrentClubId = entity.id;
            mCurrentClubName = entity.name;
            supportExclusiveClubAdapter.setCurrentClubId(mCurrentClubId);
            ShoppingCarHtmlUtil.setText1(scl_select_club_name, mCurrentClubName);
            if (scl_select_club.getVisibility() != View.GONE) {
                scl_select_club.setVisibility(View.GONE);
            }
            if (scl_selected_club_layout.getVisibility() != View.VISIBLE) {
                scl_selected_club_layout.setVisibility(View.VISIBLE);
            }
            supportClubDialog.dismiss();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as backing out, changes nothing.
        if (data != null) {
            if (requestCode == 1) {
                // A missing address extra clears addressEntity, so confirm will prompt for an
                // address again and postage drops to 0.
                addressEntity = data.getParcelableExtra("address");
                boolean addressIsNone = data.getBooleanExtra("addressIsNone", false);
                // The flag only shows the add row; the address check below can still override it
                // when an address is returned.
                if (addressIsNone) {
                    gsoAddShippingAddress.setVisibility(View.VISIBLE);
                    gsoSelectShippingAddress.setVisibility(View.GONE);
                }
                if (addressEntity != null) {
                    gsoAddShippingAddress.setVisibility(View.GONE);
                    gsoSelectShippingAddress.setVisibility(View.VISIBLE);
                    gsoShippingName.setText(addressEntity.name);
                    gsoShippingPhone.setText(addressEntity.phone);
                    gsoShippingAddress.setText((addressEntity.province_name + addressEntity.city_name + addressEntity.address));
                    getPostage(addressEntity.province);
                } else {
                    postagePrice = 0.0;
                    gso_postage.setText(StringUtil.formatPriceStr(postagePrice));
                }

            } else if (requestCode == 3) {
                invoiceEntity = data.getParcelableExtra("invoiceEntity");
                if (invoiceEntity != null) {
                    gso_select_invoice_rise.setText(invoiceEntity.invoiceTitle);
                    // The invoice is stored so initView can prefill it the next time this screen
                    // opens.
                    InvoiceUtil.getInstance().updateInvoiceInfo(invoiceEntity);
                }
            }

        }

    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Requires the productList extra; the loop below calls size() on it. The total defaults to
        // 0 when absent.
        productList = intent.getParcelableArrayListExtra("productList");
        totalAmount = intent.getDoubleExtra("totalAmount", 0.0D);
        for (int i = 0; i < productList.size(); i++) {
            // Example: products with ids 11 and 12 give "11,12", with no trailing comma after the
            // last id.
            productIds += productList.get(i).productId;
            if (i != productList.size() - 1) {
                productIds += ",";
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The address request and the full-gift request (6) are sent together; only request 6 is
        // covered by the blocking progress.
        SFactory.getMyAttributeService().getDefaultReceiverAddress(callback, 1);
        showProgressIrrevocable();
        SFactory.getStoreService().userSelectProductIsFullActivities(callback, 6, productList);
    }

    @Override
    public void initView() {
        super.initView();
        ProductOrderListAdapter orderListAdapter = new ProductOrderListAdapter(context);
        listview.setAdapter(orderListAdapter);
        orderListAdapter.setList(productList);
        // Shows the goods total right away, while postage and deductions are still zero, before
        // any reply arrives.
        refreshTotalAmount();
        //初始化发票信息
        InvoiceEntity invoiceInfo = InvoiceUtil.getInstance().getInvoiceInfo();
        // A previously saved invoice is preselected, but it is copied into the order only if the
        // invoice box is checked at submit time.
        if (NullUtil.isNotNull(invoiceInfo)) {
            invoiceEntity = invoiceInfo;
            gso_select_invoice_rise.setText(invoiceInfo.invoiceTitle);
        }
        gso_total_price.getPaint().setFakeBoldText(true);
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.confirm_order);
    }

    @Override
    public int getContentViewId() {
        return R.layout.goods_submit_order;
    }


}
