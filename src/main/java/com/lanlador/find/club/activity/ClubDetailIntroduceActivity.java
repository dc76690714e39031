/*
 * Shows a club's facilities page: hours, traffic, an HTML description and a grid of facility icons
 * with names. initView reads the club id and name from the launching intent, builds two lookup
 * maps keyed "equip0", "equip1" and so on from ClubInfoEntity's static arrays, and attaches a
 * SimpleAdapter over lstImageItem. initData requests the club info with tag 1. success parses the
 * reply, fills the text views and turns the comma-separated setting codes into grid rows through
 * the two maps.
 */
package com.lanlador.find.club.activity;

import android.text.Html;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.entity.ClubInfoEntity;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.util.ValuesUtil;
import com.view.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 俱乐部详情---设施页
 */
public class ClubDetailIntroduceActivity extends BaseActivity {
	/** 俱乐部id **/
	private String clubId;
	/**
	 * Filled by the generated ViewBinder before initView uses it.
	 */
	@Bind(R.id.gridview_seting_id) GridView mygridview;
	@Bind(R.id.tv_business_hours) TextView tv_business_hours;
	@Bind(R.id.tv_traffic) TextView tv_traffic;
	@Bind(R.id.tv_introduce) TextView tv_introduce;;
	@Bind(R.id.cdc_club_name) TextView cdc_club_name;
	private SimpleAdapter saImageItems;
	/**
	 * Facility code to display name, built in initView from ClubInfoEntity.introduce.
	 */
	private Map<String, String> strSeting;
	/**
	 * Facility code to drawable resource id, built from ClubInfoEntity.imgSeting.
	 */
	private Map<String, Integer> intSeting;
	/**
	 * Backing list for saImageItems; the adapter holds this same instance, so rows are added to it
	 * in place and then notifyDataSetChanged is called.
	 */
	private ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();

	@Override
	public int getContentViewId() {
		return R.layout.club_detail_introduce;
	}

	@OnClick(R.id.club_detail_contact_customer)
	void contactCustomer(){
		//联系客服(打电话)
		DialogFactory.showCallPhoneDialog(context);
	}
	 
	@Override
	public void success(int tag, String result) {
		super.success(tag, result);
		// Tag 1 is the one initData passes with the club info request.
		if (tag == 1) {
			NewSingleResult<ClubInfoEntity> clubInfoJson = new NewSingleResult<ClubInfoEntity>(result, ClubInfoEntity.class);
			ClubInfoEntity clubInfoEntity = clubInfoJson.returnValue;
			
			ArrayList<String> Steing=new ArrayList<String>();
			ArrayList<Integer> img=new ArrayList<Integer>();
			tv_business_hours.setText(clubInfoEntity.openTime+"-"+clubInfoEntity.closeTime);
			tv_traffic.setText(clubInfoEntity.traffic);
			tv_introduce.setText(Html.fromHtml(clubInfoEntity.brief));
			// An empty or null setting leaves the grid unchanged, but notifyDataSetChanged still
			// runs.
			if (!TextUtils.isEmpty(clubInfoEntity.setting)) {
				// Example: setting "equip0,equip2" gives two codes, each looked up in both maps to
				// make one grid row.
				String[] strSeting1 = clubInfoEntity.setting.split(",");//切分获取的设施参数
				for (String aStrSeting : strSeting1) {
					Steing.add(strSeting.get(aStrSeting));
					img.add(intSeting.get(aStrSeting));
					
					HashMap<String, Object> map = new HashMap<String, Object>();
				    // SimpleAdapter binds a String to an ImageView by parsing it as an int
				    // resource id, so the id is stored as its decimal text.
				    map.put("imageIcon", "" + String.valueOf(intSeting.get(aStrSeting)));//添加图像资源的ID
				    map.put("text",strSeting.get(aStrSeting) );//设施名称
				   lstImageItem.add(map);
				}
			}
			 
			saImageItems.notifyDataSetChanged();
		}
	}
	

	/**
	 * Must run before success, since success reads strSeting, intSeting and saImageItems, which
	 * are created here.
	 */
	@Override
	public void initView() {
		super.initView();
		clubId = (String) getIntent().getExtras().get("ID");//上一个activity传递过来的id
		String clubName=(String) getIntent().getExtras().get("clubName");
		cdc_club_name.setText(clubName);
		//设施编号对应的名称和图标
		strSeting = new HashMap<String, String>();
		intSeting = new HashMap<String, Integer>();
		// Keys are "equip" plus the array index, matching the codes that arrive in the setting
		// string.
		for (int i = 0; i < ClubInfoEntity.introduce.length; i++) {
			strSeting.put("equip" + i, ClubInfoEntity.introduce[i]);
		}
		for (int i = 0; i < ClubInfoEntity.imgSeting.length; i++) {
			intSeting.put("equip" + i, ClubInfoEntity.imgSeting[i]);
		}
	  
	   //生成适配器的ImageItem 与动态数组的元素相对应
	   saImageItems = new SimpleAdapter(this,this.lstImageItem, R.layout.gridview_club_facility_item, new String[]{"imageIcon", "text"}, new int[]{R.id.facility_imgIcon, R.id.facility_text});
	   //添加并且显示
	  mygridview.setAdapter(saImageItems);

	}

	@Override
	public void initData() {
		super.initData();
		// Tag 1 routes the reply to the branch in success.
		SFactory.getClubService().getClubInfoByClubId(callback, 1, clubId);
	}


	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.title_other_info);
	}
}
