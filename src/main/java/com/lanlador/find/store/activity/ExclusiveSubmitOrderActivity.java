/*
 * Runs the checkout for a club's exclusive cards through one shared callback, with success() and
 * failure() dispatching on the request tag. confirm() either validates the entered share code or
 * creates the order directly. A valid code leads success() to create the order, and a returned
 * order number opens GoodsPayActivity. orderNo links the steps, and once it is set confirm() skips
 * both requests. eso_confirm stays disabled while a request is running.
 */
package com.lanlador.find.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

/**
 * Confirms the purchase of a club's exclusive cards, optionally with a share code. A share code
 * is checked first (tag 1); the order is created (tag 2) and, once accepted, paid on the payment
 * screen as order type 2.
 */
public class ExclusiveSubmitOrderActivity extends BaseActivity {

    @BindView(R.id.eso_cover)
    ImageView eso_cover;
    @BindView(R.id.eso_club_name)
    TextView eso_club_name;
    @BindView(R.id.eso_card_count)
    TextView eso_card_count;
    @BindView(R.id.eso_share_code)
    EditText eso_share_code;
    @BindView(R.id.eso_total_price)
    TextView eso_total_price;
    @BindView(R.id.eso_confirm)
    Button eso_confirm;

    /**
     * clubId, goodsPrice and cardCount are read once from the intent and reused unchanged for the
     * order and for payment.
     */
    private String clubId;
    /**
     * Used as the order total: shown in eso_total_price, sent as totalAmount and passed on as the
     * payment price.
     */
    private double goodsPrice;
    private int cardCount;
    /**
     * Null until order creation returns a non-empty number; after that, confirm() skips straight
     * to payment.
     */
    private String orderNo;

    @Override
    public int getContentViewId() {
        return R.layout.exclusive_submit_order;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.exclusive_submit_order);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        clubId = intent.getStringExtra("clubId");
        // Missing extras default to a price of 0 and a count of 1 card.
        goodsPrice = intent.getDoubleExtra("goodsPrice", 0);
        cardCount = intent.getIntExtra("cardCount", 1);
        eso_club_name.setText(intent.getStringExtra("clubName"));
        // exclusive_card_count is a format string filled with cardCount; with 3 cards its
        // placeholder becomes 3.
        eso_card_count.setText(getString(R.string.exclusive_card_count, cardCount));
        eso_total_price.setText(StringUtil.formatPriceStr(goodsPrice));
        GlideUtil.displayMedium(eso_cover, intent.getStringExtra("coverImgUrl"), R.drawable.img_exclusive_empty_bg);
        // A card opened from a shared link brings the sharer's code along.
        String couponCode = intent.getStringExtra("couponCode");
        if (NullUtil.isNotNull(couponCode)) {
            eso_share_code.setText(couponCode);
        }
    }

    @OnClick(R.id.eso_confirm)
    void confirm() {
        // A user without a bound phone cannot order. The method returns before any request is made
        // or the button is disabled.
        if (!UserUtil.isBindPhone(context)) {
            return;
        }
        UmengUtil.onEvent(context, "exclusive_card_confirm_order", UserUtil.getNickName());
        // An order already created is paid again rather than created twice.
        if (NullUtil.isNotNull(orderNo)) {
            pay();
            return;
        }
        // Disabled before any request so a second tap cannot start a parallel validation or order.
        // The button is re-enabled by failure(), by an invalid-code reply, or by the order reply.
        eso_confirm.setEnabled(false);
        showProgress();
        // trim() makes a code of only spaces count as empty, so that order skips validation.
        String shareCode = eso_share_code.getText().toString().trim();
        if (shareCode.length() > 0) {
            SFactory.getStoreService().validateSharecode(callback, 1, shareCode);
        } else {
            // With no code, the order is created at once with a null shareCode.
            createOrder(null);
        }
    }

    private void createOrder(String shareCode) {
        OrderEntity orderEntity = new OrderEntity();
        orderEntity.userId = UserUtil.getUserId();
        orderEntity.mobile = UserUtil.getMobile();
        orderEntity.clubId = clubId;
        orderEntity.productCount = cardCount;
        orderEntity.totalAmount = goodsPrice;
        // Null when no code was entered; otherwise it holds the code that tag 1 accepted.
        orderEntity.shareCode = shareCode;
        SFactory.getStoreService().createOrder(callback, 2, orderEntity);
    }

    private void pay() {
        // Payment receives the order number, type 2 and the price. The screen reopens with the
        // same values each time confirm() runs after an order exists.
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putInt("orderType", 2);
        // keep2Decimal reduces goodsPrice to two decimal places before it is passed to payment.
        bundle.putDouble("price", StringUtil.keep2Decimal(goodsPrice));
        ActivityUtil.startActivity(context, GoodsPayActivity.class, bundle);
    }

    @Override
    protected void success(int tag, String result) {
        super.success(tag, result);
        switch (tag) {
            case 1:
                SingleIntResult validResult = GsonUtil.from(result, SingleIntResult.class);
                // Only a value of exactly 1 counts as valid. Any other value, or a reply GsonUtil
                // cannot parse, ends the flow with the invalid-code toast and an enabled button.
                if (validResult != null && validResult.value == 1) {
                    // The field is read again and trimmed the same way as in confirm(), rather
                    // than the code being carried over from confirm().
                    createOrder(eso_share_code.getText().toString().trim());
                } else {
                    dismissProgress();
                    eso_confirm.setEnabled(true);
                    SToast.showString(context, R.string.exclusive_share_code_invalid);
                }
                break;
            case 2:
                eso_confirm.setEnabled(true);
                SingleStringResult orderResult = GsonUtil.from(result, SingleStringResult.class);
                // Only a non-empty order number is stored. Otherwise orderNo stays null and the
                // next confirm starts again with validation or creation.
                if (orderResult != null && NullUtil.isNotNull(orderResult.value)) {
                    orderNo = orderResult.value;
                    pay();
                }
                break;
        }
    }

    @Override
    protected void failure(int tag, String result) {
        // Any failed request, validation or creation alike, only re-enables the button here.
        // orderNo is untouched, so an existing order stays payable.
        super.failure(tag, result);
        eso_confirm.setEnabled(true);
    }
}
