/*
 * Connects InterviewDetailActivity's annotated fields and its click handler to the views of its
 * layout, and later undoes that. The constructor looks up each required view in source, casts it
 * and writes it into the activity's field. Five of the views also get a debouncing listener that
 * forwards the click to target.onClick. unbind clears the fields and listeners again and can run
 * only once per binding.
 */
package com.lanlador.find.interview.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.lanlador.publics.activity.PublicWebviewActivity_ViewBinding;

public class InterviewDetailActivity_ViewBinding extends PublicWebviewActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private InterviewDetailActivity target;

  /**
   * Views that got click listeners are kept here so unbind can detach them. For the comment and
   * share views, which have no activity field, this is the only reference held.
   */
  private View view2131756610;

  private View view2131756617;

  private View view2131756611;

  private View view2131756615;

  private View view2131756614;

  /**
   * Runs the base binding first, then binds this class's views. A missing required view fails
   * inside Utils.findRequiredView with a message naming the field or method.
   */
  @UiThread
  public InterviewDetailActivity_ViewBinding(final InterviewDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The header is both a field and a click source, so it is looked up once, cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.sid_header, "field 'sid_header' and method 'onClick'");
    target.sid_header = Utils.castView(view, R.id.sid_header, "field 'sid_header'", ImageView.class);
    view2131756610 = view;
    // DebouncingOnClickListener drops a repeat click fired right after another. Every listener
    // here forwards to the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.interview_detail_like_rela, "field 'interview_detail_like_rela' and method 'onClick'");
    target.interview_detail_like_rela = Utils.castView(view, R.id.interview_detail_like_rela, "field 'interview_detail_like_rela'", LinearLayout.class);
    view2131756617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.interview_detail_follow_linea, "field 'interview_detail_follow_linea' and method 'onClick'");
    target.interview_detail_follow_linea = Utils.castView(view, R.id.interview_detail_follow_linea, "field 'interview_detail_follow_linea'", LinearLayout.class);
    view2131756611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which looks up and casts in one call and sets
    // no listener.
    target.info_detail_about_recommaned_layout = Utils.findRequiredViewAsType(source, R.id.info_detail_about_recommaned_layout, "field 'info_detail_about_recommaned_layout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.img_follow = Utils.findRequiredViewAsType(source, R.id.img_follow, "field 'img_follow'", ImageView.class);
    target.interview_detail_like_count = Utils.findRequiredViewAsType(source, R.id.interview_detail_like_count, "field 'interview_detail_like_count'", TextView.class);
    target.interview_detail_comment_count = Utils.findRequiredViewAsType(source, R.id.interview_detail_comment_count, "field 'interview_detail_comment_count'", TextView.class);
    target.btn_attention = Utils.findRequiredViewAsType(source, R.id.btn_attention, "field 'btn_attention'", TextView.class);
    target.interview_detail_like = Utils.findRequiredViewAsType(source, R.id.interview_detail_like, "field 'interview_detail_like'", ImageView.class);
    // The comment and share views only need clicks. Their lookup message names just the method,
    // and no activity field is written.
    view = Utils.findRequiredView(source, R.id.interview_detail_comment_rela, "method 'onClick'");
    view2131756615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_interview_share, "method 'onClick'");
    view2131756614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InterviewDetailActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds the views after unbinding.
    target.sid_header = null;
    target.interview_detail_like_rela = null;
    target.interview_detail_follow_linea = null;
    target.info_detail_about_recommaned_layout = null;
    target.recyclerview = null;
    target.img_follow = null;
    target.interview_detail_like_count = null;
    target.interview_detail_comment_count = null;
    target.btn_attention = null;
    target.interview_detail_like = null;

    // Listeners are removed before the references are dropped; otherwise a later click could still
    // reach the activity.
    view2131756610.setOnClickListener(null);
    view2131756610 = null;
    view2131756617.setOnClickListener(null);
    view2131756617 = null;
    view2131756611.setOnClickListener(null);
    view2131756611 = null;
    view2131756615.setOnClickListener(null);
    view2131756615 = null;
    view2131756614.setOnClickListener(null);
    view2131756614 = null;

    // Base unbinding runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
