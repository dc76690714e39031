/*
 * Shows the detail page of a recommended prize activity: a header with the activity text,
 * participant avatars and counts, then a paged list of comments, plus a bar for writing comments,
 * collecting and sharing. getData sends requests through the shared callback, each tagged with a
 * request code. success and failure switch on that code to fill the header, set collection and
 * attendance state, or react to user actions. The header holder must exist before any response
 * arrives, since most branches write to it. lotteryEntity stays null until the detail response
 * under code 1 is parsed, and every request carries the activityId read from the intent.
 */
package com.lanlador.find.activities.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadHeadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.oneyuan.adapter.ActivityCommentListAdapter;
import com.lanlador.find.activities.entity.ActivityCommentEntity;
import com.lanlador.find.activities.entity.ActivityParticipatorEntity;
import com.lanlador.find.activities.entity.RecommendLotteryEntity;
import com.lanlador.find.activities.oneyuan.adapter.OneYuanAttendListAdapter;
import com.lanlador.find.spokenman.activity.SpokensActivity;
import com.lanlador.my.im.activity.FindFriendsActivity;
import com.lanlador.my.im.view.ExpressionView;
import com.lanlador.my.im.view.emojicon.EmojiconEditText;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.lanlador.publics.activity.CommentChooseFriendsActivity;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.publics.resultjson.NewSingleBooleanResult;
import com.lanlador.publics.resultjson.NewSingleIntegerResult;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.publics.share.manager.ShareContentManager;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.KeyBoardUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.checkbox.ScaleCheckBox;
import com.view.listview.HorizontalListView;

import java.util.ArrayList;
import java.util.Map;

@SuppressLint({ "InflateParams", "NewApi" })
public class RecommendLotteryAcitvity extends BaseRefreshLoadHeadActivity<ActivityCommentEntity> {
	/**
	 * 活动开始时间
	 */
	private String beginTime;
	/**
	 * 活动id
	 */
	private String activityId;

	// These five fields are filled by the generated ViewBinder and nulled again on unbind.
	@Bind(R.id.et_information_comments)
	EmojiconEditText et_information_comments;

	@Bind(R.id.collection)
	ScaleCheckBox activities_collection;

	@Bind(R.id.btn_send_comments)
	Button btn_send_comments;

	@Bind(R.id.img_select_expression)
	ImageView img_select_expression;

	@Bind(R.id.expressin_view)
	ExpressionView expressin_view;

	/**活动参与人员列表*/
	private OneYuanAttendListAdapter attendAdapter;
	/**推荐有奖活动*/
	private RecommendLotteryEntity lotteryEntity;
	/**是否参与*/
	private boolean isAttended;

	// Created in initHeadHolder from the inflated header; initView, success, failure and getList
	// all dereference it.
	private RecommendLotterHolder holder;

	// Kept as a field so onBackPressed can close the intro popup before leaving the page; it is
	// null until showAllIntroduce first runs.
	private PopupWindow window;

	@Override
	public int getContentViewId() {
		return R.layout.oneyuan_detail;
	}

	@Override
	public String getTitleName() {
		// activityId is only assigned here, so every request built later depends on this method
		// having run first.
		activityId = getIntent().getStringExtra("activityId");
		return ValuesUtil.getString(context, R.string.activities_detail);
	}

