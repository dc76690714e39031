/*
 * Declares one request for a page of integral exchange records, numbered by givePage.
 */
package com.lanlador.business.service;

import com.zalneto.android.core.util.http.callback.RequestCallback;

public interface IntegralService {

    void getIntegralExchangeRecord(RequestCallback callBack, int requestId, int givePage);
}
