/*
 * Confirms a points exchange for one product. Product details come from the intent, then the
 * screen loads the user's points (tag 3) and, for physical goods only, the default address (tag
 * 1). confirm builds orderEntity and creates the order once (tag 2). The returned orderNo is kept,
 * so later confirms go straight to payment through submitOrder. Status 2 from the order request
 * opens the existing order's detail instead and pops the points screens off the activity stack.
 * Address changes come back through onActivityResult with request code 1.
 */
package com.lanlador.my.integral.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.my.order.activity.MyOrderDetailActivity;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.my.receivingaddress.activity.MyAddressEditActivity;
import com.lanlador.my.receivingaddress.activity.SelectAddressActivity;
import com.lanlador.my.receivingaddress.entity.ShippingAddressEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.Locale;

public class IntegralSubmitOrderActivity extends BaseActivity {

    @BindView(R.id.iso_select_shipping_address)
    RelativeLayout gsoSelectShippingAddress;//收货地址
    @BindView(R.id.iso_shipping_name)
    TextView gsoShippingName;//收货姓名
    @BindView(R.id.iso_shipping_phone)
    TextView gsoShippingPhone;//收货电话
    @BindView(R.id.iso_shipping_address)
    TextView gsoShippingAddress;//收货地址
    @BindView(R.id.iso_add_shipping_address)
    RelativeLayout gsoAddShippingAddress;//添加收货地址
    @BindView(R.id.iso_img_rela)
    RelativeLayout gso_img_rela;
    @BindView(R.id.iso_img)
    ImageView gsoImg;
    @BindView(R.id.iso_name)
    TextView gsoName;//商品名称
    @BindView(R.id.iso_style)
    TextView gsoStyle;//款式
    @BindView(R.id.iso_total_price)
    TextView gsoTotalPrice;//描述
    @BindView(R.id.iso_existing_integral)
    TextView existingIntegral;//现有积分
    @BindView(R.id.iso_confirm)
    Button gso_confirm;//确认

    /**
     * Set from the tag-2 response. Once it is non-null, confirm skips order creation and goes
     * straight to payment.
     */
    private String orderNo; //订单号

    /**
     * A single instance reused across confirm attempts. Its fields are overwritten each time an
     * order is built.
     */
    private OrderEntity orderEntity = new OrderEntity();
    private ShippingAddressEntity addressEntity;

    private String goodsId;
    private String styleId;
    private String goodsImg;
    /**
     * Defaults to 0 when the "price" extra is absent. It is passed to payment rounded to two
     * decimals.
     */
    private double mPrice;

    /**
     * When true, address rows are hidden, no default address is requested and confirm needs no
     * address.
     */
    private boolean isVirtual;

