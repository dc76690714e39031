package com.lanlador.my.im.callback;

import com.lanlador.my.im.entity.IMHistoyEntity;

/**
 * Observer for incoming messages and for the outcome of each send.
 */
public interface IMNewMessageStatusCallback {

	/**
	 * 收到新消息
	 * @param newMessage
     */
	public void newMessage(IMHistoyEntity newMessage);

	/**
	 * 发送消息成功
	 * @param historyEntity
     */
	void sendMessageSuccess(IMHistoyEntity historyEntity);

	/**
	 * 发送消息失败
	 * @param historyEntity
     */
	void sendMessageFailure(IMHistoyEntity historyEntity);
}
