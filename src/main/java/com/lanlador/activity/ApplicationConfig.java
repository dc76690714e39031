/*
 * Process-wide holder for the older screens: map state per Application, looked up through of, plus
 * static login state, activity lists, an image cache and a helper for the older server calls. The
 * current user is the single userMap entry under "user", so getUser, getUserId and isLoggedIn all
 * derive from it, and saveUser replaces it. Activities added to activityStack are finished
 * together by finishActivities, and threads added through registerThread are interrupted together
 * by clearThreads.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.util.Base64;

import com.baidu.mapapi.BMapManager;
import com.lanlador.model.RegisterInfo;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NetworkUtil;
import com.lanlador.util.RequestCallback;
import com.lanlador.util.ResponseCallback;
import com.lanlador.util.image.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第一版页面的共用状态：百度地图管理器（每个 Application 一份，由 of 取得），以及静态的当前用户、页面栈、
 * 图片缓存和旧接口请求助手。第一版把它做成 Application 子类；现在清单里的 Application 是当前版本的，
 * 所以它不再继承 Application。
 */
public class ApplicationConfig {
	/**
	 * Keyed by Application instance; the map keeps a strong reference to each key for as long as
	 * the process lives.
	 */
	private static final Map<Application, ApplicationConfig> configs = new HashMap<Application, ApplicationConfig>();

	public BMapManager mapManager = null;
	public String mapKey = "YOUR_BAIDU_MAP_KEY";

	/** 注册流程中打开的页面，finishActivities 一起关闭 */
	public static List<Activity> activityStack = new ArrayList<Activity>();
	/** 会员卡流程中打开的页面 */
	public static List<Activity> listStack = new ArrayList<Activity>();
	/** 登录用户，键为 "user" */
	public static Map<String, RegisterInfo> userMap = new HashMap<String, RegisterInfo>();
	public static ImageLoader imageCache = new ImageLoader(null);
	public static WeiboHelper weiboHelper = new WeiboHelper();
	public static boolean debugMode = true;
	private static List<Thread> threads = new ArrayList<Thread>();

	/** 这个 Application 的地图等状态 */
	public static synchronized ApplicationConfig of(Application application) {
		// of is synchronized, so two threads asking for the same Application cannot each create a
		// config.
		ApplicationConfig config = configs.get(application);
		if (config == null) {
			config = new ApplicationConfig();
			configs.put(application, config);
		}
		return config;
	}

	public static RegisterInfo getUser() {
		return userMap.get("user");
	}

	public static void saveUser(RegisterInfo user) {
		userMap.put("user", user);
	}

	public static Long getUserId() {
		RegisterInfo user = getUser();
		// Null when nobody is logged in; otherwise the id held by the stored user.
		return user == null ? null : user.getUserId();
	}

	public static boolean isLoggedIn() {
		return getUser() != null;
	}

	public static void finishActivities() {
		// Finishes every registered activity, then empties the list so a later call does not
		// finish them again.
		for (Activity activity : activityStack) {
			activity.finish();
		}
		activityStack.clear();
	}

	public static void registerThread(Thread thread) {
		threads.add(thread);
	}

	/** 中断 registerThread 登记的线程 */
	public static void clearThreads() {
		// interrupt only sets the thread's interrupt flag; a thread blocked in a call that ignores
		// interrupts keeps running until that call returns.
		for (Thread thread : threads) {
			thread.interrupt();
		}
		threads.clear();
	}

	/**
	 * 请服务器给手机发验证码（在工作线程调用），返回验证码；发送失败返回 null
	 */
	public static Object sendVerifyCode(String phone) {
		String body = NetworkUtil.post("sendCode", "mobile=" + phone);
		// A null body (failed request) becomes an empty code. An empty code or "0" is treated as
		// not sent and yields null, so returnValue "0" gives null while "4821" is returned as is.
		String code = body == null ? "" : GsonUtil.getString(body, "returnValue");
		return "".equals(code) || "0".equals(code) ? null : code;
	}

	/**
	 * 旧接口请求助手：request 的结果交给 ResponseCallback，头像上传的结果交给 RequestCallback。
	 * 两个方法都会阻塞，只在工作线程调用。
	 */
	public static class WeiboHelper {
		private ResponseCallback responseCallback;
		private RequestCallback requestCallback;

		/**
		 * The overloads pick the callback slot by argument type, so a bare null argument is
		 * ambiguous and needs a cast.
		 */
		public void setCallback(ResponseCallback callback) {
			this.responseCallback = callback;
		}

		public void setCallback(RequestCallback callback) {
			this.requestCallback = callback;
		}

		public void setResponseCallback(ResponseCallback callback) {
			this.responseCallback = callback;
		}

		public void setRequestCallback(RequestCallback callback) {
			this.requestCallback = callback;
		}

		/**
		 * POST 到旧接口的 method；回调 1 和回复原文，或 0 和错误信息
		 */
		public void request(String method, String params) {
			String body = NetworkUtil.post(method, params);
			// With no callback set, the request is still sent and its result is dropped.
			if (responseCallback == null) {
				return;
			}
			// Only a null body counts as a network failure; any non-null body, whatever its
			// content, is reported with code 1.
			if (body == null) {
				responseCallback.onResponse(0, "网络异常，请稍后重试");
			} else {
				responseCallback.onResponse(1, body);
			}
		}

		/**
		 * 上传头像（JPEG，Base64 表单字段 portrait）。回调 handleResult(1, 头像地址)，服务器拒绝时
		 * handleResult(1, "-1")，网络异常时 handleResult(2, 错误信息)。
		 */
		public void uploadPortrait(Bitmap bitmap, Long userId) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// JPEG at quality 75 into memory, then Base64 with NO_WRAP so the whole image fits one
			// form field without line breaks.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
			String portrait = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
			com.lanlador.base.http.Params params = new com.lanlador.base.http.Params("userId", String.valueOf(userId));
			params.put("portrait", portrait);
			String body = com.lanlador.base.http.OkHttpUtil.postAsyn(
					com.lanlador.business.url.Url.IP_INTERFACE + "uploadPortrait", params);
			// The upload has already happened by this point; with no callback set, its result is
			// simply discarded.
			if (requestCallback == null) {
				return;
			}
			if (body == null) {
				requestCallback.handleResult(2, "网络异常，请稍后重试");
			} else {
				String url = GsonUtil.getString(body, "returnValue");
				// Rejection and success both arrive with code 1, so callers must check for the
				// text "-1" rather than only the code.
				requestCallback.handleResult(1, "".equals(url) ? "-1" : url);
			}
		}
	}
}
