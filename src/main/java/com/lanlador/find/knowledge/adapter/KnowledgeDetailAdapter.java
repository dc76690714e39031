/*
 * Lists InformationEntity items in the find_info_item_official row layout, with an image, title,
 * HTML-formatted content and a time description. setView takes the entity for the position,
 * chooses a picture path, hands it to GlideUtil, and writes the three text fields.
 */
package com.lanlador.find.knowledge.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.lanlador.snooker.entity.InfoPicsEntity;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.StringUtil;

import java.util.ArrayList;

public class KnowledgeDetailAdapter extends BaseDyeAdapter<InformationEntity> {

	public KnowledgeDetailAdapter(Context context, ArrayList<InformationEntity> list) {
		super(context, list);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.find_info_item_official;
	}

	@Override
	protected Object getHolder(View view) {
		return new KnowLedgeDetailHolder(view);
	}

	@Override
	protected void setView(Object object, int position) {
		KnowLedgeDetailHolder holder = (KnowLedgeDetailHolder) object;
		InformationEntity entity = getListItem(position);
		// Stays empty when the entity has no pictures, and that empty path is still passed to
		// GlideUtil.displayOriginal.
		String img_path = "";
		ArrayList<InfoPicsEntity> pics = entity.infoPicsList;
		if (NullUtil.isNotNull(pics)) {
			// Only the first picture's mobilePath is used for the row's image.
			img_path = StringUtil.reqOriginalStr(pics.get(0).mobilePath);	
		}
		GlideUtil.displayOriginal(holder.info_img, img_path);
		holder.info_admin_title.setText("" + entity.title);
		//这标签处理成span的处理
		holder.info_admin_content.setText(Html.fromHtml(entity.content + ""));
		holder.info_admin_time.setText(entity.timeDesc + "");
	}

	class KnowLedgeDetailHolder extends ViewHolder {
		@Bind(R.id.info_img)
		ImageView info_img;
		@Bind(R.id.info_admin_title)
		TextView info_admin_title;
		@Bind(R.id.info_admin_content)
		EmojiconTextView info_admin_content;
		@Bind(R.id.info_admin_time)
		TextView info_admin_time;

		public KnowLedgeDetailHolder(View view) {
			super(view);
		}
	}

}
