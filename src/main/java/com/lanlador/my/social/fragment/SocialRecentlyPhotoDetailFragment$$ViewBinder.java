/*
 * Connects the fragment's view fields and click handler to the views of an inflated layout. bind
 * looks up each required view by id, casts it to the field's type and assigns it. It then attaches
 * debouncing click listeners that forward to target.onClick. unbind nulls the same fields
 * afterwards. Each description string names the field or method, for use in the error reported
 * when a view is missing.
 */
package com.lanlador.my.social.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class SocialRecentlyPhotoDetailFragment$$ViewBinder<T extends com.lanlador.my.social.fragment.SocialRecentlyPhotoDetailFragment> implements ButterKnife.ViewBinder<T> {
   @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Butter Knife's findRequiredView fails with an exception carrying the description text when
    // the id is absent from the source, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.spoken_detail_viewpager, "field 'spoken_detail_viewpager'");
    target.spoken_detail_viewpager = finder.castView(view, R.id.spoken_detail_viewpager, "field 'spoken_detail_viewpager'");
    view = finder.findRequiredView(source, R.id.tv_picContect, "field 'tv_picContect'");
    target.tv_picContect = finder.castView(view, R.id.tv_picContect, "field 'tv_picContect'");
    view = finder.findRequiredView(source, R.id.title_layout_right_operate, "field 'title_layout_right_operate'");
    // The field is declared as a plain View, so no castView is needed.
    target.title_layout_right_operate = view;
    view = finder.findRequiredView(source, R.id.linear_operation, "field 'linear_operation'");
    target.linear_operation = finder.castView(view, R.id.linear_operation, "field 'linear_operation'");
    view = finder.findRequiredView(source, R.id.title_right_operate, "field 'title_right_operate'");
    target.title_right_operate = finder.castView(view, R.id.title_right_operate, "field 'title_right_operate'");
    view = finder.findRequiredView(source, R.id.voteNumText, "field 'voteNumText'");
    target.voteNumText = finder.castView(view, R.id.voteNumText, "field 'voteNumText'");
    view = finder.findRequiredView(source, R.id.statusImg, "field 'statusImg'");
    target.statusImg = finder.castView(view, R.id.statusImg, "field 'statusImg'");
    // This view serves as both a field and a click target, so its description mentions both.
    view = finder.findRequiredView(source, R.id.btn_informa_details, "field 'btn_informa_details' and method 'onClick'");
    target.btn_informa_details = finder.castView(view, R.id.btn_informa_details, "field 'btn_informa_details'");
    // A debouncing listener filters out rapid repeat clicks before calling doClick, so a double
    // tap triggers onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_comments, "field 'tv_comments'");
    target.tv_comments = finder.castView(view, R.id.tv_comments, "field 'tv_comments'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tv_share'");
    target.tv_share = finder.castView(view, R.id.tv_share, "field 'tv_share'");
    // This view and the two after it get no field; only the click listener is attached.
    view = finder.findRequiredView(source, R.id.relativa_sendComment, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.relative_vote, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_share, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared here; the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.spoken_detail_viewpager = null;
    target.tv_picContect = null;
    target.title_layout_right_operate = null;
    target.linear_operation = null;
    target.title_right_operate = null;
    target.voteNumText = null;
    target.statusImg = null;
    target.btn_informa_details = null;
    target.tv_comments = null;
    target.tv_share = null;
  }
}
