/*
 * First step of the address picker: lists all provinces, loading them on a worker thread and
 * showing them on the UI thread. A tap starts the city screen with request code 8 and passes the
 * province id as TYPE and its name as the start of the address. When that screen reports result
 * code 8, this activity copies the province, city, zone and address into its own result with code
 * 7 and finishes. Its caller thus receives the whole chain in one intent.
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
 * @Description: 选择地址—省/直辖市级
 */
public class PersonalSelectProvinceActivity extends BaseActivity {

    @Bind(R.id.listview)
    ListView listview;

    private ArrayList<CtiyAreaInfo> mCityList;

    @Override
    public void initView() {
        super.initView();
        showProgress();
        new Thread(new Runnable() {

            @Override
            public void run() {
                // This runs off the UI thread, and the adapter and click handler are attached only
                // after this load returns.
                mCityList = CityUtil.getAllProvinces(context);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        CtiyAdapter mProvinceAdapter = new CtiyAdapter(PersonalSelectProvinceActivity.this, mCityList);
                        listview.setAdapter(mProvinceAdapter);
                        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent mIntent = new Intent();
                                // The province name is the first piece of the address string that
                                // the later screens extend.
                                mIntent.putExtra("TYPE", mCityList.get(position).id);
                                mIntent.putExtra("address", mCityList.get(position).name);
                                mIntent.setClass(context, PersonalSelectCityActivity.class);
                                startActivityForResult(mIntent, 8);
                            }
                        });
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode rather than requestCode, so a result with any other code leaves
        // this screen open.
        switch (resultCode) {
        // result passed back from the city selection
        case 8:
            Intent intent = new Intent();
            intent.putExtra("province", data.getStringExtra("province"));
            intent.putExtra("city", data.getStringExtra("city"));
            intent.putExtra("zone", data.getStringExtra("zone"));
            intent.putExtra("address", data.getStringExtra("address"));
            setResult(7, intent);
            finish();
            break;
        }
    }

    @Override
    protected String getTitleName() {
        return getString(R.string.title_select_city);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_listview_no_right_btn;
    }

}
