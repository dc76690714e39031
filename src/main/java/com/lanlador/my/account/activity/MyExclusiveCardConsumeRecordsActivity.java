/*
 * Shows paged consumption records for one exclusive card, whose number arrives in the intent extra
 * "cardNo". initIntentData stores that number, each getData call sends it with the current page to
 * the store service, and getList unwraps the records from the Pagination reply.
 */
package com.lanlador.my.account.activity;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.account.adapter.MyExclusiveCardConsumeRecordsAdapter;
import com.lanlador.my.account.entity.MyExclusiveCardRecordEntity;

import java.util.ArrayList;

public class MyExclusiveCardConsumeRecordsActivity extends BaseRecyclerActivity<MyExclusiveCardRecordEntity>{

    private String cardNo;

    @Override
    public BaseRecyclerAdapter<MyExclusiveCardRecordEntity> getAdapter() {
        return new MyExclusiveCardConsumeRecordsAdapter(context);
    }

    @Override
    public void getData(int tag) {
        // cardNo is null if the intent lacked the extra; it is passed on unchanged.
        SFactory.getStoreService().getExclusiveCardsRecords(this.callback,tag,pageNo,cardNo);
    }

    @Override
    public ArrayList<MyExclusiveCardRecordEntity> getList(int tag, String info) {
        Pagination<MyExclusiveCardRecordEntity> recordEntityPage = GsonUtil.from(info,new TypeToken<Pagination<MyExclusiveCardRecordEntity>>(){});
        // Only the list part of the reply is handed back to the base class.
        return recordEntityPage.list;
    }

    @Override
    public int getEmptyTextId() {
        return R.string.no_exclusive_card_consume_record;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Must run before the first getData, since that request reads cardNo.
        cardNo = intent.getStringExtra("cardNo");
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.consume_record);
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }

    @Override
    public void onListItemClick(int position) {

    }
}
