/*
 * Lists recommended players, with a scope menu and a filter button. Three fields shape each
 * request: recomType is the chosen filter index, cityOrderType is the scope (0 for all, 1 for same
 * city), and cityId starts from saved preferences and is replaced by the city picker. Each control
 * change updates these fields and calls onPullDownToRefresh, and getData then sends them with
 * pageNo. The invite button opens FindFriendsActivity in mode 2. A one-time hint overlay stays
 * until it is tapped.
 */
package com.lanlador.my.im.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.im.adapter.RecommendUserListAdapter;
import com.lanlador.my.im.entity.RecomMemberResult;
import com.lanlador.my.im.entity.RecomMemberResultPage;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.publics.city.activity.SelectCityActivity;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.ValuesUtil;
import com.view.linearlayout.MenuOptionsTitleView;
import com.view.linearlayout.MoreSelectButtonView;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes","unchecked"})
@SuppressLint("InflateParams")
public class RecommendUserActivity extends BaseRefreshLoadActivity<RecomMemberResult> {

    @Bind(R.id.menuOption_view)
    MenuOptionsTitleView menuOptionsTitleView;
    @Bind(R.id.moreSelectButtonView)
    MoreSelectButtonView moreSelectButtonView;
    // Mode 2 makes FindFriendsActivity hide its search box and share the registration link with
    // the user id.
    @OnClick(R.id.uploadClubInfo)
    void invite(){
        Intent intent = new Intent(this, FindFriendsActivity.class);
        intent.putExtra("skipTypeKey", 2);
        startActivity(intent);
    }

    // Index into listString, sent as a string; 0 is the first entry, "view all".
    private int recomType = 0;
    // Starts at 0, the "all" scope, until the menu or the city picker changes it.
    private int cityOrderType;
    private String cityId;
    private String cityName;
    // The position chosen in the filter becomes recomType, so picking the fourth entry sends "3".
    private String[] listString = {"查看全部", "只看男生", "只看女生", "球技从高到低", "中式黑八", "美式九球", "斯诺克"};

    @Override
    public void initView() {
        super.initView();
        // Used when no earlier city is saved; the second argument is the key and the third the
        // fallback.
        cityId = SharedPreferenceUtil.getCityInfo(context, "city_id_previous", "A866");
        cityName = SharedPreferenceUtil.getCityInfo(context, "city_name_previous", "上海市");
        menuOptionsTitleView.setTitileName("推荐球友");
        moreSelectButtonView.setSelectStringText(listString);
        moreSelectButtonView.setMoreTextViewText("筛选");
        moreSelectButtonView.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {

            @Override
            public void itemCheckListener(int position) {
                // The filter keeps the current scope and city and only replaces recomType before
                // reloading.
                recomType = position;
                showProgress();
                onPullDownToRefresh();
            }
        });
        menuOptionsTitleView.setMenuListViewStr(new String[]{"推荐全部", "推荐同城"});
        menuOptionsTitleView.setMenuOnItemOnclik(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a scope resets the filter to 0. Entry 1 sets the scope and reloads only
                // after the city picker returns a city.
                if (position == 0) {
                    cityOrderType = position;
                    recomType = 0;
                    onPullDownToRefresh();
                    // The title goes back to the "all" label.
                    menuOptionsTitleView.setTitileName("推荐全部");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(RecommendUserActivity.this, SelectCityActivity.class);
                    // Request code 1 is the one onActivityResult checks.
                    startActivityForResult(intent, 1);
                }
            }
        });

        //页面提示活动
        boolean isHint = SharedPreferenceUtil.isHint(context, "hint_friend_city_wide");
        // The overlay covers the whole content. Tapping it hides it and saves false, so isHint is
        // false on later visits and the overlay is not shown again.
        if (isHint) {
            final View view = inflater.inflate(R.layout.hint_index, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setVisibility(View.GONE);
                    SharedPreferenceUtil.hint(context, "hint_friend_city_wide", false);
                }
            });
            addContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker returns no data, nothing reloads and the scope stays as it was.
        if (requestCode == 1 && data != null) {
            cityOrderType = 1;
            recomType = 0;
            // The id and name are replaced only when the picker returns a different id; picking
            // the same city keeps the stored name.
            if (!cityId.equals(data.getStringExtra("cityId"))) {
                cityId = data.getStringExtra("cityId");
                cityName = data.getStringExtra("cityName");
            }
            // The title shows the city in use, whether it is new or unchanged.
            menuOptionsTitleView.setTitileName(cityName);
            onPullDownToRefresh();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Shows the progress indicator for the first load.
        showProgress();
    }

    @Override
    protected BaseDyeAdapter<RecomMemberResult> getAdapter() {
        return new RecommendUserListAdapter(context,list);
    }

    @Override
    protected void getData(int orderType) {
        // recomType is sent as a string; orderType comes from the base class and pageNo from the
        // base paging state.
        SFactory.getImService().getRecommendUserListByCityId(callback, orderType,""+ recomType, cityOrderType, cityId, pageNo);
    }

    @Override
    protected ArrayList<RecomMemberResult> getList(int code, String jsonString) {
        // The code argument is not used; only the list in the page entity is returned.
        RecomMemberResultPage entity = GsonUtil.from(jsonString, RecomMemberResultPage.class);
        return entity.list;
    }

    @Override
    protected void onPullItemClick(int position) {
        Intent intent = new Intent(this, PersonalHomePageActivity.class);
        intent.putExtra("userId", "" + list.get(position).userId);
        // The nickname is passed as it is, while userId is converted to a string.
        intent.putExtra("userName",list.get(position).nickName);
        startActivity(intent);
    }
    @Override
    public String getTitleName() {
        return ValuesUtil.getString(context, R.string.title_recommend_friends);
    }

    @Override
    public int getContentViewId() {
        return R.layout.im_recommend_user;
    }
}
