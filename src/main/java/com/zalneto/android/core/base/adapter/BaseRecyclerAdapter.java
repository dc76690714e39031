package com.zalneto.android.core.base.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.holder.RecyclerViewHolder;
import com.zalneto.android.core.base.listener.OnItemClickListener;
import com.zalneto.android.core.base.listener.OnItemLongClickListener;
import com.zalneto.android.core.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类: a subclass gives the row layout id, builds a holder from a row view and
 * fills that holder for each position. Every change made through this class notifies the view.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Color of the ripple drawn over a pressed row.
     */
    private static final int RIPPLE_COLOR = 0x1F000000;

    protected ArrayList<T> list = new ArrayList<>();
    protected Context context;
    protected OnItemClickListener onItemClickListener;
    protected OnItemLongClickListener onItemLongClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself, so changes made through this adapter show in the caller's list.
     */
    public BaseRecyclerAdapter(Context context, ArrayList<T> list) {
        this.context = context;
        if (list != null) {
            this.list = list;
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getContentViewId(), parent, false);
        if (isSetRippleBg()) {
            view.setBackground(getRippleDrawable(parent.getContext(), setRippleBg()));
        }
        return getHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The position given here is the item's index in list, also when the adapter is wrapped
        // with header rows, so it is captured for the click listeners.
        setView(holder, position, getListItem(position));
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                onItemLongClickListener.onItemLongClick(v, position);
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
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
     * Replaces the items with a copy of the given ones.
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

    public void add(int position, T item) {
        list.add(position, item);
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

    public void remove(T item) {
        list.remove(item);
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

    /**
     * A ripple over the given color resource, the pressed feedback of a row.
     */
    public static Drawable getRippleDrawable(Context context, int colorRes) {
        Drawable content = new ColorDrawable(ContextCompat.getColor(context, colorRes));
        return new RippleDrawable(ColorStateList.valueOf(RIPPLE_COLOR), content, new ColorDrawable(Color.WHITE));
    }

    /************************************************************
     *******************抽 象 方 法******************************
     ************************************************************/
    protected abstract int getContentViewId();

    protected abstract RecyclerViewHolder getHolder(View view);

    protected abstract void setView(RecyclerViewHolder holder, int position, T item);
}
