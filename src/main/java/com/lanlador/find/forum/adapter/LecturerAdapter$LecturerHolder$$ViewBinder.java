/*
 * Wires the four views of a LecturerHolder from a row view: the avatar image, nickname, brief and
 * course. bind finds each id in source, casts it to the field's type and assigns it. unbind nulls
 * every field it set.
 */
package com.lanlador.find.forum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class LecturerAdapter$LecturerHolder$$ViewBinder<T extends LecturerAdapter.LecturerHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so the row layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.forum_lecturer_nickname, "field 'forum_lecturer_nickname'");
    target.forum_lecturer_nickname = finder.castView(view, R.id.forum_lecturer_nickname, "field 'forum_lecturer_nickname'");
    view = finder.findRequiredView(source, R.id.forum_lecturer_brief, "field 'forum_lecturer_brief'");
    target.forum_lecturer_brief = finder.castView(view, R.id.forum_lecturer_brief, "field 'forum_lecturer_brief'");
    view = finder.findRequiredView(source, R.id.forum_lecturer_course, "field 'forum_lecturer_course'");
    target.forum_lecturer_course = finder.castView(view, R.id.forum_lecturer_course, "field 'forum_lecturer_course'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the views once they are unbound.
    target.image = null;
    target.forum_lecturer_nickname = null;
    target.forum_lecturer_brief = null;
    target.forum_lecturer_course = null;
  }
}
