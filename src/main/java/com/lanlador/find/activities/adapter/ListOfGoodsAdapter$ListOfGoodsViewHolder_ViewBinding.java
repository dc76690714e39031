/*
 * Connects a ListOfGoodsViewHolder to the eight views of one goods row and releases them again.
 * The constructor looks up each view by id within the row's root view and casts it to its declared
 * type: the cover image, the plain tag strip, the privilege flow layout, the collect icon, and the
 * name, summary, price and cost price texts. A missing id fails immediately.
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
import com.view.flowlayout.TagFlowLayout;

public class ListOfGoodsAdapter$ListOfGoodsViewHolder_ViewBinding implements Unbinder {
	private ListOfGoodsAdapter.ListOfGoodsViewHolder target;

	@UiThread
	public ListOfGoodsAdapter$ListOfGoodsViewHolder_ViewBinding(ListOfGoodsAdapter.ListOfGoodsViewHolder target,
			View source) {
		this.target = target;

		target.itemListgoodImg = Utils.findRequiredViewAsType(source, R.id.item_listgood_img, "field 'itemListgoodImg'", ImageView.class);
		target.item_listgood_tag_layout = Utils.findRequiredViewAsType(source, R.id.item_listgood_tag_layout, "field 'item_listgood_tag_layout'", LinearLayout.class);
		target.item_listgood_hlv = Utils.findRequiredViewAsType(source, R.id.item_listgood_hlv, "field 'item_listgood_hlv'", TagFlowLayout.class);
		target.itemListgoodColloct = Utils.findRequiredViewAsType(source, R.id.item_listgood_colloct, "field 'itemListgoodColloct'", ImageView.class);
		target.itemListgoodName = Utils.findRequiredViewAsType(source, R.id.item_listgood_name, "field 'itemListgoodName'", TextView.class);
		target.itemListgoodSort = Utils.findRequiredViewAsType(source, R.id.item_listgood_sort, "field 'itemListgoodSort'", TextView.class);
		target.itemListgoodPrice = Utils.findRequiredViewAsType(source, R.id.item_listgood_price, "field 'itemListgoodPrice'", TextView.class);
		target.itemListgoodCostPrice = Utils.findRequiredViewAsType(source, R.id.item_listgood_costprice, "field 'itemListgoodCostPrice'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ListOfGoodsAdapter.ListOfGoodsViewHolder target = this.target;
		// unbind works only once. The target is cleared before the fields, so a second call finds
		// null here and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling every bound view drops the holder's references to the row, so the views are no
		// longer reachable through the holder after unbinding.
		target.itemListgoodImg = null;
		target.item_listgood_tag_layout = null;
		target.item_listgood_hlv = null;
		target.itemListgoodColloct = null;
		target.itemListgoodName = null;
		target.itemListgoodSort = null;
		target.itemListgoodPrice = null;
		target.itemListgoodCostPrice = null;
	}
}
