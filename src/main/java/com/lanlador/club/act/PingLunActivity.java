/*
 * Collects a rating and text for a comment and submits them from a background thread. onCreate
 * reads the commentEntity and type extras and, for type update, fills the form from the existing
 * comment; cancel and confirm share PingLunClickListener. checkInput rejects a zero rating or
 * empty text with a toast. submitComment starts SubmitCommentThread only when online and no
 * earlier submission is still pending.
 */
package com.lanlador.club.act;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;

import com.baidu.mobstat.StatService;
import com.lanlador.activity.R;
import com.lanlador.model.CommentEntity;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.NetworkUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ThreadUtil;

import java.util.concurrent.Future;

public class PingLunActivity extends Activity {
	RatingBar ratingBar;
	EditText commentEdit;
	ImageButton cancelButton;
	ImageButton sureButton;
	ProgressDialog progressDialog;
	Future pendingTask;
	CommentEntity comment;
	private String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pinglun);

		ratingBar = (RatingBar) findViewById(R.id.ratingBar1);
		commentEdit = (EditText) findViewById(R.id.pinglun_comment);
		cancelButton = (ImageButton) findViewById(R.id.pinglun_cancebtn);
		sureButton = (ImageButton) findViewById(R.id.pinglun_surebtn);

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("正在评论..");

		Intent intent = this.getIntent();
		this.comment = (CommentEntity) intent.getSerializableExtra("commentEntity");
		this.type = intent.getStringExtra("type");

		if ("update".equals(this.type)) {
			// For update, the commentEntity extra must be present; its score is turned into a
			// float by way of its string form.
			ratingBar.setRating(Float.parseFloat(this.comment.getScore() + ""));
			commentEdit.setText(this.comment.getContent());
		}
		cancelButton.setOnClickListener(clickListener);
		sureButton.setOnClickListener(clickListener);
	}

	// 评分和评论内容都不能为空
	boolean checkInput() {
		// The rating is checked first, so with no rating the toast reports the missing score even
		// when the text is also empty.
		boolean valid = false;
		Float rating = ratingBar.getRating();
		if (rating != null && rating.floatValue() != 0.0F) {
			String text = commentEdit.getEditableText().toString();
			if (text != null && !StringUtil.isEmpty(text)) {
				valid = true;
			} else {
				DialogUtil.showToast("评论内容为空", this);
			}
		} else {
			DialogUtil.showToast("没有评分", this);
		}
		return valid;
	}

	void submitComment() {
		if (!NetworkUtil.isConnected(this)) {
			DialogUtil.showToast("没有网络", this);
		} else if (pendingTask == null || pendingTask.isDone()) {
			progressDialog.show();
			Thread thread = new SubmitCommentThread(this);
			// pendingTask is assigned before the thread starts, so the next press already sees it.
			pendingTask = ThreadUtil.toFuture(thread);
			thread.start();
		}
	}

	Handler handler = new PingLunHandler(this);

	View.OnClickListener clickListener = new PingLunClickListener(this);

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
