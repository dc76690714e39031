package com.lanlador.find.club.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.find.club.entity.ClubTableTypeEntity;

import java.util.ArrayList;

/**
 * Strip of table types, used when a club has more than three. A type with subtypes stands for its
 * first subtype. The selected type is drawn orange, and tapping a type reports it through the
 * callback.
 */
public class ClubTablesAdapter extends BaseDyeAdapter<ClubTableTypeEntity> {
    /**
     * Id of the highlighted type. It starts at the id passed in and changes only on a tap.
     */
    private long selectId;
    private SCallBack<ClubTableTypeEntity> callBack;

    public ClubTablesAdapter(Context context, long selectId, ArrayList<ClubTableTypeEntity> list, SCallBack<ClubTableTypeEntity> callBack) {
        super(context, list);
        this.selectId = selectId;
        this.callBack = callBack;
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_textview_white_15;
    }

    @Override
    protected com.zalneto.android.core.base.holder.ViewHolder getHolder(View itemView) {
        return new ClubTablesHolder(itemView);
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.ViewHolder holder, final int position, final ClubTableTypeEntity tableType) {
        ClubTablesHolder clubTablesHolder = (ClubTablesHolder) holder;
        final ClubTableTypeEntity shown = NullUtil.isNotNull(tableType.tableTypes) ? tableType.tableTypes.get(0) : tableType;
        int paddingLR = DipUtil.dip2px(context, 10);
        clubTablesHolder.textWhite15.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DipUtil.dip2px(context, 30)));
        clubTablesHolder.textWhite15.setPadding(paddingLR, 0, paddingLR, 0);
        clubTablesHolder.textWhite15.setGravity(Gravity.CENTER);
        clubTablesHolder.textWhite15.setTextSize(13);
        if (selectId == shown.id) {
            clubTablesHolder.textWhite15.setTextColor(ContextCompat.getColor(context, R.color.orange));
        } else {
            clubTablesHolder.textWhite15.setTextColor(ContextCompat.getColor(context, com.lanlador.activity.R.color.textColorPrimaryDark));
        }
        clubTablesHolder.textWhite15.setText(shown.typeName);
        clubTablesHolder.textWhite15.setOnClickListener(v -> {
            // The whole list is redrawn so the previously selected type loses its orange colour,
            // and then the callback runs.
            selectId = shown.id;
            notifyDataSetChanged();
            callBack.onCallBack(shown);
        });
    }

    class ClubTablesHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.textColorPrimary_15)
        TextView textWhite15;
        public ClubTablesHolder(View itemView) {
            super(itemView);
        }
    }
}
