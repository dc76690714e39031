package com.lanlador.publics.resultjson;

/*
 * 类描述：,针对旧版本的单返回值
 */
public class SingleResult<T>{
	
	/**
	 * Older single-value result. The key is status, where the New* results use state.
	 */
	public int status;       //与服务器约定的错误码状态
	public String message;  //服务器返回的提示信息
	public T value;  //返回的单个自定义对象
}
