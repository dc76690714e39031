/*
 * Lets a user who accepted a quiz bet confirm a delivery address, pick a style from an image grid
 * and turn that into an order before paying postage. On start it requests the default address
 * (ONE) and the style images (FIVE), and both answers return through success under their request
 * code. Submitting either saves an edited address (SIX) or goes straight to the express fee for
 * the province (TWO). The fee answer creates the order (FOUR), and the returned order number opens
 * the payment screen with the extras read from the incoming intent. addressEntity, area and the
 * adapter's selected index carry state between these steps.
 */
package com.lanlador.find.clubquiz.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.clubquiz.adapter.ClubsStyleAdapter;
import com.lanlador.find.clubquiz.entity.BiddingImageEntity;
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
import com.view.gridview.SocGridView;

import java.util.ArrayList;

/****
 * 竞猜下注
 *用户接受竞猜下注，默认地址，选择鸡头，提交订单，支付 运费
 *
 */
public class ReceiverFriendClubsActivity extends BaseActivity {

    @Bind(R.id.bidding_clubs_image_grid) SocGridView bidding_clubs_image_grid;
    @Bind(R.id.qcrfc_name)TextView qcrfc_name;
    @Bind(R.id.qcrfc_phone)TextView qcrfc_phone;
    @Bind(R.id.qcrfc_area)TextView qcrfc_area;
    @Bind(R.id.qcrfc_address)TextView qcrfc_address;

    /**
     * Kept in the same order the adapter shows it, so the adapter's selected index picks the image
     * code sent with the order and the name passed to payment.
     */
    private ArrayList<BiddingImageEntity> images;
    private ClubsStyleAdapter clubsStyleAdapter;
    private MyAddressEntity addressEntity;
    /**
     * area is the province, city and area names joined when the default address loads, and submit
     * compares the area text against it to detect a change.
     */
    private String area,auctionRecordId,postagePrice,nickName,auctionValue;

    @Override
    public void initView() {
        super.initView();
        // This request and the image request in initData share one callback and are told apart in
        // success only by request code.
        SFactory.getMyAttributeService().getDefaultReceiverAddress(callback,ONE);
    }

    @Override
    public void initData() {
        super.initData();
        showProgress();
        // These extras are the ones the hint screen puts on its intent. auctionRecordId goes into
        // the order request, and the other two are only passed on to the payment screen.
        auctionRecordId=getIntent().getStringExtra("auctionRecordId");
        auctionValue=getIntent().getStringExtra("auctionValue");
        nickName=getIntent().getStringExtra("nickName");
        SFactory.getThreeRitesService().getBiddingImageList(callback,FIVE);
    }


    @OnClick({R.id.qcrfc_submit,R.id.qcrfc_area})
    void onClick(View view){
        switch (view.getId()){
            case R.id.qcrfc_area:
                // The province screen is started with code SEVEN, and its answer is handled in
                // onActivityResult.
                ActivityUtil.startActivityForResult(context, PersonalSelectProvinceActivity.class, SEVEN);
                break;
            case R.id.qcrfc_submit:
                showProgress();
                final String name=qcrfc_name.getText().toString();
                final String phone=qcrfc_phone.getText().toString();
                final String address=qcrfc_address.getText().toString();
                final String qcrfc_area_text=qcrfc_area.getText().toString();
                // If a default address is loaded and all four fields still match it, saving is
                // skipped and the fee is requested directly. For example, editing only the phone
                // goes AddAddress, then SIX, then TWO.
                if(addressEntity!=null){
                    if(!name.equals(addressEntity.name)||!phone.equals(addressEntity.phone)||!address.equals(addressEntity.address)||!qcrfc_area_text.equals(area))
                        AddAddress(name,phone,address,qcrfc_area_text);
                    else{
                        // Without a bound phone, the progress is dismissed and nothing else is
                        // sent.
                        if(UserUtil.isBindPhone(context)){
                            // A null adapter means the images have not arrived yet, and it is
                            // treated like no selection (-1). Either case stops submit with a hint
                            // before any fee request.
                            Integer selectItem = clubsStyleAdapter == null ? -1 : clubsStyleAdapter.getSelectItem();
                            if(selectItem == -1){
                                dismissProgress();
                                SToast.showString(context, R.string.bidding_clubs_hint_select_style);
                                return;
                            }
                            // The province may be the one picked in onActivityResult rather than
                            // the loaded default.
                            SFactory.getThreeRitesService().getExpressFee(callback, TWO, addressEntity.province);
                        }else
                            dismissProgress();
                    }
                }else
                    AddAddress(name,phone,address,qcrfc_area_text);
                break;
        }
    }

