/*
 * Lists voucher use records in a shared three-column text row layout. For the record at a
 * position, setView shows the description on the left, the money value in the center and the
 * creation date on the right. The date is reparsed from the full timestamp string, and a parse
 * failure leaves the right column empty instead of ending the bind.
 */
package com.lanlador.my.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.my.wallet.entity.VoucherUseRecordEntity;
import com.lanlador.util.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;

public class MyVoucherAdapter extends BaseDyeAdapter<VoucherUseRecordEntity> {

	public MyVoucherAdapter(Context context, ArrayList<VoucherUseRecordEntity> list){
		super(context,list);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.public_item_three_textview_match;
	}

	@Override
	protected Object getHolder(View v) {
		return new MyVoucherHolder(v);
	}

	@Override
	protected void setView(Object holder, int position) {
		// The cast holds because getHolder only returns MyVoucherHolder.
		MyVoucherHolder voucherHolder = (MyVoucherHolder) holder;
		VoucherUseRecordEntity voucherEntity = getListItem(position);
		voucherHolder.text_left.setText(voucherEntity.description);
		// Concatenating with an empty string yields a String through Java's string conversion. It
		// also stops setText(int), the resource-id overload, from being chosen if money is an int.
		voucherHolder.text_center.setText(voucherEntity.money+"");
		try {
			// Parses the full timestamp and keeps only the date part, dropping the time of day. On
			// a parse failure the exception is printed and text_right is cleared during this bind.
			voucherHolder.text_right.setText(DateUtil.getFormat(DateUtil.getParse(voucherEntity.create_date, "yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd"));
		} catch (ParseException e) {
			voucherHolder.text_right.setText("");
			e.printStackTrace();
		}
	}

	class MyVoucherHolder extends ViewHolder {
		@Bind(R.id.text_left)
         TextView text_left;
		@Bind(R.id.text_center)
         TextView text_center;
		@Bind(R.id.text_right)
         TextView text_right;

		public MyVoucherHolder(View view) {
			super(view);
		}
	}
}
