/*
 * Sends requests for the discovery screen: a paged club list filtered by location, keyword, type
 * and city, three slogan texts, and the discovery module list. The club list and slogans go
 * through OkHttpUtil on AppConfig.IP. The module list posts an empty legacy Params to Url.IP_CRM.
 * Results reach the caller only through the RequestCallback.
 */
package com.lanlador.business.impl.find;

import com.lanlador.business.url.Url;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.business.service.find.FindService;
import com.lanlador.util.CityUtil;
import com.lanlador.util.UserUtil;

/**
 * 发现
 */
public class FindServiceImpl implements FindService {
    @Override
    public void getRecommendContent(RequestCallback requestCallback, int what, int pageNo,String keyword,int type) {
        Params params = new Params();
        // userId, lat and lng are each added only when non-null, so missing values are left out
        // instead of being sent as null. CityUtil is read twice for each location field.
        if (UserUtil.getUserId()!=null) {
            params.put("userId", UserUtil.getUserId());
        }
        if (CityUtil.getLat(requestCallback.getContext())!=null) {
            params.put("lat", CityUtil.getLat(requestCallback.getContext()));
        }
        if (CityUtil.getLng(requestCallback.getContext())!=null) {
            params.put("lng", CityUtil.getLng(requestCallback.getContext()));
        }

        // Uses the same club path and page size as getClubsInfoByCityId, but the city code comes
        // from CityUtil instead of from the caller.
        params.put("pageNo",pageNo);
        params.put("pageSize", 15);
        if(NullUtil.isNotNull(keyword))params.put("keyword", keyword);

        params.put("type", type);
        params.put("cityCode", CityUtil.getCurrentCityCode(requestCallback.getContext()));
        OkHttpUtil.get(AppConfig.IP + "club", params, requestCallback, what);
    }

    @Override
    public void getDynamicloadSlogan(RequestCallback requestCallback, int what) {
        // This is the get overload without Params. The three slogan requests differ only in path.
        OkHttpUtil.get(AppConfig.IP + "appconfig/dynamicload/slogan", requestCallback, what);
    }

	@Override
	public void getSuperiordSlogan(RequestCallback requestCallback, int what) {
		OkHttpUtil.get(AppConfig.IP + "appconfig/dynamicload/slogan/superior", requestCallback, what);
	}
	
	@Override
	public void getSnookerSlogan(RequestCallback requestCallback, int what) {
		OkHttpUtil.get(AppConfig.IP + "appconfig/dynamicload/slogan/snooker", requestCallback, what);
	}

	@Override
	public void getFindModules(RequestCallback requestCallback, int what) {
		// The legacy client is posted with an empty Params, so the module list takes no fields.
		com.lanlador.base.http.OkHttpUtil.post(Url.IP_CRM + "comm/find/module/all", new com.lanlador.base.http.Params(), requestCallback, what);
	}
}
