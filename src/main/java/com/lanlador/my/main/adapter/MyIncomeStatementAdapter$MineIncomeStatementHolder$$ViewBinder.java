/*
 * Connects the four view fields of an income-statement row holder to the text_left, text_image,
 * text_center and text_right views in source, and clears them on unbind.
 */
package com.lanlador.my.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyIncomeStatementAdapter$MineIncomeStatementHolder$$ViewBinder<T extends MyIncomeStatementAdapter.MineIncomeStatementHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in source, or findRequiredView throws with the field name in its message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_left, "field 'tv_pointType'");
    target.tv_pointType = finder.castView(view, R.id.text_left, "field 'tv_pointType'");
    view = finder.findRequiredView(source, R.id.text_image, "field 'tv_pointImage'");
    target.tv_pointImage = finder.castView(view, R.id.text_image, "field 'tv_pointImage'");
    view = finder.findRequiredView(source, R.id.text_center, "field 'tv_pointNum'");
    target.tv_pointNum = finder.castView(view, R.id.text_center, "field 'tv_pointNum'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'tv_pointDate'");
    target.tv_pointDate = finder.castView(view, R.id.text_right, "field 'tv_pointDate'");
  }

  /**
   * Drops the holder's references to the four views bound above.
   */
  @Override
  public void unbind(T target) {
    target.tv_pointType = null;
    target.tv_pointImage = null;
    target.tv_pointNum = null;
    target.tv_pointDate = null;
  }
}
