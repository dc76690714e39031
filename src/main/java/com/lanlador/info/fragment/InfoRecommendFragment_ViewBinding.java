/*
 * Connects the fragment's no-network layout field to its view, found by id in the given root, and
 * clears it again on unbind. The lookup requires the view to exist. unbind drops the target first,
 * so calling it a second time throws IllegalStateException instead of clearing fields twice.
 */
package com.lanlador.info.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class InfoRecommendFragment_ViewBinding implements Unbinder {
  private InfoRecommendFragment target;

  @UiThread
  public InfoRecommendFragment_ViewBinding(InfoRecommendFragment target, View source) {
    this.target = target;

    target.find_empty_network = Utils.findRequiredViewAsType(source, R.id.find_empty_network, "field 'find_empty_network'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.find_empty_network = null;
  }
}
