/*
 * Shows the comments list: each row displays the author's avatar, nickname, time, text and rank
 * images, plus a menu whose entries depend on who is viewing. The logged-in user id is read once
 * in the constructor, and setView compares it with the publisher id and each comment's author id
 * to offer reply and delete, delete only, or reply only. Reply hands the comment to the caller's
 * callback. Delete records the row index, asks for confirmation in a dialog, sends the request
 * and, on success, passes the comment to remove.
 */
package com.lanlador.snooker.adapter;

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
import com.lanlador.util.DateUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.SpannableUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.dialog.DialogFactory;
import com.view.linearlayout.MoreSelectButtonView;
import com.view.listview.SocListView;

import java.util.ArrayList;

public class InfoCommentsAdapter extends BaseDyeAdapter<InfoCommentEntity>{
	
	/**
	 * Logged-in user id, read once at construction; rows keep using this value until a new adapter
	 * is built.
	 */
	private String userId;
	private PublicCallBack<InfoCommentEntity> publicCallBack;
	/**回复*/
	private String[]replay;
	/**
	 * setView treats index 0 of replayAndDelete as reply and index 1 as delete, so the entry order
	 * in these label arrays must match that handling.
	 */
	private String[]delete;
	private String[]replayAndDelete;
	/**
	 * Left null by the first constructor until setpublishUserId is called; while null,
	 * userId.equals never matches it and no row offers the publisher menu.
	 */
	private String publishUserId;
	/**
	 * Set to the row's position just before a delete is confirmed. delete reads it to find the
	 * comment whose row is removed on success.
	 */
	private int currentIndex;
	
	/**
	 * Builds the menu labels from string resources once, so every row shares the same arrays.
	 */
	public InfoCommentsAdapter(Context context, ArrayList<InfoCommentEntity> listItems,PublicCallBack<InfoCommentEntity> publicCallBack) {
		super(context, listItems);
		this.userId=UserUtil.getUserId();
		this.replay=new String[]{ValuesUtil.getString(context, R.string.reply)};
		this.delete=new String[]{ValuesUtil.getString(context, R.string.delete)};
		this.replayAndDelete=new String[]{ValuesUtil.getString(context, R.string.reply),ValuesUtil.getString(context, R.string.delete)};
		this.publicCallBack=publicCallBack;
	}
	
	public InfoCommentsAdapter(Context context, ArrayList<InfoCommentEntity> listItems,String publishUserId,PublicCallBack<InfoCommentEntity> publicCallBack) {
		super(context, listItems);
		this.publishUserId=publishUserId;
		this.userId=UserUtil.getUserId();
		this.replay=new String[]{ValuesUtil.getString(context, R.string.reply)};
		this.delete=new String[]{ValuesUtil.getString(context, R.string.delete)};
		this.replayAndDelete=new String[]{ValuesUtil.getString(context, R.string.reply),ValuesUtil.getString(context, R.string.delete)};
		this.publicCallBack=publicCallBack;
	}
	
	/**
	 * Every row is redrawn because the menu chosen in setView depends on publishUserId.
	 */
	public void setpublishUserId(String publishUserId){
		this.publishUserId=publishUserId;
		this.notifyDataSetChanged();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.information_comment_item;
	}

	@Override
	protected Object getHolder(View convertView) {
		return new InfoCommentsHolder(convertView);
	}

