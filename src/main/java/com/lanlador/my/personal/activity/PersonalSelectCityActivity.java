/*
 * Lists the cities under the region id received as the "TYPE" extra. On a pick it opens
 * PersonalSelectCountyActivity with that region id, the city id and the address extended by the
 * city name. CityUtil loads the list on a background thread, and the adapter and click handler are
 * attached on the UI thread. When the county step returns result code 9, its province, city, zone
 * and address are forwarded to this activity's caller with result code 8.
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
 * 二级联动的第一级地市选择
 */
public class PersonalSelectCityActivity extends BaseActivity {
 
    @Bind(R.id.listview)ListView listview;
    /**
     * Set in initIntentData from the "TYPE" extra and read by the loader thread started in
     * initView.
     */
    private String CityID;
    private ArrayList<CtiyAreaInfo> mCityList; //城市信息
    
    @Override
    public void initView() {
    	showProgress();
    	new Thread(new Runnable() {
			@Override public void run() {
				mCityList = CityUtil.getCitiesOrCountriesById(context, CityID);
				runOnUiThread(new Runnable() {
					@Override public void run() {
						dismissProgress();
						CtiyAdapter mCtiyAdapter = new CtiyAdapter(PersonalSelectCityActivity.this, mCityList);
						listview.setAdapter(mCtiyAdapter);
						listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
								Intent mIntent = new Intent();
								mIntent.putExtra("TYPE1", CityID); 
								mIntent.putExtra("TYPE2", mCityList.get(position).id);
								String name = mCityList.get(position).name;
								// Names containing 辖区 or 辖县 are not appended, so for those entries
								// the address passes on unchanged.
								if(name.contains("辖区")||name.contains("辖县")){
									name="";
								}
								mIntent.putExtra("address", getIntent().getStringExtra("address")+ name);
								mIntent.setClass(context, PersonalSelectCountyActivity.class);
								startActivityForResult(mIntent, 9);
							}});
					}});
				
    	}}).start();
    }
    
    //返回
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Switches on resultCode, not requestCode. Only 9 from the county step forwards data; any
		// other result, including a cancel, leaves this screen open.
		switch (resultCode) {
		case 9:
			Intent intent = new Intent();
			intent.putExtra("province", data.getStringExtra("province"));
			intent.putExtra("city", data.getStringExtra("city"));
			intent.putExtra("zone", data.getStringExtra("zone"));
			intent.putExtra("address", data.getStringExtra("address"));
			setResult(8, intent);
			finish();
			break;
		}
	}
    
    @Override
    public void initIntentData(Intent intent) {
		super.initIntentData(intent);
		CityID = getIntent().getExtras().getString("TYPE");
	}
    
	@Override protected String getTitleName() {
		return getString(R.string.title_select_city);
	}
	

	@Override
	public int getContentViewId() {
		return R.layout.public_listview_no_right_btn;
	}
}
