/*
 * Backs a list widget with an in-memory ArrayList and leaves the row layout, holder creation and
 * data binding to three abstract methods. getView inflates getContentViewId() only when no
 * recycled view is offered. It stores the holder from getHolder as the view's tag and hands the
 * holder and position to setView on every call. Each mutator changes the list and then calls
 * notifyDataSetChanged so the widget redraws. showDialog and dissmissDialog share one progress
 * dialog that is built on first use.
 */
package com.lanlador.base.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.lanlador.util.NullUtil;
import com.view.dialog.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDyeAdapter<T> extends BaseAdapter {
    protected ArrayList<T> list = new ArrayList<>();
    protected Context context;
    protected LayoutInflater mInflater;
    protected MyProgressDialog dialog;

    public BaseDyeAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(this.context);
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later clearList, addList and
     * add calls change that same list.
     */
    public BaseDyeAdapter(Context context, ArrayList<T> list) {
        this.context = context;
        this.list = list;
        this.mInflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // A list that NullUtil.isNotNull rejects counts as zero rows instead of failing.
        return NullUtil.isNotNull(list) ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return NullUtil.isNotNull(list) ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so add, which inserts at index 0, shifts the id of every existing
        // row by one.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Object holder;
        // A recycled view already carries the holder built for it below, so getHolder runs once
        // per inflated view, not once per row shown.
        if (view != null) {
            holder = view.getTag();
        } else {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params without adding it to the parent here.
            view = mInflater.inflate(getContentViewId(), parent, false);
            holder = getHolder(view);
            view.setTag(holder);
        }
        setView(holder, position);
        return view;
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addList(ArrayList<T> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Copies the given items, then clears and fills, so observers get a single notify for the whole
     * replacement and the adapter's own list passed back keeps its items.
     */
    public void setList(ArrayList<T> list) {
        ArrayList<T> copy = new ArrayList<>(list);
        this.list.clear();
        addList(copy);
    }

    public void setList(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        this.list.clear();
        addList(copy);
    }

    public void add(T item) {
        // New items go to the front: after add(x) on [a, b] the list is [x, a, b].
        this.list.add(0, item);
        notifyDataSetChanged();
    }

    public void set(int postion, T item) {
        this.list.set(postion, item);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        this.list.remove(position);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        this.list.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Any exception from get, such as an index past the end, is swallowed and null is returned, so
     * callers must handle null.
     */
    public T getListItem(int vo) {
        T listItem = null;
        try {
            listItem = list.get(vo);
        } catch (Exception e) {
        }
        return listItem;
    }

    /************************************************************
     *******************抽 象 方 法******************************
     ************************************************************/
    protected abstract int getContentViewId();

    protected abstract Object getHolder(View view);

    protected abstract void setView(Object holder, int position);




    /**
     * The dialog is created on first use and reused afterwards.
     */
    protected void showDialog() {
        if(dialog == null){
            initProgressDialog();
        }
        dialog.show();
    }
    protected void initProgressDialog(){
        dialog = new MyProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminate(false);
        dialog.setCancelable(true);
        dialog.setMessage("请稍等...");
    }
    protected void dissmissDialog(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * Binds annotated fields of a subclass to views inside the given row view through ButterKnife.
     */
    public class ViewHolder {
        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
