/*
 * Shows one one-yuan item: a header with the description, participant strip, comment count and
 * join button sits above a paged comment list with an input bar for posting. Every server call
 * shares the base class's callback and carries an integer code that success and failure switch on:
 * 1 detail, 4 participants, 5 favourite state, 6 and 7 favourite and unfavourite, 8 join
 * qualification, 9 post comment. Comment pages are parsed in getList instead. Code 24 marks the
 * first load, when getData also fires the detail, participant and favourite requests.
 * oneYuanEntity stays null until the detail arrives, so share and the photo tap check it first.
 */
package com.lanlador.find.activities.oneyuan.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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
import com.lanlador.find.activities.activity.ActivitiesParticipantsActivity;
import com.lanlador.find.activities.oneyuan.adapter.ActivityCommentListAdapter;
import com.lanlador.find.activities.entity.ActivityCommentEntity;
import com.lanlador.find.activities.entity.ActivityParticipatorEntity;
import com.lanlador.find.activities.oneyuan.adapter.OneYuanAttendListAdapter;
import com.lanlador.find.activities.oneyuan.entity.OneYuanEntity;
import com.lanlador.my.im.view.ExpressionView;
import com.lanlador.my.im.view.emojicon.EmojiconEditText;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.lanlador.publics.activity.CommentChooseFriendsActivity;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.publics.resultjson.NewSingleBooleanResult;
import com.lanlador.publics.resultjson.NewSingleIntegerResult;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.publics.resultjson.RequestFailure;
import com.lanlador.publics.resultjson.SingleResult;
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

@SuppressLint({"InflateParams","NewApi"})
public class OneYuanDetailAcitvity extends BaseRefreshLoadHeadActivity<ActivityCommentEntity>{
	@Bind(R.id.et_information_comments)EmojiconEditText et_information_comments;
	@Bind(R.id.collection)ScaleCheckBox activities_collection;
	@Bind(R.id.img_select_expression)ImageView img_select_expression;
	@Bind(R.id.expressin_view)ExpressionView expressin_view;
	@Bind(R.id.btn_send_comments)Button btn_send_comments;
	
	// Read from the launching intent in initView and sent with every request and every screen this
	// one starts.
	private String activityId;
	// Null until the detail reply (code 1) has been parsed.
	private OneYuanEntity oneYuanEntity;
	private OneYuanAttendListAdapter oneYuanAttendListAdapter;
	// Created in initHeadHolder; success, getList and initView all dereference it.
	private OneYuanDetailHolder holder;
	// Copied from the detail reply and passed to the share call.
	private String beginTime;
	
