/*
 * Shows image paths behind a leading camera tile and lets at most one be checked. The constructor
 * strips "" entries and inserts a single "" at index 0. setView restores each tile from
 * selectList. Its listener replaces selectList's content and calls notifyDataSetChanged so every
 * visible tile is redrawn, which makes a previously checked tile appear unchecked.
 */
package com.lanlador.snooker.adapter;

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
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.ScreenUtil;

import java.util.ArrayList;

/**
 * 图片单选择
 */
public class ChoiceImageSingleAdapter extends BaseDyeAdapter<String> {
	/**
	 * Tile side from the same formula, e.g. a 720 px screen gives (720 - 27) / 3 = 231.
	 */
	private int imageWidth;
	/**
	 * Checked position; the listener keeps it at zero or one entry.
	 */
	private ArrayList<Integer> selectList = new ArrayList<Integer>();

	public ChoiceImageSingleAdapter(Context context, ArrayList<String> list) {
		super(context, list);
		int screenWidth = ScreenUtil.getScreenWidth(context);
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
		return new ChoiceImageSingleHolder(view);
	}

	@Override
	protected void setView(Object viewHolder, final int position) {
		final ChoiceImageSingleHolder holder = (ChoiceImageSingleHolder)viewHolder;
		holder.image.setLayoutParams(new RelativeLayout.LayoutParams(this.imageWidth, this.imageWidth));
		holder.cii_colorfilter.setLayoutParams(new RelativeLayout.LayoutParams(this.imageWidth, this.imageWidth));
		String imagePath = this.getListItem(position);
		if(NullUtil.isNotNull(imagePath)){
			GlideUtil.displayOriginal(holder.image, this.getListItem(position));
			holder.checkBox.setTag(position);
			holder.checkBox.setVisibility(View.VISIBLE);
			// Detaching first keeps the setChecked calls below from firing a listener left on a
			// recycled view, which would rewrite selectList and start another refresh.
			holder.checkBox.setOnCheckedChangeListener(null);
			if(this.selectList.contains(position)){
				holder.cii_colorfilter.setVisibility(View.VISIBLE);
				holder.checkBox.setChecked(true);
			}else{
				holder.cii_colorfilter.setVisibility(View.GONE);
				holder.checkBox.setChecked(false);
			}
			holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					try {
						addAnimation(holder.checkBox);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(isChecked){
						holder.cii_colorfilter.setVisibility(View.VISIBLE);
						if(NullUtil.isNotNull(selectList)){
							// Clearing before the add keeps one entry; the refresh then draws the
							// old tile unchecked because its position is gone.
							selectList.clear();
						}
						selectList.add(position);
						notifyDataSetChanged();
					}else{
						holder.cii_colorfilter.setVisibility(View.GONE);
						// The Integer cast removes by value, not index: with selectList [3],
						// remove as an int 3 would look for index 3 and throw.
						selectList.remove((Integer)position);
						notifyDataSetChanged();
					}
				}
			});
			holder.image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Tapping the picture toggles the checkbox, which runs the listener above.
					holder.checkBox.toggle();
				}
			});
		}else{
			holder.cii_colorfilter.setVisibility(View.GONE);
			holder.image.setImageResource(R.drawable.choice_image_camera);
			// setOnClickListener makes the view clickable even for a null listener, so
			// setClickable(false) must follow to leave a recycled camera tile inert.
			holder.image.setOnClickListener(null);
			holder.image.setClickable(false);
			holder.checkBox.setVisibility(View.GONE);
		}
	}
	/**
	 * Returns the adapter's own list, so changes the caller makes alter the selection.
	 */
	public ArrayList<Integer> getSelectItems() {
		return this.selectList;
	}
	
	/**
	 * Same pop as in the other adapters: both axes scale from 0.5 to 1.3 and settle at 1.0 over
	 * 150 ms.
	 */
	private void addAnimation(View view) {
		float[] vaules = new float[] { 0.5F, 0.6F, 0.7F, 0.8F, 0.9F, 1.0F, 1.1F, 1.2F, 1.3F, 1.25F, 1.2F, 1.15F, 1.1F, 1.0F };
		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", vaules), ObjectAnimator.ofFloat(view, "scaleY", vaules));
		set.setDuration(150);
		set.start();
	}
	
	class ChoiceImageSingleHolder extends ViewHolder {
		@Bind(R.id.image)
		ImageView image;
		@Bind(R.id.cii_colorfilter)
		ImageView cii_colorfilter;
		@Bind(R.id.choice_image_checkbox)
		CheckBox checkBox;
		public ChoiceImageSingleHolder(View view) {
			super(view);
		}
	}
}
