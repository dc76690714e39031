/*
 * Builds a share dialog with one item. Its text is the non-blank parts of title, trimmed and
 * joined with single spaces. Choosing the item starts ShareActivity with that text in the
 * "content" extra.
 */
package com.lanlador.myUI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.lanlador.activity.ShareActivity;

/**
 * 分享框：title 为 {标题, 说明, 链接}，可为 null。选“转播到微博”打开转播页并带上这些文字。
 */
public class ShareDialog {
	private final AlertDialog dialog;

	public ShareDialog(final Activity activity, String[] title) {
		StringBuilder content = new StringBuilder();
		// Null and blank parts are skipped, and a space goes only between kept parts. For example,
		// {" Match ", null, "Today "} gives "Match Today".
		for (String part : title) {
			if (part != null && part.trim().length() > 0) {
				content.append(content.length() == 0 ? "" : " ").append(part.trim());
			}
		}
		final String text = content.toString();
		dialog = new AlertDialog.Builder(activity).setTitle("分享")
				.setItems(new String[] { "转播到微博" }, (d, which) -> {
					Intent intent = new Intent(activity, ShareActivity.class);
					intent.putExtra("content", text);
					activity.startActivity(intent);
				}).setNegativeButton("取消", null).create();
	}

	public void show() {
		dialog.show();
	}
}
