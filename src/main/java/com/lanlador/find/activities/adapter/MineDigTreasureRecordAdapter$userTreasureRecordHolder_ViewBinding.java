/*
 * Connects a userTreasureRecordHolder to one record row and releases it again. The constructor
 * finds the row container and the description, date and club-name texts by id within the row's
 * root view, casting each one and failing fast if any is missing; unbind nulls them all.
 */
package com.lanlador.find.activities.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MineDigTreasureRecordAdapter$userTreasureRecordHolder_ViewBinding implements Unbinder {
	private MineDigTreasureRecordAdapter.userTreasureRecordHolder target;

	@UiThread
	public MineDigTreasureRecordAdapter$userTreasureRecordHolder_ViewBinding(MineDigTreasureRecordAdapter.userTreasureRecordHolder target,
			View source) {
		this.target = target;

		target.content_view = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'content_view'", LinearLayout.class);
		target.treasure_desc = Utils.findRequiredViewAsType(source, R.id.treasure_desc, "field 'treasure_desc'", TextView.class);
		target.treasure_create_date = Utils.findRequiredViewAsType(source, R.id.treasure_create_date, "field 'treasure_create_date'", TextView.class);
		target.treasure_club_name = Utils.findRequiredViewAsType(source, R.id.treasure_club_name, "field 'treasure_club_name'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MineDigTreasureRecordAdapter.userTreasureRecordHolder target = this.target;
		// Because the target is cleared just below, a second unbind on the same binding throws
		// here instead of repeating the clearing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.content_view = null;
		target.treasure_desc = null;
		target.treasure_create_date = null;
		target.treasure_club_name = null;
	}
}
