/*
 * Grid adapter that shows photo thumbnails, either from an explicit list of PhotoItems or, when
 * that list is null, from the album's own bitList. Each cell is a square ImageView about a third
 * of the screen width. Each bind loads a MediaStore micro thumbnail by the item's photoID on the
 * calling thread.
 */
package com.lanlador.my.im.photo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanlador.activity.R;
import com.lanlador.my.im.photo.entity.PhotoAibum;
import com.lanlador.my.im.photo.entity.PhotoItem;
import com.lanlador.util.ScreenUtil;

import java.util.ArrayList;

public class PhotoAdappter extends BaseAdapter {
	private Context context;
	private PhotoAibum aibum;
	private LayoutInflater inflater;
	/**
	 * When this is null, every method falls back to aibum.bitList, so aibum must then be non-null.
	 */
	private ArrayList<PhotoItem> gl_arr;
	private int imageWidth;

	public PhotoAdappter(Context context, PhotoAibum aibum, ArrayList<PhotoItem> glArr) {
		this.context = context;
		this.aibum = aibum;
		this.gl_arr = glArr;
		this.inflater = LayoutInflater.from(this.context);
		int width = ScreenUtil.getScreenWidth(context);
		// Integer division: on a screen 1080 pixels wide, (1080 - 10 - 9) / 3 = 353 pixels per
		// side.
		this.imageWidth = (width - 10 - 9) / 3;
	}

	@Override
	public int getCount() {
		return gl_arr == null ? aibum.bitList.size() : gl_arr.size();
	}

	@Override
	public PhotoItem getItem(int position) {
		return gl_arr == null ? aibum.bitList.get(position) : gl_arr.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		// Only freshly inflated views get a holder and the square size; recycled views reuse both
		// from their tag.
		if (null == view) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.public_image_rela, parent, false);
			holder.image = (ImageView) view.findViewById(R.id.image);
			holder.image.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		if (null == gl_arr) {
			// getThumbnail queries the content resolver and can return null, which leaves the cell
			// empty.
			Bitmap bm = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(),
					aibum.bitList.get(position).photoID, MediaStore.Images.Thumbnails.MICRO_KIND, null);
			holder.image.setImageBitmap(bm);
		} else {
			Bitmap bm = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(),
					gl_arr.get(position).photoID, MediaStore.Images.Thumbnails.MICRO_KIND, null);
			holder.image.setImageBitmap(bm);
		}
		return view;
	}

	private class ViewHolder {
		public ImageView image;

	}
}
