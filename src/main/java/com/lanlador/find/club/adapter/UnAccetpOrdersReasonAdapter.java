package com.lanlador.find.club.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.lanlador.activity.R;
import com.lanlador.find.club.entity.UnAccetpOrdersReasonEntity;

/**
 * Rows of cancel reasons or refund methods, each with its text and a check mark that follows the
 * row's isSelect flag. The screen changes the flags and sets the list again to redraw.
 */
public class UnAccetpOrdersReasonAdapter extends BaseDyeAdapter<UnAccetpOrdersReasonEntity> {

    public UnAccetpOrdersReasonAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_unaccept_orders_reason_item;
    }

    @Override
    protected com.zalneto.android.core.base.holder.ViewHolder getHolder(View itemView) {
        return new UnAccetpOrdersReasonHolder(itemView);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.ViewHolder holder, int position, UnAccetpOrdersReasonEntity reason) {
        UnAccetpOrdersReasonHolder reasonHolder = (UnAccetpOrdersReasonHolder) holder;
        reasonHolder.reasonText.setText(reason.text);
        reasonHolder.reasonCheck.setImageResource(reason.isSelect ? R.drawable.check_pic_true : R.drawable.check_pic_false);
    }

    class UnAccetpOrdersReasonHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.unaccept_reason_text)
        TextView reasonText;
        @BindView(R.id.unaccept_reason_check)
        ImageView reasonCheck;

        public UnAccetpOrdersReasonHolder(View itemView) {
            super(itemView);
        }
    }
}
