/*
 * Connects a price row's radio button and text view to the holder's qcpi_cb and qcpi_tv fields,
 * each looked up by id and cast to the field's type, and unbind clears both fields. A missing view
 * makes the finder fail with the field named in its message.
 */
package com.lanlador.find.clubquiz.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class QuizPriceAdapter$BiddingPriceHolder$$ViewBinder<T extends QuizPriceAdapter.BiddingPriceHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.qcpi_cb, "field 'qcpi_cb'");
        target.qcpi_cb = finder.castView(view, R.id.qcpi_cb, "field 'qcpi_cb'");

        view = finder.findRequiredView(source, R.id.qcpi_tv, "field 'qcpi_tv'");
        target.qcpi_tv = finder.castView(view, R.id.qcpi_tv, "field 'qcpi_tv'");
    }

    @Override
    public void unbind(T target) {
        target.qcpi_cb = null;
        target.qcpi_tv = null;
    }
}
