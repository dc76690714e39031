/*
 * Wraps Gson to convert objects to and from JSON and to read single top-level values out of a JSON
 * object by key. Two Gson instances are created lazily on first use and then reused: a default one
 * for from and to, and one that only handles fields marked with @Expose. Each typed getter
 * reparses the whole string through getJsonByKey, so reading several keys parses the text once per
 * key.
 */
package com.lanlador.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * gson 工具类
 */
@SuppressWarnings("unused")
public class GsonUtil {
	private static Gson gson;

	private static Gson exposeGson;

	public static Gson getGson() {
		if (gson == null) {
			gson = new Gson();
		}
		return gson;
	}

	public static Gson getExposeGson() {
		if (exposeGson == null) {
			exposeGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		}
		return exposeGson;
	}

	/**
	 * @param json
	 * @param classOfT
	 * @return the V object, or null if <code>json</code> is empty
	 */
	public static <V> V from(String json, Class<V> classOfT) {
		return getGson().fromJson(json, classOfT);
	}
	/**
	 * @param json
	 * @param type
	 * @return the V object, or null if <code>json</code> is empty
	 */
	public static <V> V from(String json, Type type) {
		return (V) getGson().fromJson(json, type);
	}
	
	public static <V> V from(String json, TypeToken<V> typeToken) {
		return getGson().fromJson(json, typeToken.getType());
	}

	public static <V> String to(V v) {
		return getGson().toJson(v);
	}

	/**
	 * 根据key从对应json中截取数据
	 * 
	 * @param key
	 *            键
	 * @return 获得的值
	 */
	public static String getString(String json, String key) {
		// Empty input, a missing key and a JSON null all give an empty string. A primitive is
		// returned as its text; an object, for which getAsString throws, falls back to its JSON
		// form, e.g. key a in {"a":{"b":1}} gives {"b":1}.
		if (TextUtils.isEmpty(json)) {
			return "";
		}
		JsonElement element = getJsonByKey(json, key);
		if (null == element || "null".equals(element.toString())) {
			return "";
		} else {
			try {
				return element.getAsString();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return element.toString();
	}

	/**
	 * 根据key从对应json中截取数据
	 * 
	 * @param key
	 *            键
	 * @return 获得的值
	 */
	public static int getInt(String json, String key) {
		if (TextUtils.isEmpty(json)) {
			return 0;
		}
		JsonElement element = getJsonByKey(json, key);
		if (null == element || "null".equals(element.toString())) {
			return 0;
		} else {
			// A numeric string such as "12" is also accepted, but text that is not a number throws
			// NumberFormatException to the caller.
			return element.getAsInt();
		}
	}

	/**
	 * 根据key从对应json中截取数据
	 * 
	 * @param key
	 *            键
	 * @return 获得的值
	 */
	public static long getLong(String json, String key) {
		if (TextUtils.isEmpty(json)) {
			return 0;
		}
		JsonElement element = getJsonByKey(json, key);
		if (null == element || "null".equals(element.toString())) {
			return 0;
		} else {
			return element.getAsLong();
		}
	}

	/**
	 * 根据key从对应json中截取数据
	 * 
	 * @param key
	 *            键
	 * @return 获得的值
	 */
	public static double getDouble(String json, String key) {
		if (TextUtils.isEmpty(json)) {
			return 0;
		}
		JsonElement element = getJsonByKey(json, key);
		if (null == element || "null".equals(element.toString())) {
			return 0;
		} else {
			return element.getAsDouble();
		}
	}

	/**
	 * 根据key从对应json中截取数据
	 * 
	 * @param key
	 *            键
	 * @return 获得的值
	 */
	public static boolean getBoolean(String json, String key) {
		if (TextUtils.isEmpty(json)) {
			return false;
		}
		JsonElement element = getJsonByKey(json, key);
		if (null == element || "null".equals(element.toString())) {
			return false;
		} else {
			return element.getAsBoolean();
		}
	}

	/**
	 * The root must be a JSON object. An array or primitive makes getAsJsonObject throw
	 * IllegalStateException, and malformed text makes the parse throw JsonSyntaxException.
	 */
	private static JsonElement getJsonByKey(String json, String key) {
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		JsonObject obj = element.getAsJsonObject();
		return obj.get(key);
	}
}
