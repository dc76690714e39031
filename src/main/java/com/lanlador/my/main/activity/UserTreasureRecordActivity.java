/*
 * Shows a paged list of a user's treasure-dig records. For the signed-in user's own records it
 * also shows a header with used and remaining counts and a money total. getData requests a page of
 * records and, when tag is 24, also starts the header requests. success handles tags 1 to 3, and
 * tag 1 chains the tag 2 request so both counts are shown together. A floating entrance view hides
 * on downward scroll and returns on upward scroll or on tap, and a tap while it is shown opens the
 * treasure screen.
 */
package com.lanlador.my.main.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.base.resultjson.SingleDoubleResult;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.AnimationUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.entity.DigTreasureRecordEntity;
import com.lanlador.find.activities.util.DigTreasureDescUtil;
import com.lanlador.my.main.adapter.UserTreasureRecordAdapter;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.CityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * 用户淘金记录
 */
public class UserTreasureRecordActivity extends BaseRecyclerActivity<DigTreasureRecordEntity> {

    //淘金链接入口宽度
    private int utrl_goto_treasureWidth;
    /**
     * Whether the entrance view is in its shown state. Both the scroll listener and the click
     * handler toggle it and start the matching animation.
     */
    private boolean treasureImgVisible = true;
    /**
     * Makes the scroll listener ignore its first callback, which only clears this flag.
     */
    private boolean firstInit = true;
    /**
     * Header holder. It is null until initHeadView runs, so every use checks it.
     */
    private treasureRecordHolder holder;
    /**
     * True when the records belong to the signed-in user. It decides whether a header layout is
     * used.
     */
    private boolean isMine;
    private String userId;
    /**
     * Used count from the tag 1 response, kept until the tag 2 response arrives so both can be
     * shown together.
     */
    private int usedCount;

    @BindView(R.id.utrl_goto_treasure)
    RelativeLayout utrl_goto_treasure;

    @Override
    public void success(int tag, String body) {
        super.success(tag, body);
        switch (tag) {
            case 1://获取已用淘金次数
                SingleIntResult countResult = GsonUtil.from(body, SingleIntResult.class);
                usedCount = countResult.value;
                // The remaining count is requested only after the used count is stored, so tag 2
                // always sees usedCount already set.
                SFactory.getActivityService().getUserDigTreasureQuantityCount(callback, 2);
                break;
            case 2://获取淘金次数
                SingleIntResult restResult = GsonUtil.from(body, SingleIntResult.class);
                if (holder != null) {
                    DigTreasureDescUtil.setTreasureDesc5(holder.utrh_treasure_desc, usedCount, restResult.value);
                }
                break;
            case 3://获取总金额
                SingleDoubleResult sumMoneyResult = GsonUtil.from(body, SingleDoubleResult.class);
                if (holder != null) {
                    DigTreasureDescUtil.setTreasureDesc6(holder.utrh_treasure_sum_money, sumMoneyResult.value);
                }
                break;
        }
    }

    @Override
    public void failure(int tag, String body) {
        super.failure(tag, body);
    }

    class treasureRecordHolder extends ViewHolder {
        @BindView(R.id.utrh_treasure_desc)
        TextView utrh_treasure_desc;

        @BindView(R.id.utrh_treasure_sum_money)
        TextView utrh_treasure_sum_money;

        public treasureRecordHolder(View itemView) {
            super(itemView);
        }
    }


    @OnClick(R.id.utrl_goto_treasure)
    void gotoTreasure(View view) {
        // A tap on the visible entrance logs an event and opens the treasure screen. A tap on the
        // hidden entrance only brings it back.
        if (treasureImgVisible) {
            UmengUtil.onEvent(context, "digtreasure_entrance_digrecord", UserUtil.getNickName());
            ActivityUtil.startTreasureActivity(this.context);
        } else {
            treasureImgVisible = true;
            AnimationUtil.translationXAndAlpha(utrl_goto_treasure, treasureImgVisible, getTranslationX(), ShowUtil.getMarginBottom(utrl_goto_treasure));
        }
    }

    private int getTranslationX() {
        // Two thirds of the width by integer division: a width of 300 gives 300 / 3 * 2 = 200. The
        // stored width is used when positive, otherwise the view's current width.
        return utrl_goto_treasureWidth > 0 ? utrl_goto_treasureWidth / 3 * 2 : utrl_goto_treasure.getWidth() / 3 * 2;
    }


    @Override
    public int getContentViewId() {
        return R.layout.user_treasure_record_layout;
    }

    @Override
    public int getTitleRes() {
        return R.string.dig_treasure_record;
    }

    @Override
    public BaseRecyclerAdapter<DigTreasureRecordEntity> getAdapter() {
        return new UserTreasureRecordAdapter(context);
    }

    @Override
    public void getData(int tag) {
        SFactory.getActivityService().getUserDiaTreasureRecord(callback, tag, userId, pageNo);
        // Header requests go out only for tag 24, alongside the record page. Other tags load
        // records only.
        if (tag == 24) {
            SFactory.getActivityService().getUserDigTreasureUseQuantityCount(callback, 1);
            SFactory.getActivityService().getUserDigTreasureMoneySum(callback, 3);
        }
    }

    @Override
    public ArrayList<DigTreasureRecordEntity> getList(int tag, String body) {
        Pagination<DigTreasureRecordEntity> pg = GsonUtil.from(body, new TypeToken<Pagination<DigTreasureRecordEntity>>() {
        });
        return pg.list;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        userId = intent.getStringExtra("userId");
        // With no userId extra, the signed-in user's id is used, which also makes isMine true.
        userId = NullUtil.isNotNull(userId) ? userId : UserUtil.getUserId();
        if (userId.equals(UserUtil.getUserId())) {
            isMine = true;
        }
    }

    @Override
    public void initHeadView(View headview) {
        holder = new treasureRecordHolder(headview);
    }

    @Override
    public int getHeadViewLayoutId() {
        // Returns a layout id of 0 for other users' records.
        return isMine ? R.layout.user_treasure_record_header : 0;
    }

    private void isHideTreasureDialog() {
        if (CityUtil.isCurrentCitySupportDigTreasure(context)) {
            utrl_goto_treasure.setVisibility(View.VISIBLE);
        } else {
            utrl_goto_treasure.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        isHideTreasureDialog();
        if (holder != null) {
            // Header texts start at zero counts until the replies to tags 1 to 3 fill them in.
            DigTreasureDescUtil.setTreasureDesc5(holder.utrh_treasure_desc, 0, 0);
            DigTreasureDescUtil.setTreasureDesc6(holder.utrh_treasure_sum_money, 0);
        }

        ScreenUtil.getScreenWidth(context);

        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll deltas within 5 pixels either way leave the entrance as it is, so small
                // jitters don't toggle it.
                if (!firstInit) {
                    if (dy > 5) {//向下滚动
                        if (treasureImgVisible) {
                            treasureImgVisible = false;
                            AnimationUtil.translationXAndAlpha(utrl_goto_treasure, treasureImgVisible, getTranslationX(), ShowUtil.getMarginBottom(utrl_goto_treasure));
                        }
                    } else if (dy < -5) {//向上滚动
                        if (!treasureImgVisible) {
                            treasureImgVisible = true;
                            AnimationUtil.translationXAndAlpha(utrl_goto_treasure, treasureImgVisible, getTranslationX(), ShowUtil.getMarginBottom(utrl_goto_treasure));
                        }
                    }
                } else {
                    firstInit = false;
                }
            }
        };
        refreshRecyclerView.addOnScrollListener(listener);
    }
}
