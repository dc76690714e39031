/*
 * Shows the paths from the selectImagePath extra in a swipeable full-screen pager with an n/total
 * counter, and lets the menu item delete the image on screen. selectIndex tracks the visible page:
 * onPageSelected keeps it in step with swipes, and the delete handler moves it after a removal.
 * Leaving by back, by tapping a photo, or by deleting the last image all go through onBackPressed,
 * which returns the remaining list with result code 1.
 */
package com.lanlador.info.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.view.viewpager.HackyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ImagePreviewDeleteActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.ipd_vp)
    HackyViewPager ipd_vp;
    @BindView(R.id.ipd_current_index)
    TextView ipd_current_index;

    /**
     * Becomes null if the extra is missing; the counter and delete code check for null, and the
     * adapter then reports zero pages.
     */
    private ArrayList<String> selectImagePath = new ArrayList<String>();
    private int selectIndex;
    private SamplePagerAdapter samplePagerAdapter;

    @Override
    public void initData() {
        selectImagePath = this.getIntent().getStringArrayListExtra("selectImagePath");
        selectIndex = getIntent().getIntExtra("selectIndex", 0);
        samplePagerAdapter = new SamplePagerAdapter();
        ipd_vp.setAdapter(samplePagerAdapter);
        // Opens at the requested page, e.g. selectIndex 2 with 5 paths shows the third image and
        // the counter 3/5.
        ipd_vp.setCurrentItem(selectIndex);
        ipd_vp.addOnPageChangeListener(this);
        if (selectImagePath != null) {
            ipd_current_index.setText((selectIndex + 1) + "/" + selectImagePath.size());
        }

    }

    @Override
    public void onMenuItemClick() {
        super.onMenuItemClick();
        if (selectImagePath != null) {
            // Removes the image on screen, then sets a fresh adapter so the pager rebuilds its
            // pages from the shorter list.
            selectImagePath.remove(selectIndex);
            samplePagerAdapter = new SamplePagerAdapter();
            ipd_vp.setAdapter(samplePagerAdapter);
            // Deleting the last image closes the screen and returns an empty list.
            if (selectImagePath.size() == 0) {
                onBackPressed();
            } else {
                // Off the first page the index steps back one, e.g. deleting page 3 of 5 shows
                // page 2 with the counter 2/4.
                if (selectIndex != 0) {
                    selectIndex--;
                } else if (selectImagePath.size() != 1) {
                    selectIndex++;
                }
                ipd_vp.setCurrentItem(selectIndex);
                // Called directly so selectIndex and the counter reflect the new size even if the
                // pager's position does not change.
                onPageSelected(selectIndex);
            }
        }
    }

    @Override
    public int getMenuTextRes() {
        return R.string.delete;
    }

    @Override
    public String getTitleStr() {
        return getString(com.zalneto.android.core.R.string.title_preview_image);
    }

    @Override
    public int getContentViewId() {
        return R.layout.image_preview_delete;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Kept current because the delete handler removes the entry at selectIndex.
        selectIndex = position;
        if (selectImagePath != null) {
            ipd_current_index.setText((position + 1) + "/" + selectImagePath.size());
        }
    }

    @Override
    public void onBackPressed() {
        Intent mIntent = new Intent();
        // The result is set before super.onBackPressed finishes the activity, so it carries any
        // deletions back.
        mIntent.putStringArrayListExtra("selectImagePath", selectImagePath);
        setResult(1, mIntent);
        super.onBackPressed();
        overridePendingTransition(com.zalneto.android.core.R.anim.zoom_enter, com.zalneto.android.core.R.anim.zoom_exit);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
	        // A null list gives zero pages, so instantiateItem is never asked for an item.
	        return selectImagePath == null ? 0 : selectImagePath.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(ImagePreviewDeleteActivity.this);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            String imagePath = selectImagePath.get(position);
            // Loads the original image for the path into the zoomable view.
            GlideUtil.displayOriginal(photoView,imagePath);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Tapping the photo leaves the preview and returns the list just as back does.
            photoView.setOnPhotoTapListener((view, x, y) -> onBackPressed());
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            try {
                if (getCount() > 1)
                    container.removeView((View) object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the PhotoView itself, so the page key and its view are the
            // same object.
            return view == object;
        }
    }

}
