/*
 * Shows the results of a finished rated match series: a paged list of match groups from the
 * recycler base class, plus a header with a banner of single games, a goal-record list, the user's
 * ranking and a group-ranking tip. initIntentData reads firstGameId, initHeadView creates the
 * header holder and initView wires the goal-record list into it. initData and getData then send
 * service requests that all report through the shared callback; success dispatches on the integers
 * 1 to 4 passed with those calls, while list pages go through getList. The banner pages and
 * shareToWX share bannerEntities, indexed by banner position.
 */
package com.lanlador.fight.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.fight.adapter.MatchCompleteGroupAdapter;
import com.lanlador.fight.adapter.ScoreGroupAdapter;
import com.lanlador.fight.entity.GoldGoalEntity;
import com.lanlador.fight.entity.MatchGroupEntity;
import com.lanlador.fight.entity.RankingEntity;
import com.lanlador.fight.entity.RelationGamelistEntity;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.NumberFormatUtil;
import com.lanlador.util.UserUtil;
import com.view.viewpager_indicator.MZBannerView;
import com.view.viewpager_indicator.holder.MZHolderCreator;
import com.view.viewpager_indicator.holder.MZViewHolder;

import java.text.MessageFormat;
import java.util.ArrayList;

public class MatchRatingCompletedActivity extends BaseRecyclerActivity<MatchGroupEntity> {

    @BindView(R.id.find_empty_network)
    RelativeLayout find_empty_network;
    /**
     * Series id from the launching intent; every service request carries it, so all header and
     * list data describe the same series.
     */
    private String firstGameId;
    /**
     * Header views; created in initHeadView and dereferenced without a null check by success,
     * onPause and onResume, so it must exist before any of those run.
     */
    private CompletedHeadHolder holder;
    /**
     * Adapter of the header's goal-record list; created in initView and refilled by each code 2
     * response.
     */
    ScoreGroupAdapter mScoreGroupAdapter;
    @BindView(R.id.return_home)
    TextView return_home;
    /**
     * Games shown as banner pages; replaced by each code 1 response and read by shareToWX with a
     * page position, so page order and list order must match.
     */
    private ArrayList<RelationGamelistEntity> bannerEntities = new ArrayList<>();


    @Override
    public void success(final int code, String result) {
        super.success(code, result);
        switch (code) {
            case 1:
                final String bannerValue = GsonUtil.getString(result, "value");
                // A missing value leaves the current banner pages and indicator untouched.
                if (bannerValue != null) {
                    bannerEntities = GsonUtil.from(bannerValue, new TypeToken<ArrayList<RelationGamelistEntity>>() {
                    });
                    // A null or empty list only hides the indicator; pages already set stay. With
                    // one game there is nothing to swipe, so the indicator shows only for two or
                    // more games.
                    if (NullUtil.isNotNull(bannerEntities)) {
                        holder.mNormalBanner.setPages(bannerEntities, new MZHolderCreator<BannerPaddingViewHolder>() {
                            @Override
                            public BannerPaddingViewHolder createViewHolder() {
                                return new BannerPaddingViewHolder();
                            }
                        });
                        // Started after setPages so the banner runs with the new pages.
                        holder.mNormalBanner.start();
                        if (bannerEntities.size() > 1) {
                            holder.mNormalBanner.setIndicatorVisible(true);
                        } else {
                            holder.mNormalBanner.setIndicatorVisible(false);
                        }
                    } else {
                        holder.mNormalBanner.setIndicatorVisible(false);
                    }
                }
                break;
            case 2:
                String goalValue = GsonUtil.getString(result, "value");
                int status = GsonUtil.getInt(result, "status");
                // Status 0 shows the goal records, 201 hides the section, and any other status
                // leaves its visibility as it was.
                switch (status) {
                    case 0:
                        if (goalValue != null) {

                            // Goal records arrive as a list of lists, which is handed whole to the
                            // adapter; a null value under status 0 changes nothing.
                            ArrayList<ArrayList<GoldGoalEntity>> goalEntityArrayList = GsonUtil.from(goalValue,
                                    new TypeToken<ArrayList<ArrayList<GoldGoalEntity>>>() {
                                    });
                            if (goalEntityArrayList != null) {
                                holder.goal_record_or_report_record.setVisibility(View.VISIBLE);
                                mScoreGroupAdapter.setList(goalEntityArrayList);
                            } else {
                                holder.goal_record_or_report_record.setVisibility(View.GONE);
                            }

                        }
                        break;
                    case 201:
                        holder.goal_record_or_report_record.setVisibility(View.GONE);
                        break;
                }
                break;
            case 3:
                String rankingValue = GsonUtil.getString(result, "value");
                RankingEntity rankingEntity = GsonUtil.from(rankingValue, RankingEntity.class);
                if (rankingEntity != null){
                    GlideUtil.displayCircleHeader(holder.fcmgri_header_1, UserUtil.getUserHead());
                    // The arrow follows the sign of rankChange: 2 shows the up arrow, -1 the down
                    // arrow, and 0 hides the arrow.
                    if (rankingEntity.rankChange > 0){
                        holder.iv_tag_match.setVisibility(View.VISIBLE);
                        holder.iv_tag_match.setImageResource(R.drawable.arrow_up);
                    }else if (rankingEntity.rankChange < 0){
                        holder.iv_tag_match.setVisibility(View.VISIBLE);
                        holder.iv_tag_match.setImageResource(R.drawable.arrow_down);
                    }else {
                        holder.iv_tag_match.setVisibility(View.GONE);
                    }
                    // A ranking above zero is shown as a number, formatted by MessageFormat with
                    // grouping, so 5 shows "5" and 1234 shows "1,234"; zero or less shows "-".
                    holder.fcmgri_ranking.setText(MessageFormat.format("{0}",rankingEntity.ranking > 0 ? rankingEntity.ranking : "-"));
                }
                break;
            case 4: //战斗力分组排名提示
                int tipsStatus = GsonUtil.getInt(result, "status");
                // Only status 0 replaces the tip text; otherwise the earlier text stays.
                if (tipsStatus == 0) {
                    String message = GsonUtil.getString(result, "message");
                    holder.tv_groups_tips.setText(message);
                }
                break;
        }
    }


