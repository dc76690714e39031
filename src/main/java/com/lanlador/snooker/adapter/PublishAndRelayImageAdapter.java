/*
 * Shows the pictures picked for a post as square cells, with an empty string entry at the end of
 * the list acting as an add-photo cell. setLastItemData strips every empty entry and, unless
 * isSpoken is set, appends one when fewer than nine pictures remain. It runs at construction and
 * before each notifyDataSetChanged. setView draws each picture with a delete icon that removes the
 * entry and reports its position through publicCallBack.
 */
package com.lanlador.snooker.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.ScreenUtil;

import java.util.ArrayList;

public class PublishAndRelayImageAdapter extends BaseDyeAdapter<String> {
	private int screenWidth;
	private int imageWidth;
	private PublicCallBack<Integer> publicCallBack;
	/**
	 * When true no add cell is appended, so the list holds only real pictures.
	 */
	private boolean isSpoken ;
	
	public PublishAndRelayImageAdapter(Context context, ArrayList<String> list) {
		super(context, list);
		screenWidth = ScreenUtil.getScreenWidth(context);
		setLastItemData();
		// Three cells fit per row, e.g. (1080 - 16 - 9) / 3 = 351 pixels, with integer division
		// dropping the remainder.
		imageWidth = (screenWidth - 16 - 9) / 3;
	}
	
	public PublishAndRelayImageAdapter(Context context, ArrayList<String> list,boolean isSpoken,PublicCallBack<Integer> publicCallBack) {
		super(context, list);
		screenWidth = ScreenUtil.getScreenWidth(context);
		this.isSpoken = isSpoken;
		this.publicCallBack = publicCallBack;
		setLastItemData();
		imageWidth = (screenWidth - 16 - 9) / 3;
	}
	
	public PublishAndRelayImageAdapter(Context context, ArrayList<String> list,PublicCallBack<Integer> publicCallBack) {
		super(context, list);
		screenWidth = ScreenUtil.getScreenWidth(context);
		this.publicCallBack = publicCallBack;
		setLastItemData();
		imageWidth = (screenWidth - 16 - 9) / 3;
	}
	
	@Override
	public void notifyDataSetChanged() {
		// Runs before the superclass notify, so the view counts the list as shown: any add entry
		// is stripped, then re-added if there is room.
		setLastItemData();
		super.notifyDataSetChanged();
	}
	
	// an empty entry at the end stands for the "add photo" cell
	private void setLastItemData() {
		removeNullForPicList();
		if(!isSpoken && NullUtil.isNotNull(list)){
			// A list of eight pictures gets a ninth, empty entry; with nine pictures the add cell
			// is left out.
			if(list.size() < 9){
				list.add("");
			}else if(list.size() == 10){
				removeNullForPicList();
			}
		}
    }
	 
	private void removeNullForPicList(){
		ArrayList<String> delList = new ArrayList<>();
		// Matches are collected first and removed after the loop, because removing during the
		// for-each would throw ConcurrentModificationException.
		for (String string : list) {
			if("".equals(string)){
				delList.add(string);
			}
		}
        list.removeAll(delList);
	}
	
	@Override
	protected int getContentViewId() {
		return R.layout.info_publish_image_item;
	}

	@Override
	protected Object getHolder(View v) {
		return new PublishAndRelayImageHolder(v);
	}

	@Override
	protected void setView(Object holderObj, final int position) {
		PublishAndRelayImageHolder holder = (PublishAndRelayImageHolder)holderObj;
        String string = getListItem(position);
        // Every cell, the add cell included, is forced to the same imageWidth square.
        holder.image.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
        if(NullUtil.isNotNull(string)){
        	GlideUtil.displayOriginal(holder.image, string);
        	holder.info_publish_img_delete.setVisibility(View.VISIBLE);
        	holder.info_publish_img_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// position is the index captured when this cell was bound; the callback
					// receives that same index after the entry is removed.
					remove(position);
					if(PublishAndRelayImageAdapter.this.publicCallBack != null){
						PublishAndRelayImageAdapter.this.publicCallBack.onCallBack(position);
					}
				}
			});
        }else{
        	// Entries that NullUtil.isNotNull rejects show the add-photo icon and no delete
        	// button.
        	holder.image.setImageResource(R.drawable.publish_add_poto_icon);
        	holder.info_publish_img_delete.setVisibility(View.GONE);
        }
	}
	
	class PublishAndRelayImageHolder extends BaseDyeAdapter.ViewHolder {
		@Bind(R.id.image)
		ImageView image;
		@Bind(R.id.info_publish_img_delete)
		ImageView info_publish_img_delete;
		public PublishAndRelayImageHolder(View view) {
			super(view);
		}

	}

}