	@Override
	public void success(int method, String result) {
		super.success(method, result);
		switch (method) {
		case 1:// 商品详情
			oneYuanEntity = GsonUtil.from(result, OneYuanEntity.class);
			String title= oneYuanEntity.title;
			// The title is cut to 7 characters plus an ellipsis only when it is longer; a
			// 10-character title shows its first 7 and "…". Shorter titles leave the text from
			// getTitleName in place.
			if(title.length()>7)setTitleText(title.substring(0, 7)+"…");
			// Concatenating with an empty string turns the Spanned from Html.fromHtml into a plain
			// String, so the text is shown without its styling spans.
			holder.activities_detail_content.setText(""+Html.fromHtml(oneYuanEntity.content));
			holder.activities_detail_look_all.setVisibility(View.GONE);
			// getLineCount is only meaningful after layout, so the check is posted to run once the
			// text is measured; six or more lines reveal the look-all control.
			holder.activities_detail_content.post(new Runnable() {
				@Override
				public void run() {
					if(holder.activities_detail_content.getLineCount()>=6){
						holder.activities_detail_look_all.setVisibility(View.VISIBLE);
					}else{
						holder.activities_detail_look_all.setVisibility(View.GONE);
					}
				}
			});
			beginTime = oneYuanEntity.beginTime;
			break;
		case 4:// 一元购参与者列表
			Pagination<ActivityParticipatorEntity> attendPaginationEntity= GsonUtil.from(result, new TypeToken<Pagination<ActivityParticipatorEntity>>() {});
			// The count text is written only when NullUtil.isNotNull accepts the list, and the
			// header's participant click handler opens the full list only when that text is not
			// empty.
			if(NullUtil.isNotNull(attendPaginationEntity.list)){
				holder.activities_no_person.setVisibility(View.GONE);
				holder.activities_participate_count.setText(ValuesUtil.getString(context, R.string.activities_particiant_count_text)+attendPaginationEntity.totalCount+ValuesUtil.getString(context, R.string.activities_particiant_count_unit));
				oneYuanAttendListAdapter.setList(attendPaginationEntity.list);
			} else {
				holder.activities_no_person.setVisibility(View.VISIBLE);
			}
			break;
			case 5:// 是否收藏
				NewSingleIntegerResult isCollectJson = new NewSingleIntegerResult(result);
				Integer collect = isCollectJson.returnValue;
				// Switching on the Integer unboxes it; 0 and 1 set the box, and any other value
				// leaves it as it was.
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
			case 6:// 收藏
				NewSingleResult<Map<String, String>> collectJson = new NewSingleResult<Map<String, String>>(result,Map.class);
				// The item is marked favourited only when the returned map's "value" entry is
				// "ok".
				if(collectJson.returnValue.get("value").equals("ok")){
					activities_collection.setChecked(true);
					SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_success));
				}
				break;
			case 7:
				NewSingleBooleanResult cancelCollectJson = new NewSingleBooleanResult(result);
				boolean cancelCollection = cancelCollectJson.returnValue;
				if(cancelCollection){
					activities_collection.setChecked(false);
					SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_cancel));
				}
				break;
		case 8:
			// Re-enables join, which the holder disabled when it sent the request, so a second tap
			// cannot overlap a pending check.
			holder.activities_join.setEnabled(true);
			SingleResult<String> qualificationJson = GsonUtil.from(result, new TypeToken<SingleResult<String>>(){});
			Intent joinIntent = new Intent();
			// Status 1 goes to the countdown and -1 to the club list; any other status breaks out
			// of the switch here, so no screen opens.
			if (qualificationJson.status == 1) {
				joinIntent.setClass(this, OneYuanCountdownActivity.class);// 有资格，进入倒计时
			} else if (qualificationJson.status == -1) {
				joinIntent.setClass(this, OneYuanWideCityClubListActivity.class);// 没资格跳转俱乐部列表
			} else {
				break;
			}
			joinIntent.putExtra("activityId", activityId);
			startActivity(joinIntent);
			break;
		case 9:// 发表评论
			// sendComment disabled this button. On a true result the box is cleared, the keyboard
			// closed and the base class's pull-down refresh triggered.
			btn_send_comments.setEnabled(true);
			NewSingleBooleanResult commentJson = new NewSingleBooleanResult(result);
			boolean mBoolean = commentJson.returnValue;
			if(mBoolean){
				et_information_comments.getText().clear();
				KeyBoardUtil.closeKeybord(et_information_comments, context);
				SToast.showShort(context, ValuesUtil.getString(context, R.string.comment_success));
				onPullDownToRefresh();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void failure(int method, String responseString) {
		super.failure(method, responseString);
		// Only the two codes that disable a button need cleanup here; other failures are left to
		// the base class.
		switch (method) {
		case 8:
			holder.activities_join.setEnabled(true);
			RequestFailure requestFailure = GsonUtil.from(responseString, RequestFailure.class);
			// The server's message is shown only if the failure body parses to a non-empty
			// message.
			if (!TextUtils.isEmpty(requestFailure.message))
				SToast.showShort(this, requestFailure.message);
			break;
		case 9:
			btn_send_comments.setEnabled(true);
			SToast.operateFailure(context);
			break;
		}
	}
	

	protected BaseDyeAdapter<ActivityCommentEntity> getAdapter() {
		// The comment callback passes the tapped comment author's nickname, along with the input
		// box, to ShowUtil.setEditTextAt.
		return new ActivityCommentListAdapter(context, list,new PublicCallBack<ActivityCommentEntity>() {
			
			@Override
			public void onCallBack(ActivityCommentEntity commentDto) {
				ShowUtil.setEditTextAt(context, et_information_comments,commentDto.nickname);
			}
		});
	}
	@Override
	protected void getData(int method) {
		// On the first-load code, page 1 of participants and the favourite state are requested
		// next to the detail, each under its own code. Every call, refreshes and later pages
		// included, then asks for comments at pageNo under the caller's code.
		if(method == 24){
			SFactory.getOneYuanService().getActivityDetail(callback, 1, activityId);// 商品详情
			SFactory.getOneYuanService().getActivityParticipant(callback, 4, activityId, 1);// 一元购参与者列表
			SFactory.getActivitiesService().isCollected(callback, 5, activityId);// 是否收藏
		}
		SFactory.getOneYuanService().getActivityComment(callback, method, activityId, pageNo);
	}
	@Override
	protected ArrayList<ActivityCommentEntity> getList(int method, String result) {
		Pagination<ActivityCommentEntity> commentPaginationEntity =GsonUtil.from(result, new TypeToken<Pagination<ActivityCommentEntity>>(){});
		// The prompt is hidden and the count refreshed from totalCount on every page; only on
		// first load is the prompt shown again when the list is empty.
		holder.activities_comment_prompt.setVisibility(View.GONE);
		holder.activities_comment_count.setText(ValuesUtil.getString(context, R.string.activities_comment_count_text)+commentPaginationEntity.totalCount+ValuesUtil.getString(context, R.string.activities_comment_count_unit));
		if(method == 24){//第一次加载
			if(NullUtil.isNotNull(commentPaginationEntity.list)){
				holder.activities_comment_prompt.setVisibility(View.GONE);
			}else{
				holder.activities_comment_prompt.setVisibility(View.VISIBLE);
			}
    	}
		return commentPaginationEntity.list;
	}
	@Override
	protected void onPullItemClick(int position) {
		
	}

	@Override
	protected int getHeadViewLayoutId() {
		return R.layout.oneyuan_detail_header;
	}

	@Override
	protected void initHeadHolder(View headview) {
		// initView reads holder, so this must run before it.
		holder = new OneYuanDetailHolder(headview);
	}
	// Request code 1 matches the case in onActivityResult that inserts the chosen friend's
	// nickname.
	@OnClick(R.id.img_select_at)void at(){
		 if(UserUtil.isLogin(context)){
			 ActivityUtil.startActivityForResult(this, CommentChooseFriendsActivity.class,1);
			 overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		 }
	}
	@OnClick(R.id.btn_send_comments)void sendComment(){
		if(UserUtil.isLogin(context)){
			String content = et_information_comments.getText().toString();
			// Whitespace-only input is rejected: "  " trims to length 0, so only the toast is
			// shown.
			if (content.trim().length() == 0) {
				SToast.showShort(context, "输入不能为空！");
				return;
			}
			SFactory.getActivitiesService().addActivityComment(callback, 9, activityId, content);// 发表评论
			// Stays disabled until success or failure for code 9 re-enables it.
			btn_send_comments.setEnabled(false);
		}
		// Runs even when the user is not logged in, so the expression panel always closes on a
		// tap.
		expressin_view.setVisibility(View.GONE);
	}
	
	@OnClick(R.id.collection)void collect(){
		if(UserUtil.isLogin(context)){
			// The current checked state picks the request: checked sends unfavourite (7) and
			// unchecked sends favourite (6). Success cases 7 and 6 then set the box from the
			// reply.
			if(activities_collection.isChecked()){
				SFactory.getActivitiesService().cancelCollect(callback, 7, activityId);
			}else{
				SFactory.getActivitiesService().collect(callback, 6, activityId);
			}
		}
	}
	
	@OnClick(R.id.share)void share(){
		// Sharing needs the title and address from the detail reply, so taps before the detail
		// arrives do nothing.
		if (oneYuanEntity == null) return;
		ShareContentManager.shareActivities(context,oneYuanEntity.title,oneYuanEntity.address, activityId,beginTime);
	}
	
	
	@Override
	public void initView() {
		super.initView();
		activityId = getIntent().getStringExtra("activityId");
		oneYuanAttendListAdapter = new OneYuanAttendListAdapter(context);
		holder.activities_particiate_list.setAdapter(oneYuanAttendListAdapter);// 参与者列表
		ShowUtil.hideExpression(context, img_select_expression, expressin_view, et_information_comments);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		 switch (requestCode) {
		 case 1:// 选择@好友
			 // A picker closed without a choice can return no intent, hence the null check.
			 if(data != null){
				 ShowUtil.setAtNickName(data, et_information_comments);
			 }
			 break;
		default:
			break;
		}
	}
	
	// Shared with onBackPressed so that back closes the popup before it leaves the screen.
	private PopupWindow window;
    private void showAllIntroduce() {
    	// A full-screen layout with the hint background is added behind the popup as a backdrop
    	// and hidden again on any dismissal; each call adds a new one.
    	RelativeLayout layout = new RelativeLayout(context);
    	layout.setBackgroundResource(R.drawable.hint_bg);
    	addContentView(layout, new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        View view=LayoutInflater.from(this).inflate(R.layout.oneyuan_detail_intro_look_all, null);
        TextView oneyuan_detail_intro_all = (TextView) view.findViewById(R.id.oneyuan_detail_intro_all);
        RelativeLayout oneyuan_intro_lookall_close = (RelativeLayout) view.findViewById(R.id.oneyuan_intro_lookall_close);
        // Reads oneYuanEntity.content. Only success case 1, after setting oneYuanEntity, makes the
        // look-all control visible.
        oneyuan_detail_intro_all.setText(Html.fromHtml(oneYuanEntity.content));
        // 80% of screen width by 70% of screen height; a 1080×1920 screen gives 864×1344.
        window = new PopupWindow(view, (int)(ScreenUtil.getScreenWidth(context) * 0.8), (int)(ScreenUtil.getScreenHeight(context) * 0.7));
        window.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        window.setAnimationStyle(R.style.popu_animation);
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        oneyuan_intro_lookall_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
				layout.setVisibility(View.GONE);
			}
		});
        layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
				layout.setVisibility(View.GONE);
			}
		});
        // Catches dismissals from other paths, such as onBackPressed, so the backdrop never stays
        // visible without the popup.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				layout.setVisibility(View.GONE);
			}
		});
    }
    
    class OneYuanDetailHolder extends HeadHolder{
    	@Bind(R.id.activities_detail_content)EmojiconTextView activities_detail_content;
    	@Bind(R.id.activities_detail_look_all)RelativeLayout activities_detail_look_all;
		@Bind(R.id.activities_participate_count)TextView activities_participate_count;
		@Bind(R.id.activities_particiate_list)HorizontalListView activities_particiate_list;
		@Bind(R.id.activities_no_person)TextView activities_no_person;
		@Bind(R.id.activities_comment_count)TextView activities_comment_count;
		@Bind(R.id.activities_comment_prompt)TextView activities_comment_prompt;
		@Bind(R.id.activities_join)Button activities_join;

		/**
		 * One handler for six ids; the binder passes the clicked view so the switch can route by
		 * id.
		 */
		@OnClick({R.id.activities_detail_look_all,R.id.activities_detail_look_photo,R.id.activities_join,R.id.activities_detail_particiate,R.id.activities_particiate_list,R.id.activities_particiate_btn})
		void onClick(View v){
			switch (v.getId()) {
			case R.id.activities_detail_look_all:
				showAllIntroduce();
				break;
			case R.id.activities_detail_look_photo:
				if (oneYuanEntity != null)
					ActivityUtil.startZoomPicActivity(context, oneYuanEntity.logoPic,  0);
				break;
			case R.id.activities_join:
				// Disabled so duplicate qualification requests cannot be sent; success and failure
				// for code 8 re-enable it.
				activities_join.setEnabled(false);
				SFactory.getOneYuanService().isHaveQualification(OneYuanDetailAcitvity.this.callback, 8, activityId);// 判断是否有抢购资格
				break;
			case R.id.activities_detail_particiate:
			case R.id.activities_particiate_list:
			case R.id.activities_particiate_btn:
				// The participant screen opens only when the count text is not the empty string.
				if(!"".equals(activities_participate_count.getText())){
					Intent intent = new Intent();
					intent.putExtra("id", activityId);
					intent.setClass(context, ActivitiesParticipantsActivity.class);
					startActivity(intent);
				}
				break;
			default:
				break;
			}
		}
		
		public OneYuanDetailHolder(View headview) {
			super(headview);
		}
    }

	@Override
	public void onBackPressed() {
		// An open popup takes the back press; otherwise the screen closes normally.
		if(window != null && window.isShowing()){
			window.dismiss();
		}else{
		    super.onBackPressed();
		}
	}

	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context,R.string.activities_detail);
	}

	@Override
	public int getContentViewId() {
		return R.layout.oneyuan_detail;
	}
	
}
