/*
 * Shows the member center. It requests plan explanations, buyable plans, remaining days, savings
 * totals and membership status, then switches between a member card view and a plan-picking view.
 * Every request goes through the shared callback with an action number, and success dispatches on
 * that number. Action 7 is sent only after the user picks a plan, and its answer opens
 * GoodsPayActivity with the order. The pay button's text doubles as state: the status response
 * sets it to GoRenewal or GoOpen, and ondredgeClicked branches on which one it holds.
 */
package com.lanlador.my.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.resultjson.SingleDoubleResult;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.event.IsRefreshClubBuyOrder;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.my.account.adapter.NoMenberAdapter;
import com.lanlador.my.account.entity.BuyMenberShipRuleEntity;
import com.lanlador.my.account.entity.MenberShipEntivity;
import com.lanlador.my.account.popwindows.MenberMenuPop;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;
import com.view.listview.SocListView;
import com.view.scrollview.ObservableScrollView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MemberCenterActivity extends BaseActivity {

    @BindView(R.id.menbercenter_back)
    ImageView back;
    @BindView(R.id.menbercenter_title)
    TextView menbercenterTitle;
    @BindView(R.id.menbership_scroll)
    ObservableScrollView menbership_scroll;
    @BindView(R.id.layout_nomembership)
    LinearLayout layout_nomembership;
    @BindView(R.id.nomembership_lin_lv)
    LinearLayout nomembership_lin;
    @BindView(R.id.nomembership_lv)
    SocListView nomembership_lv;
    @BindView(R.id.layout_membership)
    LinearLayout layout_membership;
    @BindView(R.id.public_cover_view)
    View public_cover_view;
    @BindView(R.id.menbercenter_lin)
    LinearLayout menbercenter_lin;
    @BindView(R.id.menbership_lin_hasbuy)
    LinearLayout menbership_lin_hasbuy;
    @BindView(R.id.menbership_card_bg)
    ImageView menbership_card_bg;
    @BindView(R.id.menbership_validdate_tv)
    TextView menbership_validdate_tv;
    @BindView(R.id.menbership_validdate)
    TextView menbership_validdate;
    @BindView(R.id.menbership_day_tv)
    TextView menbership_day_tv;
    @BindView(R.id.menbership_economy)
    TextView menbership_economy;
    @BindView(R.id.menbership_hiseconomy)
    TextView menbership_hiseconomy;
    @BindView(R.id.menbership_btn_dredge)
    TextView menbership_btn_dredge;
    @BindView(R.id.membership_tv_explain)
    TextView membership_tv_explain;

    @BindView(R.id.title_layout)
    View title_layout;

    private NoMenberAdapter noMenberAdapter;

    private ArrayList<BuyMenberShipRuleEntity> rules;//可购买会员套餐
    /**
     * rules and nomembershipdata are parsed separately from the same response. They hold the same
     * plans in the same order but as distinct objects. isSelect is changed only on
     * nomembershipdata, and the index found there is used to read the id from rules.
     */
    private ArrayList<BuyMenberShipRuleEntity> nomembershipdata;//暂无会员时  默认显示的数据

    /**
     * These labels are compared against the button text in ondredgeClicked, so changing either
     * string changes which branch a tap takes.
     */
    private String GoRenewal = "立即续费";
    private String GoOpen = "立即支付";

    /**
     * Holds 0, 1 or 2. It is first read from the intent to choose the success dialog. The status
     * response then sets it to 1 (card held, active or expired) or 2 (no card), and the value is
     * sent to the payment screen.
     */
    private int isMemberShip;//会员状态
    /**
     * When this is 1, the plan popup opens as soon as the plan list (action 3) arrives.
     */
    private int isFromCommodityCard = 0;//从商品卡列表跳转过来 直接弹出选择会员卡列表

    /**
     * Price string of the plan being bought. It is set just before each purchase request so that
     * action 7 can pass it on.
     */
    private String mPrice;//选中会员价格



    private boolean isFromClub ;
    /**
     * Plan position used by the popup. It starts at 1, is clamped when plans arrive, and is
     * updated by the popup callback. Taps on nomembership_lv do not change it.
     */
    private int index = 1;//选中的会员套餐下标
    MenberMenuPop menberMenuPop;

    /**
     * Card background size in pixels. It is computed in initView and applied in the status
     * response.
     */
    private int imgheight;
    private int imgwight;



    @Override
    protected void success(int action, String json) {
        super.success(action, json);
        // Actions 1, 3, 4, 5, 6 and 8 are requested by initData; action 7 answers a purchase
        // request.
        switch (action) {
            case 1://解释
                ArrayList<MenberShipEntivity> explain = GsonUtil.from(json, new TypeToken<ArrayList<MenberShipEntivity>>() {
                });
                // The same parsed list fills both containers; only type 1 manages dividers between
                // rows.
                setExplain(explain, R.layout.item_menbership, menbercenter_lin,0);//创建有数据的
                setExplain(explain, R.layout.item_menbership, nomembership_lin,1);
                break;
            case 3://会员套餐
                rules = GsonUtil.from(json, new TypeToken<ArrayList<BuyMenberShipRuleEntity>>() {
                });
                nomembershipdata = GsonUtil.from(json, new TypeToken<ArrayList<BuyMenberShipRuleEntity>>() {
                });
                if (NullUtil.isNotNull(nomembershipdata)) {
                    // Selects the first plan when the response holds only one, here and in the popup.
                    index = Math.min(1, nomembershipdata.size() - 1);
                    nomembershipdata.get(index).isSelect = 1;//默认选中第二项
                    noMenberAdapter = new NoMenberAdapter(context);
                    noMenberAdapter.setList(nomembershipdata);
                    nomembership_lv.setAdapter(noMenberAdapter);
                }
                // The popup is opened only here, after rules is filled, because showMenberPop does
                // nothing while rules is null.
                if (isFromCommodityCard == 1) {
                    showMenberPop();
                }
                break;
            case 4:
                SingleIntResult singleIntResult = GsonUtil.from(json, SingleIntResult.class);
                menbership_validdate.setText(String.format("%s", singleIntResult.value));
                //剩余天数不为0时 才设置颜色和按钮背景
                if(singleIntResult.value !=0){
                    // A value above 7 uses public_item_bg. Any other non-zero value, such as 5 or
                    // a negative number, uses orange. Both cases set the orange button background,
                    // while 0 leaves the layout defaults untouched.
                    if(singleIntResult.value > 7){
                        menbership_validdate.setTextColor(ContextCompat.getColor(context, R.color.public_item_bg));
                    }else{
                        menbership_validdate.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.orange));
                    }
                    menbership_btn_dredge.setBackground(ContextCompat.getDrawable(context, com.zalneto.android.core.R.drawable.selector_orange));
                }
                break;
            case 5:
                // Both savings values are doubles shown through formatPriceStrNoSymbol. Action 5
                // fills menbership_hiseconomy and action 6 fills menbership_economy.
                SingleDoubleResult allmonth = GsonUtil.from(json, SingleDoubleResult.class);
                menbership_hiseconomy.setText(StringUtil.formatPriceStrNoSymbol(allmonth.value));
                break;
            case 6:
                SingleDoubleResult singlemonth = GsonUtil.from(json, SingleDoubleResult.class);
                menbership_economy.setText(StringUtil.formatPriceStrNoSymbol(singlemonth.value));
                break;
            case 7:
                SingleStringResult orderResult = GsonUtil.from(json, SingleStringResult.class);
                // When NullUtil rejects the order number, nothing opens and the user stays on this
                // screen.
                if (NullUtil.isNotNull(orderResult.value)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderResult.value);
                    bundle.putInt("orderType", 1001);
                    bundle.putInt("isMemberShip", isMemberShip);
                    // keep2Decimal turns the stored price string into a double. mPrice must
                    // therefore have been set by ondredgeClicked or by the popup before the
                    // request was sent.
                    bundle.putDouble("price", StringUtil.keep2Decimal(mPrice));
                    bundle.putBoolean("isFromClub", isFromClub);
                    ActivityUtil.startActivity(context, GoodsPayActivity.class, bundle);
                }
                break;
            case 8:
                SingleIntResult menberShipStatue = GsonUtil.from(json, SingleIntResult.class);
                menbership_btn_dredge.setVisibility(View.VISIBLE);

                // Sizes the card background to the width and 0.57-ratio height worked out in
                // initView.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgwight, imgheight);
                menbership_card_bg.setLayoutParams(layoutParams);
                // Both -1 and 1 show the member layout with the renewal label; -1 also hides the
                // validity fields and writes the expired text. Any other value, including 0, shows
                // the plan list with the pay label.
                if(menberShipStatue.value == -1){//已开卡 且已过期
                    isMemberShip = 1;//续费后 提示续费成功
                    menbership_lin_hasbuy.setVisibility(View.VISIBLE);
                    menbership_btn_dredge.setText(GoRenewal);
                    menbership_card_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_menbership_bg));
                    layout_nomembership.setVisibility(View.GONE);
                    layout_membership.setVisibility(View.VISIBLE);
                    menbership_validdate_tv.setVisibility(View.GONE);
                    menbership_validdate.setVisibility(View.GONE);
                    menbership_day_tv.setText(String.format("%s", "已过期"));
                }else if(menberShipStatue.value == 1){//已开卡
                    isMemberShip = 1;//续费后 提示续费成功
                    menbership_lin_hasbuy.setVisibility(View.VISIBLE);
                    menbership_btn_dredge.setText(GoRenewal);
                    menbership_card_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_menbership_bg));
                    layout_nomembership.setVisibility(View.GONE);
                    layout_membership.setVisibility(View.VISIBLE);
                } else {//未开卡
                    isMemberShip = 2;//开卡后 提示开通成功
                    menbership_btn_dredge.setText(GoOpen);
                    menbership_lin_hasbuy.setVisibility(View.GONE);
                    layout_nomembership.setVisibility(View.VISIBLE);
                    layout_membership.setVisibility(View.GONE);
                }
                break;

        }
    }

    @Override
    protected void failure(int action, String json) {
        super.failure(action, json);
    }

    @Override
    public int getContentViewId() {
        return R.layout.equipment_membercenter;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Each extra defaults to 0 or false when absent, which means no dialog and no automatic
        // popup.
        isMemberShip = intent.getIntExtra("isMemberShip", 0);
        isFromClub = intent.getBooleanExtra("isFromClub",false);
        isFromCommodityCard = intent.getIntExtra("isFromCommodityCard", 0);
    }

    @Override
    public void initView() {
        super.initView();
        menbercenterTitle.setText(R.string.membercenter_17snk);
        // Leaves exactly one plan selected: the tapped position gets 1 and all others get 0. For
        // example, tapping position 2 of 3 yields flags 0, 0, 1. The list has rows only after
        // action 3 has set nomembershipdata and the adapter.
        nomembership_lv.setOnItemClickListener((parent, view, position, id) -> {
            for (int i = 0; i < nomembershipdata.size(); i++) {
                if (position == i) {
                    nomembershipdata.get(i).isSelect = 1;
                } else {
                    nomembershipdata.get(i).isSelect = 0;
                }
            }
            noMenberAdapter.setList(nomembershipdata);
            noMenberAdapter.notifyDataSetChanged();
        });

        // Values 1 and 2 show a renewal or opening success dialog. When the page was opened from a
        // club, confirming also posts IsRefreshClubBuyOrder and closes the page.
        switch (isMemberShip) {
            case 1://续费成功
                DialogUtil.instanceMaterialDialog(context, true, R.string.renewal_success, getString(R.string.renewal_success_content), R.string.i_know,
                        (dialog, which) -> {
                            if (isFromClub){
                                EventBus.getDefault().post(new IsRefreshClubBuyOrder());
                                finish();
                            }
                            dialog.dismiss();
                        });
                break;
            case 2://开卡成功
                DialogUtil.instanceMaterialDialog(context, true, R.string.open_success, getString(R.string.open_success_content), R.string.i_know,
                        (dialog, which) -> {
                            if (isFromClub){
                                EventBus.getDefault().post(new IsRefreshClubBuyOrder());
                                finish();
                            }
                            dialog.dismiss();
                        });
                break;
        }
        int  screenWidth =  ScreenUtil.getScreenWidth(context);
        // The card width is the screen width minus 30dp, and the height is 57% of that width. For
        // example, if dip2px returns 90, a 1080px screen gives 990 wide and 564 high after
        // truncation.
        imgwight = screenWidth - DipUtil.dip2px(context, 30);
        imgheight = (int) (imgwight * 0.57);
    }

    @Override
    public void initData() {
        super.initData();
        // Progress is shown before six requests go out. The action number passed with each request
        // is the key that success switches on.
        showProgress();
        SFactory.getMyAccountService().getMyMenberShip(callback, 1);
        SFactory.getMyAccountService().getRuletoBuyMenberShip(callback, 3);
        SFactory.getMyAccountService().getMyMenberShipData(callback, 4);
        SFactory.getMyAccountService().getMyMenberShipAllSave(callback, 5);
        SFactory.getMyAccountService().getMyMenberShipSingleSave(callback, 6);
        SFactory.getMyAccountService().getMenberShipStatue(callback, 8);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @OnClick(R.id.menbercenter_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.menbership_btn_dredge)
    public void ondredgeClicked() {
        // Does nothing when the user is not logged in.
        if (UserUtil.isLogin(context)) {
            // The pay path needs a bound phone and loaded plans; without both, the tap has no
            // effect here.
            if (menbership_btn_dredge.getText().equals(GoOpen)) {//未开卡
                if (UserUtil.isBindPhone(context) && nomembershipdata != null) {//已绑定手机号，直接去支付
                    // Takes the first selected plan, pairs its price from nomembershipdata with
                    // the id at the same index of rules, and returns after one request. If no plan
                    // is selected, no request is sent.
                    for (int i = 0; i < nomembershipdata.size(); i++) {//获取已选中的id
                        if (nomembershipdata.get(i).isSelect == 1) {
                            mPrice = nomembershipdata.get(i).price;
                            SFactory.getMyAccountService().getMyMenberPurchase(callback, rules.get(i).id, 7);
                            return;
                        }
                    }
                }
            } else {//已购买
                // Any text other than GoOpen opens the plan popup, which buys by index instead of
                // by isSelect.
                showMenberPop();
            }
        }
    }

    private void showMenberPop() {
        // Nothing happens before action 3 has filled rules.
        if (NullUtil.isNotNull(rules)) {
            // Dims the page behind the popup; the dismiss listener below hides the cover again.
            ScreenUtil.setCoverViewAlpha(public_cover_view, 0.8f);
            public_cover_view.setVisibility(View.VISIBLE);
            // The popup starts at the current index and writes each choice back to index. Its
            // confirm action closes it, stores that plan's price and requests an order (action 7).
            menberMenuPop = new MenberMenuPop(context, index, title_layout, rules, integer ->
                    index = integer,
                    v -> {
                        menberMenuPop.popDismiss();
                        mPrice = rules.get(index).price;
                        SFactory.getMyAccountService().getMyMenberPurchase(callback, rules.get(index).id, 7);
                    });
            menberMenuPop.setOnDismiss(() -> public_cover_view.setVisibility(View.GONE));
        }
    }

    /**
     * 初始化解释
     */
    private void setExplain(ArrayList<MenberShipEntivity> data ,int layout ,LinearLayout linearLayout ,int type){
        // Appends rows without removing existing children, so each action 1 response adds another
        // full set.
        if(NullUtil.isNotNull(data)){
            for (int i = 0; i < data.size(); i++){
                MenberShipEntivity learnListResult =  data.get(i);
                View view1 = LayoutInflater.from(context).inflate(layout,null);
                view1.setBackgroundColor(ContextCompat.getColor(context ,com.zalneto.android.core.R.color.white));
                TextView item_des = (TextView) view1.findViewById(R.id.item_des);
                TextView item_title = (TextView) view1.findViewById(R.id.item_title);
                item_title.setTextColor(ContextCompat.getColor(context ,com.zalneto.android.core.R.color.textColorHint));
                ImageView img = (ImageView) view1.findViewById(R.id.item_img);
                ImageView line = (ImageView) view1.findViewById(R.id.item_line);
                item_title.setText(HtmlUtil.getTextFromHtml(learnListResult.name));
                item_des.setText(HtmlUtil.getTextFromHtml(learnListResult.description));
                // Only type 1 touches the divider, showing it on every row except the last. Type 0
                // leaves it as the layout defines it.
                if(type == 1){
                    if(i != data.size() -1){
                        line.setVisibility(View.VISIBLE);
                    }else{
                        line.setVisibility(View.GONE);
                    }
                }
                // Each image loads with a fixed default placeholder resource.
                GlideUtil.displayLarge(img, data.get(i).imgUrl,R.drawable.img_defalut_750_494);
                linearLayout.addView(view1);
            }
        }
    }


}
