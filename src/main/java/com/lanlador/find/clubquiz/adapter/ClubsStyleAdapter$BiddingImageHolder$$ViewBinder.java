/*
 * Binds the three views of a ClubsStyleAdapter.BiddingImageHolder from a row view and routes
 * clicks on the row's container to the holder's onClick. bind looks up each id with
 * findRequiredView, then casts it to the field's type. unbind clears the same three fields but
 * leaves the click listener on the container view.
 */
package com.lanlador.find.clubquiz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class ClubsStyleAdapter$BiddingImageHolder$$ViewBinder<T extends ClubsStyleAdapter.BiddingImageHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.qcii_cb, "field 'qcii_cb'");
    target.qcii_cb = finder.castView(view, R.id.qcii_cb, "field 'qcii_cb'");
    view = finder.findRequiredView(source, R.id.qcii_tv, "field 'qcii_tv'");
    target.qcii_tv = finder.castView(view, R.id.qcii_tv, "field 'qcii_tv'");
    // The container has no field of its own; it is looked up only to attach the click handler, so
    // a layout without this id fails here, as a missing field id would.
    view = finder.findRequiredView(source, R.id.qcii_rl, "method 'onClick'");
    // The debouncing wrapper keeps a burst of taps from calling target.onClick more than once
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.qcii_cb = null;
    target.qcii_tv = null;
  }
}
