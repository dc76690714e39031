/*
 * Base RecyclerView holder that binds the ButterKnife-annotated view fields of subclasses to the
 * item view.
 */
package com.lanlador.base.holder;

import android.view.View;

import butterknife.ButterKnife;

public class RecyclerViewHolder extends com.zalneto.android.core.base.holder.RecyclerViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
