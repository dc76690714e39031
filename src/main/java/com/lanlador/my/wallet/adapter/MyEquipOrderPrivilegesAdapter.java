/*
 * Shows the privileges applied to an equipment order, one row per GoodsPrivilegeEntity.
 * BaseDyeAdapter receives the row layout id, a holder for each row view, and setView. setView
 * writes the privilege's remark and its amount, shown as a deduction.
 */
package com.lanlador.my.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.store.entity.GoodsPrivilegeEntity;
import com.lanlador.util.StringUtil;

import java.util.ArrayList;

public class MyEquipOrderPrivilegesAdapter extends BaseDyeAdapter<GoodsPrivilegeEntity> {

	public MyEquipOrderPrivilegesAdapter(Context context, ArrayList<GoodsPrivilegeEntity> list){
		super(context,list);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.my_equiporder_detail_privileges_item;
	}

	@Override
	protected Object getHolder(View v) {
		return new MyEquipOrderPrivilegesHolder(v);
	}

	@Override
	protected void setView(Object holder, int position) {
		// The cast holds because getHolder only returns MyEquipOrderPrivilegesHolder.
		MyEquipOrderPrivilegesHolder orderPrivilegesHolder = (MyEquipOrderPrivilegesHolder) holder;
		GoodsPrivilegeEntity goodsPrivilegeEntity = getListItem(position);
		orderPrivilegesHolder.meodpiDescription.setText(goodsPrivilegeEntity.remark);
		// The minus sign is prepended to whatever formatPriceStr returns, so the row reads as
		// money taken off the order.
		orderPrivilegesHolder.meodpiDiscountAmount.setText("-"+StringUtil.formatPriceStr(goodsPrivilegeEntity.amount));
	}

	class MyEquipOrderPrivilegesHolder extends ViewHolder {
		@Bind(R.id.meodpi_description)
         TextView meodpiDescription;
		@Bind(R.id.meodpi_discount_amount)
         TextView meodpiDiscountAmount;

		public MyEquipOrderPrivilegesHolder(View view) {
			super(view);
		}
	}
}
