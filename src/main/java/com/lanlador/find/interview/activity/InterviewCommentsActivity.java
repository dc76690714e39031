/*
 * Shows a paged list of comments for the item named by the intent's infoId, and lets the user add,
 * reply to and delete comments. The base recycler activity calls getData and getList to load
 * pages. Request types 24 and 48 load the list, 4 sends a comment and 3 deletes one; a success of
 * 4 or 3 reloads the list. The comment box lives in a CommentDialog that is built anew each time
 * it opens. Its text is kept in mCommentContent between openings, through dismiss events and
 * failed sends, so a draft is not lost. The title shows a running comment count taken from the
 * first page and lowered after each delete.
 */
package com.lanlador.find.interview.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBackComments;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.interview.adapter.InterviewCommentsAdapter;
import com.lanlador.info.entity.InfoCommentEntity;
import com.lanlador.info.event.CommentDialogDismissEvent;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.dialogfragment.CommentDialog;
import com.view.emojicon.ExpressionView;
import com.view.keyboard.KeyboardLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class InterviewCommentsActivity extends BaseRecyclerActivity<InfoCommentEntity> {
	@BindView(R.id.no_person_comment)
	TextView no_person_comment;
	@BindView(R.id.comment_layout_comment)
	TextView comment_layout_comment;
	@BindView(R.id.comment_layout_like)
	ImageView comment_layout_like;
	@BindView(R.id.comment_layout_share)
	ImageView comment_layout_share;
	@BindView(R.id.keyboard_layout)
	KeyboardLayout keyboard_layout;
	/**
	 * If the intent supplies a nickname, the dialog opens at start with that user already
	 * mentioned.
	 */
	private String nickName;
	private String infoId;

	private CommentDialog commentDialog;
	/**
	 * Draft text that is put back into the next dialog. It is saved on dismiss and restored after
	 * a failed send.
	 */
	private String mCommentContent;

	private EditText dialog_comment_content;
	/**
	 * The last text sent; it becomes the draft again if request 4 fails.
	 */
	private String mSendingContent;
	private String publishUserId;
	/**
	 * Set from totalCount on a type 24 load and lowered by one on each delete callback from the
	 * adapter. For example, 12 becomes 11 and the title reads "评论(11)".
	 */
	private long commentCount;

	@Override
	public void success(int type, String json) {
		super.success(type, json);
		switch (type) {
			case 4:
				// The reload fetches the list again, so the new or removed comment appears; the
				// count in the title is refreshed only if the reload uses type 24.
				refresh();
				SToast.showString(context,R.string.comment_success);
				break;
			case 3:
				refresh();
				SToast.showString(context,R.string.delete_success);
				break;
		}
	}

	@Override
	public void failure(int type, String failure) {
		super.failure(type, failure);
		// Only a failed send restores the text, so the next dialog shows the comment that did not
		// go through.
		if (type == 4 && NullUtil.isNotNull(mSendingContent)) {
			mCommentContent = mSendingContent;
		}
	}

	@Override
	public BaseRecyclerAdapter<InfoCommentEntity> getAdapter() {
		// The adapter receives publishUserId, so it is built after initIntentData has set that
		// field. Its reply callback opens the dialog with the chosen nickname, and the lambda runs
		// after a comment is deleted.
		return new InterviewCommentsAdapter(context,publishUserId,new SCallBackComments<String>() {
			@Override
			public void onItemClicked(boolean canComment) {

			}

			@Override
			public void onCallBack(String nickName) {
				showCommentDialog(nickName);
			}
		}, () -> {
			commentCount--;
			setTitleRes("评论(" + commentCount + ")");
		});
	}

	@Override
	public void getData(int type) {
		String prevCommentId ="";
        // For type 48 with a non-empty list, the first item's id is sent as prevCommentId; all
        // other cases send an empty string.
        if(type== 48&& NullUtil.isNotNull(getList())){
            prevCommentId=getListItem(0).id;
        }
        SFactory.getInfoService().getInfoComments(callback,type,infoId,pageNo,prevCommentId);
	}

	@Override
	public ArrayList<InfoCommentEntity> getList(int type, String resultJson) {

		// Only type 24 loads update the title count from the page's totalCount; other types return
		// their list without touching it.
		Pagination<InfoCommentEntity> commentPagingResultJson = GsonUtil.from(resultJson, new TypeToken<Pagination<InfoCommentEntity>>() {});
		ArrayList<InfoCommentEntity> commentEntityList = commentPagingResultJson.list;
		if (type == 24) {
			commentCount = commentPagingResultJson.totalCount;
			setTitleRes("评论(" + commentCount + ")");
		}
		return commentEntityList;
	}

	@Override
	public View getEmptyView() {
		return no_person_comment;
	}

	@Override
	public int getEmptyTextId() {
		return R.string.activities_no_comment;
	}

	@Override
	public void onListItemClick(int position) {

	}

	@Override
	public void initView() {
		super.initView();
		// Opening the dialog here depends on nickName having been read from the intent before
		// initView runs.
		if(NullUtil.isNotNull(nickName)){
			showCommentDialog(nickName);
		}
		// The keyboard starts hidden, and ADJUST_RESIZE lets the window shrink when the keyboard
		// appears; the emoji toggle changes this mode later.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE|
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// INVISIBLE hides the like and share buttons but keeps their space in the comment bar
		// layout.
		comment_layout_like.setVisibility(View.INVISIBLE);
		comment_layout_share.setVisibility(View.INVISIBLE);
	}


	@Override
	public String getTitleStr() {
		return getString(R.string.title_info_comment);
	}

	@Override
	public int getContentViewId() {
		return R.layout.info_comment_list;
	}

	@OnClick({R.id.comment_layout_comment})
	void onClick(View view) {
		switch (view.getId()) {

			case R.id.comment_layout_comment:
				showCommentDialog("");
				break;
		}
	}

	private void showCommentDialog(final String nickName) {
		// Each call builds a new dialog and replaces the stored reference. The send handler
		// dismisses only the latest dialog.
		commentDialog = CommentDialog.create(getSupportFragmentManager());
		commentDialog.setLayoutRes(R.layout.dialog_comment_view)
				.setViewListener(new CommentDialog.ViewListener() {
					@Override
					public void bindView(View v) {
						bindCommentView(v,nickName);
					}
				})
				.setDimAmount(0)
				.setCancelOutside(true)
				.setTag("comment")
				.show();
	}

	private void bindCommentView(final View convertView,String nickName) {
		dialog_comment_content = (EditText) convertView.findViewById(R.id.dialog_comment_content);
		final ExpressionView expressin_view = (ExpressionView) convertView.findViewById(R.id.expressin_view);
		final ImageView dialog_comment_emoji = (ImageView) convertView.findViewById(R.id.dialog_comment_emoji);
		final ImageView dialog_comment_at = (ImageView) convertView.findViewById(R.id.dialog_comment_at);
		final TextView dialog_comment_send = (TextView) convertView.findViewById(R.id.dialog_comment_send);
		// Restores the draft and puts the cursor at its end, so typing continues after the saved
		// text.
		if (NullUtil.isNotNull(mCommentContent)) {
			dialog_comment_content.setText(mCommentContent);
			dialog_comment_content.setSelection(mCommentContent.length());
		}
		expressin_view.setEditView(dialog_comment_content);
		if(NullUtil.isNotNull(nickName)){
			ShowUtil.setEditTextAt(context,dialog_comment_content,nickName);
		}
		// Posting delays the keyboard request until the edit box is attached to the dialog window.
		dialog_comment_content.post(new Runnable() {
			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.showSoftInput(dialog_comment_content, InputMethodManager.SHOW_FORCED);
			}
		});
		dialog_comment_content.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The send button state follows NullUtil's check of the text after every edit.
				if (NullUtil.isNotNull(s)) {
					dialog_comment_send.setEnabled(true);
				} else {
					dialog_comment_send.setEnabled(false);
				}
			}
		});
		// 编辑框获取焦点，并显示软件盘
		dialog_comment_content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the text box closes the emoji panel and restores resize mode, so the
				// keyboard can push the layout up again.
				dialog_comment_emoji.setSelected(false);
				expressin_view.setVisibility(View.GONE);
				getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			}
		});
		//是否打开表情
		dialog_comment_emoji.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// There are four cases. With the keyboard up, selecting emoji hides the keyboard
				// and shows the panel in ADJUST_NOTHING mode, so the panel takes the keyboard's
				// place without the window resizing. Deselecting emoji hides both and returns to
				// resize mode. With the keyboard down, only the panel and the mode change.
				dialog_comment_emoji.setSelected(!dialog_comment_emoji.isSelected());
				if (keyboard_layout.isKeyboardActive()) {
					if (dialog_comment_emoji.isSelected()) {
						getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
						InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.hideSoftInputFromWindow(dialog_comment_content.getApplicationWindowToken(), 0);
						expressin_view.setVisibility(View.VISIBLE);
					} else {
						expressin_view.setVisibility(View.GONE);
						InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.hideSoftInputFromWindow(dialog_comment_content.getApplicationWindowToken(), 0);
						getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
					}
				} else {
					if (dialog_comment_emoji.isSelected()) {
						getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
						expressin_view.setVisibility(View.VISIBLE);
					} else {
						getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
						expressin_view.setVisibility(View.GONE);

					}
				}
			}
		});
		keyboard_layout.setKeyboardListener(new KeyboardLayout.KeyboardListener() {
			@Override
			public void onKeyboardChange(boolean isActive, final int keyboardHeight) {
				// If the keyboard comes up while the emoji panel is open, the panel is closed and
				// the toggle is cleared, so the two are never shown together.
				if (isActive) {
					if (dialog_comment_emoji.isSelected()) {
						expressin_view.setVisibility(View.GONE);
						dialog_comment_emoji.setSelected(false);
					}
				}
			}
		});
		dialog_comment_at.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request code 1 is the code that onActivityResult handles to insert the chosen
				// nickname.
				ActivityUtil.startAtActivity(context, 1);
			}
		});
		dialog_comment_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Users who are not logged in get no action here. Blank or whitespace-only text is
				// rejected before anything is sent.
				if (UserUtil.isLogin(context)) {
					String content = dialog_comment_content.getText().toString();
					if (content.trim().length() == 0) {
						SToast.showString(context,R.string.error_input_not_null);
						return;
					}
					if (commentDialog != null) {
						// The text is cleared before dismissing, so a dismiss event that copies
						// the edit box saves an empty draft rather than the comment just sent.
						dialog_comment_content.setText("");
						commentDialog.dismiss();
					}
					showProgress();
					// Kept so that failure can restore it if request 4 fails.
					mSendingContent = content;
					SFactory.getInfoService().sendInfoComment(callback, 4, infoId, content);
				}
			}
		});
	}

	/**
	 * dialog是否在退出状态
	 */
	@Subscribe
	public void dialogIsDismiss(CommentDialogDismissEvent event) {
		if (event.isDismiss) {
			// This relies on a dialog having been bound before, because bindCommentView is the
			// only place that sets dialog_comment_content.
			mCommentContent = dialog_comment_content.getText().toString();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1:
				// This guard skips the result when no dialog has ever been bound.
				if (dialog_comment_content != null) {
					ShowUtil.setAtNickName(data, dialog_comment_content);
				}
				break;
		}
	}


	@Override
	public void initIntentData(Intent intent) {
		super.initIntentData(intent);
		// publishUserId is passed to the adapter, and infoId is used by every load and send
		// request.
		publishUserId = intent.getStringExtra("publishUserId");
		nickName = intent.getStringExtra("nickName");
		infoId = intent.getStringExtra("infoId");

	}

	@Override
	public boolean isRegistEventBus() {
		// Returning true registers the activity with the event bus, which the @Subscribe dismiss
		// handler needs in order to receive events.
		return true;
	}


}
