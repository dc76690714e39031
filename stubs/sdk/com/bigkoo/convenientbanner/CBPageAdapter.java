// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.CBPageAdapter (not served): the
// pager adapter that makes one page per data item from a holder of the given creator.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CBPageAdapter<T> extends PagerAdapter {
    private final CBViewHolderCreator creator;
    private final List<T> data;

    public interface Holder<T> {
        View createView(Context context);

        void UpdateUI(Context context, int position, T data);
    }

    public CBPageAdapter(CBViewHolderCreator creator, List<T> data) {
        this.creator = creator;
        this.data = data;
    }

    @Override
    public int getCount() {
        // Pages are not repeated for looping: the count is just the data size, and 0 for null
        // data, while the library's adapter can multiply the count so the banner wraps endlessly.
        return data == null ? 0 : data.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        Holder<T> holder = creator.createHolder();
        View view = holder.createView(container.getContext());
        holder.UpdateUI(container.getContext(), position, data.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