    @Override
    public int getContentViewId() {
        return R.layout.integral_submit_order;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.integral_confirm_exchange);
    }

    @Override
    public void initView() {
        super.initView();
        // Example: a 1080 px screen gives width 360 and height 270. The image container is then
        // 270 px plus 20 dp converted to pixels, which leaves room around the image.
        int width = ScreenUtil.getScreenWidth(context) / 3;
        int height = (int) (width * 0.75);

        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DipUtil.dip2px(context, 20) + height);
        gso_img_rela.setLayoutParams(imgParams);

        RelativeLayout.LayoutParams gro_img_params = new RelativeLayout.LayoutParams(width, height);
        gsoImg.setLayoutParams(gro_img_params);//设置图片大小
        GlideUtil.displayMedium(gsoImg, goodsImg);

        if (isVirtual) {//虚拟产品
            gsoAddShippingAddress.setVisibility(View.GONE);
            gsoSelectShippingAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (!isVirtual) {
            SFactory.getMyAttributeService().getDefaultReceiverAddress(callback, 1);
        }

        SFactory.getMyAccountService().getMyIntegral(callback, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1) {//选择地址回来给addressEntity赋值
                addressEntity = data.getParcelableExtra("address");
                if (addressEntity != null) {
                    gso_confirm.setEnabled(true);
                    gsoAddShippingAddress.setVisibility(View.GONE);
                    gsoSelectShippingAddress.setVisibility(View.VISIBLE);

                    gsoShippingName.setText(addressEntity.name);
                    gsoShippingPhone.setText(addressEntity.phone);
                    gsoShippingAddress.setText(addressEntity.province_name + addressEntity.city_name + addressEntity.address);
                }
            }
        }
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        String goodsName = intent.getStringExtra("commodityName");
        goodsId = intent.getStringExtra("commodityId");
        isVirtual = intent.getBooleanExtra("isVirtual", false);
        String styleName = intent.getStringExtra("styleName");
        styleId = intent.getStringExtra("styleId");
        goodsImg = intent.getStringExtra("coverImg");
        String description = intent.getStringExtra("description");
        mPrice = intent.getDoubleExtra("price", 0);

        gsoName.setText(goodsName);
        // Builds the style label, a full-width colon, then the style name, for example
        // "Style：Red".
        gsoStyle.setText(String.format(Locale.getDefault(), "%s%s%s", getString(R.string.style), getString(R.string.colon_mark_china), styleName));
        gsoTotalPrice.setText(HtmlUtil.getTextFromHtml(description));
    }

    @OnClick(R.id.iso_select_shipping_address)
    void selectAddress() {//选择收货地址
        ActivityUtil.startActivityForResult(context, SelectAddressActivity.class, 1);
    }

    @OnClick(R.id.iso_add_shipping_address)
    void addAddress() {//添加收到地址
        ActivityUtil.startActivityForResult(context, MyAddressEditActivity.class, 1);
    }

    private int minPointNum;

    @OnClick(R.id.iso_confirm)
    void confirm() {//确认兑换

        if (!isVirtual && addressEntity == null) {//非虚拟商品没收货地址
            SToast.showString(context, R.string.please_write_shipping_address);
            ActivityUtil.startActivityForResult(context, MyAddressEditActivity.class, 1);
        } else {
            // UserUtil.isBindPhone decides this check. This method itself takes no further action
            // when it fails.
            if (!UserUtil.isBindPhone(context)) {//没有绑定手机后不能操作
                return;
            } else {
                UmengUtil.onEvent(context, "integral_convert_confirm_order", UserUtil.getNickName());
                if (NullUtil.isNotNull(orderNo)) {
                    submitOrder();
                } else {//订单没生成
                    //用户id
                    orderEntity.userId = UserUtil.getUserId();
                    //手机号
                    orderEntity.mobile = UserUtil.getMobile();
                    orderEntity.productId = goodsId;
                    orderEntity.styleId = styleId;

                    // For virtual goods addressEntity stays null, so the consignee fields are left
                    // unset. The order address includes area_name, while the displayed address
                    // does not.
                    if (addressEntity != null) {
                        //收货人
                        orderEntity.consigneeName = addressEntity.name;
                        //收货人电话
                        orderEntity.consigneeMobile = addressEntity.phone;
                        //详细的收货地址
                        orderEntity.shippingAddress = addressEntity.province_name + addressEntity.city_name
                                + addressEntity.area_name + addressEntity.address;
                    }
                    // Disabling the button and showing progress blocks a second create request.
                    // Both success and failure for tag 2 re-enable it.
                    gso_confirm.setEnabled(false);
                    showProgress();
                    SFactory.getStoreService().createIntegralOrder(callback, 2, orderEntity);
                }
            }
        }
    }

    /**
     * Starts payment as a new task, using orderType 3 and the price kept to two decimals.
     */
    private void submitOrder() {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putInt("orderType", 3);//支付订单传入的商品类型：支付总额、商品类型
        bundle.putDouble("price", StringUtil.keep2Decimal(mPrice));
        ActivityUtil.startActivityNewTask(context, GoodsPayActivity.class, bundle);//支付
    }

    @Override
    protected void success(int tag, String result) {
        super.success(tag, result);
        switch (tag) {
            case 1://请求默认的收货地址,有默认的填充默认的,没默认的直接跳出让选择或添加默认
                // A null parse result shows the add-address row instead of the address details.
                addressEntity = GsonUtil.from(result, ShippingAddressEntity.class);
                if (addressEntity != null) {
                    gsoAddShippingAddress.setVisibility(View.GONE);
                    gsoSelectShippingAddress.setVisibility(View.VISIBLE);

                    gsoShippingName.setText(addressEntity.name);
                    gsoShippingPhone.setText(addressEntity.phone);
                    gsoShippingAddress.setText(addressEntity.province_name + addressEntity.city_name + addressEntity.address);
                } else {//没收货地址的
                    gsoAddShippingAddress.setVisibility(View.VISIBLE);
                    gsoSelectShippingAddress.setVisibility(View.GONE);
                }
                break;
            case 2:// 返回生成订单的订单号
                gso_confirm.setEnabled(true);
                SingleStringResult orderResult = GsonUtil.from(result, SingleStringResult.class);
                // orderNo is stored whatever the status is, so the next confirm calls submitOrder
                // directly.
                orderNo = orderResult.value;
                if (orderResult.status == 1) {//订单提交成功
                    submitOrder(); //开始结算
                } else if (orderResult.status == 2) { //订单已经生成，不需要再生成，并且已经是待付款
                    //查看订单
                    UmengUtil.onEvent(context, "integral_convert_pay_order", UserUtil.getNickName());
                    // Opens the existing order's detail with the same orderType 3 that payment
                    // uses.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    bundle.putInt("orderType", 3);
                    ActivityUtil.startActivity(context, MyOrderDetailActivity.class, bundle);

                    // Pops this screen and the other points-store screens, so going back does not
                    // return to the exchange flow.
                    ActivityStackUtil.getInstanse().popActivity(IntegralSubmitOrderActivity.class);
                    ActivityStackUtil.getInstanse().popActivity(IntegralCommodityDetailActivity.class);
                    ActivityStackUtil.getInstanse().popActivity(IntegralStoreListActivity.class);
                    ActivityStackUtil.getInstanse().popActivity(IntegralMineActivity.class);
                }
                break;
            case 3:
                // Stored and shown with the default locale, for example 120 becomes "现有积分：120分".
                minPointNum = GsonUtil.from(result, SingleIntResult.class).value;
                existingIntegral.setText(String.format(Locale.getDefault(), "现有积分：%d分", minPointNum));

                break;
        }
    }

    @Override
    protected void failure(int tag, String result) {
        super.failure(tag, result);
        switch (tag) {
            case 1://返回默认地址没有结论,没收货地址

                // Confirm stays disabled here until an address is chosen or a tag-2 response sets it back.
                gso_confirm.setEnabled(false);
                gsoAddShippingAddress.setVisibility(View.VISIBLE);
                gsoSelectShippingAddress.setVisibility(View.GONE);
                break;
            case 2:
                // Re-enables the button disabled in confirm, so the user can retry creating the
                // order.
                gso_confirm.setEnabled(true);
                break;
        }
    }
}
