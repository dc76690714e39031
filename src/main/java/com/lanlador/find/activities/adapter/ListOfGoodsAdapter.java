/*
 * Binds each product to a card showing a cover image sized from the screen width, a collect icon,
 * plain tag labels, a flow of privilege labels, and the name, summary, price and struck-through
 * cost price. The collect icon sends the tapped product to the activity through the SCallBack
 * passed to the constructor, wrapped with the code 1. setView resets every part of a reused row,
 * clearing old tags and showing or hiding the cost price, so nothing from the previous product
 * carries over.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.activities.entity.AdapterToActivityEntity;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.find.store.entity.ProductPrivilegeEntity;
import com.lanlador.find.store.entity.ProductTagEntity;
import com.view.flowlayout.FlowLayout;
import com.view.flowlayout.TagAdapter;
import com.view.flowlayout.TagFlowLayout;

public class ListOfGoodsAdapter extends BaseRecyclerAdapter<ProductEntity> {

	/**
	 * imgwith is 49.3% of the screen width and imgHeight is 0.956 of that, so a 1080 px screen
	 * gives 532 by 508. tagSpace is 5 dp converted to pixels and is used as the gap after each
	 * privilege label.
	 */
	private int imgwith, imgHeight, tagSpace;
	/**
	 * Holds the holder of the most recently bound row; the privilege TagAdapter built in setView
	 * reads this field when it inflates its labels.
	 */
	private ListOfGoodsViewHolder holder;
	private SCallBack<AdapterToActivityEntity> sCallBack;

	public ListOfGoodsAdapter(Context context, SCallBack<AdapterToActivityEntity> sCallBack) {
		super(context);
		imgwith = (int) (ScreenUtil.getScreenWidth(context) * 0.493);
		imgHeight = (int) (imgwith * 0.956);
		this.sCallBack = sCallBack;
		this.tagSpace = DipUtil.dip2px(context, 5.0F);
	}

	@Override
	public boolean isSetRippleBg() {
		return false;
	}

	@Override
	protected int getContentViewId() {
		return R.layout.item_listofgoods;
	}

	@Override
	protected RecyclerViewHolder getHolder(View view) {
		return new ListOfGoodsViewHolder(view);
	}

	@Override
	protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder baseHolder, final int position, ProductEntity item) {
		holder = (ListOfGoodsViewHolder) baseHolder;
		RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(imgwith, imgHeight);
		holder.itemListgoodImg.setLayoutParams(imgParams);
		GlideUtil.displaySmall(holder.itemListgoodImg, item.coverImgUrl, R.drawable.img_defalut_370_354);

		if (item.isCollected == 0) {
			holder.itemListgoodColloct.setImageResource(R.drawable.icon_collection_frame_black);
		} else {
			holder.itemListgoodColloct.setImageResource(R.drawable.iocn_collection_orange_full);
		}
		// The listener uses the position captured at bind time to fetch the product from the list.
		holder.itemListgoodColloct.setOnClickListener(v -> {
			sCallBack.onCallBack(new AdapterToActivityEntity(1, getList().get(position)));
		});
		// Old tag labels are removed first; otherwise a reused row would keep the previous
		// product's tags and add the new ones after them.
		holder.item_listgood_tag_layout.removeAllViews();
		if (NullUtil.isNotNull(item.tags)) {
			for (ProductTagEntity tag : item.tags) {
				View view = LayoutInflater.from(context).inflate(R.layout.item_product_tag, null);
				TextView bg = (TextView) view.findViewById(R.id.item_product_tag_tv);
				bg.setText(tag.name);
				holder.item_listgood_tag_layout.addView(view);
			}
		}

		// When there are privileges, a new TagAdapter replaces the previous one. When there are
		// none, the flow layout is emptied so labels from the product last bound here disappear.
		if (NullUtil.isNotNull(item.privileges)) {
			TagAdapter<ProductPrivilegeEntity> tagAdapter = new TagAdapter<ProductPrivilegeEntity>(item.privileges) {
				@Override
				public View getView(FlowLayout parent, int position, ProductPrivilegeEntity proLabelList) {
					TextView like = (TextView) LayoutInflater.from(context).inflate(R.layout.flow_tag_item_like_layout, holder.item_listgood_hlv, false);
					ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) like.getLayoutParams();
					layoutParams.setMargins(0, 0, tagSpace, tagSpace);
					like.setLayoutParams(layoutParams);
					like.setText(proLabelList.description);
					return like;
				}
			};
			holder.item_listgood_hlv.setAdapter(tagAdapter);
		} else {
			holder.item_listgood_hlv.removeAllViews();
		}
		holder.itemListgoodName.setText(item.name);
		holder.itemListgoodSort.setText(item.epitome);
		holder.itemListgoodPrice.setText(StringUtil.formatPriceStr(item.price));
		// Only a positive costPrice is shown; zero or below hides the view with GONE so it takes
		// no space. setFlags replaces all paint flags with anti-aliasing plus strike-through.
		if (item.costPrice > 0) {
			holder.itemListgoodCostPrice.setVisibility(View.VISIBLE);
			holder.itemListgoodCostPrice.setText(StringUtil.formatPriceStr(item.costPrice));
			holder.itemListgoodCostPrice.getPaint().setAntiAlias(true);
			holder.itemListgoodCostPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
		} else {
			holder.itemListgoodCostPrice.setVisibility(View.GONE);
		}
	}

	class ListOfGoodsViewHolder extends RecyclerViewHolder {

		@BindView(R.id.item_listgood_img)
		ImageView itemListgoodImg;
		@BindView(R.id.item_listgood_hlv)
		TagFlowLayout item_listgood_hlv;
		@BindView(R.id.item_listgood_tag_layout)
		LinearLayout item_listgood_tag_layout;
		@BindView(R.id.item_listgood_colloct)
		ImageView itemListgoodColloct;
		@BindView(R.id.item_listgood_name)
		TextView itemListgoodName;
		@BindView(R.id.item_listgood_sort)
		TextView itemListgoodSort;
		@BindView(R.id.item_listgood_price)
		TextView itemListgoodPrice;
		@BindView(R.id.item_listgood_costprice)
		TextView itemListgoodCostPrice;

		public ListOfGoodsViewHolder(View itemView) {
			super(itemView);
		}
	}
}
