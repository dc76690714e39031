/*
 * Runs a treasure-dig screen where the user picks a club from a horizontal list and taps one of
 * nine chests to spend a dig chance. Each service call passes a request code, and success()
 * switches on that code: 1 loads the club list, 3 the default club, 4 the remaining dig count, 7
 * the dig result, 8 the sign-up count and 10 the count used when the user has no clubs. The
 * current club id and name, the remaining count and the last prize amount and treasure id are
 * shared between these branches, the dialogs and finish(). A dig disables every chest until its
 * code-7 reply or failure arrives. While chances remain, finish() asks the user to confirm before
 * leaving.
 */
package com.lanlador.find.activities.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.view.dialogfragment.PublicDialogFragment;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.adapter.DigTreasureClubsAdapter;
import com.lanlador.find.activities.entity.DigTreasureClubEntity;
import com.lanlador.find.activities.entity.DigTreasureCountEntity;
import com.lanlador.find.activities.entity.DigTreasureRecordEntity;
import com.lanlador.find.activities.event.DigTreasureClubEvent;
import com.lanlador.find.activities.util.DigTreasureDescUtil;
import com.lanlador.find.club.activity.ClubsActivity;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 俱乐部寻宝界面
 */

public class ClubDigTreasureActivity extends BaseActivity {
    @BindView(R.id.recyclerview_layout)
    RelativeLayout recyclerview_layout;
    @BindView(R.id.arrow_lift)
    ImageView arrow_lift;
    @BindView(R.id.arrow_right)
    ImageView arrow_right;
    @BindView(com.zalneto.android.core.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.club_treasure_clubname)
    TextView club_treasure_clubname;
    @BindView(R.id.chest_1_layout)
    RelativeLayout chest_1_layout;
    @BindView(R.id.chest_1_light)
    ImageView chest_1_light;

    @BindView(R.id.chest_2_layout)
    RelativeLayout chest_2_layout;
    @BindView(R.id.chest_2_light)
    ImageView chest_2_light;

    @BindView(R.id.chest_3_layout)
    RelativeLayout chest_3_layout;
    @BindView(R.id.chest_3_light)
    ImageView chest_3_light;


    @BindView(R.id.chest_4_layout)
    RelativeLayout chest_4_layout;
    @BindView(R.id.chest_4_light)
    ImageView chest_4_light;

    @BindView(R.id.chest_5_layout)
    RelativeLayout chest_5_layout;
    @BindView(R.id.chest_5_light)
    ImageView chest_5_light;

    @BindView(R.id.chest_6_layout)
    RelativeLayout chest_6_layout;
    @BindView(R.id.chest_6_light)
    ImageView chest_6_light;

    @BindView(R.id.chest_7_layout)
    RelativeLayout chest_7_layout;
    @BindView(R.id.chest_7_light)
    ImageView chest_7_light;

    @BindView(R.id.chest_8_layout)
    RelativeLayout chest_8_layout;
    @BindView(R.id.chest_8_light)
    ImageView chest_8_light;

    @BindView(R.id.chest_9_layout)
    RelativeLayout chest_9_layout;
    @BindView(R.id.chest_9_light)
    ImageView chest_9_light;
    @BindView(R.id.no_club_tip_layout)
    RelativeLayout no_club_tip_layout;
    @BindView(R.id.no_club_tip)
    TextView no_club_tip;

