/*
 * Requests the current user's point-exchange records from OkHttpUtil, one page at a time.
 */
package com.lanlador.business.impl;

import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.http.OkHttpUtil;
import com.zalneto.android.core.util.http.Params;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.business.service.IntegralService;
import com.lanlador.util.UserUtil;

public class IntegralServiceImpl implements IntegralService {
    @Override
    public void getIntegralExchangeRecord(RequestCallback callback, int action,int no) {
        Params params=new Params();
        // userId is taken from UserUtil rather than from the caller, so the list follows whichever
        // account UserUtil reports at call time.
        params.put("userId", UserUtil.getUserId());
        params.putPagination(no);
        OkHttpUtil.get(AppConfig.IP+"order/product/point/exchange/record",params,callback,action);
    }
}
