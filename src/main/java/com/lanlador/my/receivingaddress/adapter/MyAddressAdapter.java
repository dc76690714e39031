/*
 * Shows the user's shipping addresses as a list, and each row can set or clear the default, open
 * the edit screen or delete the address. A row click stores the pending entity and position in
 * adapter fields, shows a progress dialog and calls the attribute service with service id 1 for
 * the default flag or 2 for a delete. The single callback built in the constructor reads those
 * fields when the reply arrives. Only the latest pending update and delete are stored, so a later
 * tap replaces an earlier one's record.
 */
package com.lanlador.my.receivingaddress.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.my.receivingaddress.activity.MyAddressActivity;
import com.lanlador.my.receivingaddress.activity.MyAddressEditActivity;
import com.lanlador.my.receivingaddress.entity.ShippingAddressEntity;
import com.lanlador.util.ActivityUtil;

public class MyAddressAdapter extends BaseRecyclerAdapter<ShippingAddressEntity> {

    /**
     * Built once by initCallback and shared by every row's requests; the serviceId in each reply
     * tells an update from a delete.
     */
    private RequestCallback callback;
    /**
     * Row index of the last default-flag toggle, passed back to set on success or failure.
     */
    private int updatePosition;
    /**
     * updateEntity is the entity whose flag was just toggled; deleteEntity is the one whose
     * removal is awaited.
     */
    private ShippingAddressEntity updateEntity,deleteEntity;

    public MyAddressAdapter(Context activity) {
        super(activity);
        // Must run before any row is bound, because every click handler passes callback to the
        // service.
        initCallback();
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_shipping_address_item;
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new MyAddressHolder(view);
    }

    class MyAddressHolder extends RecyclerViewHolder{
        @BindView(R.id.address_name)
        TextView address_name;
        @BindView(R.id.address_phone)
        TextView address_phone;
        @BindView(R.id.address_detailed_address)
        TextView address_detailed_address;
        @BindView(R.id.msai_is_default)
        CheckBox msai_is_default;
        @BindView(R.id.msai_edit)
        TextView msai_edit;
        @BindView(R.id.msai_delete)
        TextView msai_delete;
        public MyAddressHolder(View view) {
            super(view);
        }
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder1, int position, ShippingAddressEntity data) {
        MyAddressHolder holder = (MyAddressHolder) holder1;
        holder.address_name.setText(data.name);
        holder.address_phone.setText(data.phone);
        if(data.isDefalse){
            holder.msai_is_default.setChecked(true);
            holder.msai_is_default.setText(R.string.default_address);
            holder.msai_is_default.setTextColor(ContextCompat.getColor(context,R.color.text_orange));
        }else{
            holder.msai_is_default.setChecked(false);
            holder.msai_is_default.setText(R.string.set_as_default);
            holder.msai_is_default.setTextColor(ContextCompat.getColor(context,R.color.textColorPrimary));
        }
        // The four parts are joined with no separator: province "P", city "C", area "A" and
        // address "12 Road" give "PCA12 Road", and a null part prints as "null".
        holder.address_detailed_address.setText(data.province_name + data.city_name + data.area_name + data.address);
        holder.msai_is_default.setOnClickListener(v -> {
            // The flag is flipped before the request so the entity already holds the wanted state;
            // the callback keeps it on success and flips it back on failure.
            data.isDefalse = !data.isDefalse;
            this.updatePosition = position;
            this.updateEntity = data;
            showDialog();
            SFactory.getMyAttributeService().updateMyAddressEntity(callback,1,data);
        });
        holder.msai_edit.setOnClickListener(v -> {
            ActivityUtil.startActivityForResult(context, MyAddressEditActivity.class,2,data);
        });
        holder.msai_delete.setOnClickListener(v -> {
            DialogUtil.instanceMaterialDialog(context,true, context.getString(R.string.is_delte_address),(dialog, which) -> {
                // Only a confirmed dialog records the entity and sends the delete, with the id as
                // a string; cancelling changes nothing.
                if(which== DialogAction.POSITIVE){
                    this.deleteEntity = data;
                    showDialog();
                    SFactory.getMyAttributeService().delteMyAddress(callback,2,data.id+"");
                }
            });
        });
    }

    private void initCallback() {
        callback = new RequestCallback2(context) {
            @Override
            public void success(int serviceId, String data) {
                dissmissDialog();
                // 1: default flag updated, 2: address deleted
                switch (serviceId){
                    case 1: {
                        // When the row became the default, every flag is cleared first so at most
                        // one entity stays default, and the toggled one is set true again because
                        // the loop cleared it too. Example: A is default and B is tapped; B flips
                        // to true, the loop clears A and B, and B is restored.
                        if(updateEntity.isDefalse){
                            for(ShippingAddressEntity shippingAddressEntity:getList()){
                                if(shippingAddressEntity.isDefalse){
                                    shippingAddressEntity.isDefalse = false;
                                }
                            }
                            updateEntity.isDefalse = true;
                        }
                        set(updatePosition ,updateEntity);
                        break;
                    }
                    case 2:{
                        // The context must be a MyAddressActivity, or the cast below fails after
                        // the row is removed.
                        remove(deleteEntity);
                        ((MyAddressActivity)MyAddressAdapter.this.context).onRefresh();
                        break;
                    }
                }
            }

            @Override
            public void failure(int serviceId, String message) {
                // The progress dialog is dismissed on failure, and a failed default-flag update is
                // flipped back on the entity and its row.
                dissmissDialog();
                if(serviceId == 1){
                    updateEntity.isDefalse = !updateEntity.isDefalse;
                    set(updatePosition ,updateEntity);
                }
            }
        };
    }
}
