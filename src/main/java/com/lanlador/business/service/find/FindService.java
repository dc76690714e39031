package com.lanlador.business.service.find;

import com.zalneto.android.core.util.http.callback.RequestCallback;

public interface FindService {
	/**
	 * Paged by pageSize and lastDate rather than by a page number; type selects the content kind.
	 */
	void getRecommendContent(RequestCallback callBack, int requestId, int pageSize, String lastDate, int type);
	void getSnookerSlogan(RequestCallback callBack, int requestId);

	void getDynamicloadSlogan(RequestCallback callBack, int requestId);

	void getSuperiordSlogan(RequestCallback callBack, int requestId);

	/** The older find tab's modules, a bare array (older HTTP layer). */
	void getFindModules(RequestCallback callBack, int requestId);
}
