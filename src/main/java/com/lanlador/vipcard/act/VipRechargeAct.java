/*
 * Shows a recharge order for the first card in the "cards" extra, with unit price, quantity and
 * subtotal. It lets the user choose a payment option and submit. submitRecharge builds the order
 * map from the values on screen and runs RechargeTask. PayHelper reports back through the
 * RechargeCallback attached in initListeners.
 */
package com.lanlador.vipcard.act;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlador.activity.ApplicationConfig;
import com.lanlador.activity.R;
import com.lanlador.common.core.ComBaseActivity;
import com.lanlador.support.helper.DialogUtil;
import com.lanlador.support.helper.PayHelper;
import com.lanlador.util.StringUtil;
import com.lanlador.vipcard.bean.VipCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 定义：会员卡充值界面
 */
public class VipRechargeAct extends ComBaseActivity {
    public int payType = 1;
    public TextView cardNameView, priceView, numView, totalView;
    public View alipayClientLayout, alipayWebLayout, unionPayLayout;
    public ImageView alipayClientIcon, alipayWebIcon, unionPayIcon;
    /**
     * Starts on the client-payment icon in loadData.
     */
    public View selectedPayView;
    public PayHelper payManager;
    public ProgressDialog progressDialog;
    public TextView smallCountView;
    public Button rechargeButton;
    public EditText remarkEdit;

    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.vip_recharge;
    }

    @Override
    protected final void initViews() {
        cardNameView = (TextView) findViewById(R.id.viprech_cardname_text);
        priceView = (TextView) findViewById(R.id.viprech_price_text);
        numView = (TextView) findViewById(R.id.viprech_num_text);
        totalView = (TextView) findViewById(R.id.viprech_count_text);
        alipayClientLayout = findViewById(R.id.viprech_zfbclient_layout);
        alipayWebLayout = findViewById(R.id.viprech_zfb_layout);
        unionPayLayout = findViewById(R.id.viprech_yinlian_layout);
        alipayClientIcon = (ImageView) findViewById(R.id.viprech_zfbclient_iv);
        alipayWebIcon = (ImageView) findViewById(R.id.viprech_zfbweb_iv);
        unionPayIcon = (ImageView) findViewById(R.id.viprech_yinlian_iv);
        rechargeButton = (Button) findViewById(R.id.recharge_btn);
        smallCountView = (TextView) findViewById(R.id.viprech_xiaocount_text);
        remarkEdit = (EditText) findViewById(R.id.viprech_remmperson_text);
        payManager = new PayHelper(this);
        ApplicationConfig.listStack.add(this);
    }

    @Override
    protected final void initListeners() {
        alipayClientLayout.setOnClickListener(payClickListener);
        alipayWebLayout.setOnClickListener(payClickListener);
        unionPayLayout.setOnClickListener(payClickListener);
        rechargeButton.setOnClickListener(payClickListener);
        // Set after payManager is created in initViews, so the helper has a callback before any
        // submit.
        payManager.callback = new RechargeCallback(this);
    }

    @Override
    protected final void loadData() {
        selectedPayView = alipayClientIcon;
        double total = 0.0;//合计金额
        ArrayList<VipCard> cards = (ArrayList<VipCard>) getIntent().getSerializableExtra("cards");
        // With no cards, both amounts are shown for a total of 0.0.
        if (cards != null && cards.size() != 0) {
            VipCard card = cards.get(0);
            cardNameView.setText(card.name);
            priceView.setText(card.price + "");
            numView.setText(card.count + "");
            // For example, 3 cards at 20.0 each give a subtotal of 60.0.
            double rechargeCount = card.count * card.price;//充值金额=单价*数量
            smallCountView.setText(StringUtil.formatMoney(rechargeCount));
            total += rechargeCount;
        }
        // Only the first card is added, so the total equals that card's subtotal.
        totalView.setText(StringUtil.formatMoney(total));
    }

    /**
     * Prices are read back from the TextViews, so total_fee is the text formatMoney produced in
     * loadData, not a recomputed number.
     */
    public final void submitRecharge() {
        progressDialog = DialogUtil.createProgressDialog(this, "正在支付");
        payManager.setProgressDialog(progressDialog);
        Map values = new HashMap();
        values.put("userId", ApplicationConfig.getUserId() + "");
        values.put("subject", "317畅打卡");//商品名称
        values.put("price", priceView.getText() + "");//单价
        values.put("total_fee", totalView.getText() + "");//总价
        values.put("quantity", numView.getText().toString());//总数
        values.put("mobile", ApplicationConfig.getUser().getMobile());

        String remark = remarkEdit.getText().toString();//留言
        // The "extendNo" key is sent only when the user typed a note.
        if (!StringUtil.isEmpty(remark)) {
            values.put("extendNo", remark);
        }
        new RechargeTask(this, values).execute();
    }

    /**
     * A field initializer runs during construction, so the listener already exists when
     * initListeners attaches it to the layouts and the button.
     */
    View.OnClickListener payClickListener = new PayClickListener(this);

    public void reBack(View v) {
        this.finish();
    }
}
