/*
 * Shows a padded button holding either an icon or a text label. Tapping the button opens a dialog
 * that lists the labels given to setSelectStringText, anchored under the button's right edge.
 * Tapping a label passes its index to the listener and closes the dialog. The dialog is built
 * once, on the first show, from the selectView present at that moment, so the labels must be set
 * before the first tap. While the dialog is open the button takes the gray background; dismissal
 * restores the transparent one.
 */
package com.view.linearlayout;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.lanlador.activity.R;

import java.util.ArrayList;

public class MoreSelectButtonView extends RelativeLayout implements View.OnClickListener {

	// 更多操作的父提示框参数
	private WindowManager.LayoutParams lp = null;
	private Window dialogWindow = null;
	/**
	 * Created lazily on the first showSelectDialog and reused for every later show.
	 */
	private Dialog selectDialog;

	private RelativeLayout moreView;
	private LinearLayout selectView;
	private TextView moreTextView;
	private ImageView moreImageView;
	/**
	 * Bounds the item indexes that onClick accepts.
	 */
	private String[] selectStrs;

	private int moreTextViewID = R.id.MoreSelectButtonTextView;
	private int moreImageViewID = R.id.MoreSelectButtonImageView;
	private int moreViewID = R.id.MoreSelectButtonMainView;
	/**
	 * Every item TextView in creation order; setText addresses items by this order.
	 */
	private ArrayList<TextView> views = new ArrayList<TextView>();
	private int background;
	private int selectedTextColor;
	/**
	 * Also serves as the list background and as the button background while the dialog is open.
	 */
	private int unselectedTextColor;
	private Context context;

	private OnItemCheckListener mOnItemCheckListener;

	public interface OnItemCheckListener {
		public void itemCheckListener(int potion);
	}

	public MoreSelectButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MoreSelectButtonView(Context context) {
		super(context);
		init(context);
	}

	public MoreSelectButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		background = ContextCompat.getColor(context, android.R.color.transparent);
		selectedTextColor = ContextCompat.getColor(context, R.color.text_orange);
		unselectedTextColor = ContextCompat.getColor(context, R.color.text_gray);
		initView();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {

		// 主要的
		moreView = new RelativeLayout(context);

		// 底部的小字
		moreTextView = new TextView(context);
		// The ids let onClick tell the button parts apart from list items, which carry index tags
		// instead.
		moreTextView.setId(moreTextViewID);
		moreTextView.setTextSize(15);
		moreTextView.setTextColor(selectedTextColor);

		// 添加进去
		RelativeLayout.LayoutParams moreButtonParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// -1 is RelativeLayout.TRUE, so the rule centers the child.
		moreButtonParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		moreView.addView(moreTextView, moreButtonParams);

		// 初始化图标
		moreImageView = new ImageView(context);
		moreImageView.setId(moreImageViewID);
		// The view starts in icon mode; this call also hides moreTextView, so moreTextView must
		// already be created above.
		setMoreTextViewBgImage(R.drawable.icon_operate_black);

		// 添加进去
		RelativeLayout.LayoutParams moreImageViewParams = new RelativeLayout.LayoutParams(
				DipUtil.dip2px(context, 18),
				DipUtil.dip2px(context, 18));
		moreImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		moreView.addView(moreImageView, moreImageViewParams);

		// 添加按钮
		moreView.setId(moreViewID);
		moreView.setOnClickListener(this);
		moreView.setPadding(DipUtil.dip2px(context, 15),
				DipUtil.dip2px(context, 8),
				DipUtil.dip2px(context, 15),
				DipUtil.dip2px(context, 8));

		RelativeLayout.LayoutParams moreViewParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		moreViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
		addView(moreView, moreViewParams);
	}

