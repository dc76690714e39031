/*
 * Binds the three text views of a growth record row by id: left to tv_pointType, center to
 * tv_pointNum and right to tv_pointDate. Each view is looked up as required, so the row layout
 * must contain all three ids. Unbind sets all three fields back to null.
 */
package com.lanlador.my.personal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyGrowthRecordsAdapter$MyGrowthRecordsHolder$$ViewBinder<T extends MyGrowthRecordsAdapter.MyGrowthRecordsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_left, "field 'tv_pointType'");
    target.tv_pointType = finder.castView(view, R.id.text_left, "field 'tv_pointType'");
    view = finder.findRequiredView(source, R.id.text_center, "field 'tv_pointNum'");
    target.tv_pointNum = finder.castView(view, R.id.text_center, "field 'tv_pointNum'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'tv_pointDate'");
    target.tv_pointDate = finder.castView(view, R.id.text_right, "field 'tv_pointDate'");
  }

  @Override public void unbind(T target) {
    target.tv_pointType = null;
    target.tv_pointNum = null;
    target.tv_pointDate = null;
  }
}
