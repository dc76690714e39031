/*
 * Fills the three view fields of an InterviewCurrentAndNextAdapter row holder from a row view, and
 * clears them again. bind looks up each id through ButterKnife's Finder, which fails with the
 * quoted field description when a view is missing or has the wrong type. unbind sets the same
 * fields to null.
 */
package com.lanlador.find.spokenman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class InterviewCurrentAndNextAdapter$SpokenInterviewsHolder$$ViewBinder<T extends InterviewCurrentAndNextAdapter.SpokenInterviewsHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The sigi_header id feeds the person_img field.
    view = (View) finder.findRequiredView(source, R.id.sigi_header, "field 'person_img'");
    target.person_img = (ImageView) finder.castView(view, R.id.sigi_header, "field 'person_img'");
    view = (View) finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_nickname = (TextView) finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
    view = (View) finder.findRequiredView(source, R.id.tv_describe, "field 'tv_describe'");
    target.tv_describe = (TextView) finder.castView(view, R.id.tv_describe, "field 'tv_describe'");
  }

  public void unbind(T target) {
    target.person_img = null;
    target.tv_nickname = null;
    target.tv_describe = null;
  }
}
