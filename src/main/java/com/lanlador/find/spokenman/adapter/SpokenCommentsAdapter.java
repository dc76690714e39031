/*
 * Shows comments on an interview or a photo, one row per InfoCommentEntity, and offers reply and
 * delete actions based on who is logged in. setView fills each row and wires its operation menu.
 * Reply hands the commenter's nickname to the caller's PublicCallBack. Delete stores the row
 * position in currentIndex and calls delete, which confirms through a dialog and sends the request
 * to one of two spoken-service endpoints chosen by isInterview. deleteCallback then removes the
 * captured comment from the list once the server reports success.
 */
package com.lanlador.find.spokenman.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.publics.callback.RequestCallback;
import com.lanlador.snooker.entity.InfoCommentEntity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.SpannableUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.dialog.DialogFactory;
import com.view.linearlayout.MoreSelectButtonView;

import java.util.ArrayList;

/**
 * description:访谈评论数据适配器
 */
public class SpokenCommentsAdapter extends BaseDyeAdapter<InfoCommentEntity> {
    private PublicCallBack<String> publicCallBack;
    private String publishUserId;//发布人ID
    private String userId;//登录人ID
    private boolean isInterview;//是否是访谈评论
    /**
     * Menu labels for the three permission cases. In replayAndDelete, reply must stay at index 0
     * and delete at index 1, because the publisher's listener branches on those indexes.
     */
    private String[] replay;
    private String[] delete;
    private String[] replayAndDelete;
    /**
     * Position of the comment chosen for deletion. It is set just before the dialog, and delete
     * reads it to find the comment whose row is removed on success.
     */
    private int currentIndex;

    public SpokenCommentsAdapter(Context context, ArrayList<InfoCommentEntity> entities, String publishUserId, boolean isInterview, PublicCallBack<String> publicCallBack) {
        super(context, entities);
        this.publishUserId = publishUserId;
        this.isInterview = isInterview;
        // The logged-in user id is read once here, so a login or logout after construction does
        // not change which menus the rows show.
        this.userId = UserUtil.getUserId();
        this.replay = new String[]{ValuesUtil.getString(context, R.string.reply)};
        this.delete = new String[]{ValuesUtil.getString(context, R.string.delete)};
        this.replayAndDelete = new String[]{ValuesUtil.getString(context, R.string.reply),ValuesUtil.getString(context, R.string.delete)};
        this.publicCallBack = publicCallBack;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.information_comment_item;
    }

    @Override
    protected Object getHolder(View view) {
        return new SpokenCommentsHolder(view);
    }

