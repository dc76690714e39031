/*
 * Lists recommended users in a paged recycler view, filtered by two independent choices. The scope
 * comes from the title popup: all users, or one city chosen in SelectCityActivity. The category
 * comes from the more-button pop. Both choices live in cityOrderType, recomType and cityId, and
 * every refresh sends them with pageNo to getRecommendUserListByCityId; getList then unpacks the
 * JSON from a Pagination. The title popup is built in initView, and only its dismiss listener
 * resets isShowPopup, the arrow and the cover view.
 */
package com.lanlador.my.social.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.social.adapter.RecommendUserListAdapter;
import com.lanlador.my.social.entity.RecommendUserEntity;
import com.lanlador.my.social.pop.SwitchFriendTypePop;
import com.lanlador.publics.city.activity.SelectCityActivity;
import com.lanlador.util.SharedPreferenceUtil;
import com.view.linearlayout.SelectPicPopupWindow;

import java.util.ArrayList;
import java.util.Collections;

public class RecommendUserActivity extends BaseRecyclerActivity<RecommendUserEntity>{

	private String cityId;
	private String cityName;
    private SelectPicPopupWindow menuWindow;
    @BindView(R.id.img_operate_more) ImageView img_operate_more;
    @BindView(R.id.tv_titleName) TextView tv_titleName;
	@BindView(R.id.public_cover_view) View public_cover_view;

	private boolean isShowPopup;

	@OnClick(R.id.tv_titleName)
	void onTitleLayoutClick() {
		// The popup opens only when it is not already showing and its menu strings are set.
		// isShowPopup goes back to false only when the popup is dismissed.
		if (!isShowPopup && menuWindow.getMenuListStr() != null) {
			showPopupWindow();
		}
	}

	private void showPopupWindow() {
		tv_titleName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, com.zalneto.android.core.R.drawable.arrow_up_333333), null);
		isShowPopup = true;
		menuWindow.showAsDropDown(img_operate_more, 0, 0);
		// Dims the page to 0.8 alpha and turns the title arrow up; closePopupWindow reverses both,
		// so the two methods must stay paired.
		ScreenUtil.setCoverViewAlpha(public_cover_view,0.8f);
	}

	private void closePopupWindow(){
		isShowPopup = false;
		tv_titleName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, com.zalneto.android.core.R.drawable.arrow_down_black), null);
		ScreenUtil.setCoverViewAlpha(public_cover_view,1.0f);
	}

	@Override
	public void initView() {
		super.initView();
		// The city last stored in preferences is the starting scope; the literal values are used
		// only when nothing is stored.
		cityId = SharedPreferenceUtil.getCityInfo(context, "city_id_previous", "A865");
		cityName =  SharedPreferenceUtil.getCityInfo(context, "city_name_previous", "上海市");
		// These labels feed the category pop, and the position its callback reports becomes
		// recomType.
		Collections.addAll(texts, listString);

        menuWindow = new SelectPicPopupWindow(NullUtil.scanForActivity(context),new PopupWindowDismissListenner());
        menuWindow.initMenuListViewStr(new String[]{getString(R.string.recommend_all),getString(R.string.recommend_city)});
        // Item 0 switches to all users at once (cityOrderType 0, category reset to 0) and reloads.
        // Item 1 only opens the city picker; the scope changes later in onActivityResult under
        // request code 1.
        menuWindow.setMenuOnItemOnclik((parent, view, position, id) -> {
			if (position == 0) {
				cityOrderType = position;
				recomType = 0;
				refresh();
				tv_titleName.setText(getString(R.string.recommend_all));
			} else{
				Intent intent = new Intent();
				intent.setClass(this, SelectCityActivity.class);
				startActivityForResult(intent, 1);
			}
		});
	}

	ArrayList<String> texts = new ArrayList<>();
	private String[] listString = new String[]{"全    部", "男    生", "女    生", "球    技", "黑    八", "九    球", "斯诺克"};
	@OnClick(R.id.img_operate_more)
	void switchFriendType() {
		ScreenUtil.setCoverViewAlpha(public_cover_view,0.8f);
		// Changes only the category and keeps the current city scope. For example, position 2 sets
		// recomType 2, which getData sends as the string "2".
		SwitchFriendTypePop switchFriendTypePop = new SwitchFriendTypePop(context, img_operate_more, texts, position -> {
			recomType = position;
			showProgress();
			refresh();
		});
		switchFriendTypePop.setOnDismiss(() -> ScreenUtil.setCoverViewAlpha(public_cover_view,1f));
	}

	@Override
	public int getContentViewId() {
		return R.layout.im_recommend_user;
	}

	private int cityOrderType;
	private int recomType = 0;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without data, such as backing out of the picker, leaves the scope and list
		// unchanged.
		if(requestCode == 1 && data!= null){ //修改城市
			// A returned city always switches to city scope and resets the category. The stored
			// city is replaced only when the id differs, so picking the same city just reloads.
			cityOrderType = 1;
			recomType = 0;
			if(!cityId.equals(data.getStringExtra("cityId"))){
				cityId = data.getStringExtra("cityId");
				cityName = data.getStringExtra("cityName");
			}
			tv_titleName.setText(cityName);
			refresh();
		}
	}

	@Override
	public BaseRecyclerAdapter<RecommendUserEntity> getAdapter() {
		return new RecommendUserListAdapter(context);
	}

	@Override
	public void getData(int loadingType) {
		SFactory.getImService().getRecommendUserListByCityId(callback,loadingType,String.valueOf(recomType) , cityOrderType,cityId ,pageNo);
	}

	@Override
	public ArrayList<RecommendUserEntity> getList(int loadingType,String json) {
		return GsonUtil.from(json, new TypeToken<Pagination<RecommendUserEntity>>() {}).list;
	}

	@Override
	public void onListItemClick(int position) {
		Intent intent = new Intent(this, HomeCharacterDataActivity.class);
		intent.putExtra("userId", String.valueOf(getListItem(position).userId));
		intent.putExtra("userName", getListItem(position).nickname);
		startActivity(intent);
	}

    public class PopupWindowDismissListenner implements SelectPicPopupWindow.SelectPicPopupWindowDismissListenner{
        @Override
        public void onDismissListenner() {
            // This is the only path that sets isShowPopup back to false.
            closePopupWindow();
        }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
}
