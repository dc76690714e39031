/*
 * Hosts the app's main tabbed screen: four tab buttons switch among fragments stacked in
 * R.id.content, and the second and third tabs show a different fragment depending on whether the
 * user is logged in. Network requests are sent from initData and onResume with integer request
 * codes, and their responses come back through success(code, s). There they update unread counts
 * in a local database, cache downloaded launch, button and tab images as JSON in shared
 * preferences, and drive the match-details and bonus views. EventBus events and onResume refresh
 * the badges through showMsgUnreadTip. Permission-gated methods run background update checks and
 * write a contact, and pressing back twice within two seconds exits.
 */
package com.lanlador.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.vodplayerview.utils.DensityUtil;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.FileUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.view.imageview.SelectorImageView;
import com.zalneto.android.core.view.relativelayout.BadgeLayout;
import com.lanlador.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.activity.MatchRatingDetailActivity;
import com.lanlador.fight.fragment.FightFragment;
import com.lanlador.fight.fragment.LoginFightFragment;
import com.lanlador.find.club.activity.BillingActivity;
import com.lanlador.find.main.fragment.FindFragment;
import com.lanlador.info.event.IsLoginForAttention;
import com.lanlador.info.service.SGeTuiIntentService;
import com.lanlador.info.service.SGeTuiService;
import com.lanlador.message.constant.NewHxMessageEvent;
import com.lanlador.message.db.BestNewMessageDbUtil;
import com.lanlador.message.fragment.LoginMessageFragment;
import com.lanlador.message.fragment.MessageFragment;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.main.db.MessageTypeDbUtil;
import com.lanlador.my.main.event.MyFragmentBadgeEvent;
import com.lanlador.my.main.fragment.MyFragment;
import com.lanlador.my.setting.update.SoftUpdate;
import com.lanlador.publics.broadcast.NetworkConnectReceiver;
import com.lanlador.publics.dynamicload.ButtonImgEntity;
import com.lanlador.publics.dynamicload.LaunchImgEntity;
import com.lanlador.publics.dynamicload.TabImgEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.WebJumpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class SNKMainActivity extends BaseActivity {

    /**
     * Read from the launching intent in initIntentData; when non-empty, initView hands it to
     * WebJumpUtils.
     */
    private String fromWebStr;
    /**
     * Tab index requested by the launching intent, 0 when the extra is absent; initIntentData
     * passes it straight to setSelection.
     */
    private int fromRout;
    /**
     * Set once initView has applied cached tab icons; response case 5 with status -1 checks it
     * before restoring the built-in drawables.
     */
    private boolean isHaveSetDynamicTabBg;

    /**
     * The checked state of these tab buttons is set only through toggle in setSelection, and
     * loginEvent reads it to find the current tab.
     */
    @BindView(R.id.tab_find)
    SelectorImageView tab_find;
    @BindView(R.id.tab_fight)
    SelectorImageView tab_fight;
    @BindView(R.id.tab_message)
    SelectorImageView tab_message;
    @BindView(R.id.tab_my)
    SelectorImageView tab_my;

    /**
     * Badge counts for these two layouts are written only by showMsgUnreadTip.
     */
    @BindView(R.id.main_message_img_layout)
    BadgeLayout main_message_img_layout;
    @BindView(R.id.main_my_news_layout)
    BadgeLayout main_my_news_layout;
    /**
     * Made visible by response case 7 when the unclaimed value is positive, and made invisible
     * otherwise or when logged out.
     */
    @BindView(R.id.main_message_bonus_layout)
    FrameLayout main_message_bonus_layout;
    @BindView(R.id.match_details)
    TextView match_details;
    /**
     * Visibility is decided in setMargins from login state, tabIndex and canshow, and hidden
     * directly by case 6 status 3 and by onResume when logged out.
     */
    @BindView(R.id.match_details_layout)
    LinearLayout match_details_layout;

    /**
     * Each fragment field is filled lazily by setSelection or recovered by onAttachFragment, so
     * the activity keeps at most one instance per type and shows or hides it instead of replacing
     * it.
     */
    private FightFragment fightFragment;
    private FindFragment findFragment;
    private LoginFightFragment loginFightFragment;
    private MessageFragment messageFragment;
    private LoginMessageFragment loginMessageFragment;
    private MyFragment myFragment;
    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private NetworkConnectReceiver networkConnectReceiver;
    /**
     * Last match status from response case 6; it starts at 3, so setMargins keeps the match panel
     * hidden until a response with status 1 or 2 arrives.
     */
    int canshow = 3;
    /**
     * onResume reselects tab 0 or 1 when this is 0 or 1, then resets it to -1 so the reselection
     * happens on one resume only.
     */
    private int selectIndex = -1;
    /**
     * Last position given to setSelection; setMargins shows the match panel only when this is 0.
     */
    private int tabIndex = 0;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 at start, so the
     * first press counts as a first press.
     */
    private long firstTime = 0;

    /**
     * Dispatches network responses by request code: 1 and 2 store message counts, 3 to 5 cache
     * remote images, 6 sets the match panel, 7 sets the bonus marker. Codes without a case are
     * ignored after the base class handles them.
     */
    @Override
    protected void success(int code, String s) {
        super.success(code, s);
        switch (code) {
            case 1: {
                // The count is written to MessageTypeDbUtil rather than shown here;
                // showMsgUnreadTip reads the sums from there on the next refresh.
                SingleIntResult result = GsonUtil.from(s, SingleIntResult.class);
                int systemMsgCount = result.value;
                MessageTypeDbUtil.getInstance().resetSystemMsgCount(systemMsgCount);
                break;
            }
            case 2: {
                SingleIntResult singleResult = GsonUtil.from(s, SingleIntResult.class);
                int trendMsgCount = singleResult.value;
                MessageTypeDbUtil.getInstance().resetTrendMsgCount(trendMsgCount);
                break;
            }
            case 3: {
                // Status 1 with a value downloads and caches the launch image unless the cached
                // entity has the same url; status -1 clears the cache; any other status leaves the
                // cache as it was.
                SingleResult<LaunchImgEntity> remoteLaunchResult = GsonUtil.from(s,
                        new TypeToken<SingleResult<LaunchImgEntity>>() {});
                if (remoteLaunchResult.status == 1 && remoteLaunchResult.value != null) {
                    LaunchImgEntity localLaunchEntity = GsonUtil.from(SharedPreferenceUtil.get(context,
                            "app_launch_img", ""), LaunchImgEntity.class);
                    LaunchImgEntity remoteLaunchEntity = remoteLaunchResult.value;
                    String newPath = remoteLaunchEntity.url;
                    // same launch image already stored locally
                    if (localLaunchEntity != null && localLaunchEntity.url.equals(newPath)) {
                        break;
                    }
                    // The local path is stored in the entity before it is serialized, so the
                    // cached JSON keeps both the remote url and the saved file location.
                    remoteLaunchEntity.path = FileUtil.saveImageToDataDirs(context, newPath,
                            remoteLaunchEntity.width, remoteLaunchEntity.height, "launch");
                    SharedPreferenceUtil.set(context, "app_launch_img", GsonUtil.to(remoteLaunchEntity));
                } else if (remoteLaunchResult.status == -1) {
                    SharedPreferenceUtil.set(context, "app_launch_img", "");
                }
                break;
            }
            case 4: {
                SingleResult<ButtonImgEntity> remoteButtonResult = GsonUtil.from(s,
                        new TypeToken<SingleResult<ButtonImgEntity>>() {});
                if (remoteButtonResult.status == 1 && remoteButtonResult.value != null) {
                    ButtonImgEntity localButtonEntity = GsonUtil.from(SharedPreferenceUtil.get(context,
                            "app_button_img", ""), ButtonImgEntity.class);
                    ButtonImgEntity remoteButtonEntity = remoteButtonResult.value;
                    // The cached and remote entities are compared as whole serialized JSON, so a
                    // change to any field causes all six icons to be downloaded again.
                    if (localButtonEntity != null
                            && GsonUtil.to(localButtonEntity).equals(GsonUtil.to(remoteButtonEntity))) {
                        break;
                    }
                    // All six profile button icons are saved as squares of 25 dp converted to
                    // pixels for this screen.
                    int buttonSize = DipUtil.dip2px(context, 25);
                    remoteButtonEntity.pathMyMessage = FileUtil.saveImageToDataDirs(context,
                            remoteButtonEntity.urlMyMessage, buttonSize, buttonSize, "MyMessage");
                    remoteButtonEntity.pathMyWallet = FileUtil.saveImageToDataDirs(context,
                            remoteButtonEntity.urlMyWallet, buttonSize, buttonSize, "MyWallet");
                    remoteButtonEntity.pathMyOrder = FileUtil.saveImageToDataDirs(context,
                            remoteButtonEntity.urlMyOrder, buttonSize, buttonSize, "MyOrder");
                    remoteButtonEntity.pathMyActivity = FileUtil.saveImageToDataDirs(context,
                            remoteButtonEntity.urlMyActivity, buttonSize, buttonSize, "MyActivity");
                    remoteButtonEntity.pathMyCollection = FileUtil.saveImageToDataDirs(context,
                            remoteButtonEntity.urlMyCollection, buttonSize, buttonSize, "MyCollection");
                    remoteButtonEntity.pathMySetting = FileUtil.saveImageToDataDirs(context,
                            remoteButtonEntity.urlMySetting, buttonSize, buttonSize, "MySetting");
                    SharedPreferenceUtil.set(context, "app_button_img", GsonUtil.to(remoteButtonEntity));
                } else if (remoteButtonResult.status == -1) {
                    SharedPreferenceUtil.set(context, "app_button_img", "");
                }
                break;
            }
            case 5: {
                SingleResult<TabImgEntity> remoteTabResult = GsonUtil.from(s,
                        new TypeToken<SingleResult<TabImgEntity>>() {});
                // Same cache rule as case 4, with six tab icons; status -1 clears the cache and
                // may restore the built-in tab drawables.
                if (remoteTabResult.status == 1 && remoteTabResult.value != null) {
                    TabImgEntity localTabEntity = GsonUtil.from(SharedPreferenceUtil.get(context, "app_tab_img", ""),
                            TabImgEntity.class);
                    TabImgEntity remoteTabEntity = remoteTabResult.value;
                    if (localTabEntity != null && GsonUtil.to(localTabEntity).equals(GsonUtil.to(remoteTabEntity))) {
                        break;
                    }
                    // The Snk icons are saved at 70 dp and the other four at 35 dp; initView later
                    // decodes the Snk pair for tab_find and the My pair for tab_my.
                    int dp_35 = DipUtil.dip2px(context, 35);
                    int dp_70 = DipUtil.dip2px(context, 70);
                    remoteTabEntity.pathSnookerSelected = FileUtil.saveImageToDataDirs(context,
                            remoteTabEntity.urlSnookerSelected, dp_35, dp_35, "SnookerSelected");
                    remoteTabEntity.pathSnookerUnselected = FileUtil.saveImageToDataDirs(context,
                            remoteTabEntity.urlSnookerUnselected, dp_35, dp_35, "SnookerUnselected");
                    remoteTabEntity.pathSnkSelected = FileUtil.saveImageToDataDirs(context,
                            remoteTabEntity.urlSnkSelected, dp_70, dp_70, "SnkSelected");
                    remoteTabEntity.pathSnkUnselected = FileUtil.saveImageToDataDirs(context,
                            remoteTabEntity.urlSnkUnselected, dp_70, dp_70, "SnkUnselected");
                    remoteTabEntity.pathMySelected = FileUtil.saveImageToDataDirs(context,
                            remoteTabEntity.urlMySelected, dp_35, dp_35, "MySelected");
                    remoteTabEntity.pathMyUnselected = FileUtil.saveImageToDataDirs(context,
                            remoteTabEntity.urlMyUnselected, dp_35, dp_35, "MyUnselected");
                    SharedPreferenceUtil.set(context, "app_tab_img", GsonUtil.to(remoteTabEntity));
                } else if (remoteTabResult.status == -1) {
                    SharedPreferenceUtil.set(context, "app_tab_img", "");
                    // restore the built-in tab icons
                    if (isHaveSetDynamicTabBg) {
                        tab_find.setDrawable(R.drawable.icon_main_tab_find_unpressed,
                                R.drawable.icon_main_tab_find_pressed);
                        tab_my.setDrawable(R.drawable.icon_main_tab_my_unpressed,
                                R.drawable.icon_main_tab_my_pressed);
                    }
                }
                break;
            }
            case 6: {
                // canshow is assigned before setMargins runs, because setMargins uses it to decide
                // visibility. For example, status 2 with value "7" shows the panel on tab 0, and a
                // tap opens BillingActivity with tableId "7". A status outside 1 to 3 still
                // updates canshow but changes neither the click target nor the visibility here.
                SingleStringResult matchStatusResult = GsonUtil.from(s, SingleStringResult.class);
                canshow = matchStatusResult.status;
                switch (matchStatusResult.status) {
                    case 1:
                        setMargins();
                        match_details_layout.setOnClickListener(view -> ActivityUtil.startActivity(context,
                                MatchRatingDetailActivity.class));
                        break;
                    case 2:
                        setMargins();
                        match_details_layout.setOnClickListener(view -> ActivityUtil.startActivity(context,
                                BillingActivity.class, "tableId", matchStatusResult.value));
                        break;
                    case 3:
                        match_details_layout.setVisibility(View.GONE);
                        break;
                }
                break;
            }
            case 7:
                // INVISIBLE, unlike GONE, keeps the marker's layout space, so surrounding views do
                // not shift when the bonus is claimed.
                if (GsonUtil.getDouble(s, "value") > 0) {
                    main_message_bonus_layout.setVisibility(View.VISIBLE);
                } else {
                    main_message_bonus_layout.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * EventBus subscribers run on the posting thread by default, so the badge update is sent to
     * the UI thread before it touches views.
     */
    @Subscribe
    public void updateMyBadge(MyFragmentBadgeEvent myFragmentBadgeEvent) {
        runOnUiThread(runnable);
    }

    /**
     * Refreshes the message list first when its fragment exists, then recounts the badges on the
     * UI thread.
     */
    @Subscribe
    public void hXNewMessage(NewHxMessageEvent event) {
        if (messageFragment != null) {
            messageFragment.onRefresh();
        }
        runOnUiThread(runnable);
    }

    /**
     * Reapplies the current tab when it is tab 1 or 2, so the logged-in or logged-out fragment
     * variant matches the login state. onResume posts this event whenever the user is logged in.
     */
    @Subscribe
    public void loginEvent(IsLoginForAttention event) {
        if (tab_fight.isChecked()) {
            setSelection(1);
        }
        if (tab_message.isChecked()) {
            setSelection(2);
        }
    }

    /**
     * Both badges are set to 0 when logged out, which clears any counts left from a previous
     * session. The profile badge is the order count plus the video count, for example 2 plus 3
     * gives 5.
     */
    private void showMsgUnreadTip() {
        int msgUnreadCount = 0;
        int myUnreadCount = 0;
        if (UserUtil.isLogin()) {
            msgUnreadCount = MessageTypeDbUtil.getInstance().getAllMsgSumCount();

            int myOrderMsgCount = MessageTypeDbUtil.getInstance().getMyOrderMsgCount();
            int myVideoMsgCount = MessageTypeDbUtil.getInstance().getMyVideoMsgCount();
            myUnreadCount = myOrderMsgCount + myVideoMsgCount;
        }
        main_message_img_layout.setBadge(msgUnreadCount);
        main_my_news_layout.setBadge(myUnreadCount);
    }

    /**
     * A single shared Runnable, so each event posts the same badge refresh.
     */
    private Runnable runnable = () -> showMsgUnreadTip();

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    /**
     * Maps each tab button to a position and records a click event first; the first two tabs
     * record the same event name.
     */
    @OnClick({R.id.tab_find, R.id.tab_fight, R.id.tab_message, R.id.tab_my})
    void onTabClicked(SelectorImageView selectorImageView) {
        switch (selectorImageView.getId()) {
            case R.id.tab_find:
                UmengUtil.onEvent(context, "tabbar_snk", UserUtil.getNickName());
                setSelection(0);
                break;
            case R.id.tab_fight:
                UmengUtil.onEvent(context, "tabbar_snk", UserUtil.getNickName());
                setSelection(1);
                break;
            case R.id.tab_message:
                UmengUtil.onEvent(context, "tabbar_info", UserUtil.getNickName());
                setSelection(2);
                break;
            case R.id.tab_my:
                UmengUtil.onEvent(context, "tabbar_my", UserUtil.getNickName());
                setSelection(3);
                break;
        }
    }

    /**
     * Every branch hides every other fragment field that exists, then adds the target fragment on
     * first use or shows it afterwards, so exactly one fragment stays visible. Example: position 1
     * while logged out hides fightFragment if it exists and shows or creates loginFightFragment. A
     * position outside 0 to 3 changes no fragments, but still updates tabIndex and margins and
     * commits an empty transaction.
     */
    private void setSelection(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        tabIndex = position;
        switch (position) {
            case 0:
                tab_find.toggle(true);
                tab_fight.toggle(false);
                tab_message.toggle(false);
                tab_my.toggle(false);
                if (fightFragment != null) {
                    ft.hide(fightFragment);
                }
                if (loginFightFragment != null) {
                    ft.hide(loginFightFragment);
                }
                if (messageFragment != null) {
                    ft.hide(messageFragment);
                }
                if (loginMessageFragment != null) {
                    ft.hide(loginMessageFragment);
                }
                if (myFragment != null) {
                    ft.hide(myFragment);
                }

                if (findFragment == null) {
                    findFragment = new FindFragment();
                    ft.add(R.id.content, findFragment);
                } else {
                    ft.show(findFragment);
                }
                break;

            case 1:
                tab_find.toggle(false);
                tab_fight.toggle(true);
                tab_message.toggle(false);
                tab_my.toggle(false);

                if (UserUtil.isLogin()) {
                    if (findFragment != null) {
                        ft.hide(findFragment);
                    }
                    if (loginFightFragment != null) {
                        ft.hide(loginFightFragment);
                    }
                    if (messageFragment != null) {
                        ft.hide(messageFragment);
                    }
                    if (loginMessageFragment != null) {
                        ft.hide(loginMessageFragment);
                    }
                    if (myFragment != null) {
                        ft.hide(myFragment);
                    }

                    if (fightFragment == null) {
                        fightFragment = new FightFragment();
                        ft.add(R.id.content, fightFragment);
                    } else {
                        ft.show(fightFragment);
                    }
                } else {
                    if (findFragment != null) {
                        ft.hide(findFragment);
                    }
                    if (fightFragment != null) {
                        ft.hide(fightFragment);
                    }
                    if (messageFragment != null) {
                        ft.hide(messageFragment);
                    }
                    if (loginMessageFragment != null) {
                        ft.hide(loginMessageFragment);
                    }
                    if (myFragment != null) {
                        ft.hide(myFragment);
                    }

                    if (loginFightFragment == null) {
                        loginFightFragment = new LoginFightFragment();
                        ft.add(R.id.content, loginFightFragment);
                    } else {
                        ft.show(loginFightFragment);
                    }
                }
                break;

            case 2:
                tab_find.toggle(false);
                tab_fight.toggle(false);
                tab_message.toggle(true);
                tab_my.toggle(false);

                if (UserUtil.isLogin()) {
                    if (findFragment != null) {
                        ft.hide(findFragment);
                    }
                    if (fightFragment != null) {
                        ft.hide(fightFragment);
                    }
                    if (loginFightFragment != null) {
                        ft.hide(loginFightFragment);
                    }
                    if (myFragment != null) {
                        ft.hide(myFragment);
                    }
                    if (loginMessageFragment != null) {
                        ft.hide(loginMessageFragment);
                    }

                    if (messageFragment == null) {
                        messageFragment = new MessageFragment();
                        ft.add(R.id.content, messageFragment);
                    } else {
                        ft.show(messageFragment);
                    }
                } else {
                    if (findFragment != null) {
                        ft.hide(findFragment);
                    }
                    if (fightFragment != null) {
                        ft.hide(fightFragment);
                    }
                    if (loginFightFragment != null) {
                        ft.hide(loginFightFragment);
                    }
                    if (myFragment != null) {
                        ft.hide(myFragment);
                    }
                    if (messageFragment != null) {
                        ft.hide(messageFragment);
                    }

                    if (loginMessageFragment == null) {
                        loginMessageFragment = new LoginMessageFragment();
                        ft.add(R.id.content, loginMessageFragment);
                    } else {
                        ft.show(loginMessageFragment);
                    }
                }
                break;

            case 3:
                tab_find.toggle(false);
                tab_fight.toggle(false);
                tab_message.toggle(false);
                tab_my.toggle(true);

                if (findFragment != null) {
                    ft.hide(findFragment);
                }
                if (fightFragment != null) {
                    ft.hide(fightFragment);
                }
                if (loginFightFragment != null) {
                    ft.hide(loginFightFragment);
                }
                if (messageFragment != null) {
                    ft.hide(messageFragment);
                }
                if (loginMessageFragment != null) {
                    ft.hide(loginMessageFragment);
                }

                if (myFragment == null) {
                    myFragment = new MyFragment();
                    ft.add(R.id.content, myFragment);
                } else {
                    ft.show(myFragment);
                }
                break;
        }
        // Runs after tabIndex is updated, so leaving tab 0 hides the match panel and returning to
        // it can show the panel again.
        setMargins();

        // Allowing state loss lets this run from event, result and logout callbacks even after the
        // activity state has been saved, instead of throwing; the transaction may then be lost on
        // restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * When the activity is recreated, the fragment manager reattaches its saved fragments.
     * Capturing them here keeps setSelection from adding a second copy of the same type. A field
     * already set keeps its first instance.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fightFragment == null && fragment instanceof FightFragment) {
            fightFragment = (FightFragment) fragment;

        } else if (findFragment == null && fragment instanceof FindFragment) {
            findFragment = (FindFragment) fragment;

        } else if (loginFightFragment == null && fragment instanceof LoginFightFragment) {
            loginFightFragment = (LoginFightFragment) fragment;

        } else if (messageFragment == null && fragment instanceof MessageFragment) {
            messageFragment = (MessageFragment) fragment;

        } else if (loginMessageFragment == null && fragment instanceof LoginMessageFragment) {
            loginMessageFragment = (LoginMessageFragment) fragment;

        } else if (myFragment == null && fragment instanceof MyFragment) {
            myFragment = (MyFragment) fragment;
        }
    }

    /**
     * Runs only after storage write permission is granted; initData requests it through the
     * generated dispatcher.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void updataApp() {
        SoftUpdate.checkUpdateForBackground(context);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void updataPatchApp() {
        SoftUpdate.checkApatchUpdateForBackground(context);
    }

    /**
     * Writes a fixed contact name with two numbers once contacts write permission is granted;
     * insert skips the write when shouldUpdate finds the numbers already present.
     */
    @NeedsPermission({Manifest.permission.WRITE_CONTACTS})
    void writeLinkMan() {
        insert("示例球馆", "400-000-0000", "021-00000000");
    }

    /**
     * Passes the permission result to the generated dispatcher, which runs the pending
     * permission-gated method if the permission was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SNKMainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Set by shouldUpdate: -1 when no contact of that name exists, otherwise the raw contact id
     * from a matched phone row. insert reads it to choose between a new and an existing raw
     * contact.
     */
    private long contactId;

    /**
     * Returns true only when shouldUpdate asked for a write and every insert finished. Any
     * exception is caught, so the method then returns false, and rows inserted before the
     * exception stay in place.
     */
    public boolean insert(String contact_name, String mobile_number, String other_number) {
        boolean isReportNetworkChange = false;
        boolean shouldUpdate = shouldUpdate(contact_name, mobile_number, other_number);
        try {
            if (shouldUpdate) {
                ContentValues values = new ContentValues();
                long rawContactId;
                // Relies on shouldUpdate having just set contactId in this same call; a value of
                // -1 means a new raw contact is needed.
                if (contactId != -1) {
                    rawContactId = contactId;
                } else {
                    // Inserting empty values creates a bare raw contact, and parseId reads its new
                    // id from the last segment of the returned URI.
                    Uri rawContactUri = getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
                    rawContactId = ContentUris.parseId(rawContactUri);
                }
                if (NullUtil.isNotNull(contact_name)) {
                    // The same ContentValues object is reused for each data row, so it is cleared
                    // first to keep fields from the previous row out.
                    values.clear();
                    values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                    values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
                    values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, contact_name);
                    getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                }

                if (NullUtil.isNotNull(mobile_number)) {
                    values.clear();
                    values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                    values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                    values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, mobile_number);
                    // The first number is stored as a mobile number and the second, below, as an
                    // other number, so both can sit on the same contact.
                    values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                    getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                }

                if (NullUtil.isNotNull(other_number)) {
                    values.clear();
                    values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                    values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                    values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, other_number);
                    values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);
                    getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                }

                isReportNetworkChange = true;
            }

        } catch (Exception e) {

        }

        return isReportNetworkChange;
    }

    /**
     * True when no contact of that name exists, or one of its numbers differs from both given numbers.
     */
    private boolean shouldUpdate(String contact_name, String mobile_number, String other_number) {
        // Example: rows for the name carry numbers A and B, and the call passes A and B, so every
        // row matches, the method returns false and nothing is written. If the rows carry A and C
        // instead, the C row matches neither number, so the method returns true and insert adds
        // both given numbers to that row's raw contact.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + "=?", new String[]{contact_name}, null);
        if (cursor != null && cursor.getCount() != 0) {
            boolean rs = false;
            // Phone rows are matched on display name. The first row whose number equals neither
            // given number returns true with contactId set to that row's raw contact. If every row
            // matches, contactId keeps the last row's value.
            while (cursor.moveToNext()) {
                contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                rs = phone.equals(mobile_number) || phone.equals(other_number) ? true : false;

                if (rs == false) {
                    cursor.close();
                    return true;
                }
            }
            cursor.close();
            return false;
        }
        if (cursor != null) {
            cursor.close();
        }
        // -1 tells insert to create a new raw contact, because no phone row carries this display
        // name.
        contactId = -1;
        return true;
    }

    /**
     * 网络状态响应的广播
     */
    private void initNetWorkConnectReceiver() {
        // Listens for connectivity changes on the activity context; the receiver has to be
        // unregistered in onDestroy to avoid leaking it.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkConnectReceiver = new NetworkConnectReceiver();
        context.registerReceiver(networkConnectReceiver, filter);
    }

    /**
     * The null check covers an onDestroy that runs before initView registered the receiver.
     */
    private void unregisterNetworkReceiver() {
        if (networkConnectReceiver != null) {
            context.unregisterReceiver(networkConnectReceiver);
        }
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar fully transparent with no view offset, so content draws beneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public boolean isShowToolbarBack() {
        return false;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.title_default);
    }

    @Override
    public int getContentViewId() {
        return R.layout.snk_main;
    }

    /**
     * Shows the find tab first, then applies tab icons cached by an earlier case 5 response. Icons
     * downloaded during this session therefore take effect on a later launch.
     */
    @Override
    public void initView() {
        super.initView();
        setSelection(0);
        TabImgEntity localTabEntity = GsonUtil.from(SharedPreferenceUtil.get(context, "app_tab_img", ""), TabImgEntity.class);
        if (localTabEntity != null) {
            // BitmapFactory.decodeFile returns null when a file cannot be decoded, and the
            // drawables are then built around that null bitmap.
            tab_find.setDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(localTabEntity.pathSnkUnselected)),
                new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(localTabEntity.pathSnkSelected)));
            tab_my.setDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(localTabEntity.pathMyUnselected)),
                new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(localTabEntity.pathMySelected)));
            isHaveSetDynamicTabBg = true;
        }

        if (UserUtil.isLogin()) {
            ImHelper.getInstance().LoadConversionAndGroupData();
        }

        // Registered here and released in onDestroy.
        initNetWorkConnectReceiver();
        if (NullUtil.isNotNull(fromWebStr)) {
            new WebJumpUtils(context, fromWebStr);
        }
    }

    /**
     * A missing fromRout extra defaults to 0, which selects the find tab.
     */
    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        fromWebStr = intent.getStringExtra("fromWebStr");
        fromRout = intent.getIntExtra("fromRout", 0);
        setSelection(fromRout);
    }

    /**
     * Each request carries the code that success switches on. Requests that need a user, including
     * codes 9 and 10, go out only when logged in with a non-empty id. The banner and match
     * requests go out in every case, and the three permission checks run last.
     */
    @Override
    public void initData() {
        super.initData();
        String userId = UserUtil.getUserId();
        if (UserUtil.isLogin() && NullUtil.isNotNull(userId)) {
            SFactory.getUserService().uploadLoginInfo(context);
            SFactory.getUserService().uploadDeviceInfo(context);
            ImHelper.getInstance().login(UserUtil.getUserId());
            SFactory.getMyAttributeService().getMySystemMessageCount(callback, 1);
            SFactory.getMyAttributeService().getMyTrendMessageCount(callback, 2);
            SFactory.getMyAccountService().getMyOrdersCount(callback, 9, 1);
            SFactory.getMyAttributeService().getUserVideoUnreadCount(callback, 10);
        }

        SFactory.getBannerService().getAppWelcomeImg(callback, 3);
        SFactory.getBannerService().getAppWelcomeDialog(callback, 8);
        SFactory.getBannerService().getAppButtonImg(callback, 4);
        SFactory.getBannerService().getAppTabBarImg(callback, 5);
        SFactory.getMatchService().getClubMatchRatingStatus(callback, 6);

        SNKMainActivityPermissionsDispatcher.writeLinkManWithPermissionCheck(this);
        SNKMainActivityPermissionsDispatcher.updataAppWithPermissionCheck(this);
        SNKMainActivityPermissionsDispatcher.updataPatchAppWithPermissionCheck(this);
    }

    /**
     * Each resume recounts badges from the local database, sets up push again, and when logged in
     * asks again for match status, message counts and unclaimed bonus. When logged out it hides
     * the bonus and match views directly.
     */
    @Override
    protected void onResume() {
        super.onResume();

        showMsgUnreadTip();
        PushManager.getInstance().initialize(context.getApplicationContext(), SGeTuiService.class);
        PushManager.getInstance().registerPushIntentService(context.getApplicationContext(), SGeTuiIntentService.class);

        if (UserUtil.isLogin()) {
            SFactory.getMatchService().getClubMatchRatingStatus(callback, 6);
            SFactory.getMyAttributeService().getMySystemMessageCount(callback, 1);
            SFactory.getMyAttributeService().getMyTrendMessageCount(callback, 2);
            SFactory.getMatchService().queryUserUnGettedBonus(callback, 7);

        } else {
            main_message_bonus_layout.setVisibility(View.INVISIBLE);
            match_details_layout.setVisibility(View.GONE);
        }

        if (selectIndex == 0) {
            setSelection(0);

        } else if (selectIndex == 1) {
            setSelection(1);
        }

        // Reset after use so that later resumes do not reselect a tab.
        selectIndex = -1;

        // Copies the newest dynamic and system messages into the IM helper. The posted event
        // reaches loginEvent, which refreshes the fragment of the current tab.
        if (UserUtil.isLogin()) {
            ImHelper.getInstance().saveDynamicMessage(BestNewMessageDbUtil.getInstance().getDynamicMessage().dynamicMessage);
            ImHelper.getInstance().saveSystemMessage(BestNewMessageDbUtil.getInstance().getDynamicMessage().systemMessage);
            EventBus.getDefault().post(new IsLoginForAttention(0));
        }
    }

    /**
     * Places the match panel 290 dp from the top of its parent and shows it only when logged in,
     * on tab 0, and with canshow other than 3. Example: at startup canshow is 3, so
     * setSelection(0) keeps the panel hidden until case 6 returns status 1 or 2.
     */
    private void setMargins() {
        // The cast requires the panel's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) match_details_layout.getLayoutParams();
        layoutParams.setMargins(0, DensityUtil.dip2px(context, 290), 0, 0);
        match_details_layout.setLayoutParams(layoutParams);
        if (UserUtil.isLogin() && tabIndex == 0 && canshow != 3) {
            match_details_layout.setVisibility(View.VISIBLE);
        } else {
            match_details_layout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterNetworkReceiver();
    }

    /**
     * Result code is not checked: any returned intent with request code 2 and isShowSnooker set to
     * true switches back to the find tab.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 2:
                    boolean isShowSnooker = data.getBooleanExtra("isShowSnooker", false);
                    if (isShowSnooker) {
                        setSelection(0);
                    }
                    break;
            }
        }
    }

    /**
     * Returns to the find tab and calls onResume directly on the existing main fragments so they
     * can refresh for the logged-out state. The two login-prompt fragments are not called.
     */
    @Override
    public void onLogout() {
        super.onLogout();
        setSelection(0);
        if (findFragment != null) {
            findFragment.onResume();
        }

        if (fightFragment != null) {
            fightFragment.onResume();
        }

        if (messageFragment != null) {
            messageFragment.onResume();
        }

        if (myFragment != null) {
            myFragment.onResume();
        }
    }

    /**
     * Back is handled on key down only. Example: a press at time t more than 2000 ms after
     * firstTime shows the toast, stores t and consumes the event. A second press at t plus 1500 ms
     * finishes and exits the app, while one at t plus 2500 ms shows the toast again.
     */
    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    SToast.showLong(this, "再按一次退出程序");
                    firstTime = secondTime;//更新firstTime
                    return true;
                } else {                                                    //两次按键小于2秒时，退出应用
                    finish();
                    try {
                        // Exceptions from clearing the activity stack are printed, and the key
                        // event still reaches super.dispatchKeyEvent below.
                        ActivityStackUtil.getInstanse().exit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

}
