/*
 * Fills the seven view fields of a SpokenVotesHolder from a row layout, and clears them again.
 * bind looks up each id in source through the finder, casts the view to the field's type and
 * stores it on the target. unbind sets the same seven fields back to null. The quoted field names
 * serve only to label errors.
 */
package com.lanlador.find.spokenman.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class SpokenVotesAdapter$SpokenVotesHolder$$ViewBinder<T extends com.lanlador.find.spokenman.adapter.SpokenVotesAdapter.SpokenVotesHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first requires a view under that id and then casts it. A layout that lacks
   * one of these ids, or holds a different widget type there, therefore fails here rather than
   * later when setView first touches the field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.friendNickName, "field 'friendNickName'");
    target.friendNickName = (TextView) finder.castView(view, R.id.friendNickName, "field 'friendNickName'");
    view = finder.findRequiredView(source, R.id.friendInfo, "field 'friendInfo'");
    target.friendInfo = (TextView) finder.castView(view, R.id.friendInfo, "field 'friendInfo'");
    view = finder.findRequiredView(source, R.id.ifii_header, "field 'ifii_header'");
    target.ifii_header = (ImageView) finder.castView(view, R.id.ifii_header, "field 'ifii_header'");
    view = finder.findRequiredView(source, R.id.friendSexImage, "field 'friendSexImage'");
    target.friendSexImage = (ImageView) finder.castView(view, R.id.friendSexImage, "field 'friendSexImage'");
    view = finder.findRequiredView(source, R.id.friendLeveImage, "field 'friendLeveImage'");
    target.friendLeveImage = (ImageView) finder.castView(view, R.id.friendLeveImage, "field 'friendLeveImage'");
    view = finder.findRequiredView(source, R.id.friendAttention, "field 'friendAttention'");
    target.friendAttention = (Button) finder.castView(view, R.id.friendAttention, "field 'friendAttention'");
    view = finder.findRequiredView(source, R.id.friendTecLeveImage, "field 'friendTecLeveImage'");
    target.friendTecLeveImage = (ImageView) finder.castView(view, R.id.friendTecLeveImage, "field 'friendTecLeveImage'");
  }

  /**
   * Nulls exactly the fields that bind set, so the holder stops referencing the row's views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.friendNickName = null;
    target.friendInfo = null;
    target.ifii_header = null;
    target.friendSexImage = null;
    target.friendLeveImage = null;
    target.friendAttention = null;
    target.friendTecLeveImage = null;
  }
}
