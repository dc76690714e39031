/*
 * Lists and posts comments on one photo, identified by the long "id" extra, in pages via the base
 * refresh list. initView reads the extras. When "isReply" is true, getData fetches replies under
 * "CommentId" and the input is prefilled with an @ of "nickName". Sending disables the button and
 * issues request code 3. Success or failure for codes 3 and 4 re-enables the button where needed
 * and shows a toast, and on success also pulls down to refresh. The @ picker is started with
 * request code 1, and onActivityResult inserts its result.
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
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * @ClassName: SpokenPhotoCommentsActivity
 * @Description: 口袋风采评论列表
 */
public class SpokenPhotoCommentsActivity extends BaseRefreshLoadActivity<InfoCommentEntity> {

    @Bind(R.id.no_person_comment) TextView no_person_comment;
    @Bind(R.id.et_information_comments) EmojiconEditText et_information_comments;
    @Bind(R.id.btn_send_comments) Button btn_send_comments;
    @Bind(R.id.img_select_expression) ImageView img_select_expression;
    @Bind(R.id.expressin_view) ExpressionView expressin_view;

    /**
     * id and commentId come from the intent in initView, defaulting to 0, and are sent to the
     * service as decimal strings.
     */
    private long id;
    private boolean isReply = false;
    private long commentId = 0;

    @Override public void success(int code, String json) {
        super.success(code, json);
        switch (code) {
            //发表评论
            case 3: {
                // Undoes the disabling done before sending, so a new comment can be posted.
                btn_send_comments.setEnabled(true);
                btn_send_comments.setClickable(true);
                // The input is cleared and the keyboard closed only after the server accepts the
                // comment, so a failed send keeps the typed text.
                et_information_comments.getText().clear();
                KeyBoardUtil.closeKeybord(et_information_comments, context);
                onPullDownToRefresh();
                SToast.showString(context, R.string.comment_success);
                break;
            }
            //删除评论
            case 4:
                onPullDownToRefresh();
                SToast.showString(context, R.string.delete_success);
                break;
        }
    }

    /**
     * On a failed send the button is re-enabled but the text stays in the box for another try.
     * Other codes get only the superclass handling.
     */
    @Override public void failure(int code, String s) {
        super.failure(code, s);
        switch (code) {
            case 3:
                btn_send_comments.setEnabled(true);
                btn_send_comments.setClickable(true);
                SToast.showString(context, R.string.operate_failure);
                break;
            case 4:
                SToast.showString(context, R.string.operate_failure);
                break;
        }

    }

    @Override protected BaseDyeAdapter<InfoCommentEntity> getAdapter() {
        return new SpokenCommentsAdapter(context, list, "", false, new PublicCallBack<String>() {
            @Override public void onCallBack(String nickName) {
                // The adapter's callback hands back a nickname, which is inserted as an @ mention
                // into the input.
                ShowUtil.setEditTextAt(context, et_information_comments, nickName);
            }
        });
    }

    @Override protected void getData(int code) {
        // Reply mode asks for replies under commentId; otherwise the photo's top-level comments
        // are fetched. Both page with the inherited pageNo and pass the caller's code through.
        if (isReply) {
            SFactory.getSpokenService().getSpokenPhotoReplyCommentList(callback, code, id + "", commentId + "", pageNo);
        } else {
            SFactory.getSpokenService().getSpokenPhotoCommentList(callback, code, id + "", pageNo);
        }
    }

    @Override protected ArrayList<InfoCommentEntity> getList(int code, String json) {
        RetrunPagingResultJson<InfoCommentEntity> commentPagingResultJson = GsonUtil.from(json,new TypeToken<RetrunPagingResultJson<InfoCommentEntity>>() {});
        ArrayList<InfoCommentEntity> commentEntityList = commentPagingResultJson.list;
        // Only code 24 replies update the title with the total, so a total of 12 shows 评论(12).
        if (code == 24) {
            setTitleText("评论(" + commentPagingResultJson.totalCount + ")");
        }
        return commentEntityList;
    }

    /**
     * no_person_comment serves as the empty view of the list.
     */
    @Override protected View getEmptyView() {
        return no_person_comment;
    }

    /**
     * Tapping a comment row does nothing.
     */
    @Override protected void onPullItemClick(int position) {

    }

    @Override public void initView() {
        super.initView();
        id = getIntent().getLongExtra("id", 0);
        isReply = getIntent().getBooleanExtra("isReply", false);
        if (isReply) {
            commentId = getIntent().getLongExtra("CommentId", 0);
            // Prefills the input with an @ of the replied-to nickname.
            ShowUtil.setEditTextAt(context, et_information_comments, getIntent().getStringExtra("nickName"));
        }
        // Called last in initView, after the reply prefill, with the expression icon, the panel
        // and the input.
        ShowUtil.hideExpression(context, img_select_expression, expressin_view, et_information_comments);
    }

    @OnClick( { R.id.btn_send_comments, R.id.img_select_at }) void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_select_at: {
                // Request code 1 here is the one onActivityResult checks to insert the chosen
                // name.
                ActivityUtil.startAtActivity(context, 1);
                break;
            }
            case R.id.btn_send_comments: {                               //发送评论
                expressin_view.setVisibility(View.GONE);
                // When not logged in, nothing is sent; the expression panel is closed before this
                // check either way.
                if (UserUtil.isLogin(context)) {
                    String content = et_information_comments.getText().toString();
                    // Whitespace-only input is rejected, but the untrimmed text is what gets sent.
                    if (content.trim().length() == 0) {
                        SToast.showString(context, R.string.error_input_not_null);
                    } else {
                        // The button stays disabled until success or failure for code 3 re-enables
                        // it, blocking duplicate posts while the request is pending.
                        btn_send_comments.setEnabled(false);
                        btn_send_comments.setClickable(false);
                        SFactory.getSpokenService().sendSpokenPhotoComment(callback, 3, id + "", content);
                    }
                }
                break;
            }
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Request code 1 matches startAtActivity in onClick; ShowUtil inserts the chosen
                // nickname from data into the input.
                ShowUtil.setAtNickName(data, et_information_comments);
                break;
        }
    }

    @Override public String getTitleName() {
        return ValuesUtil.getString(context, R.string.comment);
    }

    @Override public int getContentViewId() {
        return R.layout.information_comment_list;
    }

}
