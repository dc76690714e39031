/*
 * Shows a swipeable full-screen gallery of PhotoDetail items taken from the fragment arguments,
 * with an overlay holding the current photo's text and its comment, like or vote, and share
 * counts. initView reads the arguments, builds the pager and the overflow menu, and paints the
 * first photo. Afterwards onPageSelected swaps the shared photoDetail and currentIndex and
 * repaints through initViewData. Each service call carries a numeric request code, and success and
 * failure switch on that code to update photoDetail and the views. photoDetail must be set by
 * initView before any click handler runs, because all of them read it.
 */
package com.lanlador.my.social.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseV4Fragment;
import com.lanlador.business.SFactory;
import com.lanlador.find.spokenman.activity.SpokenPhotoCommentsActivity;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.lanlador.publics.callback.IShareStatusListener;
import com.lanlador.publics.resultjson.RetrunPagingResultJson;
import com.lanlador.publics.share.manager.ShareContentManager;
import com.lanlador.snooker.activity.InfoCommentsActivity;
import com.lanlador.snooker.activity.InformationDetailActivity;
import com.lanlador.snooker.entity.InfoCommentEntity;
import com.lanlador.snooker.entity.PhotoDetail;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.SpannableUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.dialog.DialogFactory;
import com.view.linearlayout.MoreSelectButtonView;
import com.view.viewpager.HackyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 类说明--图片大图查看界面
 */
public class SocialRecentlyPhotoDetailFragment extends BaseV4Fragment implements ViewPager.OnPageChangeListener, IShareStatusListener {
    @Bind(R.id.spoken_detail_viewpager)
    HackyViewPager spoken_detail_viewpager;
    /**
     * Records whether the overlay bars are visible; photo taps on any page flip it, so every page
     * shares one visibility state.
     */
    private boolean titleIsVisitable = true;
    @Bind(R.id.tv_picContect)EmojiconTextView tv_picContect;
    private PhotoDetail photoDetail;
    @Bind(R.id.title_layout_right_operate)View title_layout_right_operate;
    @Bind(R.id.linear_operation)LinearLayout linear_operation;
    @Bind(R.id.title_right_operate) MoreSelectButtonView title_right_operate;
    /**
     * Set in initView when the logged-in user's id equals the "userId" argument; it picks the menu
     * array and the action for each menu position.
     */
    private boolean isMine = false;
    /**
     * Item order matters because itemCheckListener switches on the position: for others' photos 0
     * is collect and 1 is complain, and for one's own photos 0 is delete and 1 is collect.
     */
    private String[] lookOtherPersonMain = new String[]{"收藏", "投诉"};
    private String[] lookMinePersonMain = new String[]{"删除", "收藏"};
    @Bind(R.id.voteNumText)TextView voteNumText;
    @Bind(R.id.statusImg)ImageView statusImg;
    @Bind(R.id.btn_informa_details)Button btn_informa_details;
    /**
     * Read from the arguments; it selects the comments screen and makes the details button close
     * this screen instead of opening an article.
     */
    private boolean isSpoken = false;
    @Bind(R.id.tv_comments)TextView tv_comments;
    @Bind(R.id.tv_share)TextView tv_share;
    private int currentIndex = 0;
    /**
     * Replaced in initView by the list passed in the arguments; the pager, the title counter and
     * setLikeCount all read it.
     */
    private ArrayList<PhotoDetail> pInformationList = new ArrayList<PhotoDetail>();
    @Override
    public int getContentViewId() {
        return R.layout.spoken_detail;
    }
    @Override
    public void success(int requestCode, String data) {
        // The request codes match the calls in this class: 2/3 unlike/like, 4 collect, 5 delete,
        // 6/7 vote/unvote, 8 complain.
        super.success(requestCode, data);
        switch (requestCode) {
            case 1:
                RetrunPagingResultJson<InfoCommentEntity> commentPagingResultJson = GsonUtil.from(data,
                        new TypeToken<RetrunPagingResultJson<InfoCommentEntity>>() {
                        });
                // A total of 0 shows the "comment" label instead of a number.
                if (commentPagingResultJson.totalCount == 0) {
                    tv_comments.setText(R.string.comment);
                } else {
                    tv_comments.setText(commentPagingResultJson.totalCount + "");
                }
                break;
            case 2:
                // Unlike succeeded, so the state is rolled back locally, e.g. likeCount 5 becomes
                // 4 and isLike 0. setLikeCount copies this to other list entries with the same
                // infoId before the repaint, so they show the new state when swiped to.
                photoDetail.isLike = 0;
                photoDetail.likeCount -= 1;
                SToast.showShort(context, ValuesUtil.getString(context, R.string.like_cancel_success));
                setLikeCount();
                setLikeAndVote(photoDetail);
                break;
            case 3:
                photoDetail.isLike = 1;
                SToast.showShort(context, ValuesUtil.getString(context, R.string.like_success));
                photoDetail.likeCount += 1;
                setLikeCount();
                setLikeAndVote(photoDetail);
                break;
            case 4:
                SToast.showString(context, R.string.collection_success);
                break;
            case 5:
                SToast.showString(context, R.string.delete_success);
                // The photo is gone, so the screen is closed.
                onBackPressed();
                break;
            case 6:
                SToast.showString(context, R.string.vote_success);
                // The vote handlers change only photoDetail, which is the list element itself;
                // setLikeCount is not called here.
                photoDetail.likeCount += 1;
                photoDetail.isLike = 1;
                setLikeAndVote(photoDetail);
                break;
            case 7:
                SToast.showString(context, R.string.vote_cancel);
                photoDetail.likeCount -= 1;
                photoDetail.isLike = 0;
                setLikeAndVote(photoDetail);
                break;
            case 8:
                SToast.showString(context, R.string.complain_success);
                break;
        }
    }
    @Override
    public void failure(int requestCode, String data) {
        super.failure(requestCode, data);
        // Only the like, collect and vote requests show a failure toast; codes 1, 5 and 8 get
        // nothing beyond the base class handling.
        switch (requestCode) {
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                SToast.operateFailure(context);
                break;
        }
    }



