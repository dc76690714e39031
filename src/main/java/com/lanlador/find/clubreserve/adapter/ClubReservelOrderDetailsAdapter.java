/*
 * Provides an order-details list adapter on BaseDyeAdapter whose rows use
 * club_reserve_order_details_item. Each row view gets a holder from getHolder, and setView fills
 * that holder's fields by position. Four texts are set to empty strings, the price goes through
 * StringUtil.formatPriceStr, and the button shows the pay string resource.
 */
package com.lanlador.find.clubreserve.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;

public class ClubReservelOrderDetailsAdapter extends BaseDyeAdapter<Object> {

	protected ClubReservelOrderDetailsAdapter() {
		super(null);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.club_reserve_order_details_item;
	}

	@Override
	protected Object getHolder(View view) {
		return new BookingHallOrderDetailsHolder(view);
	}

	@Override
	protected void setView(Object object, final int position) {
		BookingHallOrderDetailsHolder holder = (BookingHallOrderDetailsHolder) object;
		holder.bhodi_order_name.setText("");
		holder.bhodi_order_booking_type.setText("");
		holder.bhodi_order_date.setText("");
		holder.bhodi_order_time.setText("");

		holder.bhodi_order_price.setText(StringUtil.formatPriceStr(""));
		// Label and visibility are set on every call, so a holder whose button was changed earlier
		// is reset to a visible pay button.
		holder.bhodi_order_booking_button_text.setText(ValuesUtil.getString(context, R.string.pay));
		holder.bhodi_order_booking_button_text.setVisibility(View.VISIBLE);

	}

	class BookingHallOrderDetailsHolder extends ViewHolder {
		@Bind(R.id.bhodi_order_name)
		TextView bhodi_order_name;
		@Bind(R.id.bhodi_order_booking_type)
		TextView bhodi_order_booking_type;
		@Bind(R.id.bhodi_order_date)
		TextView bhodi_order_date;
		@Bind(R.id.bhodi_order_time)
		TextView bhodi_order_time;
		@Bind(R.id.bhodi_order_booking_button_text)
		Button bhodi_order_booking_button_text;
		@Bind(R.id.bhodi_order_price)
		TextView bhodi_order_price;

		public BookingHallOrderDetailsHolder(View view) {
			super(view);
		}
	}

}
