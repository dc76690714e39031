/*
 * Shows one activity's details, its participants and a paged list of comments, and lets the user
 * join, share and comment. getData issues the service requests, and success and failure handle the
 * replies by request code. Code 1 fills the description, 4 the participant avatars, 5 the attended
 * flag, 9 confirms a posted comment and 10 confirms attending. getList turns each comment page
 * into list items and updates the comment count in the header. The header views sit in a
 * RecommendLotterHolder built in initHeadView, and most other methods reach the header through
 * that holder. Comments are written in a bottom dialog whose draft is kept in mCommentContent
 * between openings.
 */
package com.lanlador.find.activities.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBackComments;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.base.resultjson.SingleBooleanResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.find.activities.adapter.ActivitiesCommentAdapter;
import com.lanlador.find.activities.adapter.ActivityParticipantsAvatarAdapter;
import com.lanlador.find.activities.entity.ActivityCommentEntity;
import com.lanlador.find.activities.entity.ActivityDetailEntity;
import com.lanlador.find.activities.entity.ActivityParticipatorEntity;
import com.lanlador.info.event.CommentDialogDismissEvent;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.dialogfragment.CommentDialog;
import com.view.emojicon.ExpressionView;
import com.view.keyboard.KeyboardLayout;
import com.view.listview.HorizontalListView;
import com.view.textview.SContentTextView;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class ActivityDetailAcitvity extends BaseRecyclerActivity<ActivityCommentEntity> {

    /**
     * Avatar adapter, created in initView and given a new participant list on each code 4 reply.
     */
    private ActivityParticipantsAvatarAdapter attendAdapter;
    private String activityId;
    /**
     * Parsed activity detail; stays null until a code 1 reply arrives, so readers check it or run
     * only once the join button is visible.
     */
    private ActivityDetailEntity lotteryEntity;
    /**
     * Latest participant page; onItemClick indexes its list, which holds only participants with an
     * avatar.
     */
    private Pagination<ActivityParticipatorEntity> attendPaginationEntity;
    /**
     * Set from the code 5 reply; decides whether the join button sends an attend request.
     */
    private boolean isAttended;
    private CommentDialog commentDialog;
    private String beginTime;
    private RecommendLotterHolder holder;
    @BindView(R.id.comment_layout_like)
    ImageView comment_layout_like;

    /**
     * Dispatches parsed JSON replies by the request code passed when each call was made in
     * getData, onClick or the send button.
     */
    @Override
    public void success(int code, String s) {
        super.success(code, s);
        switch (code) {
            case 1:
                lotteryEntity = GsonUtil.from(s, ActivityDetailEntity.class);
                // The join button starts hidden (initView) and is shown only here, so a join tap
                // always finds lotteryEntity set.
                holder.activities_join.setVisibility(View.VISIBLE);
                holder.activities_detail_content.setText(HtmlUtil.getTextFromHtml(lotteryEntity.content));
                beginTime = lotteryEntity.beginTime;
                break;
            case 4:
                attendPaginationEntity = GsonUtil.from(s, new TypeToken<Pagination<ActivityParticipatorEntity>>() {
                });
                if (NullUtil.isNotNull(attendPaginationEntity.list)) {
                    holder.activities_no_person.setVisibility(View.GONE);
                    // Count label is the resource prefix, then totalCount, then a fixed suffix;
                    // with totalCount 8 the number 8 sits between them.
                    holder.activities_participate_count.setText(getString(R.string.activities_particiant_count_text) + attendPaginationEntity.totalCount + "人)");
                    // Participants without an avatar are collected first and removed afterwards,
                    // because removing them during the for-each loop would throw
                    // ConcurrentModificationException.
                    ArrayList<ActivityParticipatorEntity> delList = new ArrayList<>();
                    for (ActivityParticipatorEntity interestDto : attendPaginationEntity.list) {
                        if (TextUtils.isEmpty(interestDto.avatar)) {
                            delList.add(interestDto);
                        }
                    }
                    attendPaginationEntity.list.removeAll(delList);
                    // The adapter gets the filtered list itself, so a tapped position maps to the
                    // same entry in attendPaginationEntity.list.
                    attendAdapter.setList(attendPaginationEntity.list);
                    holder.activities_particiate_list.setAdapter(attendAdapter);
                } else {
                    holder.activities_no_person.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                SingleBooleanResult isAttendJson = GsonUtil.from(s, SingleBooleanResult.class);
                isAttended = isAttendJson.value;
                break;
            case 9:
                SToast.showShort(context, getString(R.string.comment_success));
                // Reloads the comment list so the new comment appears.
                refresh();
                break;
            case 10:
                SToast.showString(context, R.string.attend_success);
                // After attending, participants are fetched again from page 1, independent of the
                // current comment page.
                SFactory.getActivityService().getParticipants(callback, 4, activityId, 1);
                break;
        }
    }

    @Override
    public void failure(int code, String s) {
        super.failure(code, s);
        switch (code) {
            case 1:
                // If the detail request fails the join button stays hidden, so no join action can
                // run without detail data.
                holder.activities_join.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter<ActivityCommentEntity> getAdapter() {
        // Tapping reply on a comment opens the comment dialog with that author's nickname
        // mentioned.
        return new ActivitiesCommentAdapter(context, new SCallBackComments<ActivityCommentEntity>() {
            @Override
            public void onCallBack(ActivityCommentEntity commentDto) {
                showCommentDialog(commentDto.nickname);
            }

            @Override
            public void onItemClicked(boolean isLike) {

            }
        });
    }

    @Override
    public void getData(int code) {
        // Code 24 also loads the detail, participants and attended flag; any other code only
        // fetches comments, under that same code.
        if (code == 24) {
            SFactory.getActivityService().getActivityDetail(callback, 1, activityId);
            SFactory.getActivityService().getParticipants(callback, 4, activityId, pageNo);
            SFactory.getActivityService().isAttended(callback, 5, activityId);
        }
        SFactory.getActivityService().getActivityComment(callback, code, activityId, pageNo);
    }

    @Override
    public ArrayList<ActivityCommentEntity> getList(int code, String s) {
        Pagination<ActivityCommentEntity> commentPaginationEntity = GsonUtil.from(s, new TypeToken<Pagination<ActivityCommentEntity>>() {
        });
        // Builds the header count label, e.g. prefix, then 12, then unit for totalCount 12, using
        // the default locale for the number.
        holder.activities_comment_count.setText(String.format(Locale.getDefault(), "%s%d%s", getString(R.string.comment_count_text), commentPaginationEntity.totalCount, getString(R.string.comment_count_unit)));
        // The empty-comments prompt is shown only when the page list is empty or null.
        if (NullUtil.isNotNull(commentPaginationEntity.list)) {
            holder.activities_comment_prompt.setVisibility(View.GONE);
        } else {
            holder.activities_comment_prompt.setVisibility(View.VISIBLE);
        }

        return commentPaginationEntity.list;
    }

    @Override
    public void onListItemClick(int position) {

    }

    @Override
    public int getHeadViewLayoutId() {
        return R.layout.activities_detail_header;
    }

    @Override
    public void initHeadView(View headview) {
        // Binds the header views; success, getList and initView all write through this holder.
        holder = new RecommendLotterHolder(headview);
    }

    class RecommendLotterHolder extends ViewHolder {
        @BindView(R.id.activities_detail_content)
        SContentTextView activities_detail_content;
        @BindView(R.id.activities_join)
        Button activities_join;
        @BindView(R.id.activities_particiate_list)
        HorizontalListView activities_particiate_list;
        @BindView(R.id.activities_participate_count)
        TextView activities_participate_count;
        @BindView(R.id.activities_no_person)
        TextView activities_no_person;
        @BindView(R.id.activities_comment_count)
        TextView activities_comment_count;
        @BindView(R.id.activities_comment_prompt)
        TextView activities_comment_prompt;

        public RecommendLotterHolder(View headview) {
            super(headview);
        }

        @OnItemClick(R.id.activities_particiate_list)
        void onItemClick(int position) {
            // Opens the tapped participant's home page with their id and nickname.
            ActivityUtil.startHomePageActivity(context, attendPaginationEntity.list.get(position).userId, attendPaginationEntity.list.get(position).nickname);
        }

        @OnClick({R.id.activities_join, R.id.activities_participate_count})
        void onClick(View v) {
            switch (v.getId()) {
                case R.id.activities_join:
                    // Join actions need a logged-in user; otherwise the tap does nothing.
                    if (UserUtil.isLogin(context)) {
                        // A redirect URL takes priority: it opens in a web page with the user id
                        // and activity id appended as query parameters.
                        if (NullUtil.isNotNull(lotteryEntity.redirectUrl)) {
                            ActivityUtil.startWebActivity(context, lotteryEntity.redirectUrl + "?userId=" + UserUtil.getUserId() + "&activityId=" + lotteryEntity.id, "官方活动");
                        } else if (lotteryEntity.type != 0) {
                            if (lotteryEntity.type == 5) {
                                ActivityUtil.startWebActivity(context, DeclareUrl.UPLOAD_CLUB_INFO + UserUtil.getUserId(), "推荐赢好礼");
                            } else {
                                SToast.showShort(context, "活动更新中！");
                            }
                        } else {
                            if (!isAttended) {
                                // Reply arrives as code 10, which refreshes the participant list.
                                SFactory.getActivityService().attend(callback, 10, activityId);
                            } else {
                                SToast.showString(context, R.string.attend_have_attended);
                            }
                        }
                    }
                    break;
                case R.id.activities_participate_count:
                    // Opens the full participant list, passing the activity id under the "id"
                    // extra.
                    if (!"".equals(activities_participate_count.getText())) {
                        Intent intent = new Intent();
                        intent.putExtra("id", activityId);
                        intent.setClass(context, ActivitiesParticipantsActivity.class);
                        startActivity(intent);
                    }
                    break;
            }

        }
    }

    @Override
    public void initView() {
        super.initView();
        // Keeps the keyboard hidden on entry and lets the window resize when it does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        attendAdapter = new ActivityParticipantsAvatarAdapter(context);
        holder.activities_join.setVisibility(View.GONE);
        // INVISIBLE hides the like button but keeps its space in the layout.
        comment_layout_like.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.comment_layout_comment, R.id.comment_layout_share})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_layout_comment://评论
                // An empty nickname opens the dialog without an @ mention.
                showCommentDialog("");
                break;
            case R.id.comment_layout_share://分享
                // Sharing needs title and address from the detail, so it does nothing until the
                // code 1 reply has arrived.
                if (lotteryEntity != null) {
                    ShareUtil.shareActivities(context, lotteryEntity.title, lotteryEntity.address, activityId, beginTime);
                }
                break;
        }
    }

    private void showCommentDialog(String nickName) {
        // A new dialog is made on each opening and its views are bound in the view listener, so
        // the listeners below belong to that dialog only.
        commentDialog = CommentDialog.create(getSupportFragmentManager());
        commentDialog.setLayoutRes(R.layout.dialog_comment_view)
                .setViewListener(v -> {
                    bindCommentView(v, nickName);
                })
                .setDimAmount(0.0f)
                .setCancelOutside(true)
                .setTag("comment")
                .show();
    }

    @BindView(R.id.keyboard_layout)
    KeyboardLayout keyboard_layout;
    private EditText dialog_comment_content;
    private String mCommentContent;

    private void bindCommentView(View convertView, String nickName) {
        dialog_comment_content = (EditText) convertView.findViewById(R.id.dialog_comment_content);
        final ExpressionView expressin_view = (ExpressionView) convertView.findViewById(R.id.expressin_view);
        final ImageView dialog_comment_emoji = (ImageView) convertView.findViewById(R.id.dialog_comment_emoji);
        final ImageView dialog_comment_at = (ImageView) convertView.findViewById(R.id.dialog_comment_at);
        final TextView dialog_comment_send = (TextView) convertView.findViewById(R.id.dialog_comment_send);
        // Restores the draft saved when the previous dialog closed, with the cursor at its end.
        if (NullUtil.isNotNull(mCommentContent)) {
            dialog_comment_content.setText(mCommentContent);
            dialog_comment_content.setSelection(mCommentContent.length());
        }
        expressin_view.setEditView(dialog_comment_content);
        if (NullUtil.isNotNull(nickName)) {
            ShowUtil.setEditTextAt(context, dialog_comment_content, nickName);
        }

        // Posting defers showing the keyboard until the field is attached and can take focus.
        dialog_comment_content.post(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            assert imm != null;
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
                // The send button's enabled state follows NullUtil.isNotNull on the text; the send
                // handler still rejects text that is only whitespace.
                if (NullUtil.isNotNull(s)) {
                    dialog_comment_send.setEnabled(true);
                } else {
                    dialog_comment_send.setEnabled(false);
                }
            }
        });
        // Tapping the text field closes the emoji panel and goes back to resize mode for the
        // keyboard.
        dialog_comment_content.setOnClickListener(v -> {
            dialog_comment_emoji.setSelected(false);
            expressin_view.setVisibility(View.GONE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        });
        // Toggles the emoji panel. With the keyboard up, the window is switched to ADJUST_NOTHING
        // before the keyboard is hidden, so the window does not resize while the panel appears.
        // Closing the panel hides the keyboard and returns to resize mode.
        dialog_comment_emoji.setOnClickListener(v -> {
            dialog_comment_emoji.setSelected(!dialog_comment_emoji.isSelected());
            if (keyboard_layout.isKeyboardActive()) {
                if (dialog_comment_emoji.isSelected()) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    assert imm != null;
                    imm.hideSoftInputFromWindow(dialog_comment_content.getApplicationWindowToken(), 0);
                    expressin_view.setVisibility(View.VISIBLE);
                } else {
                    expressin_view.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    assert imm != null;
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
        // Whenever the keyboard appears, an open emoji panel is closed and deselected, so the
        // panel and keyboard never show together.
        keyboard_layout.setKeyboardListener((isActive, keyboardHeight) -> {
            if (isActive) {
                if (dialog_comment_emoji.isSelected()) {
                    expressin_view.setVisibility(View.GONE);
                    dialog_comment_emoji.setSelected(false);
                }
            }
        });
        // Request code 1 here matches the case in onActivityResult that inserts the chosen
        // nickname.
        dialog_comment_at.setOnClickListener(v ->
                ActivityUtil.startAtActivity(context, 1)
        );
        dialog_comment_send.setOnClickListener(v -> {
            if (UserUtil.isLogin(context)) {
                String content = dialog_comment_content.getText().toString();
                if (content.trim().length() == 0) {
                    SToast.showString(context, R.string.error_input_not_null);
                } else {
                    if (commentDialog != null) {
                        // The field is cleared before the dialog is dismissed, so the draft saved
                        // on dismissal is empty after a send.
                        dialog_comment_content.setText("");
                        commentDialog.dismiss();
                    }
                    showProgress();
                    // The reply comes back as code 9, which refreshes the comments.
                    SFactory.getActivityService().addActivityComment(callback, 9, activityId, content);
                }
            }
        });
    }

    //监听dialog消失
    @Subscribe
    public void dialogIsDismiss(CommentDialogDismissEvent event) {
        if (event.isDismiss) {
            // Keeps the unsent text so the next dialog can restore it.
            mCommentContent = dialog_comment_content.getText().toString();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (dialog_comment_content != null) {
                    ShowUtil.setAtNickName(data, dialog_comment_content);
                }
                break;
        }
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Every request in this screen is keyed by this id, read from the "activityId" extra.
        activityId = getIntent().getStringExtra("activityId");
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.activities_detail);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activities_detail;
    }
}
