/*
 * Binds a celebrity row's avatar image, nickname and description text onto its holder by looking
 * each one up in the row view. A missing id or a wrong view type throws while binding, with the
 * field name in the message. unbind nulls the three fields and, having cleared target first,
 * throws if it is called again.
 */
package com.lanlador.find.interview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class InterviewCelebritiestAdapter$CelebrityHolder_ViewBinding implements Unbinder {
  private InterviewCelebritiestAdapter.CelebrityHolder target;

  @UiThread
  public InterviewCelebritiestAdapter$CelebrityHolder_ViewBinding(InterviewCelebritiestAdapter.CelebrityHolder target,
      View source) {
    this.target = target;

    // The avatar field person_img is found under the id sigi_header.
    target.person_img = Utils.findRequiredViewAsType(source, R.id.sigi_header, "field 'person_img'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewCelebritiestAdapter.CelebrityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.person_img = null;
    target.tv_nickname = null;
    target.tv_describe = null;
  }
}
