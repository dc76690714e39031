/*
 * Dialog showing only an indeterminate ProgressBar. setCancelable(false) stops the back key and
 * outside taps from closing it, so callers must dismiss it themselves.
 */
package com.lanlador.myUI;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 只有一个转圈的加载框
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context) {
		super(context);
		setContentView(new ProgressBar(context));
		setCancelable(false);
	}
}
