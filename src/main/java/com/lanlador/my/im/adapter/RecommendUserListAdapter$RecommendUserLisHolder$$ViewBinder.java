/*
 * Copies the seven views of a recommended-user row into the matching holder fields, looking each
 * one up by resource id in the given source, and sets them all back to null on unbind. bind has to
 * run before the adapter reads any of these fields to fill a row.
 */
package com.lanlador.my.im.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class RecommendUserListAdapter$RecommendUserLisHolder$$ViewBinder<T extends RecommendUserListAdapter.RecommendUserLisHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first finds the view and then casts it to the field's type. The find fails with an
   * exception naming the quoted field when the id is absent, and the cast fails the same way on a
   * type mismatch.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.friendNickName, "field 'friendNickName'");
    target.friendNickName = finder.castView(view, R.id.friendNickName, "field 'friendNickName'");
    view = finder.findRequiredView(source, R.id.friendInfo, "field 'friendInfo'");
    target.friendInfo = finder.castView(view, R.id.friendInfo, "field 'friendInfo'");
    view = finder.findRequiredView(source, R.id.ifii_header, "field 'ifii_header'");
    target.ifii_header = finder.castView(view, R.id.ifii_header, "field 'ifii_header'");
    view = finder.findRequiredView(source, R.id.friendSexImage, "field 'friendSexImage'");
    target.friendSexImage = finder.castView(view, R.id.friendSexImage, "field 'friendSexImage'");
    view = finder.findRequiredView(source, R.id.friendLeveImage, "field 'friendLeveImage'");
    target.friendLeveImage = finder.castView(view, R.id.friendLeveImage, "field 'friendLeveImage'");
    view = finder.findRequiredView(source, R.id.friendAttention, "field 'friendAttention'");
    target.friendAttention = finder.castView(view, R.id.friendAttention, "field 'friendAttention'");
    view = finder.findRequiredView(source, R.id.friendTecLeveImage, "field 'friendTecLeveImage'");
    target.friendTecLeveImage = finder.castView(view, R.id.friendTecLeveImage, "field 'friendTecLeveImage'");
  }

  /**
   * After this every field is null, so the holder must not be filled again until bind runs anew.
   */
  @Override public void unbind(T target) {
    target.friendNickName = null;
    target.friendInfo = null;
    target.ifii_header = null;
    target.friendSexImage = null;
    target.friendLeveImage = null;
    target.friendAttention = null;
    target.friendTecLeveImage = null;
  }
}