    /**
     * Light rings that pulse above the chests, filled in initView so that index i matches the
     * chest layout at the same index in layouts.
     */
    ArrayList<ImageView> images = new ArrayList<>();
    /**
     * Clickable chest containers, positioned by index in initView and enabled or disabled together
     * by setChestStatue.
     */
    ArrayList<RelativeLayout> layouts = new ArrayList<>();
    /**
     * Screen size is cached in initView and reused for the chest positions and for sizing the
     * winning dialog.
     */
    private int screenHeight;
    private int screenWidth;
    /**
     * Club the next dig and count request are made for; it comes from the intent, the default-club
     * reply, the first listed club or a list tap.
     */
    private String mCurrentClubId;
    private String mCurrentClubName;
    /**
     * Order number from the intent, sent with the default-club request and with every dig.
     */
    private String mOrderNo;
    private DigTreasureClubsAdapter adapter;
    private PublicDialogFragment openChestDialog;
    /**
     * Refreshed by each code-4 reply; finish() reads it to decide whether to ask before leaving.
     */
    private int userTreasureQuantityCount;//俱乐部寻宝次数
    /**
     * Set each time the open-chest dialog inflates, so the animation listener reaches the chest
     * image of the dialog on screen.
     */
    private ChestDialogHolder holder;
    /**
     * Treasure id and amount of the last win, kept for the share buttons of the winning dialog.
     */
    private String diggedTreasureId;
    private double treasure_amount;
    private PublicDialogFragment userHaveQuantityCount;
    /**
     * Kept so the dialog's own exit button can dismiss it.
     */
    private PublicDialogFragment isOverDialog;
    /**
     * Passed on in the club-change event; it is set from the intent, the default club, the first
     * listed club or a tapped club.
     */
    private int isSupportExclusive;

