/*
 * Lists the user's equipment orders, one row per OrderEntity. setView draws a square thumbnail,
 * the title, a labelled style and the actual price. It then chooses from the order's status, and
 * for paid orders its service status, whether to show a status line or a pay button. The pay
 * button opens GoodsPayActivity with that order's data. imgWidth is fixed in the constructor from
 * the screen width, so every row's thumbnail has the same size.
 */
package com.lanlador.my.wallet.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.my.wallet.entity.OrderEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class MyEquipmentOrdersAdapter extends BaseDyeAdapter<OrderEntity> {

	/**
	 * Thumbnail side, a third of the screen width by integer division; a width of 1080 gives 360.
	 */
	private int imgWidth;

	public MyEquipmentOrdersAdapter(Context context, ArrayList<OrderEntity> list){
		super(context,list);
		imgWidth = ScreenUtil.getScreenWidth(context)/3;
	}

	@Override
	protected int getContentViewId() {
		return R.layout.my_equiporder_item;
	}

	@Override
	protected Object getHolder(View v) {
		return new MyEquipmentHolder(v);
	}

	@Override
	protected void setView(Object holder, int position) {
		MyEquipmentHolder equipmentHolder = (MyEquipmentHolder) holder;
		final OrderEntity orderEntity = getListItem(position);
		// A new params object each bind sets the square size; being fresh, it carries no
		// RelativeLayout rules.
		equipmentHolder.meoiImg.setLayoutParams(new RelativeLayout.LayoutParams(imgWidth, imgWidth));
		GlideUtil.displayOriginal(equipmentHolder.meoiImg, orderEntity.imgUrl);
		equipmentHolder.meoiTitle.setText(orderEntity.name);
		// Label and colon come from string resources, then the raw style value is appended.
		String style = ValuesUtil.getString(context,R.string.style)+ ValuesUtil.getString(context,R.string.colon) + orderEntity.style;
		equipmentHolder.meoiStyle.setText(style);
		equipmentHolder.meoiPrice.setText(StringUtil.formatPriceStr(orderEntity.actualPrice));

		// Each branch sets the visibility of both the status text and the pay button, so nothing
		// from an earlier bind of the same holder stays visible. Cases 0 and 3 leave the text
		// unchanged but hidden.
		switch (orderEntity.status){
			case 0:  //未付款
				equipmentHolder.meoi_order_status_text.setVisibility(View.GONE);
				equipmentHolder.meoi_order_status_text.setTextColor(ContextCompat.getColor(context,R.color.text_grey));
				equipmentHolder.meoiOrderStatus.setVisibility(View.VISIBLE);
				break;
			case 1:  //已付款
				equipmentHolder.meoi_order_status_text.setVisibility(View.VISIBLE);
				equipmentHolder.meoi_order_status_text.setTextColor(ContextCompat.getColor(context,R.color.text_orange));
				// Paid orders show a shipping stage in orange: 0 waiting, 1 shipped, 2 signed in,
				// and any other value falls back to the plain paid text.
				switch (orderEntity.service_status){
					case 0:
						equipmentHolder.meoi_order_status_text.setText(R.string.wait_shipping);
						break;
					case 1:
						equipmentHolder.meoi_order_status_text.setText(R.string.have_shipping);
						break;
					case 2:
						equipmentHolder.meoi_order_status_text.setText(R.string.have_sign_in);
						break;
					default:
						equipmentHolder.meoi_order_status_text.setText(R.string.paid);
						break;
				}
				equipmentHolder.meoiOrderStatus.setVisibility(View.GONE);
				break;
			case 2:  //退款
				equipmentHolder.meoi_order_status_text.setVisibility(View.VISIBLE);
				equipmentHolder.meoi_order_status_text.setTextColor(ContextCompat.getColor(context,R.color.text_grey));
				equipmentHolder.meoi_order_status_text.setText(R.string.refunded);
				equipmentHolder.meoiOrderStatus.setVisibility(View.GONE);
				break;
			// Same display as status 0: status text hidden, pay button shown.
			case 3:
				equipmentHolder.meoi_order_status_text.setVisibility(View.GONE);
				equipmentHolder.meoi_order_status_text.setTextColor(ContextCompat.getColor(context,R.color.text_grey));
				equipmentHolder.meoiOrderStatus.setVisibility(View.VISIBLE);
				break;
			// Any other status value, negative ones included, shows the canceled text in grey with
			// no pay button.
			default:
				equipmentHolder.meoi_order_status_text.setVisibility(View.VISIBLE);
				equipmentHolder.meoi_order_status_text.setTextColor(ContextCompat.getColor(context,R.color.text_grey));
				equipmentHolder.meoi_order_status_text.setText(R.string.canceled);
				equipmentHolder.meoiOrderStatus.setVisibility(View.GONE);
				break;
		}
		// The listener is set on every bind, even when the button is hidden, and captures this
		// bind's orderEntity. A click therefore acts on the order the row last showed.
		equipmentHolder.meoiOrderStatus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the order's product id, order number and actual price to GoodsPayActivity
				// under these keys.
				Bundle bundle = new Bundle();
				bundle.putString("goodsId",orderEntity.pid);
				bundle.putString("orderNo",orderEntity.orderNo);
				bundle.putDouble("price",orderEntity.actualPrice);
				ActivityUtil.startActivity(context, GoodsPayActivity.class,bundle);
			}
		});
	}

	/**
	 * Fields are set by the matching ViewBinder; meoiOrderStatus is the pay button.
	 */
	class MyEquipmentHolder extends ViewHolder {
		@Bind(R.id.meoi_img)
         ImageView meoiImg;
		@Bind(R.id.meoi_title)
         TextView meoiTitle;
		@Bind(R.id.meoi_style)
         TextView meoiStyle;
		@Bind(R.id.meoi_price)
         TextView meoiPrice;
		@Bind(R.id.meoi_order_status_text)
         TextView meoi_order_status_text;
		@Bind(R.id.meoi_order_status)
         Button meoiOrderStatus;

		public MyEquipmentHolder(View view) {
			super(view);
		}
	}
}
