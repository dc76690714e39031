/*
 * Photo list screen. It shows an empty PhotoAdapter at once, loads photos of type 8 through
 * Global.loadPhotos on a worker thread, and on the main thread swaps in an adapter built on the
 * loaded list. It also manages a send panel that is hidden when the keyboard closes, and on a list
 * touch or the back key when the static windowParams has softInputMode 4. The send button clears a
 * non-empty message and hides the panel.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.lanlador.adapter.PhotoAdapter;
import com.lanlador.myUI.RelativeLayoutForKeyBroad;
import com.lanlador.myUI.XiangCeListView;

import java.util.List;

/**
 *         照片列表
 */
public class XiangCeActivity extends Activity {

	ProgressBar progressBar;
	XiangCeListView listView;
	/**
	 * Replaced as a whole when the load finishes; the placeholder adapter starts with null.
	 */
	List photoList;
	int photoType;
	private PhotoAdapter photoAdapter;
	private RelativeLayoutForKeyBroad keyboardLayout;
	private View contentLayout;
	private ImageButton sendButton;
	private Button backButton;
	View sendLayout;
	TextView sendMsg;

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// A null result keeps the placeholder adapter in place.
				@SuppressWarnings("unchecked") final List<Object> photos = (List<Object>) msg.obj;
				if (photos == null) {
					break;
				}
				photoList = photos;
				photoAdapter = new PhotoAdapter(XiangCeActivity.this,
						photoList, listView, photoType);
				listView.setAdapter(photoAdapter);
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.xiangce);
		
		// Must be set before the listeners and onKeyDown read it. Because the field is static, the
		// most recently created instance's window attributes are the ones shared.
		windowParams = getWindow().getAttributes();
		
		keyboardLayout = (RelativeLayoutForKeyBroad) findViewById(R.id.xiangce_keybd_layout);
		contentLayout = findViewById(R.id.main_page_content_layout);
		progressBar = (ProgressBar) findViewById(R.id.main_page_progressbar);
		listView = (XiangCeListView) findViewById(R.id.main_page_listview);
		backButton = (Button) findViewById(R.id.mainpage_return_btn);

		sendLayout = findViewById(R.id.xiangce_send_layout);
		sendMsg = (TextView) findViewById(R.id.xiangce_send_msg);
		sendButton = (ImageButton) findViewById(R.id.xiangce_send_btn);

		// The placeholder adapter with a null list gives the list an adapter before loading ends;
		// its type 8 matches the value the loader uses.
		photoAdapter = new PhotoAdapter(this, null, listView, 8);
		listView.setAdapter(photoAdapter);
		Thread loadThread = new Thread() {
			public void run() {
				// photoType is set on the worker thread before the message is sent, so the handler
				// sees 8 when it builds the new adapter.
				photoType = 8;
				List<Object> photos = Global.loadPhotos(photoType);
				Message message = handler.obtainMessage(1);
				message.obj = photos;
				handler.sendMessage(message);
			};
		};
		loadThread.start();
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		listView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				System.out
						.println("xiangcetouch" + windowParams.softInputMode);
				// Returning false lets the list still receive the touch and
				// scroll.
				if (windowParams.softInputMode == 4) {
					sendLayout.setVisibility(View.GONE);
				}
				return false;
			}
		});

		keyboardLayout
				.setSoftInputListener(new RelativeLayoutForKeyBroad.SoftInputAdjustStatusListener() {

					@Override
					public void onKeyBoardShow() {
					}

					@Override
					public void onKeyBoardHidden() {
						System.out.println("xiangceHidden");
						sendLayout.setVisibility(View.GONE);
					}
				});
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty message shows a toast and leaves the panel visible; a non-empty one is
				// cleared and the panel is hidden.
				if (sendMsg.getText().toString().length() > 0) {
					sendMsg.setText("");
					sendLayout.setVisibility(View.GONE);
				} else {
					Toast.makeText(XiangCeActivity.this, "请输入聊天对象和消息内容",
							Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	public static WindowManager.LayoutParams windowParams;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		System.out.println("hidden" + keyCode);
		// super still runs, so back closes the activity as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			System.out.println("params.softInputMode"
					+ windowParams.softInputMode);

			if (windowParams.softInputMode == 4) {
				System.out.println("hidden");
				this.sendLayout.setVisibility(View.GONE);
			}
		}
		return super.onKeyDown(keyCode, event);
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
}
