/*
 * Shows the detail of an order that has just been paid, as a header above a list of users in the
 * same club, and runs a chain of promotional dialogs driven by network replies. initData asks for
 * the order (reply code 1) and for the gold-gift record status (code 7); success and failure
 * dispatch each reply by its code. A status-0 code-7 reply opens an introduction dialog, whose
 * share buttons post a delayed gift request (code 8), and a status-0 code-8 reply opens a paid-out
 * dialog. Closing the introduction dialog, a non-zero or failed code 7, or dismissing the paid-out
 * dialog each request code 4, whose reply requests code 3, which may open the dig-treasure chance
 * dialog. The OrderHolder built in initHeadView holds the header views that every handler writes
 * to.
 */
package com.lanlador.my.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.view.dialogfragment.PublicDialogFragment;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.util.DigTreasureDescUtil;
import com.lanlador.my.order.adapter.UserBasicInfoListAdapter;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.publics.share.listener.ShareStatusListener;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

public class MyPaySuccessOrderDetailActivity extends BaseRecyclerActivity<UserEntity> {
    /**
     * Created in initHeadView. success and getList write to its views, so it has to exist before
     * their replies are handled.
     */
    private OrderHolder holder;
    /**
     * Read from the intent and -1 when absent, in which case initIntentData finishes the activity.
     * A value of 4 adds a code-5 request once the order arrives, and the value is forwarded to
     * MyOrderDetailActivity.
     */
    private int orderType;
    private String orderNo;
    private OrderEntity orderEntity;
    /**
     * A value of 1 shows the willing-to-line-up tip in initView; the intent default is -1.
     */
    private int isSupportQueue;
    /**
     * Assigned only in getTitleRes. When true, the header shows the creation date instead of the
     * time frame and hides the invite and interview views.
     */
    private boolean isFromBuyOrder;
    /**
     * The introduction dialog; its own dismiss listener sets this back to null.
     */
    private PublicDialogFragment aboutLineUpDialog;
    private PublicDialogFragment paidOutDialog;
    private PublicDialogFragment digTreasureReceiverDialog;
    /**
     * Stays -1 until a what-8 response arrives, and returns to -1 when the paid-out dialog is
     * dismissed. onResume re-shows the paid-out dialog while the stored status is 0.
     */
    private int paidOutDialogStatue = -1;//0显示已发金币；1 未发金币
    private int digTreasureAmountMoney;// 挖宝活动支付金额

