/*
 * Pays only the postage for an order through one of three payment classes. initView reads the
 * order number and postage price from the launching Intent and shows the price. Tapping submit
 * runs pay(), which sends the chosen payment type and the order number through payBiddingOrder.
 * success then handles flags 1 to 3 by starting the matching payment class with this activity as
 * its PayCallback. onPaySuccess opens PayQuizPostageSuccessActivity without extras.
 */
package com.lanlador.find.clubquiz.activity;

import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.publics.pay.business.AliPay;
import com.lanlador.publics.pay.business.UnionPay;
import com.lanlador.publics.pay.business.WeiXinPay;
import com.lanlador.publics.pay.callback.PayCallback;
import com.lanlador.publics.pay.entity.ali.AliPayResp;
import com.lanlador.publics.pay.entity.union.UpopPayResp;
import com.lanlador.publics.pay.entity.wx.PrePayResp;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.linearlayout.SelectPayItemView;

/**
 * @说明: 支付邮费
 */
public class PayQuizPostageActivity extends BaseActivity implements PayCallback {
    @Bind(R.id.qcpp_price)
    TextView qcpp_price;
    @Bind(R.id.public_pay_method)
    SelectPayItemView selectPayItemView;

    /**
     * Holds the postage price string from the Intent, which serves as both the displayed amount
     * and the AliPay fee.
     */
    private String postagePrice;

    private String orderNo;

    @Override
    public void success(int flag, String result) {
        super.success(flag, result);

        // Flags 1 to 3 match the payType values from pay(); any other flag starts no payment.
        switch (flag) {
            case 1:
                // The AliPay branch ignores result and fills the order from string resources and
                // local fields.
                AliPayResp orderInfo = new AliPayResp();
                orderInfo.subject=ValuesUtil.getString(context, R.string.bidding_clubs_title);
                orderInfo.body=ValuesUtil.getString(context,R.string.pay_method_ali);
                orderInfo.orderNo = orderNo;
                orderInfo.total_fee = postagePrice;
                AliPay.getInstance(context, this).payForActivities(orderInfo);
                break;
            case 2:
                // The other two branches parse result into a SingleResult and pass its value to
                // the payment class.
                SingleResult<UpopPayResp> upopSingleResult = GsonUtil.from(result, new TypeToken<SingleResult<UpopPayResp>>(){});
                UpopPayResp upopPayResp = upopSingleResult.value;
                UnionPay.getInstance(context, this).payForActivities(upopPayResp);
                break;
            case 3:
                SingleResult<PrePayResp> wxPingleResult = GsonUtil.from(result, new TypeToken<SingleResult<PrePayResp>>(){});
                PrePayResp prePayResp = wxPingleResult.value;
                WeiXinPay.getInstance(context, this).pay(prePayResp);
                break;
        }
    }

    @OnClick(R.id.pay_submit)
    void pay() {
        // Nothing is sent unless isBindPhone returns true.
        if (UserUtil.isBindPhone(context)) {
            // An unmatched selection leaves payType at 0, which is still sent.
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
    public void initView() {
        super.initView();
        orderNo = getIntent().getStringExtra("orderNo");
        postagePrice = getIntent().getStringExtra("postagePrice");
        // The price text is set only when postagePrice passes NullUtil.isNotNull.
        if(NullUtil.isNotNull(postagePrice)){
            qcpp_price.setText("￥" + postagePrice);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, popUntilActivity is called with
        // QuizClubsDetailActivity.
        popUntilActivity(QuizClubsDetailActivity.class);
    }

    @Override
    public void onPaySuccess() {
        // Unlike the receiver-friend screen, this success screen gets no price extras.
        ActivityUtil.startActivity(context,PayQuizPostageSuccessActivity.class);
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.pay);
    }

    @Override
    public int getContentViewId() {
        return R.layout.quiz_clubs_pay_postage;
    }
}
