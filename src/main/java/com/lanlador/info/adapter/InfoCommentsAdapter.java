/*
 * Fills each comment row with the commenter's avatar, name, badges, time and formatted text, and
 * turns a tap on the row into a choice to reply or delete. The actions offered depend on who the
 * current user is: the post's publisher can reply or delete, the comment's author can only delete,
 * and anyone else can only reply. Replies are handed to the supplied callback. Deletions are
 * confirmed in a dialog, sent to the info service and, on success, passed to remove with the
 * chosen comment. The current user id is read once at construction, while the publisher id arrives
 * later through setPublishUserId, which rebinds all rows.
 */
package com.lanlador.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBackComments;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.info.entity.InfoCommentEntity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.dialog.MyOperationDialog;
import com.view.listview.SocListView;
import com.view.textview.SContentTextView;

public class InfoCommentsAdapter extends BaseRecyclerAdapter<InfoCommentEntity> {
    /**
     * Receives onItemClicked(true) on each row tap and onCallBack with the comment chosen for a
     * reply.
     */
    private SCallBackComments<InfoCommentEntity> callBack;
    private String userId;//当前用户ID
    private String publishUserId;//动态发布者ID

    /**
     * Option labels for the three choice menus. The index a listener receives is a position in one
     * of these arrays, so the trailing cancel entry matches no branch and does nothing.
     */
    private String[] delete;
    private String[] replay;
    private String[] replayAndDelete;

    /**
     * Position of the row chosen for deletion. delete reads it to find the comment whose row is
     * removed on success.
     */
    private int currentIndex;


    public InfoCommentsAdapter(Context context,SCallBackComments<InfoCommentEntity> callBack) {
        super(context);
        this.callBack = callBack;
        initData();
    }

