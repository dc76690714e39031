/*
 * Shows the interviews screen: a pull-to-refresh list of past interviews under a header that
 * splits in-progress and upcoming interviews. getData starts the past-interview page request and,
 * for code 24, also the current-and-next request with code 1. success for code 1 sorts that reply
 * by status into currentList and nextList and picks, per section, either a single detailed card or
 * a grid. getList parses each past page and toggles linear_issue from the total count. Header taps
 * open the interview detail, except taps in the upcoming grid, which open the user's home page.
 */
package com.lanlador.find.spokenman.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadHeadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.spokenman.adapter.InterviewCurrentAndNextAdapter;
import com.lanlador.find.spokenman.adapter.InterviewPastAdapter;
import com.lanlador.find.spokenman.entity.InterviewEntity;
import com.lanlador.publics.resultjson.RetrunPagingResultJson;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.ValuesUtil;
import com.view.gridview.SocGridView;

import java.util.ArrayList;

/**
 * @ClassName: InterviewsActivity
 * @Description: 口袋访谈
 */
@SuppressLint("InflateParams") public class InterviewsActivity extends BaseRefreshLoadHeadActivity<InterviewEntity> {

    /**
     * Header grid adapters over nextList and currentList. They are created in initView and
     * refreshed by notifyDataSetChanged in success.
     */
    private InterviewCurrentAndNextAdapter nextAdapter;
    private InterviewCurrentAndNextAdapter currentAdapter;
    private ArrayList<InterviewEntity> nextList = new ArrayList<InterviewEntity>();
    private ArrayList<InterviewEntity> currentList = new ArrayList<InterviewEntity>();
    /**
     * Set in initHeadHolder. success, initView and getList all dereference it, so the header must
     * be built before any of them runs.
     */
    private SpokenInterviewsHolder holder;

    public InterviewsActivity() {
    }

    @Override public void success(int code,String json) {
        super.success(code,json);
        switch (code) {
            case 1: {
                // Both lists are emptied and refilled in place rather than replaced, because the
                // grid adapters were built around these same list objects.
                currentList.clear();
                nextList.clear();
                ArrayList<InterviewEntity> interviewList = GsonUtil.from(json,new TypeToken<ArrayList<InterviewEntity>>() {});
                // A null parse result skips the loop, leaving both lists empty. Entries whose
                // status is neither 0 nor 1 are dropped.
                for (int i = 0; interviewList != null && i < interviewList.size(); i++) {
                    switch (interviewList.get(i).status) {
                        // 未开始
                        case 0:
                            nextList.add(interviewList.get(i));
                            break;
                        // 进行中
                        case 1:
                            currentList.add(interviewList.get(i));
                            break;
                    }
                }
                // Exactly one in-progress interview gets the detailed card; zero, or two or more,
                // use the grid. For example, three entries show a three-cell grid, none shows an
                // empty grid, and one fills the card from element 0.
                if (currentList.size() != 1) {
                    holder.linear_now.setVisibility(View.GONE);
                    holder.grid_now_interview.setVisibility(View.VISIBLE);
                    currentAdapter.notifyDataSetChanged();
                } else {
                    holder.linear_now.setVisibility(View.VISIBLE);
                    holder.grid_now_interview.setVisibility(View.GONE);
                    GlideUtil.displayCircleHeader(holder.now_headPicImage,currentList.get(0).icon);
                    holder.tv_now_nickname.setText(currentList.get(0).nickName);
                    holder.tv_now_describe.setText(currentList.get(0).intro);
                }

                // The same one-versus-grid choice for upcoming interviews, driven by nextList.
                if (nextList.size() != 1) {
                    holder.linear_next.setVisibility(View.GONE);
                    holder.grid_next_interview.setVisibility(View.VISIBLE);
                    nextAdapter.notifyDataSetChanged();
                } else {
                    holder.linear_next.setVisibility(View.VISIBLE);
                    holder.grid_next_interview.setVisibility(View.GONE);
                    GlideUtil.displayCircleHeader(holder.next_headPicImage,nextList.get(0).icon);
                    holder.tv_next_nickname.setText(nextList.get(0).nickName);
                    holder.tv_next_describe.setText(nextList.get(0).intro);
                }
                break;
            }
        }
    }

    @Override public void initView() {
        super.initView();
        // Each adapter gets the list it displays; success later mutates those lists and notifies
        // the adapter.
        nextAdapter = new InterviewCurrentAndNextAdapter(context,nextList);
        currentAdapter = new InterviewCurrentAndNextAdapter(context,currentList);
        holder.grid_now_interview.setAdapter(currentAdapter);
        holder.grid_next_interview.setAdapter(nextAdapter);
    }

