/*
 * Row of equal-width toggle buttons, one per filter, each paired with a content view. Clicking a
 * button dismisses any open popup and checks nothing else. Unless the clicked button's own popup
 * was the one open, its view is then shown in a full-width PopupWindow under the row and the
 * button is checked. The listener hears every click. selectedPosition links the last clicked
 * button to setTitle and onPressBack, so setValue must run before those do anything useful.
 */
package com.lanlador.myUI.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 一排筛选按钮，点击按钮在下方弹出对应的选择视图，再点或按返回收起
 */
public class ExpandTabView extends LinearLayout {
	/**
	 * buttons and views are parallel lists: index i in each belongs to the same tab.
	 */
	private final List<ToggleButton> buttons = new ArrayList<ToggleButton>();
	private final List<View> views = new ArrayList<View>();
	private PopupWindow popupWindow;
	/**
	 * Index of the last clicked tab, 0 before any click; setTitle and onPressBack act on it.
	 */
	private int selectedPosition = 0;
	private OnButtonClickListener buttonClickListener;

	public interface OnButtonClickListener {
		void onClick(int selectPosition);
	}

	public ExpandTabView(Context context) {
		super(context);
	}

	public ExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnButtonClickListener(OnButtonClickListener listener) {
		this.buttonClickListener = listener;
	}

	/**
	 * texts 为各按钮的文字，viewArray 为各按钮弹出的视图
	 */
	public void setValue(ArrayList texts, ArrayList viewArray) {
		removeAllViews();
		buttons.clear();
		views.clear();
		// viewArray needs at least texts.size() entries, or get(i) throws. Texts are shown through
		// String.valueOf, so a null element displays as "null".
		for (int i = 0; i < texts.size(); i++) {
			final int position = i;
			ToggleButton button = new ToggleButton(getContext());
			button.setText(String.valueOf(texts.get(i)));
			button.setTextOn(String.valueOf(texts.get(i)));
			button.setTextOff(String.valueOf(texts.get(i)));
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					toggle(position);
				}
			});
			// Width 0 with weight 1 splits the row evenly among the buttons.
			addView(button, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			buttons.add(button);
			views.add((View) viewArray.get(i));
		}
	}

	/** 当前按钮显示所选的文字 */
	public void setTitle(String title) {
		if (selectedPosition < buttons.size()) {
			ToggleButton button = buttons.get(selectedPosition);
			button.setText(title);
			button.setTextOn(title);
			button.setTextOff(title);
		}
	}

	/**
	 * 有弹出的视图时收起它并返回 true，否则返回 false
	 */
	public boolean onPressBack() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			buttons.get(selectedPosition).setChecked(false);
			return true;
		}
		return false;
	}

	private void toggle(int position) {
		// onPressBack closes any open popup first. wasShowing is true only when the click hits the
		// tab whose popup was open, which makes that click a pure close. For example, with tab 1
		// open, clicking tab 1 closes it, while clicking tab 2 closes tab 1 and opens tab 2.
		boolean wasShowing = onPressBack() && position == selectedPosition;
		selectedPosition = position;
		if (buttonClickListener != null) {
			buttonClickListener.onClick(position);
		}
		if (wasShowing) {
			return;
		}
		View content = views.get(position);
		// A view can have only one parent, so the content is detached from its current parent,
		// such as an earlier popup, before being placed in the new one.
		if (content.getParent() instanceof ViewGroup) {
			((ViewGroup) content.getParent()).removeView(content);
		}
		popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAsDropDown(this);
		buttons.get(position).setChecked(true);
	}
}