    private void initData() {
        // Read once here and not updated by any code shown, so later logins or logouts do not
        // reach this adapter.
        userId = UserUtil.getUserId();
        replay = new String[]{context.getString(R.string.reply), context.getString(R.string.cancel)};
        delete = new String[]{context.getString(R.string.delete), context.getString(R.string.cancel)};
        replayAndDelete = new String[]{context.getString(R.string.reply), context.getString(R.string.delete),context.getString(R.string.cancel)};
    }
    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
        // Rebinding every row matters because onOperationDialog compares the current user against
        // this id.
        notifyDataSetChanged();
    }

    @Override
    public int getContentViewId() {
        return R.layout.info_comment_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View v) {
        return new InfoCommentsHolder(v);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, final InfoCommentEntity data) {
        InfoCommentsHolder holder = (InfoCommentsHolder) viewHolder;
        GlideUtil.displayCircleHeader(holder.image, data.avatar);
        // Opens the commenter's profile only for a logged-in user; otherwise the tap does nothing.
        holder.image.setOnClickListener(v -> {
            if(UserUtil.isLogin(context)){//登陆
                Intent intent=new Intent(context, HomeCharacterDataActivity.class);
                intent.putExtra("userId",String.valueOf(data.userId));
                intent.putExtra("userName",data.nickname);
                context.startActivity(intent);
            }
        });
        holder.info_comment_reply_time.setText(data.createDateDesc);

        // Missing or empty content hides the text view instead of leaving a blank line.
        if (NullUtil.isNotNull(data.content)) {
            holder.info_comment_reply_content.setVisibility(View.VISIBLE);
            SpannableStringUtil.formatContent(context, data.content, holder.info_comment_reply_content);
        } else {
            holder.info_comment_reply_content.setVisibility(View.GONE);
        }

        holder.ratPlayNameOne.setText(data.nickname);
        ShowUtil.displayUserSexImg(data.gender, holder.ratPlayLevelOne);
        ShowUtil.displayUserMenberShipImg(data.isVip, holder.ratPlayTagOne);
        ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);

        // With no current user id no tap handlers are set, which also keeps userId.equals in
        // onOperationDialog from running on null.
        if (NullUtil.isNotNull(userId)) {
            holder.info_comment_reply_content.setOnClickListener(view -> onOperationDialog(data, position));
            holder.info_comment_parent_layout.setOnClickListener(view -> onOperationDialog(data, position));
        }
    }


    /**
     * The publisher check comes first, so a publisher tapping their own comment gets reply and
     * delete, not delete only. For example, userId "7" with publisher "7" gets replayAndDelete,
     * and userId "7" with publisher "9" on a comment whose userId is 7 gets delete only.
     */
    private void onOperationDialog(InfoCommentEntity data, int position){
        callBack.onItemClicked(true);

        if(userId.equals(publishUserId)){//动态发布者
            MyOperationDialog myOperationDialog=new MyOperationDialog(context, replayAndDelete);
            myOperationDialog.setDialogOnClickListener(whichButton -> {
                if(whichButton==0){//回复
                    callBack.onCallBack(data);
                }else if (whichButton == 1) {//删除
                    // Uses the position captured when this row was bound; delete reads it to find
                    // the comment.
                    currentIndex = position;
                    delete(String.valueOf(data.id));
                }
            });
        }else if(userId.equals(String.valueOf(data.userId))){//评论者
            MyOperationDialog myOperationDialog=new MyOperationDialog(context, delete);
            myOperationDialog.setDialogOnClickListener(whichButton -> {
                if (whichButton == 0) {//删除
                    currentIndex = position;
                    delete(String.valueOf(data.id));
                }
            });
        }else{//回复
            MyOperationDialog myOperationDialog=new MyOperationDialog(context,replay);
            myOperationDialog.setDialogOnClickListener(whichButton -> {
                if (whichButton == 0) {
                    callBack.onCallBack(data);
                }
            });
        }
    }

    private void delete(final String commentId) {
        // Resolved before the confirmation dialog, so the comment to remove is fixed even if
        // currentIndex changes while the dialog is open.
        final InfoCommentEntity target = getListItem(currentIndex);
        DialogUtil.instanceMaterialDialog(context, true, context.getString(R.string.delete_comment), (dialog, which) -> {
            if (which == DialogAction.POSITIVE) {//确定
                // Only the positive action sends the request; the 1 is the request id handed back
                // to the callback.
                SFactory.getInfoService().deleteComment(deleteCallback(target), 1, commentId);
            }
        });
    }

    /**
     * Ties the removal to the given entity rather than to a position, so success removes that
     * object even if rows have shifted since the tap.
     */
    private RequestCallback deleteCallback(final InfoCommentEntity target) {
        return new RequestCallback2(context) {
            @Override
            public void success(int requestId, String msg) {
                SToast.showString(context, R.string.delete_success);
                // Drops the row of this request's comment.
                remove(target);
                return;
            }

            @Override
            public void failure(int requestId, String msg) {
                // A failure only shows a toast and leaves the list unchanged.
                SToast.showString(context, R.string.delete_failure);
                return;
            }
        };
    }

    /**
     * The field ids here must match the lookups in
     * InfoCommentsAdapter$InfoCommentsHolder_ViewBinding.
     */
    class InfoCommentsHolder extends RecyclerViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.rat_play_name_one)
        TextView ratPlayNameOne;
        @BindView(R.id.rat_play_level_one)
        ImageView ratPlayLevelOne;
        @BindView(R.id.rat_play_tag_one)
        ImageView ratPlayTagOne;
        @BindView(R.id.rat_play_title_one)
        TextView ratPlayTitleOne;


        @BindView(R.id.info_comment_reply_time)
        TextView info_comment_reply_time;
        @BindView(R.id.info_comment_reply_content)
        SContentTextView info_comment_reply_content;
        @BindView(R.id.info_comment_reply_list)
        SocListView info_comment_reply_list;
        @BindView(R.id.info_comment_parent_layout)
        RelativeLayout info_comment_parent_layout;

        public InfoCommentsHolder(View view) {
            super(view);
        }
    }
}