    @Override public String getTitleName() {
        return ValuesUtil.getString(context,R.string.title_spokenman_interview);
    }

    @Override public int getContentViewId() {
        return R.layout.public_pullrefresh_listview_no_right_btn;
    }

    @Override protected int getHeadViewLayoutId() {
        return R.layout.spokes_interview_head;
    }

    /**
     * Stores the holder for the inflated header view; the other methods reach header widgets only
     * through it.
     */
    @Override protected void initHeadHolder(View headview) {
        holder = new SpokenInterviewsHolder(headview);
    }

    /**
     * Past interviews go in the main pull list, backed by the inherited list that onPullItemClick
     * also indexes.
     */
    @Override protected BaseDyeAdapter<InterviewEntity> getAdapter() {
        return new InterviewPastAdapter(context,list);
    }

    @Override protected void getData(int code) {
        // For code 24 the header's current-and-next request is sent as well, with its own code 1,
        // so its reply reaches the case 1 branch of success instead of getList. The past-interview
        // page request below is sent for every code.
        if (code == 24) {
            SFactory.getSpokenService().getCurrentAndNextInterviews(callback,1);
        }
        SFactory.getSpokenService().getPastInterviews(callback,code,pageNo);
    }

    @Override protected ArrayList<InterviewEntity> getList(int code,String json) {
        RetrunPagingResultJson<InterviewEntity> pagingResultJson = GsonUtil.from(json,new TypeToken<RetrunPagingResultJson<InterviewEntity>>() {});
        // Only code 24 replies adjust linear_issue. A parsed total of 0 hides it, while any other
        // total, or a failed parse, shows it.
        if (code == 24) {
            if (pagingResultJson != null && pagingResultJson.totalCount == 0) {
                holder.linear_issue.setVisibility(View.GONE);
            }else{
                holder.linear_issue.setVisibility(View.VISIBLE);
            }
        }
        // A reply that fails to parse yields null instead of a list.
        return pagingResultJson != null ? pagingResultJson.list : null;
    }

    @Override protected void onPullItemClick(int position) {
        ActivityUtil.startActivity(context,InterviewDetailActivity.class,list.get(position));
    }

    class SpokenInterviewsHolder extends HeadHolder {

        @Bind(R.id.linear_now) LinearLayout linear_now;
        @Bind(R.id.grid_now_interview) SocGridView grid_now_interview;
        @Bind(R.id.now_headPicImage) ImageView now_headPicImage;
        @Bind(R.id.tv_now_nickname) TextView tv_now_nickname;
        @Bind(R.id.tv_now_describe) TextView tv_now_describe;
        @Bind(R.id.grid_next_interview) SocGridView grid_next_interview;
        @Bind(R.id.next_headPicImage) ImageView next_headPicImage;
        @Bind(R.id.linear_next) LinearLayout linear_next;
        @Bind(R.id.tv_next_nickname) TextView tv_next_nickname;
        @Bind(R.id.tv_next_describe) TextView tv_next_describe;
        @Bind(R.id.linear_issue) LinearLayout linear_issue;

        public SpokenInterviewsHolder(View headview) {
            super(headview);
        }

        /**
         * success shows the four "now" views only when currentList holds exactly one entry, and
         * likewise the "next" views for nextList, so get(0) reads that single entry.
         */
        @OnClick( { R.id.linear_now, R.id.linear_next, R.id.now_headPicImage, R.id.next_headPicImage, R.id.tv_next_nickname, R.id.tv_now_nickname, R.id.tv_next_describe, R.id.tv_now_describe }) void onClick(View v) {
            switch (v.getId()) {
                case R.id.linear_now:
                case R.id.now_headPicImage:
                case R.id.tv_now_nickname:
                case R.id.tv_now_describe:
                    ActivityUtil.startActivity(context,InterviewDetailActivity.class,currentList.get(0));
                    break;
                case R.id.linear_next:
                case R.id.next_headPicImage:
                case R.id.tv_next_nickname:
                case R.id.tv_next_describe:
                    ActivityUtil.startActivity(context,InterviewDetailActivity.class,nextList.get(0));
                    break;
            }
        }

        /**
         * position comes from the grid over currentList, so it indexes that list directly.
         */
        @OnItemClick(R.id.grid_now_interview) void onCurrentItemClick(int position) {
            ActivityUtil.startActivity(context,InterviewDetailActivity.class,currentList.get(position));
        }

        @OnItemClick(R.id.grid_next_interview) void onNextItemClick(int position) {
            // Unlike the current grid, this opens the user's home page. It passes userId and
            // nickName as strings built by appending an empty string.
            ActivityUtil.startHomePageActivity(context,nextList.get(position).userId + "",nextList.get(position).nickName + "");
        }
    }

}
