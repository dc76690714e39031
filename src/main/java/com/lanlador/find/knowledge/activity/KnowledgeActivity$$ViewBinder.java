/*
 * Binds KnowledgeActivity's listView field to the required R.id.listview view on bind and sets it
 * back to null on unbind. bind throws if the layout lacks that id.
 */
package com.lanlador.find.knowledge.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class KnowledgeActivity$$ViewBinder<T extends KnowledgeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
