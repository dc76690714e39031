/*
 * Runs the order-confirmation screen for one goods item and turns it into an order. Goods details
 * and the starting total (price plus express fee) come from the launching intent. initView then
 * asks for the default address (tag 1) and the goods' privilege types (tag 3), and a
 * points-enabled answer starts a usable-points request (tag 5). Every server answer comes back
 * through success or failure, keyed by these integer tags. totalMoney tracks the shown total and
 * is compared with oldMoney, so confirm either reuses the order already created (orderNo) or
 * creates a new one (tag 2).
 */
package com.lanlador.find.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.store.entity.GoodsPointsEntity;
import com.lanlador.find.store.entity.GoodsPrivilegeTypeEntity;
import com.lanlador.find.store.entity.GoodsPromotionCodeEntity;
import com.lanlador.my.receivingaddress.activity.MyAddressEditActivity;
import com.lanlador.my.receivingaddress.activity.SelectAddressActivity;
import com.lanlador.my.receivingaddress.entity.MyAddressEntity;
import com.lanlador.my.wallet.entity.OrderEntity;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.UserUtil;

/**确认订单*/
public class GoodsSubmitOrderActivity extends BaseActivity {

    @Bind(R.id.gso_add_shipping_address)
    RelativeLayout gsoAddShippingAddress;
    @Bind(R.id.gso_select_shipping_address)
    RelativeLayout gsoSelectShippingAddress;
    @Bind(R.id.gso_shipping_name)
    TextView gsoShippingName;
    @Bind(R.id.gso_shipping_phone)
    TextView gsoShippingPhone;
    @Bind(R.id.gso_shipping_address)
    TextView gsoShippingAddress;
    @Bind(R.id.gso_img)
    ImageView gsoImg;
    @Bind(R.id.gso_name)
    TextView gsoName;
    @Bind(R.id.gso_style)
    TextView gsoStyle;
    @Bind(R.id.gso_price)
    TextView gsoPrice;
    @Bind(R.id.gso_expressfee)
    TextView gsoExpressfee;
    @Bind(R.id.gso_promotion_linea)
    LinearLayout gso_promotion_linea;
    @Bind(R.id.gso_point_rela)
    RelativeLayout gso_point_rela;
    @Bind(R.id.gso_point)
    TextView gso_point;
    @Bind(R.id.gso_point_check)
    CheckBox gso_point_check;
    @Bind(R.id.gso_promotion_edit_rela)
    RelativeLayout gso_promotion_edit_rela;
    @Bind(R.id.gso_promotion_code)
    EditText gsoPromotionCode;
    @Bind(R.id.gso_promotion_code_lose_efficacy)
    TextView gsoPromotionCodeLoseEfficacy;
    @Bind(R.id.gso_promotion_code_privilege)
    TextView gsoPromotionCodePrivilege;
    @Bind(R.id.gso_use_repacket_rela)
    RelativeLayout gso_use_repacket_rela;
    @Bind(R.id.gso_use_repacket)
    TextView gso_use_repacket;
    @Bind(R.id.gso_total_price)
    TextView gsoTotalPrice;
    /**
     * Null until an address comes from the default-address request or from an address screen.
     * confirm will not build an order while it is null.
     */
    private MyAddressEntity addressEntity;
    /**
     * A fresh instance is filled on every submit, so no field keeps an earlier value.
     */
    private OrderEntity orderEntity = new OrderEntity();
    /**
     * orderNo holds the last order created here. It is cleared when the address or the promotion
     * code changes, which forces confirm to create a new order.
     */
    private String goodsId,styleId,goodsImg,orderNo;
    private GoodsPointsEntity goodsPointsEntity;
    /**
     * totalMoney is the shown total and follows the points toggle. oldMoney is the total captured
     * when the last order was requested.
     */
    private double totalMoney,oldMoney;
    /**
     * isUsePoints starts true, matching the points deduction that is applied as soon as usable
     * points load. isVerifying is set when a four-character code is sent and cleared only when a
     * reply for the current code is applied.
     */
    private boolean isUsePoints = true,isVerifying;
    /**
     * Number of promotion checks sent and not yet answered. Only the tag-4 reply that brings it to
     * zero may update the code's status.
     */
    private int pendingChecks;
    /**
     * The code sent with the most recent check. It is compared with the field's text so that a
     * reply for a code the user has since edited is ignored.
     */
    private String checkingCode;

