/*
 * Binds a KnowledgeHolder's category title and child grid to the views found under source, and
 * nulls both fields on unbind. Each lookup goes through findRequiredView and then castView, so the
 * row layout must contain both ids with matching view types.
 */
package com.lanlador.find.knowledge.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.view.gridview.SocGridView;

public class KnowLedgeAdapter$KnowledgeHolder$$ViewBinder<T extends KnowLedgeAdapter.KnowledgeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.knowledge_name, "field 'knowledge_name'");
    target.knowledge_name = (TextView) finder.castView(view, R.id.knowledge_name, "field 'knowledge_name'");
    view = finder.findRequiredView(source, R.id.knowledge_grid, "field 'knowledge_grid'");
    target.knowledge_grid = (SocGridView) finder.castView(view, R.id.knowledge_grid, "field 'knowledge_grid'");
  }

  @Override public void unbind(T target) {
    target.knowledge_name = null;
    target.knowledge_grid = null;
  }
}
