/*
 * Refreshable list screen for membership-card records. It gives the base activity its adapter,
 * title and layout, and hooks for fetching data, turning a response into items and handling item
 * clicks.
 */
package com.lanlador.find.clubreserve.activity;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.clubreserve.adapter.ClubReserveExclusiveDetailsAdapter;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class ClubReserveExclusiveDetailsActivity extends BaseRefreshLoadActivity<Object> {
    @Override
    protected BaseDyeAdapter<Object> getAdapter() {
        // The adapter is built over the inherited list field, so items put into that list are what
        // it shows.
        return new ClubReserveExclusiveDetailsAdapter(context, list);
    }

    @Override
    protected void getData(int getAction) {

    }

    @Override
    protected void onPullItemClick(int position) {

    }

    @Override
    protected ArrayList<Object> getList(int getAction, String totalField) {
        // Returns null for every action and field name, so this screen builds no items from a
        // response.
        return null;
    }

    @Override
    public String getTitleName() {
        return ValuesUtil.getString(context, R.string.booking_hall_exlusive_card_records);
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_reserve_exclusive_details;
    }
}
