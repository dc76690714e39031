/*
 * Shows a club's detail page: a header with picture, rating, price, address, hours, introduction,
 * traffic, facilities and services, above a paged recycler list of the club's comments. initData
 * requests the detail, services and facilities with codes 1, 7 and 8, and getData requests each
 * comment page. Every reply arrives in success(code, json), which fills the header holder by code,
 * while comment pages go through getList. All requests use clubId, which initIntentData reads from
 * the intent. The title bar fades in as the list scrolls, and a local broadcast reloads the
 * comments after one is posted.
 */
package com.lanlador.find.club.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.find.club.adapter.ClubCommentsAdapter;
import com.lanlador.find.club.adapter.ClubFacilitiesServicesAdapter;
import com.lanlador.find.club.entity.ClubCommentEntity;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.find.club.entity.ClubFacilityServiceEntity;
import com.lanlador.find.club.entity.ClubPictureEntity;
import com.lanlador.publics.broadcast.BaseReceiver;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.dialog.MyOperationDialog;
import com.view.listview.HorizontalListView;
import com.view.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.Locale;

public class ClubDetailNoReserveActivity extends BaseRecyclerActivity<ClubCommentEntity> {
    /**
     * Handles the title bar buttons and the header's comment and feedback rows. The holder handles
     * its own clickable views separately.
     */
    @OnClick({R.id.cdh_back, R.id.cdh_share, R.id.cdh_collect, R.id.club_detail_comment_rela, R.id.club_detail_feedback_rela})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.cdh_back:
                onBackPressed();
                break;
            case R.id.cdh_share:
                ShareUtil.shareClubInfo(this, clubEntity);
                break;
            case R.id.cdh_collect:
                // The collect request is sent only when isLogin returns true. Its reply comes back
                // to success as code 4.
                if (UserUtil.isLogin(context)) {
                    // The choice between delete and add rests on the cached isCollection. Case 4
                    // of success flips that flag once the request succeeds.
                    if (isCollection)
                        SFactory.getMyOperateService().deleteClubCollection(callback, 4, clubId);
                    else
                        SFactory.getMyOperateService().addClubCollection(callback, 4, clubId);
                }
                break;
            case R.id.club_detail_comment_rela:
                // The bundle takes its id and name from clubEntity. Until the code 1 reply has
                // been parsed, a tap here does nothing.
                if (UserUtil.isLogin(context) && clubEntity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("clubId", String.valueOf(clubEntity.id));
                    bundle.putString("clubName", clubEntity.name);
                    ActivityUtil.startActivity(context, ClubSendCommentActivity.class, bundle);
                }
                break;
            case R.id.club_detail_feedback_rela:
                if (UserUtil.isLogin(context)) {
                    String[] club_feedback_text = getResources().getStringArray(R.array.club_feedback_text);
                    // The label and type arrays are read as parallel: the label shown at a
                    // position maps to the type string at the same index. The array is final so
                    // the lambda can use it.
                    final String[] club_feedback_type = getResources().getStringArray(R.array.club_feedback_type);
                    (new MyOperationDialog(context, club_feedback_text)).setDialogOnClickListener(position -> {
                        // The last option opens the free-form feedback screen. Any other option
                        // sends its type string at once with code 5, and the reply is shown as a
                        // toast. With four types, position 3 opens the screen and positions 0 to 2
                        // send a type.
                        if (position == club_feedback_type.length - 1)
                            ActivityUtil.startActivity(context, ClubFeedBackActivity.class, "clubId", clubId);
                        else
                            SFactory.getMyOperateService().feedBack(callback, 5, 4, clubId, club_feedback_type[position], null);
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The header height is 0.513 of the screen width, for example 1080 px wide gives (int)
        // 554.04 = 554 px. The same value scales the fade below.
        final int clubHeadHeight = (int) (ScreenUtil.getScreenWidth(context) * 0.513);
        holder.club_detail_img_rela.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, clubHeadHeight));
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with exactly this action string reach the refresh receiver.
        intentFilter.addAction("RefreshClubCommentsAfterComment");
        refreshCommentReceiver = new ClubDetailRefreshCommentReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(refreshCommentReceiver, intentFilter);
        // The title bar starts fully transparent over the header image.
        setTitleBarAlpha(0);
        refreshRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // A running sum of the signed dy values since the listener was added.
            int scrolly;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolly += dy;
                // The alpha is the scroll distance as a fraction of the header height, scaled to
                // 0–255. With a header of 554, scrolly 277 gives 127, and anything from 554 on is
                // capped at 255.
                int alpha = (int) ((float) scrolly / clubHeadHeight * 255);
                setTitleBarAlpha(alpha > 255 ? 255 : alpha);
            }
        });
    }

    private void setTitleBarAlpha(int alpha) {
        Drawable titleBarBg = club_detail_title_bar_layout.getBackground();
        // mutate gives this view its own drawable state, so the alpha change does not spread to
        // other users of the same background resource.
        titleBarBg.mutate().setAlpha(alpha);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshCommentReceiver);
    }

    private ClubDetailRefreshCommentReceiver refreshCommentReceiver;

    private class ClubDetailRefreshCommentReceiver extends BaseReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the comment list through the base class's refresh.
            ClubDetailNoReserveActivity.this.onRefresh();
        }
    }

    /**
     * 1获取馆子信息
     * 3是否收藏
     * 4收藏或取消收藏
     * 5反馈
     * 8球房设施
     * 7球房服务
     * 24获取馆子评论
     */
    @Override
    public void success(int code, String json) {
        // The base class handles the reply before the switch below.
        super.success(code, json);
        switch (code) {
            case 1:
                // If parsing gives null, the header keeps whatever it showed before.
                clubEntity = GsonUtil.from(json, ClubEntity.class);
                if (clubEntity != null) {
                    clubName = clubEntity.name;
                    setTitleRes(clubName);
                    holder.club_detail_address.setText(clubEntity.address);
                    // An empty star string shows as 0. Otherwise the string is parsed as the
                    // rating.
                    holder.club_detail_rating.setRating(TextUtils.isEmpty(clubEntity.star) ? 0f : Float.parseFloat(clubEntity.star));
                    // Makes the rating bar display-only.
                    holder.club_detail_rating.setIsIndicator(true);
                    holder.club_detail_price.setText(String.format(Locale.getDefault(), "￥%s/小时", clubEntity.list_price));
                    if (NullUtil.isNotNull(clubEntity.clubPictures)) {
                        // The first picture loads only when ShowUtil allows images. The count is
                        // set in either case.
                        if (ShowUtil.isShowImageForWifi(context))
                            GlideUtil.displayLarge(holder.club_detail_img, clubEntity.clubPictures.get(0).imgUrl);
                        holder.club_detail_img_count.setText(String.format(Locale.getDefault(), "%d张", clubEntity.clubPictures.size()));
                    } else {
                        // With no pictures, the default drawable is shown and the count reads 0.
                        GlideUtil.displayOriginal(holder.club_detail_img, null, R.drawable.img_defalut_750_464);
                        holder.club_detail_img_count.setText(String.format(Locale.getDefault(), "%d张", 0));
                    }

                    // For example, openTime "10:00" and closeTime "22:00" show as "10:00-22:00".
                    holder.cinr_business_hours.setText(String.format(Locale.getDefault(), "%s-%s", clubEntity.openTime, clubEntity.closeTime));
                    if (NullUtil.isNotNull(clubEntity.brief)) {
                        holder.cinr_introduce_linea.setVisibility(View.VISIBLE);
                        // The brief is HTML, so it is turned into plain text before display. Its
                        // whole row is hidden when there is no brief.
                        holder.cinr_introduce.setText(HtmlUtil.getTextFromHtml(clubEntity.brief));
                    } else {
                        holder.cinr_introduce_linea.setVisibility(View.GONE);
                    }
                    if (NullUtil.isNotNull(clubEntity.traffic)) {
                        holder.cinr_traffic_linea.setVisibility(View.VISIBLE);
                        holder.cinr_traffic.setText(clubEntity.traffic);
                    } else {
                        holder.cinr_traffic_linea.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:
                SingleIntResult isCollectionJson = GsonUtil.from(json, SingleIntResult.class);
                // A value of 1 means collected; any other value means not collected.
                if (isCollectionJson.value == 1) {
                    checkCollectStatusImg(true);
                    isCollection = true;
                } else {
                    checkCollectStatusImg(false);
                    isCollection = false;
                }
                break;
            case 4:
                // The flag is flipped from its state before the request: if it was true, a delete
                // was sent, so it becomes false, and the reverse for an add.
                if (isCollection) {
                    isCollection = false;
                    SToast.showShort(context, GsonUtil.from(json, SingleResult.class).message);
                } else {
                    isCollection = true;
                    SToast.showShort(context, GsonUtil.from(json, SingleResult.class).message);
                }
                checkCollectStatusImg(isCollection);
                break;
            case 5:
                SingleIntResult feedbackResult = GsonUtil.from(json, SingleIntResult.class);
                SToast.showShort(context, feedbackResult.message);
                break;
            case 7:
                // The TypeToken keeps the generic list type, so Gson can build
                // ClubFacilityServiceEntity items.
                ArrayList<ClubFacilityServiceEntity> clubServices = GsonUtil.from(json, new TypeToken<ArrayList<ClubFacilityServiceEntity>>() {
                });
                // A null or empty list hides the whole services section.
                if (NullUtil.isNotNull(clubServices)) {
                    holder.cinr_services.setAdapter(new ClubFacilitiesServicesAdapter(context, clubServices));
                    holder.cinr_services_layout.setVisibility(View.VISIBLE);
                } else
                    holder.cinr_services_layout.setVisibility(View.GONE);
                break;
            case 8:
                ArrayList<ClubFacilityServiceEntity> clubFacilities = GsonUtil.from(json, new TypeToken<ArrayList<ClubFacilityServiceEntity>>() {
                });
                // Same handling as services: a null or empty list hides the facilities section.
                if (NullUtil.isNotNull(clubFacilities)) {
                    holder.cinr_facilities.setAdapter(new ClubFacilitiesServicesAdapter(context, clubFacilities));
                    holder.cinr_facilities_layout.setVisibility(View.VISIBLE);
                } else
                    holder.cinr_facilities_layout.setVisibility(View.GONE);
                break;
        }
    }

    private void checkCollectStatusImg(boolean isCollection) {
        // The filled icon marks a collected club and the outline icon an uncollected one.
        if (isCollection)
            cdh_collect.setImageResource(R.drawable.iocn_collection_orange_full);
        else
            cdh_collect.setImageResource(R.drawable.icon_collection_frame_black);
    }

    @BindView(R.id.cdh_collect)
    ImageView cdh_collect;

    @Override
    public int getHeadViewLayoutId() {
        return R.layout.club_detail_head;
    }

    /**
     * The holder is created in initHeadView. success, getList and onRefreshSuccess all write
     * through it.
     */
    private ClubDetailHolder holder;

    @Override
    public void initHeadView(View headview) {
        holder = new ClubDetailHolder(headview);
    }

    @Override
    public BaseRecyclerAdapter<ClubCommentEntity> getAdapter() {
        return new ClubCommentsAdapter(context);
    }

    @Override
    public void onListItemClick(int position) {

    }

    @Override
    public void getData(int code) {
        // Besides the comment page, a request made with code 24 also asks for the collection
        // status, which comes back as code 3.
        if (code == 24) {
            SFactory.getMyOperateService().isCollectionClub(callback, 3, clubId);
        }
        // pageNo comes from the base class and picks which comment page to fetch.
        SFactory.getClubService().getClubComments(callback, code, clubId, pageNo);
    }

    @Override
    public ArrayList<ClubCommentEntity> getList(int code, String json) {
        Pagination<ClubCommentEntity> pagination = GsonUtil.from(json, new TypeToken<Pagination<ClubCommentEntity>>() {
        });
        if (code == 24) {
            // Only code 24 updates the count, for example totalCount 12 shows as "评论（12条）".
            holder.club_detail_comment_count.setText(String.format(Locale.getDefault(), "评论（%d条）", pagination.totalCount));
        }
        return pagination.list;
    }

    @Override
    public void onRefreshSuccess() {
        super.onRefreshSuccess();
        // The no-comment label is shown only when the loaded list is null or empty.
        if (NullUtil.isNotNull(getList())) {
            holder.club_detail_no_comment.setVisibility(View.GONE);
        } else
            holder.club_detail_no_comment.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        SFactory.getClubService().getClubDetail(callback, 1, clubId);
        SFactory.getClubService().getClubServices(callback, 7, clubId);
        SFactory.getClubService().getClubFacilities(callback, 8, clubId);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Every detail, comment and collection request is keyed by this id.
        clubId = getIntent().getStringExtra("clubId");
        clubName = getIntent().getStringExtra("clubName");
        // Shows the name passed in until the code 1 reply sets the title from the loaded club.
        cdh_title.setText(clubName);
    }


    /**
     * Holds the header's views, which the binding class fills. Its click handler reads the outer
     * activity's clubEntity and clubId.
     */
    class ClubDetailHolder extends ViewHolder {
        @BindView(R.id.club_detail_comment_count)
        TextView club_detail_comment_count;
        @BindView(R.id.club_detail_no_comment)
        TextView club_detail_no_comment;
        @BindView(R.id.club_detail_img_rela)
        RelativeLayout club_detail_img_rela;
        @BindView(R.id.club_detail_img)
        ImageView club_detail_img;
        @BindView(R.id.club_detail_rating)
        MyRatingBar club_detail_rating;
        @BindView(R.id.club_detail_img_count)
        TextView club_detail_img_count;
        @BindView(R.id.club_detail_address)
        TextView club_detail_address;
        @BindView(R.id.club_detail_price)
        TextView club_detail_price;
        @BindView(R.id.cinr_facilities)
        HorizontalListView cinr_facilities;
        @BindView(R.id.cinr_services)
        HorizontalListView cinr_services;
        @BindView(R.id.cinr_business_hours)
        TextView cinr_business_hours;
        @BindView(R.id.cinr_traffic_linea)
        LinearLayout cinr_traffic_linea;
        @BindView(R.id.cinr_traffic)
        TextView cinr_traffic;
        @BindView(R.id.cinr_introduce_linea)
        LinearLayout cinr_introduce_linea;
        @BindView(R.id.cinr_introduce)
        TextView cinr_introduce;
        @BindView(R.id.cinr_facilities_layout)
        LinearLayout cinr_facilities_layout;
        @BindView(R.id.cinr_services_layout)
        LinearLayout cinr_services_layout;

        @OnClick({R.id.club_detail_img_count, R.id.club_detail_price, R.id.club_detail_address})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.club_detail_img_count:
                    // Both the null check on clubEntity and a non-empty picture list are needed
                    // before the viewer opens.
                    if (clubEntity != null && NullUtil.isNotNull(clubEntity.clubPictures)) {
                        ArrayList<String> urls = new ArrayList<>();
                        for (ClubPictureEntity clubPicture : clubEntity.clubPictures)//转成看大图需要的图片地址列表
                            urls.add(clubPicture.imgUrl);
                        // The viewer opens on the first picture.
                        ActivityUtil.startZoomPicActivity(context, urls, 0);
                    }
                    break;
                case R.id.club_detail_price:
                    // The price page URL is the base address with clubId appended.
                    ActivityUtil.startWebActivity(context, DeclareUrl.CLUB_PRICE + clubId, "价格详情");
                    break;
                case R.id.club_detail_address:
                    if (clubEntity != null) {
                        Intent mIntent = new Intent();
                        Bundle mBundle = new Bundle();
                        // The map screen receives the coordinates, name and address under these
                        // exact keys.
                        mBundle.putDouble("Lat", clubEntity.lat);
                        mBundle.putDouble("Lng", clubEntity.lng);
                        mBundle.putString("ClubName", clubEntity.name);
                        mBundle.putString("ClubAddress", clubEntity.address);
                        mIntent.putExtras(mBundle);
                        mIntent.setClass(context, ClubMapActivity.class);
                        startActivity(mIntent);
                    }
                    break;
            }
        }

        public ClubDetailHolder(View item) {
            super(item);
        }
    }

    @BindView(R.id.cdh_title)
    TextView cdh_title;
    @BindView(R.id.club_detail_title_bar_layout)
    View club_detail_title_bar_layout;

    @Override
    protected void setStatusBar() {
        // Makes the status bar translucent over the header image, offset by the title bar view.
        StatusBarUtil.setTranslucentForImageView(this, 0, club_detail_title_bar_layout);
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_detail_no_reserve;
    }

    /**
     * Set from the intent and used by every request.
     */
    private String clubId;
    private String clubName;
    /**
     * Cached collection state. It is set from code 3 and flipped by code 4, and it decides whether
     * the collect button adds or deletes.
     */
    private boolean isCollection;
    /**
     * Null until a code 1 reply parses. Click handlers check it before use.
     */
    private ClubEntity clubEntity;
}
