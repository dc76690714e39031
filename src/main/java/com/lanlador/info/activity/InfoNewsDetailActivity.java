/*
 * Shows one news item with its comments. The base recycler activity lists the comments below a
 * header managed by InformationDetailHolder, and getData asks the info service for the item, its
 * comments and related items. Replies come back in success or failure keyed by request code: 1
 * likers, 2 comment sent, 5 item, 7 collect toggle, 8 and 9 like and unlike, 11 related. Once code
 * 5 delivers infoEntity, initViewData fills the header and sets up video, and scrolling fades the
 * title bar in over the cover image. Comments are typed in a CommentDialog, and unsent text is
 * kept in mCommentContent between openings.
 */
package com.lanlador.info.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.lanlador.activity.R;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBackComments;
import com.zalneto.android.core.base.callback.SCallBackNoParams;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.info.adapter.InfoCommentsAdapter;
import com.lanlador.info.adapter.InfoLikersAvatarsdapter;
import com.lanlador.info.adapter.InfoNewsConentAdapter;
import com.lanlador.info.adapter.RecommanedNewAdapter;
import com.lanlador.info.db.HadReadNewInfoIdDbUtil;
import com.lanlador.info.entity.InfoCommentEntity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.entity.InfoPicsEntity;
import com.lanlador.info.event.CommentDialogDismissEvent;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.dialogfragment.CommentDialog;
import com.view.emojicon.ExpressionView;
import com.view.keyboard.KeyboardLayout;
import com.view.listview.HorizontalListView;
import com.view.videoPlayer.MyVideoViewStub;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class InfoNewsDetailActivity extends BaseRecyclerActivity<InfoCommentEntity> {

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_more)
    ImageView toolbar_more;
    @BindView(R.id.info_detail_toolbar_layout)
    View info_detail_toolbar_layout;
    @BindView(com.zalneto.android.core.R.id.bottom_divider)
    View bottom_divider;
    @BindView(com.zalneto.android.core.R.id.line_gray)
    View line_gray;
    //    底部喜欢评论分享栏
    @BindView(R.id.comment_layout_comment)
    TextView comment_layout_comment;
    @BindView(R.id.comment_layout_like)
    ImageView comment_layout_like;

    @BindView(R.id.keyboard_layout)
    KeyboardLayout keyboard_layout;
    @BindView(R.id.news_detail_view_stub)
    MyVideoViewStub news_detail_view_stub;
    @BindView(R.id.public_comments_bottom_layout)
    View public_comments_bottom_layout;
    @BindView(R.id.news_top_layout)
    LinearLayout news_top_layout;
    //    评论dialog和输入框
    private CommentDialog commentDialog;
    /**
     * Input field of the most recently bound comment dialog. It is replaced on each bind and read
     * by dialogIsDismiss and onActivityResult.
     */
    private EditText dialog_comment_content;
    //    点赞列表头像adapter
    private InfoLikersAvatarsdapter mLikeListAdapter;
    /**
     * Backing list of the liker avatar adapter. Success code 1 clears and refills it in place with
     * at most four entries, and the field is never reassigned.
     */
    private ArrayList<InfoEntity> likeList = new ArrayList<>();
    private InfoCommentsAdapter commentAdapter;
    private InformationDetailHolder holder;
    private String infoId;
    private InfoEntity infoEntity;
    /**
     * Last title-bar alpha computed by the scroll listener, capped at 255.
     */
    private int mAlpha;
    /**
     * Text left in the comment field when the dialog was last dismissed. It is restored the next
     * time the dialog is bound.
     */
    private String mCommentContent;
    /**
     * Displayed height of the header cover image. The scroll listener divides the scroll offset by
     * it to get the title-bar alpha.
     */
    private int imgCoverHeight;
    /**
     * initViewData runs again whenever the item is reloaded. These three flags limit video setup,
     * the scroll listener and the read report to the first fill.
     */
    private boolean isInitVideo = true;
    private boolean isScrollListenerAdded;
    private boolean isReadPosted;

    @Override
    public int getHeadViewLayoutId() {
        return R.layout.info_news_detail_head_layout;
    }

    @Override
    public void initHeadView(View headview) {
        holder = new InformationDetailHolder(headview);
    }

    @Override
    public BaseRecyclerAdapter<InfoCommentEntity> getAdapter() {
        commentAdapter = new InfoCommentsAdapter(context, new SCallBackComments<InfoCommentEntity>() {
            @Override
            public void onCallBack(InfoCommentEntity entity) {
                showCommentDialog(entity.nickname);
            }

            @Override
            public void onItemClicked(boolean isOpen) {
            }
        });
        return commentAdapter;
    }

    @Override
    public void getData(int requestType) {
        // Only request type 24 reloads the item itself, and its reply comes back as code 5.
        if (requestType == 24) {
            SFactory.getInfoService().getInformationById(callback, 5, infoId);
        }
        // Stays empty unless the type is 48 and comments are already loaded. In that case the
        // first comment's id is sent along with the page number.
        String firstItemId = "";
        if (requestType == 48 && NullUtil.isNotNull(getList())) {
            firstItemId = getListItem(0).id;
        }
        // Comments reuse the caller's request type as their reply code, unlike the fixed codes of
        // the other two requests.
        SFactory.getInfoService().getInfoComments(callback, requestType, infoId, pageNo, firstItemId);
        // Related items are fetched on every call, paging calls included, and arrive as code 11.
        SFactory.getInfoService().getInfoRecommendRelevance(callback, 11, infoId);
    }

    @Override
    public ArrayList<InfoCommentEntity> getList(int requestType, String jsonResult) {
        // Parses one page of comments. For type 24 the total is also written into the header, e.g.
        // totalCount 12 shows 评论（12条）.
        Pagination<InfoCommentEntity> commentPagingResultJson = GsonUtil.from(jsonResult, new TypeToken<Pagination<InfoCommentEntity>>() {
        });
        ArrayList<InfoCommentEntity> commentEntityList = commentPagingResultJson.list;
        if (requestType == 24) {
            holder.info_detail_comment_count.setText(String.format(Locale.getDefault(), "评论（%d条）", commentPagingResultJson.totalCount));
        }
        return commentEntityList;
    }

    @Override
    public void onRefreshSuccess() {
        // After the base refresh handling, the no-comment label is shown whenever the loaded list
        // does not pass NullUtil.isNotNull.
        super.onRefreshSuccess();
        if (NullUtil.isNotNull(getList()))
            holder.info_detail_no_comment.setVisibility(View.GONE);
        else
            holder.info_detail_no_comment.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_more})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_more:
                // Does nothing until code 5 has delivered infoEntity.
                if (infoEntity != null) {
                    // Runs from the share sheet's collect action. For a logged-in user it sends
                    // cancel or add under code 7, chosen by the current isCollected flag, and
                    // success case 7 then flips that flag locally.
                    SCallBackNoParams callBackNoParams = new SCallBackNoParams() {
                        @Override
                        public void onCallBack() {
                            if (UserUtil.isLogin(context)) {
                                if (infoEntity.isCollected == 1) {
                                    SFactory.getInfoService().cancelCollect(callback, 7, infoId);
                                } else {
                                    SFactory.getInfoService().addCollect(callback, 7, infoId);
                                }
                            }
                        }
                    };
                    ShareUtil.shareInformationOnDetail(context, infoEntity, false, infoEntity.isCollected == 1, callBackNoParams);
                }
                break;
        }
    }

    @OnClick({R.id.comment_layout_like, R.id.comment_layout_comment, R.id.comment_layout_share})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_layout_like:
                // Needs the loaded item and a logged-in user. isLiked 0 sends an add under code 8,
                // and any other value sends a cancel under code 9.
                if (infoEntity != null && UserUtil.isLogin(context)) {
                    showProgress();
                    if (infoEntity.isLiked == 0)
                        SFactory.getInfoService().addLike(callback, 8, infoEntity.infoId);
                    else
                        SFactory.getInfoService().cancelLike(callback, 9, infoEntity.infoId);
                }
                break;
            case R.id.comment_layout_comment:
                // An empty nickname opens the dialog without an @ mention.
                showCommentDialog("");
                break;
            case R.id.comment_layout_share:
                if (infoEntity != null) {
                    // infoType 1 passes true to the share helper, and every other type passes
                    // false.
                    if (infoEntity.infoType == 1)
                    ShareUtil.shareInformation(context,infoEntity,true);
                    else
                    ShareUtil.shareInformation(context,infoEntity,false);
                }
                break;
        }
    }

    private void showCommentDialog(String nickName) {
        // A new dialog is created on every call. bindCommentView runs when its layout is bound,
        // with nickName used to prefill an @ mention.
        commentDialog = CommentDialog.create(getSupportFragmentManager());
        commentDialog.setLayoutRes(R.layout.dialog_comment_view)
                .setViewListener(new CommentDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        bindCommentView(v, nickName);
                    }
                })
                .setCancelOutside(true)
                .setTag("comment")
                .show();
    }

    private void bindCommentView(View convertView, String nickName) {
        // Views are looked up in the newly bound layout, and the shared dialog_comment_content
        // field is pointed at this dialog's input.
        dialog_comment_content = (EditText) convertView.findViewById(R.id.dialog_comment_content);
        final ExpressionView expressin_view = (ExpressionView) convertView.findViewById(R.id.expressin_view);
        final ImageView dialog_comment_emoji = (ImageView) convertView.findViewById(R.id.dialog_comment_emoji);
        ImageView dialog_comment_at = (ImageView) convertView.findViewById(R.id.dialog_comment_at);
        final TextView dialog_comment_send = (TextView) convertView.findViewById(R.id.dialog_comment_send);
//        恢复之前的输入的文字
        if (NullUtil.isNotNull(mCommentContent)) {
            dialog_comment_content.setText(mCommentContent);
            // Places the cursor after the restored draft so typing continues at its end.
            dialog_comment_content.setSelection(mCommentContent.length());
        }
        // The emoji panel inserts its symbols into this field.
        expressin_view.setEditView(dialog_comment_content);
//        at
        if (NullUtil.isNotNull(nickName)) {
            ShowUtil.setEditTextAt(context, dialog_comment_content, nickName);
        }
//        自动弹出键盘
        dialog_comment_content.post(new Runnable() {
            @Override
            public void run() {
                // Posted rather than called directly, so it runs after the current message
                // finishes and the dialog view has had a chance to attach.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(dialog_comment_content, InputMethodManager.SHOW_FORCED);
            }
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
                // The send button is enabled only while the text passes NullUtil.isNotNull. Input
                // that is blank after trimming is still caught when send is pressed.
                if (NullUtil.isNotNull(s)) {
                    dialog_comment_send.setEnabled(true);
                } else {
                    dialog_comment_send.setEnabled(false);
                }
            }
        });
