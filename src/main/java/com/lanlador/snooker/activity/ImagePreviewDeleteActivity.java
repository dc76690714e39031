/*
 * Full-screen pager over image paths received in the intent, with a "n/total" counter and a delete
 * button. Deleting removes the current path and rebuilds the adapter. Leaving the screen by back,
 * by tapping an image or by deleting the last image returns the remaining list as result code 1.
 * selectIndex is kept in step by onPageSelected and is the position that delete removes.
 */
package com.lanlador.snooker.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.ValuesUtil;
import com.view.viewpager.HackyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/***
 * @Description:图片预览带删除按钮界面
 */
public class ImagePreviewDeleteActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.ipd_vp)HackyViewPager ipd_vp;
    @Bind(R.id.ipd_current_index)TextView ipd_current_index;

    private ArrayList<String> selectImagePath=new ArrayList<String>();
    private int selectIndex;
    @Override
    public void initData() {
        // Expects "selectImagePath" in the intent; "selectIndex" defaults to 0. For index 2 of 5
        // paths, the counter reads "3/5".
        selectImagePath=getIntent().getStringArrayListExtra("selectImagePath");
        selectIndex=getIntent().getIntExtra("selectIndex",0);
        samplePagerAdapter=new SamplePagerAdapter();
        ipd_vp.setAdapter(samplePagerAdapter);
        ipd_vp.setCurrentItem(selectIndex);
        ipd_vp.addOnPageChangeListener(this);
        ipd_current_index.setText((selectIndex+1)+"/"+selectImagePath.size());
    }

    private SamplePagerAdapter samplePagerAdapter;
    @Override
    public void rightBtnOnclick(View view) {
        super.rightBtnOnclick(view);
        // Removes the path under the current page, then sets a new adapter so the pager builds its
        // pages again from the shortened list.
        selectImagePath.remove(selectIndex);
        samplePagerAdapter=new SamplePagerAdapter();
        ipd_vp.setAdapter(samplePagerAdapter);
        // When nothing is left, going back returns the empty list to the caller.
        if (selectImagePath.size()==0){
            onBackPressed();
        }else{
            // A later page moves back one. From the first page, the index stays 0 when one path
            // remains and otherwise becomes 1. For example, deleting A at index 0 of [A,B,C]
            // leaves [B,C] and selects index 1, which is C.
            if (selectIndex!=0){
                selectIndex--;
            }else if (selectImagePath.size()==1){
            }else{
                selectIndex++;
            }
            ipd_vp.setCurrentItem(selectIndex);
            // Called directly so that selectIndex and the counter reflect the new list size even
            // if the pager reports no page change.
            onPageSelected(selectIndex);
        }
    }

    @Override
    protected String getRightBtnName() {
        return ValuesUtil.getString(context,R.string.delete);
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context,R.string.title_preview_image);
    }

    @Override
    public int getContentViewId() {
        return R.layout.image_preview_delete;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectIndex=position;
        ipd_current_index.setText((position+1)+"/"+selectImagePath.size());
    }

    @Override
    public void onBackPressed() {
        Intent mIntent=new Intent();
        mIntent.putStringArrayListExtra("selectImagePath",selectImagePath);
        // The list is put into the result before finishing, so the caller gets it however the
        // screen closes. The zoom animation replaces the default exit transition.
        setResult(1, mIntent);
        super.onBackPressed();
        overridePendingTransition(R.anim.zoom_enter,R.anim.zoom_exit);
    }

    /***
     * pager适配器
     */
    private class SamplePagerAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return selectImagePath.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(ImagePreviewDeleteActivity.this);
            // -1 is MATCH_PARENT; the addView below passes width -1 and height -2, which is
            // WRAP_CONTENT.
            photoView.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    -1, -1));
            String imagePath = selectImagePath.get(position);
            GlideUtil.displayOriginal(photoView,imagePath);
            container.addView(photoView, -1, -2);
            // A tap anywhere on the photo closes the preview, just like back.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    onBackPressed();
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            try {
                // A page is detached only while more than one path exists, and any exception from
                // the removal is printed and ignored.
                if (getCount() > 1){
                    container.removeView((View) object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the PhotoView itself, as returned by instantiateItem.
            return view == object;
        }
    }
}
