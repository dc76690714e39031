/*
 * Lets the user create a shipping address or edit one passed in, and sends it to the server.
 * initIntentData picks add or edit mode by whether an address entity came with the intent.
 * initView fills the form in edit mode or makes an empty entity in add mode. initData starts a
 * background thread that loads every province, town and area from the local city database into
 * parallel nested lists. Tapping the area label opens a three-level picker once loading has
 * finished, and the pick writes ids and names into the entity. Submit validates the form and sends
 * an add or update under request code 1. success then returns the entity under "address" with
 * result code 1 and closes the screen.
 */
package com.lanlador.my.receivingaddress.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.receivingaddress.entity.ShippingAddressEntity;
import com.lanlador.publics.city.db.util.CityAreaDbUtil;
import com.lanlador.publics.city.db.util.CityProvinceDbUtil;
import com.lanlador.publics.city.db.util.CityTownDbUtil;
import com.lanlador.publics.city.entity.CityAreaEntity;
import com.lanlador.publics.city.entity.CityProvinceEntity;
import com.lanlador.publics.city.entity.CityTownEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint("InflateParams") public class MyAddressEditActivity extends BaseActivity {

    @BindView(R.id.tbcwa_name) EditText tbcwa_name;
    @BindView(R.id.tbcwa_phone) EditText tbcwa_phone;
    @BindView(R.id.tbcwa_area) TextView tbcwa_area;
    @BindView(R.id.tbcwa_address) EditText tbcwa_address;
    @BindView(R.id.is_default) CheckBox is_default;

    /**
     * True only when no entity arrived with the intent; it chooses the title, how the form starts,
     * the add or update call, and whether success reads a new id.
     */
    private boolean isAdd;
    private ShippingAddressEntity entity;
    /**
     * Start positions for the picker; only getCityIndex sets them, and only in edit mode, so in
     * add mode the picker always opens at 0, 0, 0.
     */
    private int provinceIndex, townIndex, areaIndex;
    /**
     * Written by the loader thread and read on the UI thread, hence volatile; area taps do nothing
     * until it is true.
     */
    private volatile boolean isCityLoaded;

    /**
     * The six lists run in parallel: provinces.get(p) is named provinceStrs.get(p),
     * towns.get(p).get(t) is named townStrs.get(p).get(t), and areas.get(p).get(t).get(a) is named
     * areaStrs.get(p).get(t).get(a). The picker returns indices into the string lists, and the
     * listener reuses them on the entity lists.
     */
    private ArrayList<CityProvinceEntity> provinces = new ArrayList<>();
    private ArrayList<List<CityTownEntity>> towns = new ArrayList<>();
    private ArrayList<List<List<CityAreaEntity>>> areas = new ArrayList<>();
    private ArrayList<String> provinceStrs = new ArrayList<>();
    private ArrayList<ArrayList<String>> townStrs = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaStrs = new ArrayList<>();


    /**
     * One handler serves both the area label and the submit button, told apart by view id.
     */
    @OnClick({R.id.tbcwa_submit, R.id.tbcwa_area}) void submit(View view) {
        switch (view.getId()){
            case R.id.tbcwa_area:
                // The lists are still being filled until the loader thread sets the flag, so the
                // tap is ignored rather than showing partial data.
                if (!isCityLoaded) break;
                // Positions are recomputed from the entity's names on every open, so after a pick
                // the picker reopens at the newly chosen place.
                if (!isAdd){
                    getCityIndex();
                }
                OptionsPickerView<String> cityPicker = new OptionsPickerView<>(context);
                cityPicker.setPicker(provinceStrs, townStrs, areaStrs, true);
                cityPicker.setTitle(null, null, "常出没地");
                cityPicker.setCyclic(false);
                cityPicker.setTextSize(13);
                cityPicker.setOnoptionsSelectListener((options1, options2, options3) -> {

                    if (entity == null){
                        entity = new ShippingAddressEntity();
                    }

                    // Ids are read from the entity lists at the same indices as the names. The
                    // names are also kept on the entity, because getCityIndex matches by name the
                    // next time the picker opens.
                    entity.province = provinces.get(options1).id;
                    entity.city = towns.get(options1).get(options2).id;
                    entity.area = areas.get(options1).get(options2).get(options3).id;

                    String provinceName = provinceStrs.get(options1);
                    String townName = townStrs.get(options1).get(options2);
                    String areaName = areaStrs.get(options1).get(options2).get(options3);

                    // The label shows the three names joined with no separator; for example, "A" +
                    // "B" + "C" gives "ABC", the same form initView writes.
                    tbcwa_area.setText(provinceName + townName + areaName);

                    entity.province_name = provinceName;
                    entity.city_name = townName;
                    entity.area_name = areaName;
                });
                cityPicker.show();
                cityPicker.setSelectOptions(provinceIndex, townIndex, areaIndex);
                break;
            case R.id.tbcwa_submit:
                String name = tbcwa_name.getText().toString();
                String phone = tbcwa_phone.getText().toString();
                String address = tbcwa_address.getText().toString();
                String area = tbcwa_area.getText().toString();

                // The checks run in order, and only the first one that fails shows a toast;
                // nothing is sent until all of them pass.
                if (TextUtils.isEmpty(name)) {
                    SToast.showString(context, R.string.please_input_consignee_name);
                } else if (!StringUtil.checkPhoneNum(phone)) {
                    SToast.showString(context, R.string.tips_correct_phone_num);
                } else if (TextUtils.isEmpty(address)) {
                    SToast.showString(context, R.string.please_choice_consignee_address);
                } else if(TextUtils.isEmpty(area)){
                    SToast.showString(context, R.string.please_fill_in_the_correct_shipping_address);
                }else {
                    // Province, city and area were already written by the picker listener; the
                    // text fields and the checkbox are copied into the entity only here.
                    entity.userId = UserUtil.getUserId();
                    entity.name = name;
                    entity.phone = phone;
                    entity.address = address;
                    entity.isDefalse = is_default.isChecked();
                    if(isAdd){
                        // Request code 1 sends the reply to case 1 in success or failure.
                        SFactory.getMyAttributeService().addMyAddressEntity(callback, 1, entity);
                    }else{
                        SFactory.getMyAttributeService().updateMyAddressEntity(callback, 1, entity);
                    }
                }
                break;
        }
    }

    /**
     * Finds picker positions by matching names. A saved province missing from the local city data
     * opens the picker at its first place. If the saved city name is not a town of the
     * province, the area is looked up in the first town's list and then the second, when the
     * province has one. townIndex becomes 1 on a second-list lookup and 0 otherwise.
     */
    private void getCityIndex() {
        provinceIndex = provinceStrs.indexOf(entity.province_name);
        if (provinceIndex == -1) {
            provinceIndex = 0;
            return;
        }
        townIndex = townStrs.get(provinceIndex).indexOf(entity.city_name);
        if (townIndex == -1) {
            areaIndex = areaStrs.get(provinceIndex).get(0).indexOf(entity.area_name);
            if (areaIndex == -1 && areaStrs.get(provinceIndex).size() > 1) {
                areaIndex = areaStrs.get(provinceIndex).get(1).indexOf(entity.area_name);
                townIndex = 1;
            } else {
                townIndex = 0;
            }
        } else {
            // indexOf gives -1 when the saved area name is not in the list, and that value is
            // passed on to setSelectOptions unchanged.
            areaIndex = areaStrs.get(provinceIndex).get(townIndex).indexOf(entity.area_name);
        }
    }


    /**
     * Queries towns by each province's id and areas by each town's id, one database call per
     * province and per town.
     */
    private void getAllCityList() {
        new Thread(() -> {
            List<CityProvinceEntity> cityProvinces = CityProvinceDbUtil.getInstance().getCityProvinces();
            // provinces is filled before the loop, and the loop then walks it, so each appended
            // row lines up with one province.
            provinces.addAll(cityProvinces);
            for (CityProvinceEntity province : provinces) {
                provinceStrs.add(province.name);

                List<CityTownEntity> cityTowns = CityTownDbUtil.getInstance().getCityTowns(province.id);
                ArrayList<String> townStrList = new ArrayList<>();
                ArrayList<List<CityAreaEntity>> cityAreaObjList = new ArrayList<>();
                ArrayList<ArrayList<String>> cityAreaStrList = new ArrayList<>();

                for (CityTownEntity city : cityTowns) {
                    townStrList.add(city.name);

                    ArrayList<String> areaStrList = new ArrayList<>();
                    List<CityAreaEntity> cityAreas = CityAreaDbUtil.getInstance().getCityAreas(city.id);
                    for (CityAreaEntity cityArea : cityAreas) {
                        areaStrList.add(cityArea.name);
                    }

                    cityAreaStrList.add(areaStrList);
                    cityAreaObjList.add(cityAreas);
                }

                // All four lists get their row for this province in the same pass, which keeps
                // index p aligned across them.
                areas.add(cityAreaObjList);
                areaStrs.add(cityAreaStrList);
                towns.add(cityTowns);
                townStrs.add(townStrList);
            }
            // Set only after every province is appended, so the UI never reads the lists while
            // they are half built.
            isCityLoaded = true;
        }).start();
    }

    /**
     * In add mode the new record's id is read from the "id" field of the response JSON. In both
     * modes the entity goes back under "address" with result code 1, which
     * SelectAddressActivity.onActivityResult reads.
     */
    @Override public void success(int requestCode, String data) {
        super.success(requestCode, data);
        switch (requestCode){
            case 1:
                if(isAdd){
                    SToast.showString(context, R.string.add_shipping_address_success);
                    entity.id = GsonUtil.getLong(data, "id");
                }else{
                    SToast.showString(context, R.string.update_shipping_address_success);
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("address", entity);
                intent.putExtras(bundle);
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Override public void failure(int requestCode, String message) {
        super.failure(requestCode, message);
        switch (requestCode){
            case 1:
                // Shows the server's message as it is.
                SToast.showShort(context, message);
                break;
        }
    }

    @Override protected boolean isShouldHideInput() {
        return true;
    }

    @Override public int getContentViewId() {
        return R.layout.my_shipping_address_edit;
    }

    @Override public String getTitleStr() {
        return isAdd ? getString(R.string.title_my_add_address) : getString(R.string.title_my_update_address);
    }

    /**
     * isAdd is set only here: a missing entity means add mode, otherwise the passed entity is
     * edited in place.
     */
    @Override public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        entity = ActivityUtil.getParcelableEntity(context, ShippingAddressEntity.class);
        if(entity == null){
            isAdd = true;
        }
    }

    @Override public void initView() {
        super.initView();
        if(isAdd){
            // Add mode needs a non-null entity, because both the picker listener and submit write
            // into it; the default checkbox starts checked.
            entity = new ShippingAddressEntity();
            is_default.setChecked(true);
        }else{
            tbcwa_name.setText(entity.name);
            tbcwa_phone.setText(entity.phone);
            // The label is built from the three saved names in the same joined form the picker
            // listener produces.
            tbcwa_area.setText(String.format(Locale.getDefault(), "%s%s%s", entity.province_name, entity.city_name, entity.area_name));
            tbcwa_address.setText(entity.address);
            is_default.setChecked(entity.isDefalse);
            ShowUtil.setEditableToEnd(tbcwa_name);
        }
    }

    @Override public void initData() {
        super.initData();
        // The city lists load off the UI thread, and area taps are ignored until loading finishes.
        getAllCityList();
    }
}
