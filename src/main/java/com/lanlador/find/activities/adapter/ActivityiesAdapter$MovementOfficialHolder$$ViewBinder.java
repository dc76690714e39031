/*
 * Wires the eight views of one activity list row into an
 * ActivityiesAdapter.MovementOfficialHolder. bind looks up each id in the source view and casts it
 * to the type of the matching holder field. unbind clears the same eight fields.
 */
package com.lanlador.find.activities.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class ActivityiesAdapter$MovementOfficialHolder$$ViewBinder<T extends ActivityiesAdapter.MovementOfficialHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails when an id is missing from source, so every id listed here must exist
   * in the row layout. The quoted string names the field in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_bg, "field 'img_bg'");
    target.img_bg = finder.castView(view, R.id.img_bg, "field 'img_bg'");
    view = finder.findRequiredView(source, R.id.img_state, "field 'img_state'");
    target.img_state = finder.castView(view, R.id.img_state, "field 'img_state'");
    view = finder.findRequiredView(source, R.id.btn_comment, "field 'btn_comment'");
    target.btn_comment = finder.castView(view, R.id.btn_comment, "field 'btn_comment'");
    view = finder.findRequiredView(source, R.id.btn_collect, "field 'btn_collect'");
    target.btn_collect = finder.castView(view, R.id.btn_collect, "field 'btn_collect'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_date_time, "field 'tv_date_time'");
    target.tv_date_time = finder.castView(view, R.id.tv_date_time, "field 'tv_date_time'");
    view = finder.findRequiredView(source, R.id.commentView, "field 'commentView'");
    target.commentView = finder.castView(view, R.id.commentView, "field 'commentView'");
    view = finder.findRequiredView(source, R.id.collectView, "field 'collectView'");
    target.collectView = finder.castView(view, R.id.collectView, "field 'collectView'");
  }

  /**
   * Drops the references in exactly the field set that bind filled, so the holder stops pointing
   * at those views.
   */
  @Override public void unbind(T target) {
    target.img_bg = null;
    target.img_state = null;
    target.btn_comment = null;
    target.btn_collect = null;
    target.tv_title = null;
    target.tv_date_time = null;
    target.commentView = null;
    target.collectView = null;
  }
}
