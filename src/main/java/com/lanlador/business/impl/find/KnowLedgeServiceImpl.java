/*
 * Fetches knowledge categories, and for one category a page of its items. The item list reuses the
 * information list endpoint with type fixed at 10 and the category id as the filter, 15 per page.
 */
package com.lanlador.business.impl.find;

import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.base.http.Params;
import com.lanlador.business.service.find.KnowledgeService;
import com.lanlador.business.url.Url;
import com.zalneto.android.core.util.http.callback.RequestCallback;

public class KnowLedgeServiceImpl implements KnowledgeService {
    @Override
    public void getAllKnowledge(RequestCallback callback, int code) {
        OkHttpUtil.post(Url.IP_CRM + "comm/knowledge/category/all", callback, code);
    }

    @Override
    public void getKnowledgeDetailList(RequestCallback callback, int code, int pageNo, String knowledgeCategoryId) {
        Params params = new Params();
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "15");
        params.put("type", "10");
        params.put("knowledgeCategoryId", knowledgeCategoryId);
        OkHttpUtil.post(Url.IP_CRM + "talk/information/get", params, callback, code);
    }
}
