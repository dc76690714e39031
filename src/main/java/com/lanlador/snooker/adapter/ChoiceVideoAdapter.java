/*
 * Shows local videos as a grid of cover images and lets one be checked. There is no placeholder
 * tile, so positions index the entity list directly. setView restores each tile from selectList.
 * Its listener keeps a single checked position and refreshes every tile after each change, and
 * getSelectItems returns that position.
 */
package com.lanlador.snooker.adapter;

import android.content.Context;
import android.util.SparseIntArray;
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
import com.lanlador.snooker.entity.news.LocalVideoEntity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.ScreenUtil;

import java.util.ArrayList;

/**
 * 视频选择
 */
public class ChoiceVideoAdapter extends BaseDyeAdapter<LocalVideoEntity> {
	private SparseIntArray seclectPhotoIndex;
	private ArrayList<Integer> selectList = new ArrayList<Integer>();
	private int imageWidth;
	/**
	 * Stays null until the first check, then holds the most recently checked box; once it is set,
	 * every later check empties selectList first.
	 */
	private CheckBox selectBox;
	public ChoiceVideoAdapter(Context context, ArrayList<LocalVideoEntity> list) {
		super(context, list);
		int screenWidth = ScreenUtil.getScreenWidth(context);
		// E.g. a 1440 px screen gives (1440 - 27) / 3 = 471 per tile.
		this.imageWidth = (screenWidth - 12 - 15) / 3;
		this.seclectPhotoIndex = new SparseIntArray();
	}
	

	@Override
	protected int getContentViewId() {
		return R.layout.choice_image_item;
	}

	@Override
	protected Object getHolder(View view) {
		return new ChoiceVideoHolder(view);
	}

	@Override
	protected void setView(Object viewHolder, final int position) {
		final ChoiceVideoHolder holder = (ChoiceVideoHolder)viewHolder;
		holder.image.setLayoutParams(new RelativeLayout.LayoutParams(this.imageWidth, this.imageWidth));
		holder.cii_colorfilter.setLayoutParams(new RelativeLayout.LayoutParams(this.imageWidth, this.imageWidth));
		LocalVideoEntity localVideoEntity = this.getListItem(position);
		GlideUtil.displayOriginal(holder.image, localVideoEntity.videoCoverPath);
		holder.checkBox.setTag(position);
		// Detached before setChecked so restoring state on a recycled view does not fire a
		// leftover listener.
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
					if(seclectPhotoIndex.indexOfValue((Integer)holder.checkBox.getTag()) < 0){
						holder.cii_colorfilter.setVisibility(View.VISIBLE);
						// From the second check on, the earlier position is dropped first, so
						// selectList holds a single entry.
						if(selectBox != null){
							selectList.clear();
						}
						selectList.add(position);
						selectBox = holder.checkBox;
						notifyDataSetChanged();
					}
				}else{
					holder.cii_colorfilter.setVisibility(View.GONE);
					// The Integer cast removes the value, not the element at that index.
					selectList.remove((Integer)position);
					notifyDataSetChanged();
				}
			}
		});
		holder.image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				holder.checkBox.toggle();
			}
		});
	}
	/**
	 * Needs a checked item: with selectList empty, get(0) throws IndexOutOfBoundsException.
	 */
	public int getSelectItems() {
		return this.selectList.get(0);
	}
	
	/**
	 * Pops the checkbox by scaling both axes together from 0.5 up to 1.3 and back to 1.0 over 150
	 * ms.
	 */
	private void addAnimation(View view) {
		float[] vaules = new float[] { 0.5F, 0.6F, 0.7F, 0.8F, 0.9F, 1.0F, 1.1F, 1.2F, 1.3F, 1.25F, 1.2F, 1.15F, 1.1F, 1.0F };
		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", vaules), ObjectAnimator.ofFloat(view, "scaleY", vaules));
		set.setDuration(150);
		set.start();
	}
	
	class ChoiceVideoHolder extends ViewHolder {
		@Bind(R.id.image)
		ImageView image;
		@Bind(R.id.cii_colorfilter)
		ImageView cii_colorfilter;
		@Bind(R.id.choice_image_checkbox)
		CheckBox checkBox;
		public ChoiceVideoHolder(View view) {
			super(view);
		}
	}

}