    /**
     * Dispatches on the tag passed when each request was made. The tag-3 branch can start the
     * tag-5 request.
     */
    @Override
    protected void success(int tag, String jsonString) {
        super.success(tag, jsonString);
        switch (tag){
            case 1://获取默认地址
                addressEntity = GsonUtil.from(jsonString,MyAddressEntity.class);
                if(addressEntity != null) {
                    gsoAddShippingAddress.setVisibility(View.GONE);
                    gsoSelectShippingAddress.setVisibility(View.VISIBLE);
                    gsoShippingName.setText(addressEntity.name);
                    gsoShippingPhone.setText(addressEntity.phone);
                    gsoShippingAddress.setText(addressEntity.address);
                }else{
                    gsoAddShippingAddress.setVisibility(View.VISIBLE);
                    gsoSelectShippingAddress.setVisibility(View.GONE);
                }
                break;
            case 2://创建订单成功
                SingleResult<String> orderResult = GsonUtil.from(jsonString,new TypeToken<SingleResult<String>>(){});
                if(orderResult != null){
                    // The new order number comes back as a string value; nothing happens unless it
                    // is present.
                    if(NullUtil.isNotNull(orderResult.value)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId",goodsId);
                        // Kept so that a later confirm with an unchanged total opens payment
                        // without creating another order.
                        orderNo = orderResult.value;
                        bundle.putString("orderNo",orderNo);
                        // The pay screen gets the total the order was created with.
                        bundle.putDouble("price",oldMoney);
                        ActivityUtil.startActivity(context, GoodsPayActivity.class, bundle);
                    }
                }
                break;
            case 3://查询商品的权益类型(判断是否有积分,优惠码,礼券)
                GoodsPrivilegeTypeEntity goodsPrivilegeTypeEntity = GsonUtil.from(jsonString,GoodsPrivilegeTypeEntity.class);
                // Each flag only turns its section on; a false flag leaves that section as it is.
                if(goodsPrivilegeTypeEntity.isRedpicket){//礼券
                    gso_use_repacket_rela.setVisibility(View.VISIBLE);
                }
                if(goodsPrivilegeTypeEntity.isDiscountCode){//优惠码
                    gso_promotion_linea.setVisibility(View.VISIBLE);
                }
                if(goodsPrivilegeTypeEntity.isPoints){//积分
                    // The points amount needs a second request, whose answer arrives under tag 5.
                    showProgress();
                    SFactory.getStoreService().getGoodsUsablePoints(callback,5,goodsId);
                }
                break;
            case 4://验证优惠码
                // Only the answer to the latest check of the code now shown is applied.
                if(--pendingChecks > 0 || !gsoPromotionCode.getText().toString().equals(checkingCode)){
                    break;
                }
                // Clearing the flag lets confirm send the field's text as the discount code.
                isVerifying = false;
                GoodsPromotionCodeEntity goodsPromotionCodeEntity = GsonUtil.from(jsonString,GoodsPromotionCodeEntity.class);
                gsoPromotionCodePrivilege.setVisibility(View.VISIBLE);
                gsoPromotionCodeLoseEfficacy.setVisibility(View.GONE);
                gsoPromotionCodePrivilege.setText(StringUtil.formatPriceStr(goodsPromotionCodeEntity.money));
                break;
            case 5://获取该商品能用的积分
                goodsPointsEntity = GsonUtil.from(jsonString, GoodsPointsEntity.class);
                // Zero or missing points leave the points row untouched and the total unchanged.
                if(goodsPointsEntity != null && goodsPointsEntity.points > 0){
                    gso_point_rela.setVisibility(View.VISIBLE);
                    String pointExplain = "可用" + goodsPointsEntity.points + "积分抵" + StringUtil.formatPriceStr(goodsPointsEntity.points_money);
                    gso_point.setText(pointExplain);
                    // The deduction is applied at once, which is why isUsePoints starts true.
                    // Example: a total of 110 with points_money 5 becomes 105.
                    totalMoney = totalMoney - goodsPointsEntity.points_money;
                    gsoTotalPrice.setText(StringUtil.formatPriceStr(totalMoney));
                }
                break;
        }
    }

