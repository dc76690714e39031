/*
 * Shows a list of comments as rows and lets the signed-in user reply to them or delete them.
 * setView fills each row from an InfoCommentEntity and wires the avatar, the content and the row
 * background to clicks. A click on the content or the row goes through onOperationDialog, which
 * picks the menu options from who the user is. Choosing delete stores the row position in
 * currentIndex; delete then asks for confirmation and sends the request, and that request's
 * callback removes the comment and tells the owner through deleteCallback. Replies go out through
 * callBack with the comment author's nickname.
 */
package com.lanlador.find.interview.adapter;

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
import com.zalneto.android.core.base.callback.SCallBackNoParams;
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
import com.view.textview.SContentTextView;

public class InterviewCommentsAdapter extends BaseRecyclerAdapter<InfoCommentEntity> {

    /**
     * Receives the nickname of the comment being replied to, and is told of every content or row
     * click through onItemClicked.
     */
    private SCallBackComments<String> callBack;
    private SCallBackNoParams deleteCallback;
    /**
     * Menu labels. Each dialog's listener index is the position in its array, so the last entry,
     * cancel, matches no branch and does nothing.
     */
    private String[] replay, delete, replayAndDelete;
    /**
     * userId is read once in the constructor, so an existing adapter does not see a later login or
     * logout. onOperationDialog compares it with publishUserId and with each comment's author.
     */
    private String publishUserId, userId;
    /**
     * Row position of the comment being deleted. It is set just before the delete request, and
     * delete reads it to find the comment whose row the success callback drops.
     */
    private int currentIndex;
    public InterviewCommentsAdapter(Context context, String publishUserId, SCallBackComments<String> callBack, SCallBackNoParams deleteCallback) {
        super(context);
        this.publishUserId = publishUserId;
        userId = UserUtil.getUserId();
        replay = new String[]{context.getString(R.string.reply), context.getString(R.string.cancel)};
        delete = new String[]{context.getString(R.string.delete), context.getString(R.string.cancel)};
        replayAndDelete = new String[]{context.getString(R.string.reply), context.getString(R.string.delete), context.getString(R.string.cancel)};
        this.callBack = callBack;
        this.deleteCallback = deleteCallback;
    }

    @Override
    public int getContentViewId() {
        return R.layout.info_comment_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new InterviewCommentsHolder(view);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder baseHolder, final int position, final InfoCommentEntity data) {
        InterviewCommentsHolder holder = (InterviewCommentsHolder) baseHolder;
        GlideUtil.displayCircleHeader(holder.image, data.avatar);
        // Opens the author's profile only when UserUtil.isLogin reports true; otherwise the tap is
        // ignored. The numeric userId is passed as a String extra.
        holder.image.setOnClickListener(v -> {
            //跳转到个人资料
            if (UserUtil.isLogin(context)){
                Intent intent = new Intent(context, HomeCharacterDataActivity.class);
                intent.putExtra("userId", String.valueOf(data.userId));
                intent.putExtra("userName", data.nickname);
                context.startActivity(intent);
            }
        });
        //时间
        holder.info_comment_reply_time.setText(data.createDateDesc);
        //回复内容
        if (NullUtil.isNotNull(data.content)) {
            holder.info_comment_reply_content.setVisibility(View.VISIBLE);
            SpannableStringUtil.formatContent(context, data.content, holder.info_comment_reply_content);
        } else {
            holder.info_comment_reply_content.setVisibility(View.GONE);
        }
        //昵称
        holder.ratPlayNameOne.setText(data.nickname);
        //性别
        ShowUtil.displayUserSexImg(data.gender, holder.ratPlayLevelOne);
        //会员
        ShowUtil.displayUserMenberShipImg(data.isVip, holder.ratPlayTagOne);
        //球力值
        ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);

        // The content and the row background open the same menu, using the position captured at
        // bind time.
        holder.info_comment_reply_content.setOnClickListener(view -> onOperationDialog(data, position));

        holder.info_comment_parent_layout.setOnClickListener(view -> onOperationDialog(data, position));
    }

    /**
     * Picks one of three menus, and the publisher check comes first, so a publisher reading their
     * own comment gets reply and delete together. For example, userId "7" with publishUserId "7"
     * gives reply/delete/cancel on any comment. userId "9" on a comment by author 9 under another
     * publisher gives delete/cancel. Any other pairing gives reply/cancel.
     */
    private void onOperationDialog(final InfoCommentEntity data, final int position){
        // Runs before the user check, so the owner hears of the click even when no user id is
        // stored and no menu follows.
        callBack.onItemClicked(true);
        if (!NullUtil.isNotNull(userId)) {
            return;
        }
        //如果是发单人
        if (NullUtil.isNotNull(publishUserId) && userId.equals(publishUserId)) {
            MyOperationDialog dialog = new MyOperationDialog(context, replayAndDelete);
            dialog.setDialogOnClickListener(index -> {
                if (index == 0) {
                    //回复
                    callBack.onCallBack(data.nickname);
                } else if (index == 1) {
                    //删除
                    currentIndex = position;
                    delete(String.valueOf(data.id));
                }
            });
        } else if (userId.equals(String.valueOf(data.userId))) {//如果是评论者删除
            MyOperationDialog dialog = new MyOperationDialog(context, delete);
            dialog.setDialogOnClickListener(index -> {
                if (index == 0) {
                    //删除
                    currentIndex = position;
                    delete(String.valueOf(data.id));
                }
            });
        } else {
            MyOperationDialog dialog = new MyOperationDialog(context, replay);
            dialog.setDialogOnClickListener(index -> {
                if (index == 0) {
                    //回复
                    callBack.onCallBack(data.nickname);
                }
            });
        }
    }

    /**
     * The entity is taken from currentIndex now, before the confirmation, so the callback holds
     * the object and not a position. The request goes out only when the positive button is
     * pressed; any other choice sends nothing.
     */
    private void delete(String commentId){
        final InfoCommentEntity target = getListItem(currentIndex);
        DialogUtil.instanceMaterialDialog(context, true, context.getString(R.string.delete_hint), (dialog, which) -> {
            if (which == DialogAction.POSITIVE) {
                SFactory.getInfoService().deleteComment(deleteRequestCallback(target), 1, commentId);
            }
        });
    }

    private RequestCallback deleteRequestCallback(final InfoCommentEntity target) {

        // Each delete request gets its own callback, which drops that request's comment.
        return new RequestCallback2(context) {
            @Override
            public void success(int requestCode, String jsonArray) {
                SToast.showString(context, R.string.delete_success);
                // Removes the captured entity, not an index, then notifies the owner. On failure
                // only a toast is shown and the row stays.
                remove(target);
                deleteCallback.onCallBack();
            }

            @Override
            public void failure(int requestCode, String error) {
                SToast.showString(context, R.string.delete_failure);
            }
        };
    }

    class InterviewCommentsHolder extends RecyclerViewHolder {

        @BindView(com.jaeger.library.R.id.image)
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

        @BindView(R.id.info_comment_parent_layout)
        RelativeLayout info_comment_parent_layout;

        InterviewCommentsHolder(View view) {
            super(view);
        }
    }
}
