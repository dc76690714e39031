/*
 * Photo list that keeps TextListAdapter's items and text helper but draws its own rows in the
 * photo-comment layout. Each row shows the uploader's "userName" as title, "content" as detail,
 * then "time", and the "imageUrl" image through the shared cache. Only context and photos reach
 * the parent constructor.
 */
package com.lanlador.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlador.activity.ApplicationConfig;
import com.lanlador.activity.R;
import com.lanlador.myUI.XiangCeListView;

import java.util.List;
import java.util.Map;

/**
 * 相册：每行照片、上传者、说明和时间
 */
public class PhotoAdapter extends TextListAdapter {
	public PhotoAdapter(Context context, List photos, XiangCeListView listView, int type) {
		super(context, photos);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses convertView when given, otherwise inflates without attaching to the parent.
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.xiangce_pinglun_list_item, parent, false);
		// Rows are read from TextListAdapter's items by position.
		Map<String, Object> photo = items.get(position);
		((TextView) view.findViewById(R.id.xiangce_others_name)).setText(title(photo));
		((TextView) view.findViewById(R.id.xiangce_others_tag)).setText(detail(photo));
		((TextView) view.findViewById(R.id.xiangce_others_pingluntime)).setText(text(photo, "time"));
		// The photo goes into the icon view and loads through ApplicationConfig.imageCache.
		ApplicationConfig.imageCache.displayImage(text(photo, "imageUrl"), (ImageView) view.findViewById(R.id.xiangce_others_icon));
		return view;
	}

	/**
	 * Also serves as the title source for the base class, which getView here bypasses.
	 */
	@Override
	protected String title(Map<String, Object> item) {
		return text(item, "userName");
	}

	@Override
	protected String detail(Map<String, Object> item) {
		return text(item, "content");
	}
}
