/*
 * Banner image that draws a close icon at its right edge and hides itself when a press lands near
 * that icon. The constructor fixes it to full width and 37 dp tall, and onDraw and onTouchEvent
 * share the icon bitmap and margin to place the icon and its hit zone.
 */
package com.view.imageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanlador.activity.R;
import com.lanlador.util.DipUtil;

@SuppressLint({ "DrawAllocation", "ClickableViewAccessibility" })
public class BannerImageView extends ImageView {

	private Bitmap closeBitmap;
	// Gap in pixels between the icon and the right edge; the touch zone adds this gap a second
	// time.
	private int marginRight = 10;

	public BannerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				DipUtil.dip2px(context, 37));
		closeBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.close_icon);
		setLayoutParams(lp);
	}

	@Override
	public boolean hasOverlappingRendering() {
		return false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The icon is right-aligned and vertically centred, so in a 1080 px wide, 111 px tall view
		// a 40 px icon lands at x 1030, y 35.
		canvas.drawBitmap(closeBitmap,
				this.getWidth() - closeBitmap.getWidth() - marginRight,
				(this.getHeight() - closeBitmap.getHeight()) / 2, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean flag = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			int touchX = (int) event.getX();
			// The hit zone starts one extra margin left of the icon. With the numbers above, a
			// press at x 1020 or more hides the banner and is consumed; other touches go to
			// ImageView.
			if (touchX >= (this.getWidth() - closeBitmap.getWidth() - marginRight * 2)) {
				setVisibility(View.GONE);
				flag = true;
				Log.e("TAG", "按下了X");
			}
			break;
		default:
			break;
		}
		if (!flag) {
			flag = super.onTouchEvent(event);
		}
		return flag;
	}
}
