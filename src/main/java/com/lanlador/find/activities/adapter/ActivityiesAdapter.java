/*
 * Supplies BaseDyeAdapter with the find_activity_item row layout, a MovementOfficialHolder for
 * each row view, and setView, which fills a holder from the ActivityEntity at a position. setView
 * loads the logo, picks a status badge from actType, and builds the date text from beginTime and
 * endTime. It shows the comment and collect counts only for some values of type.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.activities.entity.ActivityEntity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;

import java.util.ArrayList;

public class ActivityiesAdapter extends BaseDyeAdapter<ActivityEntity> {

	public ActivityiesAdapter(Context context, ArrayList<ActivityEntity> listItem) {
		super(context, listItem);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.find_activity_item;
	}

	@Override
	protected Object getHolder(View view) {
		return new MovementOfficialHolder(view);
	}

	@Override
	protected void setView(Object object, int position) {
		// The cast holds because getHolder only ever creates MovementOfficialHolder instances.
		MovementOfficialHolder holder = (MovementOfficialHolder)object;
		ActivityEntity entity = getListItem(position);
		
		GlideUtil.displayOriginal(holder.img_bg, entity.logoPic);

		// Clearing first matters when a holder is filled again for another entity: a null, UNKNOW,
		// OVER or unrecognised actType would otherwise keep the previous badge.
		holder.img_state.setImageDrawable(null);
		// Only BEGIN and GOON set a badge. Each check compares against a different string, so at
		// most one branch matches.
		if(NullUtil.isNotNull(entity.actType)) {
			if(entity.actType.equals("UNKNOW")) {
				//未知状态  不用给图片
			}
			if(entity.actType.equals("BEGIN")){//还未开始
				holder.img_state.setImageDrawable(context.getResources().getDrawable(R.drawable.in_activities_bg));
			}
			if(entity.actType.equals("GOON")) {//进行中
				holder.img_state.setImageDrawable(context.getResources().getDrawable(R.drawable.in_activities));
			}
			if(entity.actType.equals("OVER")){//已结束
				//已结束状态  不用给图片
			}
		}
		
		holder.tv_title.setText(entity.title);
		// isEmpty covers both null and "". For example, beginTime "A" with no end gives "A起", and
		// with endTime "B" gives "A - B".
		if(TextUtils.isEmpty(entity.endTime)){
			holder.tv_date_time.setText(entity.beginTime+"起");
		} else {
			holder.tv_date_time.setText(entity.beginTime + " - " + entity.endTime);
		}
		
		// The ints are concatenated into strings because passing an int to setText would be read
		// as a string resource id.
		holder.btn_comment.setText(entity.commentCount+"");
		holder.btn_collect.setText(entity.collect_count+"");
		
		// Both count sections are visible only when type is neither 0 nor 2. For example, type 1
		// shows them, while types 0 and 2 hide them.
		if(entity.type!=0){
			if(entity.type==2){
				holder.commentView.setVisibility(View.GONE);
				holder.collectView.setVisibility(View.GONE);
			} else {
				holder.commentView.setVisibility(View.VISIBLE);
				holder.collectView.setVisibility(View.VISIBLE);
			}
		} else {
			holder.commentView.setVisibility(View.GONE);
			holder.collectView.setVisibility(View.GONE);
		}
	}
	
	class MovementOfficialHolder extends ViewHolder {

		@Bind(R.id.img_bg)
		ImageView img_bg;
		@Bind(R.id.img_state)
		ImageView img_state;
		@Bind(R.id.btn_comment)
		TextView btn_comment;
		@Bind(R.id.btn_collect)
		TextView btn_collect;
		@Bind(R.id.tv_title)
		TextView tv_title;
		@Bind(R.id.tv_date_time)
		TextView tv_date_time;
		@Bind(R.id.commentView)
		LinearLayout commentView;
		@Bind(R.id.collectView)
		LinearLayout collectView;

		public MovementOfficialHolder(View view) {
			super(view);
		}
	}
}
