/*
 * Lists the user's shipping addresses in a recycler screen without paging, loading them through
 * the service layer and parsing the JSON text into entities. The add button and the empty-state
 * button both open the edit screen with request code 1. Results come back in onActivityResult,
 * where code 1 appends a new address and code 2 swaps in an edited one. Whenever a returned
 * address is marked default, the flag is first cleared on every listed address. The add button's
 * visibility follows whether the list has content.
 */
package com.lanlador.my.receivingaddress.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.receivingaddress.adapter.MyAddressAdapter;
import com.lanlador.my.receivingaddress.entity.ShippingAddressEntity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

/**
 * 我的收货地址
 */
@SuppressLint("InflateParams")
public class MyAddressActivity extends BaseRecyclerActivity<ShippingAddressEntity> {
    @BindView(R.id.mdl_add_new_address)
    Button mdl_add_new_address;

    @Override
    public BaseRecyclerAdapter<ShippingAddressEntity> getAdapter() {
        return new MyAddressAdapter(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_address_layout;
    }

    @Override
    public void getData(int code) {
        // Passes the base screen's callback and the request code on to the service.
        SFactory.getMyAttributeService().getMyAddress(callback, code);
    }

    @Override
    public ArrayList<ShippingAddressEntity> getList(int code, String text) {
        ArrayList<ShippingAddressEntity> list = GsonUtil.from(text, new TypeToken<ArrayList<ShippingAddressEntity>>() {
        });
        // When NullUtil reports no addresses, the bottom add button is hidden, leaving the
        // empty-state button as the way to add one.
        if (!NullUtil.isNotNull(list)) {
            mdl_add_new_address.setVisibility(View.GONE);
        } else {
            mdl_add_new_address.setVisibility(View.VISIBLE);
        }
        return list;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.my_address);
    }

    @Override
    public boolean isSupportLoadmore() {
        return false;
    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_no_shipping_address;
    }

    @Override
    public boolean isShowEmptyButton() {
        return true;
    }

    @Override
    public int getEmptyButtonTextId() {
        return R.string.title_my_add_address;
    }

    @Override
    public void onEmptyButtonClick() {
        super.onEmptyButtonClick();
        ActivityUtil.startActivityForResult(context, MyAddressEditActivity.class, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent, such as a cancelled edit, changes nothing.
        if (data != null) {
            if (requestCode == 1) {
                ShippingAddressEntity entity = data.getParcelableExtra("address");
                // Unmarks older defaults before inserting, so the returned address ends up as the
                // only default in the list.
                if (entity.isDefalse) {
                    for (ShippingAddressEntity shippingAddressEntity : getList()) {
                        if (shippingAddressEntity.isDefalse) {
                            shippingAddressEntity.isDefalse = false;
                        }
                    }
                }
                add(entity);
                // Adding the first address makes the list non-empty, so the add button is shown
                // again.
                if (!NullUtil.isNotNull(getList())) {
                    mdl_add_new_address.setVisibility(View.GONE);
                } else {
                    mdl_add_new_address.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 2) {
                ShippingAddressEntity entity = data.getParcelableExtra("address");
                if (entity.isDefalse) {
                    for (ShippingAddressEntity shippingAddressEntity : getList()) {
                        if (shippingAddressEntity.isDefalse) {
                            shippingAddressEntity.isDefalse = false;
                        }
                    }
                }
                // The first entry with the same id is removed so the edited address replaces it
                // instead of appearing twice.
                for (ShippingAddressEntity shippingAddressEntity : getList()) {
                    if (entity.id == shippingAddressEntity.id) {
                        remove(shippingAddressEntity);
                        break;
                    }
                }
                add(entity);
            }
        }
    }

    @OnClick(R.id.mdl_add_new_address)
    void addNewAddress() {
        // Uses the same request code as the empty-state button, so both paths land in the
        // new-address branch.
        ActivityUtil.startActivityForResult(context, MyAddressEditActivity.class, 1);
    }
}
