/*
 * Builds a focusable popup that shows a ListView with one text row for each string given to the
 * constructor, and dismisses it on touches outside it. The constructor creates the list and the
 * popup. The caller then attaches an item click listener, shows the popup at a gravity relative to
 * a view, and dismisses it. The inner adapter reads the shared context field to convert row
 * padding from dip to pixels.
 */
package com.view.linearlayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlador.activity.R;
import com.lanlador.util.DipUtil;
import com.lanlador.util.ScreenUtil;

@SuppressLint({ "InflateParams", "ViewHolder" })
public class WhiteListPopuWindow {
	
	private Context context;

	private ListView listView;

	private PopupWindow popupWindow;

	/**
	 * popup介绍
	 */
	public WhiteListPopuWindow(Context context, String[] popuStr) {
		// A width of 0 selects the default of 0.32 times the screen width. For example, a
		// 1080-pixel screen gives 345.6, which is cast down to 345.
		initDataAndView(context, popuStr, 0);
	}

	/**
	 * popup初始化及部分参数设置
	 * @param context
	 * @param popuStr
	 * @param width 为0时使用屏幕宽度的0.32倍
	 */
	private void initDataAndView(Context context, String[] popuStr, int width) {
		// The context is stored before any row is built because getView in the adapter reads this
		// field for its padding conversion.
		this.context = context;
		ZoomImageLongClickAdapter zoomImageLongClickAdapter = new ZoomImageLongClickAdapter(context, popuStr);
		listView = new ListView(context);
		RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		listView.setLayoutParams(relativeParams);
		listView.setAdapter(zoomImageLongClickAdapter);
		// A divider height of 0 removes the lines between rows.
		listView.setDividerHeight(0);
		if (width == 0) {
			width = (int) (ScreenUtil.getScreenWidth(context) * 0.32);
		}
		// With wrap-content height, the popup grows with the number of strings.
		popupWindow = new PopupWindow(listView, width,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setAnimationStyle(R.style.popu_animation); // 设置动画
		popupWindow.setBackgroundDrawable(new PaintDrawable(0)); // 设置透明背景
		popupWindow.setOutsideTouchable(true); 						// 设置弹出窗口外部可触摸
		popupWindow.setFocusable(true); 								// 设置焦点
	}

	// The position passed to the listener indexes the same string array the adapter shows.
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}

	/**
	 * 根据参数显示popu
	 * @param popupView
	 * @param direction
	 */
	public void showAtLocation(View popupView, int direction) {
		// 显示窗口
		popupWindow.showAtLocation(popupView, direction, 0, 0);
	}

	/**
	 * 关闭popu
	 */
	public void dismiss() {
		popupWindow.dismiss();
	}
	
	/**
	 * popu adapter
	 */
	private class ZoomImageLongClickAdapter extends BaseAdapter {

		private String[] popuStr;
		private LayoutInflater mInflater;

		public ZoomImageLongClickAdapter(Context context, String[] popuStr) {
			this.popuStr = popuStr;
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// A null array throws NullPointerException here as soon as the list asks for its
			// count.
			return popuStr.length;
		}

		@Override
		public Object getItem(int position) {
			return popuStr[position];
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as the item id.
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Each call inflates a fresh row instead of reusing convertView. The null parent means
			// the layout params on the XML root are not applied.
			convertView = mInflater.inflate(
					R.layout.public_text_view_white_18, null);
			TextView textView=(TextView) convertView.findViewById(R.id.textview);
			// Uses 10dp of horizontal and 3dp of vertical padding, converted to pixels for the
			// current screen.
			textView.setPadding(DipUtil.dip2px(context, 10.0F), DipUtil.dip2px(context, 3.0F), DipUtil.dip2px(context, 10.0F), DipUtil.dip2px(context, 3.0F));
			textView.setText(popuStr[position]);
			return convertView;
		}
	}
}
