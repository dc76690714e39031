/*
 * Shows one post's detail header above a paged list of its comments, and handles liking,
 * collecting, following, sharing and commenting on it. initIntentData reads infoId, and getData
 * requests the detail under code 5 together with each comments page. Every reply comes back to
 * success or failure tagged with the code it was sent under. The code 5 reply fills infoEntity,
 * fills the header and starts the relation (3) and like-list (1) requests. Click handlers ignore
 * taps until infoEntity is set, and after a successful like, collect or follow reply they update
 * local state. Comments are written in a dialog whose unsent draft is saved through an EventBus
 * dismiss event and restored when the dialog reopens.
 */
package com.lanlador.info.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBackComments;
import com.zalneto.android.core.base.callback.SCallBackNoParams;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.util.BitmapUtil;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.info.adapter.InfoCommentsAdapter;
import com.lanlador.info.adapter.InfoLikersAvatarsdapter;
import com.lanlador.info.adapter.InfoListImageGridAdapter;
import com.lanlador.info.entity.InfoCommentEntity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.entity.InfoPicsEntity;
import com.lanlador.info.event.CommentDialogDismissEvent;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.dialogfragment.CommentDialog;
import com.view.emojicon.ExpressionView;
import com.view.gridview.SocGridView;
import com.view.keyboard.KeyboardLayout;
import com.view.listview.HorizontalListView;
import com.view.textview.SContentTextView;
import com.view.videoPlayer.MyVideoViewStub;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class InfoUserDetailActivity extends BaseRecyclerActivity<InfoCommentEntity> {

    @BindView(R.id.info_detail_toolbar_layout)
    RelativeLayout info_detail_toolbar_layout;
    @BindView(R.id.public_comments_bottom_layout)
    View public_comments_bottom_layout;
    @BindView(R.id.keyboard_layout)
    KeyboardLayout keyboard_layout;
    @BindView(R.id.comment_layout_comment)
    TextView comment_layout_comment;
    @BindView(R.id.comment_layout_like)
    ImageView comment_layout_like;

    /**
     * Header holder created in initHeadView; onBackPressed and the lifecycle overrides at the end
     * dereference it without a null check.
     */
    private InformationDetailHolder holder;
    /**
     * Input field of the most recently bound comment dialog; null until a dialog has been shown,
     * and replaced each time bindCommentView runs.
     */
    private EditText dialog_comment_content;
    private String infoId;
    private CommentDialog commentDialog;
    private InfoEntity infoEntity;
    private InfoCommentsAdapter commentAdapter;
    /**
     * Unsent comment text saved when the dialog is dismissed and written back into the next
     * dialog.
     */
    private String mCommentContent;
    private InfoLikersAvatarsdapter mLikeListAdapter;
    /**
     * Backing list of mLikeListAdapter. It is cleared and refilled in place and then followed by
     * notifyDataSetChanged, so reassigning it would break the link to the adapter.
     */
    private ArrayList<InfoEntity> likeList = new ArrayList<>();

    /**
     * Relation to the post's author as reported by the code 3 reply; stays -1 until that arrives,
     * so a follow tap before then passes false to toggleFollow.
     */
    private int relationCode = -1;
    /**
     * Makes the read count post only once per activity instance, although initViewData runs after
     * every detail reply.
     */
    private boolean isReadPosted;

    /**
     * Each case matches the code given when the request was sent: 5 getInformationById, 2
     * sendInfoComment, 8 addLike, 9 cancelLike, 7 both collect calls, 1 getInfoLikeList, 4
     * toggleFollow, 3 getRelation.
     */
    @Override
    public void success(int what, String result) {
        super.success(what, result);
        switch (what) {
            case 5:
                // 资讯详情
                infoEntity = GsonUtil.from(result, InfoEntity.class);
                // The adapter is told the author id before the header is filled, so comment rows
                // can compare against it.
                commentAdapter.setPublishUserId(infoEntity.userId);
                // The relation is fetched only for another user's post, so relationCode stays -1
                // on one's own post.
                if (!UserUtil.getUserId().equals(infoEntity.userId)) {
                    getRelationState(infoEntity.userId);
                }
                if (UserUtil.isLogin() && !UserUtil.getUserId().equals(infoEntity.userId)) {
                    holder.info_detail_attention.setVisibility(View.VISIBLE);
                } else {
                    holder.info_detail_attention.setVisibility(View.GONE);
                }
                // getLikeList reads infoEntity.infoId, so it must run after infoEntity is assigned
                // above.
                getLikeList();
                initViewData();
                break;
            case 2:
                // 资讯评论，重新刷新列表
                refresh();
                SToast.showString(context, R.string.comment_success);
                break;
            case 8:
                // 给资讯点赞
                getLikeList();
                // The server reply carries no new count, so the local entity is adjusted: for
                // example likeCount 3 becomes 4, and setLikeCount then shows 4 followed by the
                // like string.
                infoEntity.isLiked = 1;
                infoEntity.likeCount += 1;
                comment_layout_like.setImageResource(R.drawable.like_selected);
                setLikeCount();
                break;
            case 9:
                // 给资讯取消点赞
                getLikeList();
                infoEntity.isLiked = 0;
                // For example likeCount 1 becomes 0 here, and setLikeCount then hides the like
                // layout.
                infoEntity.likeCount -= 1;
                comment_layout_like.setImageResource(R.drawable.like_un_selected);
                setLikeCount();
                break;
            case 7:
                // 取消收藏和收藏成功
                if (infoEntity.isCollected == 1) {
                    infoEntity.isCollected = 0;
                    SToast.showShort(context, getString(R.string.collection_cancel));
                } else {
                    infoEntity.isCollected = 1;
                    SToast.showShort(context, getString(R.string.collection_success));
                }
                break;
            case 1:
                // 获取点赞
                Pagination<InfoEntity> userListNewEntityPagination = GsonUtil.from(result,
                        new TypeToken<Pagination<InfoEntity>>() {
                        });
                ArrayList<InfoEntity> likedList = userListNewEntityPagination.list;
                // Clearing first keeps repeated like-list replies from piling up avatars.
                if(NullUtil.isNotNull(likeList)){
                    likeList.clear();
                }
                if (NullUtil.isNotNull(likedList)) {
                    holder.info_detail_like_layout.setVisibility(View.VISIBLE);
                    // At most four avatars are shown: with six likers, items 0 to 3 are copied and
                    // the rest are ignored.
                    if (likedList.size() > 4) {
                        for (int i = 0; i < 4; i++) {
                            likeList.add(likedList.get(i));
                        }
                    } else {
                        likeList.addAll(likedList);
                    }
                    mLikeListAdapter.notifyDataSetChanged();
                } else {
                    // An empty liker list hides the like layout, even if setLikeCount made it
                    // visible.
                    holder.info_detail_like_layout.setVisibility(View.GONE);
                }
                break;
            case 4:
                // 关注或者取消关注
                SingleResult singleResult = GsonUtil.from(result, SingleResult.class);
                SToast.showShort(context, singleResult.message);
                // The new relation is not guessed after a toggle; it is requested again under code
                // 3, which refreshes the follow button.
                getRelationState(infoEntity.userId);
                break;
            case 3:
                // 获取关系状态
                SingleIntResult relationResult = GsonUtil.from(result, new TypeToken<SingleIntResult>() {
                });
                relationCode = relationResult.value;
                initRelationView();
                break;
        }
    }

    @Override
    public void failure(int what, String result) {
        super.failure(what, result);
        // Only a failed detail load is handled; a status of -2 hides the comment bar and shows a
        // dialog whose confirm button closes any open comment dialog and then finishes the
        // activity.
        switch (what) {
            case 5:
                // 资讯详情
                if (NullUtil.isNotNull(result)) {
                    int errorCode = GsonUtil.getInt(result, "status");
                    if (errorCode == -2) {
                        public_comments_bottom_layout.setVisibility(View.GONE);
                        DialogUtil.instanceMaterialDialog(context, true, getString(R.string.snooker_is_delected), //资讯已删除
                                R.string.make_sure, (dialog, which) -> {
                                    if (which == DialogAction.POSITIVE) {
                                        if (commentDialog != null) {
                                            commentDialog.dismiss();
                                        }
                                        finish();
                                    }
                                });
                    }
                }
                break;
        }
    }

    /**
     * 获取头部View的资源文件id
     */
    @Override
    public int getHeadViewLayoutId() {
        return R.layout.info_user_detail_head_layout;
    }

    /**
     * 根据头部视图的layoutId加载对应的视图
     */
    @Override
    public void initHeadView(View headview) {
        // Every later use of holder depends on this having run.
        holder = new InformationDetailHolder(headview);
    }

    /**
     * 获取RecyclerView的适配器
     * @return BaseRecyclerAdapter
     */
    @Override
    public BaseRecyclerAdapter<InfoCommentEntity> getAdapter() {
        // Tapping a comment row opens the comment dialog with that comment's nickname passed in as
        // an @ mention.
        commentAdapter = new InfoCommentsAdapter(context, new SCallBackComments<InfoCommentEntity>() {
            @Override
            public void onCallBack(InfoCommentEntity data) {
                //评论详情点击事件
                showCommentDialog(data.nickname);
            }

            @Override
            public void onItemClicked(boolean is) {

            }
        });

        return commentAdapter;
    }

    /**
     * 获取数据
     *
     * @param what 唯一标识
     */
    @Override
    public void getData(int what) {
        // For what 24 the detail is also requested under code 5. Comments are always requested
        // under the caller's own code, so getList can tell which load it is parsing.
        if (what == 24) {
            SFactory.getInfoService().getInformationById(callback, 5, infoId);
        }
        String firstCommentId = "";
        // Only for what 48 is the id of the first loaded comment sent; otherwise firstCommentId
        // stays the empty string.
        if (what == 48) {
            if (NullUtil.isNotNull(getList())) {
                firstCommentId = getListItem(0).id;
            }
        }
        SFactory.getInfoService().getInfoComments(callback, what, infoId, pageNo, firstCommentId);
    }

    /**
     * 截取list数据
     *
     * @param what   唯一标识
     * @param result 获取到的原始数据
     */
    @Override
    public ArrayList<InfoCommentEntity> getList(int what, String result) {
        Pagination<InfoCommentEntity> commentPagingResultJson = GsonUtil.from(result,
                new TypeToken<Pagination<InfoCommentEntity>>() {
                });

        ArrayList<InfoCommentEntity> commentEntityList = commentPagingResultJson.list;

        // The count text is updated only for what 24; for example a totalCount of 12 renders as
        // 评论（12条）.
        if (what == 24) {
            //添加头部View的Title文字
            holder.info_detail_comment_count.setText(String.format(Locale.getDefault(),
                    "评论（%d条）", commentPagingResultJson.totalCount));
        }
        return commentEntityList;
    }

    @Override
    public void onRefreshSuccess() {
        super.onRefreshSuccess();
        // After each refresh the no-comment label is shown only when the loaded list is empty.
        if (NullUtil.isNotNull(getList())) {
            holder.info_detail_no_comment.setVisibility(View.GONE);
        } else {
            holder.info_detail_no_comment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击RecyclerView某项
     *
     * @param position 点击项位置
     */
    @Override
    public void onListItemClick(int position) {

    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_more, R.id.comment_layout_like, R.id.comment_layout_comment, R.id.comment_layout_share})
    void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.toolbar_back:
                finish();
                break;
            //更多
            case R.id.toolbar_more:
                // The more button does nothing until the detail has loaded. The collect toggle
                // runs later as a callback from the share panel and chooses cancel or add from
                // isCollected at that moment.
                if (infoEntity != null) {
                    SCallBackNoParams callBackNoParams = () -> {
                        if (UserUtil.isLogin(context)) {
                            if (infoEntity.isCollected == 1) {
                                // 取消收藏
                                SFactory.getInfoService().cancelCollect(callback, 7, infoId);
                            } else {
                                // 收藏资讯
                                SFactory.getInfoService().addCollect(callback, 7, infoId);
                            }
                        }
                    };
                    //分享资讯
                    if (infoEntity.infoType == 1) {
                        // The two calls differ only in whether infoType equals 1.
                        ShareUtil.shareInformationOnDetail(context, infoEntity, true, infoEntity.isCollected == 1, callBackNoParams);
                    } else {
                        ShareUtil.shareInformationOnDetail(context, infoEntity, false, infoEntity.isCollected == 1, callBackNoParams);
                    }
                }
                break;
            //点赞
            case R.id.comment_layout_like:
                // The request is chosen from the current isLiked flag. The flag only changes when
                // the code 8 or 9 reply succeeds, so a second tap before then sends the same
                // request again.
                if (infoEntity != null) {
                    if (UserUtil.isLogin(context)) {
                        showProgress();
                        if (infoEntity.isLiked == 0) {
                            //对某资讯点赞
                            SFactory.getInfoService().addLike(callback, 8, infoEntity.infoId);
                        } else {
                            //给资讯取消点赞
                            SFactory.getInfoService().cancelLike(callback, 9, infoEntity.infoId);
                        }
                    }
                }
                break;
            //评论
            case R.id.comment_layout_comment:
                showCommentDialog("");
                break;
            //分享
            case R.id.comment_layout_share:
                if (infoEntity != null) {
                    //分享资讯
                    if (infoEntity.infoType == 1) {
                        ShareUtil.shareInformation(context, infoEntity, true);
                    } else {
                        ShareUtil.shareInformation(context, infoEntity, false);
                    }
                }
                break;
        }
    }

    /**
     * 显示评论Dialog
     */
    private void showCommentDialog(String nickName) {
        // A new dialog is created on each call and replaces commentDialog; its views are wired in
        // bindCommentView once the layout is inflated.
        commentDialog = CommentDialog.create(getSupportFragmentManager());
        commentDialog.setLayoutRes(R.layout.dialog_comment_view)
                .setViewListener(v -> {
                    bindCommentView(v, nickName);
                })
                .setCancelOutside(true)
                .setTag("comment")
                .show();
    }

    /**
     * 绑定资讯评论布局
     */
    private void bindCommentView(View convertView, String nickName) {
        dialog_comment_content = (EditText) convertView.findViewById(R.id.dialog_comment_content);
        final ExpressionView expressin_view = (ExpressionView) convertView.findViewById(R.id.expressin_view);
        ImageView dialog_comment_emoji = (ImageView) convertView.findViewById(R.id.dialog_comment_emoji);
        ImageView dialog_comment_at = (ImageView) convertView.findViewById(R.id.dialog_comment_at);
        TextView dialog_comment_send = (TextView) convertView.findViewById(R.id.dialog_comment_send);
        // The saved draft is restored first, and the @ mention is applied to the field afterwards.
        if (NullUtil.isNotNull(mCommentContent)) {
            dialog_comment_content.setText(mCommentContent);
            dialog_comment_content.setSelection(mCommentContent.length());
        }
        expressin_view.setEditView(dialog_comment_content);
        if (NullUtil.isNotNull(nickName)) {
            ShowUtil.setEditTextAt(context, dialog_comment_content, nickName);
        }
        // Posting defers the keyboard request until the field is attached to a window.
        dialog_comment_content.post(() -> {
            InputMethodManager imm = (InputMethodManager) context.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(dialog_comment_content, InputMethodManager.SHOW_FORCED);
        });
        dialog_comment_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled or disabled according to NullUtil.isNotNull on the
                // current text; sending still rejects text that is blank after trimming.
                if (NullUtil.isNotNull(s)) {
                    dialog_comment_send.setEnabled(true);
                } else {
                    dialog_comment_send.setEnabled(false);
                }
            }
        });
        // Tapping the text field closes the emoji panel and restores resize mode so the keyboard
        // can push the layout up.
        dialog_comment_content.setOnClickListener(	v -> {
            dialog_comment_emoji.setSelected(false);
            expressin_view.setVisibility(View.GONE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        });
        dialog_comment_emoji.setOnClickListener(	v -> {
            dialog_comment_emoji.setSelected(!dialog_comment_emoji.isSelected());
            // While the keyboard is up, selecting emoji switches to ADJUST_NOTHING and hides the
            // keyboard so the panel takes its place without the layout resizing. Deselecting emoji
            // hides both and restores resize.
            if (keyboard_layout.isKeyboardActive()) {
                if (dialog_comment_emoji.isSelected()) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(dialog_comment_content.getApplicationWindowToken(), 0);
                    expressin_view.setVisibility(View.VISIBLE);
                } else {
                    expressin_view.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(dialog_comment_content.getApplicationWindowToken(), 0);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            } else {
                if (dialog_comment_emoji.isSelected()) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    expressin_view.setVisibility(View.VISIBLE);
                } else {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    expressin_view.setVisibility(View.GONE);
                }
            }
        });
        // If the keyboard appears while emoji is selected, the panel is hidden and the toggle
        // cleared, so the two never show together.
        keyboard_layout.setKeyboardListener((shown, keyboardHeight) -> {
            if (shown) {
                if (dialog_comment_emoji.isSelected()) {
                    expressin_view.setVisibility(View.GONE);
                    dialog_comment_emoji.setSelected(false);
                }
            }
        });
        dialog_comment_at.setOnClickListener(	v -> {
            // Starts the @ picker with request code 1; its result is handled in onActivityResult.
            ActivityUtil.startAtActivity(context, 1);
        });
        dialog_comment_send.setOnClickListener(	v -> {
            if (UserUtil.isLogin(context)) {
                String content = dialog_comment_content.getText().toString();
                // Whitespace-only input such as three spaces trims to length 0 and only shows the
                // error toast.
                if (content.trim().length() == 0) {
                    SToast.showString(context, R.string.error_input_not_null);
                } else {
                    if (commentDialog != null) {
                        // The field is emptied before dismiss, so dialogIsDismiss, if it runs
                        // afterwards, saves an empty draft instead of the sent text.
                        dialog_comment_content.setText("");
                        commentDialog.dismiss();
                    }
                    showProgress();
                    SFactory.getInfoService().sendInfoComment(callback, 2, infoId, content);
                }
            }
        });
    }

    @Subscribe
    public void dialogIsDismiss(CommentDialogDismissEvent event) {
        // Depends on dialog_comment_content having been bound, which happens whenever a comment
        // dialog has been shown.
        if (event.isDismiss) {
            mCommentContent = dialog_comment_content.getText().toString();
        }
    }

    /**
     * 初始化内容视图
     */
    @Override
    public void initView() {
        super.initView();
        showProgress(0);
        // The adapter is bound to likeList here, before any like-list reply can refill it.
        mLikeListAdapter = new InfoLikersAvatarsdapter(context, likeList);
        holder.info_detail_like_list.setAdapter(mLikeListAdapter);
        // A nickName extra opens the comment dialog straight away with that mention.
        String nickName = getIntent().getStringExtra("nickName");
        if (NullUtil.isNotNull(nickName)) {
            showCommentDialog(nickName);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * 初始化资讯头部
     */
    private void initViewData() {
        //获取图片List
        ArrayList<InfoPicsEntity> picsList = infoEntity.infoPictures;
        GlideUtil.displayCircleHeader(holder.image, infoEntity.avatar);
        holder.info_detail_time.setText(infoEntity.createDateDesc);
        // The official label is only ever made visible here and is never hidden.
        if (infoEntity.userId.equals("1")) {
            holder.info_detail_from.setVisibility(View.VISIBLE);
            holder.info_detail_from.setText(R.string.publish_for_official);
        }
        // A video id takes priority over pictures, and the first picture then serves as the cover.
        // The video container is sized from the screen width and that picture's width and height;
        // with no pictures the cover stays null.
        if (NullUtil.isNotNull(infoEntity.videoId)) {
            holder.info_detail_image_grid.setVisibility(View.GONE);
            holder.info_detail_video_rela.setVisibility(View.VISIBLE);
            String coverUrl = null;
            if (NullUtil.isNotNull(picsList)) {
                coverUrl = picsList.get(0).url;
                int screenWidth = ScreenUtil.getScreenWidth(context);
                ShowUtil.setSingleImgOrVideoLayout(holder.info_detail_video_rela, screenWidth,
                        picsList.get(0).width, picsList.get(0).height, 0);
            }
            holder.info_detail_view_stub.initPlayerParams(infoEntity.videoType, coverUrl, infoEntity.title);
            holder.info_detail_view_stub.getVideoUrl(infoEntity.videoId);
        } else {
            //图片List不为空
            if (NullUtil.isNotNull(picsList)) {
                holder.info_detail_image_grid.setVisibility(View.VISIBLE);
                holder.info_detail_video_rela.setVisibility(View.GONE);
                // Column count follows the picture count: 1 gives one column, 2 or 4 give two, and
                // any other count, such as 3 or 5, gives three.
                if (picsList.size() == 1) {
                    holder.info_detail_image_grid.setNumColumns(1);
                } else if (picsList.size() == 2 || picsList.size() == 4) {
                    holder.info_detail_image_grid.setNumColumns(2);
                } else {
                    holder.info_detail_image_grid.setNumColumns(3);
                }
                InfoListImageGridAdapter infoListImageGridAdapter = new InfoListImageGridAdapter(context,
                        picsList);

                holder.info_detail_image_grid.setAdapter(infoListImageGridAdapter);

                infoListImageGridAdapter.setOnItemClickListener((imageView, position) -> {
                    //相册点击监听事件
                    ActivityUtil.startZoomLongPicActivity(context, infoEntity.infoPictures, position,
                            BitmapUtil.getViewBitmap(imageView));
                });

            } else {
                holder.info_detail_image_grid.setVisibility(View.GONE);
                holder.info_detail_video_rela.setVisibility(View.GONE);
            }

        }

        if (NullUtil.isNotNull(infoEntity.content)) {
            holder.info_detail_content.setVisibility(View.VISIBLE);
            holder.info_detail_content.setLineSpacing(7);
            SpannableStringUtil.formatContent(context, infoEntity.content, holder.info_detail_content);
        } else {
            holder.info_detail_content.setVisibility(View.GONE);
        }

        holder.ratPlayNameOne.setText(infoEntity.nickname);
        ShowUtil.displayUserSexImg(infoEntity.gender, holder.ratPlayLevelOne);
        ShowUtil.displayUserMenberShipImg(infoEntity.isVip, holder.ratPlayTagOne);
        ShowUtil.displayUserRatTitle(infoEntity.billiardSkillLevelDesc, holder.ratPlayTitleOne);

        // The like icon is set from isLiked each time the detail loads, so it matches the server
        // state.
        setLikeCount();
        if (infoEntity.isLiked == 0) {
            comment_layout_like.setImageResource(R.drawable.like_un_selected);
        } else {
            comment_layout_like.setImageResource(R.drawable.like_selected);
        }

        //增加资讯阅读数量
        if (!isReadPosted) {
            SFactory.getInfoService().postInfoReadQuantity(callback, infoEntity.infoId);
            isReadPosted = true;
        }
    }

    /**
     * 获取点赞列表
     */
    private void getLikeList() {
        // Requests page 1 of likers under code 1; the reply is trimmed to four avatars in success.
        SFactory.getInfoService().getInfoLikeList(callback, 1, infoEntity.infoId, 1, null);

    }

    private void setLikeCount() {
        // A positive count is shown as the number followed by the like string, for example 3
        // followed by it; zero or a negative count hides the like layout.
        if (infoEntity.likeCount > 0) {
            holder.info_detail_like_layout.setVisibility(View.VISIBLE);
            holder.info_detail_like.setText(String.format("%d%s",
                    infoEntity.likeCount, context.getString(R.string.some_people_like_this)));
        } else {
            holder.info_detail_like_layout.setVisibility(View.GONE);
        }
    }

    private void getRelationState(String userId) {
        SFactory.getMyRelationService().getRelation(callback, 3, userId);
    }

    private void initRelationView() {
        // The follow button's look is decided by ShowUtil from relationCode.
        ShowUtil.displayFollowViewInUserDetail(relationCode, holder.info_detail_attention);
    }

    /**
     * 处理界面返回的逻辑
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the @ picker started from the comment dialog; its result is ignored if
        // no dialog field has been bound.
        switch (requestCode) {
            case 1:
                if (dialog_comment_content != null) {
                    ShowUtil.setAtNickName(data, dialog_comment_content);
                }
                break;
        }
    }

    /**
     * 初始化启动Activity的Intent数据
     *
     * @param intent getIntent（）
     */
    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // infoId is used by every detail, comment, collect and read request in this activity, so
        // it must be read before getData runs.
        infoId = intent.getStringExtra("infoId");
    }

    /**
     * 状态栏颜色修改
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, info_detail_toolbar_layout);
    }

    /**
     * 获取Activity对应的布局Id
     */
    @Override
    public int getContentViewId() {
        return R.layout.info_user_detail;
    }

    /**
     * 标题文字资源ID
     */
    @Override
    public int getTitleRes() {
        return R.string.check_all_text;
    }

    /**
     * true: 注册EventBus  flase:不注册EventBus
     */
    @Override
    public boolean isRegistEventBus() {
        // Registration is needed for dialogIsDismiss to receive CommentDialogDismissEvent.
        return true;
    }

    /**
     * RecyclerViewActivity的头部View
     */
    class InformationDetailHolder extends ViewHolder {
        @BindView(R.id.rat_play_name_one)
        TextView ratPlayNameOne;
        @BindView(R.id.rat_play_level_one)
        ImageView ratPlayLevelOne;
        @BindView(R.id.rat_play_tag_one)
        ImageView ratPlayTagOne;
        @BindView(R.id.rat_play_title_one)
        TextView ratPlayTitleOne;
        @BindView(R.id.info_detail_attention)
        ImageView info_detail_attention;
        @BindView(R.id.info_detail_no_comment)
        TextView info_detail_no_comment;
        @BindView(R.id.info_detail_time)
        TextView info_detail_time;
        @BindView(R.id.info_detail_from)
        TextView info_detail_from;
        @BindView(R.id.info_detail_content)
        SContentTextView info_detail_content;
        @BindView(R.id.info_detail_linear)
        LinearLayout info_detail_linear;
        @BindView(R.id.info_detail_image_grid)
        SocGridView info_detail_image_grid;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.info_detail_video_rela)
        RelativeLayout info_detail_video_rela;
        @BindView(R.id.info_detail_view_stub)
        MyVideoViewStub info_detail_view_stub;
        @BindView(R.id.info_detail_like_list)
        HorizontalListView info_detail_like_list;
        @BindView(R.id.info_detail_like)
        TextView info_detail_like;
        @BindView(R.id.info_detail_comment_count)
        TextView info_detail_comment_count;
        @BindView(R.id.info_detail_like_layout)
        RelativeLayout info_detail_like_layout;
        @BindView(R.id.info_detail_user_info_layout)
        LinearLayout info_detail_user_info_layout;

        public InformationDetailHolder(View convertView) {
            super(convertView);
        }

        /**
         * 点击事件
         */
        @OnClick({R.id.info_detail_attention, R.id.image, R.id.info_detail_like_layout,
                R.id.info_detail_like_list, R.id.info_detail_video_rela})
        void onClick(View v) {
            // Header taps are ignored until the detail reply has set infoEntity.
            if (infoEntity != null) {
                switch (v.getId()) {
                    //关注
                    case R.id.info_detail_attention:
                        // A relationCode above 1 passes true to toggleFollow; the reply arrives as
                        // code 4.
                        boolean follow = relationCode > 1;
                        showProgress();
                        SFactory.getMyOperateService().toggleFollow(callback, 4, infoEntity.userId, follow);
                        break;
                    //头像
                    case R.id.image:
                        // The author's profile opens only for a logged-in user and receives the
                        // author's userId and nickname.
                        if (UserUtil.isLogin(context)) {
                            Intent headerIntent = new Intent(context, HomeCharacterDataActivity.class);
                            headerIntent.putExtra("userId", infoEntity.userId);
                            headerIntent.putExtra("userName", infoEntity.nickname);
                            context.startActivity(headerIntent);
                        }
                        break;
                    //点赞布局和列表
					case R.id.info_detail_like_layout:
                    case R.id.info_detail_like_list:
                        if (infoEntity != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("infoId", infoEntity.infoId);
                            ActivityUtil.startActivity(context, InfoLikersActivity.class, bundle);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
            // The video player gets the back press first; the activity handles it only when the
            // player returns false.
            if (!holder.info_detail_view_stub.onBackPressed()) {
                super.onBackPressed();
            }
    }

    @Override
    protected void onPause() {
        super.onPause();
            // The video player is paused and resumed together with the activity.
            holder.info_detail_view_stub.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
            holder.info_detail_view_stub.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
            // The player is released after the activity's own teardown.
            holder.info_detail_view_stub.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
            // Configuration changes are passed on to the video player.
            holder.info_detail_view_stub.onActivityConfigurationChanged(newConfig);
    }
}
