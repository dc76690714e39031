/*
 * Shows a club's exclusive card: a card preview, the club's summary row, a list of privileges and
 * one bottom button that buys, buys again or uses the card. initIntentData reads clubId, cardNo
 * and couponCode from the intent and chooses between owned-card mode and purchase mode. initView
 * sizes the card area and links the quantity picker to cardCount. initData sends up to four
 * requests whose replies reach success() by tag and fill the views. onViewClick acts on the bottom
 * button according to the label that earlier steps gave it.
 */
package com.lanlador.find.store.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.util.DateUtil;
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
import com.lanlador.find.club.activity.ClubIntroduceReserveActivity;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.find.store.entity.ExclusivePrivilegeEntity;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.my.account.activity.MyExclusiveCardConsumeRecordsActivity;
import com.lanlador.my.account.entity.MyExclusiveCardEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;
import com.view.ratingbar.MyRatingBar;
import com.view.scrollview.ObservableScrollView;
import com.view.textview.PublicNumberExclusiveButton;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ExclusiveDetailActivity extends BaseActivity {
    /**
     * 屏幕宽度
     */
    private int screenWidth;
    /**
     * 图片宽度
     */
    private int imgWidth;
    /**
     * 图片高度
     */
    private int imgHeight;
    @BindView(R.id.number_exclusive_button_layout)
    LinearLayout number_exclusive_button_layout;
    @BindView(R.id.ed_scrollview)
    ObservableScrollView ed_scrollview;
    @BindView(R.id.ed_top_layout_rl)
    RelativeLayout ed_top_layout_rl;
    @BindView(R.id.ed_back)
    ImageView ed_back;
    @BindView(R.id.ed_title)
    TextView ed_title;

    @BindView(R.id.scpi_edit_exclusive_num)
    PublicNumberExclusiveButton scpi_edit_exclusive_num;

    /**
     * These labels also act as the bottom button's state. onViewClick compares the button's
     * current text with these constants, so a label set anywhere else must be one of them or the
     * click does nothing.
     */
    private final String BOTTOM_BTN_TEXT_BUY = "立即购卡";
    private final String BOTTOM_BTN_TEXT_AGAIN_BUY = "再次购买";
    private final String BOTTOM_BTN_TEXT_USE_NOW = "立即使用";


    /**
     * clubId, cardNo and couponCode come from the intent. A non-empty cardNo turns on owned-card
     * mode.
     */
    private String clubId;
    private String cardNo;
    private String couponCode;
    /**
     * Starts at 1 to match the picker minimum set in initView. It multiplies the unit price in
     * buy().
     */
    private int cardCount = 1;

    @BindView(R.id.find_title_bar_layout)
    RelativeLayout find_title_bar_layout;
    @BindView(R.id.common_club_root)
    LinearLayout common_club_root;
    @BindView(R.id.rl_club_detailmsg)//场馆详情
            RelativeLayout rl_club_detailmsg;
    @BindView(R.id.ci_img)
    ImageView ci_img;
    @BindView(R.id.tag_topClubType)
    TextView tag_topClubType;
    @BindView(R.id.tag_ClubType)
    TextView tag_ClubType;
    @BindView(R.id.ci_name)
    TextView ci_name;
    @BindView(R.id.ci_distance)
    TextView ci_distance;
    @BindView(R.id.ci_address)
    TextView ci_address;
    @BindView(R.id.ci_rating)
    MyRatingBar ci_rating;
    @BindView(R.id.ci_discount_price_hint)
    TextView ciDiscountPriceHint;
    @BindView(R.id.ci_close_remark)
    TextView ci_close_remark;
    @BindView(R.id.ed_card_rl)
    RelativeLayout ed_card_rl;
    @BindView(R.id.ed_card_club_name)
    TextView ed_card_club_name;
    @BindView(R.id.ed_card_product_name)
    TextView ed_card_product_name;
    @BindView(R.id.ed_card_no)
    TextView ed_card_no;
    @BindView(R.id.ed_card_validity)
    TextView ed_card_validity;
    @BindView(R.id.ed_card_balance)
    TextView ed_card_balance;
    @BindView(R.id.share_get_exclusive_tip)
    TextView share_get_exclusive_gold_tip;
    @BindView(R.id.ed_info_explain_parent)
    LinearLayout ed_info_explain_parent;

    @BindView(R.id.ed_bottom_btn)
    Button ed_bottom_btn;
    @BindView(R.id.ed_consume_record)
    TextView ed_consume_record;
    /**
     * Each entity stays null until its request succeeds. The Glide callback and the click paths
     * check for null before using it.
     */
    private MyExclusiveCardEntity myExclusiveCard;
    private ClubEntity clubEntity;
    private ProductEntity productEntity;

    @Override
    protected void success(int tag, String msg) {
        // Each tag matches a request sent in initData: 1 is the card product, 2 the privilege
        // list, 3 the user's own card and 4 the club summary.
        super.success(tag, msg);
        switch (tag) {
            case 1:
                productEntity = GsonUtil.from(msg, ProductEntity.class);
                ed_card_club_name.setText(productEntity.supplierName);

                // Once the cover image loads, it becomes the card area's background rather than an
                // image view's content, unless the owned card is used up.
                Glide.with(context)
                        .asDrawable()
                        .load(productEntity.coverImgUrl)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (myExclusiveCard == null || myExclusiveCard.balance > 0)
                                    ed_card_rl.setBackground(resource);
                            }
                        });


                // When giveaways are on, the tip first shows the bonus for one card, with get(1)
                // rounded to whole yuan, to match the starting cardCount of 1. The picker callback
                // later updates it for the chosen count.
                if (productEntity.isExclusiveCardGiveaway == 1) {
                    share_get_exclusive_gold_tip.setVisibility(View.VISIBLE);
                    share_get_exclusive_gold_tip.setText(MessageFormat.format("额外赠送{0}元", Math.round(productEntity.exclusiveCardGiveawayRules.get(1))));
                } else {
                    share_get_exclusive_gold_tip.setVisibility(View.GONE);
                }

                break;
            case 2:
                ArrayList<ExclusivePrivilegeEntity> exclusivePrivilegeEntities = GsonUtil.from(msg, new TypeToken<ArrayList<ExclusivePrivilegeEntity>>() {
                });
                // Rows are appended to ed_info_explain_parent and never cleared, so a second tag 2
                // reply would add a second set below the first.
                if (NullUtil.isNotNull(exclusivePrivilegeEntities)) {
                    for (int i = 0; i < exclusivePrivilegeEntities.size(); i++) {
                        ExclusivePrivilegeEntity exclusivePrivilegeEntity = exclusivePrivilegeEntities.get(i);
                        View view = LayoutInflater.from(context).inflate(R.layout.item_menbership, null);
                        TextView item_des = (TextView) view.findViewById(R.id.item_des);
                        TextView item_title = (TextView) view.findViewById(R.id.item_title);
                        ImageView item_img = (ImageView) view.findViewById(R.id.item_img);
                        ImageView item_line = (ImageView) view.findViewById(R.id.item_line);
                        item_des.setText(exclusivePrivilegeEntity.description);
                        item_title.setText(HtmlUtil.getTextFromHtml(exclusivePrivilegeEntity.name));
                        GlideUtil.displayOriginal(item_img, exclusivePrivilegeEntity.imgUrl, R.drawable.img_defalut_750_494);
                        // Only the last row hides its divider line, so a single privilege shows no
                        // divider at all.
                        if (i == exclusivePrivilegeEntities.size() - 1) {
                            item_line.setVisibility(View.GONE);
                        } else {
                            item_line.setVisibility(View.VISIBLE);
                        }
                        ed_info_explain_parent.addView(view);
                    }
                }
                break;
            case 3:
                myExclusiveCard = GsonUtil.from(msg, MyExclusiveCardEntity.class);
                if (myExclusiveCard != null) {
                    // A balance of zero or less marks the card as used up. Its text turns to the
                    // hint colour, and the bottom button switches to "buy again". A positive
                    // balance switches it to "use now".
                    if (myExclusiveCard.balance <= 0) {
                        ed_bottom_btn.setText(BOTTOM_BTN_TEXT_AGAIN_BUY);
                        int defaultTextColor = ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint);
                        ed_card_balance.setTextColor(defaultTextColor);
                        ed_card_club_name.setTextColor(defaultTextColor);
                        ed_card_product_name.setTextColor(defaultTextColor);
                        ed_card_no.setTextColor(defaultTextColor);
                        ed_card_validity.setTextColor(defaultTextColor);
                        ed_card_rl.setBackgroundResource(R.drawable.img_exclusive_bg);
                    } else {
                        ed_bottom_btn.setText(BOTTOM_BTN_TEXT_USE_NOW);
                    }
                    ed_card_club_name.setText(myExclusiveCard.clubName);
                    ed_card_product_name.setText(R.string.exclusive_card);
                    // cardNo is grouped 3, 4 and the rest, so "12345678901" shows as "123 4567
                    // 8901". This needs at least 7 characters, or substring throws.
                    ed_card_no.setText(String.format(Locale.getDefault(), "%s %s %s",
                            myExclusiveCard.cardNo.substring(0, 3),
                            myExclusiveCard.cardNo.substring(3, 7),
                            myExclusiveCard.cardNo.substring(7)));
                    // The expiry line is the valid_date_until string, then validDate formatted as
                    // yyyy-MM-dd.
                    ed_card_validity.setText(String.format(Locale.getDefault(), "%s %s", context.getString(R.string.valid_date_until), DateUtil.getParseFormat(myExclusiveCard.validDate, "yyyy-MM-dd")));
                    ed_card_balance.setText(String.format("%s%s", getString(R.string.balance), StringUtil.formatPriceStr(myExclusiveCard.balance)));
                }
                break;
            case 4:
                clubEntity = GsonUtil.from(msg, ClubEntity.class);
                if (NullUtil.isNotNull(clubEntity)) {
                    ci_name.setText(clubEntity.name);
                    ci_address.setText(clubEntity.address);
                    // A distance of exactly 0 hides the label. Above 1000 metres it shows
                    // kilometres to one decimal, so 1500 becomes "1.5 km". A distance of exactly
                    // 1000 still shows in metres.
                    if (clubEntity.distance == 0) {
                        ci_distance.setVisibility(View.GONE);
                    } else {
                        ci_distance.setVisibility(View.VISIBLE);
                        double distance = clubEntity.distance;
                        if (distance > 1000)
                            ci_distance.setText(String.format(Locale.getDefault(), "%s km", String.format(Locale.getDefault(), "%.1f", (distance / 1000))));
                        else
                            ci_distance.setText(String.format(Locale.getDefault(), "%s m", clubEntity.distance));
                    }
                    // A topClubType of "1" gets one tag text, and any other non-null value gets
                    // the other one. Null hides the tag.
                    if (clubEntity.topClubType != null) {
                        if (clubEntity.topClubType.equals("1")) {
                            tag_topClubType.setText("离我最近");
                        } else {
                            tag_topClubType.setText("上次去过");
                        }
                        tag_topClubType.setVisibility(View.VISIBLE);

                    } else {
                        tag_topClubType.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty("" + clubEntity.isSupportMatchRating)) {
                        // Only the value 1 gives the orange competitive-venue tag. Every other
                        // value gives the blue regular tag.
                        if (clubEntity.isSupportMatchRating == 1) {
                            tag_ClubType.setText("K8竞技馆");
                            tag_ClubType.setBackground(ContextCompat.getDrawable(context, com.zalneto.android.core.R.drawable.bg_fill_orange_xml_2dc));
                        } else {
                            tag_ClubType.setText("普通球馆");
                            tag_ClubType.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_matrix_fill_blue));
                        }
                    }
                    GlideUtil.displayMedium(ci_img, clubEntity.logoUrl, R.drawable.img_defalut_300_288);
                    // An empty star shows no stars; other text must be numeric, or parseFloat throws.
                    ci_rating.setRating(TextUtils.isEmpty(clubEntity.star) ? 0f : Float.parseFloat(clubEntity.star));
                    ci_rating.setIsIndicator(true);
                    // The reservation screen is opened with the clubId from the intent, not with
                    // an id from clubEntity.
                    rl_club_detailmsg.setOnClickListener(v -> {
                        //立即预约
                        ActivityUtil.startActivity(context, ClubIntroduceReserveActivity.class, "clubId", clubId);
                    });
                    // An empty or null priceDesc hides the discount hint.
                    if (!TextUtils.isEmpty(clubEntity.priceDesc)) {
                        ciDiscountPriceHint.setVisibility(View.VISIBLE);
                        ciDiscountPriceHint.setText(MessageFormat.format("{0}", clubEntity.priceDesc));
                    } else {
                        ciDiscountPriceHint.setVisibility(View.GONE);
                    }
                }

                break;
        }
    }

    @Override
    protected void failure(int tag, String msg) {
        // Nothing extra happens on failure. The views keep whatever the layout and earlier replies
        // set.
        super.failure(tag, msg);
    }

    @OnClick({R.id.ed_back, R.id.ed_consume_record, R.id.ed_bottom_btn})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ed_back:
                onBackPressed();
                break;
            case R.id.ed_consume_record: // 消费记录
                // The record screen needs a card number, so in purchase mode this tap does
                // nothing.
                if (NullUtil.isNotNull(cardNo))
                    ActivityUtil.startActivity(context, MyExclusiveCardConsumeRecordsActivity.class, "cardNo", cardNo);
                break;
            case R.id.ed_bottom_btn:
                // The action depends on the button's current label. In purchase mode
                // initIntentData sets "buy now", while tag 3 sets "buy again" or "use now" by
                // balance.
                switch (ed_bottom_btn.getText().toString()) {
                    case BOTTOM_BTN_TEXT_BUY:
                        // Buying waits until the product reply has arrived, since the price and
                        // name come from productEntity.
                        if (productEntity != null)
                            buy(clubId, productEntity.supplierName, productEntity.price);
                        break;
                    case BOTTOM_BTN_TEXT_AGAIN_BUY:
                        buyAgain();
                        break;
                    case BOTTOM_BTN_TEXT_USE_NOW:
                        useNow();
                        break;
                }
                break;
        }
    }

    private void buy(String clubId, String clubName, double price) {
        // Without a bound phone nothing is opened and no event is logged. UserUtil.isBindPhone
        // decides the check.
        if (UserUtil.isBindPhone(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("clubName", clubName);
            // The total is the count times the unit price, so 2 cards at 199.0 send 398.0.
            bundle.putDouble("goodsPrice", cardCount * price);//商品的金额
            bundle.putString("clubId", clubId);
            bundle.putInt("cardCount", cardCount);
            // The cover comes from the product when it has loaded, and otherwise from the owned
            // card. This keeps the buy-again path working before or without a tag 1 reply.
            bundle.putString("coverImgUrl", productEntity == null ? myExclusiveCard.cover_img_url : productEntity.coverImgUrl);
            bundle.putString("couponCode", couponCode);
            UmengUtil.onEvent(context, "exclusive_card_buy", UserUtil.getNickName());
            ActivityUtil.startActivity(context, ExclusiveSubmitOrderActivity.class, bundle);
        }
    }

    private void buyAgain() {
        // Both paths need a loaded card with a club id, and otherwise return silently.
        if (myExclusiveCard == null || (!NullUtil.isNotNull(myExclusiveCard.clubId)))
            return;
        // Only status 0 allows a repurchase, using the card's own club id, name and price. Any
        // other status shows the club_already_offline_hint message instead.
        if (myExclusiveCard.status == 0) {
            buy(myExclusiveCard.clubId, myExclusiveCard.clubName, myExclusiveCard.price);
        } else {
            SToast.showString(context, R.string.club_already_offline_hint);
        }
    }


    private void useNow() {
        if (myExclusiveCard == null || (!NullUtil.isNotNull(myExclusiveCard.clubId)))
            return;
        // The same status 0 rule applies here. A valid card opens the club's booking screen
        // through ActivityUtil.
        if (myExclusiveCard.status == 0) {
            ActivityUtil.startBuyClubDetailActivity(context, myExclusiveCard.clubId, myExclusiveCard.clubName);
        } else {
            SToast.showString(context, R.string.club_already_offline_hint);
        }
    }

    @Override
    public void initView() {
        super.initView();
        screenWidth = ScreenUtil.getScreenWidth(context);
        // The image is sized from screen width, at 0.494 of the width with a height of 0.715 of
        // that width. A 1080-pixel screen gives 533 by 381.
        imgWidth = (int) (screenWidth * 0.494);
        imgHeight = (int) (imgWidth * 0.715);

        // The card area's height is 0.535 of the screen width minus 10dp. If 10dp is 30 pixels on
        // a 1080-pixel screen, (1080 - 30) * 0.535 = 561.75, which truncates to 561.
        int height = (int) ((screenWidth - DipUtil.dip2px(context, 10)) * 0.535);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ed_card_rl.getLayoutParams();
        layoutParams.height = height;
        ed_card_rl.setLayoutParams(layoutParams);

        UmengUtil.onEvent(context, "exclusive_card_detail", UserUtil.getNickName());

        // The quantity range is 1 to 3. It matches the giveaway rule keys the callback reads.
        scpi_edit_exclusive_num.setMax(3);
        scpi_edit_exclusive_num.setMin(1);
        // Keeps cardCount in step with the picker and shows the bonus for that exact count once
        // productEntity from the tag 1 response has giveaway rules for every value from 1 to 3.
        scpi_edit_exclusive_num.setOnValueChangeCallback(count -> {
            cardCount = count;
            if (productEntity != null && productEntity.exclusiveCardGiveawayRules != null)
                share_get_exclusive_gold_tip.setText(MessageFormat.format("额外赠送{0}元", productEntity.exclusiveCardGiveawayRules.get(count)));
        });
    }

    @Override
    public void initData() {
        // clubId and cardNo must already be set by initIntentData, since every request here is
        // built from them.
        super.initData();
        // Request tags match the cases in success(). Tag 3 is only requested when a card number
        // was passed in. Tags 1 and 3 both set the club name, so whichever answer arrives last
        // wins; a used-up card keeps the plain background.
        SFactory.getStoreService().getExclusivePrivilegeExplain(callback, 2);
        // The product and club requests always use clubId, even in owned-card mode.
        SFactory.getStoreService().getExclusiveDetail(callback, 1, clubId);
        if (NullUtil.isNotNull(cardNo))
            SFactory.getStoreService().getMyExclusiveCardDetail(callback, 3, cardNo);
        SFactory.getClubService().getClubDetail(callback, 4, clubId);
    }


    @Override
    public void initIntentData(Intent intent) {
        // In purchase mode the quantity picker is shown and the button reads "buy now". In
        // owned-card mode the picker is hidden, the consumption-record link is shown, and the
        // button label waits for the tag 3 reply.
        super.initIntentData(intent);
        clubId = intent.getStringExtra("clubId");
        cardNo = intent.getStringExtra("cardNo");
        couponCode = intent.getStringExtra("couponCode");
        if (NullUtil.isNotNull(cardNo)) {
            ed_consume_record.setVisibility(View.VISIBLE);
            number_exclusive_button_layout.setVisibility(View.GONE);
        } else {
            ed_bottom_btn.setText(BOTTOM_BTN_TEXT_BUY);
            number_exclusive_button_layout.setVisibility(View.VISIBLE);
        }
        // This empty background stays until the cover image or a used-up card replaces it.
        ed_card_rl.setBackgroundResource(R.drawable.img_exclusive_empty_bg);
    }

    @Override
    public int getContentViewId() {
        return R.layout.exclusive_detail;
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar fully transparent, with alpha 0 and no offset view, so the top
        // layout draws beneath it.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }
}
