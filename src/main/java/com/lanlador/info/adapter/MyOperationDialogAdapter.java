/*
 * Shows a list of plain strings, one per row, using the core library layout
 * public_textview_gray_15, and supplies ripple_dialog_item_bg to the base adapter through
 * setRippleBg. The base adapter inflates the layout, wraps it in OperationHolder and calls
 * setView, which only sets the row text; the adapter keeps no other state.
 */
package com.lanlador.info.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;

public class MyOperationDialogAdapter extends BaseDyeAdapter<String> {

    public MyOperationDialogAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_textview_gray_15;
    }

    @Override
    protected ViewHolder getHolder(View convertView) {
        return new OperationHolder(convertView);
    }

    @Override
    public int setRippleBg() {
        return R.drawable.ripple_dialog_item_bg;
    }

    @Override
    protected void setView(ViewHolder convertHolder, int position, String data) {
        // The cast holds because getHolder always returns an OperationHolder.
        OperationHolder holder = (OperationHolder) convertHolder;
        holder.textview.setText(data);
    }

    /**
     * textview is package-private so the binding class can set it. Its id comes from the core
     * library's R, the same R that supplies the layout.
     */
    class OperationHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.textview)
        TextView textview;

        public OperationHolder(View itemView) {
            super(itemView);
        }
    }
}
