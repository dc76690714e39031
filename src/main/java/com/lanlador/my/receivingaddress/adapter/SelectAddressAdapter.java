/*
 * Lists shipping addresses so the user can pick one. Each row shows the name, the phone, a default
 * label and the joined address. Tapping a row shows its selection image and reports its position
 * to the SCallBack given at construction. The adapter itself keeps no record of the chosen row, so
 * the callback's owner decides what the position means.
 */
package com.lanlador.my.receivingaddress.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBack;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.my.receivingaddress.entity.ShippingAddressEntity;

public class SelectAddressAdapter extends BaseRecyclerAdapter<ShippingAddressEntity> {

    /**
     * Receives the position of a tapped row; set once in the constructor and used by every row.
     */
    private SCallBack<Integer> callback;

    public SelectAddressAdapter(Context activity, SCallBack<Integer> callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    public int getContentViewId() {
        return R.layout.select_shipping_address_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new SelectAddressHolder(view);
    }

    class SelectAddressHolder extends RecyclerViewHolder{
        @BindView(R.id.ssai_name)
        TextView ssaiName;
        @BindView(R.id.ssai_phone)
        TextView ssaiPhone;
        @BindView(R.id.ssai_is_default)
        TextView ssaiIsDefault;
        @BindView(R.id.ssai_detail)
        TextView ssaiDetail;
        @BindView(R.id.ssai_is_selected)
        ImageView ssaiIsSelected;
        @BindView(R.id.ssai_linea)
        LinearLayout ssai_linea;
        SelectAddressHolder(View view) {
            super(view);
        }
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder1, int position, ShippingAddressEntity data) {
        SelectAddressHolder holder = (SelectAddressHolder) holder1;
        holder.ssaiName.setText(data.name);
        holder.ssaiPhone.setText(data.phone);
        // GONE removes the label from layout, so rows that are not the default leave no empty
        // space for it.
        if(data.isDefalse){
            holder.ssaiIsDefault.setVisibility(View.VISIBLE);
        }else{
            holder.ssaiIsDefault.setVisibility(View.GONE);
        }
        holder.ssaiDetail.setText(data.province_name+data.city_name+data.area_name+data.address);
        holder.ssai_linea.setOnClickListener(v -> {
            // The position passed on is the one captured when this row was bound.
            holder.ssaiIsSelected.setVisibility(View.VISIBLE);
            callback.onCallBack(position);
        });
    }
}
