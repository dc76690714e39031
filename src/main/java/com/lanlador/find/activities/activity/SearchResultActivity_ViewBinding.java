/*
 * Binds the single refresh recycler view of the search result screen into SearchResultActivity and
 * clears it again on unbind.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lanlador.activity.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    // Throws at bind time if refresh_recyclerview is absent or is not an XRecyclerView.
    this.target = target;

    target.mRefreshRecyclerview = Utils.findRequiredViewAsType(source, R.id.refresh_recyclerview, "field 'mRefreshRecyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // Calling unbind twice throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRecyclerview = null;
  }
}
