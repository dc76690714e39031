/*
 * Base list holder that binds the ButterKnife-annotated view fields of subclasses to the given
 * view.
 */
package com.lanlador.base.holder;

import android.view.View;

import butterknife.ButterKnife;

public class ViewHolder extends com.zalneto.android.core.base.holder.ViewHolder {
    public ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
