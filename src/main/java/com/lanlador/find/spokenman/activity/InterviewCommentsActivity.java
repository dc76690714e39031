/*
 * Shows the paged comment list for one interview and lets the user post a new comment with emoji
 * and @mentions. The interview id and publisher id come from intent extras. getData asks the
 * spoken service for a page of comments, and getList parses the paged JSON reply. Replies come
 * back through success and failure, which pick their work by request code. Sending uses code 4,
 * and the send button stays disabled from the request until either callback re-enables it.
 */
package com.lanlador.find.spokenman.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.spokenman.adapter.SpokenCommentsAdapter;
import com.lanlador.my.im.view.ExpressionView;
import com.lanlador.my.im.view.emojicon.EmojiconEditText;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.publics.resultjson.RetrunPagingResultJson;
import com.lanlador.snooker.entity.InfoCommentEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.KeyBoardUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * 访谈的评论列表
 */
public class InterviewCommentsActivity extends BaseRefreshLoadActivity<InfoCommentEntity> {

    @Bind(R.id.no_person_comment)
    TextView no_person_comment;

    @Bind(R.id.et_information_comments)
    EmojiconEditText et_information_comments;

    @Bind(R.id.btn_send_comments)
    Button btn_send_comments;

    @Bind(R.id.img_select_expression)
    ImageView img_select_expression;

    @Bind(R.id.expressin_view)
    ExpressionView expressin_view;

    /**
     * Publisher's user id, handed to the adapter as a string. It stays 0 if the extra is absent.
     */
    private long publishUserId;
    /**
     * Interview id used for both the list request and the send request. It defaults to 0 when the
     * extra is missing.
     */
    private long id;

    @Override
    public String getTitleName() {
        // The extras are read here, so both fields hold 0 until this method has run.
        publishUserId = getIntent().getLongExtra("publishUserId", 0);
        id = getIntent().getLongExtra("id", 0);
        return ValuesUtil.getString(context, R.string.title_info_comment);
    }

    @Override
    public int getContentViewId() {
        return R.layout.information_comment_list;
    }

    @Override
    public void success(int code, String result) {
        super.success(code, result);
        switch (code) {
            // Code 3 reloads the list from the first page so the removed comment disappears, then
            // confirms the delete.
            case 3: {
                onPullDownToRefresh();
                SToast.showString(context, R.string.delete_success);
                break;
            }
            // Code 4 answers the send started in onClick. It re-enables the button, clears the
            // input, hides the keyboard and refreshes so the new comment shows.
            case 4: {
                btn_send_comments.setEnabled(true);
                btn_send_comments.setClickable(true);
                et_information_comments.getText().clear();
                KeyBoardUtil.closeKeybord(et_information_comments, context);
                onPullDownToRefresh();
                SToast.showString(context, R.string.comment_success);
                break;
            }
        }
    }

    @Override
    public void failure(int code, String result) {
        super.failure(code, result);
        switch (code) {
            case 3: {
                SToast.showString(context, R.string.operate_failure);
                break;
            }
            // A failed send re-enables the button but keeps the typed text, so the user can retry
            // without retyping.
            case 4: {
                btn_send_comments.setEnabled(true);
                btn_send_comments.setClickable(true);
                SToast.showString(context, R.string.operate_failure);
                break;
            }
        }
    }

    @Override
    protected BaseDyeAdapter<InfoCommentEntity> getAdapter() {
        // The adapter shares the base class list. The callback inserts an @nickName into the input
        // when a comment's author is picked. With no extra, "" + publishUserId gives "0".
        return new SpokenCommentsAdapter(context, list, "" + publishUserId, true, new PublicCallBack<String>() {
            @Override
            public void onCallBack(String nickName) {
                ShowUtil.setEditTextAt(context, et_information_comments, nickName);
            }
        });
    }

    @Override
    protected void getData(int code) {
        // pageNo comes from the base class, so the same call serves both refresh and load-more.
        SFactory.getSpokenService().getSpokenInterviewCommentList(callback, code, "" + id, pageNo);
    }

    @Override
    protected ArrayList<InfoCommentEntity> getList(int code, String result) {
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds
        // InfoCommentEntity items rather than plain maps.
        RetrunPagingResultJson<InfoCommentEntity> commentPagingResultJson = GsonUtil.from(result, new TypeToken<RetrunPagingResultJson<InfoCommentEntity>>() {
        });
        ArrayList<InfoCommentEntity> commentEntityList = commentPagingResultJson.list;
        // Only for code 24 is the title replaced with the total. For example, totalCount 12 gives
        // "评论(12)".
        if (code == 24) {
            this.setTitleText("评论(" + commentPagingResultJson.totalCount + ")");
        }
        return commentEntityList;
    }

    @Override
    protected View getEmptyView() {
        // The "no comments" text view serves as the list's empty view.
        return no_person_comment;
    }

    /**
     * Tapping a list row does nothing on this screen.
     */
    @Override
    protected void onPullItemClick(int position) {

    }

    @Override
    public void initView() {
        super.initView();

        // Wires the emoji toggle, emoji panel and input field together after the base views are
        // set up.
        ShowUtil.hideExpression(context, img_select_expression, expressin_view, et_information_comments);
    }

    @OnClick({R.id.img_select_at, R.id.et_information_comments, R.id.btn_send_comments})
    void onClick(View view) {
        // Clicks on et_information_comments also arrive here but match no case.
        switch (view.getId()) {
            case R.id.img_select_at: {
                // Request code 1 must match the case in onActivityResult that inserts the chosen
                // nickname.
                ActivityUtil.startAtActivity(context, 1);
                break;
            }
            case R.id.btn_send_comments: {
                // The emoji panel is hidden before validation, so it closes even when the input is
                // rejected.
                expressin_view.setVisibility(View.GONE);
                String content = et_information_comments.getText().toString();
                // Whitespace-only input is rejected, but the untrimmed content is what gets sent.
                if (content.trim().length() == 0) {
                    SToast.showString(context, R.string.error_input_not_null);
                    return;
                }
                // Disabling the button blocks duplicate sends until the code 4 reply arrives in
                // success or failure.
                btn_send_comments.setEnabled(false);
                btn_send_comments.setClickable(false);
                SFactory.getSpokenService().sendSpokenInterviewComment(callback, 4, "" + id, content);
                break;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // ShowUtil.setAtNickName takes the picked name from the result intent and puts it
                // into the comment input.
                ShowUtil.setAtNickName(data, et_information_comments);
                break;
        }
    }
}
