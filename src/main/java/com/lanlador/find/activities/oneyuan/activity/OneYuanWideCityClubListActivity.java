/*
 * Shows a paged list of clubs for a one-yuan activity, filtered by a city or area id and a sort
 * type, on top of the base refresh/load activity. The base calls getData for each page and getList
 * to parse each response. initView restores the last city from preferences and fills the area list
 * with a whole-city entry followed by that city's areas. Picking a new city, an area or a sort
 * order changes cityId or clubOrderType and then refreshes the list. The pay button creates an
 * order under request code 2: success opens the pay screen, and a failure with status -2 offers
 * the countdown screen.
 */
package com.lanlador.find.activities.oneyuan.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.oneyuan.adapter.ActivitiesWideCityClubAdapter;
import com.lanlador.find.club.activity.ClubDetailActivity;
import com.lanlador.find.club.activity.ClubSearchActivity;
import com.lanlador.find.club.entity.news.ClubsEntity;
import com.lanlador.publics.city.activity.SelectCityActivity;
import com.lanlador.publics.city.entity.CtiyAreaInfo;
import com.lanlador.publics.fragment.PublicDeclareWebViewFragment;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.publics.resultjson.RequestFailure;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.CityUtil;
import com.lanlador.util.FragmentUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class OneYuanWideCityClubListActivity extends BaseRefreshLoadActivity<ClubsEntity> {

    @Bind(R.id.cityname_text)
    TextView cityname_text;
    @Bind(R.id.city_area)
    TextView city_area;
    @Bind(R.id.club_order_type)
    TextView club_order_type;
    @Bind(R.id.navigation_line)
    View navigation_line;
    @Bind(R.id.btn_top)
    TextView btn_top;
    @Bind(R.id.noclub_hint)
    LinearLayout noclub_hint;

    /**
     * cityId is the filter sent with every page request and holds either a city id or, after an
     * area pick, that area's id.
     */
    private String cityId, cityName;
    /**
     * Row positions in the area popup index straight into this list, with the whole-city entry
     * always at position 0.
     */
    private ArrayList<CtiyAreaInfo> mCountyName = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private ListView listView;
    /**
     * Cached in initView and used to size every popup, so they are zero until initView has run.
     */
    private int screenHeight, screenWidth;
    /**
     * Sort code sent to the server; the default 1 matches the first row of the sort popup.
     */
    private int clubOrderType =1;

    @Override
    public int getContentViewId() {
        return R.layout.oneyuan_club_widecity_list;
    }

    @Override
    public void success(int requestCode, String content) {
        super.success(requestCode, content);
        switch (requestCode) {
            // Request code 2 is the order creation started by the pay button; other codes are
            // handled only by the parent.
            case 2:
                // The single result's value is the new order number, passed on to the pay screen.
                SingleResult<String> orderNo = GsonUtil.from(content, new TypeToken<SingleResult<String>>() {});
                Intent intent = new Intent(this, OneYuanPayActivity.class);
                intent.putExtra("orderNo", orderNo.value);
                // The activity id is forwarded from the intent that opened this screen.
                intent.putExtra("activityId", getIntent().getStringExtra("activityId"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void failure(int requestCode, String content) {
        // Failures for request code 2 are handled entirely here and return before the parent's
        // failure handling.
        if(requestCode==2){
            RequestFailure requestFailure = GsonUtil.from(content,RequestFailure.class);
            SToast.showShort(this,requestFailure.message);
            // Status -2 opens a centred hint popup 80% wide and 30% high, e.g. 1080 by 1920 pixels
            // gives 864 by 576.
            if (requestFailure.status == -2) {
                View mView = LayoutInflater.from(this).inflate(R.layout.oneyuan_pay_hint, null);
                Button oneyuan_to_rob_btn = (Button) mView.findViewById(R.id.oneyuan_to_rob_btn);
                final PopupWindow window = new PopupWindow(mView, (int) (screenWidth * 0.8),
                        (int) (screenHeight * 0.3));
                // A background drawable is set so the focusable popup can be dismissed by touching
                // outside it or pressing back.
                window.setBackgroundDrawable(new BitmapDrawable());
                window.setFocusable(true);
                window.setOutsideTouchable(true);
                window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                oneyuan_to_rob_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        window.dismiss();
                        Intent joinIntent = new Intent();
                        joinIntent.setClass(OneYuanWideCityClubListActivity.this, OneYuanCountdownActivity.class);
                        joinIntent.putExtra("activityId", OneYuanWideCityClubListActivity.this.getIntent().getStringExtra("activityId"));
                        startActivity(joinIntent);
                    }
                });
            }
            return;
        }
        super.failure(requestCode, content);
    }

    @Override
    protected BaseDyeAdapter<ClubsEntity> getAdapter() {
        // context and list come from the base activity, so the adapter shows the same list that
        // getList fills.
        return new ActivitiesWideCityClubAdapter(context, list);
    }

    @Override
    protected void getData(int requestCode) {
        // pageNo is kept by the base activity; cityId may be an area id here.
        SFactory.getOneYuanService().getOneYuanClubList(callback, requestCode, pageNo, cityId, clubOrderType);
    }

    @Override
    protected ArrayList<ClubsEntity> getList(int requestCode, String content) {
        // Only the list field of the paged response is kept; the other paging data is not used
        // here.
        return GsonUtil.from(content, new TypeToken<Pagination<ClubsEntity>>() {}).list;
    }

    @Override
    protected void onPullItemClick(int position) {
        Intent mIntent = new Intent();
        // The position indexes the list directly, and the club id is sent on as a string.
        long club_id = list.get(position).id;
        String club_name_default = list.get(position).name;
        mIntent.putExtra("clubId", "" + club_id);
        mIntent.putExtra("clubName", club_name_default);
        mIntent.setClass(context, ClubDetailActivity.class);
        startActivity(mIntent);
    }

    @Override
    public void initView() {
        super.initView();
        screenWidth = ScreenUtil.getScreenWidth(context);
        screenHeight = ScreenUtil.getScreenHeight(context);
        // Falls back to the given default city id and name when no previous city is stored.
        cityId = SharedPreferenceUtil.getCityInfo(context, "city_id_previous", "A866");
        cityName = SharedPreferenceUtil.getCityInfo(context, "city_name_previous", "上海市");
        cityname_text.setText(cityName);
        city_area.setText(ValuesUtil.getString(context, R.string.club_default_cityarea));
        // The whole-city entry carries the city's own id, so choosing it resets the filter from an
        // area back to the city.
        CtiyAreaInfo areaInfo = new CtiyAreaInfo(cityId, ValuesUtil.getString(context, R.string.club_default_cityarea), "");
        ArrayList<CtiyAreaInfo> areas = CityUtil.getCitiesOrCountriesById(context, cityId);
        // The default entry is added before the areas so it lands at position 0.
        mCountyName.add(areaInfo);
        mCountyName.addAll(areas);
    }

    @OnClick({R.id.activities_city_selectcity, R.id.club_order_type_rela, R.id.city_area_rela, R.id.recommend_club, R.id.activities_pay,R.id.btn_top})
    void onClick(View v) {
        // The ids in this switch are the same six that the view binder sends here.
        switch (v.getId()) {
            case R.id.activities_city_selectcity:
                Intent intent = new Intent();
                intent.setClass(this, SelectCityActivity.class);
                // Request code 1 is the one onActivityResult checks for the picked city.
                startActivityForResult(intent, 1);
                break;
            case R.id.city_area_rela:
                initPopWindowForCitys();
                break;
            case R.id.club_order_type_rela:
                initPopWindowDefault();
                break;
            case R.id.activities_pay:
                // An order is created only for a logged-in user with a bound phone; otherwise the
                // click does nothing here.
                if(UserUtil.isLogin(context)&&UserUtil.isBindPhone(context)){
                    SFactory.getOneYuanService().createOneYuanOrder(callback,2, getIntent().getStringExtra("activityId"));
                }
                break;
            case R.id.recommend_club:
                if(UserUtil.isLogin(context)){
                    PublicDeclareWebViewFragment fragment =new PublicDeclareWebViewFragment();
                    Bundle bundle =new Bundle();
                    // The current user id is appended as a query parameter to the page URL.
                    bundle.putString("url", "http://api.cueclub.example/crm/view/clubsInfo/upload?userId=" + UserUtil.getUserId());
                    bundle.putString("title",ValuesUtil.getString(context,R.string.title_recommend_club));
                    fragment.setArguments(bundle);
                    FragmentUtil.show(context, fragment);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the city picker returns without a result, and the click is then
        // ignored.
        if (requestCode == 1 && data != null) {
            // Picking the city already shown changes nothing and starts no reload.
            if (!cityId.equals(data.getStringExtra("cityId"))) {
                cityId = data.getStringExtra("cityId");
                cityName = data.getStringExtra("cityName");
                changeCityData();
            }
        }
    }

    /**
     * 当城市改变之后 则城市地区的数据也相应变化
     */
    private void changeCityData() {
        cityname_text.setText(cityName);
        city_area.setText(ValuesUtil.getString(context, R.string.club_default_cityarea));
        CtiyAreaInfo areaInfo = new CtiyAreaInfo(cityId, ValuesUtil.getString(context, R.string.club_default_cityarea), "");
        ArrayList<CtiyAreaInfo> citys = CityUtil.getCitiesOrCountriesById(context, cityId);
        // The list is cleared first so the previous city's areas do not stay on, and the
        // whole-city entry goes back to position 0.
        mCountyName.clear();
        mCountyName.add(areaInfo);
        mCountyName.addAll(citys);
        // Reloads the club list with the new cityId.
        onPullDownToRefresh();
    }

    /**
     * A new ListView and PopupWindow are created on every open, replacing the ones held in the
     * fields.
     */
    public void initPopWindowForCitys() {
        listView = (ListView) inflater.inflate(R.layout.public_listview, null);
        // Full screen width and half the screen height, dropped down below navigation_line.
        mPopupWindow = new PopupWindow(listView, screenWidth, screenHeight / 2);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.dark_black)));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimationTopToBottom);
        mPopupWindow.showAsDropDown(navigation_line, 0, 0);
        ArrayList<String> cityAreaList = new ArrayList<String>();
        for (CtiyAreaInfo c : mCountyName) {
            cityAreaList.add(c.name);
        }
        ArrayAdapter<String> cityAreaAdapter = new ArrayAdapter<String>(context, R.layout.public_text_white_18, R.id.text_white_18, cityAreaList);
        listView.setAdapter(cityAreaAdapter);
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adp, View v, int position, long id) {
                mPopupWindow.dismiss();
                // The chosen area's id replaces cityId; row 0 puts the city id back.
                cityId = mCountyName.get(position).id;
                city_area.setText(mCountyName.get(position).name);
                onPullDownToRefresh();
            }
        });
    }

    private void initPopWindowDefault() {
        listView = (ListView) inflater.inflate(R.layout.public_listview, null);
        mPopupWindow = new PopupWindow(listView, screenWidth, (int) (screenHeight * 0.3));
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.dark_black)));
        // getWidth returns the width given above, which is screenWidth, so xPos is minus half the
        // screen, e.g. 1080 gives 540 - 1080 = -540.
        int xPos = screenWidth / 2 - mPopupWindow.getWidth();
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimationTopToBottom);
        mPopupWindow.showAsDropDown(navigation_line, xPos, 0);
        // The popup rows come from the club_order_type string array, and the tapped row's text
        // becomes the shown sort label.
        final String[] strDefault = getResources().getStringArray(R.array.club_order_type);
        ArrayAdapter<String> orderTypeAdapter = new ArrayAdapter<String>(this, R.layout.public_text_orange_18, R.id.text_orange_18, strDefault);
        listView.setAdapter(orderTypeAdapter);
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                club_order_type.setText(strDefault[position]);
                mPopupWindow.dismiss();
                // Rows 0 to 4 map to sort codes 1 to 5, e.g. row 3 gives 4; any other row also
                // falls back to 1.
                switch (position) {
                    case 1:
                        clubOrderType = 2;
                        break;
                    case 2:
                        clubOrderType = 3;
                        break;
                    case 3:
                        clubOrderType = 4;
                        break;
                    case 4:
                        clubOrderType = 5;
                        break;
                    default:
                        clubOrderType = 1;
                        break;
                }
                onPullDownToRefresh();
            }
        });
    }

    @Override
    protected String getTitleName() {
        // Title text read from resources for the base activity's title bar.
        return ValuesUtil.getString(context, R.string.title_oneyuan_club_widecity);
    }


    @Override
    public void rightBtnOnclick(View view) {
        // The right title-bar button opens club search.
        ActivityUtil.startActivity(this, ClubSearchActivity.class);
    }

    @Override
    protected int getRightBtnImageId() {
        // Icon used for that right title-bar button.
        return R.drawable.search_layout_bg;
    }
}