	@Override
	protected void setView(Object holder, final int position) {
		final InfoCommentsHolder commentsHolder=(InfoCommentsHolder) holder;
		final InfoCommentEntity commentEntity=getListItem(position);
		GlideUtil.displayCircleHeader(commentsHolder.image, commentEntity.icon);
		commentsHolder.image.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The profile opens only when UserUtil.isLogin returns true; otherwise the tap
				// does nothing here.
				if(UserUtil.isLogin(context)){
					Intent intent=new Intent(context, PersonalHomePageActivity.class);
    				// Concatenating with an empty string passes the id as a String whatever type
    				// the entity field has.
    				intent.putExtra("userId", ""+commentEntity.userId);
    				intent.putExtra("userName", commentEntity.nickName);
					context.startActivity(intent);
				}
			}
		});
		commentsHolder.info_comment_nickname.setText(""+commentEntity.nickName);
		commentsHolder.info_comment_reply_time.setText(""+DateUtil.getTimeDisplay(commentEntity.createDate));
		// Empty content hides the text view so the row takes no space for it; otherwise the
		// content is set through SpannableUtil and ShowUtil.showCopyView is attached to the view.
		if(NullUtil.isNotNull(commentEntity.content)){
			commentsHolder.info_comment_reply_content.setVisibility(View.VISIBLE);
			commentsHolder.info_comment_reply_content.setText(SpannableUtil.getClickableSpan(context, commentEntity.content));
			ShowUtil.showCopyView(context, commentsHolder.info_comment_reply_content);
		}else{
			commentsHolder.info_comment_reply_content.setVisibility(View.GONE);
		}
		ShowUtil.displayUserSexImg(commentEntity.sex, commentsHolder.info_comment_sex);
		ShowUtil.displayUserLevelImg(context, commentEntity.grade,commentsHolder.info_comment_level);
		ShowUtil.displayTecLevelImg(context, commentEntity.ballType,commentEntity.tecLevel, commentsHolder.info_comment_teclevel);
		// Without a user id the operate menu is hidden, so the row offers neither reply nor
		// delete.
		if(NullUtil.isNotNull(userId)){
			commentsHolder.info_comment_operate.setVisibility(View.VISIBLE);
			// The publisher gets both entries: index 0 replies, index 1 deletes.
			if(userId.equals(publishUserId)){//发布者自己
				commentsHolder.info_comment_operate.setSelectStringText(replayAndDelete);
				commentsHolder.info_comment_operate.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {
					@Override
					public void itemCheckListener(int index) {
						if(index==0){
							//回复
							publicCallBack.onCallBack(commentEntity);
						}else if(index==1){
							//删除
							/**当前删除数据所在的索引*/
							currentIndex=position;
							// delete reads currentIndex at once, so it must be set before this
							// call, as it is just above.
							delete(""+commentEntity.id);
						}
					}
				});
			}else if(userId.equals(""+commentEntity.userId)){//评论者自己
				commentsHolder.info_comment_operate.setSelectStringText(delete);
				commentsHolder.info_comment_operate.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {
					
					@Override
					public void itemCheckListener(int index) {
						//删除
						/**当前删除数据所在的索引*/
						currentIndex=position;
						delete(""+commentEntity.id);
					}
				});
			}else{
				// Everyone else may only reply.
				commentsHolder.info_comment_operate.setSelectStringText(replay);
				commentsHolder.info_comment_operate.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {
					
					@Override
					public void itemCheckListener(int index) {
						//回复
						publicCallBack.onCallBack(commentEntity);
					}
				});
			}
		}else{
			commentsHolder.info_comment_operate.setVisibility(View.GONE);
		}
	}
	
	class InfoCommentsHolder extends ViewHolder{
		@Bind(R.id.image)ImageView image;//头像
		@Bind(R.id.info_comment_nickname)TextView info_comment_nickname;//昵称
		@Bind(R.id.info_comment_reply_time)TextView info_comment_reply_time;//回复时间
		@Bind(R.id.info_comment_reply_content)EmojiconTextView info_comment_reply_content;//回复内容
		@Bind(R.id.info_comment_sex)ImageView info_comment_sex;//性别
		@Bind(R.id.info_comment_level)ImageView info_comment_level;//等级
		@Bind(R.id.info_comment_teclevel)ImageView info_comment_teclevel;//球技等级
		@Bind(R.id.info_comment_operate)MoreSelectButtonView info_comment_operate;//操作
		@Bind(R.id.info_comment_reply_list)SocListView info_comment_reply_list;//回复列表
		public InfoCommentsHolder(View view) {
			super(view);
			
		}
		
	}
	
	/**删除，网络请求*/
	private void delete(final String commentId){
		// The entity is looked up now, before the dialog shows, and held by the callback, so
		// success passes that same object to remove even if the rows shift while the request is
		// pending.
		final InfoCommentEntity target=getListItem(currentIndex);
		DialogFactory.showTitleDialog(context, "删除评论！", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//网络请求去删除
				SFactory.getSnookerService().deleteComment(deleteCallback(target), 1, commentId);
			}
		});
	}
	
	/**
	 * Builds the callback of one delete request: on success it removes that request's comment; on
	 * failure the list is left as it was.
	 */
	private RequestCallback deleteCallback(final InfoCommentEntity target){
		// A new callback per request keeps each target separate when several deletes overlap.
		return new RequestCallback(context) {
			@Override
			public void success(int id, String data) {
				SToast.showString(context, R.string.delete_success);
				/**移除想要移除的数据*/
				remove(target);
			}
			@Override
			public void failure(int id, String data) {
				SToast.showString(context, R.string.delete_failure);
			}
		};
	}

}
