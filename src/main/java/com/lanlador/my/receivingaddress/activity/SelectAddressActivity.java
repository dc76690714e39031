/*
 * Lists the user's shipping addresses through BaseRecyclerActivity and returns the tapped one
 * under "address" with result code 1. Pages are loaded by getData, parsed by getList, and handled
 * after a refresh by onRefreshSuccess. The menu opens MyAddressEditActivity for request code 1.
 * Its result is added to the list, and if it is the default, the default flag is cleared on every
 * listed address first. The manager button opens MyAddressActivity and sets isRefresh so the list
 * reloads when this screen resumes. An empty result sets "addressIsNone" and hides the manager
 * row.
 */
package com.lanlador.my.receivingaddress.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.receivingaddress.adapter.SelectAddressAdapter;
import com.lanlador.my.receivingaddress.entity.ShippingAddressEntity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

public class SelectAddressActivity extends BaseRecyclerActivity<ShippingAddressEntity> {

    @BindView(R.id.msas_manager_rela) RelativeLayout msas_manager_rela;

    /**
     * Set on the first visit to the manager screen and never cleared, so from then on every resume
     * reloads the list.
     */
    private boolean isRefresh;

    @OnClick(R.id.msas_manager) void managerAddress(){
        isRefresh = true;
        ActivityUtil.startActivity(context, MyAddressActivity.class);
    }

    @Override protected void onResume() {
        super.onResume();
        if(isRefresh){
            onRefresh();
        }
    }

    @Override public BaseRecyclerAdapter<ShippingAddressEntity> getAdapter() {
        return new SelectAddressAdapter(context, this::onListItemClick);
    }

    @Override public void getData(int startRecord) {
        // startRecord is passed through for paging; the reply reaches getList through callback.
        SFactory.getMyAttributeService().getMyAddress(callback, startRecord);
    }

    @Override public ArrayList<ShippingAddressEntity> getList(int requestCode, String message) {
        ArrayList<ShippingAddressEntity> list = GsonUtil.from(message, new TypeToken<ArrayList<ShippingAddressEntity>>() {
        });
        // On a null or empty list, "addressIsNone" is set as the result, but the screen stays
        // open; a later item tap replaces that result.
        if (!NullUtil.isNotNull(list)) {
            Intent intent = new Intent();
            intent.putExtra("addressIsNone", true);
            setResult(1, intent);
        }
        return list;
    }

    @Override public void onRefreshSuccess() {
        super.onRefreshSuccess();
        if(!NullUtil.isNotNull(getList())){
            msas_manager_rela.setVisibility(View.GONE);
        }else{
            msas_manager_rela.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onListItemClick(int position) {
        try {
            // Waits 300 ms on the calling thread before building the result.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        ShippingAddressEntity addressEntity = getListItem(position);
        bundle.putParcelable("address", addressEntity);
        intent.putExtras(bundle);
        setResult(1, intent);
        finish();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the one onMenuItemClick uses, is handled; the editor's success
        // sends back the saved entity under "address".
        if(data != null && requestCode == 1){
            ShippingAddressEntity entity = data.getParcelableExtra("address");
            // Clears the flag on the listed addresses before adding, so at most one listed address
            // is marked default after a default is added.
            if(entity.isDefalse){
                for (ShippingAddressEntity addressEntity : getList()) {
                    if (addressEntity.isDefalse) {
                        addressEntity.isDefalse = false;
                    }
                }
            }
            add(entity);
        }
    }

    @Override public int getMenuTextRes() {
        return R.string.add_address_contact;
    }

    @Override public int getMenuIconRes() {
        return R.drawable.icon_add_black;
    }

    @Override public void onMenuItemClick() {
        super.onMenuItemClick();
        ActivityUtil.startActivityForResult(context, MyAddressEditActivity.class, 1);
    }

    @Override public int getContentViewId() {
        return R.layout.my_shipping_address_select;
    }

    @Override public String getTitleStr() {
        return getString(R.string.select_address);
    }

}
