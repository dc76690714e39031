/*
 * Keeps a row of text tabs in step with a ViewPager. setViewPager installs a fragment adapter,
 * registers this view as the pager's page listener and builds one TextView per title. The pager
 * then drives the state: onPageScrolled records the left page and the scroll fraction and scrolls
 * the row, and onPageSelected restyles the tabs. onDraw reads currentTab and currentOffset to
 * place the underline, and onMeasure decides on each measure between shared widths and text
 * widths.
 */
package com.zalneto.android.core.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 滑动标签栏 over a ViewPager: one text tab per page, the current one in the accent colour and
 * bold, with an underline that follows the pager while it scrolls. The tabs share the width when
 * they fit and scroll sideways when they do not.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int COLOR_SELECTED = 0xFFFB6C27;
    private static final int COLOR_NORMAL = 0xFF444444;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager viewPager;
    private int currentTab;
    /**
     * Fraction from 0 to 1 of the way from currentTab toward the next page, as onPageScrolled
     * reports it.
     */
    private float currentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // Fill viewport stretches the tab container to at least this view's width, so weighted
        // tabs can share it.
        setFillViewport(true);
        // Needed because a view group skips onDraw by default, and the underline is drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    /**
     * Gives the pager one page per fragment, titled by titles, and builds the tabs.
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        // Throws on a null pager, titles or fragments, or when their counts differ; fa is not
        // checked.
        if (vp == null || titles == null || fragments == null || titles.length != fragments.size()) {
            throw new IllegalArgumentException("ViewPager, titles and fragments must be given, one title per fragment");
        }
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        this.viewPager = vp;
        // Removing first keeps repeated calls from registering this listener twice.
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        // Taken from the pager so the highlighted tab matches the page already shown.
        currentTab = vp.getCurrentItem();
        tabsContainer.removeAllViews();
        int padding = (int) (12 * density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // The width and weight set here are replaced in onMeasure.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabStyles();
    }


    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tabs first take their text width; when the row is narrower than the view they share it.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.getLayoutParams();
            // Reset before each measure so the text widths, not an earlier shared layout, decide
            // which layout is used.
            lp.width = LayoutParams.WRAP_CONTENT;
            lp.weight = 0;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int tabsWidth = 0;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsWidth += tabsContainer.getChildAt(i).getMeasuredWidth();
        }
        // Example: in a 360 px view, tabs of 80, 90 and 100 px total 270, so all three get weight
        // 1 and share the 360; had they totalled 400, they would keep their own widths and the row
        // would scroll.
        if (tabsWidth < getMeasuredWidth()) {
            for (int i = 0; i < tabsContainer.getChildCount(); i++) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabsContainer.getChildAt(i).getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }
            // A second pass is needed so the weighted widths are actually measured.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft(), right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // Example: tab 0 at 0..100, tab 1 at 100..220 and an offset of 0.5 give 50..160; the
        // quarter inset on each side then draws the 2 dp bar from 77.5 to 132.5.
        if (next != null && currentOffset > 0) {
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        float inset = (right - left) / 4;
        float height = 2 * density;
        canvas.drawRect(left + inset, getHeight() - height, right - inset, getHeight(), indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe, position is the page on the left, so the underline moves toward position
        // + 1.
        currentTab = position;
        currentOffset = positionOffset;
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Keeps the current tab in the middle of the view while the row scrolls.
            int offset = (int) (positionOffset * tab.getWidth());
            // Example: in a 360 px view, a 100 px tab at left 300 with no offset scrolls to 300 -
            // 130 = 170, which puts the tab in the middle.
            smoothScrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        // Colours and bold change only here, once a page is settled on, while the underline moves
        // continuously.
        updateTabStyles();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
