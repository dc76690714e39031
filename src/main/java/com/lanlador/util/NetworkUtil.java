/*
 * request is the core: it posts form parameters built by toParams and folds the JSON reply into an
 * ApiResponse code. loadList renumbers that code into TaskResult statuses and parses the list,
 * while post returns the raw body with no checks. Both post and request decode their parameter
 * string through toParams and decode.
 */
package com.lanlador.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.base.http.Params;
import com.lanlador.business.url.Url;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lanlador.model.ApiResponse;
import com.lanlador.model.TaskResult;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态和旧接口（Url.IP_INTERFACE）的同步请求。请求会阻塞当前线程，只能在工作线程里调用。
 * 旧接口回复 {state,message,tipsMsg,returnValue}。
 */
public class NetworkUtil {

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager is treated as offline.
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		// A network that exists but is not connected still counts as unavailable.
		return info != null && info.isConnected();
	}

	public static boolean isConnected(Context context) {
		return isNetworkAvailable(context);
	}

	/**
	 * POST 到旧接口的 path，params 形如 "a=1&b=2"。返回回复原文，网络或服务器出错时返回 null。
	 */
	public static String post(String path, String params) {
		return OkHttpUtil.postAsyn(Url.IP_INTERFACE + path, toParams(params));
	}

	/**
	 * POST 到 host + path。code 1：data 是 returnValue（没有数据时为 ""）；code 0：服务器拒绝，data 是 message；
	 * code -1：网络异常。
	 */
	public static ApiResponse request(String host, String path, String params) {
		String body = OkHttpUtil.postAsyn(host + path, toParams(params));
		// A null body is the failed-request case and becomes code -1.
		if (body == null) {
			return new ApiResponse(-1, "网络异常，请稍后重试");
		}
		String value = GsonUtil.getString(body, "returnValue");
		String message = GsonUtil.getString(body, "message");
		// An empty array counts as no data, so an empty list reply falls through as "".
		if ("[]".equals(value)) {
			value = "";
		}
		// Code 0 needs no data plus a real message: returnValue [] with message "无数据" gives 0,
		// while "" with message "OK" gives 1 with data "".
		if ("".equals(value) && !"".equals(message) && !"OK".equals(message)) {
			return new ApiResponse(0, message);
		}
		return new ApiResponse(1, value);
	}

	/**
	 * 读取列表：returnValue 是数组，或 {totalCount,list}。status 1 成功（data 为 List，total 为总数），
	 * -1 服务器拒绝，-2 网络异常。
	 */
	public static TaskResult loadList(String path, String params, Type itemType) {
		ApiResponse response = request(Url.IP_INTERFACE, path, params);
		// Codes are renumbered: -1 becomes -2 and 0 becomes -1, with the message kept as data.
		if (response.code == -1) {
			return new TaskResult(-2, response.data, 0);
		}
		if (response.code != 1) {
			return new TaskResult(-1, response.data, 0);
		}
		List list = new ArrayList();
		int total = 0;
		// Empty data skips parsing, giving status 1 with an empty list and total 0.
		if (!"".equals(response.data)) try {
			JsonElement element = new JsonParser().parse(response.data);
			JsonArray array = element.isJsonArray() ? element.getAsJsonArray()
					: element.getAsJsonObject().getAsJsonArray("list");
			// {totalCount:25, list:[10 items]} gives total 25; a bare array of 10 gives 10.
			total = element.isJsonObject() && element.getAsJsonObject().has("totalCount")
					? element.getAsJsonObject().get("totalCount").getAsInt() : array.size();
			for (JsonElement item : array) {
				list.add(GsonUtil.getGson().fromJson(item, itemType));
			}
		} catch (RuntimeException e) {
			return new TaskResult(-1, "数据格式错误", 0);
		}
		return new TaskResult(1, list, total);
	}

	/**
	 * 把 "a=1&b=2"（表单编码，值可用 URLEncoder / Uri.encode 编码）拆成表单参数；值为 "null" 的参数不发送。
	 */
	static Params toParams(String params) {
		Params result = new Params();
		if (params == null) {
			return result;
		}
		for (String pair : params.split("&")) {
			int index = pair.indexOf('=');
			// Pairs with no '=' or an empty name, such as "x" or "=1", are dropped.
			if (index <= 0) {
				continue;
			}
			String value = pair.substring(index + 1);
			// The check is on the still-encoded value, so "a=null" is not sent.
			if (!"null".equals(value)) {
				result.put(decode(pair.substring(0, index)), decode(value));
			}
		}
		return result;
	}

	public static String decode(String text) {
		try {
			return URLDecoder.decode(text, "UTF-8");
		} catch (IllegalArgumentException | UnsupportedEncodingException e) {
			return text;
		}
	}
}
