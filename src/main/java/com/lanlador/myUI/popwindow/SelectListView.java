/*
 * Single-choice list for a filter popup. It displays options through a simple text adapter. On a
 * tap it records the tapped option as showText and passes it to the listener. showText starts as
 * the first option.
 */
package com.lanlador.myUI.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * 筛选弹框里的单选列表：选中一项后记下它的文字并通知监听
 */
public class SelectListView extends ListView {
	private final String[] options;
	private String showText;
	private OnSelectListener selectListener;

	public interface OnSelectListener {
		/** view 为选中项所在的列表，showText 为选中项的文字 */
		void onSelect(View view, String showText);
	}

	public SelectListView(Context context, String[] options) {
		super(context);
		this.options = options;
		// options must have at least one entry, because the first entry is read here as the
		// initial selection.
		this.showText = options[0];
		setBackgroundColor(0xffffffff);
		setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, options));
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes options directly, since no header views are added here. For
				// example, tapping the third row selects options[2].
				showText = SelectListView.this.options[position];
				if (selectListener != null) {
					selectListener.onSelect(SelectListView.this, showText);
				}
			}
		});
	}

	public String getShowText() {
		return showText;
	}

	public void setOnSelectListener(OnSelectListener listener) {
		this.selectListener = listener;
	}
}
