/*
 * Shows one equipment order and lets the user cancel it or go on to pay. The order number comes
 * from the launching intent, and initData requests the detail under service code 1. The inherited
 * success callback parses that reply into orderEntity and fills every bound view, choosing status
 * texts and which rows to show. A confirmed cancel sends service code 2, whose reply updates the
 * status text and hides the pay row. Both button handlers do nothing until orderEntity has been
 * set by the detail reply.
 */
package com.lanlador.my.wallet.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.my.wallet.adapter.MyEquipOrderPrivilegesAdapter;
import com.lanlador.my.wallet.entity.OrderEntity;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.DipUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.StringUtil;
import com.view.dialog.DialogFactory;
import com.view.listview.SocListView;

/**
 * @Description:装备订单详情
 */
public class MyEquipmentOrderDetailActivity extends BaseActivity {
    @Bind(R.id.meod_order_number)
    TextView meodOrderNumber;
    @Bind(R.id.med_order_status_text)
    TextView med_order_status_text;
    @Bind(R.id.meod_shipping_name)
    TextView meodShippingName;//收货人名
    @Bind(R.id.meod_shipping_phone)
    TextView meodShippingPhone;//收货人电话
    @Bind(R.id.meod_shipping_address)
    TextView meod_shipping_address;//收货人地址
    /**
     * Its height is set in initView to one third of the screen width plus a 30 dip margin.
     */
    @Bind(R.id.meod_img_rela)
    RelativeLayout meod_img_rela;//根据屏幕大小，计算图片大小
    @Bind(R.id.meod_img)
    ImageView meodImg;//图片
    @Bind(R.id.meod_name)
    TextView meodName;//装备名字
    @Bind(R.id.meod_style)
    TextView meodStyle;//规格
    @Bind(R.id.meod_price)
    TextView meodPrice;//装备单价
    @Bind(R.id.meod_express_fee)
    TextView meodExpressFee;//快递费
    @Bind(R.id.meod_privilege_listview)
    SocListView meod_privilege_listview;//优惠内容
    /**
     * Label in front of the amount: it shows actual_payment for a paid order (status 1) and
     * payables for every other status.
     */
    @Bind(R.id.meod_actual_payment_text)
    TextView meod_actual_payment_text;
    @Bind(R.id.meod_actual_payment)
    TextView meodActualPayment;//实付款
    @Bind(R.id.meod_order_create_time)
    TextView meod_order_create_time;//创建时间
    /**
     * Row holding the payment time, made visible only when status is 1.
     */
    @Bind(R.id.meod_pay_time_linea)
    LinearLayout meod_pay_time_linea;
    @Bind(R.id.meod_pay_time)
    TextView meod_pay_time;//支付时间
    /**
     * Row with the payment actions, made visible for status 0 or 3 and hidden again after a
     * successful cancel.
     */
    @Bind(R.id.meod_pay_linea)
    LinearLayout meod_pay_linea;//支付操作

    /**
     * Null until the service code 1 reply is parsed; cancelOrder and pay check it before acting.
     */
    private OrderEntity orderEntity;
    /**
     * Read from the intent extra "orderNo" and sent with both the detail request and the cancel
     * request.
     */
    private String orderNo;

