/*
 * Binds LecturerDetailActivity's image, nickname, brief and grid fields through ButterKnife and
 * attaches click handlers: the image calls toHomePage and the introduce view calls checkIntroduce.
 * Both handlers use DebouncingOnClickListener, which drops a click arriving right after another.
 * The introduce view is looked up only for its listener and is not stored, so unbind clears just
 * the four fields and leaves the listeners on the views.
 */
package com.lanlador.find.forum.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.we.pulltorefresh.PullToRefreshGridView;

public class LecturerDetailActivity$$ViewBinder<T extends LecturerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The image view is looked up once and used both for the field and for its click listener,
    // which is why the lookup message names both.
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'toHomePage'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toHomePage();
      }
    });
    view = finder.findRequiredView(source, R.id.lecturer_detail_nickname, "field 'lecturer_detail_nickname'");
    target.lecturer_detail_nickname = (TextView) finder.castView(view, R.id.lecturer_detail_nickname, "field 'lecturer_detail_nickname'");
    view = finder.findRequiredView(source, R.id.lecturer_detail_brief, "field 'lecturer_detail_brief'");
    target.lecturer_detail_brief = (TextView) finder.castView(view, R.id.lecturer_detail_brief, "field 'lecturer_detail_brief'");
    view = finder.findRequiredView(source, R.id.lecturer_detail_grid, "field 'lecturer_detail_grid'");
    target.lecturer_detail_grid = (PullToRefreshGridView) finder.castView(view, R.id.lecturer_detail_grid, "field 'lecturer_detail_grid'");
    view = finder.findRequiredView(source, R.id.lecturer_detail_introduce, "method 'checkIntroduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkIntroduce();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.image = null;
    target.lecturer_detail_nickname = null;
    target.lecturer_detail_brief = null;
    target.lecturer_detail_grid = null;
  }
}
