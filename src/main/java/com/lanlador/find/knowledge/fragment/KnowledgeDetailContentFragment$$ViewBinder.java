/*
 * Binds the knowledge detail fragment's views and wires its click handlers. The collect toggle and
 * the share button call collect and share through DebouncingOnClickListener, and taps on the image
 * grid call previewImage with the tapped index. unbind nulls the four view fields but leaves the
 * listeners set on the views.
 */
package com.lanlador.find.knowledge.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.view.checkbox.ScaleCheckBox;
import com.view.gridview.SocGridView;

public class KnowledgeDetailContentFragment$$ViewBinder<T extends KnowledgeDetailContentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection, "field 'collection' and method 'collect'");
    target.collection = (ScaleCheckBox) finder.castView(view, R.id.collection, "field 'collection'");
    // DebouncingOnClickListener forwards to doClick, which calls the fragment's collect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.collect();
      }
    });
    view = finder.findRequiredView(source, R.id.knowledge_detail_title, "field 'knowledge_detail_title'");
    target.knowledge_detail_title = (TextView) finder.castView(view, R.id.knowledge_detail_title, "field 'knowledge_detail_title'");
    view = finder.findRequiredView(source, R.id.knowledge_detail_content, "field 'knowledge_detail_content'");
    target.knowledge_detail_content = (EmojiconTextView) finder.castView(view, R.id.knowledge_detail_content, "field 'knowledge_detail_content'");
    view = finder.findRequiredView(source, R.id.knowledge_detail_image_grid, "field 'knowledge_detail_image_grid' and method 'previewImage'");
    target.knowledge_detail_image_grid = (SocGridView) finder.castView(view, R.id.knowledge_detail_image_grid, "field 'knowledge_detail_image_grid'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.previewImage(p2);
      }
    });
    // The share view gets only a click listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.share, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.share();
      }
    });
  }

  @Override public void unbind(T target) {
    target.collection = null;
    target.knowledge_detail_title = null;
    target.knowledge_detail_content = null;
    target.knowledge_detail_image_grid = null;
  }
}
