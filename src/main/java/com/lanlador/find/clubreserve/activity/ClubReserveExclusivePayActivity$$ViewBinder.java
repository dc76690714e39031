/*
 * Binds the order-confirmation screen's seven views into the activity's fields: the order name,
 * price and balance texts, two check boxes, the amount-due text and the payment layout. Each view
 * is looked up by id through the finder, which fails on a missing view and names the field in its
 * message, and is then cast to the field's type. Both check boxes also get a click listener that
 * forwards to the activity's onclick, which reads their checked state.
 */
package com.lanlador.find.clubreserve.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class ClubReserveExclusivePayActivity$$ViewBinder<T extends ClubReserveExclusivePayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bhep_booking_order_name, "field 'bhep_booking_order_name'");
        target.bhep_booking_order_name = finder.castView(view, R.id.bhep_booking_order_name, "field 'bhep_booking_order_name'");

        view = finder.findRequiredView(source, R.id.bhep_booking_order_price, "field 'bhep_booking_order_price'");
        target.bhep_booking_order_price = finder.castView(view, R.id.bhep_booking_order_price, "field 'bhep_booking_order_price'");

        view = finder.findRequiredView(source, R.id.bhep_booking_account_price, "field 'bhep_booking_account_price'");
        target.bhep_booking_account_price = finder.castView(view, R.id.bhep_booking_account_price, "field 'bhep_booking_account_price'");

        // A check box flips its checked state before its click listener runs, so onclick sees the
        // new state.
        view = finder.findRequiredView(source, R.id.bhep_booking_account_check, "field 'bhep_booking_account_check' and method 'onclick'");
        target.bhep_booking_account_check = finder.castView(view, R.id.bhep_booking_account_check, "field 'bhep_booking_account_check'");
        // The debouncing listener ignores a click that closely follows another, so a quick double
        // tap does not run onclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.bhep_booking_money_check, "field 'bhep_booking_money_check' and method 'onclick'");
        target.bhep_booking_money_check = finder.castView(view, R.id.bhep_booking_money_check, "field 'bhep_booking_money_check'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.bhep_booking_account_need_price, "field 'bhep_booking_account_need_price'");
        target.bhep_booking_account_need_price = finder.castView(view, R.id.bhep_booking_account_need_price, "field 'bhep_booking_account_need_price'");

        // Held as a RelativeLayout so that initData can set its visibility.
        view = finder.findRequiredView(source, R.id.bhep_money_layout, "field 'bhep_money_layout'");
        target.bhep_money_layout = finder.castView(view, R.id.bhep_money_layout, "field 'bhep_money_layout'");
    }

    /**
     * Clears every field bound above. The click listeners stay on the check boxes.
     */
    @Override
    public void unbind(T target) {
        target.bhep_booking_order_name = null;
        target.bhep_booking_order_price = null;
        target.bhep_booking_account_price = null;
        target.bhep_booking_account_check = null;
        target.bhep_booking_money_check = null;
        target.bhep_booking_account_need_price = null;
        target.bhep_money_layout = null;
    }
}