    @Override
    public void failure(int code, String result) {
        super.failure(code, result);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused while the screen is in the background and started again in
        // onResume.
        if (holder.mNormalBanner != null) {
            holder.mNormalBanner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (holder.mNormalBanner != null) {
            holder.mNormalBanner.start();
        }
    }

    /**
     * 轮播中每场比赛的视图
     */
    public class BannerPaddingViewHolder implements MZViewHolder<RelationGamelistEntity> {
        /**
         * Views found once in createView and reused by onBind, so each holder instance serves the
         * one page view it created.
         */
        private ImageView user_winer_head_left;
        private ImageView user_winer_head_right;
        private ImageView is_win_img_left;
        private ImageView is_win_img_right;
        private TextView match_vs;
        private TextView show_score_left;
        private TextView show_score_right;

        private ImageView share_wechat;
        private ImageView share_wechat_comment;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_match_gallery_area, null);
            user_winer_head_left = (ImageView) view.findViewById(R.id.user_winer_head_left);
            user_winer_head_right = (ImageView) view.findViewById(R.id.user_winer_head_right);

            is_win_img_left = (ImageView) view.findViewById(R.id.is_win_img_left);
            is_win_img_right = (ImageView) view.findViewById(R.id.is_win_img_right);

            match_vs = (TextView) view.findViewById(R.id.match_vs);
            show_score_left = (TextView) view.findViewById(R.id.show_score_left);
            show_score_right = (TextView) view.findViewById(R.id.show_score_right);

            share_wechat = (ImageView) view.findViewById(R.id.share_wechat);
            share_wechat_comment = (ImageView) view.findViewById(R.id.share_wechat_comment);
            return view;
        }

