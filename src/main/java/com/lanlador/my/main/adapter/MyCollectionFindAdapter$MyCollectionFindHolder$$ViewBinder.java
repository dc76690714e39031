/*
 * Connects the five view fields of a find-collection row holder to views in source by id, and
 * releases them on unbind.
 */
package com.lanlador.my.main.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;

public class MyCollectionFindAdapter$MyCollectionFindHolder$$ViewBinder<T extends MyCollectionFindAdapter.MyCollectionFindHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and castView turns the result into
   * the field's type. The row layout must therefore hold an EmojiconTextView for cfi_description
   * and a Button for cfi_attend.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cfi_img, "field 'cfi_img'");
    target.cfi_img = finder.castView(view, R.id.cfi_img, "field 'cfi_img'");
    view = finder.findRequiredView(source, R.id.cfi_title, "field 'cfi_title'");
    target.cfi_title = finder.castView(view, R.id.cfi_title, "field 'cfi_title'");
    view = finder.findRequiredView(source, R.id.cfi_lecturer_name, "field 'cfi_lecturer_name'");
    target.cfi_lecturer_name = finder.castView(view, R.id.cfi_lecturer_name, "field 'cfi_lecturer_name'");
    view = finder.findRequiredView(source, R.id.cfi_description, "field 'cfi_description'");
    target.cfi_description = finder.castView(view, R.id.cfi_description, "field 'cfi_description'");
    view = finder.findRequiredView(source, R.id.cfi_attend, "field 'cfi_attend'");
    target.cfi_attend = finder.castView(view, R.id.cfi_attend, "field 'cfi_attend'");
  }

  /**
   * Nulls each bound field so the holder drops its view references; keep this list in step with
   * bind.
   */
  @Override
  public void unbind(T target) {
    target.cfi_img = null;
    target.cfi_title = null;
    target.cfi_lecturer_name = null;
    target.cfi_description = null;
    target.cfi_attend = null;
  }
}
