/*
 * Fills and clears the seven view fields of a SpokenRanksAdapter ranking row holder: avatar, rank
 * number, user name, user level, vote count, sex and tec level. bind looks up each id through
 * ButterKnife's Finder and casts the view to the field's type, failing with the quoted field
 * description when a view is missing or mismatched. unbind nulls the same seven fields.
 */
package com.lanlador.find.spokenman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class SpokenRanksAdapter$SpokenRanksHolder$$ViewBinder<T extends SpokenRanksAdapter.SpokenRanksHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view = (View) finder.findRequiredView(source, R.id.tv_serialNum, "field 'tv_serialNum'");
    target.tv_serialNum = (TextView) finder.castView(view, R.id.tv_serialNum, "field 'tv_serialNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_userName, "field 'tv_userName'");
    target.tv_userName = (TextView) finder.castView(view, R.id.tv_userName, "field 'tv_userName'");
    // Each of these image fields is bound under an id of the same name, so the row layout must
    // define friendLeveImage, friendSexImage and friendTecLeveImage.
    view = (View) finder.findRequiredView(source, R.id.friendLeveImage, "field 'friendLeveImage'");
    target.friendLeveImage = (ImageView) finder.castView(view, R.id.friendLeveImage, "field 'friendLeveImage'");
    view = (View) finder.findRequiredView(source, R.id.tv_ballot, "field 'tv_ballot'");
    target.tv_ballot = (TextView) finder.castView(view, R.id.tv_ballot, "field 'tv_ballot'");
    view = (View) finder.findRequiredView(source, R.id.friendSexImage, "field 'friendSexImage'");
    target.friendSexImage = (ImageView) finder.castView(view, R.id.friendSexImage, "field 'friendSexImage'");
    view = (View) finder.findRequiredView(source, R.id.friendTecLeveImage, "field 'friendTecLeveImage'");
    target.friendTecLeveImage = (ImageView) finder.castView(view, R.id.friendTecLeveImage, "field 'friendTecLeveImage'");
  }

  /**
   * After unbind the holder holds no views and must be bound again before use.
   */
  public void unbind(T target) {
    target.image = null;
    target.tv_serialNum = null;
    target.tv_userName = null;
    target.friendLeveImage = null;
    target.tv_ballot = null;
    target.friendSexImage = null;
    target.friendTecLeveImage = null;
  }
}