	public void setSelectStringText(String[] listString) {
		if (listString != null && listString.length > 0) {
			selectStrs = listString;

			if (selectView != null)
				removeView(selectView);

			// 添加弹窗
			selectView = new LinearLayout(context);
			selectView.setOrientation(LinearLayout.VERTICAL);
			selectView.setGravity(Gravity.CENTER_HORIZONTAL);
			selectView.setBackgroundColor(unselectedTextColor);

			int paddingLeft = DipUtil.dip2px(context, 10);
			int paddingTop = DipUtil.dip2px(context, 8);
			for (int i = 0; i < listString.length; i++) {
				TextView itemTextView = new TextView(context);
				// The index stored here is read back in onClick to identify the chosen item.
				itemTextView.setTag(i);
				LinearLayout.LayoutParams itemTextViewParams = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				itemTextView.setGravity(Gravity.CENTER);
				itemTextView.setTextSize(16);
				itemTextView.setText(listString[i]);
				itemTextView.setTextColor(ContextCompat.getColor(context, R.color.orange_white));
				itemTextView.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
				itemTextView.setOnClickListener(this);
				itemTextView.setLayoutParams(itemTextViewParams);
				selectView.addView(itemTextView);
				views.add(itemTextView);
			}
		}
	}

	/**
	 * position is a zero-based item index; an index past the created items throws
	 * IndexOutOfBoundsException from ArrayList.
	 */
	public void setText(int position, String text) {
		views.get(position).setText(text);
	}

	public void setMoreTextViewText(String text) {
		// Switches to text mode by showing the label and removing the icon from layout.
		if (moreImageView != null) {
			moreTextView.setText(text);
			moreTextView.setVisibility(View.VISIBLE);
			moreImageView.setVisibility(View.GONE);
		}
	}

	public void setMoreTextViewBgImage(int resource) {
		if (moreImageView != null) {
			moreImageView.setImageResource(resource);
			moreTextView.setText("");
			moreImageView.setVisibility(View.VISIBLE);
			moreTextView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// Only moreView registers this listener for the button, so taps on the button arrive here
		// with moreViewID.
		if (v.getId() == moreViewID || v.getId() == moreTextViewID || v.getId() == moreImageViewID) {
			moreView.setBackgroundColor(unselectedTextColor);
			showSelectDialog();
		} else {
			// Any other click comes from a list item whose tag is its index; a valid index
			// notifies the listener first and then dismisses.
			int itemClickTag = (Integer) v.getTag();
			if (itemClickTag >= 0 && itemClickTag < selectStrs.length) {
				if (mOnItemCheckListener != null) {
					mOnItemCheckListener.itemCheckListener(itemClickTag);
				}
				selectDialog.dismiss();
			}
		}
	}

	/**
	 * 展示弹窗
	 */
	public void showSelectDialog() {

		if (selectDialog == null) {
			selectDialog = new Dialog(context, R.style.selectDialog);
			// Restores the transparent button background however the dialog is closed, including
			// touches outside it.
			selectDialog.setOnDismissListener(dialog -> moreView.setBackgroundColor(background));
			selectDialog.setContentView(selectView);
			selectDialog.setCanceledOnTouchOutside(true);

			dialogWindow = selectDialog.getWindow();
			if (dialogWindow != null) {
				// lp is the window's own attributes object; it is edited and reapplied on every
				// show.
				lp = dialogWindow.getAttributes();
				dialogWindow.setGravity(Gravity.TOP | Gravity.END);
			}
		}

		int[] location = new int[2];
		moreView.getLocationInWindow(location);

		int x = location[0];
		int y = location[1];

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);

		// With gravity TOP | END, lp.x is measured from the right edge: a 1080-pixel screen and a
		// 120-wide button at x 900 give 1080 - 1020 = 60, aligning the dialog's right edge with
		// the button's.
		lp.x = outMetrics.widthPixels - (moreView.getWidth() + x);
		// The button's bottom in window coordinates, minus the status bar height, places the
		// dialog just below the button.
		lp.y = (moreView.getHeight() + y - ScreenUtil.getStatusHeight(context));
		dialogWindow.setAttributes(lp);

		// A tap while the dialog is showing closes it instead of reopening it.
		if (selectDialog.isShowing()) {
			selectDialog.dismiss();
		} else {
			selectDialog.show();
		}
	}

	public void setOnItemCheckListener(OnItemCheckListener mOnItemCheckListener) {
		this.mOnItemCheckListener = mOnItemCheckListener;
	}

	/**
	 * 不使用重叠渲染优化
	 */
	@Override
	public boolean hasOverlappingRendering() {
		return false;
	}
}
