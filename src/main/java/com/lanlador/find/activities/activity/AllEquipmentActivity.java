/*
 * Shows the full equipment list in product groups, plus a search field whose text is a hint
 * fetched from the store service. initData requests the grouped list (code 24, page 1) and the
 * hint (code 7), and success fills the list or the search text depending on the code. The raw list
 * JSON is written to a local cache in savaCacheData and read back in showCacheData, so cached
 * groups can be shown through the same adapter. The adapter is created in initView, and both the
 * network and the cache path use it.
 */
package com.lanlador.find.activities.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.cache.AllEquipmentsCacheEntity;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.find.activities.adapter.AllEquipmentAdapter;
import com.lanlador.find.activities.entity.ProductPhysicalGroupEntity;
import com.lanlador.find.store.activity.EquipmentSearchActivity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

/**
 * 所有器材界面
 */
public class AllEquipmentActivity extends BaseActivity {

    /**
     * Shared by the network and cache paths; each of them replaces its list and reattaches it to
     * the ListView.
     */
    private AllEquipmentAdapter allEquipmentAdapter;
    @BindView(R.id.equipment_search)
    TextView equipment_search;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * One cache record is reused for every save, and only its JSON field changes.
     */
    private AllEquipmentsCacheEntity allEquipmentsCacheEntity;

    public AllEquipmentActivity() {
        allEquipmentsCacheEntity=new AllEquipmentsCacheEntity();
    }

    @Override
    public void initData() {
        super.initData();
        // Code 24 loads page 1 of the groups; code 7 fetches the search hint.
        SFactory.getStoreService().getAllEquipmentsList(callback, 24, 1);
        SFactory.getStoreService().getProductSearchHint(callback, 7);
    }


    @Override
    protected void success(int requestCode, String result) {
        super.success(requestCode, result);
        switch (requestCode) {
            case 24:
                // The reply is parsed as a bare JSON array of groups, the same form that
                // showCacheData reads back from the cache.
                ArrayList<ProductPhysicalGroupEntity> from = GsonUtil.from(result, new TypeToken<ArrayList<ProductPhysicalGroupEntity>>() {});
                allEquipmentAdapter.setList(from);
                listview.setAdapter(allEquipmentAdapter);
                break;
            case 7:
                SingleStringResult singleStringResult = GsonUtil.from(result, SingleStringResult.class);
                // The hint is shown only when it parses; otherwise the search field keeps its
                // current text.
                if(singleStringResult!=null){
                    equipment_search.setText(singleStringResult.value);
                }
                break;
        }
    }

    @Override
    public void savaCacheData(String result) {
        super.savaCacheData(result);
        // Stores the raw reply JSON unchanged, so showCacheData can parse it back with the same
        // type token.
        allEquipmentsCacheEntity.c_infojson=result;
        CacheDataDbUtil.getInstance().updateAllEquipmentsCache(allEquipmentsCacheEntity);
    }

    @Override
    public void initView() {
        super.initView();
        allEquipmentAdapter = new AllEquipmentAdapter(context);
    }

    @Override
    public int getTitleRes() {
        return R.string.equipment_all;
    }

    @OnClick(R.id.equipment_search)
    public void onViewClicked() {
        // The current hint text goes to the search screen under the "searchTip" extra.
        ActivityUtil.startActivity(context, EquipmentSearchActivity.class,"searchTip",equipment_search.getText().toString());
    }

    @Override
    public void showCacheData() {
        super.showCacheData();
        AllEquipmentsCacheEntity cache=CacheDataDbUtil.getInstance().getAllEquipmentsCache();
        // With no cache record the list is left as it is until the network reply arrives.
        if(NullUtil.isNotNull(cache)){
            ArrayList<ProductPhysicalGroupEntity> list=GsonUtil.from(cache.c_infojson,new TypeToken<ArrayList<ProductPhysicalGroupEntity>>(){});
            allEquipmentAdapter.setList(list);
            listview.setAdapter(allEquipmentAdapter);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.equipment_allequipment;
    }

}
