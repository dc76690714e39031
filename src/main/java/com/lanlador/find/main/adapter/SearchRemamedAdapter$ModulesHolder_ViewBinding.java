/*
 * Finds the image, name and distance views of a search-recommendation item in the source view and
 * assigns them to the holder's fields; unbind nulls them again and, because it clears target
 * first, throws if it is called a second time.
 */
package com.lanlador.find.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class SearchRemamedAdapter$ModulesHolder_ViewBinding implements Unbinder {
  private SearchRemamedAdapter.ModulesHolder target;

  @UiThread
  public SearchRemamedAdapter$ModulesHolder_ViewBinding(SearchRemamedAdapter.ModulesHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class fails here with a message that names the field.
    target.search_recomaned_img = Utils.findRequiredViewAsType(source, R.id.search_recomaned_img, "field 'search_recomaned_img'", ImageView.class);
    target.search_recomaned_name = Utils.findRequiredViewAsType(source, R.id.search_recomaned_name, "field 'search_recomaned_name'", TextView.class);
    target.search_recomaned_distance = Utils.findRequiredViewAsType(source, R.id.search_recomaned_distance, "field 'search_recomaned_distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRemamedAdapter.ModulesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_recomaned_img = null;
    target.search_recomaned_name = null;
    target.search_recomaned_distance = null;
  }
}
