/*
 * Shows a user's profile details, either the signed-in user's or, with the "isLook" extra, another
 * user's in read-only form. Each onResume requests the detail data as code 1, and success fills
 * the rows from the parsed UserEntity. Tapping a row opens a picker. A choice is written into
 * userEntity first and then sent with TokenCompleteInfo (code 2 for age, 4 for type, 7 for
 * address, 8 for birthday), and the matching success case redraws that row from userEntity. A
 * background thread loads province, city and area data into parallel lists, and the address picker
 * waits until isCityLoaded is set.
 */
package com.lanlador.my.personal.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StarUtils;
import com.zalneto.android.core.util.ValuesUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.personal.entity.BilliardTypeEntity;
import com.lanlador.my.userinfo.entity.UserCompleteEntity;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.publics.city.db.util.CityAreaDbUtil;
import com.lanlador.publics.city.db.util.CityProvinceDbUtil;
import com.lanlador.publics.city.db.util.CityTownDbUtil;
import com.lanlador.publics.city.entity.CityAreaEntity;
import com.lanlador.publics.city.entity.CityProvinceEntity;
import com.lanlador.publics.city.entity.CityTownEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;
import com.view.pickerview.OptionsPickerView;
import com.view.pickerview.TimePickerView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MyDetailDataActivity extends BaseActivity {
	/**
	 * When true, clickItem ignores every tap, and initData hides the edit arrows and the integrity
	 * panel.
	 */
	private boolean isLook = false;//是否是查看其他人资料

	@BindView(R.id.tv_veteran)
	TextView tv_veteran;
	@BindView(R.id.tv_like)
	TextView tv_like;
	@BindView(R.id.tv_birthday)
	TextView tv_birthday;
	@BindView(R.id.tv_professional)
	TextView tv_professional;
	@BindView(R.id.tv_hobby)
	TextView tv_hobby;
	@BindView(R.id.tv_common_ground)
	TextView tv_common_ground;
	@BindView(R.id.tv_skilled)
	TextView tv_skilled;
	@BindView(R.id.mpd_information_finish_pass)
	LinearLayout mpd_information_finish_pass;
	@BindView(R.id.mpd_integrity_progress)
	ProgressBar mpd_integrity_progress;
	@BindView(R.id.mpd_integrity)
	TextView mpd_integrity;

	/**
	 * Replaced by every code-1 response. Picker callbacks write the chosen value here before
	 * sending the request, so the success cases only need to copy it to the views.
	 */
	private UserEntity userEntity;
	/**
	 * These six lists are index-aligned. Entry i of provinces, provinceStrs, towns, townStrs,
	 * areas and areaStrs all describe the same province, and the inner lists line up the same way
	 * for towns and areas.
	 */
	private ArrayList<CityProvinceEntity> provinces = new ArrayList<>();
	private ArrayList<List<CityTownEntity>> towns = new ArrayList<>();
	private ArrayList<List<List<CityAreaEntity>>> areas = new ArrayList<>();
	private ArrayList<String> provinceStrs = new ArrayList<>();
	private ArrayList<ArrayList<String>> townStrs = new ArrayList<>();
	private ArrayList<ArrayList<ArrayList<String>>> areaStrs = new ArrayList<>();
	/**
	 * True from the moment an address request is sent until success case 7, or until building the
	 * request throws. While it is true, onResume skips the reload.
	 */
	private boolean isUpdateAddress;
	/**
	 * Volatile because the loader thread writes it and the UI thread reads it.
	 */
	private volatile boolean isCityLoaded;
	private int provinceIndex;
	private int townIndex;
	private int areaIndex;
	/**
	 * Holds "province", "city" and "zone" ids of the last chosen address. Success case 7 copies
	 * them into the stored user; "zone" can be null.
	 */
	private HashMap<String,String> citymap;
	private String userId;
	private String titleName;

	@Override
	public void success(int code, String message) {
		super.success(code, message);
		switch(code) {
			case 1:
				userEntity = GsonUtil.from(message, UserEntity.class);
				// A null parse still leaves a non-null userEntity, so the later click handlers
				// have an object to write into.
				if(userEntity != null) {
					if(NullUtil.isNotNull(userEntity.billiardAge)) {
						// The value 11 gets a fixed label instead of the "N年" format.
						if(userEntity.billiardAge == 11){
							tv_veteran.setText(String.format("%s", "10年以上"));
						}else tv_veteran.setText(String.format(Locale.getDefault(), "%s年", userEntity.billiardAge));
					}
					tv_like.setText(userEntity.favoriteBilliardStar);

					// Joins the birthday and the constellation that StarUtils derives from it,
					// with a backspace character between them.
					if(NullUtil.isNotNull(userEntity.birthday)) tv_birthday.setText(String.format(Locale.getDefault(), "%s\b%s", userEntity.birthday, new StarUtils().dateConvertConstellation(userEntity.birthday)));
					if(NullUtil.isNotNull(userEntity.profession)) tv_professional.setText(userEntity.profession);
					tv_hobby.setText(userEntity.hobby);
					tv_common_ground.setText(userEntity.address);
					tv_skilled.setText(userEntity.billiardTypeName);

					// infoIntegrity is treated as a fraction: 0.857 gives 85 after truncation, and
					// 1.2 gives 120, which is shown and drawn as 100.
					int integrity = (int) (Math.abs(userEntity.infoIntegrity) * 100);

					mpd_integrity.setText(MessageFormat.format("{0}%", integrity > 100 ? 100 : integrity));
					mpd_integrity_progress.setProgress(integrity > 100 ? 100 : integrity);
				}else {
					userEntity = new UserEntity();
				}

				break;
			case 2://球龄
				if(userEntity.billiardAge == 11){
					tv_veteran.setText(getString(R.string.ten_year_up));
				}else tv_veteran.setText(String.format(Locale.getDefault(), "%s年", userEntity.billiardAge));
				break;
			case 3:
				// Runs after the type list requested by the skilled-row tap arrives. It preselects
				// the entry whose name equals the user's current type, or position 0 when none
				// matches.
				ArrayList<BilliardTypeEntity> billiardTypeEntities = GsonUtil.from(message, new TypeToken<ArrayList<BilliardTypeEntity>>(){});
				ArrayList<String> billiardTypeNames = new ArrayList<>();
				int selectBilliardTypePosition = 0;
				for(int i = 0; i < billiardTypeEntities.size(); i++){
					BilliardTypeEntity billiardTypeEntity = billiardTypeEntities.get(i);
					billiardTypeNames.add(billiardTypeEntity.billiardTypeName);
					if(billiardTypeEntity.billiardTypeName.equals(userEntity.billiardTypeName)){
						selectBilliardTypePosition = i;
					}
				}
				OptionsPickerView<String> selectBilliardTypePicker = new OptionsPickerView<String>(context);
				selectBilliardTypePicker.setPicker(billiardTypeNames);
				selectBilliardTypePicker.setTitle(null,null,getString(R.string.ball_good_at));
				selectBilliardTypePicker.setCyclic(false);
				selectBilliardTypePicker.setTextSize(17);
				selectBilliardTypePicker.setSelectOptions(selectBilliardTypePosition);
				selectBilliardTypePicker.setOnoptionsSelectListener((options1, option2, options3) -> {
					// Sends code 4 and updates userEntity right away, so case 4 only redraws the
					// row.
					BilliardTypeEntity billiardTypeEntity = billiardTypeEntities.get(options1);
					UserCompleteEntity userCompleteEntity = new UserCompleteEntity();
					userCompleteEntity.billiardTypeId = billiardTypeEntity.billiardTypeId + "";
					SFactory.getTokenLoginService().TokenCompleteInfo(callback, 4, userCompleteEntity);
					userEntity.billiardTypeId = billiardTypeEntity.billiardTypeId;
					userEntity.billiardTypeName = billiardTypeEntity.billiardTypeName;
				});
				selectBilliardTypePicker.show();
				break;
			case 4:
				tv_skilled.setText(userEntity.billiardTypeName);
				break;
			case 7://地址
				isUpdateAddress = false;
				tv_common_ground.setText(userEntity.address);
				// Updates the locally stored user: codes come from citymap, and names come from
				// userEntity, which the picker filled before sending.
				UserEntity userEntity1 = UserUtil.getUser();
				userEntity1.provinceCode = citymap.get("province");
				userEntity1.cityCode = citymap.get("city");
				userEntity1.countyCode = citymap.get("zone");
				userEntity1.province = userEntity.province;
				userEntity1.city = userEntity.city;
				userEntity1.county = userEntity.county;
				UserUtil.saveUser(userEntity1);
				break;
			case 8: //生日
				tv_birthday.setText(String.format(Locale.getDefault(), "%s\b%s", userEntity.birthday, new StarUtils().dateConvertConstellation(userEntity.birthday)));
				break;
		}
	}
	@OnClick({R.id.relative_veteran,R.id.relative_skilled,R.id.linear_like,R.id.relative_common_ground,R.id.relative_birthday,
			R.id.relative_professional,R.id.relative_hobby})
	void clickItem(View v){
		if (isLook)
			return;
		// Guards the first taps before any detail response has set userEntity.
		if(userEntity == null)return;
		switch (v.getId()){
			case R.id.relative_veteran://球龄
				ArrayList<String> billiardAges = ValuesUtil.getStringArrayList(context, R.array.billiard_age);
				int selectBilliardAgePosition;
				// An age over 10 selects the last entry, and any other age selects age-1. For
				// example, age 3 gives index 2, and age 0 gives -1.
				if(userEntity.billiardAge > 10) selectBilliardAgePosition = billiardAges.size() - 1;
				else selectBilliardAgePosition = userEntity.billiardAge - 1;
				OptionsPickerView<String> selectBilliardAgePicker = new OptionsPickerView<String>(context);
				selectBilliardAgePicker.setPicker(billiardAges);
				selectBilliardAgePicker.setTitle(null,null,"球龄(年)");
				selectBilliardAgePicker.setCyclic(false);
				selectBilliardAgePicker.setTextSize(17);
				selectBilliardAgePicker.setSelectOptions(selectBilliardAgePosition);
				selectBilliardAgePicker.setOnoptionsSelectListener((options1, option2, options3) -> {
					// Converts back from a zero-based index, so picking the first entry stores an
					// age of 1.
					int billiardAge = options1 + 1;
					userEntity.billiardAge = billiardAge;
					UserCompleteEntity userCompleteEntity = new UserCompleteEntity();
					userCompleteEntity.billiardAge = billiardAge + "";
					SFactory.getTokenLoginService().TokenCompleteInfo(callback, 2, userCompleteEntity);
				});
				selectBilliardAgePicker.show();
				break;
			case R.id.relative_skilled://当前擅长球种
				// Only fetches the type list; the picker itself is built in success case 3.
				SFactory.getMyAttributeService().getAllBilliardType(callback, 3);
				break;
			case R.id.linear_like://喜欢球星
				ActivityUtil.startActivity(context, ModifyBilliardStarActivity.class);
				break;
			case R.id.relative_common_ground:
				// Taps made before the background load finishes are ignored.
				if (!isCityLoaded) break;
				getCityIndex();
				OptionsPickerView<String> cityPicker = new OptionsPickerView<String>(context);
				cityPicker.setPicker(provinceStrs, townStrs, areaStrs, true);
				cityPicker.setTitle(null,null,"常出没地");
				cityPicker.setCyclic(false);
				cityPicker.setTextSize(13);
				cityPicker.setOnoptionsSelectListener((options1, option2, options3) -> {
					try {
						citymap = new HashMap<String,String>();
						String provinceValue;
						String cityValue;
						String zoneValue = null;
						// Ids come from the entity lists and display names from the string lists
						// at the same indices. County and zone stay null when the chosen town's
						// area list fails NullUtil.isNotNull.
						provinceValue = provinces.get(options1).id;
						cityValue = towns.get(options1).get(option2).id;
						List<CityAreaEntity> cityAreaEntities = areas.get(options1).get(option2);
						if(NullUtil.isNotNull(cityAreaEntities)) zoneValue = cityAreaEntities.get(options3).id;
						citymap.put("province", provinceValue);
						citymap.put("city", cityValue);
						citymap.put("zone", zoneValue);

						String province = provinceStrs.get(options1);
						String city = townStrs.get(options1).get(option2);
						String county = null;
						ArrayList<String> strings = areaStrs.get(options1).get(option2);
						if(NullUtil.isNotNull(strings))
							county = strings.get(options3);
						String address = UserUtil.jointAddress(province,city,county);
						userEntity.province = province;
						userEntity.city = city;
						userEntity.county = county;
						userEntity.address = address;
						UserCompleteEntity userCompleteEntity = new UserCompleteEntity();
						userCompleteEntity.provinceCode = provinceValue;
						userCompleteEntity.cityCode = cityValue;
						userCompleteEntity.countryCode = zoneValue;
						// Set before the request so that a resume while it is pending does not
						// reload the profile and overwrite the new address.
						isUpdateAddress = true;
						SFactory.getTokenLoginService().TokenCompleteInfo(callback, 7, userCompleteEntity);
					}catch (Exception e){
						isUpdateAddress = false;
						e.printStackTrace();
					}
				});
				cityPicker.show();
				// The saved selection is applied after show, using indices from getCityIndex.
				cityPicker.setSelectOptions(provinceIndex, townIndex, areaIndex);
				break;
			case R.id.relative_birthday:
				Calendar calendar = Calendar.getInstance();
				if(NullUtil.isNotNull(userEntity) && NullUtil.isNotNull(userEntity.birthday))
					calendar.setTime(DateUtil.getParse(userEntity.birthday, "yyyy-MM-dd"));
				else
					calendar.setTime(DateUtil.getParse("1992-01-01", "yyyy-MM-dd"));
				// API 21 and above use the platform DatePickerDialog, capped at the current time.
				// Older versions use TimePickerView with only year, month and day, starting at
				// today.
				if(Build.VERSION.SDK_INT >= 21){
					DatePickerDialog dialog = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> {
						// The month index is zero-based, so it gets +1. For example, year 2001,
						// monthOfYear 2 and day 5 give "2001-03-05".
						userEntity.birthday = year + "-" + alignmentString(monthOfYear + 1) + "-" + alignmentString(dayOfMonth);
						UserCompleteEntity userCompleteEntity = new UserCompleteEntity();
						userCompleteEntity.birthday = userEntity.birthday;
						SFactory.getTokenLoginService().TokenCompleteInfo(callback, 8, userCompleteEntity);
					}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
					dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
					dialog.show();
				}else {
					TimePickerView timePickerView = new TimePickerView.Builder(context, (date, view) -> {
						userEntity.birthday = DateUtil.getFormat(date, "yyyy-MM-dd");
						UserCompleteEntity userCompleteEntity = new UserCompleteEntity();
						userCompleteEntity.birthday = userEntity.birthday;
						SFactory.getTokenLoginService().TokenCompleteInfo(callback, 8, userCompleteEntity);
					}).setTitleText(this.getString(R.string.birthday))
							.setType(new boolean[]{true, true, true, false, false, false})
							.setDate(Calendar.getInstance())
							.isCyclic(false)
							.build();
					timePickerView.show();
				}
				break;
			case R.id.relative_professional:
				ActivityUtil.startActivity(this, ModifyProfessionActivity.class);
				break;
			case R.id.relative_hobby:
				ActivityUtil.startActivity(context, ModifyHobbyActivity.class);
				break;
		}
	}

	public String alignmentString(int time) {
		// Pads single digits: 7 becomes "07", and 12 stays "12".
		return time < 10 ? "0" + time : "" + time;
	}

	/**
	 * If the province is not found, only provinceIndex is reset to 0, and townIndex/areaIndex keep
	 * their earlier values. If the city is not found, the county is searched in town 0's areas,
	 * then town 1's when the province has one, and that town is selected. areaIndex stays -1 when
	 * the county is absent.
	 */
	private void getCityIndex() {
		// Matching is by display name, so the stored province, city and county strings must equal
		// the database names exactly to be found.
		provinceIndex = provinceStrs.indexOf(userEntity.province);
		if (provinceIndex == -1) provinceIndex = 0;
		else {
			townIndex = townStrs.get(provinceIndex).indexOf(userEntity.city);
			if (townIndex == -1) {
				areaIndex = areaStrs.get(provinceIndex).get(0).indexOf(userEntity.county);
				if (areaIndex == -1 && areaStrs.get(provinceIndex).size() > 1) {
					areaIndex = areaStrs.get(provinceIndex).get(1).indexOf(userEntity.county);
					townIndex = 1;
				} else townIndex = 0;
			} else areaIndex = areaStrs.get(provinceIndex).get(townIndex).indexOf(userEntity.county);
		}
	}

	private void getAllCityList() {
		// The database queries run off the UI thread and append to the field lists one province at
		// a time, which keeps the six lists index-aligned.
		new Thread(() -> {
			List<CityProvinceEntity> cityProvinces = CityProvinceDbUtil.getInstance().getCityProvinces();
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
					for (CityAreaEntity cityArea : cityAreas) areaStrList.add(cityArea.name);
					cityAreaStrList.add(areaStrList);
					cityAreaObjList.add(cityAreas);
				}
				areas.add(cityAreaObjList);
				areaStrs.add(cityAreaStrList);
				towns.add(cityTowns);
				townStrs.add(townStrList);
			}
			// Set only after every list is complete, so the address picker never reads a partial
			// load.
			isCityLoaded = true;
		}).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on each resume also refreshes rows changed on the star, profession and hobby
		// screens opened from clickItem.
		if(!isUpdateAddress)
			SFactory.getMyAttributeService().getPersonalDetailData(callback, 1, userId);
	}

	private void hidArrowImage() {
		// Used only in view-only mode, where the rows cannot be edited.
		findViewById(R.id.img_arrow_relative_veteran).setVisibility(View.GONE);
		findViewById(R.id.img_arrow_relative_common_ground).setVisibility(View.GONE);
		findViewById(R.id.img_arrow_relative_birthday).setVisibility(View.GONE);
		findViewById(R.id.img_arrow_relative_professional).setVisibility(View.GONE);
		ImageView icon8 = (ImageView) findViewById(R.id.icon8);
		ImageView icon4 = (ImageView) findViewById(R.id.icon4);
		icon4.setVisibility(View.GONE);
		icon8.setVisibility(View.GONE);
	}

	@Override
	public void initData() {
		super.initData();
		showProgress();
		isLook = getIntent().getBooleanExtra("isLook", false);
		userId = getIntent().getStringExtra("userId");
		// Without a "userId" extra, the signed-in user's own profile is loaded.
		if(TextUtils.isEmpty(userId))
			userId = UserUtil.getUserId();
		if(isLook) {
			hidArrowImage();
			mpd_information_finish_pass.setVisibility(View.GONE);
		}
		// Started once per screen creation; the address row stays inert until it finishes.
		getAllCityList();
	}

	@Override
	public void initIntentData(Intent intent) {
		super.initIntentData(intent);
		// The title name comes from the "userName" extra, or from the user's own nickname when
		// that extra fails NullUtil.isNotNull.
		String userName = getIntent().getStringExtra("userName");
		if(!NullUtil.isNotNull(userName))
			userName = UserUtil.getNickName();
		titleName = userName;
	}

	@Override
	public String getTitleStr() {
		return titleName + "的" +getString(R.string.title_datum);
	}

	@Override
	public int getContentViewId() {
		return R.layout.my_personal_data_detail;
	}

}
