/*
 * Shows a city picker with three parts: a sectioned list, a letter sidebar that jumps to sections,
 * and a search box that filters as the user types. The list holds an optional located city, a
 * hot-cities row and every city grouped by pinyin key. initView sets up the layout manager and
 * listeners, and initData builds the list once, fills the letter index and attaches the adapter.
 * Picking a city returns cityId and cityName with result code 1 and closes the screen.
 */
package com.lanlador.publics.city.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.view.divider.DividerDecoration;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.publics.city.adapter.CityListWithHeadersAdapter;
import com.lanlador.publics.city.db.util.LocationCityDbUtil;
import com.lanlador.publics.city.entity.LocationCityEntity;
import com.lanlador.util.PingYinUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择城市
 */
public class SelectCityActivity extends BaseActivity implements OnQuickSideBarTouchListener {

    @BindView(R.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;
    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.city_search)
    EditText city_search;// 搜索
    @BindView(com.zalneto.android.core.R.id.public_empty_view)
    RelativeLayout public_empty_view;
    @BindView(R.id.tv_empty_text)
    TextView tv_empty_text;

    private CityListWithHeadersAdapter cityListWithHeadersAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Maps each sidebar letter to the adapter position of the first row in its section.
     */
    HashMap<String, Integer> letters = new HashMap<>();

    /**
     * Full display list: optional located city, one hot-cities entry, then all cities.
     */
    private ArrayList<LocationCityEntity> allCityListAndHot = new ArrayList<>();
    /**
     * Cities only, without the located and hot entries; searchCity filters this list.
     */
    private ArrayList<LocationCityEntity> allCityList = new ArrayList<>();
    /**
     * Sidebar letters in display order, handed to quickSideBarView in initData.
     */
    private ArrayList<String> customLetters = new ArrayList<>();

