/*
 * A download button built from a progress bar with a text label on top. setProgressText shows the
 * percentage and calls the end listener when it reaches 100. Tapping the label disables it and
 * calls the click listener, and setLoadAgainClick turns it back on so the user can retry.
 */
package com.view.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlador.activity.R;

public class UpDateProgressBar extends RelativeLayout {

	private ProgressBar progressBar;

	private TextView textView;

	private OnProgressEndListener mOnProgressEndListener;

	/**
	 * 进度满后回调
	 * 
	 * @param onProgressEndListener
	 */
	public void setOnProgressEndListener(
			OnProgressEndListener onProgressEndListener) {
		mOnProgressEndListener = onProgressEndListener;
	}

	private OnProgressClickListener mOnProgressClickListener;

	/**
	 * 进度条点击事件回调
	 * 
	 * @param onProgressEndListener
	 */
	public void setOnProgressClickListener(
			OnProgressClickListener onProgressEndListener) {
		mOnProgressClickListener = onProgressEndListener;
	}

	/**
	 * 进度满后回调
	 */
	public interface OnProgressEndListener {

		/**
		 * 当进度满后调用
		 */
		public void onProgressEndListener();
	}

	/**
	 * 进度条点击事件
	 */
	public interface OnProgressClickListener {
		public void onProgressClickListener();
	}

	public UpDateProgressBar(Context context) {
		super(context, null);
		init(context);
	}

	public UpDateProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {

		// Inflated without a parent and then added as a child, so the layout file's root layout
		// parameters are not applied.
		View view = LayoutInflater.from(context).inflate(
				R.layout.progress_button_layout, null);
		progressBar = (ProgressBar) view.findViewById(R.id.bar_progress);
		textView = (TextView) view.findViewById(R.id.bar_text);
		textView.setOnClickListener(listener);
		addView(view);

	}

	public void setLoadAgainClick() {
		textView.setEnabled(true);
		textView.setText("失败，重新下载");
		// A failed download also shows a full bar; only the label tells it apart from a finished
		// one.
		progressBar.setProgress(100);
	}

	public void setProgressText(int prog) {
		progressBar.setProgress(prog);
		String text = "下载中" + prog + "%";
		textView.setText(text);
		// At 100 or more, the percentage text is replaced at once, so "下载中100%" never shows. The
		// end listener must be set by then, and it fires again on every call with prog of 100 or
		// more.
		if (prog >= 100) {
			textView.setText("安装中...");
			mOnProgressEndListener.onProgressEndListener();
		}
	}

	private OnClickListener listener = new OnClickListener() {

		@Override
		public void onClick(View v) {

			// Disabled before the callback so repeated taps do nothing until setLoadAgainClick
			// turns it back on.
			v.setEnabled(false);
			mOnProgressClickListener.onProgressClickListener();
		}
	};
}
