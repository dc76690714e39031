/*
 * Connects the interview header holder to its layout. The constructor looks up each required view
 * in source and stores it in the matching holder field. It also routes clicks on the
 * current-interview card and the next-interview row to the holder's onClick, and keeps both of
 * those views so their listeners can be removed later. unbind reverses all of this by nulling
 * every holder field and detaching both listeners, and it can succeed only once per binding.
 */
package com.lanlador.info.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class InfoInterviewFragment$InterviewsHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private InfoInterviewFragment.InterviewsHolder target;

  /**
   * Kept only so unbind can remove the click listener set on the current-interview card.
   */
  private View view2131756620;

  /**
   * Kept only so unbind can remove the click listener set on the next-interview row.
   */
  private View view2131756625;

  @UiThread
  public InfoInterviewFragment$InterviewsHolder_ViewBinding(
      final InfoInterviewFragment.InterviewsHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when source
    // lacks the view, so a layout missing any of these ids fails at bind time rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.sih_current_rela, "field 'sih_current_rela' and method 'onClick'");
    target.sih_current_rela = Utils.castView(view, R.id.sih_current_rela, "field 'sih_current_rela'", RelativeLayout.class);
    view2131756620 = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sih_current_img = Utils.findRequiredViewAsType(source, R.id.sih_current_img, "field 'sih_current_img'", ImageView.class);
    target.sih_current_nickname = Utils.findRequiredViewAsType(source, R.id.sih_current_nickname, "field 'sih_current_nickname'", TextView.class);
    target.sih_current_introduce = Utils.findRequiredViewAsType(source, R.id.sih_current_introduce, "field 'sih_current_introduce'", TextView.class);
    target.sih_celebrities_linea = Utils.findRequiredViewAsType(source, R.id.sih_celebrities_linea, "field 'sih_celebrities_linea'", LinearLayout.class);
    // Unlike the other lookups, this id comes from the core library's resources, so the guest list
    // is whatever view carries that shared id inside the header.
    target.sih_celebrities = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.recyclerview, "field 'sih_celebrities'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sih_next_linea, "field 'sih_next_linea' and method 'onClick'");
    target.sih_next_linea = Utils.castView(view, R.id.sih_next_linea, "field 'sih_next_linea'", LinearLayout.class);
    view2131756625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sih_next_img = Utils.findRequiredViewAsType(source, R.id.sih_next_img, "field 'sih_next_img'", ImageView.class);
    target.sih_next_nickname = Utils.findRequiredViewAsType(source, R.id.sih_next_nickname, "field 'sih_next_nickname'", TextView.class);
    target.sih_next_introduce = Utils.findRequiredViewAsType(source, R.id.sih_next_introduce, "field 'sih_next_introduce'", TextView.class);
    target.sih_next_subject = Utils.findRequiredViewAsType(source, R.id.sih_next_subject, "field 'sih_next_subject'", TextView.class);
    target.sih_past_linea = Utils.findRequiredViewAsType(source, R.id.sih_past_linea, "field 'sih_past_linea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoInterviewFragment.InterviewsHolder target = this.target;
    // Reading target and clearing it first makes a second call fail here, instead of later calling
    // setOnClickListener on listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sih_current_rela = null;
    target.sih_current_img = null;
    target.sih_current_nickname = null;
    target.sih_current_introduce = null;
    target.sih_celebrities_linea = null;
    target.sih_celebrities = null;
    target.sih_next_linea = null;
    target.sih_next_img = null;
    target.sih_next_nickname = null;
    target.sih_next_introduce = null;
    target.sih_next_subject = null;
    target.sih_past_linea = null;

    // Removing the listeners drops the anonymous listeners' references to target, so the views no
    // longer hold on to the holder.
    view2131756620.setOnClickListener(null);
    view2131756620 = null;
    view2131756625.setOnClickListener(null);
    view2131756625 = null;
  }
}
