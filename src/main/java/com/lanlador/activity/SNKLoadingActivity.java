/*
 * Shows a swipeable intro of four full-screen images and, when the last image is tapped, records
 * that the intro has been seen and opens the main screen. initView builds one ImageView per entry
 * of imgId into ViewList and hands it to LoadingAdapter, which serves those same view instances to
 * the ViewPager. A page listener reads imgId and the index_layout children to move the highlight,
 * and hides the indicator on the last page. The adapter is attached before ViewList is filled, so
 * the later notifyDataSetChanged call is what makes the pages appear.
 */
package com.lanlador.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;

import java.util.ArrayList;

public class SNKLoadingActivity extends BaseActivity{

    @BindView(R.id.viewPager_loading)
    ViewPager viewPager_loading;
    @BindView(R.id.index_layout)
    LinearLayout index_layout;

    /**
     * Pages in display order: index i holds the image for imgId[i], and the adapter uses each view
     * both as the page and as its key object.
     */
    private ArrayList<View> ViewList = new ArrayList<>();

    private int[] imgId ={
            R.drawable.img_loading1,
            R.drawable.img_loading2,
            R.drawable.img_loading3,
            R.drawable.img_loading4,
    };
    @Override
    public void initView() {
        super.initView();
        // The adapter is attached while ViewList is still empty, so getCount reports 0 until
        // notifyDataSetChanged runs below.
        LoadingAdapter myAdapter = new LoadingAdapter();
        viewPager_loading.setAdapter(myAdapter);
        for (int i=0 ;i<imgId.length;i++){
            ImageView img = new ImageView(this);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.displayOriginal(img,"",imgId[i]);
            // Only the last image gets a click listener; with four drawables that is index 3, so
            // earlier pages can only be swiped.
            if (i==imgId.length-1){
                img.setOnClickListener(v -> {
                       SharedPreferenceUtil.set(context,"first_load_app",false);
                        lookAround();
                });
            }
            ViewList.add(img);
        }
        // Makes the pager read getCount again (now 4) and instantiate the pages filled in by the
        // loop above.
        myAdapter.notifyDataSetChanged();
        viewPager_loading.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // On the last page (position 3 with four images) the indicator is hidden, because
                // that page ends with a tap instead.
                if(imgId.length-1==position){
                    index_layout.setVisibility(View.INVISIBLE);
                }else{
                    index_layout.setVisibility(View.VISIBLE);
                    // Highlights the child whose index equals the page position, for example
                    // position 1 colours child 1 with color_ffc616 and every other child with
                    // color_fff4d0, so indicator children are expected in page order.
                    for (int i=0;i<index_layout.getChildCount();i++){
                        View view = index_layout.getChildAt(i);
                        if (position == i) {
                            view.setBackgroundColor(ContextCompat.getColor(SNKLoadingActivity.this.context, R.color.color_ffc616));
                        } else {
                            view.setBackgroundColor(ContextCompat.getColor(SNKLoadingActivity.this.context, R.color.color_fff4d0));
                        }
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Stores first_load_app as false, tells SNKMainActivity it was opened from here through the
     * isFromLoadingActivity flag, and finishes so Back does not return to the intro.
     */
    private void lookAround() {
        SharedPreferenceUtil.set(this, "first_load_app", false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromLoadingActivity", true);
        ActivityUtil.startActivity(context, SNKMainActivity.class, bundle);
        finish();
    }
    @Override
    protected void setStatusBar() {
        // Makes the status bar translucent so the full-screen images draw beneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }
    @Override
    public String getTitleStr() {
        return getString(R.string.title_loading);
    }
    @Override
    public int getContentViewId() {
        return R.layout.loading_layout;
    }

    /**
     * Serves the prebuilt views from ViewList instead of creating pages, so each page keeps the
     * same ImageView for the activity's whole life.
     */
    private class LoadingAdapter extends PagerAdapter{
        @Override
        public int getCount() {
            return SNKLoadingActivity.this.ViewList.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page's key object is the view itself, so identity comparison is enough.
            return view == object;
        }
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same instance that instantiateItem added; it stays in ViewList and is
            // re-added when the page comes back into range.
            container.removeView(SNKLoadingActivity.this.ViewList.get(position));
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(SNKLoadingActivity.this.ViewList.get(position));
            return SNKLoadingActivity.this.ViewList.get(position);
        }
        @Override
        public Parcelable saveState() {
            // The adapter keeps no state of its own, so restoreState has nothing to apply.
            return null;
        }
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }
    }
}
