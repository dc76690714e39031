/*
 * Fills and clears the five view fields of an InterviewPastAdapter row holder. bind resolves each
 * id through ButterKnife's Finder, whose required lookup and cast fail with the quoted field
 * description when a view is absent or not of the field's type. unbind nulls the same five fields
 * so the holder drops its views.
 */
package com.lanlador.find.spokenman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class InterviewPastAdapter$InterviewPastHolder$$ViewBinder<T extends InterviewPastAdapter.InterviewPastHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each quoted description names the target field and is used only in the failure message.
    view = (View) finder.findRequiredView(source, R.id.img_icon, "field 'img_icon'");
    target.img_icon = (ImageView) finder.castView(view, R.id.img_icon, "field 'img_icon'");
    view = (View) finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_nickname = (TextView) finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_browse, "field 'tv_browse'");
    target.tv_browse = (TextView) finder.castView(view, R.id.tv_browse, "field 'tv_browse'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
  }

  public void unbind(T target) {
    target.img_icon = null;
    target.tv_nickname = null;
    target.tv_title = null;
    target.tv_browse = null;
    target.tv_time = null;
  }
}