    @OnClick(R.id.cancel_action)
    void onCancel() {
        onBackPressed();
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        quickSideBarTipsView.setText(letter, position, y);
        //有此key则获取位置并滚动到该位置
        if (letters.containsKey(letter)) {
            // Offset 0 puts the section's first row at the top; layoutManager must already be set
            // by initView.
            layoutManager.scrollToPositionWithOffset(letters.get(letter), 0);
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        //可以自己加动画效果渐显渐隐
        quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Builds the prefix rows before appending all cities, because getAllCityList offsets section
     * positions by the prefix size. With a saved located city the prefix is that city ("*" at 0)
     * plus the hot entry ("#" at 1). Without one it is only the hot entry, with "#" at 0.
     */
    private void initAllCityListAndHot() {
        customLetters.clear();
        String cityName = SharedPreferenceUtil.getCityInfo(context, "city_name_following", "");
        if (NullUtil.isNotNull(cityName)) {
            allCityListAndHot.add(new LocationCityEntity(cityName, "定位城市", SharedPreferenceUtil.getCityInfo(context, "city_id_following", ""), 2));
            customLetters.add("*");
            letters.put("*", 0);
            addHotsCity();
            customLetters.add("#");
            letters.put("#", 1);
        } else {
            addHotsCity();
            customLetters.add("#");
            letters.put("#", 0);
        }
        allCityListAndHot.addAll(getAllCityList());
    }

    /**
     * Every hot city gets the hot-city label as its section key, but only the first is added to
     * the display list, as a single row.
     */
    private void addHotsCity() {
        List<LocationCityEntity> hotCityList = LocationCityDbUtil.getInstance().getHotCityList();
        for (LocationCityEntity cityEntity : hotCityList) {
            cityEntity.cityPinyin = "热门城市";
        }
        allCityListAndHot.add(hotCityList.get(0));
    }

    /**
     * Records a letter whenever a city's pinyin key differs from the previous city's, so sections
     * form correctly only when cities arrive sorted by that key. Positions add the current prefix
     * size: with a prefix of 2, keys A, A, B at i 0, 1, 2 map A to 2 and B to 4.
     */
    private List<LocationCityEntity> getAllCityList() {
        List<LocationCityEntity> allCityList = LocationCityDbUtil.getInstance().getAllCityList(context);
        for (int i = 0; i < allCityList.size(); i++) {
            // Index 0 is compared against a single space, so the first city opens a section.
            String lastName = i - 1 >= 0 ? allCityList.get(i - 1).cityPinyin : " ";
            if (!lastName.equals(allCityList.get(i).cityPinyin)) {
                customLetters.add(allCityList.get(i).cityPinyin);
                letters.put(allCityList.get(i).cityPinyin, allCityListAndHot.size() + i);
            }
        }
        this.allCityList.addAll(allCityList);
        return allCityList;
    }

    /**
     * 搜索城市
     *
     * @param city
     */
    private void searchCity(String city) {

        // Clears the adapter first, then refills it with either the full list or the matches.
        ArrayList<LocationCityEntity> serarchCityEntity = new ArrayList<>();
        cityListWithHeadersAdapter.clear();

        if (TextUtils.isEmpty(city)) {//当搜索城市为空时，显示原始数据
            public_empty_view.setVisibility(View.GONE);
            quickSideBarView.setVisibility(View.VISIBLE);
            // An empty query also restores the sidebar, whose positions only apply to the full
            // list.
            cityListWithHeadersAdapter.addList(allCityListAndHot);
        } else {
            for (LocationCityEntity cityEntity : allCityList) {
                // The query decides the mode: Chinese input matches city names, and anything else
                // matches pinyin.
                if (PingYinUtil.isChinese(city)) {
                    if (cityEntity.cityName.startsWith(city)) {//按中文首个字匹配
                        // Prefix matches are inserted at the front, so they precede substring
                        // matches but end up in reverse source order.
                        serarchCityEntity.add(0, cityEntity);
                    } else if (cityEntity.cityName.contains(city)) {//匹配其余字
                        serarchCityEntity.add(cityEntity);
                    }
                } else {
                    String spell = PingYinUtil.chineneToSpell(context, cityEntity.cityName);
                    spell = spell.trim();
                    spell = PingYinUtil.replaceBlank(spell);
                    // The query is trimmed and upper-cased before it is compared with the
                    // blank-free spelling; "bei" becomes "BEI".
                    if (spell.startsWith(city.trim().toUpperCase())) {//按拼音匹配
                        serarchCityEntity.add(cityEntity);
                    } else {
                        // Falls back to the initials when the full spelling does not start with
                        // the query.
                        String first = PingYinUtil.getCityFristPinYin(context, cityEntity.cityName);
                        if (first.startsWith(city.trim().toUpperCase())) {//按首字母匹配
                            serarchCityEntity.add(cityEntity);
                        }
                    }
                }
            }

            if (serarchCityEntity.size() > 0) {
                public_empty_view.setVisibility(View.GONE);
                // The sidebar is hidden for results because its letter positions refer to the
                // unfiltered list.
                quickSideBarView.setVisibility(View.GONE);
                cityListWithHeadersAdapter.addList(serarchCityEntity);
            } else if (serarchCityEntity.size() == 0) {
                public_empty_view.setVisibility(View.VISIBLE);
                quickSideBarView.setVisibility(View.GONE);
                tv_empty_text.setText(R.string.search_city_no_hint);
            }
        }
    }


    /**
     * For names containing one of the four municipality names from resources, the id is replaced
     * with its resource id. Both values are then returned with result code 1 and the screen
     * finishes.
     */
    private void onCityItemClickEvent(String selectCityName, String selectCityId) {
        if (selectCityName.contains(getString(R.string.city_name_shanghai))) {
            selectCityId = getString(R.string.city_id_shanghai);
        } else if (selectCityName.contains(getString(R.string.city_name_beijing))) {
            selectCityId = getString(R.string.city_id_beijing);
        } else if (selectCityName.contains(getString(R.string.city_name_tianjing))) {
            selectCityId = getString(R.string.city_id_tianjing);
        } else if (selectCityName.contains(getString(R.string.city_name_chongqin))) {
            selectCityId = getString(R.string.city_id_chongqin);
        }
        Intent intent = new Intent();
        intent.putExtra("cityId", selectCityId);
        intent.putExtra("cityName", selectCityName);
        setResult(1, intent);
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // Builds the data only when the list is empty, so running initData again does not append
        // the lists twice.
        if (allCityListAndHot.size() == 0) {
            initAllCityListAndHot();
        }
        // Rows report a pick either through this constructor callback, which supplies the name and
        // cityNum directly, or through the item click below, which looks up the entity by
        // position.
        cityListWithHeadersAdapter = new CityListWithHeadersAdapter(context, stickyCallback -> onCityItemClickEvent(stickyCallback.cityName, stickyCallback.cityNum));

        cityListWithHeadersAdapter.setOnItemClickListener((view, position) -> {
            LocationCityEntity cityEntity = cityListWithHeadersAdapter.getListItem(position);
            onCityItemClickEvent(cityEntity.cityName, cityEntity.cityNum);
        });

        recyclerView.setAdapter(cityListWithHeadersAdapter);
        quickSideBarView.setLetters(customLetters);

        cityListWithHeadersAdapter.addList(allCityListAndHot);
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(cityListWithHeadersAdapter);
        recyclerView.addItemDecoration(headersDecor);

        recyclerView.addItemDecoration(new DividerDecoration(context));
    }

    @Override
    public void initView() {
        super.initView();
        quickSideBarView.setOnQuickSideBarTouchListener(this);
        // Created here because onLetterChanged scrolls through this manager.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        city_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reruns the search, so clearing the box restores the full list at
                // once.
                searchCity(editable.toString());
            }
        });

        city_search.setOnEditorActionListener((v, actionId, event) -> {
            boolean dealResult = false;
            // The search key closes the keyboard, then prompts for input if the box is empty or
            // reruns the search otherwise. Returning true consumes only that action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.closeKeybord(city_search, context);
                if (TextUtils.isEmpty(city_search.getText().toString())) {
                    SToast.showString(context, R.string.search_city);
                } else {
                    searchCity(city_search.getText().toString());
                }
                dealResult = true;
            }
            return dealResult;
        });
    }


    @Override
    public int getContentViewId() {
        return R.layout.select_city_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected boolean isShouldHideInput() {
        return true;
    }
}
