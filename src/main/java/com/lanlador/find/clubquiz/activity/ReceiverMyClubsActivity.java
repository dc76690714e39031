/*
 * Collects a delivery address for the user's own quiz win and creates a postage order for it. The
 * default address (ONE) fills the form. Submit either saves a changed address (SIX) or goes
 * straight to the express fee (TWO). The fee answer stores the postage and creates the postage
 * order (FOUR) for auctionRecordId. A returned order number opens PayQuizPostageActivity with the
 * postage, and the entity field carries the address through every step.
 */
package com.lanlador.find.clubquiz.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.personal.activity.PersonalSelectProvinceActivity;
import com.lanlador.my.receivingaddress.entity.MyAddressEntity;
import com.lanlador.publics.resultjson.RequestFailure;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

/**
 * 选择收货地址
 */
@SuppressLint("InflateParams")
public class ReceiverMyClubsActivity extends BaseActivity {

    @Bind(R.id.tbcwa_name)EditText tbcwa_name;
    @Bind(R.id.tbcwa_phone) EditText tbcwa_phone;
    @Bind(R.id.tbcwa_area) TextView tbcwa_area;
    @Bind(R.id.tbcwa_address)EditText tbcwa_address;

    /**
     * area is the joined names from the default address and is used to detect an edited area.
     * postagePrice is set at TWO and passed on at FOUR.
     */
    private String area,postagePrice;
    private MyAddressEntity entity;
    /**
     * Filled from the intent in getTitleName and sent with the postage order.
     */
    private String auctionRecordId;

    @Override
    public void initView() {
        super.initView();
        SFactory.getMyAttributeService().getDefaultReceiverAddress(callback, ONE);
    }

    @OnClick({R.id.tbcwa_area,R.id.tbcwa_submit})
    void submit(View view){
        switch (view.getId()){
            case R.id.tbcwa_area:
                ActivityUtil.startActivityForResult(context, PersonalSelectProvinceActivity.class, SEVEN);
                break;
            case R.id.tbcwa_submit:
                // Submit acts only once entity exists, either from the default address or an area
                // pick. Otherwise the click does nothing and no progress is shown.
                if(entity!=null){
                    showProgress();
                    final String name=tbcwa_name.getText().toString();
                    final String phone=tbcwa_phone.getText().toString();
                    final String address=tbcwa_address.getText().toString();
                    final String tbcwa_area_text=tbcwa_area.getText().toString();
                    if(NullUtil.isNotNull(entity)){
                        // If every field matches the loaded address, it goes straight to the fee.
                        // A changed name, for example, saves a new address first through SIX.
                        if(!name.equals(entity.name)||!phone.equals(entity.phone)||!address.equals(entity.address)||!tbcwa_area_text.equals(area))
                            AddAddress(name,phone,address,tbcwa_area_text);
                        else{
                            // Without a bound phone, the progress is dismissed and nothing is
                            // sent.
                            if(UserUtil.isBindPhone(context))
                                SFactory.getThreeRitesService().getExpressFee(callback, TWO, entity.province);
                            else
                                dismissProgress();
                        }
                  }else
                       AddAddress(name,phone,address,tbcwa_area_text);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(data!=null){
            switch (resultCode){
                case SEVEN:
                    if(entity==null)
                        entity=new MyAddressEntity();
                    entity.province = data.getStringExtra("province");
                    entity.city = data.getStringExtra("city");
                    entity.area = data.getStringExtra("zone");
                    tbcwa_area.setText(data.getStringExtra("address"));
                    break;
            }
        }
    }

    /**
     * The local entity shadows the field. Typed text fills it, while the province, city and area
     * codes are copied from this.entity, the loaded or picked address.
     */
    private void AddAddress(String name, String phone, String address, String qcrfc_area_text) {
        MyAddressEntity entity=new MyAddressEntity();
        if (NullUtil.isNotNull(name)&&NullUtil.isNotNull(phone)&&NullUtil.isNotNull(address)&&NullUtil.isNotNull(qcrfc_area_text)){
            entity.userId=UserUtil.getUserId();
            entity.name=name;
            entity.phone=phone;
            entity.address=address;
            entity.isDefalse=false;
            entity.province=this.entity.province;
            entity.area=this.entity.area;
            entity.city=this.entity.city;
            SFactory.getMyAttributeService().addMyAddressEntity(callback, SIX, entity);
        }else{
            dismissProgress();
            SToast.showShort(context, getString(R.string.please_fill_in_the_correct_shipping_address));
        }
    }

    @Override
    public void success(int requestCode, String result) {
        super.success(requestCode, result);
        switch (requestCode){
            case ONE:
                // Parsing can yield null, in which case the form keeps its contents. Appending ""
                // shows a null field as the text "null".
                entity=GsonUtil.from(result,MyAddressEntity.class);
                if(entity!=null){
                    tbcwa_name.setText(entity.name + "");
                    tbcwa_phone.setText(entity.phone + "");
                    tbcwa_address.setText(entity.address + "");
                    area = entity.province_name + entity.city_name + entity.area_name;
                    tbcwa_area.setText(area);
                }
                break;
            case TWO:
                // The order is created with the auction record and the current entity's id, both
                // turned into text by concatenation.
                SingleResult<String> result1 = GsonUtil.from(result, new TypeToken<SingleResult<String>>(){});
                postagePrice=result1.value;//邮费
                SFactory.getThreeRitesService().createExprefeeOrder(callback,FOUR,auctionRecordId + "",entity.id + "");
                break;
            case FOUR:
                SingleResult<String> re = GsonUtil.from(result, new TypeToken<SingleResult<String>>() {});
                String rt = re.value;
                if(NullUtil.isNotNull(rt)){
                    // Only a non-empty order number opens payment; otherwise a toast reports it.
                    Intent intent = new Intent(context,PayQuizPostageActivity.class);
                    intent.putExtra("postagePrice", postagePrice);
                    intent.putExtra("orderNo",rt + "");
                    startActivity(intent);
                }else
                    SToast.showShort(context,ValuesUtil.getString(context,R.string.pay_orderno_is_null));
                break;
            case SIX:
                // A null parse result is replaced with a fresh entity so the fee request below
                // still runs.
                entity=GsonUtil.from(result,MyAddressEntity.class);
                if(entity==null)
                    entity=new MyAddressEntity();
                SFactory.getThreeRitesService().getExpressFee(callback,TWO,entity.province);
                break;
        }
    }
    @Override
    public void failure(int requestCode, String result) {
        super.failure(requestCode, result);
        // Each code reports differently: ONE toasts the raw result, TWO a generic failure, and
        // FOUR the parsed message. SIX has no case, so a failed save shows nothing here.
        switch (requestCode){
            case ONE:
                SToast.showShort(context,result);
                break;
            case TWO:
                SToast.operateFailure(context);
                break;
            case FOUR:
                RequestFailure failure=GsonUtil.from(result,RequestFailure.class);
                SToast.showShort(context,failure.message+"");
                break;
        }
    }

    @Override
    protected String getTitleName() {
        // auctionRecordId is read from the intent here as a side effect of building the title. It
        // is later used by the postage order at TWO.
        auctionRecordId = getIntent().getStringExtra("auctionRecordId");
        return ValuesUtil.getString(context, R.string.title_my_write_address);
    }
    @Override
    public int getContentViewId() {
        return R.layout.my_receipt_address;
    }
}
