// Stand-in for QuickSideBar's com.bigkoo.quicksidebar.QuickSideBarTipsView: a bubble that shows the
// letter being touched, level with it.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QuickSideBarTipsView extends FrameLayout {
    private final TextView bubble;

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubble = new TextView(context);
        bubble.setGravity(Gravity.CENTER);
        bubble.setTextColor(Color.WHITE);
        // Colours, text size and the 64dp bubble are fixed here; the library reads them from the
        // view's attributes.
        bubble.setBackgroundColor(0xCC333333);
        bubble.setTextSize(28);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        addView(bubble, new LayoutParams(size, size, Gravity.END | Gravity.TOP));
    }

    public void setText(String letter, int position, float y) {
        bubble.setText(letter);
        bubble.setTranslationY(Math.max(0, Math.min(getHeight() - bubble.getHeight(), y - bubble.getHeight() / 2f)));
    }
}