    @OnClick({R.id.relativa_sendComment, R.id.relative_vote, R.id.linear_share,R.id.btn_informa_details})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_share:
                toShare();
                break;
            case R.id.relative_vote:
                // Type 2 photos use the like service and type 3 photos the vote service; any other
                // type ignores the tap. The request code and the boolean both follow the current
                // isLike. For example, isLike 0 sends code 3 with false, and success then marks
                // the photo liked.
                switch (photoDetail.type) {
                    case 2:
                        if (photoDetail.isLike == 0) {
                            SFactory.getSnookerService().toggleLike(callback, 3, photoDetail.infoId + "", photoDetail.type, false);
                        } else {
                            SFactory.getSnookerService().toggleLike(callback, 2, photoDetail.infoId + "", photoDetail.type, true);
                        }
                        break;
                    case 3:
                        // isLike values other than 0 and 1 send no request.
                        switch (photoDetail.isLike) {
                            case 0:
                                SFactory.getSpokenService().toggleVote(callback, 6,
                                        photoDetail.picId + "", false, true);
                                break;
                            case 1:
                                SFactory.getSpokenService().toggleVote(callback, 7,
                                        photoDetail.picId + "", true, true);
                                break;
                        }
                        break;
                }
                break;
            case R.id.relativa_sendComment:
                // The comments screen opens only when the user is logged in.
                if (UserUtil.isLogin(context)) {
                    Intent intent = new Intent();
                    // Spoken photos open their comments by picId; other photos open comments by
                    // infoId together with the publisher's id.
                    if (isSpoken) {
                        intent.putExtra("id", photoDetail.picId);
                        intent.setClass(context, SpokenPhotoCommentsActivity.class);
                    } else {
                        intent.putExtra("publishUserId", photoDetail.publishUserId);
                        intent.putExtra("id", photoDetail.infoId);
                        intent.setClass(context, InfoCommentsActivity.class);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.btn_informa_details:
                Intent intent = new Intent();
                // Only types 2 and 3 react. In spoken mode, going back returns to the album, which
                // matches the button label set in initViewData. Otherwise the article detail opens
                // with infoId.
                switch (photoDetail.type) {
                    case 2:
                    case 3:
                        if (isSpoken) {
                            onBackPressed();
                        }else {
                            intent.putExtra("InformationID", photoDetail.infoId);
                            intent.setClass(context, InformationDetailActivity.class);
                            startActivity(intent);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The arguments must contain the list and an in-range currentIndex, or the get below
        // throws.
        pInformationList = getArguments().getParcelableArrayList("pInformationList");
        currentIndex = getArguments().getInt("currentIndex", 0);
        isSpoken = getArguments().getBoolean("isSpoken", false);
        SamplePagerAdapter samplePagerAdapter = new SamplePagerAdapter();
        spoken_detail_viewpager.setAdapter(samplePagerAdapter);
        spoken_detail_viewpager.addOnPageChangeListener(this);
        spoken_detail_viewpager.setCurrentItem(currentIndex);
        // photoDetail is set and painted here directly. A ViewPager does not report onPageSelected
        // when the requested item is already current, for example at index 0.
        photoDetail = pInformationList.get(currentIndex);
        initViewData();
        // When a user is logged in, the "userId" argument is compared with that user; in any other
        // case isMine stays false.
        if (UserUtil.isLogin()) {
            String userId = getArguments().getString("userId");
            if (userId.equals(UserUtil.getUserId())) {
                isMine = true;
            }
        }
        if (isMine) {
            title_right_operate.setSelectStringText(lookMinePersonMain);
        } else {
            title_right_operate.setSelectStringText(lookOtherPersonMain);
        }
        title_right_operate.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {
            @Override
            public void itemCheckListener(int position) {
                switch (position) {
                    case 0://删除或收藏
                        if (isMine) {
                            // Deleting asks for confirmation first. Collecting a photo of someone
                            // else also requires the user to be logged in.
                            deletemineinformation();
                        } else {
                            if (UserUtil.isLogin(context)) {
                                SFactory.getSnookerService().toggleCollection(callback,
                                        4, photoDetail.infoId + "", photoDetail.type, false);
                            }
                        }
                        break;
                    case 1://收藏或投诉
                        if (isMine) {
                            // In the own-photo menu, collecting is sent without a login check.
                            SFactory.getSnookerService().toggleCollection(callback,
                                    4, photoDetail.infoId + "", photoDetail.type, false);
                        } else {
                            if (UserUtil.isLogin(context)) {
                                SFactory.getSnookerService().complainInformation(callback,
                                        8, photoDetail.infoId + "", photoDetail.type);
                            }
                        }
                        break;
                }
            }
        });
    }

    private void initViewData() {
        // The counter is 1-based, e.g. currentIndex 2 in a list of 5 shows "3/5".
        setTitleText((currentIndex + 1) + "/" + pInformationList.size());
        tv_picContect.setText(SpannableUtil.getClickableSpan(context, photoDetail.content));
        if (photoDetail.commentCount == 0) {
            tv_comments.setText(R.string.comment);
        } else {
            tv_comments.setText(String.valueOf(photoDetail.commentCount));
        }
        switch (photoDetail.type) {
            case 2:
                // For type 2 the current like state is copied to other entries sharing this
                // infoId.
                setLikeCount();
                break;
            case 3:
                if (isSpoken) {
                    btn_informa_details.setText(R.string.check_photo_ablum);
                }
                break;
        }
        setLikeAndVote(photoDetail);
        // A share count of 0 shows the "share" label, otherwise the number.
        if (photoDetail.shareCount == 0) {
            tv_share.setText(R.string.share);
        } else {
            tv_share.setText(photoDetail.shareCount + "");
        }
    }

    /**
     * Type 2 uses like icons and type 3 uses vote icons. When isLike is 1 the count is shown, and
     * a count of 0 is first raised to 1 on the passed object so a liked photo never shows zero.
     * Other types or isLike values leave the views unchanged.
     */
    private void setLikeAndVote(PhotoDetail photoDetail) {
        switch (photoDetail.type) {
            case 2:
                switch (photoDetail.isLike) {
                    case 0://like
                        voteNumText.setText(R.string.like);
                        statusImg.setBackgroundResource(R.drawable.like_icon);
                        voteNumText.setTextColor(0xffec6600);
                        break;
                    case 1:
                        statusImg.setBackgroundResource(R.drawable.like_cancel);
                        if(photoDetail.likeCount==0){
                            photoDetail.likeCount=1;
                        }
                        voteNumText.setText(String.valueOf(photoDetail.likeCount));
                        voteNumText.setTextColor(0xffec6600);
                        break;
                }
                break;
            case 3:
                switch (photoDetail.isLike) {
                    case 0://vote
                        statusImg.setBackgroundResource(R.drawable.vote);
                        voteNumText.setText(R.string.vote);
                        voteNumText.setTextColor(0xffec6600);
                        break;
                    case 1:
                        statusImg.setBackgroundResource(R.drawable.vote_cancel);
                        if(photoDetail.likeCount==0){
                            photoDetail.likeCount=1;
                        }
                        voteNumText.setText(String.valueOf(photoDetail.likeCount));
                        voteNumText.setTextColor(0xffec6600);
                        break;
                }
                break;
        }
    }

    private void deletemineinformation() {
        DialogFactory.showTitleDialog(context, "确定删除吗?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Request code 5 leads success to show a toast and close the screen.
                SFactory.getSnookerService().deleteInformation(callback, 5, photoDetail.infoId + "");
            }
        });
    }


