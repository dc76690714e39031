/*
 * Reads state, message, tipsMsg and a double returnValue by key from one JSON reply string through
 * GsonUtil, all inside the constructor.
 */
package com.lanlador.publics.resultjson;

import com.lanlador.util.GsonUtil;

/*
 * 类描述：针对单返回值
 */
public class NewSingleDoubleResult {
	
	public int state;       //与服务器约定的错误码状态
	public String message;  //服务器返回的提示信息
	public double returnValue;  //返回的单个值
	public String tipsMsg;
	public NewSingleDoubleResult(String jsonStr){
		state = GsonUtil.getInt(jsonStr, "state");
		message = GsonUtil.getString(jsonStr, "message");
		returnValue = GsonUtil.getDouble(jsonStr, "returnValue");
		tipsMsg = GsonUtil.getString(jsonStr, "tipsMsg");
	}
	
}
