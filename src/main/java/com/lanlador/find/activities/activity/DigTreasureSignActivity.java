/*
 * Runs the daily sign-in screen that feeds a treasure dig. It shows five day markers and a
 * progress bar, plus a slide-up panel with three tabbed lists. Requests go out through SFactory
 * with an integer tag, and every reply comes back through success or failure keyed by that tag.
 * Tag 1 loads sign-in status, 2 signs in, 3 loads the default club and 4 loads remaining dig
 * chances. initView computes the whole layout from screen-size fractions. showList and dismissList
 * slide the bottom panel between 15% and 61% of screen height, and the shared end flags stop one
 * slide from starting while the other runs.
 */
package com.lanlador.find.activities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.view.dialogfragment.PublicDialogFragment;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.find.activities.entity.DigTreasureClubEntity;
import com.lanlador.find.activities.entity.DigTreasureCountEntity;
import com.lanlador.find.activities.fragment.DigTreasureMineFragment;
import com.lanlador.find.activities.fragment.RecordRankFragment;
import com.lanlador.find.activities.fragment.RecordTakePartInFragment;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

// 签到宝藏
public class DigTreasureSignActivity extends BaseActivity {

    /**
     * The five day markers, added to signs in initView in this order so that marker n is list
     * index n-1.
     */
    @BindView(R.id.dig_treasure_sign_1)
    ImageView dig_treasure_sign_1;
    @BindView(R.id.dig_treasure_sign_2)
    ImageView dig_treasure_sign_2;
    @BindView(R.id.dig_treasure_sign_3)
    ImageView dig_treasure_sign_3;
    @BindView(R.id.dig_treasure_sign_4)
    ImageView dig_treasure_sign_4;
    @BindView(R.id.dig_treasure_sign_5)
    ImageView dig_treasure_sign_5;
    @BindView(R.id.mpd_integrity_progress)
    NumberProgressBar mpd_integrity_progress;
    @BindView(R.id.dig_treasure_sign_bnt)
    TextView dig_treasure_sign_bnt;
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.dig_treasure_sign_bg)
    ImageView dig_treasure_sign_bg;
    @BindView(R.id.go_dig_treasure_btn)
    ImageView go_dig_treasure_btn;
    @BindView(R.id.treasure_sign_sign_can_search_tv1)
    TextView treasure_sign_sign_can_search_tv1;
    @BindView(R.id.treasure_sign_sign_can_search_tv)
    TextView treasure_sign_sign_can_search_tv;
    @BindView(R.id.treasure_sign_sign_count)
    TextView treasure_sign_sign_count;
    @BindView(R.id.treasure_sign_cunt_layout)
    LinearLayout treasure_sign_cunt_layout;
    @BindView(R.id.treasure_sign_rules)
    TextView treasure_sign_rules;
    @BindView(R.id.dig_treasure_sign_bnt_bg)
    ImageView dig_treasure_sign_bnt_bg;
    @BindView(R.id.sign_progress)
    RelativeLayout sign_progress;
    @BindView(R.id.sign_tip)
    LinearLayout sign_tip;
    @BindView(R.id.treasure_bottom_cover)
    View treasure_bottom_cover;
    @BindView(R.id.public_cover_view)
    ImageView public_cover_view;
    @BindView(R.id.treasure_rg)
    RadioGroup treasure_rg;
    @BindView(R.id.treasure_ranking_list)
    RadioButton treasure_ranking_list;
    @BindView(R.id.my_treasure)
    RadioButton my_treasure;
    @BindView(R.id.treasure_record)
    RadioButton treasure_record;
    @BindView(R.id.treasure_bottom_layout)
    RelativeLayout treasure_bottom_layout;

    /**
     * Filled once in initView. initSignCount lights entries by index, so the order of adds decides
     * which marker stands for which day.
     */
    ArrayList<ImageView> signs = new ArrayList<>();

    /**
     * Last value from the tag 4 reply; it is only shown on screen and not read elsewhere.
     */
    private int userTreasureQuantityCount;
    /**
     * Null until the first parsed tag 1 reply. While null, a tap on the sign button sends nothing.
     */
    private DigTreasureCountEntity countEntity;
    private PublicDialogFragment digTreasureRlueClubDialog;
    /**
     * Start from the intent and may be overwritten by a tag 3 reply. The club id goes with the
     * sign-in request, and all three are forwarded to ClubDigTreasureActivity when non-null.
     */
    private String mCurrentClubId, mCurrentClubName, mOrderNo;
    private int isSupportExclusive;
    private PublicDialogFragment aboutLineUpDialog;//关于排队报名
    private DigTreasureMineFragment mineFragment;//我的宝藏
    /**
     * 1 opens the introduction dialog in initView; the value is also forwarded to
     * ClubDigTreasureActivity.
     */
    private int IsFromBanner;
    private RecordRankFragment rankFragment;//排行榜
    private RecordTakePartInFragment allRecordFragment;//记录
    /**
     * Set at the start of a slide, not its end, so it tracks the position the panel is heading to;
     * finish and the tab listener read it.
     */
    private boolean isListVisiable = false;
    /**
     * False only while a collapse animation runs; showList does nothing until it returns to true.
     */
    private boolean isDismissListEnd = true;
    /**
     * False only while a raise animation runs; dismissList does nothing until it returns to true.
     */
    private boolean isShowListEnd = true;

    /**
     * Read in initView and used for dialog sizes and slide distances; both are 0 until initView
     * has set them.
     */
    private int screenWidth;
    private int screenHeight;


    @Override
    protected void success(int tag, String message) {
        // Dispatches each reply by the tag its request was sent with: 1 sign status, 2 sign-in, 3
        // default club, 4 remaining chances.
        super.success(tag, message);
        switch (tag) {
            case 1:
                //用户的签到情况
                SingleResult<DigTreasureCountEntity> from = GsonUtil.from(message, new TypeToken<SingleResult<DigTreasureCountEntity>>() {
                });
                // The progress indicator shown before a tag 1 refresh is cleared here only when
                // the reply parses; failure clears it on an error.
                if (from != null) {
                    countEntity = from.value;
                    dismissProgressIrrevocable();
                    if (countEntity != null) {
                        // Only the value 1 enables signing; any other value shows the signed-in
                        // text and style and disables the button.
                        if (countEntity.isCanSignin == 1) {
                            dig_treasure_sign_bnt.setText(R.string.dig_treasure_sign_in_immediately);
                            dig_treasure_sign_bnt.setEnabled(true);
                            dig_treasure_sign_bnt.setTextColor(ContextCompat.getColor(context, R.color.color_b17317));
                            dig_treasure_sign_bnt.setBackground(ContextCompat.getDrawable(context, R.drawable.dig_treasure_sign_bnt));
                        } else {
                            dig_treasure_sign_bnt.setText(R.string.dig_treasure_had_sign);
                            dig_treasure_sign_bnt.setTextColor(ContextCompat.getColor(context, R.color.color_9c9283));
                            dig_treasure_sign_bnt.setBackground(ContextCompat.getDrawable(context, R.drawable.dig_treasure_sign_bnt_unable));
                            dig_treasure_sign_bnt.setEnabled(false);
                        }
                        // The server count drives both the markers and the progress bar.
                        initSignCount(countEntity.count);
                    }
                }
                break;
            case 2://签到
                SingleIntResult result = GsonUtil.from(message, SingleIntResult.class);
                SToast.showShort(context, result.message);
                // The reply value is used as the new sign count, so the markers update before the
                // full status reload below returns.
                initSignCount(result.value);
                // Status 1 means the sign-in counted, so the remaining chances are fetched again
                // through tag 4.
                if (result.status == 1) {//刷新剩余挖宝次数
                    SFactory.getActivityService().getUserDigTreasureQuantityCount(callback, 4);
                }

                // Whatever the status, the full tag 1 status is reloaded so the button's enabled
                // state and text follow the server.
                showProgressIrrevocable();
                SFactory.getActivityService().getUserDigTreasureSignCount(callback, 1);
                break;
            case 3:
                // Club values are only replaced when the reply parses; otherwise the intent values
                // stay in use.
                DigTreasureClubEntity defaultClubEntity = GsonUtil.from(message, DigTreasureClubEntity.class);
                if (defaultClubEntity != null) {
                    mCurrentClubId = defaultClubEntity.clubId;
                    mCurrentClubName = defaultClubEntity.name;
                    isSupportExclusive = defaultClubEntity.isSupportExclusive;
                }
                break;
            case 4:
                //剩余多少次挖宝机会
                SingleIntResult countResult = GsonUtil.from(message, SingleIntResult.class);
                if (countResult != null) {
                    userTreasureQuantityCount = countResult.value;
                    // Both branches set the same labels and differ only in the number shown. A
                    // zero or negative count displays 0.
                    if (userTreasureQuantityCount <= 0) {
                        //已经没有挖宝机会
                        treasure_sign_sign_can_search_tv.setText(R.string.dig_treasure_sign_str0);
                        treasure_sign_sign_can_search_tv1.setVisibility(View.VISIBLE);
                        treasure_sign_sign_can_search_tv1.setText(R.string.dig_treasure_sign_str3);
                        treasure_sign_sign_count.setVisibility(View.VISIBLE);
                        treasure_sign_sign_count.setText(String.format("%s", 0));
                    } else {
                        //还有挖宝机会剩余xxx次
                        treasure_sign_sign_can_search_tv.setText(R.string.dig_treasure_sign_str0);
                        treasure_sign_sign_can_search_tv1.setVisibility(View.VISIBLE);
                        treasure_sign_sign_can_search_tv1.setText(R.string.dig_treasure_sign_str3);
                        treasure_sign_sign_count.setVisibility(View.VISIBLE);
                        treasure_sign_sign_count.setText(String.format("%s", userTreasureQuantityCount));
                    }
                }
                break;
        }
    }

    @Override
    protected void failure(int tag, String message) {
        // Only the tag 1 failure needs handling here, to clear the progress indicator that success
        // would otherwise clear.
        super.failure(tag, message);
        switch (tag) {
            case 1:
                dismissProgressIrrevocable();
                break;
        }
    }

    /**
     * 签到 或刷新初始化宝藏
     *
     * @param count 当前已签到多少
     */
    public void initSignCount(int count) {
        // Marker i is lit when count > i. For example, count 3 lights indexes 0 to 2 and leaves 3
        // and 4 unlit, and any count of 5 or more lights all five.
        for (int i = 0; i < signs.size(); i++) {
            if (count > i) {
                signs.get(i).setImageResource(R.drawable.dig_treasure_sign_img);
            } else {
                signs.get(i).setImageResource(R.drawable.dig_treasure_unsign_img);
            }
        }
        // The first day sits at the start of the bar, so progress is (count - 1) * 25 out of the
        // max of 100. Count 3 gives 50, count 5 gives 100, and counts of 0 or 1 give 0.
        count = count - 1;//设置进度
        if (count <= 0) {
            mpd_integrity_progress.setProgress(0);
        } else {
            mpd_integrity_progress.setProgress(count * 25);
        }
    }

    @OnClick({R.id.treasure_sign_back, R.id.treasure_sign_rules, R.id.dig_treasure_sign_bnt, R.id.go_dig_treasure_btn, R.id.public_cover_view})
    void onViewClick(View view) {
        // One handler for the five clicked views. finish here goes through the overridden finish
        // below.
        switch (view.getId()) {
            case R.id.treasure_sign_back:
                finish();
                break;
            case R.id.treasure_sign_rules://规则说明文案
                // The rules view stays disabled while its dialog is open so a second tap cannot
                // stack another dialog; the dismiss listener re-enables it.
                view.setEnabled(false);
                digTreasureRlueClubDialog = PublicDialogFragment.newInstance(getSupportFragmentManager());
                digTreasureRlueClubDialog.setLayoutRes(R.layout.dialog_dig_treasure_rule)
                        .addClose(R.id.ddtcl_close_dialog)
                        .setViewListener(v -> {
                            RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.layout);
                            WebView webview = (WebView) v.findViewById(R.id.webview);

                            // The dialog panel is 85.3% by 84.9% of the screen and centred; on a
                            // 1080x1920 screen that is 921x1630.
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (0.853 * screenWidth), (int) (0.849 * screenHeight));
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            layout.setLayoutParams(params);

                            // A transparent WebView lets the dialog's own background show behind
                            // the page.
                            webview.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                            webview.setClickable(true);
                            // 设置WebView属性，能够执行JavaScript脚本
                            WebSettings webSettings = webview.getSettings();
                            // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
                            webSettings.setJavaScriptEnabled(true);
                            // 设置出现缩放工具
                            webSettings.setSupportZoom(true);
                            //扩大比例的缩放
                            webSettings.setBuiltInZoomControls(true);
                            webSettings.setDisplayZoomControls(false);
                            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

                            webSettings.setDomStorageEnabled(true);
                            webSettings.setAllowFileAccess(true);
                            webSettings.setLoadsImagesAutomatically(true); // 加载图片
                            // With no cache, the rules page is fetched fresh each time the dialog
                            // opens.
                            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
                            // A wide viewport plus overview mode scales the page to the dialog
                            // width.
                            webSettings.setUseWideViewPort(true);
                            webSettings.setLoadWithOverviewMode(true);

                            //设置网页自适应屏幕大小:
                            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//适应内容大小

                            webview.loadUrl(DeclareUrl.DECLARE_DIG_TREASURE_RULE);
                        })
                        .setTag("digTreasureClubDialog")
                        .show();
                // Attached after show(). Re-enabling here is what lets the rules open again.
                digTreasureRlueClubDialog.setOnDismissLister(() -> {
                    treasure_sign_rules.setEnabled(true);
                });
                break;
            case R.id.go_dig_treasure_btn:
                // Disabled until onResume, so a double tap cannot start the next activity twice.
                view.setEnabled(false);
                Bundle bundle = new Bundle();
                // Null string extras are left out, so the receiver sees the key as absent. The two
                // int extras are always sent, 0 by default.
                if (NullUtil.isNotNull(mCurrentClubId)) {
                    bundle.putString("clubId", mCurrentClubId);
                }
                if (NullUtil.isNotNull(mCurrentClubName)) {
                    bundle.putString("clubName", mCurrentClubName);
                }
                if (NullUtil.isNotNull(mOrderNo)) {
                    bundle.putString("orderNo", mOrderNo);
                }
                bundle.putInt("isSupportExclusive", isSupportExclusive);
                bundle.putInt("IsFromBanner", IsFromBanner);
                ActivityUtil.startActivity(context, ClubDigTreasureActivity.class, bundle);
                break;
            case R.id.dig_treasure_sign_bnt://签到
                // Sends tag 2 only after a status has loaded and it allows signing; the button is
                // also disabled in the other case.
                if (countEntity != null) {
                    if (countEntity.isCanSignin == 1) {
                        SFactory.getActivityService().digTreasureSignIn(callback, 2, mCurrentClubId);
                    }
                }
                break;
            case R.id.public_cover_view:
                // The cover image appears only while the panel is raised, and tapping it collapses
                // the panel.
                dismissList();
                break;
        }
    }

    private void dismissList() {
        // Skipped while a raise animation runs. In that case isListVisiable stays true, so a call
        // to finish then does nothing.
        if (isShowListEnd) {
            isListVisiable = false;
            int end;

            // Swaps the overlays: the close image hides and the bottom cover returns to catch the
            // tap that raises the panel again.
            public_cover_view.setVisibility(View.GONE);
            treasure_bottom_cover.setVisibility(View.VISIBLE);

            // Moves the panel down by 0.61 - 0.15 = 0.46 of screen height, for example (int) 883.2
            // = 883 px on a 1920 px screen.
            end = (int) (screenHeight * 0.61 - screenHeight * 0.15);
            TranslateAnimation anim = new TranslateAnimation(0, 0, 0, end);
            anim.setDuration(750);
            anim.setRepeatCount(0);
            // fillAfter holds the panel at its end point until onAnimationEnd moves the real
            // margins there.
            anim.setFillAfter(true);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isDismissListEnd = false;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isDismissListEnd = true;
                    // The animation is cleared before the margins change, so the panel's real
                    // position takes over from the animated one. Without the new 61% top margin it
                    // would jump back up.
                    treasure_bottom_layout.clearAnimation();
                    RelativeLayout.LayoutParams treasure_bottom_layout_params = (RelativeLayout.LayoutParams) treasure_bottom_layout.getLayoutParams();
                    treasure_bottom_layout_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    treasure_bottom_layout_params.height = (int) (screenHeight * 0.85);
                    treasure_bottom_layout_params.setMargins(DipUtil.dip2px(context, 15), (int) (screenHeight * 0.61), DipUtil.dip2px(context, 15), 0);
                    treasure_bottom_layout.setLayoutParams(treasure_bottom_layout_params);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            treasure_bottom_layout.setAnimation(anim);
        }
    }

    private void showList() {
        // Skipped while a collapse runs. Unlike dismissList this slide lasts 500 ms and moves up.
        if (isDismissListEnd) {
            isListVisiable = true;
            int end;

            // The close image becomes visible and the bottom cover is hidden while the panel is
            // up.
            public_cover_view.setVisibility(View.VISIBLE);
            treasure_bottom_cover.setVisibility(View.GONE);

            // A negative delta of 0.46 of screen height, for example -883 px on a 1920 px screen,
            // slides the panel up.
            end = (int) (screenHeight * 0.15 - screenHeight * 0.61);
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, end);
            animation.setDuration(500);
            animation.setRepeatCount(0);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isShowListEnd = false;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isShowListEnd = true;
                    // After the slide, the panel is fixed at a 15% top margin with the same 85%
                    // height and 15dp sides.
                    treasure_bottom_layout.clearAnimation();
                    RelativeLayout.LayoutParams treasure_bottom_layout_params = (RelativeLayout.LayoutParams) treasure_bottom_layout.getLayoutParams();
                    treasure_bottom_layout_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    treasure_bottom_layout_params.height = (int) (screenHeight * 0.85);
                    treasure_bottom_layout_params.setMargins(DipUtil.dip2px(context, 15), (int) (screenHeight * 0.15), DipUtil.dip2px(context, 15), 0);
                    treasure_bottom_layout.setLayoutParams(treasure_bottom_layout_params);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            treasure_bottom_layout.setAnimation(animation);
        }
    }

    /**
     * Builds one transaction that hides the other two tab fragments if they exist. It adds the
     * requested one on first use and shows it after that. Fragments are hidden rather than
     * replaced, so their state survives tab switches. An index outside 0 to 2 commits an empty
     * transaction.
     */
    private void setSelection(int i) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        switch (i) {
            case 0://排行榜
                if (mineFragment != null)
                    ft.hide(mineFragment);
                if (allRecordFragment != null)
                    ft.hide(allRecordFragment);
                if (rankFragment == null) {
                    rankFragment = new RecordRankFragment();
                    ft.add(R.id.treasure_content, rankFragment);
                } else {
                    ft.show(rankFragment);
                }
                break;
            case 1://我的宝藏
                if (allRecordFragment != null)
                    ft.hide(allRecordFragment);
                if (rankFragment != null)
                    ft.hide(rankFragment);
                if (mineFragment == null) {
                    mineFragment = new DigTreasureMineFragment();
                    ft.add(R.id.treasure_content, mineFragment);
                } else {
                    ft.show(mineFragment);
                }
                break;
            case 2://全记录
                if (mineFragment != null)
                    ft.hide(mineFragment);
                if (rankFragment != null)
                    ft.hide(rankFragment);
                if (allRecordFragment == null) {
                    allRecordFragment = new RecordTakePartInFragment();
                    ft.add(R.id.treasure_content, allRecordFragment);
                } else {
                    ft.show(allRecordFragment);
                }
                break;
        }
        // Without the commit, none of the hide, show or add calls take effect.
        ft.commit();
    }

    @Override
    public void finish() {
        // While the panel is raised, the first call only collapses it, and a second call after
        // that really finishes.
        if (isListVisiable) {
            dismissList();
        } else {
            super.finish();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Adopts fragments that the fragment manager attaches itself, such as on recreation.
        // setSelection then hides or shows those instances instead of adding duplicates. Only the
        // first instance of each type is kept.
        if (mineFragment == null && (fragment instanceof DigTreasureMineFragment)) {
            mineFragment = (DigTreasureMineFragment) fragment;
        } else if (rankFragment == null && (fragment instanceof RecordRankFragment)) {
            rankFragment = (RecordRankFragment) fragment;
        } else if (allRecordFragment == null && (fragment instanceof RecordTakePartInFragment)) {
            allRecordFragment = (RecordTakePartInFragment) fragment;
        }
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Absent string extras give null and absent int extras give 0; initData and the go-button
        // bundle both rely on this.
        mCurrentClubId = intent.getStringExtra("clubId");
        mCurrentClubName = intent.getStringExtra("clubName");
        mOrderNo = intent.getStringExtra("orderNo");
        isSupportExclusive = intent.getIntExtra("isSupportExclusive", 0);
        IsFromBanner = intent.getIntExtra("IsFromBanner", 0);
    }

    @Override
    public void initData() {
        super.initData();
        // Tags 1 and 4 are always requested. Tag 3 is requested only when a club id came in, and
        // it sends the order number.
        SFactory.getActivityService().getUserDigTreasureSignCount(callback, 1);
        SFactory.getActivityService().getUserDigTreasureQuantityCount(callback, 4);
        if (NullUtil.isNotNull(mCurrentClubId)) {
            // Shows progress before the club request. It is cleared by a parsed tag 1 reply or a
            // tag 1 failure.
            showProgressIrrevocable();
            SFactory.getActivityService().getDefaultDigTreasureClub(callback, 3, mOrderNo);
        }
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar translucent with alpha 0 over the background image so that image
        // extends under it.
        StatusBarUtil.setTranslucentForImageView(this, 0, dig_treasure_sign_bg);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dig_treasure_sign_layout;
    }

    @Override
    public void initView() {
        super.initView();
        // The ranking tab is selected before the tab listener is attached, so this first selection
        // does not slide the panel up.
        setSelection(0);
        if (IsFromBanner == 1) {
            // The introduction dialog only opens when the caller passed IsFromBanner = 1.
            treasureIntroduction();
        }
        // Each case switches the fragment and restyles all three tabs. The checked tab gets a
        // white background with orange text, and the other two get the reverse.
        treasure_rg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.treasure_ranking_list:
                    setSelection(0);
                    treasure_ranking_list.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_one_check_fill_lift_white_xml_5dc));
                    my_treasure.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_one_check_fill_ceter_orange_xml_5dc));
                    treasure_record.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_third_check_fill_lift_orange_xml_5dc));
                    treasure_ranking_list.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.orange));
                    my_treasure.setTextColor(ContextCompat.getColor(context, R.color.public_item_bg));
                    treasure_record.setTextColor(ContextCompat.getColor(context, R.color.public_item_bg));
                    break;
                case R.id.my_treasure:
                    setSelection(1);
                    treasure_ranking_list.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_second_check_fill_lift_orange_xml_5dc));
                    my_treasure.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_second_check_fill_ceter_white_xml_5dc));
                    treasure_record.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_second_check_fill_right_orange_xml_5dc));
                    treasure_ranking_list.setTextColor(ContextCompat.getColor(context, R.color.public_item_bg));
                    my_treasure.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.orange));
                    treasure_record.setTextColor(ContextCompat.getColor(context, R.color.public_item_bg));
                    break;
                case R.id.treasure_record:
                    setSelection(2);
                    treasure_ranking_list.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_third_check_fill_lift_orange_xml_5dc));
                    my_treasure.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_one_check_fill_right_orange_xml_5dc));
                    treasure_record.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_third_ceck_fill_right_white_xml_5dc));
                    treasure_ranking_list.setTextColor(ContextCompat.getColor(context, R.color.public_item_bg));
                    my_treasure.setTextColor(ContextCompat.getColor(context, R.color.public_item_bg));
                    treasure_record.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.orange));
                    break;
            }
            // Picking any tab while the panel is down also raises it.
            if (!isListVisiable) {
                showList();
            }
        });


        signs.add(dig_treasure_sign_1);
        signs.add(dig_treasure_sign_2);
        signs.add(dig_treasure_sign_3);
        signs.add(dig_treasure_sign_4);
        signs.add(dig_treasure_sign_5);
        // A max of 100 matches the 25-per-day steps in initSignCount.
        mpd_integrity_progress.setMax(100);//这里最大进度设置为100
        // The screen size has to be read before the layout sizing below and before any slide or
        // rules dialog uses the fields.
        screenHeight = ScreenUtil.getScreenHeight(context);
        screenWidth = ScreenUtil.getScreenWidth(context);

        ViewGroup.LayoutParams root_view_params = root_view.getLayoutParams();
        // The root must fit the panel's 61% lowered top margin plus its 85% height, so it is 1.46
        // screen heights tall, for example (int) 2803.2 = 2803 px on a 1920 px screen.
        root_view_params.height = (int) (screenHeight * 0.85 + screenHeight * 0.61);
        root_view_params.width = screenWidth;
        root_view.setLayoutParams(root_view_params);

        RelativeLayout.LayoutParams dig_treasure_sign_bg_params = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
        dig_treasure_sign_bg.setLayoutParams(dig_treasure_sign_bg_params);

        // The go button is 83.8% of screen width by 12% of height, centred, with its top at 16.6%
        // of height.
        RelativeLayout.LayoutParams go_dig_treasure_btn_params = new RelativeLayout.LayoutParams((int) (screenWidth * 0.838), (int) (screenHeight * 0.12));
        go_dig_treasure_btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        go_dig_treasure_btn_params.setMargins(0, (int) (screenHeight * 0.166), 0, 0);
        go_dig_treasure_btn.setLayoutParams(go_dig_treasure_btn_params);

        // Below the go button, the labels are stacked by top margins of 23%, 32.6%, 35.2%, 40.5%
        // and 46.4% of screen height.
        RelativeLayout.LayoutParams dig_treasure_have_choose_params = (RelativeLayout.LayoutParams) treasure_sign_cunt_layout.getLayoutParams();
        dig_treasure_have_choose_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        dig_treasure_have_choose_params.setMargins(0, (int) (screenHeight * 0.230), 0, 0);
        treasure_sign_cunt_layout.setLayoutParams(dig_treasure_have_choose_params);

        // The strip behind the sign button spans the full width and 22.8% of height, starting at
        // 32.6%.
        RelativeLayout.LayoutParams dig_treasure_sign_bnt_bg_params = new RelativeLayout.LayoutParams(screenWidth, (int) (screenHeight * 0.228));
        dig_treasure_sign_bnt_bg_params.setMargins(0, (int) (screenHeight * 0.326), 0, 0);
        dig_treasure_sign_bnt_bg.setLayoutParams(dig_treasure_sign_bnt_bg_params);

        RelativeLayout.LayoutParams sign_tip_params = (RelativeLayout.LayoutParams) sign_tip.getLayoutParams();
        sign_tip_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        sign_tip_params.setMargins(0, (int) (screenHeight * 0.352), 0, 0);
        sign_tip.setLayoutParams(sign_tip_params);

        RelativeLayout.LayoutParams sign_progress_params = (RelativeLayout.LayoutParams) sign_progress.getLayoutParams();
        sign_progress_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        sign_progress_params.setMargins(0, (int) (screenHeight * 0.405), 0, 0);
        // The progress bar area is 65.4% of screen width; the sign button below is 35% wide and
        // 6.1% tall.
        sign_progress_params.width = (int) (screenWidth * 0.654);
        sign_progress.setLayoutParams(sign_progress_params);

        RelativeLayout.LayoutParams dig_treasure_sign_bnt_params = (RelativeLayout.LayoutParams) dig_treasure_sign_bnt.getLayoutParams();
        dig_treasure_sign_bnt_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        dig_treasure_sign_bnt_params.setMargins(0, (int) (screenHeight * 0.464), 0, 0);
        dig_treasure_sign_bnt_params.width = (int) (screenWidth * 0.35);
        dig_treasure_sign_bnt_params.height = (int) (screenHeight * 0.061);
        dig_treasure_sign_bnt.setLayoutParams(dig_treasure_sign_bnt_params);


        RelativeLayout.LayoutParams treasure_bottom_layout_params = (RelativeLayout.LayoutParams) treasure_bottom_layout.getLayoutParams();
        treasure_bottom_layout_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Starts at a 59% top margin. After the first collapse the panel rests at 61%, the value
        // dismissList sets.
        treasure_bottom_layout_params.setMargins(DipUtil.dip2px(context, 15), (int) (screenHeight * 0.59), DipUtil.dip2px(context, 15), 0);
        treasure_bottom_layout_params.height = (int) (screenHeight * 0.85);
        treasure_bottom_layout.setLayoutParams(treasure_bottom_layout_params);

        // The close image is a square 15% of screen width on each side, right-aligned and 8% from
        // the top, with its image stretched to fill.
        RelativeLayout.LayoutParams public_cover_view_params = new RelativeLayout.LayoutParams((int) (screenWidth * 0.15), (int) (screenWidth * 0.15));
        public_cover_view_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        public_cover_view_params.setMargins(0, (int) (screenHeight * 0.08), 0, 0);
        public_cover_view.setLayoutParams(public_cover_view_params);
        public_cover_view.setScaleType(ImageView.ScaleType.FIT_XY);

        treasure_bottom_cover.setOnClickListener(v -> showList());
        // Returning false leaves the touch unconsumed, so the click listener above can still
        // receive it. Both paths call showList, and its guard only blocks while a collapse is
        // running.
        treasure_bottom_cover.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    showList();
                    break;
            }
            return false;
        });
    }

    //挖宝藏说明
    private void treasureIntroduction() {
        // This dialog cannot be closed by touching outside it; a tap anywhere on its view
        // dismisses it.
        aboutLineUpDialog = PublicDialogFragment.newInstance(getSupportFragmentManager());
        aboutLineUpDialog.updataConfig(0.8f, 1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        aboutLineUpDialog.setLayoutRes(R.layout.dialog_treasure_introduction)
                .setViewListener(v -> {
                    // Reads the screen size itself rather than from the fields, because initView
                    // calls this before it sets them.
                    int screenWidth = ScreenUtil.getScreenWidth(context);
                    int screenHeight = ScreenUtil.getScreenHeight(context);
                    ImageView tv_img = (ImageView) v.findViewById(R.id.img);
                    // The introduction image is 72.5% of screen width by 62.2% of height.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (screenWidth * 0.725), (int) (screenHeight * 0.622));
                    tv_img.setLayoutParams(params);
                    v.setOnClickListener(v1 -> {
                        aboutLineUpDialog.dismiss();
                    });
                })
                .setCancelOutside(false)
                .setTag("aboutLineUpDialog")
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the go button disabled on click, so it works again after returning from
        // ClubDigTreasureActivity.
        go_dig_treasure_btn.setEnabled(true);
    }


}
