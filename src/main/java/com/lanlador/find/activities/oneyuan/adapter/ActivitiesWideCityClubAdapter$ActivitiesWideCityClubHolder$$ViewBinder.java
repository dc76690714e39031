/*
 * Fills the seven view fields of a club-list row holder from the row view, finding each view by
 * resource id and casting it to the field's type; unbind sets the same seven fields back to null.
 * bind must run before the holder's fields are read.
 */
package com.lanlador.find.activities.oneyuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class ActivitiesWideCityClubAdapter$ActivitiesWideCityClubHolder$$ViewBinder<T extends ActivitiesWideCityClubAdapter.ActivitiesWideCityClubHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_club_id, "field 'img_club_id'");
    target.img_club_id = finder.castView(view, R.id.img_club_id, "field 'img_club_id'");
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

  @Override
  public void unbind(T target) {
    target.img_club_id = null;
    target.img_certification = null;
    target.mRatingBar = null;
    target.club_name_default = null;
    target.people = null;
    target.TV_Addr = null;
    target.distance = null;
  }
}
