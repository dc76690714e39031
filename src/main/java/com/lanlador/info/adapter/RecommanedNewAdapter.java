/*
 * Binds each InfoEntity of a recommended-news list to a single-picture row, and sends a tap on the
 * row to a screen chosen by the entity's skipType and infoType. setView fills the row with the
 * divider, like and comment counts, video badge, read or unread text colour, title, formatted
 * content and first picture. It sizes the picture from the screen width through setSmallImgLayout.
 * A tap stores the id through HadReadNewInfoIdDbUtil, sets isReaded on the entity and puts it back
 * at its position, so the next bind draws it in the read colour.
 */
package com.lanlador.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.club.activity.ClubsActivity;
import com.lanlador.find.interview.activity.InterviewDetailActivity;
import com.lanlador.info.activity.InfoRecommendUsersActivity;
import com.lanlador.info.db.HadReadNewInfoIdDbUtil;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.CityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.textview.SContentTextView;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 *	推荐最新
 *
 */

public class RecommanedNewAdapter extends BaseRecyclerAdapter<InfoEntity> {

	/**
	 * The list goes to BaseRecyclerAdapter. The context, getItemCount and set used below come from
	 * that base class.
	 */
	public RecommanedNewAdapter(Context context, ArrayList<InfoEntity> infosEntity) {
		super(context, infosEntity);
	}

	@Override
	protected int getContentViewId() {
		// Every row inflates this same single-picture layout, whatever its infoType.
		return R.layout.info_item_single_pic_content;
	}

	@Override
	protected RecyclerViewHolder getHolder(View view) {
		return new RecommanedNewHolder(view);
	}