    private void toShare(){
    	// This fragment is passed as the share listener, so shareSuccess can bump the share
    	// counter.
    	ShareContentManager.shareRecentlyPhoto(context, photoDetail, this);
    }


    /**
     * Creates one PhotoView per page on demand and removes it in destroyItem. The view itself is
     * the page key, so isViewFromObject compares identity.
     */
    private class SamplePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pInformationList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            GlideUtil.displayOriginal(photoView, pInformationList.get(position).path);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // A tap hides both the bottom operation bar and the title's right-side action
                    // when they are visible, and shows them again otherwise.
                    if (titleIsVisitable) {
                        titleIsVisitable = false;
                            linear_operation.setVisibility(View.GONE);
                        title_layout_right_operate.setVisibility(View.GONE);
                    } else {
                        titleIsVisitable = true;
                            linear_operation.setVisibility(View.VISIBLE);
                        title_layout_right_operate.setVisibility(View.VISIBLE);
                    }
                }
            });
            return photoView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    @Override
    public void onPageSelected(int index) {
        // Keeps currentIndex and photoDetail in step with the visible page before repainting,
        // since every click handler acts on photoDetail.
        this.currentIndex = index;
        photoDetail = pInformationList.get(index);
        initViewData();
    }
    private void setLikeCount() {
        // Entries are matched by infoId compared as strings, and photoDetail's own entry matches
        // too. For example, if positions 0 and 3 share infoId 7, liking at 0 also updates 3.
        for (int i = 0; i < pInformationList.size(); i++) {
            if(String.valueOf(pInformationList.get(i).infoId).equals(String.valueOf(photoDetail.infoId))){
                pInformationList.get(i).likeCount=photoDetail.likeCount;
                pInformationList.get(i).isLike=photoDetail.isLike;
            }
        }
    }


    @Override
    public void shareSuccess(Platform platform) {
        // Only the local count changes, e.g. 0 becomes 1 and shows "1".
        photoDetail.shareCount += 1;
        tv_share.setText(photoDetail.shareCount + "");
    }
    @Override
    public void shareFailed(Platform platform) {
    }
    @Override
    public void shareCancel(Platform platform) {
    }
}
