/*
 * Shows one group of published photos in a swipeable pager, with a caption, comment, share and
 * vote controls, and an overflow menu that offers delete or complain plus collect. initData
 * requests the group detail, and each server reply comes back to success or failure keyed by a
 * numeric flag: 1 detail, 2 complain, 3 delete, 4 collection status, 5 collection toggle, 6 vote,
 * 7 cancel vote. The detail reply fills pInformationList, which the private pager adapter reads.
 * Each page change runs initViewData, which refreshes the caption, counters and collection state
 * for that photo. entity, isMine and isCollection are shared by the menu, the click handler and
 * the reply handlers.
 */
package com.lanlador.find.spokenman.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.spokenman.entity.SpokesmanDetailsEntity;
import com.lanlador.find.spokenman.entity.SpokesmanImgEntity;
import com.lanlador.publics.resultjson.NewSingleBooleanResult;
import com.lanlador.publics.resultjson.RequestFailure;
import com.lanlador.publics.share.manager.ShareContentManager;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.SharedPreferenceUtil;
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
 * 功能: 找找 - 发现(照片详细)
 */
public class SpokesmanDetailsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.spoken_detail_viewpager)
    HackyViewPager mViewPager;
    @Bind(R.id.tv_picContect)
    TextView tv_picContect;
    @Bind(R.id.title_layout_right_operate)
    View title_layout_right_operate;
    @Bind(R.id.title_right_operate)
    MoreSelectButtonView title_right_operate;
    @Bind(R.id.btn_informa_details)
    Button btn_informa_details;
    @Bind(R.id.tv_share)
    TextView tv_share;
    @Bind(R.id.tv_comments)
    TextView tv_comments;
    @Bind(R.id.voteNumText)
    TextView voteNumText;
    @Bind(R.id.statusImg)
    ImageView statusImg;
    @Bind(R.id.linear_operation)
    LinearLayout linear_operation;

    /**
     * Created in initData but attached to the pager only after the detail reply arrives, so the
     * pager stays empty until then.
     */
    private SpokesmanPagerAdapter pagerAdapter;
    private SpokesmanDetailsEntity entity;
    /**
     * Holds the same images in the same order as entity.list, so a pager position also indexes
     * entity.list.
     */
    private ArrayList<SpokesmanImgEntity> pInformationList = new ArrayList<SpokesmanImgEntity>();
    /**
     * Tracks whether the top-right menu and bottom operation bar are shown; each photo tap flips
     * it.
     */
    private boolean titleIsVisitable = true;
    private SpokesmanImgEntity spokesmanImgEntity;
    /**
     * Written on every page change and read by the comment click to choose which photo's picId to
     * open.
     */
    private int currentPhoto;//当前照片
    private SpokesmanImgEntity currentSpokesmanImgEntity;

    private boolean isMine = false;
    private long infoId;
    private String[] lookOtherPersonMain = {"收藏", "投诉"};
    private String[] lookMinePersonMain = {"删除", "收藏"};
    private boolean isCollection = false;
    private boolean isAt=false;//是否是@消息

    @Override
    public void success(int flag, String result) {
        // The flag is the number passed with each request, so every case below answers one kind of
        // call made in this class.
        super.success(flag, result);
        switch (flag) {
            case 1:
                entity = GsonUtil.from(result, SpokesmanDetailsEntity.class);
                // An unparsable detail reply sets a static flag on SpokensActivity and closes this
                // screen. This is also the path when a reload after deletion returns nothing
                // usable.
                if (entity == null) {
                    SpokensActivity.isPublish = true;
                    finish();
                    return;
                }
                // Case 1 appends rather than replaces, so the delete path clears the list before
                // reloading to avoid doubled pages.
                for (SpokesmanImgEntity spokesmanImgEntity : entity.list) {
                    pInformationList.add(spokesmanImgEntity);
                }
                spokesmanImgEntity = pInformationList.get(0);
                mViewPager.setAdapter(pagerAdapter);
                currentPhoto = 0;
                initViewData(0);
                checkStatusView(entity);
                break;
            case 2:
                SToast.showShort(context, "投诉成功！");
                break;
            case 3:
                // The whole group is gone, so the pages are emptied and the detail is requested
                // again with flag 1.
                pInformationList.clear();
                pagerAdapter.notifyDataSetChanged();
                SFactory.getSpokenService().getSpokenDetail(callback, 1, infoId + "");
                SToast.showString(context, R.string.delete_success);
                break;
            case 4:
                NewSingleBooleanResult booResult = new NewSingleBooleanResult(result);
                // The server's boolean is taken as is, and the menu label is updated from it.
                isCollection = booResult.returnValue;
                setCollectionText();
                break;
            case 5:
                // The local flag is flipped on success rather than re-read from the server. For
                // example, true becomes false, a cancel toast appears and the menu label goes back
                // to collect.
                if (isCollection) {
                    isCollection = false;
                    SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_cancel));
                } else {
                    isCollection = true;
                    SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_success));
                }
                setCollectionText();
                break;
            case 6:
                // The count is adjusted locally. A vote of 12 becomes 13 and the icon switches to
                // the cancel state without another detail request.
                entity.vote +=1;
                entity.isVote=1;
                checkStatusView(entity);
                SToast.showString(context, R.string.vote_success);
                break;
            case 7:
                entity.isVote=0;
                entity.vote -=1;
                checkStatusView(entity);
                SToast.showString(context, R.string.vote_cancel);
                break;
        }
    }

    @Override
    public void failure(int flag, String json) {
        super.failure(flag, json);
        // Flags 1 and 4 get no toast here beyond whatever the base class does.
        switch (flag) {
            case 2:
            case 3:
            case 5:
            case 7:
                SToast.showShort(context, ValuesUtil.getString(context, R.string.operate_failure));
                break;
            case 6:
                RequestFailure requestFailure=GsonUtil.from(json,RequestFailure.class);
                // A status of -2 on a vote failure shows the server's own message instead of the
                // generic failure text.
                if(requestFailure!=null&&requestFailure.status==-2){
                    SToast.showShort(context, requestFailure.message);
                    return;
                }
                SToast.operateFailure(context);
                break;
        }
    }

    @Override
    public void initView() {
        // An alpha of 140 out of 255 makes the caption background a little over half opaque.
        tv_picContect.getBackground().setAlpha(140);
        title_right_operate.setVisibility(View.VISIBLE);
        voteNumText.setText("投票");

        btn_informa_details.setText("查看相册");

        //第一次进入加载引导帮助
        boolean isHint = SharedPreferenceUtil.isHint(context, "hint_spokenman_detail_img");
        // The guide overlay appears while the stored hint flag is set. Tapping it hides it and
        // stores false, so it is shown only until the first tap.
        if (isHint) {
            final RelativeLayout hint_spokenman_detail = (RelativeLayout) findViewById(R.id.hint_spokenman_detail);
            hint_spokenman_detail.setVisibility(View.VISIBLE);
            hint_spokenman_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hint_spokenman_detail.setVisibility(View.GONE);
                    SharedPreferenceUtil.hint(context, "hint_spokenman_detail_img", false);
                }
            });
        }
        // isAt is read here and used in initData, so initView has to run first.
        isAt=getIntent().getBooleanExtra("isAt",false);
        infoId = getIntent().getLongExtra("InfoId", 0);
        long userId = 0;
        // For an @ message, the owner is taken to be the logged-in user, so isMine ends up true
        // whenever someone is logged in.
        if(isAt){
            userId=Long.parseLong(UserUtil.getUserId());
        }else{
            userId = getIntent().getLongExtra("UserId", 0);
        }
        // isMine stays false when nobody is logged in, whatever UserId the intent carries.
        if (UserUtil.isLogin()){
            isMine = String.valueOf(userId).equals(UserUtil.getUserId());
        }

        // The two arrays put collect at different positions, index 1 for one's own photo and 0
        // otherwise. The switch below and setCollectionText both depend on that order.
        if (isMine) {
            title_right_operate.setSelectStringText(lookMinePersonMain);
        } else {
            title_right_operate.setSelectStringText(lookOtherPersonMain);
        }

        title_right_operate.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {
            @Override
            public void itemCheckListener(int position) {
                // Menu taps before the detail and current photo are loaded are ignored.
                if (entity == null || currentSpokesmanImgEntity == null) {
                    return;
                }
                if (!UserUtil.isLogin(context)) {
                    return;
                }
                if (isMine) {
                    switch (position) {
                        case 0:
                            // Deletion is only sent after the dialog is confirmed, and it targets
                            // the info id of the currently shown photo.
                            DialogFactory.showTitleDialog(context, "与这张照片同时发布的一组照片都会被删除！", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SFactory.getSnookerService().deleteInformation(callback, 3, spokesmanImgEntity.infoId + "");
                                }
                            });
                            break;
                        case 1:
                            toCollect();
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            toCollect();
                            break;
                        case 1:
                            // A complaint uses the group's id rather than the current photo's info
                            // id.
                            SFactory.getSnookerService().complainInformation(callback, 2, entity.id + "", 3);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        pagerAdapter = new SpokesmanPagerAdapter();
        mViewPager.addOnPageChangeListener(this);
        // The @ variant also sends the logged-in user id. Both variants reply under flag 1.
        if(isAt){
            SFactory.getSpokenService().getSpokenAtDetail(callback, 1, UserUtil.getUserId(), infoId + "");
        }else {
            SFactory.getSpokenService().getSpokenDetail(callback, 1, infoId + "");
        }
    }

    private class SpokesmanPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count follows the list, so clearing it and notifying the adapter removes
            // every page.
            return pInformationList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new PhotoView is built for each page and loaded with the original-size image of
            // that position.
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            GlideUtil.displayOriginal(photoView, pInformationList.get(position).path);
            container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    // A tap on any photo toggles the menu and the operation bar together through
                    // the shared titleIsVisitable flag.
                    if (titleIsVisitable) {
                        titleIsVisitable = false;
                        linear_operation.setVisibility(View.GONE);
                        title_layout_right_operate.setVisibility(View.GONE);
                        return;
                    }
                    titleIsVisitable = true;
                    linear_operation.setVisibility(View.VISIBLE);
                    title_layout_right_operate.setVisibility(View.VISIBLE);
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view returned by instantiateItem is the page key, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key is the page view itself, so identity comparison is enough.
            return view == object;
        }
    }

    private void initViewData(int position) {
        // When this is called from onPageSelected the item is already current, so the call changes
        // nothing there. For the first load it shows page 0.
        mViewPager.setCurrentItem(position);
        currentSpokesmanImgEntity = pInformationList.get(position);
        if (UserUtil.isLogin()){
            // Collection state is queried per photo by its info id with type 3. The reply under
            // flag 4 relabels the menu item.
            SFactory.getSnookerService().isCollection(callback, 4, currentSpokesmanImgEntity.infoId + "", 3);
        }
        spokesmanImgEntity = currentSpokesmanImgEntity;
        if (!TextUtils.isEmpty(spokesmanImgEntity.content)) {
            tv_picContect.setText(SpannableUtil.getClickableSpan(this, spokesmanImgEntity.content));
        } else {
            tv_picContect.setText("");
        }
        // For example, the second of five photos gives the title 2/5.
        setTitleText((position + 1) + "/" + pInformationList.size());
        // A zero count shows the word for comment instead of 0. Share likewise shows its word
        // unless the count is positive.
        if (spokesmanImgEntity.commentCount == 0) {
            tv_comments.setText("评论");
        } else {
            tv_comments.setText(spokesmanImgEntity.commentCount + "");
        }
        if (spokesmanImgEntity.shareCount > 0) {
            tv_share.setText(spokesmanImgEntity.shareCount + "");
        } else {
            tv_share.setText("分享");
        }
        linear_operation.setVisibility(View.VISIBLE);
    }

    private void toCollect() {
        // The current state is sent so the server can tell a collect from an uncollect, and the
        // reply under flag 5 flips it.
        SFactory.getSnookerService().toggleCollection(callback, 5, currentSpokesmanImgEntity.infoId + "", 3, isCollection);
    }

    private void setCollectionText() {
        if (isCollection) {
            // Collect sits at index 1 in the own-photo menu and at index 0 otherwise, matching the
            // two menu arrays.
            if (isMine) {
                title_right_operate.setText(1, ValuesUtil.getString(context, R.string.collection_cancel));
            } else {
                title_right_operate.setText(0, ValuesUtil.getString(context, R.string.collection_cancel));
            }
        } else {
            if (isMine) {
                title_right_operate.setText(1, ValuesUtil.getString(context, R.string.collection));
            } else {
                title_right_operate.setText(0, ValuesUtil.getString(context, R.string.collection));
            }
        }
    }

    private void checkStatusView(SpokesmanDetailsEntity spokesmanEntity) {
        // Only 0 and 1 change the views. Any other value leaves the icon and label as they were.
        switch (spokesmanEntity.isVote) {
            case 0:
                statusImg.setImageResource(R.drawable.vote);
                voteNumText.setText("投票");
                voteNumText.setTextColor(0xFFFF7A0F);
                break;
            case 1:
                statusImg.setImageResource(R.drawable.vote_cancel);
                voteNumText.setText(spokesmanEntity.vote+"");
                voteNumText.setTextColor(0xFFFF7A0F);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both the field and the page-specific views are updated on every swipe.
        currentPhoto = position;
        initViewData(position);
    }

    @OnClick({R.id.relativa_sendComment, R.id.linear_share, R.id.relative_vote, R.id.btn_informa_details})
    void onClick(View v) {
        // Clicks before the detail has loaded are ignored, since every branch reads entity.
        if(entity==null){
            return;
        }
        switch (v.getId()) {
            case R.id.relativa_sendComment://发评论
                if (UserUtil.isLogin(context)) {
                    Intent intent = new Intent();
                    // currentPhoto indexes entity.list directly, which works because
                    // pInformationList was copied from it in order.
                    intent.putExtra("id", entity.list.get(currentPhoto).picId);
                    intent.setClass(this, SpokenPhotoCommentsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.linear_share://分享
                ShareContentManager.shareSpokerman(context, spokesmanImgEntity, null);
                break;
            case R.id.relative_vote://点赞
                if (UserUtil.isLogin(context)) {
                    // The current vote state chooses the request: 0 sends a vote under flag 6, and
                    // 1 sends a cancel under flag 7. The success handler then adjusts the count.
                    switch (entity.isVote) {
                        case 0:
                            SFactory.getSpokenService().toggleVote(callback, 6, entity.id + "", false, false);
                            break;
                        case 1:
                            SFactory.getSpokenService().toggleVote(callback, 7, entity.id + "", true, false);
                            break;
                    }
                }
                break;
            case R.id.btn_informa_details:
                if (UserUtil.isLogin(context)) {
                    // The whole group entity is handed to the album screen, and this screen
                    // closes.
                    ActivityUtil.startActivity(this, SpokesmanPhotoAlbumActivity.class, entity);
                    finish();
                }
                break;
        }
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.title_spokenman_detail);
    }

    @Override
    public int getContentViewId() {
        return R.layout.spoken_detail;
    }

}
