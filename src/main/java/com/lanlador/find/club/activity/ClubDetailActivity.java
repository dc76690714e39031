/*
 * Shows one club's detail page: a header with name, address, rating, price, photos and the players
 * present, above a paged comment list run by the refresh/load base class. getData fires the
 * comment request for every id, and for id 24 also three header requests (ids 1, 2 and 3). All
 * network replies return through success and failure, which branch on these request ids; taps
 * raise id 4 for toggling collection and id 5 for feedback. clubId is set only in getTitleName, so
 * that must run before initView and getData send it to the services. A broadcast receiver
 * registered in initView reloads the comments, and onDestroy unregisters it.
 */
package com.lanlador.find.club.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadHeadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.find.club.adapter.ClubCommentsListAdapter;
import com.lanlador.find.club.adapter.ClubIntroduceHorizontalAdapter;
import com.lanlador.find.club.entity.ClubCommentEntity;
import com.lanlador.find.club.entity.ClubInfoEntity;
import com.lanlador.find.club.entity.ClubTheyInThisEntity;
import com.lanlador.publics.broadcast.BaseReceiver;
import com.lanlador.publics.map.MarkerActivity;
import com.lanlador.publics.resultjson.NewPageInfo;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.publics.share.manager.ShareContentManager;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.listview.HorizontalListView;

import java.util.ArrayList;

/**
 * 球馆详情
 */
public class ClubDetailActivity extends BaseRefreshLoadHeadActivity<ClubCommentEntity> {

    /**
     * Label text and top icon are set only through checkCollectStatusImg.
     */
    @Bind(R.id.club_detail_collect_state)
    TextView club_detail_collect_state;

    /**
     * Registered in initView and unregistered in onDestroy; the two must stay paired.
     */
    private ClubDetailRefreshCommentReceiver refreshCommentReceiver;

    /**
     * Backs the horizontal "people here" list; its contents are replaced by each id 2 reply.
     */
    private ClubIntroduceHorizontalAdapter mFriendAdapter;

    /**
     * Set from the server by reply 3, then flipped locally on each successful id 4 reply without
     * asking the server again.
     */
    private boolean isCollection;            //true 收藏  false未收藏
    /**
     * clubId and clubName come from the intent in getTitleName; clubName is then replaced by the
     * name in reply 1, and imgUrl keeps the raw semicolon-separated picture list.
     */
    private String clubId, clubName, imgUrl;
    /**
     * Stays null until reply 1 parses; sharing, commenting and the map row read it.
     */
    private ClubInfoEntity clubInfoEntity;
    /**
     * Created in initHeadHolder; success, initView and the list callbacks dereference it.
     */
    private ClubDetailHolder holder;

