/*
 * Shows three on/off preferences and a cache-clearing row, and stores each switch in
 * SharedPreferences with true as the default. The offline-message switch depends on the
 * push-message switch. isReceiveMessage is loaded from is_receive_push_message and updated by that
 * switch's listener, and it decides whether the offline switch may write its own key. Turning push
 * off forces the offline switch off on screen. Each switch's state is restored from preferences
 * before its listener is attached.
 */
package com.lanlador.my.setting.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.ValuesUtil;
import com.view.checkbox.SlideSwitch;

@SuppressLint("HandlerLeak")
public class MyGeneralSettingsActivity extends BaseActivity{
	@Bind(R.id.receiveSwithcBnt) SlideSwitch receiveSwithcBnt;
	@Bind(R.id.exitReceiveSwithcBnt) SlideSwitch exitReceiveSwithcBnt;
	@Bind(R.id.showImageSwithcBnt)SlideSwitch showImageSwithcBnt;
	@Bind(R.id.fileSize) TextView fileSizeTextView;
	@Bind(R.id.clear_cache) RelativeLayout clearFile;
	
	private boolean isReceiveMessage;
	private String fileSize = "";
	@Override
	public void initView() {
		isReceiveMessage=SharedPreferenceUtil.get(context,"is_receive_push_message", true);
		receiveSwithcBnt.setState(isReceiveMessage);
		
		// With push messages off, the offline switch is shown off without reading its stored
		// value.
		if(!isReceiveMessage){
			exitReceiveSwithcBnt.setState(false);
			exitReceiveSwithcBnt.setSlideListener(null);
		}else{
			exitReceiveSwithcBnt.setState(SharedPreferenceUtil.get(context,"is_receive_offline_message", true));
		}
		showImageSwithcBnt.setState(SharedPreferenceUtil.get(context,"is_display_image_for_no_wifi", true));
		DeleteFileThread();
		
		clearFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	if(!fileSize.equals("0.00B")){
					showProgress();
					DeleteFileThread();
					fileSizeTextView.setText(fileSize);
					dismissProgress();
				}
            }
        });
		
		receiveSwithcBnt.setSlideListener(new SlideSwitch.SlideListener() {
			public void open() {
				isReceiveMessage=true;
				exitReceiveSwithcBnt.setSlideListener(exitReceiveSwithcBnt.getListener());
				SharedPreferenceUtil.set(context, "is_receive_push_message", true);
			}
			
			public void close() {
				// Turning push off also turns the offline switch off on screen; its stored
				// is_receive_offline_message value is left unchanged.
				isReceiveMessage=false;
				exitReceiveSwithcBnt.setState(false);
				exitReceiveSwithcBnt.setSlideListener(null);
				SharedPreferenceUtil.set(context, "is_receive_push_message", false);
			}
		});
		
		exitReceiveSwithcBnt.setSlideListener(new SlideSwitch.SlideListener() {
			
			@Override
			public void open() {
				// Writes happen only while push messages are on, so toggling this switch with push
				// off leaves the stored offline value as it was.
				if(isReceiveMessage){
					SharedPreferenceUtil.set(context, "is_receive_offline_message", true);
				}
			}
			
			@Override
			public void close() {
				if(isReceiveMessage){
					SharedPreferenceUtil.set(context, "is_receive_offline_message", false);
				}
			}
		});
		
		showImageSwithcBnt.setSlideListener(new SlideSwitch.SlideListener() {
			
			@Override
			public void open() {
				// Each change is written at once; there is no separate save step.
				SharedPreferenceUtil.set(context, "is_display_image_for_no_wifi", true);
			}
			
			@Override
			public void close() {
				SharedPreferenceUtil.set(context, "is_display_image_for_no_wifi", false);
			}
		});
	}

	public void DeleteFileThread(){
		new Thread(){
			public void run() {
							
			};
		}.start();					
	}
	
	
	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.title_general_setting);
	}

	@Override
	public int getContentViewId() {
		return R.layout.my_general_settings;
	}


}
