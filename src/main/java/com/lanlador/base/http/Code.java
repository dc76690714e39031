package com.lanlador.base.http;

/** 
 * @ClassName: Code
 * @Description:请求码
 */

public class Code {
}
