/*
 * Lists the counties or districts under a city picked on an earlier screen and returns the chosen
 * one. initIntentData reads the province and city ids. initView loads the child areas of the city
 * id on a worker thread, then fills the list on the UI thread. A tap returns result code 9 with
 * the province, city and zone ids and the extended address text, and then finishes.
 */
package com.lanlador.my.personal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.publics.city.adapter.CtiyAdapter;
import com.lanlador.publics.city.entity.CtiyAreaInfo;
import com.lanlador.util.CityUtil;

import java.util.ArrayList;

/**
 * @Description: 选择地址—县/区级
 */
public class PersonalSelectCountyActivity extends BaseActivity {

    @Bind(R.id.listview)
    ListView listview;

    private ArrayList<CtiyAreaInfo> mCityList;

    private String CityID1;
    private String CityID2;

    @Override
    public void initView() {
        showProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This runs off the UI thread, and mCityList is read again only inside the
                // runOnUiThread block queued after this load returns.
                mCityList = CityUtil.getCitiesOrCountriesById(context, CityID2);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        CtiyAdapter mCtiyAdapter = new CtiyAdapter(PersonalSelectCountyActivity.this, mCityList);
                        listview.setAdapter(mCtiyAdapter);
                        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent();
                                intent.putExtra("province", CityID1);
                                intent.putExtra("city", CityID2);
                                intent.putExtra("zone", mCityList.get(position).id);
                                // Appends the chosen area name straight after the address handed
                                // in by the previous screen, with no separator between them.
                                intent.putExtra("address", getIntent().getStringExtra("address") + mCityList.get(position).name);
                                // Result code 9 is the value the calling screen has to check for
                                // to receive this selection.
                                setResult(9, intent);
                                finish();
                            }
                        });
                    }
                });
            }
        }).start();
    }

    @Override
    public void initIntentData(Intent data) {
        super.initIntentData(data);
        // TYPE1 is passed back unchanged as the province id, and TYPE2 is the parent city id that
        // initView queries.
        CityID1 = getIntent().getExtras().getString("TYPE1");
        CityID2 = getIntent().getExtras().getString("TYPE2");
    }

    @Override
    public String getTitleName() {
        return getString(R.string.title_select_city);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_listview_no_right_btn;
    }

}