    @Override
    protected void success(int requestCode, String requestMsg) {
        super.success(requestCode, requestMsg);
        // Each case handles the reply to the request sent with the same code; any other code is
        // left to the base class.
        switch (requestCode) {
            case 1:
                // Club list requested under code 1 from initData and again after a win.
                Pagination<ClubEntity> digTreasureClubEntities = GsonUtil.from(requestMsg, new TypeToken<Pagination<ClubEntity>>() {
                });
                ArrayList<ClubEntity> list = digTreasureClubEntities.list;
                if (NullUtil.isNotNull(list)) {
                    recyclerview_layout.setVisibility(View.VISIBLE);
                    no_club_tip.setVisibility(View.GONE);
                    // The arrow hints are shown only when there are more clubs than fit, so 4 or
                    // more clubs show them and 1 to 3 hide them.
                    if (list.size() > 3) {
                        arrow_lift.setVisibility(View.VISIBLE);
                        arrow_right.setVisibility(View.VISIBLE);
                    } else {
                        arrow_lift.setVisibility(View.GONE);
                        arrow_right.setVisibility(View.GONE);
                    }

                    // A size change means a new list, for example 0 items in the adapter on first
                    // load against 5 clubs returned, so the first club becomes current and its
                    // count is fetched; a reload of the same size keeps the user's choice.
                    if (adapter.getItemCount() != list.size()) {
                        mCurrentClubId = list.get(0).id;
                        mCurrentClubName = list.get(0).name;
                        isSupportExclusive = list.get(0).isSupportExclusive;
                        club_treasure_clubname.setText(mCurrentClubName);
                        if (adapter != null) {
                            adapter.setCurrentClubId(mCurrentClubId);
                        }
                        SFactory.getActivityService().getUserTreasureQuantityCount(callback, 4, mCurrentClubId);
                    }
                    adapter.setList(list);
                } else {
                    no_club_tip.setVisibility(View.VISIBLE);
                    recyclerview_layout.setVisibility(View.GONE);
                    SFactory.getActivityService().getUserTreasureQuantityCountGlobal(callback, 10);
                }
                break;
            case 3:
                // Default club, asked for when the intent lacked a club id or name; a null parse
                // leaves the selection as it was.
                DigTreasureClubEntity digTreasureClubEntity = GsonUtil.from(requestMsg, DigTreasureClubEntity.class);
                if (digTreasureClubEntity != null) {
                    mCurrentClubId = digTreasureClubEntity.clubId;
                    mCurrentClubName = digTreasureClubEntity.name;
                    isSupportExclusive = digTreasureClubEntity.isSupportExclusive;
                    club_treasure_clubname.setText(mCurrentClubName);
                    if (adapter != null) {
                        adapter.setCurrentClubId(mCurrentClubId);
                    }
                    SFactory.getActivityService().getUserTreasureQuantityCount(callback, 4, mCurrentClubId);
                }
                break;
            case 4:
                // Ends the blocking progress that initData shows before its first count request.
                dismissProgressIrrevocable();
                SingleIntResult singleIntResult = GsonUtil.from(requestMsg, SingleIntResult.class);
                // A null parse keeps the previous count.
                if (singleIntResult != null) {
                    userTreasureQuantityCount = singleIntResult.value;
                }
                break;
            case 7:
                // The dig reply has arrived, so chests are clickable again and the count is
                // refreshed whatever the outcome.
                setChestStatue(true);
                SFactory.getActivityService().getUserTreasureQuantityCount(callback, 4, mCurrentClubId);
                SingleResult<DigTreasureRecordEntity> recordEntitySingleResult = GsonUtil.from(requestMsg, new TypeToken<SingleResult<DigTreasureRecordEntity>>() {
                });
                if (recordEntitySingleResult != null) {
                    // The open-chest animation plays first; the result dialog is shown 800 ms
                    // later, after the animation dialog has had time to close.
                    openChexst();
                    new Handler().postDelayed(() -> {
                        if (recordEntitySingleResult.status == 1) {
                            // A win changes club data, so the code-1 list is requested again.
                            SFactory.getFindService().getRecommendContent(callback, 1, 1, null, 6);
                            DigTreasureRecordEntity treasureRecordEntity=recordEntitySingleResult.value;
                            diggedTreasureId=treasureRecordEntity.treasureId;
                            PublicDialogFragment.newInstance(getSupportFragmentManager())
                                    .setLayoutRes(R.layout.dig_treasure_dialog_the_winning)
                                    .addClose(R.id.close_this_dialog)
                                    .setViewListener(v -> {
                                                DigSuccessDialogHolder holder = new DigSuccessDialogHolder(v);
                                                treasure_amount=treasureRecordEntity.amount;
                                                // The dialog takes 87.7% of the screen width and
                                                // 71.2% of its height, for example 947 by 1367
                                                // pixels on a 1080 by 1920 screen.
                                                RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams((int) (screenWidth*0.877),(int) (screenHeight*0.712));
                                                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                                holder.layout.setLayoutParams(layoutParams);
                                                RelativeLayout.LayoutParams dtdtw_amountParams= (RelativeLayout.LayoutParams) holder.dtdtw_amount.getLayoutParams();
                                                dtdtw_amountParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                                dtdtw_amountParams.setMargins(0, (int) (screenHeight*0.14),0,0);
                                                holder.dtdtw_amount.setLayoutParams(dtdtw_amountParams);
                                                // The headline rounds the amount with keep2Decimal,
                                                // while the description below joins the raw double
                                                // into the text.
                                                holder.dtdtw_amount.setText(String.format("获得%s元",StringUtil.keep2Decimal(treasure_amount)));
                                                RelativeLayout.LayoutParams close_this_dialogParams= (RelativeLayout.LayoutParams) holder.close_this_dialog.getLayoutParams();
                                                close_this_dialogParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                                close_this_dialogParams.setMargins(0,(int) (screenHeight*0.15),0,0);
                                                holder.close_this_dialog.setLayoutParams(close_this_dialogParams);
                                                holder.winningMoneyDesc.setText(getString(R.string.dig_treasure_dig_success_hint_previous)+treasure_amount+getString(R.string.yuan_raward));
                                                RelativeLayout.LayoutParams contentParam= (RelativeLayout.LayoutParams) holder.content_layout.getLayoutParams();
                                                contentParam.setMargins(DipUtil.dip2px(context,20), (int) (ScreenUtil.getScreenHeight(context)*0.23),DipUtil.dip2px(context,20),0);
                                                holder.content_layout.setLayoutParams(contentParam);
                                                // The server message, followed by the share prompt,
                                                // is shown only when the message is not empty.
                                                if (NullUtil.isNotNull(recordEntitySingleResult.message)) {
                                                    holder.message.setText(recordEntitySingleResult.message+"\n"+getString(R.string.treasure_share_to_your_friend));
                                                }
                                            }
                                    ).setCancelOutside(false)
                                    .setTag("digTreasureSuccessDialog")
                                    .show();
                        } else if (recordEntitySingleResult.status == -1) {
                            PublicDialogFragment.newInstance(getSupportFragmentManager())
                                    .setLayoutRes(R.layout.dig_treasure_dialog_quantity_exhausted)
                                    .addClose(R.id.dtdqe_close)
                                    .addClickAutoDismiss(R.id.dtdqe_exit, v -> {
                                        // Goes through the overridden finish(), so the
                                        // leave-confirmation dialog can still appear.
                                        finish();
                                    })
                                    .setCancelOutside(false)
                                    .setTag("digTreasureQuantityExhaustedDialog")
                                    .show();
                            //没寻宝机会了
                        } else if (recordEntitySingleResult.status == -2) {
                            //判断是否有寻宝报名机会
                            SFactory.getActivityService().getUserDigTreasureSignCount(callback, 8);
                        } else if (recordEntitySingleResult.status == -4) {
                            //寻宝名额已用完，提示切换其他俱乐部
                            isOverDialog=PublicDialogFragment.newInstance(getSupportFragmentManager())
                                    .setLayoutRes(R.layout.dig_treasure_dialog_quantity_exhausted)
                                    .addClose(R.id.dtdqe_close)
                                    .addClickAutoDismiss(R.id.dtdqe_exit, v -> {
                                        // Dismisses through the stored field, which the builder
                                        // chain set when show() returned.
                                        isOverDialog.dismiss();
                                    })
                                    .setViewListener(v->{
                                        TextView text= (TextView) v.findViewById(R.id.dtdqe_text);
                                        TextView exit= (TextView) v.findViewById(R.id.dtdqe_exit);
                                        text.setText(recordEntitySingleResult.message);
                                        // This second call replaces the server message set on the
                                        // line before with the switch-club text.
                                        text.setText(R.string.dig_treasure_quantity_switch_other);
                                        exit.setText(R.string.continue_treasure);
                                    })
                                    .setCancelOutside(false)
                                    .setTag("digTreasureIsOverDialog")
                                    .show();
                        } else{
                            SingleStringResult result = GsonUtil.from(requestMsg, SingleStringResult.class);
                            SToast.showLong(context,result.message);
                        }
                    }, 800);
                }
                break;
            case 8:
                // Any parsed reply opens the no-quantity dialog; the count fields are not read
                // here.
                SingleResult<DigTreasureCountEntity> from = GsonUtil.from(requestMsg, new TypeToken<SingleResult<DigTreasureCountEntity>>() {
                });
                if (from != null) {
                    cantSign();
                }
                break;
            case 10:
                // A count of 0 shows a fixed no-chance tip; any other value is formatted into the
                // tip by DigTreasureDescUtil.
                int value = GsonUtil.getInt(requestMsg, "value");
                if (value == 0) {
                    no_club_tip.setText("抱歉，您暂无寻宝机会，无法寻宝哦");
                } else {
                    DigTreasureDescUtil.setTreasureDesc12(no_club_tip, value);
                }
                break;
        }
    }

