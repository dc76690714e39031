/*
 * Pays a single price for an order through one of three payment classes. initView reads the order
 * number, price and a name from the launching Intent. Tapping submit runs pay(), which turns the
 * chosen payment option into a type number and sends it with the order number through
 * payBiddingOrder. success handles flags 1 to 3 by starting the matching payment class with this
 * activity as its PayCallback, while failure shows the server's message in a toast. After a
 * completed payment, onPaySuccess opens PayQuizSuccessActivity and passes it the price.
 */
package com.lanlador.find.clubquiz.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.store.activity.GoodsActivity;
import com.lanlador.publics.pay.business.AliPay;
import com.lanlador.publics.pay.business.UnionPay;
import com.lanlador.publics.pay.business.WeiXinPay;
import com.lanlador.publics.pay.callback.PayCallback;
import com.lanlador.publics.pay.entity.ali.AliPayResp;
import com.lanlador.publics.pay.entity.union.UpopPayResp;
import com.lanlador.publics.pay.entity.wx.PrePayResp;
import com.lanlador.publics.resultjson.RequestFailure;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.linearlayout.SelectPayItemView;

/**
 * @说明: 竞拍球杆支付
 */
public class PayQuizActivity extends BaseActivity implements PayCallback {
    @Bind(R.id.bidding_clubs_price)
    TextView bidding_clubs_price;
    @Bind(R.id.public_pay_method)
    SelectPayItemView selectPayItemView;
    @Bind(R.id.tbcp_bidding_code)
    TextView tbcp_bidding_code;

    private String orderNo;
    /**
     * Kept as the Intent's string and used unchanged, both as the AliPay fee and as the success
     * screen's extra.
     */
    private String price;

    @Override
    public void success(int flag, String result) {
        super.success(flag, result);

        // Flags 1, 2 and 3 are the payType numbers set in pay(); other flags start no payment.
        switch (flag) {
            case 1:
                // The AliPay branch ignores result and builds the order locally. total_fee is the
                // price string exactly as received, so "99.00" stays "99.00".
                AliPayResp orderInfo = new AliPayResp();
                orderInfo.subject=ValuesUtil.getString(context, R.string.bidding_clubs_title);
                orderInfo.body=ValuesUtil.getString(context,R.string.pay_method_ali);
                orderInfo.orderNo = orderNo;
                orderInfo.total_fee = price;
                AliPay.getInstance(context, this).payForActivities(orderInfo);
                break;
            case 2:
                // The UnionPay and WeiXinPay branches parse result as a SingleResult through a
                // reflected Type, cast it, and hand its value to the payment class.
                SingleResult<UpopPayResp> upopSingleResult = (SingleResult<UpopPayResp>) GsonUtil.from(result, new TypeToken<SingleResult<UpopPayResp>>(){}.getType());
                UpopPayResp upopPayResp = upopSingleResult.value;
                UnionPay.getInstance(context, this).payForActivities(upopPayResp);
                break;
            case 3:
                SingleResult<PrePayResp> wxPingleResult = (SingleResult<PrePayResp>) GsonUtil.from(result, new TypeToken<SingleResult<PrePayResp>>(){}.getType());
                PrePayResp prePayResp = wxPingleResult.value;
                WeiXinPay.getInstance(context, this).pay(prePayResp);
                break;
        }
    }

    @Override
    public void failure(int flag, String error) {
        super.failure(flag, error);
        // error is parsed as JSON into a RequestFailure and its message is shown. A null message
        // appears as "null" because of the string concatenation.
        RequestFailure requestFailure= GsonUtil.from(error, RequestFailure.class);
        SToast.showShort(context,""+requestFailure.message);
    }

    @Override
    public void initView() {
        super.initView();
        orderNo = getIntent().getStringExtra("orderNo");
        price = getIntent().getStringExtra("price");
        tbcp_bidding_code.setText(getIntent().getStringExtra("name"));
        // The price text is set only when price passes NullUtil.isNotNull.
        if(NullUtil.isNotNull(price)){
           bidding_clubs_price.setText("￥" + price);
       }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, popUntilActivity is called with GoodsActivity, whereas
        // the two postage screens use QuizClubsDetailActivity.
        popUntilActivity(GoodsActivity.class);
    }

    @OnClick(R.id.pay_submit)
    void pay() {
        // Without a bound phone, as reported by isBindPhone, no request is sent.
        if (UserUtil.isBindPhone(context)) {
            // payType stays 0 if the selection matches none of the three ids, and 0 is still sent.
            int payType = 0;
            if (selectPayItemView.getSelectItem() == R.id.alipay) {
                payType = 1;
            }else if (selectPayItemView.getSelectItem() == R.id.unomppay) {
                payType = 2;
            }else if (selectPayItemView.getSelectItem() == R.id.weixinpay) {
                payType = 3;
            }

            SFactory.getThreeRitesService().payBiddingOrder(callback,payType, orderNo,payType);
        }
    }

    @Override
    public void onPaySuccess() {
        Intent intent=new Intent(context, PayQuizSuccessActivity.class);
        // price+"" passes the text "null" when no price extra was given.
        intent.putExtra("price",price+"");
        startActivity(intent);
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.pay);
    }

    @Override
    public int getContentViewId() {
        return R.layout.quiz_clubs_pay;
    }
}
