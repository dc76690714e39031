/*
 * Shows the interview feed: a header with the current-interview card, the next-interview row and a
 * horizontal strip of recommended guests, above a paged list of past interviews. getData with
 * token 24 fires three header requests (task ids 1, 2 and 3) along with the past-list page.
 * success renders each header part from its JSON and also keeps the raw string in
 * infoInterviewEacheEntity, and savaCacheData later writes those strings together with the list
 * JSON under tag "105". showCacheData reads that record back and renders the same header parts and
 * list. The holder must be created by initHeadView before any of these methods touch header views.
 */
package com.lanlador.info.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.InfoInterviewEacheEntity;
import com.lanlador.find.interview.activity.InterviewDetailActivity;
import com.lanlador.find.interview.adapter.InterviewCelebritiestAdapter;
import com.lanlador.find.interview.adapter.InterviewPastAdapter;
import com.lanlador.info.db.BestNewInfoIdDbUtil;
import com.lanlador.info.db.HadReadNewInfoIdDbUtil;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.event.InfoUnReadCountsEvent;
import com.lanlador.info.event.MsgRedPointEvent;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InfoInterviewFragment extends BaseRecyclerFragment<InfoEntity> {

    /**
     * Read by the holder's click handler; while it is null, a click on the card does nothing.
     */
    private InfoEntity currentInterviewEntity;
    private InfoEntity nextInterviewEntity;
    /**
     * The guest adapter's click lambda reads this field at click time, so a later response that
     * replaces it changes which entry a tapped position maps to.
     */
    private ArrayList<InfoEntity> celebrities;
      /**
       * Collects the raw JSON of each header response so savaCacheData can store it with the list;
       * parts that have not arrived yet are saved with whatever value the entity already held.
       */
      InfoInterviewEacheEntity infoInterviewEacheEntity=new InfoInterviewEacheEntity();
    public static InfoInterviewFragment newInstance() {
        return new InfoInterviewFragment();
    }

    @Override
    public void success(int taskId, String result) {
        // The base handling runs first; the ids below match the ones passed in getData, and any
        // other task id gets only the base handling.
        super.success(taskId, result);
        switch (taskId) {
            case 1:
                infoInterviewEacheEntity.c_currentInterview=result;
                currentInterviewEntity = GsonUtil.from(result, InfoEntity.class);
                // When parsing gives null, the else branch hides the whole card instead of leaving
                // earlier text visible.
                if (currentInterviewEntity != null) {
                    BestNewInfoIdDbUtil.getInstance().updateInterviewInfoId(currentInterviewEntity.infoId);
                    holder.sih_current_rela.setVisibility(View.VISIBLE);
                    // Only the first picture is used; when NullUtil rejects the list, no image
                    // load starts and the view keeps its previous image.
                    if (NullUtil.isNotNull(currentInterviewEntity.infoPictures)) {
                        GlideUtil.displayOriginal(holder.sih_current_img, currentInterviewEntity.infoPictures.get(0).url);
                    }
                    holder.sih_current_nickname.setText(currentInterviewEntity.title);
                    holder.sih_current_introduce.setText(currentInterviewEntity.epitome);
                } else {
                    holder.sih_current_rela.setVisibility(View.GONE);
                }
                break;
            case 2:
                infoInterviewEacheEntity.c_nextInterview=result;
                nextInterviewEntity = GsonUtil.from(result, InfoEntity.class);
                if (nextInterviewEntity != null) {
                    holder.sih_next_linea.setVisibility(View.VISIBLE);
                    if (NullUtil.isNotNull(nextInterviewEntity.infoPictures)) {
                        GlideUtil.displayMedium(holder.sih_next_img, nextInterviewEntity.infoPictures.get(0).url);
                    }
                    holder.sih_next_nickname.setText(nextInterviewEntity.title);
                    holder.sih_next_introduce.setText(nextInterviewEntity.epitome);
                    // The next row shows content as its subject line, in addition to title and
                    // epitome.
                    holder.sih_next_subject.setText(nextInterviewEntity.content);
                } else {
                    holder.sih_next_linea.setVisibility(View.GONE);
                }
                break;
            case 3:
                infoInterviewEacheEntity.c_celebrities=result;
                // The TypeToken keeps the element type, so Gson builds InfoEntity objects instead
                // of untyped maps.
                celebrities = GsonUtil.from(result, new TypeToken<ArrayList<InfoEntity>>() {
                });
                if (NullUtil.isNotNull(celebrities)) {
                    holder.sih_celebrities_linea.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are created for each response, replacing
                    // any earlier ones on the strip.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder.sih_celebrities.setLayoutManager(linearLayoutManager);
                    InterviewCelebritiestAdapter interviewCelebritiestAdapter = new InterviewCelebritiestAdapter(context, celebrities);
                    // p is the adapter position and is used directly as an index into celebrities.
                    interviewCelebritiestAdapter.setOnItemClickListener((v, p) -> {
                        UmengUtil.onEvent(context, "info_interview_recommend", celebrities.get(p).title);
                        ActivityUtil.startActivity(context, InterviewDetailActivity.class, "infoId", celebrities.get(p).infoId);
                    });
                    holder.sih_celebrities.setAdapter(interviewCelebritiestAdapter);
                } else {
                    holder.sih_celebrities_linea.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void savaCacheData(String responseData) {
        super.savaCacheData(responseData);
        // The fixed tag "105" is the key showCacheData reads, so the two must stay equal.
        infoInterviewEacheEntity.tag="105";
        infoInterviewEacheEntity.c_infojson=responseData;
          // Writes the whole entity, including only those header strings that success has stored
          // up to this point.
          CacheDataDbUtil.getInstance().updateInfoInterviewCacheEntity(infoInterviewEacheEntity);
    }

    @Override
    public void failure(int taskId, String result) {
        super.failure(taskId, result);
    }

    @Override
    public BaseRecyclerAdapter<InfoEntity> getAdapter() {
        // Each call builds a new InterviewPastAdapter for the past-interview rows.
        return new InterviewPastAdapter(context);
    }

    @Override
    public void getData(int token) {
        // Header requests go out only for token 24; every token, including 24, still fetches a
        // past-interview page below.
        if (token == 24) {
            SFactory.getInfoService().getCurrentInterview(callback, 1);
            SFactory.getInfoService().getNextInterview(callback, 2);
            SFactory.getInfoService().getCelebrities(callback, 3);
        }
        // The id stays empty for every token except 48 with a non-empty list.
        String infoId = "";
        // when loading more, pass the id of the first item already shown
        if (token == 48 && NullUtil.isNotNull(getList())) {
            infoId = getList().get(0).infoId;
        }
        // Example: token 48 with a first item whose infoId is X sends pageNo and X; token 24 sends
        // pageNo and an empty id.
        SFactory.getInfoService().getPastInterviews(callback, token, pageNo, infoId);
    }

    @Override
    public ArrayList<InfoEntity> getList(int taskId, String result) {
        // A null parse result leaves the past section visible for task 24 and returns null as the
        // list.
        Pagination<InfoEntity> pagination = GsonUtil.from(result, new TypeToken<Pagination<InfoEntity>>() {
        });
        if (taskId == 24) {
            // Example: for task 24, totalCount 0 hides the past-interviews section, while
            // totalCount 5 or an unparsable body shows it; other task ids never change its
            // visibility.
            if (pagination != null && pagination.totalCount == 0) {
                holder.sih_past_linea.setVisibility(View.GONE);
            } else {
                holder.sih_past_linea.setVisibility(View.VISIBLE);
            }
        }
        return pagination != null ? pagination.list : null;
    }

    @Override
    public void onListItemClick(int position) {
        // Marks the item read both in the read-id store and on the in-memory entity, then writes
        // it back with set so the list holds the updated entry before the detail screen opens.
        InfoEntity infoEntity = getListItem(position);
        HadReadNewInfoIdDbUtil.getInstance().updateHadReadInfoId(infoEntity.infoId);
        infoEntity.isReaded = 1;
        set(position, infoEntity);
        UmengUtil.onEvent(context, "info_interview_previous", getListItem(position).title);
        // The detail screen receives the interview's infoId under the key "infoId".
        ActivityUtil.startActivity(context, InterviewDetailActivity.class, "infoId", getListItem(position).infoId);
    }

    @Override
    public void onRefreshSuccess() {
        super.onRefreshSuccess();
        // The list passed through HadReadNewInfoIdDbUtil replaces the freshly loaded one, so what
        // it returns is what the list shows.
        ArrayList<InfoEntity> list = HadReadNewInfoIdDbUtil.getInstance().getHadReadInfoId(getList());
        setList(list);
        // Only one event type is posted per refresh, chosen by login state.
        if (UserUtil.isLogin()) {
            EventBus.getDefault().post(new InfoUnReadCountsEvent(true));
        } else {
            EventBus.getDefault().post(new MsgRedPointEvent(false));
        }
    }

    @Override
    public int getHeadViewLayoutId() {
        return R.layout.interview_head;
    }

    @Override
    public void initHeadView(View headview) {
        // Sets the holder used by every header update; it must run before initView, success or
        // showCacheData reach holder views, or those dereferences fail.
        holder = new InterviewsHolder(headview);
    }

    @Override
    public void initView() {
        super.initView();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A negative top margin of 10dp pulls the list up by that amount; dip2px converts it to
        // pixels for the device density.
        layoutParams.setMargins(0, -DipUtil.dip2px(context, 10), 0, 0);
        refreshRecyclerView.setLayoutParams(layoutParams);




        // Example: a 1080-pixel-wide screen gives 1080*2/3 = 720 pixels of card height;
        // multiplying before dividing keeps 1001 at 667 rather than 666.
        int  dimen= ScreenUtil.getScreenWidth(context)*2 /3;

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimen);
        // The card gets a 10dp top margin, the same size as the list's negative margin.
        layoutParams1.setMargins(0, DipUtil.dip2px(context, 10), 0, 0);
        holder.sih_current_rela.setLayoutParams(layoutParams1);
    }

    @Override
    public void showCacheData() {
        super.showCacheData();
        // The key must match the tag savaCacheData writes; when no record is stored, neither the
        // header nor the list changes.
        InfoInterviewEacheEntity infoCacheEntityInfo = CacheDataDbUtil.getInstance().getInfoInterviewCacheEntityInfo("105");
        if(NullUtil.isNotNull(infoCacheEntityInfo)){
            Pagination<InfoEntity> infoEntityPagination= GsonUtil.from(infoCacheEntityInfo.c_infojson, new TypeToken<Pagination<InfoEntity>>() {
            });
            if(NullUtil.isNotNull(infoEntityPagination)){
                // Only a parsed pagination replaces the list; otherwise the list stays as it was.
                setList(infoEntityPagination.list);
            }

            // The header parts are rendered from cache by the same rules success uses for task ids
            // 1, 2 and 3, so a change to one path needs the matching change in the other.
            currentInterviewEntity = GsonUtil.from(infoCacheEntityInfo.c_currentInterview, InfoEntity.class);
            if (currentInterviewEntity != null) {
                BestNewInfoIdDbUtil.getInstance().updateInterviewInfoId(currentInterviewEntity.infoId);
                holder.sih_current_rela.setVisibility(View.VISIBLE);
                if (NullUtil.isNotNull(currentInterviewEntity.infoPictures)) {
                    GlideUtil.displayOriginal(holder.sih_current_img, currentInterviewEntity.infoPictures.get(0).url);
                }
                holder.sih_current_nickname.setText(currentInterviewEntity.title);
                holder.sih_current_introduce.setText(currentInterviewEntity.epitome);
            } else {
                holder.sih_current_rela.setVisibility(View.GONE);
            }
            nextInterviewEntity = GsonUtil.from(infoCacheEntityInfo.c_nextInterview, InfoEntity.class);
            if (nextInterviewEntity != null) {
                holder.sih_next_linea.setVisibility(View.VISIBLE);
                if (NullUtil.isNotNull(nextInterviewEntity.infoPictures)) {
                    GlideUtil.displayMedium(holder.sih_next_img, nextInterviewEntity.infoPictures.get(0).url);
                }
                holder.sih_next_nickname.setText(nextInterviewEntity.title);
                holder.sih_next_introduce.setText(nextInterviewEntity.epitome);
                holder.sih_next_subject.setText(nextInterviewEntity.content);
            } else {
                holder.sih_next_linea.setVisibility(View.GONE);
            }
            celebrities = GsonUtil.from(infoCacheEntityInfo.c_celebrities, new TypeToken<ArrayList<InfoEntity>>() {
            });
            if (NullUtil.isNotNull(celebrities)) {
                holder.sih_celebrities_linea.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.sih_celebrities.setLayoutManager(linearLayoutManager);
                InterviewCelebritiestAdapter interviewCelebritiestAdapter = new InterviewCelebritiestAdapter(context, celebrities);
                interviewCelebritiestAdapter.setOnItemClickListener((v, p) -> {
                    UmengUtil.onEvent(context, "info_interview_recommend", celebrities.get(p).title);
                    ActivityUtil.startActivity(context, InterviewDetailActivity.class, "infoId", celebrities.get(p).infoId);
                });
                holder.sih_celebrities.setAdapter(interviewCelebritiestAdapter);
            } else {
                holder.sih_celebrities_linea.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_recyclerview_return_top;
    }

    /**
     * An inner class, so its click handler can read the fragment's current and next entities and
     * its context.
     */
    class InterviewsHolder extends ViewHolder {
        @BindView(R.id.sih_current_rela)
        RelativeLayout sih_current_rela;     //现在访谈
        @BindView(R.id.sih_next_linea)
        LinearLayout sih_next_linea;         //下期访谈
        @BindView(R.id.sih_celebrities_linea)
        LinearLayout sih_celebrities_linea;  //嘉宾推荐
        @BindView(R.id.sih_past_linea)
        LinearLayout sih_past_linea;         //往期访谈
        @BindView(R.id.sih_current_img)
        ImageView sih_current_img;
        @BindView(R.id.sih_current_nickname)
        TextView sih_current_nickname;
        @BindView(R.id.sih_current_introduce)
        TextView sih_current_introduce;
        @BindView(R.id.sih_next_img)
        ImageView sih_next_img;
        @BindView(R.id.sih_next_nickname)
        TextView sih_next_nickname;
        @BindView(R.id.sih_next_introduce)
        TextView sih_next_introduce;
        @BindView(R.id.sih_next_subject)
        TextView sih_next_subject;
        /**
         * Found by the core library's shared recyclerview id rather than an id specific to this
         * header.
         */
        @BindView(com.zalneto.android.core.R.id.recyclerview)
        RecyclerView sih_celebrities;

        public InterviewsHolder(View view) {
            super(view);
        }

        /**
         * Only the current card and the next row are clickable, and each handler ignores clicks
         * until its entity has been set.
         */
        @OnClick({R.id.sih_current_rela, R.id.sih_next_linea})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.sih_current_rela:
                    if (currentInterviewEntity != null) {
                        UmengUtil.onEvent(context, "info_interview_current", currentInterviewEntity.title);
                        ActivityUtil.startActivity(context, InterviewDetailActivity.class, "infoId", currentInterviewEntity.infoId);
                    }
                    break;
                case R.id.sih_next_linea:
                    if (nextInterviewEntity != null) {
                        // The next row opens the interviewee's home page by userId and title
                        // rather than an interview detail.
                        ActivityUtil.startHomePageActivity(context, nextInterviewEntity.userId, nextInterviewEntity.title);
                    }
                    break;
            }
        }
    }

    /**
     * Assigned in initHeadView; every header update in success, initView and showCacheData
     * dereferences it.
     */
    private InterviewsHolder holder;
}