    @Override
    protected void failure(int tag, String jsonString) {
        super.failure(tag, jsonString);
        // A failed address request falls back to the add-address prompt. A failed latest check of
        // the code now shown ends the pending state and marks the code invalid.
        if(tag == 1){
            gsoAddShippingAddress.setVisibility(View.VISIBLE);
            gsoSelectShippingAddress.setVisibility(View.GONE);
        }else if(tag == 4 && --pendingChecks == 0 && gsoPromotionCode.getText().toString().equals(checkingCode)){
            isVerifying = false;
            gsoPromotionCodeLoseEfficacy.setVisibility(View.VISIBLE);
            gsoPromotionCodePrivilege.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(R.id.gso_promotion_code)
    void promotionChange(CharSequence text){
        // Any edit drops the cached order, so the next confirm creates an order carrying the new
        // code.
        orderNo = null;
        // Exactly four characters start a check. Any other length, including empty, shows the
        // invalid notice at once and leaves isVerifying and pendingChecks unchanged.
        if(NullUtil.isNotNull(text) && text.length() == 4) {
            isVerifying = true;
            checkingCode = text.toString();
            pendingChecks++;
            SFactory.getStoreService().checkPromotionCode(callback, 4, gsoPromotionCode.getText().toString(), goodsId);
        }else{
            gsoPromotionCodeLoseEfficacy.setVisibility(View.VISIBLE);
            gsoPromotionCodePrivilege.setVisibility(View.GONE);
        }
    }

    @OnCheckedChanged(R.id.gso_point_check)
    void usePoint(boolean isChecked){
        // Has no effect until usable points have loaded. Example: from 105, unchecking gives 110
        // and checking again gives 105.
        if(goodsPointsEntity != null) {
            if (isChecked) {
                isUsePoints = true;
                totalMoney = totalMoney - goodsPointsEntity.points_money;
            } else {
                isUsePoints = false;
                totalMoney = totalMoney + goodsPointsEntity.points_money;
            }
            gsoTotalPrice.setText(StringUtil.formatPriceStr(totalMoney));
        }
    }

    /**
     * Both address screens use request code 1, whose result is handled in onActivityResult.
     */
    @OnClick(R.id.gso_select_shipping_address)
    void selectAddress(){
        ActivityUtil.startActivityForResult(context, SelectAddressActivity.class, 1);
    }

    @OnClick(R.id.gso_add_shipping_address)
    void addAddress(){
        ActivityUtil.startActivityForResult(context, MyAddressEditActivity.class, 1);
    }

    @OnClick(R.id.gso_confirm)
    void confirm(){
        // Without an address, confirm prompts and opens the address editor under request code 1.
        // When the user is logged out, nothing further happens here.
        if(addressEntity == null){
            SToast.showString(context, R.string.please_write_shipping_address);
            ActivityUtil.startActivityForResult(context,MyAddressEditActivity.class,1);
        }else if(UserUtil.isLogin(context)){
            // Reuses the cached order only when one exists and the total has not changed since it
            // was created. A points toggle changes totalMoney and so forces a new order.
            if(NullUtil.isNotNull(orderNo) && oldMoney == totalMoney){
                Bundle bundle = new Bundle();
                bundle.putString("goodsId",goodsId);
                bundle.putString("orderNo",orderNo);
                bundle.putDouble("price",totalMoney);
                ActivityUtil.startActivity(context, GoodsPayActivity.class, bundle);
            }else {
                // Recorded before the request so that the tag-2 success passes this same total to
                // the payment screen.
                oldMoney = totalMoney;
                orderEntity = new OrderEntity();
                orderEntity.userId = UserUtil.getUserId();
                orderEntity.receipt_person_name = addressEntity.name;
                orderEntity.phone = addressEntity.phone;
                orderEntity.pid = goodsId;
                orderEntity.style = styleId;
                orderEntity.type = 0;
                // While isVerifying is set, an empty discount code is sent instead of the
                // unconfirmed text.
                if (isVerifying) {
                    orderEntity.discountCode = "";
                } else {
                    orderEntity.discountCode = gsoPromotionCode.getText().toString();
                }
                // Points are sent only when they are in use and have loaded; otherwise the fresh
                // entity's default stays.
                if (isUsePoints && goodsPointsEntity != null) {
                    orderEntity.points = goodsPointsEntity.points;
                }
                // Joins province, city, area and street with no separators.
                orderEntity.receipt = addressEntity.province_name + addressEntity.city_name + addressEntity.area_name + addressEntity.address;

                SFactory.getStoreService().createOrder(callback, 2, orderEntity);
            }
        }
    }

    @OnClick(R.id.gso_promotion_linea)
    void showPromotionEdit(){
        // Each click flips the promotion edit area between shown and gone.
        if(gso_promotion_edit_rela.getVisibility() == View.GONE) {
            gso_promotion_edit_rela.setVisibility(View.VISIBLE);
        }else{
            gso_promotion_edit_rela.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Relies on goodsId having been set by initIntentData, because the privilege request sends
        // it.
        super.initView();
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // Sizes the goods image as a square one third of the screen width; for example, a width of
        // 1080 pixels gives 360 by 360.
        gsoImg.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 3, screenWidth / 3));
        GlideUtil.displayOriginal(gsoImg,goodsImg);

        // The two requests are independent, so their answers can arrive in either order and are
        // told apart by tags 1 and 3.
        SFactory.getMyAttributeService().getDefaultReceiverAddress(callback, 1);
        SFactory.getStoreService().getGoodsPrivilegeTypes(callback,3,goodsId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts request code 1 from any of the address screens. The result code is not checked,
        // only that data is present.
        if(data != null && requestCode == 1){
            // An intent without the address extra sets addressEntity to null and leaves the shown
            // address as it was.
            addressEntity = data.getParcelableExtra("address");
            if(addressEntity != null) {
                // A new address drops the cached order, so the next confirm creates one with the
                // new receipt details.
                orderNo = null;
                gsoAddShippingAddress.setVisibility(View.GONE);
                gsoSelectShippingAddress.setVisibility(View.VISIBLE);
                gsoShippingName.setText(addressEntity.name);
                gsoShippingPhone.setText(addressEntity.phone);
                gsoShippingAddress.setText(addressEntity.address);
            }
        }
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        goodsId = intent.getStringExtra("goodsId");
        styleId = intent.getStringExtra("styleId");
        String styleName = intent.getStringExtra("styleName");
        goodsImg = intent.getStringExtra("goodsImg");
        String goodsName = intent.getStringExtra("goodsName");
        // A missing price or fee defaults to 0.
        double goodsPrice = intent.getDoubleExtra("goodsPrice",0.0);
        double expressFee = intent.getDoubleExtra("expressFee", 0.0);

        gsoExpressfee.setText(StringUtil.formatPriceStr(expressFee));
        gsoName.setText(goodsName);
        gsoPrice.setText(StringUtil.formatPriceStr(goodsPrice));
        gsoStyle.setText(getString(R.string.style)+getString(R.string.colon)+styleName);
        // Example: goodsPrice 100.0 and expressFee 10.0 give a starting total of 110.0, before any
        // points deduction.
        totalMoney = expressFee + goodsPrice;
        gsoTotalPrice.setText(StringUtil.formatPriceStr(totalMoney));
    }

    @Override
    protected String getTitleName() {
        return getString(R.string.confirm_order);
    }

    @Override
    public int getContentViewId() {
        return R.layout.goods_submit_order;
    }
}
