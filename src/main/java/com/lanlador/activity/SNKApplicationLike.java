/*
 * Sets up the process at launch from inside Tinker's application wrapper. onBaseContextAttached
 * runs first: it installs multidex, publishes the Application into static holders, and then
 * configures and installs the patch manager. onCreate then starts the database, event bus,
 * analytics, sharing SDK, IM helper, storage folders, city data, video player and downloader, in
 * that order. Several init helpers catch and print their own exceptions, so a failing library
 * there does not stop the steps after it.
 */
package com.lanlador.activity;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.support.multidex.MultiDex;

import butterknife.ButterKnife;

import com.alivc.player.AliVcMediaPlayer;
import com.aliyun.vodplayer.downloader.AliyunDownloadConfig;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.baidu.mobstat.StatService;
import com.meituan.android.walle.WalleChannelReader;
import com.mob.MobSDK;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.FileUtil;
import com.zalneto.android.core.util.SLog;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.publics.city.db.util.CityAreaDbUtil;
import com.lanlador.publics.city.db.util.CityProvinceDbUtil;
import com.lanlador.publics.city.db.util.CityTownDbUtil;
import com.lanlador.publics.city.entity.CityAreaEntity;
import com.lanlador.publics.city.entity.CityEntity;
import com.lanlador.publics.city.entity.CityProvinceEntity;
import com.lanlador.publics.city.entity.CityTownEntity;
import com.lanlador.tinker.MyLogImp;
import com.lanlador.tinker.SNKTinkerApplicationContext;
import com.lanlador.tinker.SNKTinkerManager;
import com.lanlador.util.CityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SNKApplicationLike extends DefaultApplicationLike {
    private static final String TAG = "Tinker.SampleApplicationLike";

    public SNKApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // 分包处理
        MultiDex.install(base);
        // 初始化全局上下文
        SNKTinkerApplicationContext.application = getApplication();
        SNKTinkerApplicationContext.context = getApplication();
        // 设置更新包信息
        SNKTinkerManager.setTinkerApplicationLike(this);
        // 初始化快速重启的办法
        SNKTinkerManager.initFastCrashProtect();
        // 设置资源更新失败自动重启
        SNKTinkerManager.setUpgradeRetryEnable(true);
        // 设置log回调
        TinkerInstaller.setLogIml(new MyLogImp());
        //  加载 Tinker
        SNKTinkerManager.installTinker(this);
        // Tinker.with obtains the Tinker instance for this Application; its return value is not
        // kept.
        Tinker.with(getApplication());
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        // Forwards to the real Application, because DefaultApplicationLike is not itself an
        // Application.
        getApplication().registerActivityLifecycleCallbacks(callback);
    }

    @Override
    public void onCreate() {
        // Runs after onBaseContextAttached. The steps below run in order on the calling thread,
        // except the city import, which starts a worker thread.
        super.onCreate();
        initDbFlow();
        initEventBus();
        initStatistics();
        initShareSDK();
        ButterKnife.setDebug(AppConfig.isDebug);
        ImHelper.getInstance().init(getApplication());
        initFile();
        initCityData();
        AppConfig.initConfig(false, 2, false, true, 15);
        AliVcMediaPlayer.init(getApplication(), "");
        // 设置阿里云下载path
        AliyunDownloadConfig mAliyunDownloadConfig = new AliyunDownloadConfig();
        mAliyunDownloadConfig.setSecretImagePath(Environment.getExternalStorageDirectory().getAbsolutePath() + "/aliyun/encryptedApp.dat");
        mAliyunDownloadConfig.setDownloadDir(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save/");
        // 最大允许同时下载的视频个数
        mAliyunDownloadConfig.setMaxNums(2);
        AliyunDownloadManager.getInstance(getApplication()).setDownloadConfig(mAliyunDownloadConfig);
    }

    private void initLeakcanary() {
        LeakCanary.install(getApplication());
    }

    /**
     * 初始化FlowManager
     */
    private void initDbFlow() {
        // Failures are printed and swallowed, so onCreate continues even if the database layer
        // cannot start.
        try {
            FlowManager.init(getApplication());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化ShareSDK
     */
    private void initShareSDK() {
        try {
            // Registers the sharing SDK with its key and secret; a failure is only printed.
            MobSDK.init(getApplication(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化EventBus
     */
    private void initEventBus() {
        try {
            // Installs this builder-configured bus as the default one, with subscriber exceptions
            // rethrown only in debug. installDefaultEventBus throws if a default bus already
            // exists; the catch below absorbs that.
            EventBus.builder()
                    .throwSubscriberException(AppConfig.isDebug)
                    .installDefaultEventBus();//设置是否抛异常=debug就行了
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化统计分析
     */
    private void initStatistics() {
        // Reads the channel written into the APK and passes it to both analytics services. This
        // read sits outside the try, so an exception here is not caught by it.
        String channel = WalleChannelReader.getChannel(getApplication());
        SLog.d(" Channel :" + channel);
        try {
            // Both analytics blocks depend on the same AppConfig.isUmengStatistics flag. In debug,
            // SDK debug output is on and the session timeout is set to 1.
            if (AppConfig.isUmengStatistics) {
                if (AppConfig.isDebug) {
                    StatService.setSessionTimeOut(1);
                }
                StatService.setDebugOn(AppConfig.isDebug);
                StatService.setAppKey("YOUR_BAIDU_STAT_APP_KEY");
                StatService.setAppChannel(channel);
            }
            if (AppConfig.isUmengStatistics) {
                // 初始化U-APP组件
                UMConfigure.init(getApplication(), "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, null);
                // 设置日志输出与日志加密
                UMConfigure.setLogEnabled(AppConfig.isDebug);
                UMConfigure.setEncryptEnabled(true);
                // Uses the normal scenario type and turns off automatic activity duration
                // tracking, so activity durations are not recorded automatically.
                MobclickAgent.setScenarioType(getApplication(), MobclickAgent.EScenarioType.E_UM_NORMAL);
                MobclickAgent.openActivityDurationTrack(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化文件夹
     */
    private void initFile() {
        try {
            // The first_load_app preference defaults to true when unset; this method only reads it
            // and never writes it.
            if (SharedPreferenceUtil.get(getApplication(), "first_load_app", true)) {
                FileUtil.createDirFile(FileUtil.DOWNLOAD_PATH_SNK);
                FileUtil.createDirFile(FileUtil.IMG_PATH_PICTURE);
                FileUtil.createDirFile(FileUtil.IMG_PATH_PERM);
                FileUtil.createDirFile(FileUtil.IMG_PATH_TMEP);
                FileUtil.createDirFile(FileUtil.IMG_PATH_HEADER);
                FileUtil.createDirFile(FileUtil.VEDIO_PATH_SNK);
                FileUtil.createDirFile(FileUtil.IMG_PATH_SNK_VEDIO_COVER);
                FileUtil.createDirFile(FileUtil.AUDIO_PATH_SNK);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化城市选择器数据
     */
    private void initCityData() {
        try {
            // The import runs only while first_load_location_city is true, which is the default
            // when unset.
            if (SharedPreferenceUtil.get(getApplication(), "first_load_location_city", true)) {
                // Reads the province, town and area lists and saves each row to its own table on a
                // worker thread, so onCreate does not wait for the import. Towns and areas keep
                // their parentId links to the level above.
                new Thread(() -> {
                    CityUtil.getLocationCityList(getApplication());
                    ArrayList<CityEntity> provinces = CityUtil.getCityEntityList(getApplication(), CityUtil.CITY_PROVINCE);
                    ArrayList<CityEntity> towns = CityUtil.getCityEntityList(getApplication(), CityUtil.CITY_TOWN);
                    ArrayList<CityEntity> areas = CityUtil.getCityEntityList(getApplication(), CityUtil.CITY_AREA);
                    for (CityEntity province : provinces) {
                        CityProvinceDbUtil.getInstance().saveCityProvince(new CityProvinceEntity(province.id, province.name));
                    }
                    for (CityEntity town : towns) {
                        CityTownDbUtil.getInstance().saveCityTown(new CityTownEntity(town.id, town.name, town.parentId));
                    }
                    for (CityEntity area : areas) {
                        CityAreaDbUtil.getInstance().saveCityArea(new CityAreaEntity(area.id, area.name, area.parentId));
                    }
                }).start();
                // Cleared on the calling thread right after the worker starts, so the import is
                // not started again on the next launch.
                SharedPreferenceUtil.set(getApplication(), "first_load_location_city", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Asks the JVM for a garbage collection after the base handling; the runtime may treat the
        // request as a hint.
        System.gc();//手动释放内存
    }
}
