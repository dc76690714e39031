/*
 * Generated ButterKnife binder that fills RegisterThirdActivity's four view fields from its
 * layout. bind finds each view by id, fails if one is missing, and casts it to the field's type;
 * unbind sets the same fields back to null. No click handlers are bound here, because the activity
 * attaches its own listeners in initView.
 */
package com.lanlador.userinfo.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class RegisterThirdActivity$$ViewBinder<T extends com.lanlador.userinfo.activity.RegisterThirdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_headImg, "field 'img_headImg'");
    target.img_headImg = finder.castView(view, R.id.img_headImg, "field 'img_headImg'");
    view = finder.findRequiredView(source, R.id.sex_radiogroup, "field 'sex_radiogroup'");
    target.sex_radiogroup = finder.castView(view, R.id.sex_radiogroup, "field 'sex_radiogroup'");
    view = finder.findRequiredView(source, R.id.edit_nickName, "field 'edit_nickName'");
    target.edit_nickName = finder.castView(view, R.id.edit_nickName, "field 'edit_nickName'");
    view = finder.findRequiredView(source, R.id.edit_passWord, "field 'edit_passWord'");
    target.edit_passWord = finder.castView(view, R.id.edit_passWord, "field 'edit_passWord'");
  }

  @Override
  public void unbind(T target) {
    target.img_headImg = null;
    target.sex_radiogroup = null;
    target.edit_nickName = null;
    target.edit_passWord = null;
  }
}
