/*
 * Shows a lecturer's profile: avatar, nickname, brief, a web page loaded from the "url" argument,
 * and a follow button whose state comes from the server. initView reads the fragment arguments and
 * starts the WebView, and initData asks for the relation with request code 1. Both service calls
 * report to the shared callback, and success dispatches on the request code. Code 1 stores
 * relationCode and restyles the button. Code 2, a follow toggle, shows a toast and then queries
 * the relation again, so the button ends up matching the server.
 */
package com.lanlador.find.forum.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseV4Fragment;
import com.lanlador.business.SFactory;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.UserUtil;

public class LecturerIntroduceFragment extends BaseV4Fragment {

	@Bind(R.id.image)
	ImageView image;
	@Bind(R.id.lecturer_intro_nickname)
	TextView lecturer_intro_nickname;
	@Bind(R.id.lecturer_intro_brief)
	TextView lecturer_intro_brief;
	@Bind(R.id.lecturer_intro_follow)
	Button lecturer_intro_follow;
	@Bind(R.id.webview)
	WebView webview;

	private String userId;
	private String userName;
	/**
	 * Relation to this user as reported by the server, -1 until the first reply arrives. Any value
	 * above 1 is treated as followed, and 1 or below as not followed.
	 */
	private int relationCode = -1;

	@Override
	public void success(int requestCode, String responseJson) {
		super.success(requestCode, responseJson);
		switch (requestCode) {
		case 1:
			final SingleResult<Integer> relationResult = GsonUtil.from(responseJson, new TypeToken<SingleResult<Integer>>() {
			});
			// The integer inside the SingleResult decides the button style in initRelationView.
			relationCode = relationResult.value;
			initRelationView();
			break;
		case 2:
			// relationCode still holds the value from before the toggle, so 1 or below means the
			// user has just followed. For example, 0 before the tap shows follow_success.
			if (relationCode <= 1)
				SToast.showString(context, R.string.follow_success);
			else
				SToast.showString(context, R.string.follow_cancel_success);
			// Queries again so the button reflects the relation the server now reports.
			getRelationState();
			break;
		}
	}

	@Override
	public void failure(int requestCode, String failureJson) {
		super.failure(requestCode, failureJson);
		switch (requestCode) {
		// Only toggle failures get a toast here. A failed relation query (code 1) leaves the
		// button as it was.
		case 2:
			SToast.operateFailure(context);
			break;
		}
	}

	@OnClick(R.id.lecturer_intro_follow)
	void follow() {
		// True when currently followed: relationCode 2 gives true, while -1 (no reply yet) gives
		// false.
		boolean isFollow = relationCode > 1;
		showProgress();
		SFactory.getMyOperateService().toggleFollow(callback, 2, userId, isFollow);
	}

	@OnClick(R.id.image)
	void toHomePage() {
		// Nothing happens on a tap when no user is logged in.
		if (UserUtil.isLogin(context)) {
			Intent intent = new Intent(context, PersonalHomePageActivity.class);
			// Concatenating with an empty string passes a null userId as the text "null" rather
			// than as null.
			intent.putExtra("userId", "" + userId);
			intent.putExtra("userName", userName);
			context.startActivity(intent);
		}
	}

	@Override
	protected int getContentViewId() {
		return R.layout.forum_lecturer_introduce;
	}

	@Override
	protected void initView() {
		super.initView();
		// A "userId" argument is required, because it is dereferenced in the comparison below.
		userId = getArguments().getString("userId");
		userName = getArguments().getString("userName");
		GlideUtil.displayCircleHeader(image, getArguments().getString("userHead"));
		lecturer_intro_nickname.setText(userName);
		lecturer_intro_brief.setText(getArguments().getString("userBrief"));
		// Hides the follow button when the profile belongs to the logged-in user.
		if (userId.equals(UserUtil.getUserId()))
			lecturer_intro_follow.setVisibility(View.GONE);
		setWebView();
	}

	@Override
	protected void initData() {
		super.initData();
		// Sends the request-code-1 relation query whose reply sets the follow button's look.
		getRelationState();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setWebView() {
		webview.setClickable(true);
		webview.setBackgroundColor(Color.TRANSPARENT);
		WebSettings webSetting = webview.getSettings();
		webSetting.setLoadWithOverviewMode(true);
		webSetting.setUseWideViewPort(true);
		webSetting.setSupportZoom(true);
		webSetting.setBuiltInZoomControls(true);
		webSetting.setJavaScriptEnabled(true);
		webSetting.setDomStorageEnabled(true);
		webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
		webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading every link in this same WebView and returning true keeps navigation
				// inside the fragment instead of handing the URL to another app.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				dismissProgress();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Each page start shows progress, which onPageFinished or onReceivedError then
				// dismisses.
				showProgress();
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				dismissProgress();
				SToast.showString(context, R.string.loading_failure);
			}
		});
		webview.loadUrl(getArguments().getString("url"));
	}

	private void initRelationView() {
		// -1 (no reply), 0 and 1 all get the filled orange style; 2 or more gets the framed style.
		if (relationCode <= 1) {
			lecturer_intro_follow.setBackgroundResource(R.drawable.bg_orange_btn);
			lecturer_intro_follow.setText(R.string.follow);
		} else {
			lecturer_intro_follow.setBackgroundResource(R.drawable.frame_orange_btn_middle);
			lecturer_intro_follow.setText(R.string.follow_cancel_success);
		}
	}

	private void getRelationState() {
		// Request code 1 routes the reply to the relation branch of success.
		SFactory.getMyRelationService().getRelation(callback, 1, userId);
	}

	@Override
	protected String getTitleName() {
		// The title is the user name followed by the Chinese suffix for "'s personal
		// introduction".
		return getArguments().getString("userName") + "的个人简介";
	}

}
