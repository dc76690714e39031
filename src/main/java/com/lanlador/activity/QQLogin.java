/*
 * Opens the URL from the "url" intent extra in a WebView with JavaScript and zoom enabled, exposes
 * a JsBridge object to page scripts under the name "demo", and hands page events, chrome events
 * and key presses to helper classes that receive this activity.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.baidu.mobstat.StatService;

public class QQLogin extends Activity {

	WebView webView;

	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		this.webView = (WebView) this.findViewById(R.id.webview);
		WebSettings settings = this.webView.getSettings();
		// Password and form-data saving are turned off so the WebView does not store what is typed
		// into the page.
		settings.setSavePassword(false);
		settings.setSaveFormData(false);
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		webView.setWebChromeClient(new QQWebChromeClient(QQLogin.this));
		webView.addJavascriptInterface(new JsBridge(QQLogin.this), "demo");

		Intent intent = getIntent();
		String url = intent.getStringExtra("url");

		webView.loadUrl(url);
		webView.setWebViewClient(new QQWebViewClient(this));

		this.webView.setOnKeyListener(new WebBackKeyListener(this));

	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

}
