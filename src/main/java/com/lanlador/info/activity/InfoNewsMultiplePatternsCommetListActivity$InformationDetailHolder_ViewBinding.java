/*
 * Binds the comment-count TextView of the comment list's header holder. The constructor finds it
 * under source and fails if it is missing or is not a TextView. unbind clears it and throws if
 * called a second time.
 */
package com.lanlador.info.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class InfoNewsMultiplePatternsCommetListActivity$InformationDetailHolder_ViewBinding implements Unbinder {
  private InfoNewsMultiplePatternsCommetListActivity.InformationDetailHolder target;

  @UiThread
  public InfoNewsMultiplePatternsCommetListActivity$InformationDetailHolder_ViewBinding(InfoNewsMultiplePatternsCommetListActivity.InformationDetailHolder target,
      View source) {
    this.target = target;

    target.info_detail_comment_count = Utils.findRequiredViewAsType(source, R.id.info_detail_comment_count, "field 'info_detail_comment_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoNewsMultiplePatternsCommetListActivity.InformationDetailHolder target = this.target;
    // target is cleared before the field, so any repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info_detail_comment_count = null;
  }
}
