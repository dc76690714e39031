/*
 * Shows the page named by the "url" extra in a WebView with JavaScript and zoom enabled, keeping a
 * progress dialog up until the page loads. A buy button appears only when the URL contains
 * "syq_317_mobile" and opens LoginActivity. A worker thread schedules a one-shot 50-second timer
 * that posts a "网络忙" toast if onPageFinished has not marked the ResponseHolder by then; onDestroy
 * cancels the timer and any pending posts. The back key walks the page history before leaving the
 * screen.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.lanlador.myUI.ShareDialog;
import com.lanlador.util.ResponseHolder;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *         新闻公共页面
 */
public class WebViewActivity extends Activity {
	WebView webView;
	ProgressDialog progressDialog;
	String pageUrl = "";
	String imageUrl = "";
	boolean lookDetail;
	private Button buyButton;//购票button
	private Handler handler = new Handler();
	/**
	 * Volatile because it is assigned on the worker thread and read in onDestroy on the main
	 * thread; it can still be null if the screen is destroyed before the thread runs.
	 */
	private volatile Timer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.webview);
		webView = (WebView) findViewById(R.id.webview);
		buyButton=(Button) findViewById(R.id.toBuy_btn);
		findViewById(R.id.webview_back).setOnClickListener(this::reBack);
		findViewById(R.id.webview_share).setOnClickListener(this::share);
		progressDialog = new ProgressDialog(this);
		progressDialog.show();
		WebSettings settings = webView.getSettings();
		settings.setSavePassword(false);
		settings.setSaveFormData(false);
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The dialog is dismissed at progress 100 or in onPageFinished, whichever comes
				// first; both paths tolerate the other having already done it.
				if (100 == newProgress) {
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				}
				super.onProgressChanged(view, newProgress);
			}			
		});
		// Page scripts can call demo.toupiao, whose body is empty.
		webView.addJavascriptInterface(new Object() {
			public void toupiao(String tId){
			}
		}, "demo");
		Intent it = getIntent();
		pageUrl = it.getStringExtra("url");
		imageUrl = it.getStringExtra("imgUrl");
		lookDetail = it.getBooleanExtra("isLookDetail", false);
		Log.v("url", pageUrl + "        " + imageUrl);
		// find() matches the marker anywhere in the URL, not just the whole string.
		Pattern pattern = Pattern.compile("syq_317_mobile");
		Matcher matcher =pattern.matcher(pageUrl);		
		if(matcher.find()){
			buyButton.setVisibility(View.VISIBLE);
		}else{
			buyButton.setVisibility(View.GONE);
		}
		/**
		 * 启动计时器
		 */	
		final ResponseHolder holder= new ResponseHolder();		
				Thread thread = new Thread(){			
					@Override
					public void run() {
						timer = new Timer();		
						// Runs once after 50000 ms (50 s) on the Timer's own thread, which is why
						// the toast is posted through the main-thread handler.
						timer.schedule(new TimerTask() {
								@Override
								public void run() {
									if(!holder.isFinished()){
										handler.post(new Runnable() {
											@Override
											public void run() {
												Toast.makeText(WebViewActivity.this, "网络忙", Toast.LENGTH_SHORT).show();
											}
										});
									}
								}
						
					}, 50000);
					}
		};			
		thread.start();
		
		webView.loadUrl(pageUrl);
		webView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				// Marking the holder finished makes the timer task skip the toast.
				holder.setFinished();
				view.requestFocus();
				if(progressDialog != null){
					progressDialog.dismiss();			
				}
				
			};
		});
		webView.setOnKeyListener(new View.OnKeyListener() {  
	        @Override  
	        public boolean onKey(View v, int keyCode, KeyEvent event) {   
	            //当有页面表示返回时，直接返回上一个页面  
	            if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {  
	                webView.goBack();  
	                return true;  
	            }  
	            return false;  
	        }  
	    });  
		buyButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 购票前先登录
				Intent intent = new Intent(WebViewActivity.this,LoginActivity.class);
				startActivity(intent);
			}
		});
	}	

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void reBack(View v) {
		finish();
	}

	public void share(View v) {
		// Only slots 0 and 2 are filled: slot 0 holds the label, slot 2 the page URL with trailing
		// spaces, and slot 1 stays null.
		String title[] = new String[3];
		title[0] = "分享";
		title[2] = pageUrl + "   ";
		new ShareDialog(this, title).show();
	}
}
