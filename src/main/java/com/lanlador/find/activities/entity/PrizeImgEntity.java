/*
 * Carries a single image address in its public url field.
 */
package com.lanlador.find.activities.entity;

public class PrizeImgEntity {

	public String url;
}
