/*
 * Sets the fragment's tv_pagerInfo to R.id.image_index and mViewPager to R.id.HackyViewPager.
 * findRequiredView makes a missing view fail at bind time rather than later. unbind nulls both
 * fields so the fragment holds no views after its layout is gone.
 */
package com.lanlador.publics.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.view.viewpager.HackyViewPager;

public class PublicPhotoViewFragment$$ViewBinder<T extends PublicPhotoViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_index, "field 'tv_pagerInfo'");
    target.tv_pagerInfo = finder.castView(view, R.id.image_index, "field 'tv_pagerInfo'");
    view = finder.findRequiredView(source, R.id.HackyViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.HackyViewPager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.tv_pagerInfo = null;
    target.mViewPager = null;
  }
}
