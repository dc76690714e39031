/*
 * Reads state, message and tipsMsg from a JSON reply and deserializes its returnValue text into
 * cls via GsonUtil.
 */
package com.lanlador.publics.resultjson;

import com.lanlador.util.GsonUtil;

/*
 * 类描述：针对单返回值或集合
 */
public class NewSingleResult<T>{
	
	public int state;
	public String message;
	public String tipsMsg;
	public T returnValue;
	public NewSingleResult(String jsonStr ,Class<?> cls){
		init(jsonStr, cls);
	}
	
	void init (String jsonStr, Class<?> cls) {
		state = GsonUtil.getInt(jsonStr, "state");
		message = GsonUtil.getString(jsonStr, "message");
		String stringByKey = GsonUtil.getString(jsonStr, "returnValue");
		// The cast to T is unchecked, so a cls not matching T fails only where returnValue is
		// used.
		returnValue = (T) GsonUtil.from(stringByKey, cls);
		tipsMsg = GsonUtil.getString(jsonStr, "tipsMsg");
	}
}
