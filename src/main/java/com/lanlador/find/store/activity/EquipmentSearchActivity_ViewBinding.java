/*
 * Binds EquipmentSearchActivity to its layout. The constructor looks up each required view by id
 * into the activity's fields. It also forwards text changes of the search field to onTextChanged
 * and clicks on the clear-recent view to onViewClick. It keeps the text field, its watcher and the
 * clear view, so that unbind can detach those same listeners and set the activity's view fields to
 * null.
 */
package com.lanlador.find.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.flowlayout.TagFlowLayout;

public class EquipmentSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is caught.
   */
  private EquipmentSearchActivity target;

  private View toolbarEditTextView;
  private TextWatcher toolbarEditTextWatcher;
  private View deleteRecentlyView;

  @UiThread
  public EquipmentSearchActivity_ViewBinding(EquipmentSearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is not in the inflated layout; the same view
    // serves both the field and the text listener.
    view = Utils.findRequiredView(source, R.id.toolbar_edit_text, "field 'toolbar_edit_text' and method 'onTextChanged'");
    target.toolbar_edit_text = Utils.castView(view, R.id.toolbar_edit_text, "field 'toolbar_edit_text'", EditText.class);
    toolbarEditTextView = view;
    // Only onTextChanged forwards anything, and it passes just the current text, not the start or
    // count arguments.
    toolbarEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(toolbarEditTextWatcher);
    target.recently_layout = Utils.findRequiredViewAsType(source, R.id.recently_layout, "field 'recently_layout'", LinearLayout.class);
    target.tag_recently_layout = Utils.findRequiredViewAsType(source, R.id.tag_recently_layout, "field 'tag_recently_layout'", TagFlowLayout.class);
    target.tag_hot_layout = Utils.findRequiredViewAsType(source, R.id.tag_hot_layout, "field 'tag_hot_layout'", TagFlowLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.esl_search_record_layout = Utils.findRequiredViewAsType(source, R.id.esl_search_record_layout, "field 'esl_search_record_layout'", FrameLayout.class);
    target.hot_search_layout = Utils.findRequiredViewAsType(source, R.id.hot_search_layout, "field 'hot_search_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_recently, "method 'onViewClick'");
    deleteRecentlyView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentSearchActivity target = this.target;
    // Calling unbind twice throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_edit_text = null;
    target.recently_layout = null;
    target.tag_recently_layout = null;
    target.tag_hot_layout = null;
    target.listview = null;
    target.esl_search_record_layout = null;
    target.hot_search_layout = null;

    ((TextView) toolbarEditTextView).removeTextChangedListener(toolbarEditTextWatcher);
    toolbarEditTextWatcher = null;
    toolbarEditTextView = null;

    deleteRecentlyView.setOnClickListener(null);
    deleteRecentlyView = null;
  }
}
