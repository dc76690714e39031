/*
 * ListView subclass that adds no behaviour; the two-argument constructor lets it be used from XML.
 */
package com.lanlador.myUI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 相册列表
 */
public class XiangCeListView extends ListView {

	public XiangCeListView(Context context) {
		super(context);
	}

	public XiangCeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
