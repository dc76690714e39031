/*
 * Fills the goods rows of an equipment order detail from GoodsEntity items. It supplies
 * BaseDyeAdapter with a row layout id, a holder for each row view, and setView. setView copies the
 * image, name, style and formatted price of the item at a position into that holder.
 */
package com.lanlador.my.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.store.entity.GoodsEntity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.StringUtil;

public class MyEquipOrderGoodsAdapter extends BaseDyeAdapter<GoodsEntity> {

	@Override
	protected int getContentViewId() {
		return R.layout.my_equiporder_detail_goods_item;
	}

	@Override
	protected Object getHolder(View v) {
		return new MyEquipOrdersGoodsHolder(v);
	}

	@Override
	protected void setView(Object holder, int position) {
		// The cast holds because getHolder only ever returns MyEquipOrdersGoodsHolder.
		MyEquipOrdersGoodsHolder goodsHolder = (MyEquipOrdersGoodsHolder)holder;
		GoodsEntity goodsEntity = getListItem(position);
		GlideUtil.displayMobile(goodsHolder.meodgiImg,goodsEntity.imgUrl);
		goodsHolder.meodgiName.setText(goodsEntity.name);
		goodsHolder.meodgiStyle.setText(goodsEntity.style);
		goodsHolder.meodgiPrice.setText(StringUtil.formatPriceStr(goodsEntity.price));
	}

	/**
	 * Takes no list or context argument; the base is given null.
	 */
	protected MyEquipOrderGoodsAdapter(){
		super(null);
	}

	class MyEquipOrdersGoodsHolder extends ViewHolder {
		@Bind(R.id.meodgi_img)
         ImageView meodgiImg;
		@Bind(R.id.meodgi_name)
         TextView meodgiName;
		@Bind(R.id.meodgi_style)
         TextView meodgiStyle;
		@Bind(R.id.meodgi_price)
         TextView meodgiPrice;

		public MyEquipOrdersGoodsHolder(View view) {
			super(view);
		}
	}
}
