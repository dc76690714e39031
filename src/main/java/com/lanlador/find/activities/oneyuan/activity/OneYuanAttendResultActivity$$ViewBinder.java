/*
 * Binds five views of OneYuanAttendResultActivity's layout to its fields and routes clicks on the
 * check button to checkCouponClub. unbind clears the five fields again. The field
 * activities_participant_rush_success is read from the id oneyuan_rush_success, so its field name
 * and id name differ.
 */
package com.lanlador.find.activities.oneyuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class OneYuanAttendResultActivity$$ViewBinder<T extends OneYuanAttendResultActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each findRequiredView fails if its id is absent from source, so the layout must contain all
   * five ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.oneyuan_rush_success, "field 'activities_participant_rush_success'");
    target.activities_participant_rush_success = finder.castView(view, R.id.oneyuan_rush_success, "field 'activities_participant_rush_success'");
    view = finder.findRequiredView(source, R.id.activities_participant_rush_success_img, "field 'activities_participant_rush_success_img'");
    target.activities_participant_rush_success_img = finder.castView(view, R.id.activities_participant_rush_success_img, "field 'activities_participant_rush_success_img'");
    view = finder.findRequiredView(source, R.id.activities_participant_rush_failure_img, "field 'activities_participant_rush_failure_img'");
    target.activities_participant_rush_failure_img = finder.castView(view, R.id.activities_participant_rush_failure_img, "field 'activities_participant_rush_failure_img'");
    view = finder.findRequiredView(source, R.id.activities_participant_hint_text, "field 'activities_participant_hint_text'");
    target.activities_participant_hint_text = finder.castView(view, R.id.activities_participant_hint_text, "field 'activities_participant_hint_text'");
    // The description names both a field and a method because this one view is both stored on the
    // target and given a click handler.
    view = finder.findRequiredView(source, R.id.activities_participant_check, "field 'activities_participant_check' and method 'checkCouponClub'");
    target.activities_participant_check = finder.castView(view, R.id.activities_participant_check, "field 'activities_participant_check'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap reaches checkCouponClub only once.
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.checkCouponClub();
      }
    });
  }

  /**
   * The click listener set in bind stays on the button; only the field references are cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.activities_participant_rush_success = null;
    target.activities_participant_rush_success_img = null;
    target.activities_participant_rush_failure_img = null;
    target.activities_participant_hint_text = null;
    target.activities_participant_check = null;
  }
}
