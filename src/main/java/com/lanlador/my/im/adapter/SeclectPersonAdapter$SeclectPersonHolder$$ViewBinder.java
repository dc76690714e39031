/*
 * Looks up the five views of a person row by resource id in the source: name, phone, checkbox,
 * header layout and avatar image. It stores them in the holder's fields and nulls them again on
 * unbind.
 */
package com.lanlador.my.im.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class SeclectPersonAdapter$SeclectPersonHolder$$ViewBinder<T extends SeclectPersonAdapter.SeclectPersonHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A missing id, or a view of a type other than the field's, ends
   * binding with an exception that names the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.personNickName, "field 'personNickName'");
    target.personNickName = finder.castView(view, R.id.personNickName, "field 'personNickName'");
    view = finder.findRequiredView(source, R.id.personPhone, "field 'personPhone'");
    target.personPhone = finder.castView(view, R.id.personPhone, "field 'personPhone'");
    view = finder.findRequiredView(source, R.id.selectPerson, "field 'selectPerson'");
    target.selectPerson = finder.castView(view, R.id.selectPerson, "field 'selectPerson'");
    view = finder.findRequiredView(source, R.id.linear_head, "field 'linear_head'");
    target.linear_head = finder.castView(view, R.id.linear_head, "field 'linear_head'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  /**
   * The fields must not be read after this until bind runs again.
   */
  @Override public void unbind(T target) {
    target.personNickName = null;
    target.personPhone = null;
    target.selectPerson = null;
    target.linear_head = null;
    target.image = null;
  }
}
