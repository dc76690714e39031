/*
 * Binds the pay-success screen. The card-name text view goes into its field, and two other views
 * are looked up by id only so that their clicks call the activity's onclik. The finder fails if
 * any of the three views is missing.
 */
package com.lanlador.find.clubreserve.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class ClubReserveExclusiveCardPaySuccessActivity$$ViewBinder<T extends ClubReserveExclusiveCardPaySuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.booking_hall_exclusive_cardName, "field 'booking_hall_exclusive_cardName'");
        target.booking_hall_exclusive_cardName = finder.castView(view, R.id.booking_hall_exclusive_cardName, "field 'booking_hall_exclusive_cardName'");

        view = finder.findRequiredView(source, R.id.booking_hall_send_money, "method 'onclik'");
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap runs onclik once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclik(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.booking_hall_looking_exclusive_card, "method 'onclik'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclik(p0);
            }
        });

    }

    /**
     * Only the field is cleared. The click listeners stay on their views, which are not held in
     * fields.
     */
    @Override
    public void unbind(T target) {
        target.booking_hall_exclusive_cardName = null;
    }
}
