/*
 * Shows a grid of image paths that opens with a camera tile, and lets the user check up to
 * photoSize of them. The constructor strips "" entries and inserts one "" at index 0, so list
 * positions, checkbox tags and selection keys all count that tile. setView sizes each tile and
 * restores its checked state from seclectPhotoIndex. Its checkbox listener updates that map and
 * reports the new count through callBack, and getSelectItems reads the keys back.
 */
package com.lanlador.snooker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 图片选择适配，图片展示
 */
@SuppressLint({"InflateParams","ResourceAsColor","ClickableViewAccessibility","UseSparseArrays"})
public class ChoiceImageAdapter extends BaseDyeAdapter<String> {
	// Upper bound on checked items; a check made while the map already holds this many is undone.
	private int photoSize;
	private PublicCallBack<Integer> callBack;
	// Checked items keyed by list position, with the same position stored as the value; only the
	// keys are read back.
	private HashMap<Integer, Integer> seclectPhotoIndex = new HashMap<Integer,Integer>();
	private int imageWidth;

	public ChoiceImageAdapter(Context context, ArrayList<String> list,int photoSize,PublicCallBack<Integer> callBack) {
		super(context, list);
		this.photoSize = photoSize;
		this.callBack = callBack;
		int screenWidth = ScreenUtil.getScreenWidth(context);
		// Square tile side is the screen width less 27 px, split three ways, e.g. 1080 gives (1080
		// - 27) / 3 = 351 with integer division.
		this.imageWidth = (screenWidth - 12 - 15) / 3;
		this.setLastItemData();
	}
	
	
	/**设置数据
	 */
	private void setLastItemData(){
		//清除空值
		this.removeNullForPicList();
		//这里插入一个空值，用来当做特殊的图标――添加图片按钮
		this.list.add(0, "");
	}
	
	// Matching entries are collected first so the list is not changed while it is being iterated;
	// removeAll then drops every "" including duplicates, while null entries do not match and
	// stay.
	private void removeNullForPicList(){
		ArrayList<String> delList = new ArrayList<String>();
		for (String string : list) {
			if("".equals(string)){
				delList.add(string);
			}
		}
		this.list.removeAll(delList);
	}


	@Override
	protected int getContentViewId() {
		return R.layout.choice_image_item;
	}

	@Override
	protected Object getHolder(View view) {
		return new ChoiceImageHolder(view);
	}

	@Override
	protected void setView(Object viewHolder, final int position) {
		final ChoiceImageHolder holder = (ChoiceImageHolder)viewHolder;
		holder.image.setLayoutParams(new RelativeLayout.LayoutParams(this.imageWidth, this.imageWidth));
		holder.cii_colorfilter.setLayoutParams(new RelativeLayout.LayoutParams(this.imageWidth, this.imageWidth));
		if(NullUtil.isNotNull(this.getListItem(position))){
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.checkBox.setTag(position);
			if(this.seclectPhotoIndex.containsKey(position)){
				holder.checkBox.setChecked(true);
				holder.cii_colorfilter.setVisibility(View.VISIBLE);
			}else{
				holder.checkBox.setChecked(false);
				holder.cii_colorfilter.setVisibility(View.GONE);
			}
			holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// The catch keeps a failed animation from stopping the selection update below.
					try {
						addAnimation(holder.checkBox);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(isChecked){
						// When the map is full, the toast shows and setChecked(false) undoes the
						// check. That call re-enters this listener with isChecked false, so the
						// animation and callBack run twice; e.g. with photoSize 9 and 9 checked,
						// both calls report 9.
						if(!seclectPhotoIndex.containsKey((Integer)holder.checkBox.getTag())){
							if(seclectPhotoIndex.size() >= photoSize){
								SToast.showString(context, R.string.most_select_9);
								holder.checkBox.setChecked(false);
							}else{
								holder.cii_colorfilter.setVisibility(View.VISIBLE);
								seclectPhotoIndex.put((Integer) holder.checkBox.getTag(), position);
							}
						}
					}else{
						holder.cii_colorfilter.setVisibility(View.GONE);
						seclectPhotoIndex.remove((Integer)holder.checkBox.getTag());
					}
					callBack.onCallBack(seclectPhotoIndex.size());
				}
			});
			GlideUtil.displayOriginal(holder.image, this.getListItem(position));
		}else{
			holder.cii_colorfilter.setVisibility(View.GONE);
			holder.checkBox.setVisibility(View.GONE);
			holder.image.setImageResource(R.drawable.choice_image_camera);
		}
	}

	// Pops the view by scaling both axes together through 14 keyframes, from 0.5 up to 1.3 and
	// back to 1.0, over 150 ms.
	private void addAnimation(View view) {
		float[] vaules = new float[] { 0.5F, 0.6F, 0.7F, 0.8F, 0.9F, 1.0F, 1.1F, 1.2F, 1.3F, 1.25F, 1.2F, 1.15F, 1.1F, 1.0F };
		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", vaules), ObjectAnimator.ofFloat(view, "scaleY", vaules));
		set.setDuration(150);
		set.start();
	}
	// Builds a new list of checked positions on each call, in HashMap iteration order rather than
	// the order they were checked.
	public ArrayList<Integer> getSelectItems() {
		ArrayList<Integer> arrayList = new ArrayList<Integer>();
		Set<Map.Entry<Integer, Integer>> set = this.seclectPhotoIndex.entrySet();
		for(Map.Entry<Integer, Integer> entry : set){
			Integer itemPositon = entry.getKey();
			arrayList.add(itemPositon);
		}
		return arrayList;
	}
	
	class ChoiceImageHolder extends ViewHolder {
		@Bind(R.id.image)
		ImageView image;
		@Bind(R.id.cii_colorfilter)
		ImageView cii_colorfilter;
		@Bind(R.id.choice_image_checkbox)
		CheckBox checkBox;
		public ChoiceImageHolder(View view) {
			super(view);
		}
	}
}
