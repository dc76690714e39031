/*
 * Application object that, on startup, sets up the database, analytics, Glide, the app folders, a
 * 10-second XMPP keep-alive loop, a one-shot AMap location request, sharing and version checking.
 * The keep-alive loop binds MyXmppService while mXxService is null. Once the service is bound, the
 * loop calls login() on each pass unless isBeSqueezed is set, and setBeSqueezed(false) logs in at
 * once. The first non-null location fix is saved to shared preferences as the followed city's
 * name, id and coordinates, and location updates are then stopped. mXxService is shared by the
 * service connection, the loop and setBeSqueezed, and disconnecting resets it to null so the loop
 * rebinds.
 */
package com.lanlador.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.multidex.MultiDexApplication;

import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.lanlador.my.im.service.MyXmppService;
import com.lanlador.my.setting.update.VersionUtil;
import com.lanlador.util.CityUtil;
import com.lanlador.util.FileUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.ValuesUtil;
import com.lanlador.util.XmlUtil;
import com.squareup.okhttp.OkHttpClient;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.io.InputStream;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;

public class SnookerApplication extends MultiDexApplication implements AMapLocationListener {

	private Handler handler;
	private LocationManagerProxy aMapLocManager = null;
	/**
	 * While true, the keep-alive loop skips its periodic login(); nothing here logs out when it is
	 * set.
	 */
	public boolean isBeSqueezed;
	public void setBeSqueezed(boolean isBeSqueezed) {
		this.isBeSqueezed = isBeSqueezed;
		// Clearing the flag logs in at once instead of waiting up to 10 seconds for the next loop
		// pass; if the service is not bound yet, nothing happens.
		if(!isBeSqueezed){
			if(mXxService!=null){
				mXxService.login();
			}
        }
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// This block runs synchronously on the main thread. The local name hides the field
		// runnable, so the keep-alive loop is reached through SnookerApplication.this.runnable.
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				// Created on the main thread, so the keep-alive loop runs there. It must exist
				// before the loop is posted, because the loop reposts itself through this handler.
				handler = new Handler();
				initDbFlow();// 数据库
				initStatistics();// 百度统计
				initGlide();// 初始化 Glide
				initFile();// 创建文件夹
				handler.post(SnookerApplication.this.runnable);
				mInitLocation();
				ShareSDK.initSDK(SnookerApplication.this);// mob注册
				VersionUtil.getInstance(SnookerApplication.this).init();
				ButterKnife.setDebug(false);
			}
		};
		runnable.run();
	}

	/**
	 * Only passes the call on to the framework implementation.
	 */
	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
		return super.openOrCreateDatabase(name, mode, factory);
	}

	private void initDbFlow() {
		FlowManager.init(this);
	}

	/** 初始化 百度统计，友盟统计 **/
	private void initStatistics() {
		StatService.setDebugOn(false);
		MobclickAgent.setDebugMode(false);
		AnalyticsConfig.enableEncrypt(true);
		MobclickAgent.openActivityDurationTrack(false);// 捕捉页头，页尾，不捕捉Activity
		MobclickAgent.updateOnlineConfig(this);
	}

	/** 创建下载等文件夹 **/
	private void initFile() {
		// The key defaults to true when it was never written, so the folders are created on a
		// fresh install. WelcomeActivity reads the same key to choose its next screen.
		boolean isFirstLoadApp = SharedPreferenceUtil.get(this, "first_load_app", true);
		if (isFirstLoadApp) {
			FileUtil.createDirFile(FileUtil.DOWNLOAD_PATH_SNK);// 创建下载文件夹
			FileUtil.createDirFile(FileUtil.IMG_PATH_FIND);
			FileUtil.createDirFile(FileUtil.IMG_PATH_PERM);// 创建头像文件夹
			FileUtil.createDirFile(FileUtil.IMG_PATH_TMEP);// 创建临时文件夹
			FileUtil.createDirFile(FileUtil.IMG_PATH_HEADER);// 创建头像裁剪后文件夹
			FileUtil.createDirFile(FileUtil.VEDIO_PATH_SNK);// 创建视频文件夹
			FileUtil.createDirFile(FileUtil.IMG_PATH_SNK_VEDIO_COVER);// 创建视频封面文件夹
			FileUtil.createDirFile(FileUtil.AUDIO_PATH_SNK);// 创建录音文件夹
		}
	}

	/**
	 * 初始化 glide 
	 **/
	private void initGlide() {
		// Glide 4 loads GlideUrl streams with its own HTTP loader (Glide 3's OkHttp integration is not served).
		Glide.get(this);
	}

	/**
	 * xmpp,保持长连接
	 */
	public MyXmppService mXxService;

	/**
	 * Takes the service from the binder and stores it for the keep-alive loop and setBeSqueezed.
	 * It logs in as soon as binding completes.
	 */
	private class MyServiceConnection implements ServiceConnection {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			MyXmppService.MyXmppServiceBinder binder = (MyXmppService.MyXmppServiceBinder) service;
			mXxService = binder.getService();
			mXxService.login();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Resetting to null makes the next loop pass call bindXMPPService again.
			mXxService = null;
		}

	}

	/**
	 * 绑定xmpp service
	 */
	public void bindXMPPService() {
		// Binds only while no service is connected. startService keeps the service running apart
		// from this binding.
		if (mXxService == null) {
			// 绑定聊天服务
			MyServiceConnection mServiceConnection = new MyServiceConnection();
			Intent mServiceIntent = new Intent(this, MyXmppService.class);
			startService(mServiceIntent);
			bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
		}
	}

	/**
	 * The keep-alive loop's first pass is posted from onCreate, and it then reschedules itself
	 * every 10 seconds for the life of the process. For example, with the service bound and
	 * isBeSqueezed false, login() runs every 10 s.
	 */
	private Runnable runnable = new Runnable() {

		@Override
		public void run() {
			if (mXxService == null) {
				bindXMPPService();
			} else if (!isBeSqueezed) {
				mXxService.login();
			}
			handler.postDelayed(runnable, 10 * 1000);
		}
	};

	/** 初始化定位 **/
	public void mInitLocation() {
		aMapLocManager = LocationManagerProxy.getInstance(this);
		// Asks AMap for updates at most every 20 seconds or 10 metres. onLocationChanged stops
		// them after the first non-null fix.
		aMapLocManager.requestLocationUpdates("lbs", 20 * 1000, 10, this);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		System.gc();
	}

	/**
	 * Removes this listener and destroys the proxy. Setting the field to null means a later
	 * mInitLocation call gets a fresh instance.
	 */
	private void stopLocation() {
		if (aMapLocManager != null) {
			aMapLocManager.removeUpdates(this);
			aMapLocManager.destory();
		}
		aMapLocManager = null;
	}

	/**
	 *  获取关注城市Id
	 * @param cityName
	 * @return
	 */
	private String getCityIdByNamne(String cityName) {
		String cityId = "";
		// 直辖市，会出现 XX市XX区,故不能通过区遍历所有市获取cityId
		if (cityName.contains(ValuesUtil.getString(this, R.string.city_name_shanghai))) {
			cityId = ValuesUtil.getString(this, R.string.city_id_shanghai);
		} else if (cityName.contains(ValuesUtil.getString(this, R.string.city_name_beijing))) {
			cityId = ValuesUtil.getString(this, R.string.city_id_beijing);
		} else if (cityName.contains(ValuesUtil.getString(this, R.string.city_name_tianjing))) {
			cityId = ValuesUtil.getString(this, R.string.city_id_tianjing);
		} else if (cityName.contains(ValuesUtil.getString(this, R.string.city_name_chongqin))) {
			cityId = ValuesUtil.getString(this, R.string.city_id_chongqin);
	} else {
			// Other cities are looked up in the area XML. The first element named a, at any depth,
			// whose n attribute equals cityName exactly supplies its id attribute; cityId stays
			// empty when nothing matches.
			Document doc = null;
			try {
				doc = XmlUtil.read(getApplicationContext(), CityUtil.area_citiy_xml_path);
			} catch (DocumentException e) {
				e.printStackTrace();
			}
			List<Node> nodeList = doc.selectNodes("//a");
			for (int i = 0; i < nodeList.size(); i++) {
				Element ele = (Element) nodeList.get(i);
				String name = ele.attributeValue("n");
				if (name.equals(cityName)) {
					cityId = ele.attributeValue("id");
					break;
				}
			}
		}
		return cityId;
	}

	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// A null fix only shows a toast and leaves updates running, so a later fix is still
		// handled.
		if (location != null) {
			String cityName = location.getCity();
			// The city id is stored only when it was resolved, but the name is stored whenever
			// present, so a name can be saved without a matching id. Coordinates are saved as
			// decimal strings on every non-null fix.
			if (NullUtil.isNotNull(cityName)) {
				String cityId = getCityIdByNamne(cityName);
				if (NullUtil.isNotNull(cityId)) {
					SharedPreferenceUtil.setCityInfo(this, "city_id_following", cityId);
				}
				SharedPreferenceUtil.setCityInfo(this, "city_name_following", cityName);
			}
			SharedPreferenceUtil.setCityInfo(this, "latitude_following", location.getLatitude() + "");
			SharedPreferenceUtil.setCityInfo(this, "longitude_following", location.getLongitude() + "");
			stopLocation();
		} else {
			SToast.showString(getApplicationContext(), R.string.location_failure);
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

}
