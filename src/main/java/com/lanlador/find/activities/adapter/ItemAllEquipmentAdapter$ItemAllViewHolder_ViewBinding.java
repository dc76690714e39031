/*
 * Connects an ItemAllViewHolder to the views of one equipment row and later releases them. The
 * constructor finds the click area, the image and the text by id inside the row's root view, casts
 * each to its expected type, and fails at once if any of them is missing.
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

public class ItemAllEquipmentAdapter$ItemAllViewHolder_ViewBinding implements Unbinder {
	private ItemAllEquipmentAdapter.ItemAllViewHolder target;

	@UiThread
	public ItemAllEquipmentAdapter$ItemAllViewHolder_ViewBinding(ItemAllEquipmentAdapter.ItemAllViewHolder target,
			View source) {
		this.target = target;

		target.item_click = Utils.findRequiredViewAsType(source, R.id.item_click, "field 'item_click'", LinearLayout.class);
		target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
		target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ItemAllEquipmentAdapter.ItemAllViewHolder target = this.target;
		// A binding can be cleared only once. The target is nulled before the fields, so a
		// repeated unbind reaches this check and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.item_click = null;
		target.itemImg = null;
		target.itemContent = null;
	}
}