    /**
     * Each branch parses json into the result type its request returns; codes with no branch get
     * only the base handling.
     */
    @Override
    public void success(int what, String json) {
        super.success(what, json);
        switch (what) {
            case 1:
                orderEntity = GsonUtil.from(json, OrderEntity.class);
                // The membership query is issued only for order type 4, and its reply comes back
                // on code 5.
                if (orderType == 4)
                    SFactory.getMyAccountService().getIsMenberShip(callback, 5);

                // Spaces the last eight characters into two groups of four after the rest. For
                // ABCD12345678 the tail 12345678 becomes " 1234 5678", giving ABCD 1234 5678.
                if (NullUtil.isNotNull(orderEntity.orderNo)) {
                    String str = orderEntity.orderNo.substring(orderEntity.orderNo.length() - 8, orderEntity.orderNo.length());
                    StringBuilder sb = new StringBuilder(str);
                    sb.insert(4, " ");
                    sb.insert(0, " ");
                    holder.receiver_order_order_number.setText(String.format("%s%s", orderEntity.orderNo.substring(0, orderEntity.orderNo.length() - 8), sb.toString()));
                }

                holder.receiver_order_club_name.setText(orderEntity.clubName);
                // Bought orders show when the order was created; other orders show the booked time
                // frame.
                if (isFromBuyOrder) {
                    holder.receiver_order_order_time.setText(orderEntity.createDate);
                } else {
                    holder.receiver_order_order_time.setText(orderEntity.timeframeDesc);
                }
                holder.receiver_order_status_text.setText(orderEntity.statusText);
                holder.receiver_order_order_ball_type.setText(orderEntity.tableTypeName);
                // actualAmount is parsed as a Double before StringUtil formats it as a price.
                holder.receiver_order_order_money.setText(StringUtil.formatPriceStr(Double.valueOf(orderEntity.actualAmount)));
                GlideUtil.displayMedium(holder.receiver_order_img, orderEntity.clubImgUrl);
                // Status 4 is shown in orange; every other status uses the primary dark text
                // color.
                switch (orderEntity.status) {
                    case 4:
                        holder.receiver_order_status_text.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                        break;
                    default:
                        holder.receiver_order_status_text.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                }
                break;
            case 3:
                SingleIntResult singleIntResult = GsonUtil.from(json, SingleIntResult.class);
                // The chance dialog opens only on a successful reply that reports at least one
                // chance.
                if (singleIntResult.status == 0 && singleIntResult.value>0){
                    treasureDialogObtainChance(singleIntResult.value);
                }
                break;
            case 4:
                SingleIntResult SingleIntResult = GsonUtil.from(json, SingleIntResult.class);
                // Stores the amount, then asks for this order's dig-treasure count under code 3,
                // so each code-4 reply leads to a code-3 request.
                digTreasureAmountMoney = SingleIntResult.value;
                SFactory.getActivityService().getDigTreasureQuantity(callback,3,orderNo);
                break;
            case 5:
                SingleIntResult intResult = GsonUtil.from(json, SingleIntResult.class);

                break;
            case 7:
                SingleStringResult status = GsonUtil.from(json, SingleStringResult.class);
                // Status 0 means value holds a gift amount, which is parsed as a double for the
                // introduction dialog. Any other status skips the dialog and goes straight to the
                // code-4 request.
                if (status.status == 0) {
                    activityIntroduction(Double.parseDouble(status.value));
                }else {
                    SFactory.getActivityService().getAmountTotalMoney(callback, 4);
                }
                break;
            case 8:
                SingleIntResult singIntResult = GsonUtil.from(json, SingleIntResult.class);
                // Stored before the check so that onResume sees the same status the dialog was
                // opened for.
                paidOutDialogStatue = singIntResult.status;
                if (singIntResult.status == 0) {
                    activityPaidOut();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is set by the what-8 handler and cleared when the paid-out dialog is
        // dismissed, so the dialog opens again on resume only until it has been closed.
        if (paidOutDialogStatue == 0) {
            activityPaidOut();
        }
    }

    @Override
    public void failure(int what, String error) {
        super.failure(what, error);
        // A failed gift-status request still continues the chain at code 4, just as a non-zero
        // status does.
        switch (what) {
            case 7:
                SFactory.getActivityService().getAmountTotalMoney(callback, 4);
                break;
        }
    }

    /**
     * Builds the dig-treasure chance dialog for treasureTimes chances. Its button logs a UmengUtil
     * event and opens the treasure activity for the loaded order's club, and tapping outside does
     * not close it.
     */
    private void treasureDialogObtainChance(int treasureTimes) {
        digTreasureReceiverDialog = PublicDialogFragment.newInstance(getSupportFragmentManager());
        digTreasureReceiverDialog.setLayoutRes(R.layout.dig_treasure_dialog_obtain_chance)
                .addClose(R.id.close_this_dialog)
                .addClickAutoDismiss(R.id.go_to_dig_treasure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UmengUtil.onEvent(context, "digtreasure_entrance_reserve", UserUtil.getNickName());
                        ActivityUtil.startTreasureActivity(context, orderEntity.clubId, orderEntity.clubName, orderEntity.isSupportExclusive, orderEntity.orderNo);
                    }
                }).setViewListener(new PublicDialogFragment.BindViewListener() {
            @Override
            public void bindView(View v) {
                TextView dtdpc_desc = (TextView) v.findViewById(R.id.dtdpc_desc);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dtdpc_desc.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // Places the description 20.5% of the screen height from the top; on a 1920-pixel
                // screen, (int)(1920*0.205) gives 393 px.
                params.setMargins(0, (int) (ScreenUtil.getScreenHeight(context) * 0.205), 0, 0);
                dtdpc_desc.setLayoutParams(params);
                ImageView close_this_dialog = (ImageView) v.findViewById(R.id.close_this_dialog);
                RelativeLayout.LayoutParams close_this_dialog_params = new RelativeLayout.LayoutParams(DipUtil.dip2px(context, 50), DipUtil.dip2px(context, 50));
                close_this_dialog_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // The close button is a 50 dp square at the right edge. It sits 10.8% of the
                // screen height down (207 px on a 1920-pixel screen) and 5 dp from the right.
                close_this_dialog_params.setMargins(0, (int) (ScreenUtil.getScreenHeight(context) * 0.108), DipUtil.dip2px(context, 5), 0);
                close_this_dialog.setLayoutParams(close_this_dialog_params);

                DigTreasureDescUtil.setTreasureDesc8(dtdpc_desc,treasureTimes);
            }
        }).setTag("digTreasureClubDialog").setCancelOutside(false).show();
    }