	@Override
	public void success(int code, String message) {
		// Responses are dispatched by the code given when the request was made: 1 detail, 4
		// participants, 5 attended flag, 6 collected flag, 7 collect, 8 cancel collect, 9 comment
		// posted, 10 attend; other codes get only the base handling.
		super.success(code, message);
		switch (code) {
		case 1:
			lotteryEntity = GsonUtil.from(message, RecommendLotteryEntity.class);
			holder.activities_join.setVisibility(View.VISIBLE);
			// Appending "" turns the Spanned from Html.fromHtml into a plain String, so the markup
			// is reduced to its text without styling.
			holder.activities_detail_content.setText(Html.fromHtml(lotteryEntity.content) + "");
			holder.activities_detail_look_all.setVisibility(View.GONE);
			// The line count is only known after layout, so the check is posted to run once the
			// text has been laid out; 6 or more lines show the look-all entry, for example 5 lines
			// keep it hidden.
			holder.activities_detail_content.post(new Runnable() {

				@Override
				public void run() {
					if (holder.activities_detail_content.getLineCount() >= 6) {
						holder.activities_detail_look_all.setVisibility(View.VISIBLE);
					} else {
						holder.activities_detail_look_all.setVisibility(View.GONE);
					}

				}
			});
			// beginTime is kept for share, which passes it on with the title and address.
			beginTime = lotteryEntity.beginTime;
			break;
		case 4:
			Pagination<ActivityParticipatorEntity> attendPaginationEntity = GsonUtil.from(message, new TypeToken<Pagination<ActivityParticipatorEntity>>() {
			});
			// With a non-empty list the label shows the server's totalCount, for example 12 gives
			// the prefix string followed by "12人", while the avatar strip only gets entries that
			// have an avatar.
			if (NullUtil.isNotNull(attendPaginationEntity.list)) {
				holder.activities_no_person.setVisibility(View.GONE);
				holder.activities_participate_count.setText(ValuesUtil.getString(context, R.string.activities_particiant_count_text) + attendPaginationEntity.totalCount+"人");
				// Entries without an avatar are gathered first and removed afterwards, because
				// removing inside the for-each loop would throw ConcurrentModificationException.
				ArrayList<ActivityParticipatorEntity> delList = new ArrayList<ActivityParticipatorEntity>();
				for(ActivityParticipatorEntity interestDto : attendPaginationEntity.list){
					if (TextUtils.isEmpty(interestDto.avatar)) {
						delList.add(interestDto);
					}
				}
				// totalCount still includes the removed entries, so the label can show more people
				// than the strip displays.
				attendPaginationEntity.list.removeAll(delList);
				attendAdapter.setList(attendPaginationEntity.list);
				holder.activities_particiate_list.setAdapter(attendAdapter);
			} else {
				holder.activities_no_person.setVisibility(View.VISIBLE);
			}			
			break;
		case 5:
			NewSingleBooleanResult isAttendJson = new NewSingleBooleanResult(message);
			// This flag only decides whether a join click on a type 0 activity sends an attend
			// request or shows the already-attended toast.
			isAttended = isAttendJson.returnValue;
			break;
		case 6:
			NewSingleIntegerResult isCollectJson = new NewSingleIntegerResult(message);
			int collect = isCollectJson.returnValue;
			// 0 clears the collection box and 1 checks it; any other value leaves it as it was.
			switch (collect) {
			case 0:
				activities_collection.setChecked(false);
				break;

			case 1:
				activities_collection.setChecked(true);
				break;
				
			default:
				break;
			}
			break;
		case 7:
			NewSingleResult<Map<String, String>> collectJson = new NewSingleResult<Map<String, String>>(message, Map.class);
			// The collect counts as done only when the returned map holds "ok" under "value";
			// otherwise the box and toast are left untouched.
			if (collectJson.returnValue != null && collectJson.returnValue.get("value").equals("ok")) {
				activities_collection.setChecked(true);
				SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_success));
			}
			break;
		case 8:
			NewSingleBooleanResult cancelCollectJson = new NewSingleBooleanResult(message);
			if (cancelCollectJson.returnValue) {
				activities_collection.setChecked(false);
				SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_cancel));
			}
			break;
		case 9:
			// The send button was disabled in sendComment, and it is enabled again before the
			// result is examined, so both a true and a false answer free it.
			btn_send_comments.setEnabled(true);
			NewSingleBooleanResult commentJson = new NewSingleBooleanResult(message);
			boolean mBoolean = commentJson.returnValue;
			if (mBoolean) {
				et_information_comments.getText().clear();
				KeyBoardUtil.closeKeybord(et_information_comments, context);
				SToast.showShort(context, ValuesUtil.getString(context, R.string.comment_success));
				// A refresh is started so the newly posted comment can appear in the list.
				onPullDownToRefresh();
			}
			break;
		case 10:
			NewSingleResult<String> attendJson = new NewSingleResult<String>(message, String.class);
			String attendSuccess = attendJson.returnValue;
			// Each of the three known answers gets its own toast; any other answer shows nothing.
			if (attendSuccess.equals("already")) {// 已经参与过了
				SToast.showString(context, R.string.attend_have_attended);
			}
			if (attendSuccess.equals("full")) {// 活动人数已满...
				SToast.showString(context, R.string.attend_people_is_full);
			}
			if (attendSuccess.equals("ok")) {// 成功....
				isAttended = true;
				SToast.showString(context, R.string.attend_success);
				// The participant list is reloaded from page 1 so the new attendee shows in the
				// header.
				SFactory.getOneYuanService().getActivityParticipant(callback, 4, activityId, 1);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void failure(int code, String message) {
		super.failure(code, message);
		// Only codes 1, 7, 8, 9 and 10 give feedback here; participant and flag requests fail with
		// only the base handling.
		switch (code) {
		case 1:
			SToast.requestFailure(context);
			// Hiding join means no join click can run while the activity details are missing.
			holder.activities_join.setVisibility(View.GONE);
			break;
		case 7:
		case 8:
		case 10:
			SToast.operateFailure(context);
			break;
		case 9:
			// Enabling the button again lets the user retry the comment.
			btn_send_comments.setEnabled(true);
			SToast.operateFailure(context);
			break;
		default:
			break;
		}

	}

	// Inner class, so onClick can reach the activity's lotteryEntity, activityId, callback and
	// context directly.
	class RecommendLotterHolder extends HeadHolder {
		@Bind(R.id.activities_detail_content)
		EmojiconTextView activities_detail_content;

		@Bind(R.id.activities_detail_look_all)
		RelativeLayout activities_detail_look_all;

		@Bind(R.id.activities_join)
		Button activities_join;

		@Bind(R.id.activities_particiate_list)
		HorizontalListView activities_particiate_list;

		@Bind(R.id.activities_participate_count)
		TextView activities_participate_count;

		@Bind(R.id.activities_no_person)
		TextView activities_no_person;

		@Bind(R.id.activities_comment_count)
		TextView activities_comment_count;

		@Bind(R.id.activities_comment_prompt)
		TextView activities_comment_prompt;

		public RecommendLotterHolder(View view) {
			super(view);
		}

		@OnClick({ R.id.activities_detail_look_photo, R.id.activities_detail_look_all, R.id.activities_join, R.id.activities_detail_particiate, R.id.activities_particiate_list, R.id.activities_particiate_btn })
		void onClick(View view) {
			// Routes each bound click by view id; the participant ids share one branch.
			switch (view.getId()) {
				case R.id.activities_detail_look_photo:
					if (lotteryEntity != null) {
						ActivityUtil.startZoomPicActivity(context, lotteryEntity.logoPic, 0);
					}
					break;
				case R.id.activities_detail_look_all:
					showAllIntroduce();
					break;
				case R.id.activities_join:
					// Join acts only for a logged-in user: a redirectUrl opens that page,
					// otherwise types 2, 4 and 5 open their own screens, type 0 sends an attend
					// request unless already attended, and any other type shows a notice.
					if (UserUtil.isLogin(context)) {
						if (NullUtil.isNotNull(lotteryEntity.redirectUrl)) {
							// The user and activity ids are appended as query parameters; for
							// example userId 7 and id 3 give redirectUrl?userId=7&activityId=3.
							ActivityUtil.startWebActivity(context, lotteryEntity.redirectUrl + "?userId=" + UserUtil.getUserId() + "&activityId=" + lotteryEntity.id, "官方活动");
						} else {
							if (lotteryEntity.type != 0) {
								if (lotteryEntity.type == 2) {
									Intent mIntent = new Intent();
									mIntent.setClass(context, SpokensActivity.class);
									startActivity(mIntent);
								} else if (lotteryEntity.type == 4) {
									Intent mIntent = new Intent();
									mIntent.setClass(context, FindFriendsActivity.class);
									mIntent.putExtra("skipTypeKey", 3);
									mIntent.putExtra("activityId", lotteryEntity.id+"");
									startActivity(mIntent);
								} else if (lotteryEntity.type == 5) {
									// Type 5 opens a fixed web page with the same userId and
									// activityId query parameters.
									ActivityUtil.startWebActivity(context, "http://api.billiards.example/crm/view/clubsInfo/upload?userId="+UserUtil.getUserId()+"&activityId="+lotteryEntity.id, "推荐赢好礼");
								} else {
									SToast.showShort(context, "活动更新中！");
								}
							} else {
								if (!isAttended) {
									// The answer comes back to success under code 10, which sets
									// isAttended on "ok".
									SFactory.getActivitiesService().attend(callback, 10, activityId);
								} else {
									SToast.showString(context, R.string.attend_have_attended);
								}
							}
						}
					}
					
					break;
				case R.id.activities_detail_particiate:
				case R.id.activities_particiate_list:// 参与人员
				case R.id.activities_particiate_btn:// 参与人员
					// The count label is only written when the participant response had entries;
					// when it is not empty, the participants screen opens with the activity id
					// under "id".
					if (!"".equals(activities_participate_count.getText())) {// 当没有参与人员的时候就不添加跳转事件
						Intent intent = new Intent();
						intent.putExtra("id", activityId);
						intent.setClass(context, ActivitiesParticipantsActivity.class);
						startActivity(intent);
					}
					break;
			}
		}
	}

	/**
	 * @好友
	 */
	@OnClick(R.id.img_select_at)
	void at() {
		// Request code 1 comes back in onActivityResult, which passes the chosen friend to the
		// comment box.
		if (UserUtil.isLogin(context)) {
			ActivityUtil.startActivityForResult(RecommendLotteryAcitvity.this, CommentChooseFriendsActivity.class, 1);
			overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		}
	}
	/**
	 * 发表评论
	 */
	@OnClick(R.id.btn_send_comments)
	void sendComment() {
		// Whitespace-only input is rejected before any request; otherwise the button stays
		// disabled until code 9 returns, which blocks duplicate posts while one is pending.
		if (UserUtil.isLogin(context)) {
			String content = et_information_comments.getText().toString();
			if (content.trim().length() == 0) {
				SToast.showShort(context, "输入不能为空！");
				return;
			}
			btn_send_comments.setEnabled(false);
			SFactory.getActivitiesService().addActivityComment(callback, 9, activityId, content);
		}
		// The expression panel is hidden whether or not the user is logged in, but not when blank
		// input returned early.
		expressin_view.setVisibility(View.GONE);
	}

	/** 收藏 */
	@OnClick(R.id.collection)
	void collect() {
		if (UserUtil.isLogin(context)) {
			// The box's current state picks the request: checked sends cancel under code 8,
			// unchecked sends collect under code 7, and success then sets the box from the
			// server's answer.
			if (activities_collection.isChecked()) {
				SFactory.getActivitiesService().cancelCollect(callback, 8, activityId);
			} else {
				SFactory.getActivitiesService().collect(callback, 7, activityId);
			}
		}
	}

	/** 分享 */
	@OnClick(R.id.share)
	void share() {
		// There is nothing to share until the detail response has set lotteryEntity.
		if (lotteryEntity == null) {
			return;
		}
		ShareContentManager.shareActivities(context, lotteryEntity.title, lotteryEntity.address, activityId, beginTime);
	}

	/** 获取活动数据及评论列表 */
	@Override
	protected void getData(int pullType) {
		// For pullType 24 the header data is requested too, under codes 1, 4, 6 and 5; the comment
		// page is requested for every pullType, with pullType itself as the request code.
		if (pullType == 24) {
			SFactory.getOneYuanService().getActivityDetail(callback, 1, activityId);
			SFactory.getOneYuanService().getActivityParticipant(callback, 4, activityId, pageNo);
			SFactory.getActivitiesService().isCollected(callback, 6, activityId);
			SFactory.getActivitiesService().isAttended(callback, 5, activityId);
		}
		SFactory.getOneYuanService().getActivityComment(callback, pullType, activityId, pageNo);
	}

	@Override
	protected int getHeadViewLayoutId() {
		return R.layout.oneyuan_detail_header;
	}

	@Override
	protected void initHeadHolder(View headview) {
		// initView uses holder right after super.initView, so the holder must have been created by
		// then.
		holder = new RecommendLotterHolder(headview);
	}

	@Override
	public void initView() {
		super.initView();
		ShowUtil.hideExpression(context, img_select_expression, expressin_view, et_information_comments);
		attendAdapter = new OneYuanAttendListAdapter(context);
		// Join stays hidden until the detail response under code 1 shows it.
		holder.activities_join.setVisibility(View.GONE);
	}

	@Override
	protected void onPullItemClick(int position) {

	}

	@Override
	protected ArrayList<ActivityCommentEntity> getList(int pullType, String message) {
		Pagination<ActivityCommentEntity> commentPaginationEntity = GsonUtil.from(message, new TypeToken<Pagination<ActivityCommentEntity>>() {
		});
		holder.activities_comment_count.setText(ValuesUtil.getString(context, R.string.activities_comment_count_text) + commentPaginationEntity.totalCount + ValuesUtil.getString(context, R.string.activities_comment_count_unit));
		if (NullUtil.isNotNull(commentPaginationEntity.list)) {
			holder.activities_comment_prompt.setVisibility(View.GONE);
		} else {
			holder.activities_comment_prompt.setVisibility(View.VISIBLE);
		}
		// The parsed list is handed to the base class as it is.
		return commentPaginationEntity.list;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Only request code 1 is handled; null data means the picker returned without a result.
		case 1: {// @人员
			if (data != null) {
				ShowUtil.setAtNickName(data, et_information_comments);
			}
		}
			break;
		}
	}

	@Override
	protected BaseDyeAdapter<ActivityCommentEntity> getAdapter() {
		return new ActivityCommentListAdapter(context, list, new PublicCallBack<ActivityCommentEntity>() {
			@Override
			public void onCallBack(ActivityCommentEntity commentDto) {
				// Tapping a comment passes its author's nickname to ShowUtil.setEditTextAt
				// together with the comment box.
				ShowUtil.setEditTextAt(context, et_information_comments, commentDto.nickname);
			}
		});
	}

	// Shows the full activity text in a centred popup 80% of the screen wide and 70% high, for
	// example 864 by 1344 on a 1080 by 1920 screen, above a full-screen overlay added to the
	// content view.
	private void showAllIntroduce() {
		final RelativeLayout layout = new RelativeLayout(context);
		layout.setBackgroundResource(R.drawable.hint_bg);
		this.addContentView(layout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
		View view = LayoutInflater.from(this).inflate(R.layout.oneyuan_detail_intro_look_all, null);
		TextView oneyuan_detail_intro_all = (TextView) view.findViewById(R.id.oneyuan_detail_intro_all);
		RelativeLayout oneyuan_intro_lookall_close = (RelativeLayout) view.findViewById(R.id.oneyuan_intro_lookall_close);
		oneyuan_detail_intro_all.setText(Html.fromHtml(lotteryEntity.content));
		window = new PopupWindow(view, (int) (ScreenUtil.getScreenWidth(context) * 0.8), (int) (ScreenUtil.getScreenHeight(context) * 0.7));
		// A transparent background is set so only the inflated intro layout is visible.
		window.setBackgroundDrawable(new PaintDrawable(0));
		window.setAnimationStyle(R.style.popu_animation);
		window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		oneyuan_intro_lookall_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
				layout.setVisibility(View.GONE);
			}
		});
		// Tapping the overlay outside the popup closes it the same way as the close button.
		layout.setOnClickListener(new View.OnClickListener() { // 点击其他地方popupwindow消失
			@Override
			public void onClick(View v) {
				window.dismiss();
				layout.setVisibility(View.GONE);
			}
		});
		// Any dismissal, including from onBackPressed, also hides the overlay.
		window.setOnDismissListener(new PopupWindow.OnDismissListener() { // popupwindow消失，遮罩消失
			@Override
			public void onDismiss() {
				layout.setVisibility(View.GONE);
			}
		});
	}
	/**点击手机返回键        */
	@Override
	public void onBackPressed() {
		// Back first closes the intro popup if it is showing, and only leaves the page when no
		// popup is open.
		if (window != null && window.isShowing()) {
			window.dismiss();
		} else {
			super.onBackPressed();
		}
	}


}
