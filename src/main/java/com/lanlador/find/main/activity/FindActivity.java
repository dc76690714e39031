/*
 * Runs the Find screen, a refreshable list of modules with a banner header and a city picker in
 * the title bar. initView sends the login-only gift checks and settles the stored city, and
 * getData sends the banner and module requests. The shared callback reports each reply back
 * through success or failure, keyed by request code. Modules first come from the local database in
 * getAdapter; getList saves each fetched list there. A row click opens a screen chosen by the
 * module's type, and the city picker's answer returns through onActivityResult.
 */
package com.lanlador.find.main.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshHeadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.activity.RecommendLotteryAcitvity;
import com.lanlador.find.club.activity.ClubDetailActivity;
import com.lanlador.find.club.activity.ClubWideCityListActivity;
import com.lanlador.find.club.entity.news.ClubsEntity;
import com.lanlador.find.forum.activity.ForumActivity;
import com.lanlador.find.forum.fragment.LecturerInfoDetailFragment;
import com.lanlador.find.info.activity.InfoActivity;
import com.lanlador.find.knowledge.activity.KnowledgeActivity;
import com.lanlador.find.knowledge.fragment.KnowledgeDetailContentFragment;
import com.lanlador.find.main.adapter.FindModuleAdapter;
import com.lanlador.find.main.db.FindModuleDbUtil;
import com.lanlador.find.main.entity.FindModuleEntity;
import com.lanlador.find.spokenman.activity.InterviewDetailActivity;
import com.lanlador.find.spokenman.activity.InterviewsActivity;
import com.lanlador.find.spokenman.activity.SpokensActivity;
import com.lanlador.find.spokenman.activity.SpokesmanDetailsActivity;
import com.lanlador.find.spokenman.entity.InterviewEntity;
import com.lanlador.find.spokenman.entity.SpokesmanEntity;
import com.lanlador.find.store.activity.GoodsActivity;
import com.lanlador.my.setting.update.SoftUpdate;
import com.lanlador.publics.banner.entity.BannerEntity;
import com.lanlador.publics.banner.holder.BannerHolder;
import com.lanlador.publics.city.activity.SelectCityActivity;
import com.lanlador.publics.resultjson.NewSingleBooleanResult;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.snooker.activity.InformationDetailActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.FragmentUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * The type argument makes the base's list hold FindModuleEntity rows, which getAdapter, getList
 * and onPullItemClick all use.
 */
