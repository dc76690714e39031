/*
 * Asks the "regist" endpoint whether a phone and nickname can register and wraps the answer in
 * ksoap2 types. A null body gives a SoapFault; otherwise a SoapObject whose regReturnstr holds the
 * reason.
 */
package com.lanlador.activity;

import android.net.Uri;

import com.lanlador.util.GsonUtil;
import com.lanlador.util.NetworkUtil;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;

/**
 * 注册服务：regist 检查手机号和昵称能否注册。返回 SoapObject，其 regReturnstr 为 "" 表示可以注册，
 * 否则是原因；网络异常时返回 SoapFault。
 */
class WetherSnookerApp {
	private static final String NAMESPACE = "http://snooker.webservice/";

	Object regist(String phone, String nickname) {
		// The nickname is URL-encoded with Uri.encode; the phone is sent as given.
		String body = NetworkUtil.post("regist", "mobile=" + phone + "&nickname=" + Uri.encode(nickname));
		if (body == null) {
			return new SoapFault("Client", "网络异常请稍后重试");
		}
		String value = GsonUtil.getString(body, "returnValue");
		String message = GsonUtil.getString(body, "message");
		SoapObject result = new SoapObject(NAMESPACE, "registResponse");
		// Any returnValue other than "" is used as is. Otherwise a message of "OK" becomes "" and
		// any other message is passed through.
		result.addProperty("regReturnstr", !"".equals(value) ? value : ("OK".equals(message) ? "" : message));
		return result;
	}
}