    /**
     * 活动介绍
     */
    private void activityIntroduction(final double kgoldAmount) {
        // Builds a dialog that cannot be cancelled, showing kgoldAmount. Its close button and its
        // five share buttons all go to shareListener.
        aboutLineUpDialog = PublicDialogFragment.newInstance(getSupportFragmentManager());
        aboutLineUpDialog.updataConfig(0.8f, 1, -1, -1);
        aboutLineUpDialog.setCancelable(false);
        aboutLineUpDialog.setLayoutRes(R.layout.dialog_activity_receive_member)
                .setViewListener(new PublicDialogFragment.BindViewListener() {
                    @Override
                    public void bindView(View v) {
                        int screenHeight = ScreenUtil.getScreenHeight(context);
                        int screenWidth = ScreenUtil.getScreenWidth(context);
                        ImageView close = (ImageView) v.findViewById(R.id.activity_close);
                        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(DipUtil.dip2px(context, 25), DipUtil.dip2px(context, 25));
                        int margin = DipUtil.dip2px(context, 10);
                        closeParams.setMargins(margin, margin, margin, margin);
                        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        closeParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                        close.setLayoutParams(closeParams);

                        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.activity_bg);
                        // The background is sized to 87.7% of the screen width and 61.2% of its
                        // height, which is 947 by 1175 px on a 1080x1920 screen.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (screenWidth * 0.877), (int) (screenHeight * 0.612));
                        layout.setLayoutParams(layoutParams);

                        TextView tv = (TextView) v.findViewById(R.id.activity_tv);
                        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The text starts 30% of the screen height down, which is 576 px on a
                        // 1920-pixel screen.
                        tvParams.setMargins(0, (int) (screenHeight * 0.3), 0, 0);
                        tvParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        tv.setLayoutParams(tvParams);
                        // The amount is shown rounded to two decimals by StringUtil.keep2Decimal.
                        DigTreasureDescUtil.setTreasureDesc11(tv, StringUtil.keep2Decimal(kgoldAmount));
                        close.setOnClickListener(shareListener);
                        v.findViewById(R.id.activity_share_wechat).setOnClickListener(shareListener);
                        v.findViewById(R.id.activity_share_wechatmoments).setOnClickListener(shareListener);
                        v.findViewById(R.id.activity_share_qq).setOnClickListener(shareListener);
                        v.findViewById(R.id.activity_share_qzone).setOnClickListener(shareListener);
                        v.findViewById(R.id.activity_share_sina).setOnClickListener(shareListener);
                    }
                }).setCancelOutside(false).setTag("aboutLineUpDialog").show();
        // This listener only clears the field on dismissal; the code-4 request made on close comes
        // from shareListener instead.
        aboutLineUpDialog.setOnDismissLister(new PublicDialogFragment.OnDismissLister() {
            @Override
            public void Dismiss() {
                aboutLineUpDialog = null;
            }
        });
    }

    /**
     * Shared by both promotional dialogs. The paid-out dialog's I-know button and the introduction
     * dialog's close and five share buttons are told apart by view id.
     */
    private View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.activity_i_know:
                    // Dismissing fires the paid-out dialog's dismiss listener, which requests code
                    // 4 and resets paidOutDialogStatue.
                    paidOutDialog.dismiss();
                    break;
                case R.id.activity_close:
                    aboutLineUpDialog.dismiss();
                    // Closing without sharing goes directly to the code-4 request and never asks
                    // for the gold gift.
                    SFactory.getActivityService().getAmountTotalMoney(callback, 4);

                    break;
                case R.id.activity_share_wechat:
                    shareTo(Wechat.NAME);
                    break;
                case R.id.activity_share_wechatmoments:
                    shareTo(WechatMoments.NAME);
                    break;
                case R.id.activity_share_qq:
                    shareTo(QQ.NAME);
                    break;
                case R.id.activity_share_qzone:
                    shareTo(QZone.NAME);
                    break;
                case R.id.activity_share_sina:
                    shareTo(SinaWeibo.NAME);
                    break;
            }
        }
    };

    /**
     * 分享
     */
    private void shareTo(String platformName) {
        //发起分享后去领金币
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 3000 ms after the share starts, on the thread that created the Handler, and
                // asks for the gold gift under code 8 whatever the share result is.
                SFactory.getClubService().getUserAccountKgoldGive(callback, 8);
            }
        }, 3000);

        // The introduction dialog closes before the share screen opens, and its dismiss listener
        // then clears aboutLineUpDialog.
        aboutLineUpDialog.dismiss();
        // All three share callbacks are empty, so the code-8 request posted above does not depend
        // on the share result.
        ShareUtil.shareAppActivity(context, platformName, new ShareStatusListener() {
            @Override
            public void shareSuccess(Platform platform) {

            }

            @Override
            public void shareFailed(Platform platform) {

            }

            @Override
            public void shareCancel(Platform platform) {

            }
        });
    }

    /**
     * 已发金币
     */
    private void activityPaidOut() {
        // Unlike the introduction dialog, this one can be dismissed by tapping outside, and its
        // dismiss listener keeps the dialog chain going.
        paidOutDialog = PublicDialogFragment.newInstance(getSupportFragmentManager());
        paidOutDialog.updataConfig(0.8f, 1, -1, -1);

        paidOutDialog.setLayoutRes(R.layout.dialog_activity_paid_out)
                .setViewListener(new PublicDialogFragment.BindViewListener() {
                    @Override
                    public void bindView(View v) {
                        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.activity_bg);
                        int screenHeight = ScreenUtil.getScreenHeight(context);
                        int screenWidth = ScreenUtil.getScreenWidth(context);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (screenWidth * 0.877), (int) (screenHeight * 0.612));
                        layout.setLayoutParams(layoutParams);
                        // A top padding of 30% of the screen height pushes the text down inside
                        // the background.
                        layout.setPadding(0, (int) (screenHeight * 0.3), 0, 0);
                        ((TextView) v.findViewById(R.id.activity_tv)).setText(R.string.activity_text4);
                        v.findViewById(R.id.activity_i_know).setOnClickListener(shareListener);
                    }
                }).setCancelOutside(true).setTag("aboutLineUpDialog").show();

        paidOutDialog.setOnDismissLister(new PublicDialogFragment.OnDismissLister() {
            @Override
            public void Dismiss() {
                // Dismissal continues the chain with a code-4 request before it clears the
                // dialog's state.
                SFactory.getActivityService().getAmountTotalMoney(callback, 4);
                paidOutDialog = null;
                paidOutDialogStatue = -1;
            }
        });
    }

    @Override
    public BaseRecyclerAdapter<UserEntity> getAdapter() {
        // The rows below the header are drawn by UserBasicInfoListAdapter.
        return new UserBasicInfoListAdapter(context);
    }

    @Override
    public void getData(int page) {
        // The page number is passed straight through; the list holds the users in the same club as
        // this order.
        SFactory.getClubService().getUserInSameClub(callback, page, orderNo);
    }

    @Override
    public ArrayList<UserEntity> getList(int what, String json) {
        ArrayList<UserEntity> userEntityArrayList = GsonUtil.from(json, new TypeToken<ArrayList<UserEntity>>() {
        });
        // The "recently" label is shown only when the list has at least one user; a null or empty
        // list hides it.
        if (null != userEntityArrayList && userEntityArrayList.size() != 0) {
            holder.receiver_order_recently_layout.setVisibility(View.VISIBLE);
        } else {
            holder.receiver_order_recently_layout.setVisibility(View.GONE);
        }
        return userEntityArrayList;
    }

    @Override
    public boolean isSupportLoadmore() {
        // Load-more is turned off for this list.
        return false;
    }

    @Override
    public int getHeadViewLayoutId() {
        return R.layout.my_receiver_order_pay_success_detail;
    }

    @Override
    public void initHeadView(View headView) {
        // The header view is bound once here, and every header update goes through this holder.
        holder = new OrderHolder(headView);
    }

    @Override
    public void initView() {
        super.initView();
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // The image is one third of the screen width and width/3.8 tall: 360 by 284 px on a
        // 1080-pixel screen. The club info row is 20 dp taller than the image.
        int img_width = screenWidth / 3;
        int img_height = (int) ((double) screenWidth / 3.8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DipUtil.dip2px(context, 20) + img_height);
        params.setMargins(0, DipUtil.dip2px(context, 10), 0, 0);
        holder.receiver_order_club_info_layout.setLayoutParams(params);
        RelativeLayout.LayoutParams img_params = new RelativeLayout.LayoutParams(img_width, img_height);
        holder.receiver_order_img.setLayoutParams(img_params);
        // Bought orders hide the divider, the invite button and the interview section.
        if (isFromBuyOrder) {
            holder.receiver_order_vertical_line.setVisibility(View.GONE);
            holder.receiver_order_invite_friend.setVisibility(View.GONE);
            holder.receiver_order_interview_layout.setVisibility(View.GONE);
        }
        // The tip is shown only for the value 1; otherwise it keeps the visibility set in the
        // layout.
        if (isSupportQueue == 1)
            holder.receiver_order_willing_line_up_tip.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        // Both requests start here; their replies come back on codes 1 and 7.
        SFactory.getMyAccountService().getMyOrdersDetail(callback, 1, orderNo);
        SFactory.getClubService().getKgoldGiveRecordStatus(callback, 7);//查询金币赠送记录状态
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        orderNo = intent.getStringExtra("orderNo");
        orderType = intent.getIntExtra("orderType", -1);
        isSupportQueue = intent.getIntExtra("isSupportQueue", -1);
        // Without an order type the activity finishes; orderNo is not checked.
        if (orderType == -1) {
            finish();
        }
    }

    @Override
    public int getTitleRes() {
        // The flag is read here while the title is chosen, and this is the only place it is set.
        isFromBuyOrder = getIntent().getBooleanExtra("isFromBuyOrder", false);
        return isFromBuyOrder ? R.string.buy_order_succeed : R.string.receive_succeed;
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_pay_success_order_detail_layout;
    }

    /**
     * Holds the header views, which are bound by annotation. onViewClick is bound to the look-at
     * and invite-friend views.
     */
    class OrderHolder extends ViewHolder {
        @BindView(R.id.receiver_order_status_text)
        TextView receiver_order_status_text;
        @BindView(R.id.receiver_order_order_number)
        TextView receiver_order_order_number;
        @BindView(R.id.receiver_order_img)
        ImageView receiver_order_img;
        @BindView(R.id.receiver_order_club_name)
        TextView receiver_order_club_name;
        @BindView(R.id.receiver_order_order_time)
        TextView receiver_order_order_time;
        @BindView(R.id.receiver_order_order_ball_type)
        TextView receiver_order_order_ball_type;
        @BindView(R.id.receiver_order_order_money)
        TextView receiver_order_order_money;
        @BindView(R.id.receiver_order_club_info_layout)
        RelativeLayout receiver_order_club_info_layout;
        @BindView(R.id.receiver_order_recently_layout)
        TextView receiver_order_recently_layout;
        @BindView(R.id.receiver_order_vertical_line)
        View receiver_order_vertical_line;
        @BindView(R.id.receiver_order_invite_friend)
        TextView receiver_order_invite_friend;
        @BindView(R.id.receiver_order_willing_line_up_tip)
        TextView receiver_order_willing_line_up_tip;
        @BindView(R.id.receiver_order_interview_layout)
        LinearLayout receiver_order_interview_layout;

        public OrderHolder(View itemView) {
            super(itemView);
        }

        @OnClick({R.id.receiver_order_look_at, R.id.receiver_order_invite_friend})
        void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.receiver_order_invite_friend:
                    // Sharing depends on the order reply; until it arrives orderEntity is null and
                    // the click does nothing.
                    if (orderEntity != null)
                        ShareUtil.shareOrder(MyPaySuccessOrderDetailActivity.this.context, orderEntity.orderName, orderEntity.orderNo);
                    break;
                case R.id.receiver_order_look_at:
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    bundle.putInt("orderType", orderType);
                    ActivityUtil.startActivity(MyPaySuccessOrderDetailActivity.this.context, MyOrderDetailActivity.class, bundle);
                    // Removes this activity from the app's activity stack before it finishes, so
                    // the full detail screen takes its place.
                    ActivityStackUtil.getInstanse().popActivity(MyPaySuccessOrderDetailActivity.class);
                    finish();
                    break;

            }
        }
    }

}
