/*
 * Looks up each view of a recommended-club row inside the given source view and stores it in the
 * matching field of the holder, then clears those fields on unbind. The constructor has to run
 * first, and unbind works once: a second call finds the target already null and throws.
 */
package com.lanlador.find.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.library.R;

public class RecommendClubAdapter$RecommendClubHolder_ViewBinding implements Unbinder {
  private RecommendClubAdapter.RecommendClubHolder target;

  @UiThread
  public RecommendClubAdapter$RecommendClubHolder_ViewBinding(
      RecommendClubAdapter.RecommendClubHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is not found in source or the
    // view is not of the given class; the image id comes from a different R class than the others.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.club_name = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.club_name, "field 'club_name'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.range, "field 'range'", TextView.class);
    target.original_price = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.original_price, "field 'original_price'", TextView.class);
    target.discount_price = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.discount_price, "field 'discount_price'", TextView.class);
    target.discountPriceHint = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.discountPriceHint, "field 'discountPriceHint'", TextView.class);
    target.is_support_treasure = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.is_support_treasure, "field 'is_support_treasure'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendClubAdapter.RecommendClubHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call hit the check above.
    this.target = null;

    target.image = null;
    target.club_name = null;
    target.range = null;
    target.original_price = null;
    target.discount_price = null;
    target.discountPriceHint = null;
    target.is_support_treasure = null;
  }
}
