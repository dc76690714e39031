/*
 * Connects a MultipleProductImgHolder to its single image view, found by id in the row's root view
 * and cast to ImageView, and clears that reference in unbind. unbind may run only once per
 * binding; a second call finds the target already null and throws.
 */
package com.lanlador.find.activities.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MultipleProductImgAdapter$MultipleProductImgHolder_ViewBinding implements Unbinder {
	private MultipleProductImgAdapter.MultipleProductImgHolder target;

	@UiThread
	public MultipleProductImgAdapter$MultipleProductImgHolder_ViewBinding(MultipleProductImgAdapter.MultipleProductImgHolder target,
			View source) {
		this.target = target;

		target.item_sort_img = Utils.findRequiredViewAsType(source, R.id.item_sort_img, "field 'item_sort_img'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MultipleProductImgAdapter.MultipleProductImgHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.item_sort_img = null;
	}
}
