/*
 * Generated ButterKnife binder for the city club list that adds to the base refresh list binder.
 * bind first runs the base binding, then stores the no-club hint view and wires the recommend
 * button to the target's onClick. unbind clears the base fields and then noclub_hint.
 */
package com.lanlador.find.club.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity$$ViewBinder;

/** 一个城市的所有俱乐部 **/
public class ClubWideCityListActivity$$ViewBinder<T extends com.lanlador.find.club.activity.ClubWideCityListActivity>
		extends BaseRefreshLoadActivity$$ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Runs first so the base class's list views are bound before the fields added here.
		super.bind(finder, target,source);
		View view;
		view = finder.findRequiredView(source, R.id.noclub_hint, "field 'noclub_hint'");
		target.noclub_hint = finder.castView(view, R.id.noclub_hint,"field 'noclub_hint'");
		// Stored only long enough to attach the listener; the target gets the clicked view in p0.
		view = finder.findRequiredView(source, R.id.recommend_club,"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);
		// The recommend button's listener is not removed here.
		target.noclub_hint = null;
	}

}
