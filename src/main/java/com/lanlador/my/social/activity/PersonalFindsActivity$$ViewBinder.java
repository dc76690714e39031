/*
 * Binds PersonalFindsActivity's title TextView on top of the views the base refresh-load binder
 * handles, and nulls it again on unbind.
 */
package com.lanlador.my.social.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity$$ViewBinder;

public class PersonalFindsActivity$$ViewBinder<T extends PersonalFindsActivity> extends BaseRefreshLoadActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Delegating to the base binder binds the inherited refresh-load fields as well. unbind
        // likewise delegates before clearing tv_funTitle.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.tv_funTitle, "field 'tv_funTitle'");
        target.tv_funTitle = finder.castView(view, R.id.tv_funTitle, "field 'tv_funTitle'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);
        target.tv_funTitle = null;
    }
}
