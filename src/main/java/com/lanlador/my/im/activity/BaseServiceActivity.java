/*
 * Base screen that gets the messaging service, registers for message callbacks, and keeps the chat
 * partner's jid in the service's chatXmpplist while the screen lives. If the Application is a
 * SnookerApplication, the screen uses that application's shared service or asks the application to
 * bind it. Otherwise the screen binds the service itself through xmppConnection, which logs in
 * once connected. onResume picks up the application's service, registers the callback and adds
 * reciprocalJid. onDestroy removes the jid and unbinds only what this screen bound. The three
 * message callbacks do nothing here.
 */
package com.lanlador.my.im.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.lanlador.activity.SnookerApplication;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.im.callback.IMNewMessageStatusCallback;
import com.lanlador.my.im.entity.IMHistoyEntity;
import com.lanlador.my.im.service.MyXmppService;
import com.lanlador.util.NullUtil;

public abstract class BaseServiceActivity extends BaseActivity implements IMNewMessageStatusCallback {

	protected SnookerApplication mApplication;
	protected MyXmppService mXxService;
	protected String reciprocalJid;
	protected IMNewMessageStatusCallback MessageStatusCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Under another Application (the current app's) the screen binds the service itself.
		if (getApplication() instanceof SnookerApplication) {
			mApplication = (SnookerApplication) getApplication();
		}
		// When the application has no service yet, bindXmppService asks the application to bind
		// it. onResume then picks it up later from mApplication.
		if (mApplication != null && mApplication.mXxService != null) {
			mXxService = mApplication.mXxService;
		} else {
			bindXmppService();
		}
		// The callback registered with the service is this activity, so subclasses receive
		// messages through the three callback methods.
		MessageStatusCallback = this;
	}
	
	@Override
	protected void onDestroy() {
		if (mXxService != null) {
			mXxService.chatXmpplist.remove(reciprocalJid);
		}
		// Only the path without a SnookerApplication binds through xmppConnection, so only that
		// path unbinds.
		if (mApplication == null) {
			unbindService(xmppConnection);
		}
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Refreshed on each resume, because the application's service may have been bound after
		// onCreate ran.
		if (mApplication != null && mApplication.mXxService != null) {
			mXxService = mApplication.mXxService;
		}
		if (mXxService != null) {
			mXxService.registerNewMessageStatusCallback(MessageStatusCallback);
			// reciprocalJid is set by subclasses; an empty one is not added.
			if (NullUtil.isNotNull(reciprocalJid)) {
				mXxService.chatXmpplist.add(reciprocalJid);
			}
		}
	}

	/**
	 * 绑定消息服务
	 */
	protected void bindXmppService() {
		if (mApplication != null) {
			mApplication.bindXMPPService();
		} else {
			bindService(new Intent(this, MyXmppService.class), xmppConnection, BIND_AUTO_CREATE);
		}
	}

	/**
	 * The service bound by this screen: it logs in once connected, and hears new messages from then on.
	 */
	private final ServiceConnection xmppConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// A binder of any other type is ignored, and mXxService stays as it was.
			if (!(service instanceof MyXmppService.MyXmppServiceBinder)) {
				return;
			}
			mXxService = ((MyXmppService.MyXmppServiceBinder) service).getService();
			// Logs in before registering the callback and adding the chat jid.
			mXxService.login();
			mXxService.registerNewMessageStatusCallback(MessageStatusCallback);
			if (NullUtil.isNotNull(reciprocalJid)) {
				mXxService.chatXmpplist.add(reciprocalJid);
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Nulling the service makes onResume and onDestroy skip the service calls.
			mXxService = null;
		}
	};
	
	/**
	 * No-op defaults that subclasses override to react to messages.
	 */
	@Override
	public void newMessage(IMHistoyEntity entity) {}

	@Override
	public void sendMessageSuccess(IMHistoyEntity entity) {}

	@Override
	public void sendMessageFailure(IMHistoyEntity entity) {}
}