public class FindActivity extends BaseRefreshHeadActivity<FindModuleEntity> {
    @Bind(R.id.find_select_city)
    TextView find_select_city;
    /**
     * Header holder, set by initHeadHolder and read by success and failure for request code 1.
     */
    private FindHolder holder;
    @OnClick(R.id.find_select_city)
    void selectCity(){
        // Request code 1 here belongs to the activity-result channel and comes back in
        // onActivityResult. It is separate from network request code 1, which success and failure
        // handle.
        ActivityUtil.startActivityForResult(context, SelectCityActivity.class,1);
    }
    @Override
    public void success(int requestCode, String result) {
        // The base handles every reply first, and the switch then adds work per request. Codes
        // with no case here, such as 0 from the location upload, get only the base handling.
        super.success(requestCode, result);
        switch (requestCode){
            case 1:{
                ArrayList<BannerEntity> bannerEntities=GsonUtil.from(result,new TypeToken<ArrayList<BannerEntity>>(){}.getType());
                // When NullUtil judges the parsed banner list null or empty, the whole header is
                // hidden instead.
                if(NullUtil.isNotNull(bannerEntities)){
                    holder.pb_rela.setVisibility(View.VISIBLE);
                    // The banner is half as high as the screen is wide (2:1). On a 1080 px wide
                    // screen it is 540 px high.
                    // The header keeps the list's own layout params, so the list never takes it
                    // back as a module row.
                    holder.pb_rela.getLayoutParams().height = ScreenUtil.getScreenWidth(context)/2;
                    holder.pb_banner.setPages(new CBViewHolderCreator<BannerHolder>(){
                        @Override
                        public BannerHolder createHolder() {
                            return new BannerHolder();
                        }
                    }, bannerEntities);
                    // Indicator dots, right alignment, the page transformer and auto-turning every
                    // 3000 ms are set only for two or more banners. A single banner stays still
                    // and shows no dots.
                    if(bannerEntities.size()>1){
                        holder.pb_banner.setPageIndicator(new int[]{R.drawable.circle_indicator_stroke, R.drawable.circle_indicator_solid});
                        holder.pb_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                        holder.pb_banner.setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
                        holder.pb_banner.startTurning(3000);
                    }
                }else{
                    holder.pb_rela.setVisibility(View.GONE);
                }
                break;
            }
            case 2:{
                NewSingleBooleanResult isGetPackageRequestJson = new NewSingleBooleanResult(result);
                // A false returnValue means the package has not been taken yet, so the claim
                // dialog opens. True does nothing.
                if (!isGetPackageRequestJson.returnValue) {
                    showSpreeDialog();
                }
                break;
            }
            case 3: {
                // The user id is stored before the reply is checked. On later initView calls for
                // this user the isGetPackage check is therefore skipped, whether or not anything
                // was granted.
                SharedPreferenceUtil.setUserInfo(context,"is_get_package",UserUtil.getUserId());
                NewSingleResult<String> getPackageRequestJson = new NewSingleResult<String>(result, String.class);

                // A returnValue of the text "null" shows nothing. Any other value is named in a
                // dialog that back cannot cancel and that only its button closes.
                if (!getPackageRequestJson.returnValue.equals("null")) {
                    new AlertDialog.Builder(this).setTitle("恭喜您").setMessage("您已获得"+ getPackageRequestJson.returnValue +"，可以在“我的积分”中查看！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setCancelable(false).show();
                }
                break;
            }
        }

    }

    @Override
    public void failure(int requestCode, String result) {
        // Only the banner (1) and package (3) requests get extra handling. A failed banner request
        // makes the header visible. A failed claim shows a toast and stores nothing, so
        // is_get_package stays unset and the check runs again on the next initView.
        super.failure(requestCode, result);
        switch (requestCode){
            case 1:
                holder.pb_rela.setVisibility(View.VISIBLE);
                break;
            case 3:
                SToast.showString(context, R.string.info_get_package_failure);
                break;
        }

    }

    @Override
    public void initView() {
        super.initView();
        if(UserUtil.isLogin()) {
            //判断用户是否需要领取注册赠送的积分
            boolean isGetPoint = SharedPreferenceUtil.getUserInfo(this, "is_get_point_after_regist", true);
            // The flag defaults to true, so the registration points request is sent only when the
            // stored value is false.
            if (!isGetPoint) {
                SFactory.getSnookerService().getPointOnFirstLoad(callback);
            }

            String getPackage = SharedPreferenceUtil.getUserInfo(context,"is_get_package","");
            // is_get_package holds the id of the user who already claimed. An empty value or
            // another user's id sends the check with code 2, and its reply may open the claim
            // dialog.
            if (!getPackage.equals(UserUtil.getUserId())){
                SFactory.getSnookerService().isGetPackage(callback,2);

            }
        }

        // The _previous keys hold the chosen city, and the _following keys hold another city that
        // may replace it.
        String cityIdPre = SharedPreferenceUtil.getCityInfo(context,"city_id_previous","");
        String cityIdFol = SharedPreferenceUtil.getCityInfo(context,"city_id_following","");
        String cityNameFol = SharedPreferenceUtil.getCityInfo(context,"city_name_following","");
        // There are three cases. If both ids are set and differ, the user is asked before a
        // switch; if only the following id is set, it is adopted at once; otherwise the stored
        // choice stays. For example, previous A and following B opens the dialog, while previous
        // empty and following B adopts B.
        if (NullUtil.isNotNull(cityIdFol) && NullUtil.isNotNull(cityIdPre)) {
            if (!cityIdPre.equals(cityIdFol)) {
                showChangeCityDialog(cityIdFol, cityNameFol);
            }
        } else if (NullUtil.isNotNull(cityIdFol) && !NullUtil.isNotNull(cityIdPre)) {
            setCityInfo(cityIdFol, cityNameFol);
        }

        //上传用户位置信息
        if (UserUtil.isLogin()) {
            // The stored choice is read again here, so a city just adopted by the else-if branch
            // is the one sent.
            SFactory.getSnookerService().uploadUserLoction(callback, 0, SharedPreferenceUtil.getCityInfo(context,"city_id_previous",""));
        }
        SoftUpdate.checkUpdateForBackground(context);
        //获取上一次定位的位置(用户手动选择的)，默认是上海市
        find_select_city.setText(SharedPreferenceUtil.getCityInfo(context,"city_name_previous","上海市"));
    }

    /**
     * Declining leaves the stored city unchanged, so the dialog shows again on each initView while
     * the two ids still differ. Back cannot cancel it.
     */
    private void showChangeCityDialog(final String cityIdFol, final String cityNameFol) {
        new AlertDialog.Builder(this).setTitle(ValuesUtil.getString(context, R.string.kindly_reminder)).setMessage("当前定位到" + cityNameFol + ",是否要切换到该城市").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setCityInfo(cityIdFol, cityNameFol);
            }
        }).setNegativeButton("取消",null).setCancelable(false).show();
    }

    /**
     * Writes only when both the id and the name are present, so a reply without a name never
     * replaces the stored pair. The title text changes in the same step.
     */
    private void setCityInfo(String cityIdFol, String cityNameFol) {
        if (NullUtil.isNotNull(cityIdFol) && NullUtil.isNotNull(cityNameFol)) {
            SharedPreferenceUtil.setCityInfo(context,"city_id_previous",cityIdFol);
            SharedPreferenceUtil.setCityInfo(context,"city_name_previous",cityNameFol);
            find_select_city.setText(cityNameFol);
        }
    }


    /**
     * Claim dialog that back cannot cancel. checkBtn is its only way out, and it sends the
     * getPackage request with code 3, whose reply reaches success or failure.
     */
    private void showSpreeDialog() {
        //领取红包
        final Dialog dialog = new Dialog(context, R.style.selectDialog);
        dialog.setContentView(R.layout.dialog_spree);
        Button checkBtn = (Button) dialog.findViewById(R.id.checkBtn);
        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SFactory.getSnookerService().getPackage(callback,3);
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }
    @Override
    protected BaseDyeAdapter<FindModuleEntity> getAdapter() {
        // Seeds the list with the cached modules before any request, so the last saved modules
        // show while the fetch runs.
        list.addAll(FindModuleDbUtil.getInstance().getModules());
        return new FindModuleAdapter(context, list);
    }
    @Override
    protected void getData(int page) {
        // The banner request goes out with code 1 on every page fetch, so loading a further page
        // also reloads the header.
        SFactory.getBannerService().getBanners(callback,1,"snk_top");
        SFactory.getFindService().getFindModules(callback,page);
    }

    @Override
    protected ArrayList<FindModuleEntity> getList(int requestCode,String result) {
        // Parses with GsonUtil's expose Gson and saves the rows through FindModuleDbUtil, the same
        // store getAdapter reads. It returns them for the base to place in list.
        ArrayList<FindModuleEntity> moduleEntities=GsonUtil.getExposeGson().fromJson(result,new TypeToken<ArrayList<FindModuleEntity>>(){}.getType());
        FindModuleDbUtil.getInstance().saveModules(moduleEntities);
        return moduleEntities;
    }

    @Override
    protected void onPullItemClick(int position) {
        // position indexes list directly. obj carries the type's payload: a number or id text for
        // some types and JSON for others.
        FindModuleEntity moduleEntity=list.get(position);
        String obj=moduleEntity.obj;
        switch (moduleEntity.type){
            case 1:
                // Type 1 and any type without a case open position as a web address with the user
                // id appended; for example, position "x" and id 7 give "x?userId=7". When no user
                // is logged in, nothing opens.
                if(UserUtil.isLogin(context)){
                    ActivityUtil.startWebActivity(context,moduleEntity.position+"?userId="+UserUtil.getUserId(),moduleEntity.title);
                }
                break;
            case 2:{
                Intent mIntent =new Intent(context, InformationDetailActivity.class);
                // obj must be number text here; any other text makes parseLong throw
                // NumberFormatException.
                mIntent.putExtra("InformationID", Long.parseLong(obj));
                startActivity(mIntent);
                break;
            }
            case 3:
                ActivityUtil.startActivity(context,ClubWideCityListActivity.class);
                break;
            case 4:{
                // obj is club JSON. id and name become strings through + "", so a null name is
                // passed as "null".
                ClubsEntity clubsEntity=GsonUtil.from(obj,ClubsEntity.class);
                Bundle clubDetailBundle = new Bundle();
                clubDetailBundle.putString("clubId", clubsEntity.id + "");
                clubDetailBundle.putString("clubName", clubsEntity.name + "");
                ActivityUtil.startActivity(context, ClubDetailActivity.class, clubDetailBundle);
                break;
            }
            case 5:
                ActivityUtil.startActivity(context,InterviewsActivity.class);
                break;
            case 6:{
                InterviewEntity interviewEntity=GsonUtil.from(obj,InterviewEntity.class);
                // The whole parsed interview entity is handed to the detail screen.
                ActivityUtil.startActivity(context, InterviewDetailActivity.class, interviewEntity);
                break;
            }
            case 7:
                ActivityUtil.startActivity(context,SpokensActivity.class);
                break;
            case 8:{
                SpokesmanEntity spokesmanEntity=GsonUtil.from(obj,SpokesmanEntity.class);
                Bundle spokenDetailBundle = new Bundle();
                // Both the spokesman's user id and its record id go into the bundle as longs.
                spokenDetailBundle.putLong("UserId", spokesmanEntity.userId);
                spokenDetailBundle.putLong("InfoId", spokesmanEntity.id);
                ActivityUtil.startActivity(context, SpokesmanDetailsActivity.class, spokenDetailBundle);
                break;
            }
            case 9:
                ActivityUtil.startActivity(context,InfoActivity.class);
                break;
            case 10:
                ActivityUtil.startActivity(context,ForumActivity.class);
                break;
            case 11:{
                Bundle lecturerBundle=new Bundle();
                // Types 11 and 13 show a fragment instead of starting an activity, with obj passed
                // as the id text.
                lecturerBundle.putString("infoId", obj + "");
                LecturerInfoDetailFragment lecturerInfoDetailFragment=new LecturerInfoDetailFragment();
                lecturerInfoDetailFragment.setArguments(lecturerBundle);
                FragmentUtil.show(context, lecturerInfoDetailFragment);
                break;
            }
            case 12:
                ActivityUtil.startActivity(context,KnowledgeActivity.class);
                break;
            case 13:{
                Bundle knowledgeDetailBundle=new Bundle();
                knowledgeDetailBundle.putString("knowledgeId", obj + "");
                KnowledgeDetailContentFragment knowledgeDetailContentFragment=new KnowledgeDetailContentFragment();
                knowledgeDetailContentFragment.setArguments(knowledgeDetailBundle);
                FragmentUtil.show(context, knowledgeDetailContentFragment);
                break;
            }
            case 14:{
                Bundle activityBoundle =new Bundle();
                activityBoundle.putString("activityId", obj + "");
                ActivityUtil.startActivity(context, RecommendLotteryAcitvity.class,activityBoundle);
                break;
            }
            // Type 15 has no case and falls to default.
            case 16:
                ActivityUtil.startActivity(context,GoodsActivity.class);
                break;
            default:
                if(UserUtil.isLogin(context)) {
                    ActivityUtil.startWebActivity(context, moduleEntity.position + "?userId=" + UserUtil.getUserId(), moduleEntity.title);
                }
                break;
        }
    }
    /**
     * Last city picked in this activity instance. It is null until the first pick, so the first
     * result is always applied.
     */
    private String cityId;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When data is null, the picker's result is ignored.
        if(data != null) {
            if (requestCode == 1) {
                // Picking the same city again is skipped, so choosing A and then A again writes
                // only once. cityId is updated even when setCityInfo then skips for a missing
                // name.
                if (TextUtils.isEmpty(cityId) || !cityId.equals(data.getStringExtra("cityId"))) {
                    cityId = data.getStringExtra("cityId");
                    String cityName=data.getStringExtra("cityName");
                    setCityInfo(cityId,cityName);
                }
            }

        }

    }
    @Override
    protected int getHeadViewLayoutId() {
        // This header layout holds pb_rela and pb_banner, which FindHolder binds.
        return R.layout.public_banner;
    }
    class FindHolder extends HeadHolder {
        @Bind(R.id.pb_rela)
        RelativeLayout pb_rela;
        @Bind(R.id.pb_banner)
        ConvenientBanner pb_banner;

        public FindHolder(View headview) {
            super(headview);
        }
    }

    @Override
    protected void initHeadHolder(View headview) {
        // The holder must exist before a banner reply reaches success or failure, because both
        // read its views.
        holder=new FindHolder(headview);
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context,R.string.title_default);
    }
    @Override
    public int getContentViewId() {
        return R.layout.find;
    }

}