    @Override
    protected void failure(int requestCode, String requestMsg) {
        super.failure(requestCode, requestMsg);
        // Only a failed dig is handled here: the chests are enabled again so the user can retry,
        // and other failures are left to the base class.
        switch (requestCode) {
            case 7:
                setChestStatue(true);
                break;
        }
    }

    /**
     * Shows the no-quantity dialog, filling its sign-in hint with 0 and its reserve hint from
     * DigTreasureDescUtil.
     */
    private void cantSign() {
        PublicDialogFragment.newInstance(getSupportFragmentManager())
                .setLayoutRes(R.layout.dig_treasure_dialog_no_quantity)
                .addClose(R.id.close_this_dialog)
                .setViewListener(v -> {
                    NoQuantityHolder holder = new NoQuantityHolder(v);
                    DigTreasureDescUtil.setSigninHint(holder.dtdne_sign_in_condition, 0);
                    DigTreasureDescUtil.setReserveQuantityHint(holder.dtdne_reserve_condition);
                })
                .setCancelOutside(false)
                .setTag("digTreasureNoQuantityDialog").show();
    }

    /**
     * The back control goes through the overridden finish(), so it can be stopped by the
     * leave-confirmation dialog.
     */
    @OnClick({
            R.id.club_treasure_back
    })
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.club_treasure_back:
                finish();
                break;
        }
    }

    /**
     * Enables or disables all nine chest layouts at once; a disabled view gets no clicks, so a
     * second dig cannot be sent while one is in flight.
     */
    private void setChestStatue(boolean isClick) {
        for (RelativeLayout layout : layouts) {
            layout.setEnabled(isClick);
        }
    }

    /**
     * View fields of the no-quantity dialog, filled in by cantSign.
     */
    class NoQuantityHolder extends ViewHolder {
        @BindView(R.id.dtdne_reserve_condition)
        TextView dtdne_reserve_condition;
        @BindView(R.id.dtdne_sign_in_condition)
        TextView dtdne_sign_in_condition;

        public NoQuantityHolder(View view) {
            super(view);
        }
    }

    /**
     * Chest image of the open-chest dialog that openChexst animates.
     */
    class ChestDialogHolder extends ViewHolder {
        @BindView(R.id.chest_anim_layout)
        RelativeLayout chest_anim_layout;
        @BindView(R.id.chest_anim_chest)
        ImageView chest_anim_chest;

        public ChestDialogHolder(View view) {
            super(view);
        }
    }

    /**
     * Views of the winning dialog; its click handler also covers the navigation and share buttons
     * of that dialog.
     */
    class DigSuccessDialogHolder extends ViewHolder {
        @BindView(R.id.winning_money_desc)
        TextView winningMoneyDesc;
        @BindView(R.id.close_this_dialog)
        ImageView close_this_dialog;
        @BindView(R.id.content_layout)
        LinearLayout content_layout;
        @BindView(com.zalneto.android.core.R.id.message)
        TextView message;
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.dtdtw_amount)
        TextView dtdtw_amount;

        public DigSuccessDialogHolder(View view) {
            super(view);
        }

        @OnClick({
                R.id.go_club,
                R.id.buy_equipment,
                R.id.share_to_wechat,
                R.id.share_to_wechat_moment,
                R.id.share_to_qq,
                R.id.share_to_qzone,
                R.id.share_to_sina
        })
        void share(View view) {
            // Joins the raw double and the currency string, so an amount of 1.5 gives "1.5"
            // followed by that string.
            String moneyStr = treasure_amount + getString(R.string.yuan);
            switch (view.getId()) {
                case R.id.go_club:
                    ActivityUtil.startActivity(context, ClubsActivity.class);
                    break;
                case R.id.buy_equipment:
                    ActivityUtil.startActivity(context, EquipmentMarketActivity.class);
                    break;
                // Each share button passes the treasure id and amount stored by the last win, plus
                // the NAME constant of its platform class.
                case R.id.share_to_wechat:
                    ShareUtil.shareDigTreasure(context, diggedTreasureId, moneyStr, Wechat.NAME);
                    break;
                case R.id.share_to_wechat_moment:
                    ShareUtil.shareDigTreasure(context, diggedTreasureId, moneyStr, WechatMoments.NAME);
                    break;
                case R.id.share_to_qq:
                    ShareUtil.shareDigTreasure(context, diggedTreasureId, moneyStr, QQ.NAME);
                    break;
                case R.id.share_to_qzone:
                    ShareUtil.shareDigTreasure(context, diggedTreasureId, moneyStr, QZone.NAME);
                    break;
                case R.id.share_to_sina:
                    ShareUtil.shareDigTreasure(context, diggedTreasureId, moneyStr, SinaWeibo.NAME);
                    break;
            }
        }

    }

    /**
     * One listener serves all nine chests, so which chest is tapped does not change the request:
     * only the current club id and order number are sent.
     */
    private View.OnClickListener chestListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Chests stay disabled until success() or failure() handles code 7.
            setChestStatue(false);
            SFactory.getActivityService().digTreasure(callback, 7, mCurrentClubId, mOrderNo);
        }
    };

    /**
     * Set only by the exit button of the leave dialog so that the next finish() call skips the
     * dialog and really closes.
     */
    private boolean canFinish = false;

    @Override
    public void finish() {
        // With chances left and no confirmation yet, a dialog is shown in place of closing; with a
        // count of 0 the activity closes at once.
        if (!canFinish && userTreasureQuantityCount > 0) {
            userHaveQuantityCount = PublicDialogFragment.newInstance(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dig_treasure_dialog_have_chance)
                    .addClose(R.id.close)
                    .setViewListener(v -> {
                        TextView text = v.findViewById(R.id.dtdhc_desc);
                        Button exitBtn = v.findViewById(R.id.dtdhc_exit);
                        Button continueBtn = v.findViewById(R.id.dtdhc_continue);
                        DigTreasureDescUtil.setTreasureDesc9(text, userTreasureQuantityCount);
                        // Exit sets the flag first and then calls finish() again, which now
                        // reaches super.finish().
                        exitBtn.setOnClickListener(v1 -> {
                            canFinish = true;
                            finish();
                        });
                        // Continue clears the flag and only closes the dialog, so the activity
                        // stays open.
                        continueBtn.setOnClickListener(v1 -> {
                            canFinish = false;
                            userHaveQuantityCount.dismiss();
                        });
                    })
                    .setCancelOutside(false)
                    .setTag("digTreasureIsOverDialog").show();
        } else {
            super.finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_dig_treasure;
    }

    @Override
    public void initIntentData(Intent getIntent) {
        super.initIntentData(getIntent);
        mCurrentClubId = getIntent.getStringExtra("clubId");
        mCurrentClubName = getIntent.getStringExtra("clubName");
        mOrderNo = getIntent.getStringExtra("orderNo");
        isSupportExclusive = getIntent.getIntExtra("isSupportExclusive", 0);
    }

    @Override
    public void initData() {
        super.initData();
        // The club list request; its reply comes back under code 1.
        SFactory.getFindService().getRecommendContent(callback, 1, 1, null, 6);
        // A club from the intent is used at once with a blocking progress; otherwise the default
        // club for the order is asked for under code 3.
        if (NullUtil.isNotNull(mCurrentClubId) && NullUtil.isNotNull(mCurrentClubName)) {
            showProgressIrrevocable();
            SFactory.getActivityService().getUserTreasureQuantityCount(callback, 4, mCurrentClubId);
        } else {
            SFactory.getActivityService().getDefaultDigTreasureClub(callback, 3, mOrderNo);
        }

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(gridLayoutManager);
        // The adapter starts with the intent's club id, which may be null until a code-1 or code-3
        // reply sets the current club.
        adapter = new DigTreasureClubsAdapter(context,mCurrentClubId);
        recyclerview.setAdapter(adapter);

        // Picking a club updates the selection, posts DigTreasureClubEvent and re-requests the
        // count for that club.
        adapter.setOnItemClickListener((view, position) -> {
            ClubEntity treasureClubEntity = adapter.getListItem(position);
            mCurrentClubId = treasureClubEntity.id;
            mCurrentClubName = treasureClubEntity.name;
            isSupportExclusive=treasureClubEntity.isSupportExclusive;
            club_treasure_clubname.setText(mCurrentClubName);
            EventBus.getDefault().post(new DigTreasureClubEvent(mCurrentClubId,mCurrentClubName,isSupportExclusive));
            adapter.setCurrentClubId(mCurrentClubId);
            SFactory.getActivityService().getUserTreasureQuantityCount(callback, 4, mCurrentClubId);
        });

    }

    @Override
    public void initView() {
        super.initView();
        // Must run before any dig reply, since the winning dialog is sized from these values.
        screenHeight = ScreenUtil.getScreenHeight(context);
        screenWidth = ScreenUtil.getScreenWidth(context);
        club_treasure_clubname.setText(mCurrentClubName);
        images.add(chest_1_light);
        images.add(chest_2_light);
        images.add(chest_3_light);
        images.add(chest_4_light);
        images.add(chest_5_light);
        images.add(chest_6_light);
        images.add(chest_7_light);
        images.add(chest_8_light);
        images.add(chest_9_light);

        layouts.add(chest_1_layout);
        layouts.add(chest_2_layout);
        layouts.add(chest_3_layout);
        layouts.add(chest_4_layout);
        layouts.add(chest_5_layout);
        layouts.add(chest_6_layout);
        layouts.add(chest_7_layout);
        layouts.add(chest_8_layout);
        layouts.add(chest_9_layout);

        // One shared animation scales each light from 1.0 to 1.4 times about its own centre for
        // 1000 ms, then reverses, repeating without end.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setDuration(1000);
        // Each chest is a square one third of the screen width, placed by left and top margins
        // given as fractions of width and height.
        for (int i = 0; i < layouts.size(); i++) {
            final RelativeLayout layout = layouts.get(i);
            layout.setOnClickListener(chestListener);
            // On a 1080 by 1920 screen the side is 356 pixels, and chest 0 gets a left margin of
            // 324 and a top margin of 504.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (screenWidth * 0.33), (int) (screenWidth * 0.33));
            switch (i) {
                case 0:
                    layoutParams.setMargins((int) (screenWidth * 0.3), (int) (screenHeight * 0.263), 0, 0);
                    break;
                case 1:
                    layoutParams.setMargins((int) (screenWidth * 0.625), (int) (screenHeight * 0.281), 0, 0);
                    break;
                case 2:
                    layoutParams.setMargins((int) (screenWidth * 0.052), (int) (screenHeight * 0.368), 0, 0);
                    break;
                case 3:
                    layoutParams.setMargins((int) (screenWidth * 0.416), (int) (screenHeight * 0.434), 0, 0);
                    break;
                case 4:
                    layoutParams.setMargins((int) (screenWidth * 0.066), (int) (screenHeight * 0.553), 0, 0);
                    break;
                case 5:
                    layoutParams.setMargins((int) (screenWidth * 0.336), (int) (screenHeight * 0.630), 0, 0);
                    break;
                case 6:
                    layoutParams.setMargins((int) (screenWidth * 0.632), (int) (screenHeight * 0.576), 0, 0);
                    break;
                case 7:
                    layoutParams.setMargins((int) (screenWidth * 0.072), (int) (screenHeight * 0.777), 0, 0);
                    break;
                case 8:
                    layoutParams.setMargins((int) (screenWidth * 0.544), (int) (screenHeight * 0.775), 0, 0);
                    break;
            }
            layout.setLayoutParams(layoutParams);
            //宝箱上面的光圈
            ImageView light = images.get(i);
            light.startAnimation(scaleAnimation);
        }
        // Sets the no-club tip layout to half opacity through ScreenUtil.
        ScreenUtil.setCoverViewAlpha(no_club_tip_layout,0.5f);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The light animations repeat forever, so they are cleared when the activity is destroyed.
        for (ImageView image : images) {
            image.clearAnimation();
        }
    }

    /**
     * Shows a dialog that shakes the closed chest, plays the open sound, shows the open chest and
     * closes itself; success() shows the result dialog afterwards.
     */
    private void openChexst() {
        openChestDialog = PublicDialogFragment.newInstance(getSupportFragmentManager());
        openChestDialog.setLayoutRes(R.layout.dialog_open_chest)
                .setViewListener(v -> {
                    holder = new ChestDialogHolder(v);
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.shark_anim);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // A new MediaPlayer is made for each animation start and releases
                            // itself when playback ends.
                            MediaPlayer mp = MediaPlayer.create(context, R.raw.open_chest);
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp.start();
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Once the shake ends the image is swapped to the open chest, and the
                            // dialog closes 260 ms later so the open chest stays visible briefly.
                            holder.chest_anim_chest.clearAnimation();
                            holder.chest_anim_chest.setImageResource(R.drawable.treasure_chest_open);
                            new Handler().postDelayed(() -> {
                                openChestDialog.dismiss();
                            }, 260);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    holder.chest_anim_chest.startAnimation(animation);
                }).setTag("digTreasureClubDialog")
                .show();
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar translucent, using the club name view as the offset view.
        StatusBarUtil.setTranslucentForImageView(this, 0, club_treasure_clubname);
    }
}
