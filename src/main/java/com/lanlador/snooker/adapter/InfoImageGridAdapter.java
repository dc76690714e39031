/*
 * Lays out the pictures of a post in a grid and gives every cell the same size. The constructor
 * picks that size once from the number of pictures and, for one or two pictures, from their stored
 * dimensions; setView then applies it to each image and loads that picture's path.
 */
package com.lanlador.snooker.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.snooker.entity.InfoPicsEntity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.ScreenUtil;

import java.util.ArrayList;

public class InfoImageGridAdapter extends BaseDyeAdapter<InfoPicsEntity>{
	
	private int width;
	private int height;
	/**图片显示的形状1正方形,2矩形横着，3矩形竖着*/
	private int imageForm;

	/**
	 * Example for one picture at a 1080 pixel screen width: 800x600 gives width 540 and height
	 * 600*540/800 = 405, form 2; 600x800 gives height 540 and width 405, form 3. The 1f makes the
	 * scaling run in floats before the cast truncates.
	 */
	public InfoImageGridAdapter(Context context,ArrayList<InfoPicsEntity> listItems) {
		super(context, listItems);
		int screenWidth=ScreenUtil.getScreenWidth(context);
		if(listItems.size()==1){
			InfoPicsEntity picsResult=getListItem(0);
			if(picsResult.width>0&&picsResult.height>0){
				if(picsResult.width>picsResult.height){
					width=screenWidth/2;
					height=(int) (picsResult.height*1f*width/picsResult.width);
				}else if(picsResult.width==picsResult.height){
					width=screenWidth/2;
					height=screenWidth/2;
				}else{
					height=screenWidth/2;
					width=(int) (picsResult.width*1f*height/picsResult.height);
				}
				if(width>height){
					imageForm=2;
				}else if(width==height){
					imageForm=1;
				}else{
					imageForm=3;
				}
			}else{
				// Missing or zero dimensions fall back to a half-screen square, 540 at 1080.
				width=screenWidth/2;
				height=screenWidth/2;
				imageForm=1;
			}
		}else if(listItems.size()==2){
			InfoPicsEntity picsResult1=getListItem(0);
			InfoPicsEntity picsResult2=getListItem(1);
			// Two landscape pictures get a third of the screen width each, 360 at 1080; height
			// follows the first picture's ratio when both widths match, otherwise 240. Two
			// portrait pictures use height 540 when widths differ, and mixed orientations get a
			// 360 square.
			if((picsResult1.width>picsResult1.height)&&(picsResult2.width>picsResult2.height)){
				width=screenWidth/3;
				if(picsResult1.width==picsResult2.width){
					height=(int)(picsResult1.height*1f*width/picsResult1.width);
				}else{
					height=screenWidth*2/9;
				}
				imageForm=2;
			}else if((picsResult1.width<picsResult1.height)&&(picsResult2.width<picsResult2.height)){
				width=screenWidth/3;
				if(picsResult1.width==picsResult2.width){
					height=(int)(picsResult1.height*1f*width/picsResult1.width);
				}else{
					height=screenWidth/2;
				}
				imageForm=3;
			}else{
				width=screenWidth/3;
				height=screenWidth/3;
				imageForm=1;
			}
		}else if(listItems.size()==4){
			width=screenWidth/3;
			height=screenWidth/3;
			imageForm=1;
		}else{
			// Counts of zero, three, five or more give (1080-6-10)/3 = 354 at a 1080 screen, as a
			// square.
			width=(screenWidth-6-10)/3;
			height=width;
			imageForm=1;
		}
	}

	@Override
	protected int getContentViewId() {
		return R.layout.public_image_rela;
	}

	@Override
	protected Object getHolder(View convertView) {
		return new InfoImageGridHodler(convertView);
	}

	@Override
	protected void setView(Object holder, int position) {
		InfoImageGridHodler gridHodler=(InfoImageGridHodler) holder;
		InfoPicsEntity picsResult=getListItem(position);
		// Layout params are replaced on every bind, so a recycled view never keeps another size.
		gridHodler.image.setLayoutParams(new RelativeLayout.LayoutParams(width,height));
		GlideUtil.displayMobile(gridHodler.image, NullUtil.isNotNull(picsResult)?picsResult.path:null);
	}

	class InfoImageGridHodler extends ViewHolder{
		@Bind(R.id.image)ImageView image;
		public InfoImageGridHodler(View view) {
			super(view);
			
		}
	}
}
