package com.zalneto.android.core.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类: a subclass gives the row layout id, builds a holder from a new row view and
 * fills that holder with the row's item. New rows get a ripple background unless isSetRippleBg
 * says no. Every change made through this class calls notifyDataSetChanged.
 * (Not a subclass of the app's BaseDyeAdapter: its inner ViewHolder class would hide the holder
 * type the subclasses here name.)
 */
public abstract class BaseDyeAdapter<T> extends BaseAdapter {

    protected ArrayList<T> list = new ArrayList<>();
    protected Context context;

    public BaseDyeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself, so changes made through this adapter show in the caller's list.
     */
    public BaseDyeAdapter(Context context, ArrayList<T> list) {
        this.context = context;
        if (list != null) {
            this.list = list;
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return getListItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            // Only a new row gets a holder, so getHolder runs once per row view.
            view = LayoutInflater.from(parent.getContext()).inflate(getContentViewId(), parent, false);
            if (isSetRippleBg()) {
                view.setBackground(BaseRecyclerAdapter.getRippleDrawable(parent.getContext(), setRippleBg()));
            }
            holder = getHolder(view);
            view.setTag(holder);
        }
        setView(holder, position, getListItem(position));
        return view;
    }

    public ArrayList<T> getList() {
        return list;
    }

    /**
     * Returns null instead of throwing when the index is out of range.
     */
    public T getListItem(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    /**
     * Replaces the items with those given (none for null).
     */
    public void setList(List<T> items) {
        List<T> copy = items == null ? null : new ArrayList<>(items);
        list.clear();
        addList(copy);
    }

    public void addList(List<T> items) {
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void add(T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    public void set(int position, T item) {
        list.set(position, item);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    protected void showDialog() {
        DialogUtil.showLoadingDialog(context, false);
    }

    protected void dissmissDialog() {
        DialogUtil.dismissLoadingDialog();
    }

    /**
     * 是否设置水波纹背景, on by default.
     */
    public boolean isSetRippleBg() {
        return true;
    }

    /**
     * 水波纹下的背景色 (a color resource id)
     */
    public int setRippleBg() {
        return R.color.transparent;
    }

    /************************************************************
     *******************抽 象 方 法******************************
     ************************************************************/
    protected abstract int getContentViewId();

    protected abstract ViewHolder getHolder(View view);

    protected abstract void setView(ViewHolder holder, int position, T item);
}
