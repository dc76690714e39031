/*
 * Feeds a list with two-line rows built from JSON objects held as maps. getView inflates or reuses
 * the platform's two-line row layout and fills both text views from the subclass's title and
 * detail for the item at that position. addItems appends to the same list and redraws, so later
 * pages grow one list. text reads a single field for those methods.
 */
package com.lanlador.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lanlador.util.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 两行文字的列表，条目是接口返回的 JSON 对象（Map）。子类给出每行的文字。
 */
public abstract class TextListAdapter extends BaseAdapter {
	/** 条目在 NetworkUtil.loadList 中的类型 */
	public static final Type ITEM_TYPE = new TypeToken<Map<String, Object>>() {
	}.getType();

	protected final Context context;
	protected final List<Map<String, Object>> items;

	public TextListAdapter(Context context, List items) {
		this.context = context;
		// A null list becomes an empty one, so getCount returns 0 and addItems needs no null
		// check. A non-null list is kept by reference, so the caller and the adapter share the
		// same object.
		this.items = items != null ? items : new ArrayList<Map<String, Object>>();
	}

	public void addItems(List more) {
		items.addAll(more);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already has both text views, so only its two texts are reset.
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		Map<String, Object> item = items.get(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(title(item));
		((TextView) view.findViewById(android.R.id.text2)).setText(detail(item));
		return view;
	}

	protected abstract String title(Map<String, Object> item);

	protected abstract String detail(Map<String, Object> item);

	/** 字段文字：没有时为 ""，数字去掉多余的 0 */
	protected static String text(Map<String, Object> item, String key) {
		Object value = item.get(key);
		if (value == null) {
			return "";
		}
		// Gson reads JSON numbers into an Object map as Double, so a value like 3 arrives as 3.0.
		// It goes through formatNumber instead of toString, which would print "3.0".
		return value instanceof Double ? StringUtil.formatNumber((Double) value) : value.toString();
	}
}