    @Override
    protected void success(int serviceCode, String resultJson) {
        // The base class handles the reply first; this switch then routes on the service code each
        // request was sent with.
        super.success(serviceCode, resultJson);
        switch (serviceCode) {
            case 1:
                // The reply must parse to an entity with a non-null product, since its fields are
                // read below without checks.
                orderEntity = GsonUtil.from(resultJson, OrderEntity.class);
                meodOrderNumber.setText(orderEntity.orderNo);//订单号
                meodShippingName.setText(orderEntity.name);
                meodShippingPhone.setText(orderEntity.phone);
                meod_shipping_address.setText(orderEntity.address);
                meodExpressFee.setText(StringUtil.formatPriceStr(orderEntity.expressFee));//快递费
                meodActualPayment.setText(StringUtil.formatPriceStr(orderEntity.actualPrice));//实付钱
                GlideUtil.displayOriginal(meodImg, orderEntity.product.imgUrl);//图片
                meodName.setText(orderEntity.product.name);//装备名字
                // Built as the style label, then the colon resource, then product.style, joined
                // with no added spaces.
                String style = getString(R.string.style) + getString(R.string.colon) + orderEntity.product.style;
                meodStyle.setText(style);//装备规格
                meodPrice.setText(StringUtil.formatPriceStr(orderEntity.product.price));//单价
                meod_privilege_listview.setAdapter(new MyEquipOrderPrivilegesAdapter(context, orderEntity.privileges));//优惠详情
                meod_order_create_time.setText(orderEntity.create_date);//创建时间
                // Java matches case labels by value, so the default placed in the middle catches
                // only statuses not listed. For example, status 5 falls to default and shows
                // canceled, the same as -1. Statuses 0 and 3 both show the pay row.
                switch (orderEntity.status) {
                    case -1:
                        meod_actual_payment_text.setText(R.string.payables);
                        med_order_status_text.setText(R.string.canceled);
                        break;
                    default://取消
                        meod_actual_payment_text.setText(R.string.payables);
                        med_order_status_text.setText(R.string.canceled);
                        break;
                    case 0://待支付
                    case 3:
                        meod_actual_payment_text.setText(R.string.payables);
                        med_order_status_text.setText(R.string.waitpaid);
                        meod_pay_linea.setVisibility(View.VISIBLE);//待处理
                        break;
                    case 1://支付成功
                        meod_actual_payment_text.setText(R.string.actual_payment);
                        // For a paid order the shipping sub-status picks the text: 0, 1 and 2 have
                        // their own strings, and any other value shows the plain paid text.
                        switch (orderEntity.service_status) {
                            case 0://待发货
                                med_order_status_text.setText(R.string.wait_shipping);
                                break;
                            case 1://已发货
                                med_order_status_text.setText(R.string.have_shipping);
                                break;
                            case 2://已签收
                                med_order_status_text.setText(R.string.have_sign_in);
                                break;
                            default://无状态
                                med_order_status_text.setText(R.string.paid);
                                break;
                        }
                        meod_pay_time_linea.setVisibility(View.VISIBLE);//支付时间
                        meod_pay_time.setText(orderEntity.payTime);//支付时间
                        break;
                    case 2:
                        meod_actual_payment_text.setText(R.string.payables);
                        med_order_status_text.setText(R.string.refunded);
                        break;
                }
                break;
            case 2:
                // Reply to the cancel request. A status of 0 counts as success; a null parse or
                // any other status changes nothing on screen. Only the views change, and
                // orderEntity keeps the status from the detail reply.
                SingleResult<Integer> cancelOrderResult = GsonUtil.from(resultJson, new TypeToken<SingleResult<Integer>>() {
                });
                if (cancelOrderResult != null && cancelOrderResult.status == 0) {
                    SToast.showString(context, R.string.cancel_success);
                    meod_pay_linea.setVisibility(View.GONE);
                    med_order_status_text.setText(R.string.canceled);
                }
                break;
        }
    }

    @OnClick(R.id.meod_cancel)
    void cancelOrder() {
        // A confirm dialog comes first. Only its positive click sends the cancel, tagged with code
        // 2 so the reply reaches the second branch of success.
        if (orderEntity != null) {
            DialogFactory.showTitleDialog(context, getString(R.string.cancel_order_hint), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SFactory.getMyAccountService().cancelOrder(callback, 2, orderNo);
                }
            });
        }
    }

    @OnClick(R.id.meod_pay)
    void pay() {
        // The payment screen gets the product id, the order number and actualPrice as a double,
        // under the keys goodsId, orderNo and price.
        if (orderEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", orderEntity.pid);
            bundle.putString("orderNo", orderEntity.orderNo);
            bundle.putDouble("price", orderEntity.actualPrice);
            ActivityUtil.startActivity(context, GoodsPayActivity.class, bundle);
        }
    }

    @Override
    public void initView() {
        super.initView();
        //根据屏幕大小，计算图片大小
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // Width and height are equal, so the image is square. Integer division drops the
        // remainder: a 1080 px screen gives 360, and so does 1081.
        int imgW = screenWidth / 3;
        int imgH = screenWidth / 3;
        // -1 is MATCH_PARENT. Each params class must match its view's parent layout type. Example:
        // 1080 px wide at density 3 gives a height of 90 + 360 = 450 px.
        meod_img_rela.setLayoutParams(new LinearLayout.LayoutParams(-1, DipUtil.dip2px(context, 30) + imgH));
        meodImg.setLayoutParams(new RelativeLayout.LayoutParams(imgW, imgH));
    }

    @Override
    public void initData() {
        super.initData();
        // The progress indicator is shown before the request; code 1 sends the reply to the detail
        // branch of success.
        showProgress();
        SFactory.getMyAccountService().getMyOrdersDetail(callback, 1, orderNo, "0");
    }

    @Override
    public void initIntentData(Intent dataIntent) {
        super.initIntentData(dataIntent);
        // orderNo stays null when the intent carries no such extra, and that null is then passed
        // on in the requests.
        orderNo = dataIntent.getStringExtra("orderNo");
    }

    @Override
    protected String getTitleName() {
        return getString(R.string.order_detail);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_equiporder_detail;
    }
}