    /**
     * super.success runs for every id first; ids 1 to 5 then update the header or the collect
     * state, and any other id gets no extra handling here.
     */
    @Override
    public void success(int id, String result) {
        super.success(id, result);
        switch (id) {
            case 1:
                NewSingleResult<ClubInfoEntity> clubInfoJson = new NewSingleResult<>(result, ClubInfoEntity.class);
                clubInfoEntity = clubInfoJson.returnValue;
                if (clubInfoEntity != null) {
                    clubName = clubInfoEntity.name;
                    setTitleText(clubName);
                    // Starts the count from the info reply; a non-empty id 2 reply rewrites it
                    // with the page total, so the final text depends on which reply arrives last.
                    holder.club_detail_inhere_count.setText("Ta们在这（" + clubInfoEntity.communitymem_nums + "个球友）");
                    holder.club_detail_address.setText(clubInfoEntity.address);
                    // An empty star gives 0; a non-empty value must parse as a float.
                    holder.club_detail_rating.setRating(TextUtils.isEmpty(clubInfoEntity.star) ? 0f : Float.parseFloat(clubInfoEntity.star));//星级
                    // Indicator mode makes the bar display-only, so users cannot change the
                    // rating.
                    holder.club_detail_rating.setIsIndicator(true);
                    holder.club_detail_price.setText("￥" + clubInfoEntity.list_price + "/小时");
                    imgUrl = clubInfoEntity.pictureUrl;
                    if (imgUrl != null) {
                        // Example: "a.jpg;b.jpg;c.jpg" splits into 3 entries, the first is loaded
                        // and the label reads "3张".
                        String[] imgUrlArray = imgUrl.split(";");
                        // The photo is loaded only when ShowUtil.isShowImageForWifi allows it, but
                        // the count label is set either way.
                        if (ShowUtil.isShowImageForWifi(context)) {
                            GlideUtil.displayOriginal(holder.club_detail_img, imgUrlArray[0]);
                        }
                        holder.club_detail_img_count.setText(imgUrlArray.length + "张");
                    } else {
                        // With no picture field, the header image is hidden entirely.
                        holder.club_detail_img.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                NewPageInfo<ClubTheyInThisEntity> newPageEntity = new NewPageInfo<>(result, ClubTheyInThisEntity.class);
                // The adapter gets the list before the emptiness check, so an empty reply still
                // reaches it.
                mFriendAdapter.setList(newPageEntity.list);
                if (NullUtil.isNotNull(newPageEntity.list)) {
                    holder.club_detail_no_person.setVisibility(View.GONE);
                    holder.club_detail_inhere_list.setVisibility(View.VISIBLE);
                    // The count uses the page's total entity count, not the size of the list
                    // shown.
                    holder.club_detail_inhere_count.setText("Ta们在这（" + newPageEntity.tatoalEntityCount + "个球友）");
                } else {
                    holder.club_detail_no_person.setVisibility(View.VISIBLE);
                    holder.club_detail_inhere_list.setVisibility(View.GONE);
                }
                break;
            case 3:// 是否收藏该球馆
                NewSingleResult<String> isCollectionJson = new NewSingleResult<>(result, String.class);
                // The status is applied only when message is "OK"; a returnValue of "1" means
                // collected and anything else means not collected.
                if (isCollectionJson.message.equals("OK")) {
                    if (isCollectionJson.returnValue.equals("1")) {
                        checkCollectStatusImg(true);
                        isCollection = true;
                    } else {
                        checkCollectStatusImg(false);
                        isCollection = false;
                    }
                }
                break;
            case 4:// 收藏按钮
                // The toggle reply body is not read: any id 4 success flips the flag. Example:
                // true becomes false, the cancel toast shows and the label reads "收藏".
                if (isCollection) {//说明已经收藏
                    isCollection = false;
                    SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_cancel));
                } else {
                    isCollection = true;
                    SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_success));
                }
                checkCollectStatusImg(isCollection);
                break;
            case 5:// 反馈成功
                NewSingleResult<String> feedBackJson = new NewSingleResult<>(result, String.class);
                // Putting the constants first means a null message or value just skips the toast.
                if ("OK".equals(feedBackJson.message) && "true".equals(feedBackJson.returnValue)) {
                    SToast.showString( context,  R.string.feedback_success );
                }
                break;
        }
    }

    @Override
    public void failure(int id, String result) {
        // Only the toggle and feedback requests show a failure toast; other ids rely on the base
        // class.
        super.failure(id, result);
        switch (id) {
        case 4:
        case 5:
            SToast.showShort(context, ValuesUtil.getString(context, R.string.operate_failure));
            break;
        }
    }

    @OnClick({R.id.club_detail_collect_rela, R.id.club_detail_share_rela, R.id.club_detail_comment_rela, R.id.club_detail_feedback_rela})
    void onClick(View v) {
        // Handles the four activity-level rows bound by the activity binder.
        switch (v.getId()) {
            case R.id.club_detail_collect_rela://收藏
                if (UserUtil.isLogin(context)) {
                    // The current isCollection is sent with clubId, and the reply arrives as id 4,
                    // where the local flag is flipped.
                    SFactory.getMyOperateService().toggleCollectionClub(callback, 4, isCollection, clubId);
                }
                break ;
            case R.id.club_detail_share_rela:
                ShareContentManager.toShareClubInfo(ClubDetailActivity.this, clubInfoEntity);
                break ;
            case R.id.club_detail_comment_rela:
                // Commenting needs both a login and a loaded club, since the entity is passed to
                // the next screen.
                if (UserUtil.isLogin(context) && clubInfoEntity != null) {
                    ActivityUtil.startActivity(context, ClubSendCommentActivity.class, clubInfoEntity);
                }
                break ;
            case R.id.club_detail_feedback_rela:
                if (UserUtil.isLogin(context)) {
                    // Feedback requires a login; without one the tap does nothing here.
                    showFeedbackAlertDialog();
                }
                break ;
        }
    }

    @Override
    public void initView() {
        // holder is dereferenced below, so initHeadHolder must have run before this point.
        super.initView();
        // The height is width * 17 / 37, multiplied first so integer division loses little: a 1080
        // px width gives 18360 / 37 = 496 px.
        holder.club_detail_img.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(context) * 17 / 37));
        mFriendAdapter = new ClubIntroduceHorizontalAdapter(context);
        holder.club_detail_inhere_list.setAdapter(mFriendAdapter);
        // Records the visit under request id 0, which success does not handle.
        SFactory.getMyOperateService().addBrowsingCache(callback, 0, clubId);

        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with exactly this action string reach the receiver.
        intentFilter.addAction("RefreshClubCommentsAfterComment");
        refreshCommentReceiver = new ClubDetailRefreshCommentReceiver();
        registerReceiver(refreshCommentReceiver, intentFilter);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Pairs with the registration in initView.
        unregisterReceiver(refreshCommentReceiver);
    }

    /**
     * 球馆反馈
     */
    private void showFeedbackAlertDialog() {
        // Two-step dialog: the user picks a reason from the text array, then confirms it. The text
        // and type arrays are read at the same position, so they must line up in length and order.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("球馆反馈");
        final String[] club_feedback_text = ValuesUtil.getStringArray(context, R.array.club_feedback_text);
        final String[] club_feedback_type = ValuesUtil.getStringArray(context, R.array.club_feedback_type);
        builder.setItems(club_feedback_text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, final int item) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("确定" + club_feedback_text[item] + "?").setCancelable(
                        false)
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog, int id) {
                                        // When the chosen type equals the fifth type (index 4), a
                                        // separate feedback screen opens with clubId instead of
                                        // sending a request, so the type array needs at least five
                                        // entries.
                                        if (club_feedback_type[item].equals(club_feedback_type[4])) {
                                            Intent mIntent = new Intent(context, ClubFeedBackActivity.class);
                                            mIntent.putExtra("ID", clubId);
                                            startActivity(mIntent);
                                        } else {
                                            // Reloads the same resource array as the captured one;
                                            // the values used are identical.
                                            String[] club_feedback_type = ValuesUtil.getStringArray(context, R.array.club_feedback_type);
                                            // Sent as request id 5; the success toast and the
                                            // failure toast come from success and failure.
                                            SFactory.getMyOperateService().feedBack( callback,  5, 0, clubId, club_feedback_type[item] , null);
                                        }

                                    }
                                });
                // Cancel closes only the confirmation dialog; picking an item has already closed
                // the list dialog.
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * 根据收藏状态更新drawable
     */
    private void checkCollectStatusImg(boolean vote) {
        // Keeps the label text and top icon in step with the collect state passed in.
        Drawable drawable;
        if (vote) {//說明是收過藏的
            drawable = ContextCompat.getDrawable(context,R.drawable.club_collect_icon);
            club_detail_collect_state.setText("取消收藏");
        } else {//反之則是沒收過的啦
            drawable = ContextCompat.getDrawable(context, R.drawable.collect_icon);
            club_detail_collect_state.setText("收藏");
        }
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // A null drawable leaves the label with no top icon.
        club_detail_collect_state.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    protected int getHeadViewLayoutId() {
        return R.layout.club_detail_head;
    }

    @Override
    protected void initHeadHolder(View headview) {
        // The header view passed in is wrapped here, and every header field is read through
        // holder.
        holder = new ClubDetailHolder(headview);
    }

    /**
     * Taps on comment rows are ignored.
     */
    @Override
    protected void onPullItemClick(int position) {

    }

    @Override
    protected BaseDyeAdapter<ClubCommentEntity> getAdapter() {
        // The adapter is built over the base class's shared list, so list changes show in it.
        return new ClubCommentsListAdapter(context, list);
    }

    @Override
    protected void getData(int id) {
        // Only id 24 also reloads the club info, the people list and the collect state; every call
        // fetches a comments page for the given id and the base-class pageNo.
        if (id == 24) {
            SFactory.getClubService().getClubInfoByClubId(callback, 1, clubId);
            SFactory.getClubService().getThereInHereList(callback, 2, clubId, 1);
            SFactory.getMyOperateService().isCollectionClub(callback, 3, clubId);
        }
        SFactory.getClubService().getClubComments(callback, id, clubId, pageNo);
    }

    @Override
    protected ArrayList<ClubCommentEntity> getList(int id, String result) {
        NewPageInfo<ClubCommentEntity> pageInfo = new NewPageInfo<ClubCommentEntity>( result,  ClubCommentEntity.class);
        // The comment total label is updated only for id 24; other ids just return that page's
        // entries.
        if( id == 24 )
            holder.club_detail_comment_count.setText("评论（" + pageInfo.tatoalEntityCount + "条）");
        return pageInfo.list;
    }

    @Override
    protected void onRefreshSuccess() {
        super.onRefreshSuccess();
        // The "no comments" placeholder shows only when NullUtil does not report the list as
        // present.
        if (NullUtil.isNotNull(list)) {
            holder.club_detail_no_comment.setVisibility(View.GONE);
        } else {
            holder.club_detail_no_comment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * As an inner class, the holder reads the activity's clubId, clubName, imgUrl and
     * clubInfoEntity when its rows are tapped.
     */
    class ClubDetailHolder extends HeadHolder{
        @Bind(R.id.club_detail_comment_count)
        TextView club_detail_comment_count;

        @Bind(R.id.club_detail_no_comment)
        TextView club_detail_no_comment;

        @Bind(R.id.club_detail_img)
        ImageView club_detail_img;

        @Bind(R.id.club_detail_rating)
        RatingBar club_detail_rating;

        @Bind(R.id.club_detail_img_count)
        TextView club_detail_img_count;

        @Bind(R.id.club_detail_address)
        TextView club_detail_address;

        @Bind(R.id.club_detail_inhere_count)
        TextView club_detail_inhere_count;

        @Bind(R.id.club_detail_price)
        TextView club_detail_price;

        @Bind(R.id.club_detail_inhere_list)
        HorizontalListView club_detail_inhere_list;

        @Bind(R.id.club_detail_no_person)
        TextView club_detail_no_person;

        public ClubDetailHolder(View headview) {
            super(headview);
        }

        @OnClick({R.id.club_detail_price_rela, R.id.club_detail_img, R.id.club_detail_inhere_rela, R.id.club_detail_inhere_btn,
                R.id.club_detail_inhere_list, R.id.club_detail_address_rela, R.id.club_detail_introduce_rela})
        void onClick(View v) {
            // The in-here row, button and list all open the same member list, and only for a
            // logged-in user.
            switch (v.getId()) {
                case R.id.club_detail_inhere_rela:
                case R.id.club_detail_inhere_btn:
                case R.id.club_detail_inhere_list:
                    if (UserUtil.isLogin(context)) {
                        Intent intent = new Intent();
                        intent.setClass(context, ClubUserListActivity.class);
                        intent.putExtra("clubId", clubId);
                        intent.putExtra("clubName", clubName);
                        startActivity(intent);
                    }
                    break;
                case R.id.club_detail_address_rela:
                    // The map needs coordinates from reply 1, so the tap does nothing until the
                    // club info has loaded.
                    if( clubInfoEntity != null ){
                        Intent mIntent = new Intent();
                        Bundle mBundle = new Bundle();
                        mBundle.putDouble("Lat", clubInfoEntity.lat);                         //纬度
                        mBundle.putDouble("Lng", clubInfoEntity.lng);                         //经度
                        mBundle.putString("ClubName", clubInfoEntity.name);                 //球馆名
                        mBundle.putString("ClubAddress", clubInfoEntity.address);       //地址
                        mIntent.putExtras(mBundle);
                        mIntent.setClass(context, MarkerActivity.class);
                        startActivity(mIntent);
                    }
                    break;
                case R.id.club_detail_img:
                    // Passes the raw semicolon-separated picture string with a start index of 0.
                    ActivityUtil.startZoomPicActivity(context, imgUrl, 0);
                    break;
                case R.id.club_detail_price_rela:
                    // The price page URL is DeclareUrl.CLUB_PRICE followed directly by clubId.
                    ActivityUtil.startWebActivity(context, DeclareUrl.CLUB_PRICE + clubId, "价格详情");
                    break;
                case R.id.club_detail_introduce_rela:
                    Intent mIntent = new Intent();
                    mIntent.putExtra("ID", clubId);
                    mIntent.putExtra("clubName", clubName);
                    mIntent.setClass(context, ClubDetailIntroduceActivity.class);
                    ClubDetailActivity.this.startActivity(mIntent);
                    break;
            }

        }
    }
    /**
     * On any matching broadcast, the receiver starts a pull-down refresh so the comments reload.
     */
    private class ClubDetailRefreshCommentReceiver extends BaseReceiver {
        @Override
        public void onReceive( Context context, Intent intent) {
            onPullDownToRefresh();
        }
    }

    @Override
    public String getTitleName() {
        // The only place clubId is assigned; the services read it afterwards.
        clubId = getIntent().getStringExtra("clubId");
        clubName = getIntent().getStringExtra("clubName");
        return clubName;
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_detail;
    }

}
