/*
 * Looks up the views of a FoundingAdapter.FoundingHolder by id in a founding_item row and assigns
 * them to the holder's fields. The required-view helpers throw if an id is absent or has the wrong
 * view class. unbind nulls the same fields and may be called only once.
 */
package com.lanlador.find.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.listview.SocListView;

public class FoundingAdapter$FoundingHolder_ViewBinding implements Unbinder {
  private FoundingAdapter.FoundingHolder target;

  @UiThread
  public FoundingAdapter$FoundingHolder_ViewBinding(FoundingAdapter.FoundingHolder target,
      View source) {
    this.target = target;

    target.fi_parent_layout = Utils.findRequiredViewAsType(source, R.id.fi_parent_layout, "field 'fi_parent_layout'", RelativeLayout.class);
    // click_view is stored as a plain View because it is used only for its click listener.
    target.click_view = Utils.findRequiredView(source, R.id.click_view, "field 'click_view'");
    target.fiTypeName = Utils.findRequiredViewAsType(source, R.id.fi_type_name, "field 'fiTypeName'", TextView.class);
    target.fiTypePrice = Utils.findRequiredViewAsType(source, R.id.fi_type_price, "field 'fiTypePrice'", TextView.class);
    target.fiLv = Utils.findRequiredViewAsType(source, R.id.fi_lv, "field 'fiLv'", SocListView.class);
    target.fiArrow = Utils.findRequiredViewAsType(source, R.id.fi_arrow, "field 'fiArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundingAdapter.FoundingHolder target = this.target;
    // The target is cleared first, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fi_parent_layout = null;
    target.click_view = null;
    target.fiTypeName = null;
    target.fiTypePrice = null;
    target.fiLv = null;
    target.fiArrow = null;
  }
}
