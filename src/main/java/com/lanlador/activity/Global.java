/*
 * Fetches one photo category from the "photos" list endpoint; callers must run it off the UI
 * thread and treat null as failure.
 */
package com.lanlador.activity;

import com.lanlador.adapter.TextListAdapter;
import com.lanlador.model.TaskResult;
import com.lanlador.util.NetworkUtil;

import java.util.List;

/**
 * 相册数据
 */
class Global {

	/**
	 * 读取某类照片（在工作线程调用），失败时返回 null
	 */
	static List<Object> loadPhotos(int type) {
		TaskResult result = NetworkUtil.loadList("photos", "type=" + type, TextListAdapter.ITEM_TYPE);
		// Only status 1 is success; any other status returns null, not result.data.
		return result.status == 1 ? (List<Object>) result.data : null;
	}
}
