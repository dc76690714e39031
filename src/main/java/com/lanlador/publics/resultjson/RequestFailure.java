/*
 * Plain holder for a failed request's status code and message.
 */
package com.lanlador.publics.resultjson;

/*
 *  自定义统一的错误信息返回实体
 */
public class RequestFailure {

	public int status;
	public String message;
}