//        点击输入框时收起表情面板
        dialog_comment_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field switches from the emoji panel back to the keyboard. The emoji
                // button is deselected, the panel hidden and resize mode restored so the keyboard
                // pushes the layout up.
                dialog_comment_emoji.setSelected(false);
                expressin_view.setVisibility(View.GONE);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
//        表情窗口管理
        dialog_comment_emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emoji button's selected state is the panel toggle. The branches below cover
                // keyboard up or down against panel opening or closing.
                dialog_comment_emoji.setSelected(!dialog_comment_emoji.isSelected());
                if (keyboard_layout.isKeyboardActive()) {
                    if (dialog_comment_emoji.isSelected()) {
                        // ADJUST_NOTHING is set before the keyboard is hidden, so the window does
                        // not resize as the keyboard leaves and the panel takes its place.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(dialog_comment_content.getApplicationWindowToken(), 0);
                        expressin_view.setVisibility(View.VISIBLE);
                    } else {
                        // Closing the panel while the keyboard is up hides both, then restores
                        // resize mode.
                        expressin_view.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(dialog_comment_content.getApplicationWindowToken(), 0);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                } else {
                    // With the keyboard down, only the panel visibility and input mode change.
                    if (dialog_comment_emoji.isSelected()) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                        expressin_view.setVisibility(View.VISIBLE);
                    } else {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        expressin_view.setVisibility(View.GONE);
                    }
                }
            }
        });
        keyboard_layout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyBoardHeight) {
                // If the keyboard opens while the panel is shown, the panel is closed and the
                // button deselected, so the two do not show at once.
                if (isActive && dialog_comment_emoji.isSelected()) {
                    expressin_view.setVisibility(View.GONE);
                    dialog_comment_emoji.setSelected(false);
                }
            }
        });

        dialog_comment_at.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 pairs with onActivityResult, which writes the chosen nickname
                // into the comment field.
                ActivityUtil.startAtActivity(context, 1);
            }
        });
        dialog_comment_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending needs a logged-in user. Input that is blank after trimming only shows a
                // toast.
                if (UserUtil.isLogin(context)) {
                    String content = dialog_comment_content.getText().toString();
                    if (content.trim().length() == 0) {
                        SToast.showString(context, R.string.error_input_not_null);
                    } else {
                        if (commentDialog != null) {
                            // The field is cleared before dismissing, so a draft saved on dismiss
                            // does not bring back the text just sent.
                            dialog_comment_content.setText("");
                            commentDialog.dismiss();
                        }
                        showProgress();
                        // The reply is code 2, whose success reloads the comment list.
                        SFactory.getInfoService().sendInfoComment(callback, 2, infoId, content);
                    }
                }
            }
        });
    }

    //    dialog被销毁时保存输入的内容
    @Subscribe
    public void dialogIsDismiss(CommentDialogDismissEvent event) {
        if (event.isDismiss) {
            // Saves the field's text for the next bindCommentView. dialog_comment_content must
            // already have been set by a bound dialog.
            mCommentContent = dialog_comment_content.getText().toString();
        }
    }

    @Override
    public void success(int requestCode, String jsonResult) {
        // Base handling runs first, then the case for the request code.
        super.success(requestCode, jsonResult);
        switch (requestCode) {
            case 1:
                Pagination<InfoEntity> userListNewEntityPagination = GsonUtil.from(jsonResult, new TypeToken<Pagination<InfoEntity>>() {
                });
                ArrayList<InfoEntity> likedList = userListNewEntityPagination.list;
                // likeList is cleared and refilled rather than replaced, because the avatar
                // adapter holds this same list. For example, 7 likers keep the first 4, while 3
                // likers keep all 3.
                if (NullUtil.isNotNull(likeList))
                    likeList.clear();
                // An empty likers reply hides the like area.
                if (NullUtil.isNotNull(likedList)) {
                    holder.info_detail_like_layout.setVisibility(View.VISIBLE);
                    if (likedList.size() > 4) {
                        for (int i = 0; i < 4; i++) {
                            likeList.add(likedList.get(i));
                        }
                    } else {
                        likeList.addAll(likedList);
                    }
                    mLikeListAdapter.notifyDataSetChanged();
                } else {
                    holder.info_detail_like_layout.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Reloads the list after a comment is sent, so the new comment appears.
                refresh();
                SToast.showString(context, R.string.comment_success);
                break;
            case 5:
                // Sets the state every other handler reads. The author id goes to the comment
                // adapter, likers are fetched under code 1, and the header is filled.
                infoEntity = GsonUtil.from(jsonResult, InfoEntity.class);
                commentAdapter.setPublishUserId(infoEntity.userId);
                getLikeList();
                initViewData();
                break;
            case 7:
                // The reply is not parsed for the new state. The flag is flipped locally from its
                // old value, with a matching toast.
                if (infoEntity.isCollected == 1) {
                    infoEntity.isCollected = 0;
                    SToast.showShort(context, getString(R.string.collection_cancel));
                } else {
                    infoEntity.isCollected = 1;
                    SToast.showShort(context, getString(R.string.collection_success));
                }
                break;
            case 8:
                // After a like, likers are refetched and the count and icon are updated locally.
                // For example, likeCount 2 becomes 3, and the header shows 3 followed by the like
                // text.
                getLikeList();
                infoEntity.isLiked = 1;
                infoEntity.likeCount += 1;
                comment_layout_like.setImageResource(R.drawable.like_selected);
                setLikeCount();
                break;
            case 9:
                getLikeList();
                // Mirror of case 8 for unliking, so likeCount drops by one.
                infoEntity.isLiked = 0;
                infoEntity.likeCount -= 1;
                comment_layout_like.setImageResource(R.drawable.like_un_selected);
                setLikeCount();
                break;
            case 11:
                ArrayList<InfoEntity> recommanedlist = GsonUtil.from(jsonResult, new TypeToken<Pagination<InfoEntity>>() {
                }).list;
                // Read state is checked against the local database of read ids, and the adapter
                // receives that result rather than the raw list.
                ArrayList<InfoEntity> infoEntities = HadReadNewInfoIdDbUtil.getInstance().getHadReadInfoId(recommanedlist);
//                在原来的列表中查找id来判断是否已读
                if (NullUtil.isNotNull(recommanedlist)) {
                    // Visibility follows the raw reply, so an empty reply hides the whole related
                    // section.
                    holder.info_detail_about_recommaned_layout.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    // Each code 11 reply installs a new layout manager and adapter, replacing
                    // those set by any earlier reply.
                    holder.recyclerview.setLayoutManager(layoutManager);
                    holder.recyclerview.setBackgroundColor(ContextCompat.getColor(context, R.color.public_item_bg));
                    holder.recyclerview.setAdapter(new RecommanedNewAdapter(context, infoEntities));
                } else {
                    holder.info_detail_about_recommaned_layout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void failure(int requestCode, String jsonResult) {
        super.failure(requestCode, jsonResult);
        switch (requestCode) {
            case 5:
                // Status -2 in the item reply hides the comment bar and shows a dialog. Its
                // confirm button closes any open comment dialog and finishes the activity. Other
                // failures get only the base handling.
                if (NullUtil.isNotNull(jsonResult) && GsonUtil.getInt(jsonResult, "status") == -2) {
                    public_comments_bottom_layout.setVisibility(View.GONE);
                    DialogUtil.instanceMaterialDialog(context, true, getString(R.string.snooker_is_delected), R.string.make_sure, new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (which == DialogAction.POSITIVE) {
                                if (commentDialog != null)
                                    commentDialog.dismiss();
                                finish();
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        showProgress(0.0f);
        // The title bar starts fully transparent with white icons. Scrolling, or an item without
        // media, changes it later.
        setTitleBarAlpha(0);
        // The adapter wraps likeList, so later in-place updates show without a new adapter. holder
        // must already have been set by initHeadView.
        mLikeListAdapter = new InfoLikersAvatarsdapter(context, likeList);
        holder.info_detail_like_list.setAdapter(mLikeListAdapter);
        // A nickName extra in the launching intent opens the comment dialog at once, with that @
        // mention.
        String nickName = getIntent().getStringExtra("nickName");
        if (NullUtil.isNotNull(nickName)) {
            showCommentDialog(nickName);
        }
        // The keyboard starts hidden, and resize mode lets it push content up when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Holds the header views, filled by the binding class. Its click handler reads the outer
     * activity's infoEntity and context.
     */
    class InformationDetailHolder extends ViewHolder {
        @BindView(R.id.info_detail_no_comment)
        TextView info_detail_no_comment;
        @BindView(R.id.info_detail_time)
        TextView info_detail_time;
        @BindView(R.id.info_detail_from)
        TextView info_detail_from;
        @BindView(R.id.info_detail_title)
        TextView info_detail_title;
        @BindView(R.id.head_news_cover_img)
        ImageView head_news_cover_img;
        @BindView(com.zalneto.android.core.R.id.recyclerview)
        RecyclerView info_detail_content_recyclerview;
        @BindView(R.id.info_detail_like_list)
        HorizontalListView info_detail_like_list;
        @BindView(R.id.info_detail_about_recommaned_layout)
        LinearLayout info_detail_about_recommaned_layout;
        @BindView(R.id.second_recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.info_detail_like)
        TextView info_detail_like;
        @BindView(R.id.info_detail_comment_count)
        TextView info_detail_comment_count;
        @BindView(R.id.info_detail_like_layout)
        RelativeLayout info_detail_like_layout;
        @BindView(R.id.news_place_holder)
        View news_place_holder;
        @BindView(R.id.info_detail_summary_layout)
        LinearLayout info_detail_summary_layout;
        @BindView(R.id.info_detail_summary)
        TextView info_detail_summary;


        public InformationDetailHolder(View headview) {
            super(headview);
        }

        @OnClick({R.id.info_detail_like_layout, R.id.info_detail_like_list})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.info_detail_like_layout:
                case R.id.info_detail_like_list:
                    // Both the like layout and the avatar row open the likers screen for this
                    // item, but only once infoEntity has loaded.
                    if (infoEntity != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("infoId", infoEntity.infoId);
                        ActivityUtil.startActivity(context, InfoLikersActivity.class, bundle);
                    }
                    break;
            }
        }

    }

    private void initViewData() {
        // Needs infoEntity loaded and may run several times. It picks a media area, a cover image
        // or a placeholder, then fills content, summary and like state, and sends the read report
        // once.
        ArrayList<InfoPicsEntity> picsList = infoEntity.infoPictures;
        toolbar_title.setText(infoEntity.title);
        holder.info_detail_title.setText(infoEntity.title);
        holder.info_detail_time.setText(infoEntity.createDateDesc);
        ShowUtil.displaySnookerInfoType(holder.info_detail_from, infoEntity.infoType,false);
//        动态判断是否隐藏头部区域的布局(图片、视频)
        if (NullUtil.isNotNull(picsList) && NullUtil.isNotNull(picsList.get(0).url)||NullUtil.isNotNull(infoEntity.videoId)) {
            // Reached when the first picture has a url or a video id exists, since && binds
            // tighter than ||. Pictures with an empty first url and no video fall through to the
            // placeholder branch.
            news_top_layout.setVisibility(View.VISIBLE);
            holder.news_place_holder.setVisibility(View.GONE);
            if (NullUtil.isNotNull(picsList)) {
                // Sizes the media area to full screen width in the first picture's proportions.
                ShowUtil.setSingleImgOrVideoLayout(news_top_layout, ScreenUtil.getScreenWidth(context), picsList.get(0).width, picsList.get(0).height, 0);
            }
            if (NullUtil.isNotNull(infoEntity.videoId)) {
                news_top_layout.setVisibility(View.VISIBLE);

                // Player setup happens once, and later calls leave the player as it is.
                if (isInitVideo) {
                    if (NullUtil.isNotNull(picsList)) {
                        // Passes the first picture's url when there are pictures, otherwise an
                        // empty string.
                        news_detail_view_stub.initPlayerParams(infoEntity.videoType, picsList.get(0).url, infoEntity.title);
                    } else {
                        news_detail_view_stub.initPlayerParams(infoEntity.videoType,"",infoEntity.title);
                    }
                    news_detail_view_stub.getVideoUrl(infoEntity.videoId);
                    isInitVideo = false;
                }
            } else {
                // Without a video, the media area is hidden and the header's cover image shows the
                // first picture instead. imgCoverHeight records that image's height for the scroll
                // fade.
                news_top_layout.setVisibility(View.GONE);
                if (NullUtil.isNotNull(picsList)) {
                    ShowUtil.setSingleImgOrVideoLayout(holder.head_news_cover_img, ScreenUtil.getScreenWidth(context), picsList.get(0).width, picsList.get(0).height, 0);
                    imgCoverHeight = ShowUtil.getSingleImgOrVideoLayoutHeight(ScreenUtil.getScreenWidth(context), picsList.get(0).width, picsList.get(0).height);
                    GlideUtil.displayLarge(holder.head_news_cover_img, picsList.get(0).url, R.drawable.img_defalut_750_494);
                } else {
                    imgCoverHeight = ShowUtil.getSingleImgOrVideoLayoutHeight(ScreenUtil.getScreenWidth(context), 750, 494);
                    GlideUtil.displayLarge(holder.head_news_cover_img, "", R.drawable.img_defalut_750_494);
                }
                // Tapping the cover opens the zoom view for the first picture when it has a url,
                // and otherwise shows only a loading toast.
                holder.head_news_cover_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NullUtil.isNotNull(infoEntity.infoPictures) && NullUtil.isNotNull(infoEntity.infoPictures.get(0).url))
                            ActivityUtil.startZoomPicActivity(context, infoEntity.infoPictures.get(0).url);
                        else
                            SToast.showShort(context, "正在为您努力加载中...");
                    }
                });
                // The offset is summed from dy values, starting at 0 when the listener is added. The
                // listener is added only once, on the first fill.
                if (!isScrollListenerAdded) {
                isScrollListenerAdded = true;
                refreshRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    // Scroll offset summed across callbacks, kept inside this listener.
                    int scrollY = 0;

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        scrollY = scrollY + dy;

                        // Alpha rises linearly over the cover height and is capped at 255. With
                        // imgCoverHeight 400 and scrollY 200 it is 127, above 50, so the icons
                        // turn dark, while the divider waits until scrollY reaches 400.
                        int alpha = (int) ((((float) scrollY) / imgCoverHeight) * 255);

                        mAlpha = alpha > 255 ? 255 : alpha;
                        setTitleBarAlpha(mAlpha);
                    }
                });
                }
            }
        } else {//当没有图片的时候，显示一个占位空间
            // With no media the title bar is made opaque at once, since there is no image for it
            // to fade over.
            setTitleBarAlpha(255);
            news_top_layout.setVisibility(View.GONE);
            holder.news_place_holder.setVisibility(View.VISIBLE);
        }

        if (NullUtil.isNotNull(infoEntity.content)) {
            // Body content gets its own list and adapter, and is hidden when absent.
            holder.info_detail_content_recyclerview.setVisibility(View.VISIBLE);
            holder.info_detail_content_recyclerview.setLayoutManager(new LinearLayoutManager(context));
            holder.info_detail_content_recyclerview.setAdapter(new InfoNewsConentAdapter(context, infoEntity.content));
        } else
            holder.info_detail_content_recyclerview.setVisibility(View.GONE);

        if (NullUtil.isNotNull(infoEntity.epitome)) {
            // The summary block is shown only when epitome passes the null check.
            holder.info_detail_summary_layout.setVisibility(View.VISIBLE);
            holder.info_detail_summary.setText(infoEntity.epitome);
        } else
            holder.info_detail_summary_layout.setVisibility(View.GONE);

        // The like count and like icon follow the loaded item on every fill.
        setLikeCount();
        if (infoEntity.isLiked == 0)
            comment_layout_like.setImageResource(R.drawable.like_un_selected);
        else
            comment_layout_like.setImageResource(R.drawable.like_selected);
        // Sent on the first header fill only, so refreshes post no further reads.
        if (!isReadPosted) {
            SFactory.getInfoService().postInfoReadQuantity(callback, infoEntity.infoId);
            isReadPosted = true;
        }
    }

    private void setTitleBarAlpha(int alpha) {
        // Applies one alpha from 0 to 255 to the title bar. Above 50 the icons switch from white
        // to black, and at 255 the bottom divider appears. The background, the gray line and the
        // title text color (51,51,51) all take the alpha.
        if (alpha > 50) {
            toolbar_back.setImageDrawable(ContextCompat.getDrawable(context, com.zalneto.android.core.R.drawable.arrow_left_black));
            toolbar_more.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_operate_black));
        } else {
            toolbar_back.setImageDrawable(ContextCompat.getDrawable(context, com.zalneto.android.core.R.drawable.arrow_left_white));
            toolbar_more.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_operate_white));
        }
        if (alpha >= 255) {
            bottom_divider.setVisibility(View.VISIBLE);
        } else {
            bottom_divider.setVisibility(View.GONE);
        }
        // mutate() gives each view its own drawable state, so the alpha change does not spread to
        // other users of the same drawable.
        info_detail_toolbar_layout.getBackground().mutate().setAlpha(alpha);
        line_gray.getBackground().mutate().setAlpha(alpha);
        toolbar_title.setTextColor(Color.argb(alpha, 51, 51, 51));
    }


    //    请求点赞的列表
    private void getLikeList() {
        // Fetches the first page of likers, handled as code 1. infoEntity must be loaded.
        SFactory.getInfoService().getInfoLikeList(callback, 1, infoEntity.infoId, 1, null);
    }

    //    设置点赞的数量
    private void setLikeCount() {
//        点赞数大于0则显示点赞区域
        if (infoEntity.likeCount > 0) {
            // For example, likeCount 3 shows 3 followed by the some_people_like_this string, while
            // 0 or less hides the area.
            holder.info_detail_like_layout.setVisibility(View.VISIBLE);
            holder.info_detail_like.setText(String.format(Locale.getDefault(), "%d%s", infoEntity.likeCount, context.getString(R.string.some_people_like_this)));
        } else {
            holder.info_detail_like_layout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 1 is the @ picker started from the comment dialog. The field check skips the
            // result when no dialog has been bound.
            case 1:
                if (dialog_comment_content != null)
                    ShowUtil.setAtNickName(data, dialog_comment_content);
                break;
        }
    }

    @Override
    public void onBackPressed() {
//        视频播放器优先处理返回键
        if (!news_detail_view_stub.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video player is kept in step with the activity through these lifecycle forwards.
        news_detail_view_stub.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        news_detail_view_stub.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        news_detail_view_stub.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration to the video player.
        news_detail_view_stub.onActivityConfigurationChanged(newConfig);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // infoId from the launching intent keys every item, comment, like and related request.
        infoId = intent.getStringExtra("infoId");
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar translucent with zero alpha, offsetting the toolbar layout.
        StatusBarUtil.setTranslucentForImageView(this, 0, info_detail_toolbar_layout);
    }

    @Override
    public boolean isRegistEventBus() {
        // Opts into event bus registration, which the @Subscribe handler dialogIsDismiss relies
        // on.
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.info_news_detail;
    }
}
