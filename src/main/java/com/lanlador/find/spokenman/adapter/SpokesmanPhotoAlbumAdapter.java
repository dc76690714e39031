/*
 * Shows string items as images in square cells on layout public_image_rela. The side length is
 * computed once from the screen width in the constructor. setView applies it to every cell before
 * loading that position's string through GlideUtil.displayMobile.
 */
package com.lanlador.find.spokenman.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.ScreenUtil;

import java.util.ArrayList;

public class SpokesmanPhotoAlbumAdapter extends BaseDyeAdapter<String> {

	public SpokesmanPhotoAlbumAdapter(Context context, ArrayList<String> list) {
		super(context, list);
		int width =ScreenUtil.getScreenWidth(context);
		// Integer division truncates. Example: a 1080 px screen gives (1080 - 10 - 6) / 3 = 354
		// px, so three cells take up 1062 px.
		imageWidth=(width-10-6)/3;

	}

	@Override
	protected int getContentViewId() {
		return R.layout.public_image_rela;
	}

	@Override
	protected Object getHolder(View view) {
		return new SpokesmanPhotoAlbumHolder(view);
	}

	@Override
	protected void setView(Object objHolder, int position) {
		SpokesmanPhotoAlbumHolder holder = (SpokesmanPhotoAlbumHolder) objHolder;
		// New layout params on every bind make each recycled cell square at imageWidth, whatever
		// size the layout itself declares.
		holder.image.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
		GlideUtil.displayMobile(holder.image, getListItem(position));
	}

	/**
	 * Set only in the constructor, so every cell reads the same value.
	 */
	private int imageWidth;
	class SpokesmanPhotoAlbumHolder extends BaseDyeAdapter.ViewHolder {
		@Bind(R.id.image) ImageView image;
		public SpokesmanPhotoAlbumHolder(View convertView) {
			super(convertView);
		}
	}

}
