/*
 * Builds one ViewPager page per list item. instantiateItem inflates the subclass's layout, makes a
 * holder, fills it through setView and adds the view to the container; destroyItem removes that
 * view again. The page view is itself the key object the pager keeps, and isViewFromObject matches
 * it by identity.
 */
package com.zalneto.android.core.base.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalneto.android.core.base.holder.ViewHolder;

import java.util.ArrayList;

/**
 * ViewPager适配器基类: one page per item, built from the page layout, a holder and setView.
 */
public abstract class BaseDyePageAdapter<T> extends PagerAdapter {

    protected ArrayList<T> list = new ArrayList<>();
    protected Context context;

    public BaseDyePageAdapter(Context context, ArrayList<T> list) {
        this.context = context;
        if (list != null) {
            // Keeps the caller's list itself, and a null list leaves the adapter empty. After
            // changing the list, the caller must call notifyDataSetChanged so the pager sees the
            // new count.
            this.list = list;
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are never reused: each call inflates a fresh view and holder. The view is not
        // attached until addView below.
        View view = LayoutInflater.from(container.getContext()).inflate(getContentViewId(), container, false);
        ViewHolder holder = getHolder(view);
        view.setTag(holder);
        setView(holder, position, getListItem(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Returns null instead of throwing when the index is out of range.
     */
    public T getListItem(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public ArrayList<T> getList() {
        return list;
    }

    protected abstract int getContentViewId();

    protected abstract ViewHolder getHolder(View view);

    protected abstract void setView(ViewHolder holder, int position, T item);
}
