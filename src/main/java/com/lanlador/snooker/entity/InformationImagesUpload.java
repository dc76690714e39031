/*
 * Holds one picture path; it is the only field of this plain holder.
 */
package com.lanlador.snooker.entity;

public class InformationImagesUpload {
    public String path;//图片路径
}
