/*
 * Shows a list of data items as pages in an inner ViewPager with a row of dots at the bottom.
 * setPages copies the data, builds an adapter that asks the creator for a new holder per page, and
 * rebuilds one dot per item. start posts a repeating task on the main thread that advances one
 * page every 3 seconds and reposts itself while running; pause, and detaching from the window,
 * stop it. A page listener keeps the current page's dot fully opaque and the others faded.
 */
package com.view.viewpager_indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.view.viewpager_indicator.holder.MZHolderCreator;
import com.view.viewpager_indicator.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：页面由MZHolderCreator创建，start后每3秒翻到下一页（最后一页之后回到第一页），
 * 底部圆点指示当前页
 */
public class MZBannerView<T> extends RelativeLayout {

    /**
     * Interval in milliseconds between automatic page turns.
     */
    private static final long DELAY = 3000;
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Bound to the main looper, so the loop runs on the UI thread even if a Handler were created
     * elsewhere.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> datas = new ArrayList<>();
    /**
     * Checked inside the loop so a post already queued does nothing after pause.
     */
    private boolean running;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            // With one item or none there is nothing to turn to, so the loop stops without
            // reposting.
            if (running && datas.size() > 1) {
                // Wraps past the last page, e.g. with 3 items page 2 goes to (2 + 1) % 3 = 0, the
                // first page.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % datas.size());
                handler.postDelayed(this, DELAY);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Gives the pager a generated id, since ViewPager relies on an id to save and restore its
        // state.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Walks every dot and makes only the one at the new position opaque.
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    indicator.getChildAt(i).setSelected(i == position);
                    indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    private int dp(float value) {
        // Converts dp to whole pixels by truncating, e.g. 6 dp at density 2.5 is 15 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * 设置轮播数据和页面创建器
     */
    public void setPages(List<T> pages, final MZHolderCreator<? extends MZViewHolder<T>> creator) {
        // Copies into the internal list, so later changes to the caller's list are not seen; null
        // gives an empty banner.
        datas.clear();
        if (pages != null) {
            datas.addAll(pages);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new holder is created for every page each time the pager instantiates it, and
                // the holder builds a fresh view.
                MZViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, datas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object returned by instantiateItem is the view itself, which is why
                // isViewFromObject compares with ==.
                container.removeView((View) object);
            }
        });
        // Rebuilds the dots so their count always matches the new data.
        indicator.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xffffffff);
            dot.setBackground(circle);
            LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(6), dp(6));
            dotLp.setMargins(dp(3), 0, dp(3), 0);
            // Only the first dot starts opaque, to match the pager showing page 0 after a new
            // adapter.
            dot.setAlpha(i == 0 ? 1f : 0.4f);
            indicator.addView(dot, dotLp);
        }
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 开始自动轮播
     */
    public void start() {
        // Removes any queued step first, so calling start twice does not queue two loops and
        // double the turn rate.
        pause();
        running = true;
        handler.postDelayed(loop, DELAY);
    }

    /**
     * 暂停自动轮播
     */
    public void pause() {
        running = false;
        handler.removeCallbacks(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the queued task so the handler does not keep turning pages of a view no longer on
        // screen.
        pause();
        super.onDetachedFromWindow();
    }
}
