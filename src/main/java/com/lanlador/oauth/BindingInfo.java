/*
 * Holds one weibo account binding for a type and loads its token and user from a per-type
 * SharedPreferences file at construction. authorize asks the server on a background thread. Then,
 * on the handler's thread, it either reports an error or stores the returned token, name and
 * avatar, saves them and reports completion. save writes the in-memory values back to the same
 * file.
 */
package com.lanlador.oauth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NetworkUtil;
import com.tencent.weibo.oauthv2.OAuthV2;

/**
 * 一个微博账号的授权（type 1 新浪，2 腾讯）：授权由服务器向微博平台代办，得到的 token 和微博用户存在本地
 */
public class BindingInfo {
	protected final int type;
	protected final Context context;
	protected final Handler handler;
	/**
	 * null until a token is loaded or authorization succeeds; isAuthorized tests only this field.
	 */
	private String token;
	private OAuthV2 oAuth;
	private WeiboUser weiboUser = new WeiboUser();

	/** 授权结果，在 handler 的线程回调 */
	public interface AuthListener {
		void onComplete();

		void onError(String message);
	}

	/** 授权得到的微博用户 */
	public static class WeiboUser {
		private String name;
		private String avatarUrl;

		public String getName() {
			return name;
		}

		public String getAvatarUrl() {
			return avatarUrl;
		}
	}

	protected BindingInfo(Context context, Handler handler, int type) {
		this.context = context;
		this.handler = handler;
		this.type = type;
		SharedPreferences prefs = prefs();
		token = prefs.getString("token", null);
		weiboUser.name = prefs.getString("name", null);
		weiboUser.avatarUrl = prefs.getString("avatarUrl", null);
	}

	public int getType() {
		return type;
	}

	public boolean isAuthorized() {
		return token != null;
	}

	public String getToken() {
		return token;
	}

	public WeiboUser getWeiboUser() {
		return weiboUser;
	}

	/** 保存授权页交回的 OAuth 状态 */
	public void setOAuth(OAuthV2 oAuth) {
		this.oAuth = oAuth;
	}

	/**
	 * 请服务器代办授权；成功时记下并保存 token 和微博用户（之后新建的同类账号即已授权）
	 */
	public void authorize(final AuthListener listener) {
		new Thread() {
			@Override
			public void run() {
				// Runs on the new thread because the request blocks on the network; code 1 is
				// treated as success.
				final ApiResponse response = NetworkUtil.request(Url.IP_INTERFACE, "oauth/authorize", "type=" + type);
				// Any code other than 1 yields an empty token, which the posted branch turns into
				// onError.
				final String newToken = response.code == 1 ? GsonUtil.getString(response.data, "token") : "";
				handler.post(new Runnable() {
					@Override
					public void run() {
						if ("".equals(newToken)) {
							// If the server reported success but gave an empty token, the message
							// is the fixed authorization-failed text; otherwise it is the server's
							// data.
							listener.onError(response.code == 1 ? "授权失败" : response.data);
							return;
						}
						// State changes only after a non-empty token arrives, so a failed attempt
						// keeps the previous token and user.
						token = newToken;
						weiboUser.name = GsonUtil.getString(response.data, "name");
						weiboUser.avatarUrl = GsonUtil.getString(response.data, "avatarUrl");
						save();
						listener.onComplete();
					}
				});
			}
		}.start();
	}

	public void save() {
		// apply writes asynchronously; the in-memory fields are already current when it returns.
		prefs().edit().putString("token", token).putString("name", weiboUser.name)
				.putString("avatarUrl", weiboUser.avatarUrl).apply();
	}

	protected SharedPreferences prefs() {
		// Each type has its own private preference file (type 2 uses oauth_binding_2), so bindings
		// of different types never share keys.
		return context.getSharedPreferences("oauth_binding_" + type, Context.MODE_PRIVATE);
	}
}
