/*
 * Generated ButterKnife binder that wires the club facility page's views into a
 * ClubDetailIntroduceActivity instance. bind looks up five required views by resource id, casts
 * each into the matching target field, and attaches a debounced click listener that calls the
 * target's contactCustomer. unbind nulls those same five fields.
 */
package com.lanlador.find.club.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

/** 俱乐部详情---设施页  **/
public class ClubDetailIntroduceActivity$$ViewBinder<T extends com.lanlador.find.club.activity.ClubDetailIntroduceActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup is required, so a layout lacking any of these ids fails here with the quoted field
   * or method name in the error rather than leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for every lookup; only the cast result is kept on the target.
    view = finder.findRequiredView(source, R.id.gridview_seting_id, "field 'mygridview'");
    target.mygridview = finder.castView(view, R.id.gridview_seting_id, "field 'mygridview'");
    view = finder.findRequiredView(source, R.id.tv_business_hours, "field 'tv_business_hours'");
    target.tv_business_hours = finder.castView(view, R.id.tv_business_hours, "field 'tv_business_hours'");
    view = finder.findRequiredView(source, R.id.tv_traffic, "field 'tv_traffic'");
    target.tv_traffic = finder.castView(view, R.id.tv_traffic, "field 'tv_traffic'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tv_introduce'");
    target.tv_introduce = finder.castView(view, R.id.tv_introduce, "field 'tv_introduce'");
    view = finder.findRequiredView(source, R.id.cdc_club_name, "field 'cdc_club_name'");
    target.cdc_club_name = finder.castView(view, R.id.cdc_club_name, "field 'cdc_club_name'");
    // This view is looked up only to attach the click handler and is not stored on the target.
    view = finder.findRequiredView(source, R.id.club_detail_contact_customer, "method 'contactCustomer'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled, so rapid taps open at most one call dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.contactCustomer();
      }
    });
  }

  /**
   * Only the five view fields are cleared; the click listener stays set on its view.
   */
  @Override
  public void unbind(T target) {
    target.mygridview = null;
    target.tv_business_hours = null;
    target.tv_traffic = null;
    target.tv_introduce = null;
    target.cdc_club_name = null;
  }
}
