/*
 * Pages full-screen through album pictures passed in the intent. For the current picture it shows
 * the text, the comment, like and share counts, and a toolbar position such as 3/5. initIntentData
 * must fill pInformationList and currentIndex before initView reads them, and onPageSelected keeps
 * albumPictureEntity pointing at the visible picture. Like and cancel-like requests go through the
 * shared callback with tags 3 and 2, which success dispatches on. Each like result is copied to
 * every picture that shares its infoId.
 */
package com.lanlador.my.social.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.info.entity.InfoCommentEntity;
import com.lanlador.my.social.entity.AlbumPictureEntity;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.publics.share.listener.ShareStatusListener;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.ActivityUtil;
import com.view.textview.SContentTextView;
import com.view.viewpager.HackyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class SocialRecentlyPhotoDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ShareStatusListener {
    private AlbumPictureEntity albumPictureEntity;
    // The pictures a pending like or cancel-like request was sent for.
    private AlbumPictureEntity likingEntity;
    private AlbumPictureEntity unlikingEntity;
    @BindView(com.zalneto.android.core.R.id.default_toolbar_layout) AppBarLayout default_toolbar_layout;
    @BindView(R.id.srpd_vp) HackyViewPager srpd_vp;
    @BindView(R.id.linear_operation) LinearLayout linear_operation;
    @BindView(R.id.tv_picContect) SContentTextView tv_picContect;
    @BindView(R.id.tv_comments) TextView tv_comments;
    @BindView(R.id.like_count) TextView like_count;
    @BindView(R.id.tv_share) TextView tv_share;
    @BindView(R.id.btn_informa_details) Button btn_informa_details;
    @BindView(R.id.statusImg) ImageView statusImg;

    @OnClick({R.id.linear_share,R.id.relative_like,R.id.relativa_sendComment,R.id.btn_informa_details})
    void onClick(View view){
        switch (view.getId()){
            case R.id.linear_share: //分享
                toShare();
                break;
            case R.id.relative_like:	//喜欢
                // isLiked 0 sends addLike under tag 3; any other value sends cancelLike under tag
                // 2. The picture is remembered so the result lands on it even after the user pages
                // away.
                if(albumPictureEntity.isLiked == 0){
                    likingEntity = albumPictureEntity;
                    SFactory.getInfoService().addLike(callback, 3, albumPictureEntity.infoId);
                }else{
                    unlikingEntity = albumPictureEntity;
                    SFactory.getInfoService().cancelLike(callback, 2, albumPictureEntity.infoId);
                }
                break;
            case R.id.relativa_sendComment:	//评论
            // The comment and details buttons share one branch, which opens the info detail for
            // the picture's infoId.
            case R.id.btn_informa_details:
                ActivityUtil.startInfoDetail(context,1,albumPictureEntity.infoId);
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, default_toolbar_layout);
    }

    @Override
    public void success(int tag, String jsonStr) {
        super.success(tag, jsonStr);
        switch (tag){
            case 3:  // 喜欢
                // Updates the remembered entity, copies its state to the pictures that share its
                // infoId, and redraws the visible one. For example, likeCount 4 becomes 5 and
                // isLiked becomes 1.
                likingEntity.isLiked = 1;
                likingEntity.likeCount = likingEntity.likeCount + 1;
                syncLikeState(likingEntity);
                setLikeCount();
                break;
            case 2: // 取消喜欢
                // Subtracts one and clears the flag; when the count reaches 0, the label falls
                // back to the like text.
                unlikingEntity.isLiked = 0;
                unlikingEntity.likeCount = unlikingEntity.likeCount - 1;
                syncLikeState(unlikingEntity);
                setLikeCount();
                break;
            case 1: //评论
                // A tag 1 response holds a comment page; its totalCount replaces the label, and 0
                // shows the plain comment text.
                Pagination<InfoCommentEntity> commentPagingResultJson = GsonUtil.from(jsonStr, new TypeToken<Pagination<InfoCommentEntity>>() {});
                if(commentPagingResultJson.totalCount == 0){
                    tv_comments.setText(R.string.comment);
                }else{
                    tv_comments.setText(String.valueOf(commentPagingResultJson.totalCount));
                }
                break;
        }
    }

    private boolean titleIsVisitable =  true;
    private int currentIndex = 0;
    private ArrayList<AlbumPictureEntity> pInformationList = new ArrayList<>();
    @Override
    public void initView() {
        super.initView();
        // Needs a non-empty list and an index inside it, otherwise ArrayList.get throws here.
        albumPictureEntity = pInformationList.get(currentIndex);
        SamplePagerAdapter samplePagerAdapter = new SamplePagerAdapter();
        srpd_vp.setAdapter(samplePagerAdapter);
        srpd_vp.addOnPageChangeListener(this);
        srpd_vp.setCurrentItem(currentIndex);
        initViewData();
    }

    private void initViewData(){
        // Position is shown one-based: currentIndex 2 in a five-picture list gives 3/5.
        setTitleRes((currentIndex+1) + "/" + pInformationList.size());
        SpannableStringUtil.formatContent(context,albumPictureEntity.content,tv_picContect);
        // A zero count shows the label text instead of 0; shares below follow the same rule.
        if(albumPictureEntity.commentCount == 0){
            tv_comments.setText(R.string.comment);
        }else{
            tv_comments.setText(String.valueOf(albumPictureEntity.commentCount));
        }
        setLikeCount();

        if(albumPictureEntity.shareCount == 0){
            tv_share.setText(R.string.share);
        }else{
            tv_share.setText(String.valueOf(albumPictureEntity.shareCount));
        }
    }

    private void setLikeCount(){
        // First pushes the visible picture's state to the pictures that share its infoId. isLiked
        // then picks the icon, and values other than 0 or 1 leave the icon as it was.
        syncLikeState(albumPictureEntity);
        switch (albumPictureEntity.isLiked){
            case 0: //未喜欢
                GlideUtil.displayOriginal(statusImg,null, R.drawable.like_un_selected);
                break;
            case 1: //已喜欢
                GlideUtil.displayOriginal(statusImg,null, R.drawable.like_selected);
                // A liked picture never shows a zero count: likeCount 0 with isLiked 1 is set to 1
                // before the label is drawn.
                if(albumPictureEntity.likeCount == 0){
                    albumPictureEntity.likeCount = 1L;
                }
                break;
            default:
                break;
        }

        if(albumPictureEntity.likeCount > 0){
            like_count.setText(String.valueOf(albumPictureEntity.likeCount));
        }else{
            like_count.setText(R.string.like);
        }
    }

    private void toShare(){
        ShareUtil.shareRecentlyPhoto(context,albumPictureEntity,this);
    }

    private void syncLikeState(AlbumPictureEntity entity){
        for(int i=0;i<pInformationList.size();i++){
            // Matches on infoId, so entries from the same post end up with the same count and
            // flag. Every entry needs a non-null infoId for this comparison.
            if(pInformationList.get(i).infoId.equals(entity.infoId)){
                pInformationList.get(i).likeCount = entity.likeCount;
                pInformationList.get(i).isLiked = entity.isLiked;
            }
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
        currentIndex = index;
        // Keeps the current entity in step with the pager, so like, share and comment act on the
        // visible picture.
        albumPictureEntity = pInformationList.get(index);
        initViewData();
    }

    private class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pInformationList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page is a new zoomable PhotoView that fills the container. The returned object
            // is the view itself, which isViewFromObject and destroyItem rely on.
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setBackgroundColor(ContextCompat.getColor(context, R.color.public_item_bg));
            photoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            GlideUtil.displayMedium(photoView,pInformationList.get(position).url);
            container.addView(photoView, -1, -1);
            // tapping the photo toggles the toolbar and the operation bar
            photoView.setOnPhotoTapListener((view, x, y) -> {
                // The flag is shared by all pages, so bars hidden on one page stay hidden after
                // swiping.
                if(titleIsVisitable){
                    titleIsVisitable = false;
                    linear_operation.setVisibility(View.GONE);
                    default_toolbar_layout.setVisibility(View.GONE);
                } else{

                    titleIsVisitable = true;
                    linear_operation.setVisibility(View.VISIBLE);
                    default_toolbar_layout.setVisibility(View.VISIBLE);
                }
            });
            return photoView;
        }



        @Override
        public boolean isViewFromObject(View container, Object object) {
            return container == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public void shareSuccess(Platform platform) {
        // A successful share only raises the local count and shows the new number directly.
        albumPictureEntity.shareCount = albumPictureEntity.shareCount + 1;
        tv_share.setText(String.valueOf(albumPictureEntity.shareCount));
    }

    @Override
    public void shareFailed(Platform platform) {
        SToast.showString(context, R.string.share_failed);
    }

    @Override
    public void shareCancel(Platform platform) {
        SToast.showString(context, R.string.share_canceled);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Both values must be set before initView reads them; a missing currentIndex defaults to
        // the first picture.
        pInformationList = intent.getParcelableArrayListExtra("pInformationList");
        currentIndex = intent.getIntExtra("currentIndex", 0);
    }

    @Override
    public int getContentViewId() {
        return R.layout.social_recently_photo_detail;
    }
}
