package com.lanlador.base.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;

/**
 * Base page adapter: a subclass gives the page layout id, builds a holder from a page view and
 * fills that holder for each position, as BaseDyeAdapter does for list rows.
 */
public abstract class BaseDyePageAdapter<T> extends PagerAdapter {
    protected ArrayList<T> list = new ArrayList<>();
    /**
     * The context of the pager, known once the first page is built.
     */
    protected Context context;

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
        context = container.getContext();
        View view = LayoutInflater.from(context).inflate(getContentViewId(), container, false);
        Object holder = getHolder(view);
        view.setTag(holder);
        setView(holder, position);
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

    protected abstract int getContentViewId();

    protected abstract Object getHolder(View view);

    protected abstract void setView(Object holder, int position);

    public class ViewHolder {
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
