/*
 * Fetches comment details through NetworkUtil.loadList and keeps only the parsed list on success.
 */
package com.lanlador.service.repository;

import com.lanlador.model.CommentEntity;
import com.lanlador.model.TaskResult;
import com.lanlador.util.NetworkUtil;

import java.util.List;

/**
 * 评论数据
 */
public class CommentRepository {

	/**
	 * 按 id 读取评论的完整内容（评论人、头像等），ids 形如 "id=4,9"。在工作线程调用，失败时返回 null。
	 */
	public static List loadDetails(List comments, String ids) {
		TaskResult result = NetworkUtil.loadList("club/commentDetails", ids, CommentEntity.class);
		// Status -1 (refused or bad format) and -2 (network) both become null.
		return result.status == 1 ? (List) result.data : null;
	}
}