        @Override
        public void onBind(Context context, final int position, final RelationGamelistEntity data) {
            GlideUtil.displayCircleHeader(user_winer_head_left, data.avatar1);
            GlideUtil.displayCircleHeader(user_winer_head_right, data.avatar2);
            // position is zero-based, so adding 1 makes the first page show game number one.
            match_vs.setText(MessageFormat.format("{0}", "第" + NumberFormatUtil.numberToChinese(position + 1) + "场"));

            show_score_left.setText(MessageFormat.format("{0}", data.score1));
            show_score_right.setText(MessageFormat.format("{0}", data.score2));

            // A winner equal to userId1 gets the winner badge on the left; any other non-null
            // winner gets it on the right; a null winner shows the draw badge on both sides. Each
            // branch sets the visibility of both badges.
            if (data.winUserId != null) {
                if (data.winUserId.equals(data.userId1)) {//左边赢了
                    is_win_img_left.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_winnerbg_max));

                    is_win_img_left.setVisibility(View.VISIBLE);
                    is_win_img_right.setVisibility(View.INVISIBLE);
                } else {//右边赢了
                    is_win_img_right.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_winnerbg_max));

                    is_win_img_left.setVisibility(View.INVISIBLE);
                    is_win_img_right.setVisibility(View.VISIBLE);
                }
            } else {
                is_win_img_left.setVisibility(View.VISIBLE);
                is_win_img_right.setVisibility(View.VISIBLE);
                is_win_img_left.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_drawbg_max));
                is_win_img_right.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_drawbg_max));
            }
            // Both listeners capture this page's position, which shareToWX uses to pick the game;
            // type 2 shares to WeChat Moments and type 1 to a WeChat chat.
            share_wechat_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareToWX(position, 2);
                }
            });
            share_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareToWX(position, 1);
                }
            });

        }
    }


    /**
     * Holder for the header views; the binding class fills these fields from the header layout.
     */
    class CompletedHeadHolder extends RecyclerViewHolder {
        @BindView(R.id.banner_normal)
        MZBannerView mNormalBanner;
        @BindView(R.id.fcmgri_ranking)
        TextView fcmgri_ranking;
        @BindView(R.id.iv_tag_match)
        ImageView iv_tag_match;
        @BindView(R.id.fcmgri_header_1)
        ImageView fcmgri_header_1;
        @BindView(R.id.as_score_recyclerview)
        RecyclerView as_score_recyclerview;
        @BindView(R.id.tv_groups_tips)
        TextView tv_groups_tips;
        @BindView(R.id.goal_record_or_report_record)
        LinearLayout goal_record_or_report_record;

        public CompletedHeadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 分享内容
     */
    private void shareToWX(int position, int type) {
        // A null or empty list shares nothing; get assumes position is inside the current list,
        // which holds when it came from the current banner pages.
        if (NullUtil.isNotNull(bannerEntities)) {
            RelationGamelistEntity relationGamelistEntity = bannerEntities.get(position);
            // Games without a gameId are not shared. The content text joins name1, score1, score2
            // and name2, so names A and B with scores 3 and 1 give a sentence containing "A",
            // "3:1" and "B".
            if (relationGamelistEntity != null && relationGamelistEntity.gameId != null) {
                String title = "17SNK K8战绩";
                String content = relationGamelistEntity.name1 + "以" + relationGamelistEntity.score1 + ":" + relationGamelistEntity.score2 + "完成对" + relationGamelistEntity.name2 + "的挑战";
                // A chat share uses the fixed title with the content; a Moments share uses the
                // content as both title and text.
                if (type == 1) {
                    ShareUtil.shareOdds(context, Wechat.NAME, title, content, relationGamelistEntity.gameId);
                } else {
                    ShareUtil.shareOdds(context, WechatMoments.NAME, content, content, relationGamelistEntity.gameId);
                }
            }
        }
    }

    @Override
    public BaseRecyclerAdapter<MatchGroupEntity> getAdapter() {
        return new MatchCompleteGroupAdapter(context);
    }

    @Override
    public void getData(int pageNum) {
        // Each page load also repeats the code 4 group-tip request, so the tip is refreshed along
        // with the list.
        SFactory.getMatchService().queryMatchRatingRelationGroup(callback, pageNum, firstGameId);
        SFactory.getMatchService().queryMatchRatingGroupAward(callback, 4, firstGameId);//查询分组排名
    }

    @Override
    public ArrayList<MatchGroupEntity> getList(int code, String result) {
        // A null result yields null instead of an empty list.
        ArrayList<MatchGroupEntity> teamEntities = null;
        if (result != null) {
            String value = GsonUtil.getString(result, "value");
            teamEntities = GsonUtil.from(value, new TypeToken<ArrayList<MatchGroupEntity>>() {
            });
        }
        return teamEntities;
    }

    @Override
    public void initData() {
        super.initData();
        //获取 当前赛事信息
        SFactory.getMatchService().getClubMatchRatingRelationGamelist(callback, 1, firstGameId);
        SFactory.getMatchService().queryRelationGold(callback, 2, firstGameId);
        SFactory.getMatchService().queryMatchRatingRelationRank(callback, 3, firstGameId);
    }

    @OnClick({R.id.return_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_home:
                // If the main activity is already on the stack, the stack is popped back to it;
                // otherwise a new one is started.
                Activity activity = ActivityStackUtil.getInstanse().getActivityByClass(SNKMainActivity.class);
                if (activity != null) {
                    ActivityStackUtil.getInstanse().popUntilActivity(SNKMainActivity.class);
                } else {
                    ActivityUtil.startActivity(context, SNKMainActivity.class);
                }
                break;
        }
    }

    @Override
    public int getHeadViewLayoutId() {
        // Header layout whose views initHeadView wraps in the holder.
        return R.layout.match_complete_header;
    }

    @Override
    public void initHeadView(View headview) {
        super.initHeadView(headview);
        holder = new CompletedHeadHolder(headview);
    }

    @Override
    public void initView() {
        super.initView();
        refreshRecyclerView.setLoadingMoreEnabled(false);
        // The goal-record list is a vertical list inside the header; this needs holder to have
        // been set by initHeadView already.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.as_score_recyclerview.setLayoutManager(linearLayoutManager);
        mScoreGroupAdapter = new ScoreGroupAdapter(context);
        holder.as_score_recyclerview.setAdapter(mScoreGroupAdapter);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // If the extra is absent this is null, and null is then sent with every request.
        firstGameId = intent.getStringExtra("firstGameId");
    }


    @Override
    public boolean isSupportLoadmore() {
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.act_match_complete;
    }
}