    @Override
    protected void setView(Object holder, final int position) {
        SpokenCommentsHolder commentHolder = (SpokenCommentsHolder) holder;
        final InfoCommentEntity commentEntity = getListItem(position);
        GlideUtil.displayCircleHeader(commentHolder.image, commentEntity.icon);
        // The avatar opens the commenter's personal home page only when UserUtil.isLogin reports a
        // login; otherwise the click does nothing.
        commentHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtil.isLogin(context)) {
                    Intent intent = new Intent(context, PersonalHomePageActivity.class);
                    // Prefixing "" turns userId into a String extra, whatever the field's type.
                    intent.putExtra("userId", "" + commentEntity.userId);
                    intent.putExtra("userName", commentEntity.nickName);
                    context.startActivity(intent);
                }
            }
        });
        // Concatenating with "" shows a null nickName or createDate as the text null rather than
        // throwing.
        commentHolder.info_comment_nickname.setText("" + commentEntity.nickName);
        commentHolder.info_comment_reply_time.setText("" + commentEntity.createDate);
        // Visibility is set in both branches, so a reused row never keeps the content state of an
        // earlier comment.
        if (NullUtil.isNotNull(commentEntity.content)) {
            commentHolder.info_comment_reply_content.setVisibility(View.VISIBLE);
            commentHolder.info_comment_reply_content.setText(SpannableUtil.getClickableSpan(context, commentEntity.content));
        } else {
            commentHolder.info_comment_reply_content.setVisibility(View.GONE);
        }
        ShowUtil.displayUserSexImg(commentEntity.sex, commentHolder.info_comment_sex);
        ShowUtil.displayUserLevelImg(context, commentEntity.grade, commentHolder.info_comment_level);
        ShowUtil.displayTecLevelImg(context, commentEntity.ballType, commentEntity.tecLevel, commentHolder.info_comment_teclevel);
        // The publisher check runs before the author check, so a publisher viewing their own
        // comment gets both reply and delete. Example: userId "7", publishUserId "7" and comment
        // userId 7 give replayAndDelete; userId "7", publishUserId "9" and comment userId 7 give
        // delete only; any other id gives reply only.
        if (NullUtil.isNotNull(userId)) {
            commentHolder.info_comment_operate.setVisibility(View.VISIBLE);
            if (userId.equals(publishUserId)) {//当前用户是动态发布者
                commentHolder.info_comment_operate.setSelectStringText(replayAndDelete);
                commentHolder.info_comment_operate.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {
                    @Override
                    public void itemCheckListener(int index) {
                        if (index == 0) {
                            // Reply forwards only the commenter's nickname to publicCallBack,
                            // nothing about the comment id.
                            publicCallBack.onCallBack(commentEntity.nickName);
                        } else if (index == 1) {
                            currentIndex = position;
                            delete("" + commentEntity.id);
                        }
                    }
                });
            } else if (userId.equals(commentEntity.userId + "")) {//当前用户是评论者
                commentHolder.info_comment_operate.setSelectStringText(delete);
                commentHolder.info_comment_operate.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {
                    @Override
                    public void itemCheckListener(int index) {
                        // With a single delete option the index is ignored, and any check means
                        // delete.
                        currentIndex = position;
                        delete("" + commentEntity.id);
                    }
                });
            } else {
                commentHolder.info_comment_operate.setSelectStringText(replay);
                commentHolder.info_comment_operate.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {
                    @Override
                    public void itemCheckListener(int index) {
                        publicCallBack.onCallBack(commentEntity.nickName);
                    }
                });
            }
        } else {
            // Without a logged-in user id the menu is hidden, so neither reply nor delete can be
            // reached.
            commentHolder.info_comment_operate.setVisibility(View.GONE);
        }
    }

    private void delete(final String commentId) {
        // The entity is captured now instead of reading currentIndex when the request returns, so
        // later taps on other rows cannot change which comment is removed.
        final InfoCommentEntity target = getListItem(currentIndex);
        DialogFactory.showTitleDialog(context, "删除评论！", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // isInterview picks the endpoint: interview comments and photo comments are
                // deleted through different service calls with the same arguments.
                if (isInterview) {
                    SFactory.getSpokenService().deleteSpokenInterviewComment(deleteCallback(target), 1, commentId);
                } else {
                    SFactory.getSpokenService().deleteSpokenPhotoComment(deleteCallback(target), 1, commentId);
                }
            }
        });
    }
    /**
     * Each delete has its own callback. On success it toasts and removes that delete's comment.
     * On failure it only toasts, and the list is unchanged.
     */
    private RequestCallback deleteCallback(final InfoCommentEntity target) {
        return new RequestCallback(context) {
            @Override
            public void success(int code, String message) {
                SToast.showString(context, R.string.delete_success);
                // remove gets the captured entity, not a position, so rows shifted by earlier
                // removals do not make a different comment disappear.
                remove(target);
            }

            @Override
            public void failure(int code, String message) {
                SToast.showString(context, R.string.delete_failure);
            }
        };
    }
    /**
     * Row views for one comment, filled by the matching ViewBinder from the annotated ids.
     */
    class SpokenCommentsHolder extends ViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.info_comment_nickname)
        TextView info_comment_nickname;
        @Bind(R.id.info_comment_reply_time)
        TextView info_comment_reply_time;
        @Bind(R.id.info_comment_reply_content)
        EmojiconTextView info_comment_reply_content;
        @Bind(R.id.info_comment_sex)
        ImageView info_comment_sex;
        @Bind(R.id.info_comment_level)
        ImageView info_comment_level;
        @Bind(R.id.info_comment_teclevel)
        ImageView info_comment_teclevel;
        @Bind(R.id.info_comment_operate)
        MoreSelectButtonView info_comment_operate;

        public SpokenCommentsHolder(View view) {
            super(view);
        }
    }
}