    /**
     * Name, phone and address come from the typed text, but the province, city and area codes are
     * copied from addressEntity, whether loaded or picked. The entry is saved as non-default. If
     * any field fails NullUtil.isNotNull, the progress is dismissed and a hint is shown instead.
     */
    private void AddAddress(String name, String phone, String address, String qcrfc_area_text) {
        MyAddressEntity entity=new MyAddressEntity();
        if(NullUtil.isNotNull(name)&&NullUtil.isNotNull(phone)&&NullUtil.isNotNull(address)&&NullUtil.isNotNull(qcrfc_area_text)){
            entity.userId= UserUtil.getUserId();
            entity.name=name;
            entity.phone=phone;
            entity.address=address;
            entity.isDefalse=false;
            entity.province=addressEntity.province;
            entity.area=addressEntity.area;
            entity.city=addressEntity.city;
            SFactory.getMyAttributeService().addMyAddressEntity(callback,SIX,entity);
        }else{
            dismissProgress();
            SToast.showShort(context,getString(R.string.please_fill_in_the_correct_shipping_address));
        }
    }

    /**
     * Matches on resultCode SEVEN and ignores calls without data. The picked codes go into
     * addressEntity, while the visible area text becomes the "address" extra. Unless that text
     * equals area, the next submit saves a new address.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(data!=null){
            switch (resultCode){
                case SEVEN:
                    if(addressEntity==null)
                        addressEntity=new MyAddressEntity();
                    addressEntity.province = data.getStringExtra("province");
                    addressEntity.city = data.getStringExtra("city");
                    addressEntity.area = data.getStringExtra("zone");
                    qcrfc_area.setText(data.getStringExtra("address"));
                    break;
            }
        }
    }

    @Override
    public void success(int requestCode, String result) {
        super.success(requestCode, result);
        switch (requestCode){
            case ONE:
                // Fills the form from the default address. area joins the three names without
                // separators, so names "A", "B" and "C" give "ABC".
                addressEntity = GsonUtil.from(result,MyAddressEntity.class);
                qcrfc_name.setText(addressEntity.name);
                qcrfc_phone.setText(addressEntity.phone);
                qcrfc_address.setText(addressEntity.address);
                area=addressEntity.province_name+addressEntity.city_name+addressEntity.area_name;
                qcrfc_area.setText(area);
                break;

            case TWO:
                SingleResult singleResult = GsonUtil.from(result, SingleResult.class);
                // The postage is kept as text so it can be passed on to the payment screen.
                postagePrice=(String) singleResult.value;//邮费
                // The selection is checked again because this step is also reached from SIX, after
                // saving an address, and onClick makes no selection check on that path.
                if(clubsStyleAdapter == null || clubsStyleAdapter.getSelectItem() == -1){
                    SToast.showString(context, R.string.bidding_clubs_hint_select_style);
                    break;
                }
                // The order uses the selected image's code, the address id as text and the auction
                // record from the intent.
                SFactory.getThreeRitesService().createBiddingFriendOrder(callback, FOUR, images.get(clubsStyleAdapter.getSelectItem()).code,
                        addressEntity.id + "", auctionRecordId);
                break;
            case FOUR:
                // An empty or missing order number shows a toast instead of opening payment. The
                // concatenation for name turns a null name into the text "null".
                SingleResult<String> orderResult = GsonUtil.from(result, new TypeToken<SingleResult<String>>(){});
                String orderNo = orderResult.value;
                if(NullUtil.isNotNull(orderNo)){
                    Intent intent = new Intent(context,PayForReceiverFriendClubsActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("nickName",nickName);
                    intent.putExtra("auctionValue",auctionValue);
                    intent.putExtra("postagePrice",postagePrice);
                    intent.putExtra("name", "" + images.get(clubsStyleAdapter.getSelectItem()).name);
                    startActivity(intent);
                }else
                    SToast.showShort(context, ValuesUtil.getString(context,R.string.pay_orderno_is_null));
                break;
            case FIVE:
                // Creating the adapter here is what allows a selection, and until it exists submit
                // stops at the -1 check.
                images = GsonUtil.from(result, new TypeToken<ArrayList<BiddingImageEntity>>(){});
                clubsStyleAdapter = new ClubsStyleAdapter(context,images);
                bidding_clubs_image_grid.setAdapter(clubsStyleAdapter);
                break;
            case SIX:
                // The saved address replaces addressEntity, so its id and province are used by the
                // fee and order steps that follow.
                addressEntity=GsonUtil.from(result,MyAddressEntity.class);
                SFactory.getThreeRitesService().getExpressFee(callback,TWO,addressEntity.province);
                break;
        }
    }
    @Override
    public void failure(int requestCode, String result) {
        super.failure(requestCode, result);
        switch (requestCode){
            // These failures carry a RequestFailure whose message is toasted. FIVE is not listed,
            // so a failed image list shows no toast here.
            case ONE:case TWO:case THREE:case FOUR:case SIX:
                RequestFailure requestFailure = GsonUtil.from(result, RequestFailure.class);
                SToast.showShort(context, requestFailure.message);
                break;
        }
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context,R.string.bidding_clubs_title);
    }

    @Override
    public int getContentViewId() {
        return R.layout.quiz_clubs_receiver_friend_club;
    }
}