	@Override
	protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, final int position, final InfoEntity recommandEntity) {
		// The cast holds because getHolder always returns a RecommanedNewHolder.
		final RecommanedNewHolder singleImgContentHolder = (RecommanedNewHolder) viewHolder;
		// The divider is hidden only under the last row. For example, with 10 items, position 9
		// hides it and positions 0 to 8 show it. Rows are recycled, so the else branch must
		// restore the divider on a view that was last before.
		if(position == getItemCount() - 1) {
			singleImgContentHolder.line_gray.setVisibility(View.GONE);
		}else {
			singleImgContentHolder.line_gray.setVisibility(View.VISIBLE);
		}
		// The type and time labels are always hidden. The displaySnookerInfoType call below still
		// writes into the hidden type label.
		singleImgContentHolder.snooker_item_type.setVisibility(View.GONE);
		singleImgContentHolder.snooker_item_time.setVisibility(View.GONE);
		// The "{0}{1}" pattern joins count and label with no space between them. If likeCount is
		// numeric, MessageFormat applies locale grouping, so 1234 shows as 1,234 in an English
		// locale.
		singleImgContentHolder.snooker_item_likes.setText(MessageFormat.format("{0}{1}",recommandEntity.likeCount,context.getString(R.string.likes)));
		singleImgContentHolder.snooker_item_comments.setText(MessageFormat.format("{0}{1}", recommandEntity.commentCount,context.getString(R.string.comments)));


		ShowUtil.displaySnookerInfoType(singleImgContentHolder.snooker_item_type, recommandEntity.infoType,false);
		// The play badge shows only when NullUtil finds a videoId. Both branches set visibility so
		// a recycled row does not keep the previous badge.
		if(NullUtil.isNotNull(recommandEntity.videoId)) {
			singleImgContentHolder.info_video_play.setVisibility(View.VISIBLE);
		}else {
			singleImgContentHolder.info_video_play.setVisibility(View.GONE);
		}
		
		//设置标题内容颜色
		if(recommandEntity.isReaded == 1) {
			//选择阅读过了
			singleImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
			singleImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
		}else {
			// Any isReaded other than 1 gets the unread colour. Both branches set title and
			// content colours, since recycled views keep the last colour.
			singleImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
			singleImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
		}
		
		// Title and content each collapse with GONE when empty, so the remaining views close up
		// the space.
		if(NullUtil.isNotNull(recommandEntity.title)) {
			singleImgContentHolder.snooker_item_title.setVisibility(View.VISIBLE);
			singleImgContentHolder.snooker_item_title.setText(recommandEntity.title);
		}else {
			singleImgContentHolder.snooker_item_title.setVisibility(View.GONE);
		}
		if (NullUtil.isNotNull(recommandEntity.content)) {
			singleImgContentHolder.snooker_item_content.setVisibility(View.VISIBLE);
			// The content is not set with setText. formatContent writes the styled text into the
			// SContentTextView itself.
			SpannableStringUtil.formatContent(context,recommandEntity.content,singleImgContentHolder.snooker_item_content);
		} else {
			singleImgContentHolder.snooker_item_content.setVisibility(View.GONE);
		}
		
		// Sizes are recomputed from the screen width on every bind, before the image is loaded
		// into the resized view.
		setSmallImgLayout(singleImgContentHolder.snooker_item_single_img, singleImgContentHolder.snooker_item_single_img_left_layout);
		if (NullUtil.isNotNull(recommandEntity.infoPictures)) {
			// Only the first picture is shown. The same drawable is the placeholder given to
			// GlideUtil and the image used when there are no pictures.
			GlideUtil.displaySmall(singleImgContentHolder.snooker_item_single_img,recommandEntity.infoPictures.get(0).url,R.drawable.img_defalut_370_354);
		}else {
			singleImgContentHolder.snooker_item_single_img.setImageResource(R.drawable.img_defalut_370_354);
		}
		
		// The listener captures this bind's position and entity. Each rebind replaces the
		// listener, so it always matches the data currently shown.
		singleImgContentHolder.iispc_rela.setOnClickListener(view -> {
			InfoEntity entity = recommandEntity;
			// The id is stored before any navigation. getHadReadInfoId later uses these rows to
			// mark freshly loaded lists as read.
			HadReadNewInfoIdDbUtil.getInstance().updateHadReadInfoId(entity.infoId);
			// entity is the same object as recommandEntity. Setting the flag and passing it to set
			// makes the list item itself carry isReaded = 1.
			entity.isReaded = 1;
			set(position, entity);  //将自己标记已读
			int skipType = recommandEntity.skipType;
			// With skipType 1, the treasure screen opens only when the current city supports it
			// and the user is logged in. Otherwise it falls back to the normal info detail page.
			if (skipType == 1) {
				if (CityUtil.isCurrentCitySupportDigTreasure(context) && UserUtil.isLogin()) {
					UmengUtil.onEvent(context, "digtreasure_entrance_info", UserUtil.getNickName());
					ActivityUtil.startTreasureActivity(context);
				} else {
					ActivityUtil.startInfoDetail(context, recommandEntity.infoType, recommandEntity.infoId);
				}
			}else if (skipType == 0) {
				// With skipType 0, infoType picks the screen: 1, 2 and 5 open info detail, 3 opens
				// interview detail keyed by "infoId", 4 the recommended-users list, and 6 a web
				// page built from url, title and clubId. Any other type only marks the item read.
				switch (recommandEntity.infoType) {
					case 1:
					case 2:
					case 5:
						ActivityUtil.startInfoDetail(context, recommandEntity.infoType, recommandEntity.infoId);
						break;
					case 3:
						ActivityUtil.startActivity(context, InterviewDetailActivity.class, "infoId", recommandEntity.infoId);
						break;
					case 4:
						UmengUtil.onEvent(context, "info_recommenduser_more", UserUtil.getNickName());
						ActivityUtil.startActivity(context,InfoRecommendUsersActivity.class);
						break;
					case 6: 
						UmengUtil.onEvent(context, "info_skip_web_club_detail", UserUtil.getNickName());
						ActivityUtil.startWebiShowBottomBtnActivity(context, recommandEntity.url, recommandEntity.title, recommandEntity.clubId, 1, true);
						break;
				}
			}else if (skipType == 3) {
				// skipType 3 opens the club list. A skipType other than 0, 1 or 3 only marks the
				// item read.
				context.startActivity(new Intent(context, ClubsActivity.class));
			}
		});
	}
	
	/**
	 * Width is 44.6% of the screen width and height is 75.8% of that width, each truncated by the
	 * int cast. For example, a 1080 px screen gives (int)481.68 = 481 and (int)(481 × 0.758 =
	 * 364.598) = 364. The left container wraps its width and takes the same height as the picture.
	 * Both casts need the views' layout params to be RelativeLayout.LayoutParams; otherwise they
	 * throw ClassCastException.
	 */
	private void setSmallImgLayout(View smallImgView, View leftContain) {
		int width = (int)(ScreenUtil.getScreenWidth(context) * 0.446);
        int height = (int)(width * 0.758);
        RelativeLayout.LayoutParams smallImgParams = (RelativeLayout.LayoutParams) smallImgView.getLayoutParams();
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftContain.getLayoutParams();
        smallImgParams.width = width;
        smallImgParams.height = height;
        leftParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        leftParams.height = height;
        
        // setLayoutParams makes each view request a new layout with the changed sizes. Editing the
        // params objects alone would not do that.
        smallImgView.setLayoutParams(smallImgParams);
        leftContain.setLayoutParams(leftParams);
	}
	
	/**
	 *	图片消息
	 */
	class RecommanedNewHolder extends RecyclerViewHolder {
		/**
		 * 父容器
		 */
		@BindView(R.id.iispc_rela)
		RelativeLayout iispc_rela;
		/**
		 * 最新 置顶
		 */
		@BindView(R.id.snooker_item_stick)
		TextView snooker_item_stick;
		/**
		 * 类型名称
		 */
		@BindView(R.id.snooker_item_type)
		TextView snooker_item_type;
		/**
		 * 发表时间
		 */
		@BindView(R.id.snooker_item_time)
		TextView snooker_item_time;
		/**
		 * 点赞数量
		 */
		@BindView(R.id.snooker_item_likes)
		TextView snooker_item_likes;
		/**
		 * 评论
		 */
		@BindView(R.id.snooker_item_comments)
		TextView snooker_item_comments;
		/**
		 * 内容
		 */
		@BindView(R.id.snooker_item_content)
		SContentTextView snooker_item_content;
		/**
		 * 标题
		 */
		@BindView(R.id.snooker_item_title)
		TextView snooker_item_title;
		/**
		 * 单张图片
		 */
		@BindView(R.id.snooker_item_single_img)
		ImageView snooker_item_single_img;
		/**
		 * 视频播放按钮
		 */
		@BindView(R.id.info_video_play)
		ImageView info_video_play;
		
		/**
		 * 标题内容
		 */
		@BindView(R.id.snooker_item_single_img_left_layout)
		RelativeLayout snooker_item_single_img_left_layout;

		/**
		 * 分割线
		 */
		@BindView(com.zalneto.android.core.R.id.line_gray)
		View line_gray;

		public RecommanedNewHolder(View view) {
			super(view);
		}
	}
}
