/*
 * Shows a club's details and lets a logged-in user enter table and drink amounts and pay a bill,
 * with a card panel that changes with the user's membership and exclusive-card state. Data comes
 * from numbered requests whose replies reach success or failure by task id: 1 loads the club and
 * then sends 7 for the user's cards, 2 loads the favorite state, 3 toggles it, and 9 prices the
 * bill and opens the submit screen. Reply 7 picks one of six card states into userHaveCardType,
 * fills up to three frame containers with inflated card layouts, and binds holders whose click
 * handlers switch on that state. Two EventBus events empty those containers and request the club
 * and favorite state again. The amount fields are filtered while the user types, and the pay
 * button is enabled only for a positive table amount.
 */
package com.lanlador.find.club.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.resultjson.SingleDoubleResult;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.find.club.entity.ClubExclusiveAndVipCardEntity;
import com.lanlador.find.club.entity.ClubPictureEntity;
import com.lanlador.find.club.event.IsRefreshClubBuyOrder;
import com.lanlador.find.store.activity.ExclusiveDetailActivity;
import com.lanlador.info.event.IsLoginForAttention;
import com.lanlador.my.account.activity.MemberCenterActivity;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class ClubBuyOrderActivity extends BaseActivity {
    @BindView(R.id.cr_collect)
    ImageView cr_collect;
    @BindView(R.id.cr_img)
    ImageView crImg;
    @BindView(R.id.cr_img_count)
    TextView crImgCount;
    @BindView(R.id.cr_img_rela)
    RelativeLayout crImgRela;
    @BindView(R.id.cr_title)
    TextView cr_title;
    @BindView(R.id.cr_address)
    TextView crAddress;
    @BindView(R.id.cr_price)
    TextView crPrice;
    @BindView(R.id.cr_confirm)
    Button cr_confirm;
    /**
     * Title bar whose background is made fully transparent in initView and which setStatusBar
     * passes to the translucent status bar helper.
     */
    @BindView(R.id.find_title_bar_layout)
    View find_title_bar_layout;
    @BindView(R.id.line_10dp)
    View line_10dp;
    /**
     * Three containers that receive inflated card layouts in initCardTypeLayout: reply 7 shows the
     * first two, only state 0 shows the third, and reFrashCardDataAndLayout empties and hides all
     * three.
     */
    @BindView(R.id.first_view_stub_layout)
    FrameLayout first_view_stub_layout;
    @BindView(R.id.second_view_stub_layout)
    FrameLayout second_view_stub_layout;
    @BindView(R.id.third_view_stub_layout)
    FrameLayout third_view_stub_layout;
    /**
     * Activity-level view with id click whose text initCardTypeLayout sets to one of two reserve
     * prompts, depending on the card state.
     */
    @BindView(R.id.click)
    TextView click;
    /**
     * Required amount: comfromPay rejects empty or unparsable text, and textWatch enables
     * cr_confirm only when this value is above zero.
     */
    @BindView(R.id.cdb_table_expenses_edit)
    EditText cdb_table_expenses_edit;
    /**
     * Optional amount; empty text is treated as 0 when paying.
     */
    @BindView(R.id.cdb_wine_expenses_edit)
    EditText cdb_wine_expenses_edit;
    /**
     * Shown with the club's close remark while the club is not taking orders; a non-empty remark
     * also stops the pay flow.
     */
    @BindView(R.id.cr_close_remark)
    TextView cr_close_remark;
    /**
     * Placeholder labels, each shown only while its matching edit field is empty.
     */
    @BindView(R.id.cdb_table_hint)
    TextView cdb_table_hint;
    @BindView(R.id.cdb_wine_hint)
    TextView cdb_wine_hint;
    /**
     * Shown only when the club reports isSupportDigtreasure == 1; a tap on it opens the treasure
     * screen.
     */
    @BindView(R.id.club_treasure_scroll_desc)
    LinearLayout club_treasure_scroll_desc;

    /**
     * Created in initView and used by initCardTypeLayout, so card layouts can only be built after
     * initView has run.
     */
    private LayoutInflater inflater;

    /**
     * Set by reply 1 and null until then; most click handlers check it before use.
     */
    private ClubEntity clubEntity;
    /**
     * Set by reply 7 and read by inflateView and toExclusiveDetail for the discounts, balance,
     * valid days and card number.
     */
    private ClubExclusiveAndVipCardEntity clubExclusiveAndVipCardEntity;
    /**
     * Comes from the launching intent and is replaced by the id in reply 1; every request and
     * every screen started here is keyed by it.
     */
    private String clubId;
    private String clubName;

    /**
     * Mirrors whether the club is in the user's favorites; it decides whether a tap on cr_collect
     * sends delete or add, and reply 3 flips it.
     */
    private boolean isCollection;
    /**
     * Read from the intent with default 0; a value above 3000 makes the pay button ask for
     * confirmation first.
     */
    private double distance;

    /**
     * Parsed in comfromPay and forwarded to the submit screen when reply 9 arrives.
     */
    private double tableExpenses;
    private double wineExpenses;

    /**
     * Card states stored in userHaveCardType: 0 to 3 are for clubs that support exclusive cards
     * and combine membership with an exclusive card, while 4 and 5 are for clubs that do not and
     * depend on membership alone.
     */
    private final int USER_NOT_VIP_NOT_EXCLUSIVE = 0;//会员不是专属
    private final int USER_HAVE_VIP_NOT_EXCLUSIVE = 1;//是会员不是专属
    private final int USER_NOT_VIP_HAVE_EXCLUSIVE = 2;//会员是专属
    private final int USER_HAVE_VIP_HAVE_EXCLUSIVE = 3;//是会员是专属
    private final int USER_NOT_SUPPORT_EXCLUSIVE_NOT_VIP = 4;//球馆不支持专属,会员不是专属
    private final int USER_NOT_SUPPORT_EXCLUSIVE_HAVE_VIP = 5;//是会员

    /**
     * Chosen in initCardTypeLayout. inflateView and the three holder click handlers switch on it,
     * so it must be set before they run.
     */
    private int userHaveCardType;

    @Override
    public void success(int taskId, String result) {
        super.success(taskId, result);
        switch (taskId) {
            case 1://球馆信息
                clubEntity = GsonUtil.from(result, ClubEntity.class);
                if (clubEntity != null) {
                    clubId = clubEntity.id;
                    // The card request needs clubId, so it is sent only after the club reply is
                    // parsed; the blocking progress it opens is dismissed in both the success and
                    // the failure branch of task 7.
                    showProgressIrrevocable();
                    SFactory.getClubService().getUserExclusiveAndVipCard(this.callback, 7, clubId);
                    clubName = clubEntity.name;
                    cr_title.setText(clubName);
                    crAddress.setText(clubEntity.address);
                    // Joins the currency mark, list_price and the per-hour suffix in that order,
                    // e.g. a list_price of 30 appears between the two strings.
                    crPrice.setText(String.format(Locale.getDefault(), "%s%s%s", getString(R.string.yuan_mark), clubEntity.list_price, getString(R.string.every_hour)));
                    if (NullUtil.isNotNull(clubEntity.closeRemark)) {
                        cr_close_remark.setVisibility(View.VISIBLE);
                        // The remark is laid over the image at 0.85 alpha; the cr_confirm handler
                        // checks the same remark before paying.
                        cr_close_remark.setText(String.format("%s 暂不接单", clubEntity.closeRemark));
                        ScreenUtil.setCoverViewAlpha(cr_close_remark, 0.85f);
                    } else {
                        cr_close_remark.setVisibility(View.GONE);
                    }
                    // The header shows logoUrl and the counter shows how many pictures the list
                    // holds; both are skipped when the list is null.
                    if (NullUtil.isNotNull(clubEntity.clubPictures)) {
                        GlideUtil.displayLarge(crImg, clubEntity.logoUrl);
                        crImgCount.setText(String.valueOf(clubEntity.clubPictures.size()));
                    }

                    if (clubEntity.isSupportDigtreasure == 1) {
                        club_treasure_scroll_desc.setVisibility(View.VISIBLE);
                    } else {
                        club_treasure_scroll_desc.setVisibility(View.GONE);
                    }
                }
                break;
            case 2://查询是否被收藏
                SingleIntResult isCollectionJson = GsonUtil.from(result, SingleIntResult.class);
                // Value 1 means favorited; any other value, including 0, shows the empty icon.
                if (isCollectionJson.value == 1) {
                    isCollection = true;
                    cr_collect.setImageResource(R.drawable.iocn_collection_orange_full);
                } else {
                    isCollection = false;
                    cr_collect.setImageResource(R.drawable.icon_club_collection_white);
                }
                break;
            case 3://添加或删除收藏
                // The flag is flipped whatever the reply holds, the reply message is toasted, and
                // then the icon is redrawn from the new flag.
                if (isCollection) {
                    isCollection = false;
                    SingleResult singleResult = GsonUtil.from(result, SingleResult.class);
                    SToast.showShort(context, singleResult.message);
                } else {
                    isCollection = true;
                    SingleResult singleResult = GsonUtil.from(result, SingleResult.class);
                    SToast.showShort(context, singleResult.message);
                }
                if (isCollection) {
                    cr_collect.setImageResource(R.drawable.iocn_collection_orange_full);
                } else {
                    cr_collect.setImageResource(R.drawable.icon_club_collection_white);
                }
                break;

            case 7://用户专属或会员卡
                dismissProgressIrrevocable();
                clubExclusiveAndVipCardEntity = GsonUtil.from(result, ClubExclusiveAndVipCardEntity.class);
                if (clubExclusiveAndVipCardEntity != null) {
                    // Both of the first two containers are shown here; initCardTypeLayout may then
                    // hide the second one again.
                    first_view_stub_layout.setVisibility(View.VISIBLE);
                    second_view_stub_layout.setVisibility(View.VISIBLE);
                    // Membership comes from validDays > 0 and an exclusive card from
                    // exclusiveCardAmount > 0. Without club support the exclusive flag is forced
                    // off, e.g. validDays 0 with amount 50 gives state 4, not 2.
                    if (clubEntity.isSupportExclusive == 1) {
                        initCardTypeLayout(clubExclusiveAndVipCardEntity.validDays > 0, clubExclusiveAndVipCardEntity.exclusiveCardAmount > 0, true);
                    } else {
                        initCardTypeLayout(clubExclusiveAndVipCardEntity.validDays > 0, false, false);
                        isUserExclusive = false;
                    }
                }
                break;
            case 9:
                // Reply 9 carries the priced amount as officePrice; the submit screen receives it
                // with the amounts and flags held in fields, with isUserK8 fixed at false.
                final SingleDoubleResult singleDoubleResult = GsonUtil.from(result, SingleDoubleResult.class);
                if (NullUtil.isNotNull(singleDoubleResult)) {
                    double officePrice = singleDoubleResult.value;
                    Bundle bundle = new Bundle();
                    bundle.putString("clubId", clubId);
                    bundle.putString("clubName", clubName);
                    bundle.putDouble("tableExpenses", tableExpenses);
                    bundle.putDouble("wineExpenses", wineExpenses);
                    bundle.putBoolean("isUserExclusive", isUserExclusive);
                    bundle.putBoolean("isUserK8", false);
                    bundle.putDouble("officePrice", officePrice);
                    ActivityUtil.startActivity(context, ClubBuySubmitOrderActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected void failure(int taskId, String result) {
        super.failure(taskId, result);
        switch (taskId) {
            case 7:
                dismissProgressIrrevocable();
                SToast.showShort(context, result);
                break;
            case 9:
                SingleStringResult activityDesc = GsonUtil.from(result, SingleStringResult.class);
                // Status -1 on the pricing call opens the dialog from showGoPayOrder; no other
                // status is handled here.
                if (activityDesc.status == -1) {
                    DialogUtil.showGoPayOrder(context);
                }
                break;
        }
    }

    @OnClick({R.id.cr_confirm, R.id.cr_img_count, R.id.cr_price_tv, R.id.cr_address, R.id.cr_detail, R.id.cr_back, R.id.cr_collect, R.id.cr_share, R.id.club_treasure_scroll_desc})
    void collection(View view) {
        switch (view.getId()) {
            case R.id.cr_confirm:
                // Paying needs a logged-in user and a loaded club; otherwise the tap does nothing
                // here.
                if (UserUtil.isLogin(context) && clubEntity != null) {
                    if (NullUtil.isNotNull(clubEntity.closeRemark)) {
                        SToast.showShort(context, String.format("球馆%s暂不接单", clubEntity.closeRemark));
                        return;
                    }
                    // Above 3000 the user confirms first: the NEGATIVE action goes on to
                    // comfromPay and any other action only dismisses. For example, 3500 shows the
                    // dialog, while 3000 pays directly.
                    if (distance > 3000) {
                        com.zalneto.android.core.util.DialogUtil.instanceMaterialDialog(context, true, String.format("您好像不在“%s”哦，确定要买单吗？", clubEntity.name), R.string.look_again, R.string.still_pay, (dialog, which) -> {
                            if (which == DialogAction.NEGATIVE) {
                                comfromPay();
                            } else {
                                dialog.dismiss();
                            }
                        });
                        return;
                    }
                    comfromPay();
                }
                break;
            case R.id.cr_img_count:
                // Collects every picture's imgUrl in list order and opens the zoom viewer at index
                // 0.
                if (clubEntity != null && clubEntity.clubPictures != null) {
                    ArrayList<String> urls = new ArrayList<>();
                    for (ClubPictureEntity clubPicture : clubEntity.clubPictures) {
                        urls.add(clubPicture.imgUrl);
                    }
                    ActivityUtil.startZoomPicActivity(context, urls, 0);
                }
                break;
            case R.id.cr_price_tv:
                // The price page address is DeclareUrl.CLUB_PRICE with clubId appended.
                ActivityUtil.startWebActivity(context, DeclareUrl.CLUB_PRICE + clubId, getString(R.string.price_info));
                break;
            case R.id.cr_address:
                if (clubEntity != null) {
                    Bundle bundleM = new Bundle();
                    // Passes the club's coordinates, name and address to the map screen.
                    bundleM.putDouble("Lat", clubEntity.lat);
                    bundleM.putDouble("Lng", clubEntity.lng);
                    bundleM.putString("ClubName", clubEntity.name);
                    bundleM.putString("ClubAddress", clubEntity.address);
                    ActivityUtil.startActivity(context, ClubMapActivity.class, bundleM);
                }
                break;
            case R.id.cr_detail:
                ActivityUtil.startActivity(context, ClubIntroduceReserveActivity.class, "clubId", clubId);
                break;
            case R.id.cr_back:
                onBackPressed();
                break;
            case R.id.cr_collect:
                if (UserUtil.isLogin(context)) {
                    // Sends delete when already favorited and add otherwise; both use task 3, so
                    // the success reply flips isCollection.
                    if (isCollection) {
                        SFactory.getMyOperateService().deleteClubCollection(this.callback, 3, clubId);
                    } else {
                        SFactory.getMyOperateService().addClubCollection(this.callback, 3, clubId);
                    }
                }
                break;
            case R.id.cr_share:
                if (clubEntity != null)
                    ShareUtil.shareClubInfo(this, clubEntity);
                break;
            case R.id.club_treasure_scroll_desc:
                // Logs the entry event with the nickname, then opens the treasure screen with the
                // club's exclusive-support flag.
                UmengUtil.onEvent(context, "digtreasure_entrance_club_detail", UserUtil.getNickName());
                ActivityUtil.startTreasureActivity(context, clubId, clubName, clubEntity.isSupportExclusive);
                break;
        }
    }

    /**
     * Reads both amounts and treats an empty wine field as 0. For a user with a bound phone it
     * asks the server to price a positive table amount as task 9, and the submit screen opens only
     * from that reply. An empty or malformed table field throws NumberFormatException and ends in
     * the same toast as a non-positive amount. For example, an empty table field shows the toast,
     * while table 50 with wine empty stores wineExpenses 0 and requests a price for 50.
     */
    private void comfromPay() {
        String tableExpensesStr = cdb_table_expenses_edit.getText().toString();
        String wineExpensesStr = cdb_wine_expenses_edit.getText().toString();
        try {
            tableExpenses = Double.valueOf(tableExpensesStr);
            if (wineExpensesStr.equals("")) {
                wineExpensesStr = "0";
            }
            wineExpenses = Double.valueOf(wineExpensesStr);
            // Without a bound phone nothing is sent from here and no message is shown.
            if (UserUtil.isBindPhone(context)) {
                if (NullUtil.isNotNull(tableExpenses) && !(tableExpenses <= 0)) {
                    SFactory.getClubService().getDiscountPriceByTableExpenses(this.callback, 9, clubId, tableExpenses, null);
                } else {
                    SToast.showString(context, R.string.please_input_right_expenses);
                }
            }
        } catch (NumberFormatException e) {
            SToast.showString(context, R.string.please_input_right_expenses);
            e.printStackTrace();
        }
    }

    /**
     * Binds desc, card_layout and click inside the first container. Its click opens VIP details in
     * states 1 and 5 and exclusive-card details in states 2 and 3, and does nothing in states 0
     * and 4.
     */
    class FirstViewStubHolder extends ViewHolder {
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.card_layout)
        RelativeLayout card_layout;
        @BindView(R.id.click)
        TextView click;

        public FirstViewStubHolder(View view) {
            super(view);
        }

        @OnClick(R.id.click)
        void onViewClick() {
            switch (userHaveCardType) {
                case USER_HAVE_VIP_NOT_EXCLUSIVE:
                case USER_NOT_SUPPORT_EXCLUSIVE_HAVE_VIP:
                    toVipDetail();
                    break;
                case USER_NOT_VIP_HAVE_EXCLUSIVE:
                case USER_HAVE_VIP_HAVE_EXCLUSIVE:
                    toExclusiveDetail();
                    break;
            }
        }
    }

    /**
     * In the second container the click buys an exclusive card in states 0 and 1, buys VIP in
     * states 2 and 4, and opens VIP details in states 3 and 5.
     */
    class SecondViewStubHolder extends ViewHolder {
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.card_layout)
        RelativeLayout card_layout;
        @BindView(R.id.click)
        TextView click;

        public SecondViewStubHolder(View view) {
            super(view);
        }

        @OnClick(R.id.click)
        void onViewClick() {
            switch (userHaveCardType) {
                case USER_NOT_VIP_NOT_EXCLUSIVE:
                    toBuyExclusive();
                    break;
                case USER_HAVE_VIP_NOT_EXCLUSIVE:
                    toBuyExclusive();
                    break;
                case USER_NOT_VIP_HAVE_EXCLUSIVE:
                    toBuyVip();
                    break;
                case USER_HAVE_VIP_HAVE_EXCLUSIVE:
                    toVipDetail();
                    break;
                case USER_NOT_SUPPORT_EXCLUSIVE_NOT_VIP:
                    toBuyVip();
                    break;
                case USER_NOT_SUPPORT_EXCLUSIVE_HAVE_VIP:
                    toVipDetail();
                    break;
            }
        }
    }

    /**
     * The third container is filled only in state 0, where its click buys VIP; the switch also
     * covers state 4.
     */
    class ThirdViewStubHolder extends ViewHolder {
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.card_layout)
        RelativeLayout card_layout;
        @BindView(R.id.click)
        TextView click;

        public ThirdViewStubHolder(View view) {
            super(view);
        }

        @OnClick(R.id.click)
        void onViewClick() {
            switch (userHaveCardType) {
                case USER_NOT_VIP_NOT_EXCLUSIVE:
                    toBuyVip();
                    break;
                case USER_NOT_SUPPORT_EXCLUSIVE_NOT_VIP:
                    toBuyVip();
                    break;
            }
        }
    }


    private boolean isUserMemberOrExclusive = false;
    private boolean isUserExclusive = false;

    /**
     * Maps the two ownership flags and club support onto userHaveCardType, adds the card layouts
     * to the containers in display order, then calls inflateView to bind and label them. addView
     * appends, so reFrashCardDataAndLayout must empty the containers before this runs again.
     */
    private void initCardTypeLayout(boolean isMember, boolean isExclusive, boolean isSupportExclusive) {
        isUserExclusive = isExclusive;
        // The prompt starts as the reserve text and switches to the member prompt only in states 0
        // and 4.
        click.setText(R.string.want_to_reserve_table);
        if (isSupportExclusive) {
            // State 0: buy layout, exclusive offer and VIP offer; this is the only state that
            // shows the third container.
            if (!isMember && !isExclusive) {
                click.setText(R.string.menmber_can_reserve_table1);
                isUserMemberOrExclusive = false;
                userHaveCardType = USER_NOT_VIP_NOT_EXCLUSIVE;
                third_view_stub_layout.setVisibility(View.VISIBLE);
                first_view_stub_layout.addView(inflater.inflate(R.layout.club_card_buy_layout, null));
                second_view_stub_layout.addView(inflater.inflate(R.layout.club_card_exclusive_layout, null));
                third_view_stub_layout.addView(inflater.inflate(R.layout.club_card_vip_layout, null));
            } else if (isMember && !isExclusive) {
                isUserMemberOrExclusive = true;
                userHaveCardType = USER_HAVE_VIP_NOT_EXCLUSIVE;
                first_view_stub_layout.addView(inflater.inflate(R.layout.club_card_vip_layout, null));
                second_view_stub_layout.addView(inflater.inflate(R.layout.club_card_exclusive_layout, null));
                line_10dp.setVisibility(View.VISIBLE);
            } else if (!isMember && isExclusive) {
                isUserMemberOrExclusive = true;
                userHaveCardType = USER_NOT_VIP_HAVE_EXCLUSIVE;
                first_view_stub_layout.addView(inflater.inflate(R.layout.club_card_exclusive_layout, null));
                second_view_stub_layout.setVisibility(View.GONE);
            } else if (isMember && isExclusive) {
                isUserMemberOrExclusive = true;
                userHaveCardType = USER_HAVE_VIP_HAVE_EXCLUSIVE;
                second_view_stub_layout.setVisibility(View.VISIBLE);
                first_view_stub_layout.addView(inflater.inflate(R.layout.club_card_exclusive_layout, null));
                second_view_stub_layout.addView(inflater.inflate(R.layout.club_card_vip_layout, null));
            }
        } else {
            // Without exclusive support, state 4 shows the buy layout and the VIP offer, and state
            // 5 shows only the owned VIP card.
            if (!isMember) {
                click.setText(R.string.menmber_can_reserve_table1);
                line_10dp.setVisibility(View.VISIBLE);
                isUserMemberOrExclusive = false;
                userHaveCardType = USER_NOT_SUPPORT_EXCLUSIVE_NOT_VIP;
                first_view_stub_layout.addView(inflater.inflate(R.layout.club_card_buy_layout, null));
                second_view_stub_layout.addView(inflater.inflate(R.layout.club_card_vip_layout, null));
            } else {
                isUserMemberOrExclusive = true;
                userHaveCardType = USER_NOT_SUPPORT_EXCLUSIVE_HAVE_VIP;
                first_view_stub_layout.addView(inflater.inflate(R.layout.club_card_vip_layout, null));
                second_view_stub_layout.setVisibility(View.GONE);
            }
        }
        inflateView();
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    /**
     * Wraps each filled container in its holder and writes the labels for the current state.
     * Discounts are divided by 10.0 for display. A VIP card with more than 7 valid days gets the
     * details label and otherwise the renew label, e.g. 7 days shows renew and 8 shows details.
     */
    private void inflateView() {
        switch (userHaveCardType) {
            case USER_NOT_VIP_NOT_EXCLUSIVE://0会员不是专属
                // The first holder is bound so its click is wired, but its text is left as
                // inflated.
                FirstViewStubHolder firstViewStubHolder = new FirstViewStubHolder(first_view_stub_layout);
                SecondViewStubHolder secondViewStubHolder = new SecondViewStubHolder(second_view_stub_layout);
                ThirdViewStubHolder thirdViewStubHolder = new ThirdViewStubHolder(third_view_stub_layout);
                if (secondViewStubHolder != null) {
                    secondViewStubHolder.desc.setText(String.format("%s%s%s%s%s", getString(R.string.reserve_and_buy_order), getString(R.string.empty_two_space), getString(R.string.low_down)
                            , clubExclusiveAndVipCardEntity.exclusiveCardDiscount / 10.0, getString(R.string.zhe)));
                    secondViewStubHolder.click.setText(R.string.immediately_buy_card);
                }
                // Concatenating a double prints Double.toString, so 85 / 10.0 shows as 8.5 and 80
                // / 10.0 as 8.0.
                thirdViewStubHolder.desc.setText(getString(R.string.reserve_and_buy_order) + getString(R.string.empty_two_space) + getString(R.string.low_down) + clubExclusiveAndVipCardEntity.vipDiscount / 10.0 + getString(R.string.all_club_be_in_common_use));
                thirdViewStubHolder.click.setText(R.string.go_dredge);
                break;
            case USER_HAVE_VIP_NOT_EXCLUSIVE://1是会员不是专属
                FirstViewStubHolder firstViewStubHolder1 = new FirstViewStubHolder(first_view_stub_layout);
                SecondViewStubHolder secondViewStubHolder1 = new SecondViewStubHolder(second_view_stub_layout);

                firstViewStubHolder1.desc.setText(String.format("%s%s%s", getString(R.string.valid_days), String.valueOf(clubExclusiveAndVipCardEntity.validDays), getString(R.string.sky)));
                if (clubExclusiveAndVipCardEntity.validDays > 7) {
                    firstViewStubHolder1.click.setText(R.string.check_detail);
                } else {
                    firstViewStubHolder1.click.setText(R.string.renew_right_now);
                }
                // Owned cards switch to the hint color and get a right arrow on the click label.
                changeVipCardStyle(firstViewStubHolder1.desc, firstViewStubHolder1.click);
                if (secondViewStubHolder1 != null) {
                    secondViewStubHolder1.desc.setText(getString(R.string.reserve_and_buy_order) + getString(R.string.empty_two_space) + getString(R.string.low_down)
                            + (clubExclusiveAndVipCardEntity.exclusiveCardDiscount / 10.0) + getString(R.string.zhe));
                    secondViewStubHolder1.click.setText(R.string.immediately_buy_card);
                }
                break;
            case USER_NOT_VIP_HAVE_EXCLUSIVE://2会员是专属
                FirstViewStubHolder firstViewStubHolder2 = new FirstViewStubHolder(first_view_stub_layout);
                // The balance line runs exclusiveCardAmount through StringUtil.formatPriceStr and
                // places it between the balance and currency strings.
                firstViewStubHolder2.desc.setText(String.format("%s%s%s%s", getString(R.string.balance), getString(R.string.empty_two_space), StringUtil.formatPriceStr(clubExclusiveAndVipCardEntity.exclusiveCardAmount), getString(R.string.yuan)));
                firstViewStubHolder2.click.setText(R.string.check_detail);
                changeExclusiveCardStyle(firstViewStubHolder2.desc, firstViewStubHolder2.click);
                break;
            case USER_HAVE_VIP_HAVE_EXCLUSIVE://3是会员是专属
                FirstViewStubHolder firstViewStubHolder3 = new FirstViewStubHolder(first_view_stub_layout);
                SecondViewStubHolder secondViewStubHolder3 = new SecondViewStubHolder(second_view_stub_layout);
                firstViewStubHolder3.desc.setText(String.format("%s%s%s%s", getString(R.string.balance), getString(R.string.empty_two_space), StringUtil.formatPriceStr(clubExclusiveAndVipCardEntity.exclusiveCardAmount), getString(R.string.yuan)));
                firstViewStubHolder3.click.setText(R.string.check_detail);
                changeExclusiveCardStyle(firstViewStubHolder3.desc, firstViewStubHolder3.click);
                // changeExclusiveCardStyle and changeVipCardStyle have the same effect, so both
                // owned cards in state 3 look alike; the VIP text is set after styling.
                changeExclusiveCardStyle(secondViewStubHolder3.desc, secondViewStubHolder3.click);
                if (secondViewStubHolder3 != null) {
                    secondViewStubHolder3.desc.setText(getString(R.string.valid_days) + String.valueOf(clubExclusiveAndVipCardEntity.validDays) + getString(R.string.sky));
                    if (clubExclusiveAndVipCardEntity.validDays > 7) {
                        secondViewStubHolder3.click.setText(R.string.check_detail);
                    } else {
                        secondViewStubHolder3.click.setText(R.string.renew_right_now);
                    }
                }
                break;
            case USER_NOT_SUPPORT_EXCLUSIVE_NOT_VIP://会员不支持专属球馆,开通会员
                // The holder is created only to wire the first container's click; state 4 leaves
                // its text untouched.
                new FirstViewStubHolder(first_view_stub_layout);
                SecondViewStubHolder secondViewStubHolder4 = new SecondViewStubHolder(second_view_stub_layout);
                secondViewStubHolder4.desc.setText(String.format("%s%s%s%s%s", getString(R.string.reserve_and_buy_order), getString(R.string.empty_two_space), getString(R.string.low_down)
                        , clubExclusiveAndVipCardEntity.vipDiscount / 10.0, getString(R.string.all_club_be_in_common_use)));
                secondViewStubHolder4.click.setText(R.string.go_dredge);
                break;
            case USER_NOT_SUPPORT_EXCLUSIVE_HAVE_VIP:
                FirstViewStubHolder firstViewStubHolder4 = new FirstViewStubHolder(first_view_stub_layout);
                // State 5 shows valid days without the owned-card styling used in state 1.
                firstViewStubHolder4.desc.setText(String.format("%s%s%s", getString(R.string.valid_days), String.valueOf(clubExclusiveAndVipCardEntity.validDays), getString(R.string.sky)));
                if (clubExclusiveAndVipCardEntity.validDays > 7) {
                    firstViewStubHolder4.click.setText(R.string.check_detail);
                } else {
                    firstViewStubHolder4.click.setText(R.string.renew_right_now);
                }
                break;
        }
    }

    /**
     * Recolors both labels to the shared hint color and puts a right arrow on the click label.
     * setBounds with the drawable's minimum size is needed because setCompoundDrawables draws a
     * drawable only with bounds already set.
     */
    private void changeExclusiveCardStyle(TextView desc, TextView click) {
        desc.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
        click.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
        Drawable arrow = ContextCompat.getDrawable(context, com.zalneto.android.core.R.drawable.arrow_right_6c6c6c);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        click.setCompoundDrawables(null, null, arrow, null);
    }

    /**
     * Same effect as changeExclusiveCardStyle, applied to the VIP card.
     */
    private void changeVipCardStyle(TextView desc, TextView click) {
        desc.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
        click.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
        Drawable arrow = ContextCompat.getDrawable(context, com.zalneto.android.core.R.drawable.arrow_right_6c6c6c);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        click.setCompoundDrawables(null, null, arrow, null);
    }

    /**
     * Logs the event, then opens exclusive-card details only for a logged-in user whose reply 7
     * carried a card number; the number and clubId are passed on.
     */
    private void toExclusiveDetail() {
        UmengUtil.onEvent(context, "club_check_exclusivecard_detail", UserUtil.getNickName());
        if (UserUtil.isLogin(context) && NullUtil.isNotNull(clubExclusiveAndVipCardEntity.exclusiveCardNo)){
            Bundle bundle = new Bundle();
            bundle.putString("clubId", clubId);
            bundle.putString("cardNo", clubExclusiveAndVipCardEntity.exclusiveCardNo);
            ActivityUtil.startActivity(context, ExclusiveDetailActivity.class, bundle);
        }
    }

    /**
     * Logs the event and opens the member center without extras for a logged-in user.
     */
    private void toVipDetail() {
        UmengUtil.onEvent(context, "club_check_vip_detail", UserUtil.getNickName());
        if (UserUtil.isLogin(context)) {
            ActivityUtil.startActivity(context, MemberCenterActivity.class);
        }
    }

    /**
     * Opens the exclusive-card screen with clubId only and no cardNo, which is what separates it
     * from toExclusiveDetail.
     */
    private void toBuyExclusive() {
        UmengUtil.onEvent(context, "club_purchase_exclusivecard", UserUtil.getNickName());
        if (UserUtil.isLogin(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("clubId", clubId);
            ActivityUtil.startActivity(context, ExclusiveDetailActivity.class, bundle);
        }
    }

    /**
     * Opens the member center with isFromClub set, whereas toVipDetail passes no bundle.
     */
    private void toBuyVip() {
        UmengUtil.onEvent(context, "club_purchase_vip", UserUtil.getNickName());
        if (UserUtil.isLogin(context)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromClub", true);
            ActivityUtil.startActivity(context, MemberCenterActivity.class, bundle);
        }
    }

    @OnClick(R.id.click)
    public void toReserveOrder() {
    }


    @Override
    public void initView() {
        super.initView();
        showProgress();
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // The header height is the screen width times 0.513, truncated to int, e.g. a width of
        // 1080 gives 554.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenWidth * 0.513));
        crImgRela.setLayoutParams(layoutParams);
        // mutate gives this view its own drawable state, so alpha 0 does not change other views
        // that share the same background.
        find_title_bar_layout.getBackground().mutate().setAlpha(0);
        UmengUtil.onEvent(context, "reserve_club_detail");
        inflater = LayoutInflater.from(context);

        // Single-element arrays let the anonymous watchers update captured state, because captured
        // locals must be effectively final.
        final String[] textChanged = {""};
        final String[] beforeTextChanged = {""};
        final String[] textChangedWine = {""};
        final String[] beforeTextChangedWine = {""};

        cdb_table_expenses_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the full text before the edit so that textWatch can tell whether a dot was
                // already present.
                beforeTextChanged[0] = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps only the inserted characters, e.g. typing 5 after 12 gives start 2 and
                // count 1, so 5; a deletion gives count 0 and an empty string.
                textChanged[0] = s.toString().substring(start, start + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The table limits are 1 to 999, and isTable true also drives the confirm button.
                textWatch(s, beforeTextChanged[0], textChanged[0], 999, 1, true);
            }
        });

        cdb_wine_expenses_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextChangedWine[0] = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textChangedWine[0] = s.toString().substring(start, start + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drinks use the same limits; isTable false points the hint and messages at the
                // wine field and leaves the button alone.
                textWatch(s, beforeTextChangedWine[0], textChangedWine[0], 999, 1, false);
            }
        });
    }

    /**
     * Filters an amount field after each edit. It toggles the field's hint, removes a second or
     * leading dot, clamps to minMoney..maxMoney, drops a leading zero before a digit, updates
     * cr_confirm for the table field and trims decimals beyond two. Editing s here, or calling
     * setText on the field, fires the watcher again, so the rules run once more on the changed
     * text.
     */
    private void textWatch(Editable s, String beforeTextChanged, String textChanged, double maxMoney, double minMoney, boolean isTable) {
        if (isTable) {
            if (s.length() != 0) {
                cdb_table_hint.setVisibility(View.GONE);
            } else {
                cdb_table_hint.setVisibility(View.VISIBLE);
            }
        } else {
            if (s.length() != 0) {
                cdb_wine_hint.setVisibility(View.GONE);
            } else {
                cdb_wine_hint.setVisibility(View.VISIBLE);
            }
        }
        String inputStr = s.toString();
        int posDotOld = beforeTextChanged.indexOf(".");
        int posDot = inputStr.indexOf(".");
        int posZero = inputStr.indexOf("0");

        // && binds tighter than ||, so this reads as (a dot was already present and a dot was
        // typed) or the text starts with a dot. Either way the last character is removed, e.g.
        // typing a second dot after 12. gives 12. again, and a lone dot becomes empty.
        if (posDotOld != -1 && textChanged.equals(".") || posDot == 0) {//输入了两个小数点或者第一次输入就是小数点
            inputStr = s.delete(s.length() - 1, s.length()).toString();
        }
        if (inputStr.length() > 0) {
            // Above the maximum, the field is replaced by the formatted maximum with the cursor at
            // the end, e.g. 1000 becomes the text for 999. Below the minimum, e.g. 0, it is
            // replaced by the formatted minimum.
            if (Double.valueOf(inputStr) > maxMoney) {
                String maxMoneyStr = StringUtil.formatPriceStrNoSymbol(maxMoney);
                if (isTable) {
                    SToast.showShort(context, "台费金额最大" + maxMoney + "元");
                    cdb_table_expenses_edit.setText(maxMoneyStr);
                    cdb_table_expenses_edit.setSelection(maxMoneyStr.length());
                } else {
                    SToast.showShort(context, "酒水金额最大" + maxMoney + "元");
                    cdb_wine_expenses_edit.setText(maxMoneyStr);
                    cdb_wine_expenses_edit.setSelection(maxMoneyStr.length());
                }
            } else if (Double.valueOf(inputStr) < minMoney) {
                String minMoneyStr = StringUtil.formatPriceStrNoSymbol(minMoney);
                if (isTable) {
                    SToast.showShort(context, "台费金额最小" + minMoney + "元");
                    cdb_table_expenses_edit.setText(minMoneyStr);
                    cdb_table_expenses_edit.setSelection(minMoneyStr.length());
                } else {
                    SToast.showShort(context, "酒水金额最小" + minMoney + "元");
                    cdb_wine_expenses_edit.setText(minMoneyStr);
                    cdb_wine_expenses_edit.setSelection(minMoneyStr.length());
                }
            }
        }
        // Only two-character text starting with 0 is checked: unless the typed character was a
        // dot, the zero is dropped, e.g. 05 becomes 5 while 0. stays.
        if (posZero == 0 && inputStr.length() == 2) {//第一个是0的话，后面只能是小数点
            if (!textChanged.equals(".")) {
                inputStr = s.delete(0, 1).toString();
            }
        }

        if (isTable) {
            try {
                // Empty text counts as 0, so clearing the table field disables cr_confirm.
                Double tableExpenses = Double.valueOf(inputStr.equals("") ? "0" : inputStr);
                if (tableExpenses > 0) {
                    cr_confirm.setEnabled(true);
                } else {
                    cr_confirm.setEnabled(false);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // With more than two digits after the dot, the character at posDot + 3 is removed, e.g.
        // 1.234 has posDot 1 and three decimals, so index 4 goes and 1.23 remains.
        if (posDot > 0)//有小数点
            if (inputStr.length() - posDot - 1 > 2) {//禁止输入小数点后三位
                s.delete(posDot + 3, posDot + 4);
            }
    }

    @Subscribe
    public void refreshData(IsRefreshClubBuyOrder refreshClubBuyOrder) {
        reFrashCardDataAndLayout();
        Bundle bundle = new Bundle();
        bundle.putString("clubId", clubId);
        bundle.putParcelable("clubEntity", clubEntity);
        bundle.putBoolean("isUserExclusive", isUserExclusive);
        ActivityUtil.startActivity(context, ClubReserveOrderActivity.class, bundle);
    }

    /**
     * Requests the club and favorite state again and empties and hides all three containers, so
     * the chain from reply 1 to reply 7 rebuilds the card panel without leftover views.
     */
    private void reFrashCardDataAndLayout() {
        SFactory.getClubService().getClubDetail(this.callback, 1, clubId);
        SFactory.getMyOperateService().isCollectionClub(this.callback, 2, clubId);

        first_view_stub_layout.removeAllViews();
        second_view_stub_layout.removeAllViews();
        third_view_stub_layout.removeAllViews();

        first_view_stub_layout.setVisibility(View.GONE);
        second_view_stub_layout.setVisibility(View.GONE);
        third_view_stub_layout.setVisibility(View.GONE);
    }

    @Subscribe
    public void loginForRefreshData(IsLoginForAttention isLoginForAttention) {
        reFrashCardDataAndLayout();
    }


    @Override
    public void initData() {
        super.initData();
        SFactory.getClubService().getClubDetail(this.callback, 1, clubId);
        SFactory.getMyOperateService().isCollectionClub(this.callback, 2, clubId);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        clubId = intent.getStringExtra("clubId");
        clubName = intent.getStringExtra("clubName");
        distance = intent.getDoubleExtra("distance", 0);

        cr_title.setText(clubName);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, find_title_bar_layout);
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_buy_order_layout;
    }
}
