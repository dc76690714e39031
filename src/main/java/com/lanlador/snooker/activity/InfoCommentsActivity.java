/*
 * Paged comment list for one information item, plus an input box for posting a new comment.
 * BaseRefreshLoadActivity drives loading: getData asks the snooker service for a page, getList
 * parses the JSON into entries, and the results come back through success and failure with a
 * request code. Code 24 is the fresh load and also sets the title's comment count, 4 is posting a
 * comment and 3 is a delete result. Posting disables the send button until code 4 comes back
 * through success or failure.
 */
package com.lanlador.snooker.activity;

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
import com.lanlador.my.im.view.ExpressionView;
import com.lanlador.my.im.view.emojicon.EmojiconEditText;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.publics.resultjson.RetrunPagingResultJson;
import com.lanlador.snooker.adapter.InfoCommentsAdapter;
import com.lanlador.snooker.entity.InfoCommentEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.KeyBoardUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class InfoCommentsActivity extends BaseRefreshLoadActivity<InfoCommentEntity> {
    @Bind(R.id.no_person_comment)TextView no_person_comment;
    @Bind(R.id.btn_send_comments)Button btn_send_comments;
    @Bind(R.id.et_information_comments)EmojiconEditText et_information_comments;
    @Bind(R.id.img_select_expression)ImageView img_select_expression;
    @Bind(R.id.expressin_view)ExpressionView expressin_view;

    /**
     * Taken from the intent's "id" extra and sent as a string; it is 0 when the extra is missing.
     */
    private long infoId;
    /**
     * The publisher's user id from "publishUserId", handed to the adapter.
     */
    private String userId;

    @Override
    public void success(int code, String s) {
        super.success(code, s);
        switch (code){
            case 3:
                // After a delete succeeds, the list is reloaded from the top so the removed
                // comment disappears.
                onPullDownToRefresh();
                SToast.showString(context, R.string.delete_success);
                break;
            case 4:
                // Re-enables the button that onClick disabled, empties the input, hides the
                // keyboard and reloads to show the new comment.
                btn_send_comments.setEnabled(true);
                et_information_comments.getText().clear();
                KeyBoardUtil.closeKeybord(et_information_comments, context);
                onPullDownToRefresh();
                SToast.showString(context,R.string.comment_success);
                break;
        }
    }

    @Override
    public void failure(int code, String s) {
        super.failure(code, s);
        switch (code){
            case 3:
                SToast.showString(context, R.string.operate_failure);
                break;
            case 4:
                // A failed post also re-enables send, so the user can retry with the text still in
                // the box.
                btn_send_comments.setEnabled(true);
                SToast.showString(context,R.string.operate_failure);
                break;
        }
    }

    @Override
    protected BaseDyeAdapter<InfoCommentEntity> getAdapter() {
        return new InfoCommentsAdapter(context,list,userId,new PublicCallBack<InfoCommentEntity>() {
            @Override
            public void onCallBack(InfoCommentEntity entity) {
                // Tapping an entry passes its nickname plus two spaces to ShowUtil.setEditTextAt
                // for the input box.
                ShowUtil.setEditTextAt(context, et_information_comments,entity.nickName + "  ");
            }
        });
    }

    @Override
    protected void getData(int code) {
        String createDate="";
        // Every code except 24 with a non-empty list anchors the request on the createDate of the
        // first loaded comment. Code 24, or an empty list, sends an empty date.
        if(code!=24&&NullUtil.isNotNull(list)){
            createDate=list.get(0).createDate;
        }
        SFactory.getSnookerService().getInfoComments(callback,code,infoId+"",pageNo,createDate);
    }

    @Override
    protected ArrayList<InfoCommentEntity> getList(int code, String s) {
        RetrunPagingResultJson<InfoCommentEntity> commentPagingResultJson = GsonUtil.from(s, new TypeToken<RetrunPagingResultJson<InfoCommentEntity>>() {});
        ArrayList<InfoCommentEntity> commentEntityList = commentPagingResultJson.list;
        if(code==24) {
            // Only a code-24 response updates the title, for example "评论(12)" when totalSize is
            // 12.
            setTitleText("评论("+commentPagingResultJson.totalSize+")");
        }
        return commentEntityList;
    }

    @Override
    protected View getEmptyView() {
        return no_person_comment;
    }
    @Override
    protected void onPullItemClick(int topPosition) {
    }

    @Override
    public void initView() {
        super.initView();
        infoId=getIntent().getLongExtra("id",0);
        userId=getIntent().getStringExtra("publishUserId");
        ShowUtil.hideExpression(context,img_select_expression,expressin_view,et_information_comments);
    }

    @OnClick({R.id.img_select_at,R.id.btn_send_comments})
    void onClick(View v){
        // Both buttons act only while UserUtil.isLogin(context) returns true.
        if(UserUtil.isLogin(context)){
            switch (v.getId()){
                case R.id.img_select_at:
                    // Request code 1 matches the case handled in onActivityResult.
                    ActivityUtil.startAtActivity(context, 1);
                    break;
                case R.id.btn_send_comments:
                    expressin_view.setVisibility(View.GONE);
                    String content=et_information_comments.getText().toString();
                    // Text that is empty after trimming is rejected before any request is made.
                    if(content.trim().length()==0){
                        SToast.showString(context,R.string.error_input_not_null);
                        return;
                    }
                    showProgress();
                    // The button stays disabled until the code-4 success or failure handler
                    // re-enables it.
                    btn_send_comments.setEnabled(false);
                    SFactory.getSnookerService().sendInfoComment(callback, 4,infoId+"",content);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                // Passes the returned data to ShowUtil.setAtNickName for the comment input.
                ShowUtil.setAtNickName(data, et_information_comments);
                break;
        }
    }

    @Override
    public String getTitleName() {
        return ValuesUtil.getString(context,R.string.title_info_comment);
    }

    @Override
    public int getContentViewId() {
        return R.layout.information_comment_list;
    }
}
