/*
 * ButterKnife binding for ClubSearchActivity. The constructor looks up each required view in the
 * source layout, casts it and stores it in the matching activity field. It also attaches debounced
 * click listeners that call search() and clearSearchHistory(). The two clickable views are kept so
 * unbind() can detach their listeners and clear every bound field. unbind() works only once per
 * binding.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.flowlayout.TagFlowLayout;
import com.view.gridview.SocGridView;

public class ClubSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private ClubSearchActivity target;

  /**
   * Holds the search button view only so unbind() can remove its click listener.
   */
  private View view2131755651;

  /**
   * Holds the clear-records view for the same reason; that view has no activity field of its own.
   */
  private View view2131755654;

  @UiThread
  public ClubSearchActivity_ViewBinding(final ClubSearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the view is missing from the layout; the text names both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.cs_search, "field 'cs_search' and method 'search'");
    target.cs_search = Utils.castView(view, R.id.cs_search, "field 'cs_search'", TextView.class);
    view2131755651 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not start
    // two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.cs_edit = Utils.findRequiredViewAsType(source, R.id.cs_edit, "field 'cs_edit'", EditText.class);
    target.csSearchHistoryLinea = Utils.findRequiredViewAsType(source, R.id.cs_search_history_linea, "field 'csSearchHistoryLinea'", RelativeLayout.class);
    target.searchHistories = Utils.findRequiredViewAsType(source, R.id.cs_search_histories, "field 'searchHistories'", TagFlowLayout.class);
    target.cs_search_remamed_linea = Utils.findRequiredViewAsType(source, R.id.cs_search_remamed_linea, "field 'cs_search_remamed_linea'", LinearLayout.class);
    target.cs_search_remamed_rcy = Utils.findRequiredViewAsType(source, R.id.cs_search_remamed_rcy, "field 'cs_search_remamed_rcy'", SocGridView.class);
    // Looked up only to attach the clear-history click handler.
    view = Utils.findRequiredView(source, R.id.cs_clear_search_records, "method 'clearSearchHistory'");
    view2131755654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSearchActivity target = this.target;
    // Makes unbind() one-shot: a second call throws instead of dereferencing a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not reachable through the activity
    // after unbinding.
    target.cs_search = null;
    target.cs_edit = null;
    target.csSearchHistoryLinea = null;
    target.searchHistories = null;
    target.cs_search_remamed_linea = null;
    target.cs_search_remamed_rcy = null;

    // Detaches the click listeners, which hold the activity through target, before the view
    // references are released.
    view2131755651.setOnClickListener(null);
    view2131755651 = null;
    view2131755654.setOnClickListener(null);
    view2131755654 = null;
  }
}
