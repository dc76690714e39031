/*
 * Builds GET requests for app-configuration endpoints: banners for a position, plus launch-image,
 * tab bar and button backgrounds. Each request that is sent passes the caller's action to
 * OkHttpUtil together with the callback. Where a request needs the version or city, it reads them
 * from the callback's context.
 */
package com.lanlador.business.impl;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.business.service.BannerService;
import com.lanlador.my.setting.update.VersionUtil;
import com.lanlador.util.CityUtil;
import com.lanlador.util.UserUtil;

public class BannerServiceImpl implements BannerService {

    @Override
    public void getBanners(RequestCallback callback,int action,String postion) {
        Params params = new Params();
        params.put("position", postion);
        // The version comes from the my.setting.update VersionUtil, not the core VersionUtil used
        // for the headers. It goes out under the key version here, but under versionName for the
        // dynamicload endpoints.
        params.put("version", VersionUtil.getVersionName(callback.getContext()));
        params.put("cityCode",  CityUtil.getCurrentCityCode(callback.getContext()));
        // The city code is read at call time from CityUtil, so banners follow whichever city is
        // currently selected.
        OkHttpUtil.get(AppConfig.IP + "appconfig/app/banner", params, callback,action);
    }

    @Override
    public void getAppWelcomeImg(RequestCallback callback,int action) {
        Params params = new Params();
        params.put("versionName",  VersionUtil.getVersionName(callback.getContext()));
        // A fixed client type of 1, matching the value in the public headers.
        params.put("clientType", 1);
        OkHttpUtil.get(AppConfig.IP + "appconfig/dynamicload/launch/img", params, callback,action);
    }

    @Override
    public void getAppWelcomeDialog(RequestCallback callback,int action) {
        // When the user is not logged in no request is sent, so the callback gets no reply for
        // this action.
        if(UserUtil.isLogin()){
            OkHttpUtil.get(AppConfig.IP + "appconfig/app/dialog",  callback,action);
        }
    }

    @Override
    public void getAppTabBarImg(RequestCallback callback,int action) {
        Params params = new Params();
        params.put("versionName",  VersionUtil.getVersionName(callback.getContext()));
        params.put("clientType", 1);
        OkHttpUtil.get(AppConfig.IP + "appconfig/dynamicload/tab/background", params,callback,action);
    }

    @Override
    public void getAppButtonImg(RequestCallback callback,int action) {
        Params params = new Params();
        params.put("versionName",  VersionUtil.getVersionName(callback.getContext()));
        params.put("clientType", 1);
        OkHttpUtil.get(AppConfig.IP + "appconfig/dynamicload/button/background", params, callback,action);
    }
}
