/*
 * Binds the name, phone, area and address views of the receiving-address screen into the
 * activity's fields. The area view and the submit view both call submit(View), which tells them
 * apart by id. unbind clears the four fields.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class ReceiverMyClubsActivity$$ViewBinder<T extends com.lanlador.find.clubquiz.activity.ReceiverMyClubsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tbcwa_name, "field 'tbcwa_name'");
    target.tbcwa_name = finder.castView(view, R.id.tbcwa_name, "field 'tbcwa_name'");
    view = finder.findRequiredView(source, R.id.tbcwa_phone, "field 'tbcwa_phone'");
    target.tbcwa_phone = finder.castView(view, R.id.tbcwa_phone, "field 'tbcwa_phone'");
    // The area view is both a field and a click source, so one lookup serves the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.tbcwa_area, "field 'tbcwa_area' and method 'submit'");
    target.tbcwa_area = finder.castView(view, R.id.tbcwa_area, "field 'tbcwa_area'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tbcwa_address, "field 'tbcwa_address'");
    target.tbcwa_address = finder.castView(view, R.id.tbcwa_address, "field 'tbcwa_address'");
    // Submit is bound only for its click and has no field to clear in unbind.
    view = finder.findRequiredView(source, R.id.tbcwa_submit, "method 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.submit(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tbcwa_name = null;
    target.tbcwa_phone = null;
    target.tbcwa_area = null;
    target.tbcwa_address = null;
  }
}
