/*
 * Copies the three views of a recommended-app row into a RecommendAppHolder and clears them again.
 * bind finds each required view by id in source and casts it to the field's type, while unbind
 * nulls the same three fields so the holder no longer keeps the row's views.
 */
package com.lanlador.my.setting.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class RecommendAppAdapter$RecommendAppHolder$$ViewBinder<T extends RecommendAppAdapter.RecommendAppHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted text names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.img_app, "field 'img_app'");
        target.img_app = finder.castView(view, R.id.img_app, "field 'img_app'");
        view = finder.findRequiredView(source, R.id.tv_app_name, "field 'tv_app_name'");
        target.tv_app_name = finder.castView(view, R.id.tv_app_name, "field 'tv_app_name'");
        view = finder.findRequiredView(source, R.id.btn_download, "field 'btn_download'");
        target.btn_download = finder.castView(view, R.id.btn_download, "field 'btn_download'");
    }

    @Override public void unbind(T target) {
        target.img_app = null;
        target.tv_app_name = null;
        target.btn_download = null;
    }
}
