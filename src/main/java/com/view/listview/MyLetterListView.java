/*
 * Draws the given strings top to bottom, each in an equal slice of the view height. A touch maps
 * its y position to a slice, highlights that slice and reports its string whenever the slice
 * changes. Lifting the finger clears the highlight. The static letter map is separate from the
 * drawn list and is only filled for callers to use.
 */
package com.view.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 字母索引条：竖向排列字母，手指按住或滑过某个字母时回调该字母
 */
public class MyLetterListView extends View {

    /**
     * 首字母对应的分组id："*"、A到Z、"#"依次为0到27
     */
    public static final HashMap<String, Integer> letter = new HashMap<>();

    static {
        // Gives "*" the id 0, "A" to "Z" the ids 1 to 26 (for example "C" is 3), and "#" the id
        // 27.
        letter.put("*", 0);
        for (char c = 'A'; c <= 'Z'; c++) {
            letter.put(String.valueOf(c), c - 'A' + 1);
        }
        letter.put("#", 27);
    }

    private List<String> letters = new ArrayList<>();
    private OnTouchingLetterChangedListener listener;
    /**
     * Index of the highlighted string; -1 means none.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyLetterListView(Context context) {
        this(context, null);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setLetterList(List<String> letters) {
        // A null list becomes empty, which stops drawing and makes touches pass through.
        this.letters = letters == null ? new ArrayList<String>() : letters;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Wants 24 dp by 400 dp unless the parent fixes the size.
        setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec), resolveSize((int) (400 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float itemHeight = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? 0xffff8800 : 0xff666666);
            // Centers the text vertically in its slice. With 400 px and 20 strings, each slice is
            // 20 px, so string 3 is centered on y 70.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            // Returning false with no strings leaves the touch to other views.
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Releasing or cancelling clears the highlight without calling the listener.
            choose = -1;
            invalidate();
            return true;
        }
        // For example, y 95 in a 400 px view with 20 strings gives 95 / 400 * 20 = 4.75, which
        // becomes index 4.
        int index = (int) (event.getY() / getHeight() * letters.size());
        // Clamped, so dragging above or below the view picks the first or last string.
        index = Math.max(0, Math.min(letters.size() - 1, index));
        // The listener only fires on a change, so holding a finger on one string reports it once.
        if (index != choose) {
            choose = index;
            invalidate();
            if (listener != null) {
                listener.onTouchingLetterChanged(letters.get(index));
            }
        }
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
