/*
 * Binds the activity's views and click handlers after the parent binder has bound the inherited
 * ones. Each view is looked up by id in the source and, where the activity has a field for it,
 * stored on the target, cast to the field's type. Six ids get a debouncing click listener that
 * forwards to the target's single onClick, which tells the views apart by id. unbind runs the
 * parent's unbind and then nulls the six fields set here, so those fields are only usable between
 * bind and unbind.
 */
package com.lanlador.find.activities.oneyuan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class OneYuanWideCityClubListActivity$$ViewBinder<T extends com.lanlador.find.activities.oneyuan.activity.OneYuanWideCityClubListActivity>
        extends com.lanlador.base.activity.BaseRefreshLoadActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent bind runs first so the inherited refresh/load views are in place before this
        // activity's own fields are filled.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with an error naming the quoted field when the layout lacks this
        // id, so a missing view shows up at bind time rather than as a later null.
        view = finder.findRequiredView(source, R.id.cityname_text, "field 'cityname_text'");
        target.cityname_text = finder.castView(view, R.id.cityname_text, "field 'cityname_text'");
        view = finder.findRequiredView(source, R.id.city_area, "field 'city_area'");
        target.city_area = finder.castView(view, R.id.city_area, "field 'city_area'");
        view = finder.findRequiredView(source, R.id.club_order_type, "field 'club_order_type'");
        target.club_order_type = finder.castView(view, R.id.club_order_type, "field 'club_order_type'");
        view = finder.findRequiredView(source, R.id.navigation_line, "field 'navigation_line'");
        // navigation_line is declared as a plain View, so it is stored without a cast.
        target.navigation_line = view;
        // btn_top is both a field and a click source, so the same looked-up view is stored and
        // then given a listener.
        view = finder.findRequiredView(source, R.id.btn_top, "field 'btn_top' and method 'onClick'");
        target.btn_top = finder.castView(view, R.id.btn_top, "field 'btn_top'");
        // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick, so
        // one tap reaches onClick once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.noclub_hint, "field 'noclub_hint'");
        target.noclub_hint = finder.castView(view, R.id.noclub_hint, "field 'noclub_hint'");
        // The remaining ids have no field on the activity and are only looked up to attach the
        // click listener.
        view = finder.findRequiredView(source, R.id.activities_city_selectcity, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.city_area_rela, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.club_order_type_rela, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.activities_pay, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.recommend_club, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listeners stay on the views.
        super.unbind(target);

        target.cityname_text = null;
        target.city_area = null;
        target.club_order_type = null;
        target.navigation_line = null;
        target.btn_top = null;
        target.noclub_hint = null;
    }
}
