package com.zalneto.android.core.util.glide;

import com.zalneto.android.core.util.StringUtil;

/**
 * 图片地址: images on the image CDN are asked for at a size through its imageView2 parameter
 * (longest side at most small 200, medium 400, large 800 px); any other url, and a CDN url that
 * already carries a query, is used as it is.
 */
public class ImageUrlUtil {

    private static final String SIZE_QUERY = "?imageView2/2/w/%d/h/%d";

    public static String getSmallUrl(String url) {
        return getSizeUrl(url, 200);
    }

    public static String getMediumUrl(String url) {
        return getSizeUrl(url, 400);
    }

    public static String getLargeUrl(String url) {
        return getSizeUrl(url, 800);
    }

    /**
     * 原图, never resized.
     */
    public static String getOriginalUrl(String url) {
        return url;
    }

    private static String getSizeUrl(String url, int size) {
        if (StringUtil.isQiniuUrl(url) && !url.contains("?")) {
            return url + String.format(java.util.Locale.ROOT, SIZE_QUERY, size, size);
        }
        return url;
    }
}
