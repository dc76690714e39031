/*
 * Qiniu upload result; getKey returns the key as is when it starts with https, otherwise prefixed
 * with a fixed image host.
 */
package com.lanlador.publics.entity;

public class QiniuUploadReturnBodyEntity {
	/**
	 * 图片的url
	 */
	private String key;
	
	public QiniuImageInfoEntity imageInfo;
	
	public String getKey() {
		//key已是全域名路径时，不需要在这里拼接
		
		if(!key.startsWith("https")){
			return "https://img.cue-app.example/" + key;	
		}else{
			return key;
		}
	}
}
