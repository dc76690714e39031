package com.lanlador.publics.entity;

import java.util.HashMap;

/**
 * 七牛token value
 */
public class QiniuTokenEntity {
	/**
	 * token
	 */
	public String token;
	/**
	 * 上传文件的前缀
	 */
	public HashMap<String,String> prefix;
}
