/*
 * Wires up MyDetailDataActivity's profile screen. It looks up ten views into the activity's fields
 * and attaches a debounced click listener to each of seven rows, and every listener calls
 * clickItem with the tapped row's view. The row views are kept in fields only so unbind can detach
 * their listeners later. unbind may run only once; it nulls the activity's fields and each row's
 * listener, which also drops each listener's reference to the activity.
 */
package com.lanlador.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanlador.activity.R;

public class MyDetailDataActivity_ViewBinding implements Unbinder {
  private MyDetailDataActivity target;

  private View viewRelativeVeteran;
  private View viewRelativeSkilled;
  private View viewLinearLike;
  private View viewRelativeCommonGround;
  private View viewRelativeBirthday;
  private View viewRelativeProfessional;
  private View viewRelativeHobby;

  @UiThread
  public MyDetailDataActivity_ViewBinding(final MyDetailDataActivity target, View source) {
    // The target is kept so that unbind can clear the same activity's fields.
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class. A layout change that drops one of these ids therefore fails at bind time rather than
    // later.
    target.tv_veteran = Utils.findRequiredViewAsType(source, R.id.tv_veteran, "field 'tv_veteran'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_professional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'tv_professional'", TextView.class);
    target.tv_hobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tv_hobby'", TextView.class);
    target.tv_common_ground = Utils.findRequiredViewAsType(source, R.id.tv_common_ground, "field 'tv_common_ground'", TextView.class);
    target.tv_skilled = Utils.findRequiredViewAsType(source, R.id.tv_skilled, "field 'tv_skilled'", TextView.class);
    target.mpd_information_finish_pass = Utils.findRequiredViewAsType(source, R.id.mpd_information_finish_pass, "field 'mpd_information_finish_pass'", LinearLayout.class);
    target.mpd_integrity_progress = Utils.findRequiredViewAsType(source, R.id.mpd_integrity_progress, "field 'mpd_integrity_progress'", ProgressBar.class);
    target.mpd_integrity = Utils.findRequiredViewAsType(source, R.id.mpd_integrity, "field 'mpd_integrity'", TextView.class);
    // The rows are bound by id only, with no activity field. The activity tells which row was
    // tapped from the view passed to clickItem, not from separate methods.
    view = Utils.findRequiredView(source, R.id.relative_veteran, "method 'clickItem'");
    viewRelativeVeteran = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the next
    // frame, so a double tap does not run clickItem twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_skilled, "method 'clickItem'");
    viewRelativeSkilled = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_like, "method 'clickItem'");
    viewLinearLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_common_ground, "method 'clickItem'");
    viewRelativeCommonGround = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_birthday, "method 'clickItem'");
    viewRelativeBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_professional, "method 'clickItem'");
    viewRelativeProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_hobby, "method 'clickItem'");
    viewRelativeHobby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDetailDataActivity target = this.target;
    // Checking target first makes a second unbind throw instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, code that runs after unbind must not use them.
    target.tv_veteran = null;
    target.tv_like = null;
    target.tv_birthday = null;
    target.tv_professional = null;
    target.tv_hobby = null;
    target.tv_common_ground = null;
    target.tv_skilled = null;
    target.mpd_information_finish_pass = null;
    target.mpd_integrity_progress = null;
    target.mpd_integrity = null;

    // Each listener is detached before its field is cleared, because the field is the only handle
    // to that row view kept here.
    viewRelativeVeteran.setOnClickListener(null);
    viewRelativeVeteran = null;
    viewRelativeSkilled.setOnClickListener(null);
    viewRelativeSkilled = null;
    viewLinearLike.setOnClickListener(null);
    viewLinearLike = null;
    viewRelativeCommonGround.setOnClickListener(null);
    viewRelativeCommonGround = null;
    viewRelativeBirthday.setOnClickListener(null);
    viewRelativeBirthday = null;
    viewRelativeProfessional.setOnClickListener(null);
    viewRelativeProfessional = null;
    viewRelativeHobby.setOnClickListener(null);
    viewRelativeHobby = null;
  }
}
