/*
 * Arranges a horizontal bar of equal-width titles above a ViewPager that holds the pages.
 * setSlideViews rebuilds both from the given list. The title at index i gets an id offset by i
 * from titleTextID, and onClick turns that id back into a page index. Page changes from swiping or
 * clicking arrive through onPageSelected, which marks the matching title as selected. titleViews
 * is shared by the pager callback and the click handler.
 */
package com.view.linearlayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 顶部标题栏加左右滑动页面：点击标题或滑动切换页面，当前页的标题处于选中状态
 */
public class SlideSelectView extends LinearLayout implements View.OnClickListener {

    protected Context context;
    protected LayoutInflater inflater;
    protected LinearLayout titlesLayout;
    /** Id given to the title bar. */
    protected int titlesLayoutID = 0x00f0f000;
    /** Title i gets the id titleTextID + i. */
    protected int titleTextID = 0x00f0f100;
    /** Title bar height in dp. */
    protected int titleHeigth = 45;

    /**
     * Title views in page order; the index in this list is the page index.
     */
    private final ArrayList<TextView> titleViews = new ArrayList<>();
    private ViewPager viewPager;

    public SlideSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
    }

    /**
     * 页面及其标题
     */
    public class SlideView {
        View view;
        String title;

        public SlideView(View view, String title) {
            this.view = view;
            this.title = title;
        }
    }

    /**
     * 设置页面并显示第selectIndex页
     */
    public void setSlideViews(final ArrayList<SlideView> slideViews, int selectIndex) {
        // Each call starts from an empty layout, so earlier titles and pager are dropped.
        removeAllViews();
        titleViews.clear();
        addTitleView();
        for (int i = 0; i < slideViews.size(); i++) {
            TextView title = addTitleTextView(i);
            title.setText(slideViews.get(i).title);
            titleViews.add(title);
        }
        viewPager = new ViewPager(context);
        // Android only saves a view's state when it has an id.
        viewPager.setId(titlesLayoutID + 1);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slideViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's own View serves as its pager key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = slideViews.get(position).view;
                // Pages are often taken from an inflated layout and still have that parent.
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                // The page is added back each time it comes into range, so each page view can sit
                // in only one pager.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Clicks on titles and swipes both end up here, keeping the highlighted title in
                // step with the page.
                selectTitle(position);
            }
        });
        // Zero height with weight 1 lets the pager fill all space below the title bar.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        viewPager.setCurrentItem(selectIndex);
        // Marked here as well, because a fresh pager already showing the requested page reports no
        // page change.
        selectTitle(selectIndex);
    }

    private void selectTitle(int index) {
        for (int i = 0; i < titleViews.size(); i++) {
            // Exactly one title is selected; an index outside the list selects none.
            titleViews.get(i).setSelected(i == index);
        }
    }

    /** 添加菜单导航栏 */
    protected void addTitleView() {
        titlesLayout = new LinearLayout(context);
        titlesLayout.setId(titlesLayoutID);
        titlesLayout.setOrientation(HORIZONTAL);
        // Converts titleHeigth from dp to pixels, e.g. 45 dp at density 2 gives 90 px.
        addView(titlesLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, titleHeigth, getResources().getDisplayMetrics())));
    }

    /** 添加第i个标题 */
    protected TextView addTitleTextView(int i) {
        TextView title = new TextView(context);
        // The id encodes the title's index, and onClick reads it back.
        title.setId(titleTextID + i);
        title.setGravity(Gravity.CENTER);
        title.setOnClickListener(this);
        // Zero width with weight 1 gives every title an equal share of the bar.
        titlesLayout.addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return title;
    }

    @Override
    public void onClick(View v) {
        // For example, an id of titleTextID + 2 gives page 2.
        int index = v.getId() - titleTextID;
        // Ids outside the title range, or a click before any pager exists, are ignored.
        if (viewPager != null && index >= 0 && index < titleViews.size()) {
            viewPager.setCurrentItem(index);
        }
    }
}
