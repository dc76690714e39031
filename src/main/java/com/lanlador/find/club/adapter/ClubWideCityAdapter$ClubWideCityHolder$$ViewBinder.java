/*
 * Generated ButterKnife binder for the wide-city club row holder. bind looks up seven views by id
 * under source and casts each into the matching holder field: image, name, certification badge,
 * rating bar, friends count, address and distance. findRequiredView fails with an error naming the
 * field when an id is missing from the inflated layout. unbind sets all seven fields back to null,
 * so the holder no longer references the views.
 */
package com.lanlador.find.club.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class ClubWideCityAdapter$ClubWideCityHolder$$ViewBinder<T extends ClubWideCityAdapter.ClubWideCityHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One view variable is reused for every lookup. Each castView converts it to the field's
        // declared type, such as RatingBar for club_rating.
        view = finder.findRequiredView(source, R.id.club_img, "field 'club_img'");
        target.club_img = finder.castView(view, R.id.club_img, "field 'club_img'");
        view = finder.findRequiredView(source, R.id.club_name_default, "field 'club_name_default'");
        target.club_name_default = finder.castView(view, R.id.club_name_default, "field 'club_name_default'");
        view = finder.findRequiredView(source, R.id.club_isauth, "field 'club_isauth'");
        target.club_isauth = finder.castView(view, R.id.club_isauth, "field 'club_isauth'");
        view = finder.findRequiredView(source, R.id.club_rating, "field 'club_rating'");
        target.club_rating = finder.castView(view, R.id.club_rating, "field 'club_rating'");
        view = finder.findRequiredView(source, R.id.club_friends_here, "field 'club_friends_here'");
        target.club_friends_here = finder.castView(view, R.id.club_friends_here, "field 'club_friends_here'");
        view = finder.findRequiredView(source, R.id.club_address, "field 'club_address'");
        target.club_address = finder.castView(view, R.id.club_address, "field 'club_address'");
        view = finder.findRequiredView(source, R.id.club_distance, "field 'club_distance'");
        target.club_distance = finder.castView(view, R.id.club_distance, "field 'club_distance'");
    }

    @Override
    public void unbind(T target) {
        target.club_img = null;
        target.club_name_default = null;
        target.club_isauth = null;
        target.club_rating = null;
        target.club_friends_here = null;
        target.club_address = null;
        target.club_distance = null;
    }
}
