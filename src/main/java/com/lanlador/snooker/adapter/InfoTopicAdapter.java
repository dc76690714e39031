/*
 * Fills topic cells from a list of topic entities in the info_topic_item layout. The holder
 * supplies the image and text views, and setView fills them for each position with the topic's
 * icon and name.
 */
package com.lanlador.snooker.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.snooker.entity.news.InfoTopicEntity;
import com.lanlador.util.GlideUtil;

import java.util.ArrayList;

public class InfoTopicAdapter extends BaseDyeAdapter<InfoTopicEntity>{

	public InfoTopicAdapter(Context context, ArrayList<InfoTopicEntity> listItems) {
		super(context, listItems);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.info_topic_item;
	}

	@Override
	protected Object getHolder(View convertView) {
		return new InfoTopicHolder(convertView);
	}

	@Override
	protected void setView(Object holder, final int position) {
		InfoTopicHolder topicHolder=(InfoTopicHolder) holder;
		InfoTopicEntity topicEntity=getListItem(position);
		// The icon is loaded through GlideUtil.displayOriginal into the cell's image view.
		GlideUtil.displayOriginal(topicHolder.info_topic_image, topicEntity.icon);
		// The name goes into the field text, bound to the info_topic_text view.
		topicHolder.text.setText(topicEntity.name);
	}

	class InfoTopicHolder extends ViewHolder{
		@Bind(R.id.info_topic_image)ImageView info_topic_image;
		@Bind(R.id.info_topic_text)TextView text;
		public InfoTopicHolder(View view) {
			super(view);
			
		}
	}
}
