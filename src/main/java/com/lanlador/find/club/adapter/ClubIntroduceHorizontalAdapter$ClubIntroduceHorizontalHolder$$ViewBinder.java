/*
 * Generated ButterKnife binder: bind finds R.id.image under source, failing with an error naming
 * the field when it is absent, and casts it into the holder's image field; unbind clears that
 * field.
 */
package com.lanlador.find.club.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class ClubIntroduceHorizontalAdapter$ClubIntroduceHorizontalHolder$$ViewBinder<T extends ClubIntroduceHorizontalAdapter.ClubIntroduceHorizontalHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
    }

    @Override
    public void unbind(T target) {
        target.image = null;
    }
}
