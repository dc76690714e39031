/*
 * Declares requests for banners by position type and for the app's welcome dialog, button, tab-bar
 * and welcome images, each answering through a RequestCallback.
 */
package com.lanlador.business.service;

import com.zalneto.android.core.util.http.callback.RequestCallback;

public interface BannerService {
    /**
     * 获取Banner广告
     * @param type 广告位置
     */
    void getBanners(RequestCallback callBack, int requestId, String type);

    void getAppWelcomeDialog(RequestCallback callback, int requestId);

    void getAppButtonImg(RequestCallback callback, int requestId);

    void getAppTabBarImg(RequestCallback callback, int requestId);

    void getAppWelcomeImg(RequestCallback callback, int requestId);
}
