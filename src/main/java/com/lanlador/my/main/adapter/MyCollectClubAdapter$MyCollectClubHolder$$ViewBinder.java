/*
 * Connects each view field of a club-collection row holder to the view with the matching id inside
 * source, and clears those fields again on unbind.
 */
package com.lanlador.my.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyCollectClubAdapter$MyCollectClubHolder$$ViewBinder<T extends MyCollectClubAdapter.MyCollectClubHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if source has no view with that id, naming the field in its
   * message. castView then converts the found view to the field's declared type, so the row layout
   * must contain all seven ids with compatible widget types.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_club_id, "field 'Club'");
    target.Club = finder.castView(view, R.id.img_club_id, "field 'Club'");
    view = finder.findRequiredView(source, R.id.img_certification_id, "field 'img_certification'");
    target.img_certification = finder.castView(view, R.id.img_certification_id, "field 'img_certification'");
    view = finder.findRequiredView(source, R.id.rating_club_id, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.rating_club_id, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.tv_club_name_id, "field 'club_name_default'");
    target.club_name_default = finder.castView(view, R.id.tv_club_name_id, "field 'club_name_default'");
    view = finder.findRequiredView(source, R.id.tv_people_id, "field 'people'");
    target.people = finder.castView(view, R.id.tv_people_id, "field 'people'");
    view = finder.findRequiredView(source, R.id.tv_addr_id, "field 'TV_Addr'");
    target.TV_Addr = finder.castView(view, R.id.tv_addr_id, "field 'TV_Addr'");
    view = finder.findRequiredView(source, R.id.tv_distance_id, "field 'distance'");
    target.distance = finder.castView(view, R.id.tv_distance_id, "field 'distance'");
  }

  /**
   * Sets every field assigned in bind back to null so the holder stops referencing the row's
   * views; any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.Club = null;
    target.img_certification = null;
    target.mRatingBar = null;
    target.club_name_default = null;
    target.people = null;
    target.TV_Addr = null;
    target.distance = null;
  }
}
