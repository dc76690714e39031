/*
 * Shows the friend's nickname and bid value taken from the launching intent. On confirm, it opens
 * ReceiverFriendClubsActivity with nickName, auctionRecordId and auctionValue passed on.
 * auctionRecordId and auctionValue are read in initView, so onclik forwards whatever initView
 * stored.
 */
package com.lanlador.find.clubquiz.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.ValuesUtil;

/***
 * 领取鸡头界面
 */
public class ReceiverFriendClubsHintActivity extends BaseActivity {

    @Bind(R.id.macf_friend_name)TextView macf_friend_name;
    @Bind(R.id.macf_friend_price)TextView macf_friend_price;

    private String auctionRecordId,auctionValue;

    @OnClick(R.id.my_collect_confirm_receiving)
    void onclik(){
        Intent intent = new Intent(context, ReceiverFriendClubsActivity.class);
        // nickName is read again from this screen's intent instead of being kept in a field.
        intent.putExtra("nickName",getIntent().getStringExtra("nickName"));
        intent.putExtra("auctionRecordId",auctionRecordId);
        intent.putExtra("auctionValue",auctionValue);
        startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        macf_friend_name.setText(getIntent().getStringExtra("nickName"));
        auctionRecordId=getIntent().getStringExtra("auctionRecordId");
        auctionValue=getIntent().getStringExtra("auctionValue");
        // The value is shown after a yuan sign, and string concatenation turns a missing extra
        // into "￥null".
        macf_friend_price.setText("￥"+auctionValue);
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context,R.string.receiver_clubs);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_activity_collect_friends;
    }
}
