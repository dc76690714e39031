/*
 * Shows a swipeable full-screen preview of the image paths passed in the starting Intent and lets
 * the user tick or untick each image as selected. initData reads the start page ("position"), the
 * selection limit ("size"), the already selected page positions ("index") and the paths ("data"),
 * then installs the pager adapter. initEnte then syncs the checkbox and the count label and wires
 * the listeners. photoPathIndex and selectPath are shared by the page listener, the checkbox
 * handler and completeBack, which returns the edited index list with result code 3.
 */
package com.lanlador.publics.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlador.activity.R;
import com.lanlador.util.GlideUtil;
import com.view.checkbox.CustomCheckBtn;
import com.view.viewpager.HackyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ChoicePreviewImageActivity extends Activity implements ViewPager.OnPageChangeListener{



	private  HackyViewPager mViewPager;
	private Button btn_back;
	/**
	 * photoPath holds image paths and photoPathIndex holds selected page positions, not paths;
	 * initData replaces both with the lists from the Intent.
	 */
	private ArrayList<String> photoPath=new ArrayList<String>();
	private ArrayList<Integer> photoPathIndex=new ArrayList<Integer>();
	private CustomCheckBtn mCheckBox;
	private TextView tv_pagerInfo;
	/**
	 * selectPath is the index of the page currently shown, and photoSize is the largest number of
	 * selections allowed.
	 */
	private int selectPath,photoSize;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choice_preview);
		mViewPager = (HackyViewPager) findViewById(R.id.HackyViewPager);
		tv_pagerInfo= (TextView) findViewById(R.id.tv_pagerInfo);
		mCheckBox=(CustomCheckBtn) findViewById(R.id.select_checkbox);
		btn_back=(Button) findViewById(R.id.btn_back);
		initData();
		initEnte();
	}



	private void initData() {
		Intent in=getIntent();
		selectPath=in.getIntExtra("position", 0);
		photoSize=getIntent().getIntExtra("size", 0);
		photoPathIndex=in.getIntegerArrayListExtra("index");
		photoPath=in.getStringArrayListExtra("data");
		if(photoPath!=null){
			SamplePagerAdapter samplePagerAdapter = new  SamplePagerAdapter();
			mViewPager.setAdapter(samplePagerAdapter);
			mViewPager.addOnPageChangeListener(this);
			mViewPager.setCurrentItem(selectPath);
			// The label is 1-based: page 2 of 5 shows "3/5".
			tv_pagerInfo.setText((selectPath+1)+"/"+photoPath.size());
		}
	}

	private void initEnte() {
		// Runs before the listener is attached, so the checkbox reflects the starting page without
		// counting as a click.
		isSelect();
		// The caller must supply an "index" list; the label reads selected/limit, for example
		// "2/9".
		btn_back.setText(photoPathIndex.size()+"/"+photoSize);
		mCheckBox.setCheckBtnOnClickListener(new CustomCheckBtn.MCheckBtnOnClickListener() {
			
			@Override
			public void onClick(CustomCheckBtn mCheckBtn, boolean isChecked) {
				if(isChecked){
					// At the limit the tick is refused and the box is unticked again, so the list
					// never grows past photoSize.
					if(photoPathIndex.size()==photoSize){
						 Toast.makeText(ChoicePreviewImageActivity.this, "最多只能选择9张照片！", 0).show();
						 mCheckBtn.setSelect(false);
					}else{
						photoPathIndex.add(selectPath);
					}
				}else{
					// The cast to Integer calls remove(Object), which removes the value;
					// remove(int) would remove by list position instead.
					photoPathIndex.remove((Integer) selectPath);	
				}
				btn_back.setText(photoPathIndex.size()+"/"+photoSize);
			}
		});
		btn_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				completeBack();
			}
		});
	}



	@Override
	public void onPageScrollStateChanged(int state) {
	}



	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}



	@Override
	public void onPageSelected(int position) {
		// selectPath must be updated before isSelect, which reads it.
		selectPath=position;
		isSelect();
		tv_pagerInfo.setText((position+1)+"/"+photoPath.size());
	}
	
	private void isSelect(){
		if(photoPathIndex.contains(selectPath)){
			mCheckBox.setSelect(true);
		}else{
			mCheckBox.setSelect(false);
		}
	}

	class SamplePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// Only reached when photoPath is non-null, because initData installs the adapter only
			// in that case.
			return photoPath.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			PhotoView photoView = new PhotoView(ChoicePreviewImageActivity.this);
			GlideUtil.displayOriginal(photoView, photoPath.get(position));
			container.addView(photoView, ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
				@Override
				public void onPhotoTap(View view, float x, float y) {
					// Tapping the photo returns the current selection, just like the back button.
					completeBack();
				}
			});
			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// instantiateItem returns the view itself as the page key, which is why this cast and
			// the identity check in isViewFromObject hold.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}
	
	@Override
	public void onBackPressed() {
		// The result Intent is set before the default back handling runs.
		completeBack();
		super.onBackPressed();
	}
	
	
	private void completeBack(){
		Intent intent = new Intent();
		intent.putIntegerArrayListExtra("index", photoPathIndex);
		// The caller reads the selected positions from the "index" extra when it receives result
		// code 3.
		setResult(3, intent);
		this.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		finish();
	}
	
}
