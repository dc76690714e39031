/*
 * Looks up each view of a hot-product row by id in the given source view and stores it in the
 * matching field of an EquipmentHotAdapter.HotViewHolder. unbind clears those fields again. The
 * constructor does every lookup at once. unbind works only once per binding: it drops its own
 * reference first and throws on any later call.
 */
package com.lanlador.find.activities.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class EquipmentHotAdapter$HotViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private EquipmentHotAdapter.HotViewHolder target;

  @UiThread
  public EquipmentHotAdapter$HotViewHolder_ViewBinding(EquipmentHotAdapter.HotViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view has another type. So every id below must exist in the row layout with the declared
    // type.
    target.itemHotImage = Utils.findRequiredViewAsType(source, R.id.item_hot_image, "field 'itemHotImage'", ImageView.class);
    target.itemHotIntroduce = Utils.findRequiredViewAsType(source, R.id.item_hot_introduce, "field 'itemHotIntroduce'", TextView.class);
    target.item_hot_price = Utils.findRequiredViewAsType(source, R.id.item_hot_price, "field 'item_hot_price'", TextView.class);
    target.itemHotShoppingcart = Utils.findRequiredViewAsType(source, R.id.item_hot_shoppingcart, "field 'itemHotShoppingcart'", ImageView.class);
    target.item_hot_collect_img = Utils.findRequiredViewAsType(source, R.id.item_hot_collect_img, "field 'item_hot_collect_img'", ImageView.class);
    target.itemHotCollectTv = Utils.findRequiredViewAsType(source, R.id.item_hot_collect_tv, "field 'itemHotCollectTv'", TextView.class);
    target.itemHotCollect = Utils.findRequiredViewAsType(source, R.id.item_hot_collect, "field 'itemHotCollect'", LinearLayout.class);
    target.itemHotShareTv = Utils.findRequiredViewAsType(source, R.id.item_hot_share_tv, "field 'itemHotShareTv'", TextView.class);
    target.itemHotShare = Utils.findRequiredViewAsType(source, R.id.item_hot_share, "field 'itemHotShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentHotAdapter.HotViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views, while the holder object
    // itself may still be referenced elsewhere.
    target.itemHotImage = null;
    target.itemHotIntroduce = null;
    target.item_hot_price = null;
    target.itemHotShoppingcart = null;
    target.item_hot_collect_img = null;
    target.itemHotCollectTv = null;
    target.itemHotCollect = null;
    target.itemHotShareTv = null;
    target.itemHotShare = null;
  }
}
