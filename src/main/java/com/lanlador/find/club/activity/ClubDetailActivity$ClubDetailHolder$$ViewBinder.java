/*
 * Binds the views of the club detail header holder. It stores ten views on the holder, two of
 * which, the image and the in-here list, also get click listeners. It attaches click-only
 * listeners to five more rows. Every listener forwards to the holder's onClick, which tells them
 * apart by view id. Because it implements ViewBinder directly, no parent binding runs before or
 * after it. unbind nulls the same ten fields.
 */
package com.lanlador.find.club.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class ClubDetailActivity$ClubDetailHolder$$ViewBinder<T extends com.lanlador.find.club.activity.ClubDetailActivity.ClubDetailHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All fifteen ids looked up here must exist under source, or findRequiredView throws and binding
   * stops partway.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.club_detail_comment_count, "field 'club_detail_comment_count'");
    target.club_detail_comment_count = finder.castView(view, R.id.club_detail_comment_count, "field 'club_detail_comment_count'");
    view = finder.findRequiredView(source, R.id.club_detail_no_comment, "field 'club_detail_no_comment'");
    target.club_detail_no_comment = finder.castView(view, R.id.club_detail_no_comment, "field 'club_detail_no_comment'");
    // The lookup message names both roles because this view is stored as a field and also receives
    // clicks; the cast uses the field-only message.
    view = finder.findRequiredView(source, R.id.club_detail_img, "field 'club_detail_img' and method 'onClick'");
    target.club_detail_img = finder.castView(view, R.id.club_detail_img, "field 'club_detail_img'");
    // view still points at the image after the cast, so the listener is set on the same object
    // just stored in the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.club_detail_rating, "field 'club_detail_rating'");
    target.club_detail_rating = finder.castView(view, R.id.club_detail_rating, "field 'club_detail_rating'");
    view = finder.findRequiredView(source, R.id.club_detail_img_count, "field 'club_detail_img_count'");
    target.club_detail_img_count = finder.castView(view, R.id.club_detail_img_count, "field 'club_detail_img_count'");
    view = finder.findRequiredView(source, R.id.club_detail_address, "field 'club_detail_address'");
    target.club_detail_address = finder.castView(view, R.id.club_detail_address, "field 'club_detail_address'");
    view = finder.findRequiredView(source, R.id.club_detail_inhere_count, "field 'club_detail_inhere_count'");
    target.club_detail_inhere_count = finder.castView(view, R.id.club_detail_inhere_count, "field 'club_detail_inhere_count'");
    view = finder.findRequiredView(source, R.id.club_detail_price, "field 'club_detail_price'");
    target.club_detail_price = finder.castView(view, R.id.club_detail_price, "field 'club_detail_price'");
    // The in-here list is both stored and clickable, like the image above.
    view = finder.findRequiredView(source, R.id.club_detail_inhere_list, "field 'club_detail_inhere_list' and method 'onClick'");
    target.club_detail_inhere_list = finder.castView(view, R.id.club_detail_inhere_list, "field 'club_detail_inhere_list'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.club_detail_no_person, "field 'club_detail_no_person'");
    target.club_detail_no_person = finder.castView(view, R.id.club_detail_no_person, "field 'club_detail_no_person'");
    // Click-only rows are not kept in fields, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.club_detail_inhere_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.club_detail_inhere_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.club_detail_address_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.club_detail_price_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.club_detail_introduce_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the ten stored fields are nulled; listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.club_detail_comment_count = null;
    target.club_detail_no_comment = null;
    target.club_detail_img = null;
    target.club_detail_rating = null;
    target.club_detail_img_count = null;
    target.club_detail_address = null;
    target.club_detail_inhere_count = null;
    target.club_detail_price = null;
    target.club_detail_inhere_list = null;
    target.club_detail_no_person = null;
  }
}
