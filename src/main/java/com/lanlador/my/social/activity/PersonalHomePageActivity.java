/*
 * Shows one user's home page: a header with avatar, nickname, gender, levels, relation, counts and
 * recent photos, above a paged list of that user's posts. getTitleName must run first, because it
 * is the only place userId, userName and isMine are set. getData then sends one request per header
 * part plus the post list, each tagged with a number, and success routes each reply by that number
 * to the header views through headHolder. Follow and complain actions send requests 9 and 10, and
 * a follow reply triggers a fresh relation request, so the button and label are refreshed through
 * case 2.
 */
package com.lanlador.my.social.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadHeadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.im.activity.ChatRoomRecordActivity;
import com.lanlador.my.im.entity.IMFriendEntity;
import com.lanlador.my.main.entity.UserMemberVoEntity;
import com.lanlador.my.personal.activity.MyDetailDataActivity;
import com.lanlador.my.social.adapter.PersonalInformationAdapter;
import com.lanlador.my.social.adapter.PersonalRecentlyPhotoAdapter;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.publics.resultjson.RetrunPagingResultJson;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.snooker.activity.InformationDetailActivity;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.userinfo.entity.MemberEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.BitmapUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.dialog.DialogFactory;
import com.view.linearlayout.MoreSelectButtonView;
import com.view.listview.HorizontalListView;

import java.util.ArrayList;

/**
 * 个人主页
 */
@SuppressLint("InflateParams")
public class PersonalHomePageActivity extends BaseRefreshLoadHeadActivity<InformationEntity> {

	/**
	 * Right-hand title menu, bound by the activity binder and used only on other users' pages to
	 * offer a complaint.
	 */
	@Bind(R.id.title_right_operate)
	MoreSelectButtonView title_right_operate;

	/**
	 * Set by initHeadHolder; success cases 1 to 6, initView and initViewData all dereference it.
	 */
	private PersonalHomePageHolder headHolder;

	/**
	 * Holds the photo URLs from the latest case 6 reply; each reply swaps in a newly parsed list
	 * and binds a new adapter to it.
	 */
	private ArrayList<String> newsPhotoList = new ArrayList<String>();
	private String userId;
	private String userName;
	/**
	 * True when the shown userId equals the logged-in user's id; it decides the operate row, the
	 * complaint menu, whether the relation is fetched and what the post adapter receives.
	 */
	private boolean isMine = false;

	/**
	 * Stays -1 until the first relation reply; every check treats relationCode <= 1 as not
	 * following, so -1 also counts as not following and the button acts as follow.
	 */
	private int relationCode = -1;//关系->0:陌生人,1:粉丝,2:关注,3:好友,4:自己
	/**
	 * Null until the case 1 reply arrives; the avatar and chat clicks do nothing before then.
	 */
	private UserMemberVoEntity userMemberVo;

	/**
	 * Routes each reply by the number it was sent with from getData, onClick or the complaint
	 * dialog; super.success runs before the switch.
	 */
	public void success(int number, String json) {
		super.success(number, json);
		switch (number) {
			case 1:// 获取用户主页信息接口
				// The reply is the user record itself, which fills both the login user and the member;
				// its avatar, gender (1 male, 0 female) and ball type name go in under the names they read.
				userMemberVo = new UserMemberVoEntity();
				userMemberVo.loginUser = GsonUtil.from(json, LoginUserEntity.class);
				userMemberVo.member = GsonUtil.from(json, MemberEntity.class);
				userMemberVo.loginUser.pic = GsonUtil.getString(json, "avatar");
				String gender = GsonUtil.getString(json, "gender");
				userMemberVo.member.sex = "1".equals(gender) ? "MALE" : "0".equals(gender) ? "FEMALE" : "";
				String ballType = GsonUtil.getString(json, "billiardTypeName");
				// A missing field or a name other than these three leaves ballType null.
				userMemberVo.member.ballType = "中式八球".equals(ballType) ? "BALLTYPE01" : "九球".equals(ballType) ? "BALLTYPE02" : "斯诺克".equals(ballType) ? "BALLTYPE03" : null;
				// initViewData redraws the whole header block from headHolder and the freshly
				// built userMemberVo.
				initViewData();
				break;
			case 2:// 获取关系接口
				SingleResult<Integer> relationResult = GsonUtil.from(json, new TypeToken<SingleResult<Integer>>() {
                });
				// The new value replaces relationCode, which both the follow toast and the follow
				// button read.
				relationCode = relationResult.value;
				initRelationView();
				break;
			case 3:// 获取粉丝数接口
				SingleResult<Long> fansResult = GsonUtil.from(json, new TypeToken<SingleResult<Long>>() {
                }.getType());
				// Counts above 10000 are shown in units of 10000 with integer division: 25300
				// gives 25300 / 10000 = 2, so the text is "2万", while exactly 10000 still prints
				// 10000.
				headHolder.homepageFansCount.setText((fansResult.value) > 10000 ? (fansResult.value) / 10000 + "万" : "" + (String.valueOf((fansResult.value))));
				break;
			case 4:// 获取关注人数接口
				SingleResult<Long> followResult = GsonUtil.from(json, new TypeToken<SingleResult<Long>>() {
                }.getType());
				// Same formatting as the fans count, e.g. 9999 stays 9999 and 120000 becomes 12万.
				headHolder.homepageFollowCount.setText((followResult.value) > 10000 ? (followResult.value) / 10000 + "万" : "" + (String.valueOf((followResult.value))));
				break;
			case 5:// 获取趣数接口
				NewSingleResult<String> havefunValue = new NewSingleResult<String>(json, String.class);
				// The returned value goes in unformatted; the havefun click later reads this text
				// back as funNum.
				headHolder.homepageHavefunCount.setText("" + havefunValue.returnValue);
				break;
			case 6:// 获取最新照片接口
				// With an empty list the hint takes the strip's place, otherwise the strip is
				// shown; in both cases a new adapter is bound to the new list.
				newsPhotoList.clear();
				newsPhotoList = GsonUtil.from(json, new TypeToken<ArrayList<String>>() {
                }.getType());
				if (newsPhotoList.size() == 0) {
					headHolder.homepageNewsPhotoHint.setText("还没有发布照片");
					headHolder.homepageNewsPhotoList.setVisibility(View.GONE);
					headHolder.homepageNewsPhotoHint.setVisibility(View.VISIBLE);
				} else {
					headHolder.homepageNewsPhotoList.setVisibility(View.VISIBLE);
					headHolder.homepageNewsPhotoHint.setVisibility(View.GONE);
				}
				PersonalRecentlyPhotoAdapter recentlyPhotoAdapter = new PersonalRecentlyPhotoAdapter(context, newsPhotoList);
				headHolder.homepageNewsPhotoList.setAdapter(recentlyPhotoAdapter);
				break;
			case 9:// 关注的接口
				// relationCode still holds the state from before the toggle: 0, 1 or the initial
				// -1 means this was a follow, and anything higher means an unfollow.
				if (relationCode <= 1) {
					SToast.showString(context, R.string.follow_success);
				} else {
					SToast.showString(context, R.string.follow_cancel_success);
				}
				// Re-reads the relation so that the button and label follow the server state via
				// case 2.
				getRelationState();
				break;
			case 10:// 举报接口
				SToast.showShort(context, "投诉成功");
				break;
		}
	}

	public void failure(int number, String errorMsg) {
		super.failure(number, errorMsg);
		// Only the follow and complaint requests show a failure toast; other numbers get only the
		// handling in super.failure.
		switch (number) {
			case 9:
			case 10:
				SToast.operateFailure(context);
				break;
		}
	}

	@Override
	protected int getHeadViewLayoutId() {
		return R.layout.social_personal_home_page_head_view;
	}

	@Override
	protected void initHeadHolder(View headview) {
		headHolder = new PersonalHomePageHolder(headview);
	}

	@Override
	protected BaseDyeAdapter<InformationEntity> getAdapter() {
		return new PersonalInformationAdapter(context, list, isMine);
	}

	@Override
	protected void getData(int code) {
		// Request 24 also reloads every header part; the relation is skipped on one's own page,
		// where initView already labels the relation as oneself.
		if (code == 24) {
			SFactory.getMyAttributeService().getUserHomeInfo(callback, 1, userId);
			SFactory.getMyAttributeService().getNewsPhoto(callback, 6, userId);
			SFactory.getMyRelationService().getFansCount(callback, 3, userId);
			SFactory.getMyRelationService().getFollowCount(callback, 4, userId);
			SFactory.getMyAttributeService().getMyFindsCount(callback, 5, userId);
			if (!isMine) {
				getRelationState();//获取关注状态
			}
		}
		// Stays empty unless code is 48 and the list has items, in which case the first item's
		// createDate is sent along with the post request.
		String createDate = "";
		if (code == 48) {
			if (NullUtil.isNotNull(list)) {
				createDate = list.get(0).createDate;
			}
		}
		// The post request reuses code as its number, so its reply reaches getList with that same
		// code.
		SFactory.getMyAttributeService().getMyTrends(callback, code, pageNo, userId, 0, createDate);
	}

	@Override
	protected ArrayList<InformationEntity> getList(int number, String json) {
		// Keeps only the page's list and drops the paging fields.
		return GsonUtil.from(json, new TypeToken<Pagination<InformationEntity>>() {
        }).list;
	}

	@Override
	protected void onPullItemClick(int position) {
		// Opens the detail screen for the tapped post, passing its id under the key InformationID.
		InformationEntity infoDto = list.get(position);
		Intent intent = new Intent();
		intent.putExtra("InformationID", infoDto.id);
		intent.setClass(context, InformationDetailActivity.class);
		startActivity(intent);
	}

	/**
	 * Holds the header views set by its binder; onClick is wired to nine ids and reads the outer
	 * activity's userId, userName, relationCode and userMemberVo.
	 */
	class PersonalHomePageHolder extends HeadHolder {
		@Bind(R.id.homepage_header_indistinct)
		ImageView homepageHeaderIndistinct;

		@Bind(R.id.homepage_header_tran)
		ImageView homepageHeaderTran;

		@Bind(R.id.homepage_header)
		ImageView homepageHeader;

		@Bind(R.id.homepage_nickname)
		TextView homepageNickname;

		@Bind(R.id.homepage_sex)
		ImageView homepageSex;

		@Bind(R.id.homepage_userlevel)
		ImageView homepageUserlevel;

		@Bind(R.id.homepage_balllevel)
		ImageView homepageBalllevel;//球技等级

		@Bind(R.id.homepage_relation)
		TextView homepageRelation;

		@Bind(R.id.homepage_address)
		TextView homepageAddress;

		@Bind(R.id.homepage_operate_linear)
		LinearLayout homepageOperateLinear;

		@Bind(R.id.homepage_data_linea)
		LinearLayout homepage_data_linea; //个人资料布局

		@Bind(R.id.homepage_follow_operate)
		Button homepageFollowOperate;//关注/取消关注

		@Bind(R.id.homepage_follow_count)
		TextView homepageFollowCount;

		@Bind(R.id.homepage_fans_count)
		TextView homepageFansCount;

		@Bind(R.id.homepage_havefun_count)
		TextView homepageHavefunCount;

		@Bind(R.id.homepage_news_photo_hint)
		TextView homepageNewsPhotoHint;//最新照片空值

		@Bind(R.id.homepage_news_photo_list)
		HorizontalListView homepageNewsPhotoList;

		public PersonalHomePageHolder(View view) {
			super(view);
		}

		@OnClick({R.id.homepage_datum, R.id.homepage_talk, R.id.homepage_follow_operate,
				R.id.homepage_follow, R.id.homepage_fans,
				R.id.homepage_havefun, R.id.homepage_news_photo_rela, R.id.homepage_news_photo_list, R.id.homepage_header})
		void onClick(View view) {
			// Nothing happens unless a user is logged in; the bundle carries the page owner's
			// userId and userName to the screens opened below.
			if (UserUtil.isLogin(context)) {
				Bundle bundle = new Bundle();
				bundle.putString("userId", userId);
				bundle.putString("userName", userName);
				switch (view.getId()) {
					case R.id.homepage_header:
						if (userMemberVo != null) {
							ActivityUtil.startZoomPicActivity(context, userMemberVo.loginUser.pic, 0);
						}
						break;
					case R.id.homepage_talk:
						if (userMemberVo != null) {
							ActivityUtil.startActivity(context, ChatRoomRecordActivity.class, new IMFriendEntity(userMemberVo));
						}
						break;
					case R.id.homepage_follow_operate:// 关注/取消关注
						boolean isCancel = false;
						// Same <= 1 rule as the reply handler: 0, 1 or -1 sends a follow, and
						// higher values send an unfollow.
						if (relationCode <= 1) {//当前是未关注状态
							isCancel = false;
						} else {
							isCancel = true;
						}
						// The progress indicator starts before request 9 is sent; its reply comes
						// back to success or failure under number 9.
						showProgress();
						SFactory.getMyOperateService().toggleFollow(callback, 9, userId, isCancel);
						break;
					case R.id.homepage_datum:// 跳转到个人资料
						// isLook is true on other users' pages and false on one's own.
						if (isMine) {
							bundle.putBoolean("isLook", false);
						} else {
							bundle.putBoolean("isLook", true);
						}
						ActivityUtil.startActivity(context, MyDetailDataActivity.class, bundle);
						break;
					case R.id.homepage_follow:// 查看关注列表
						bundle.putBoolean("isLookFans", false);
						ActivityUtil.startActivity(context, PersonalFollowsAndFansActivity.class, bundle);
						break;
					case R.id.homepage_fans:// 查看粉丝列表
						bundle.putBoolean("isLookFans", true);
						ActivityUtil.startActivity(context, PersonalFollowsAndFansActivity.class, bundle);
						break;
					case R.id.homepage_havefun:// 查看趣列表
						// Sends the count text exactly as it is shown now, not a freshly fetched
						// value.
						bundle.putString("funNum", "" + headHolder.homepageHavefunCount.getText().toString());
						ActivityUtil.startActivity(context, PersonalFindsActivity.class, bundle);
						break;
					case R.id.homepage_news_photo_list:
					case R.id.homepage_news_photo_rela:// 跳转到最新的图片
						if (UserUtil.isLogin(context)) {
							ActivityUtil.startActivity(context, SocialRecentlyPhotoActivity.class, bundle);
						}
						break;
				}
			}
		}
	}

	@Override
	public void initView() {
		// headHolder must already exist and getTitleName must have set userId and isMine, since
		// both are read here.
		super.initView();
		if (isMine) {
			headHolder.homepageOperateLinear.setVisibility(View.GONE);
			headHolder.homepageRelation.setText(R.string.oneself);
		} else {
			headHolder.homepageOperateLinear.setVisibility(View.VISIBLE);
		}
		// For userId 1 and 2 the profile block is hidden, in addition to the isMine choice above.
		if (userId.equals("1") || userId.equals("2")) {//隐藏个人资料布局
			headHolder.homepage_data_linea.setVisibility(View.GONE);
		}

		if (!isMine) {
			title_right_operate.setVisibility(View.VISIBLE);
			// The menu has a single entry, so the id passed to the listener is not checked;
			// confirming the dialog sends request 10 only if a user is still logged in.
			title_right_operate.setSelectStringText(new String[]{ValuesUtil.getString(context, R.string.complain)});
			title_right_operate.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {
				@Override
				public void itemCheckListener(int id) {
					DialogFactory.showTitleDialog(context, "确认举报该用户吗？", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (UserUtil.isLogin(context)) {
								SFactory.getMyOperateService().complainUser(callback, 10, userId);
							}
						}
					});
				}
			});
		} else {
			title_right_operate.setVisibility(View.GONE);
		}
	}

	/**
	 * 获取关注关系
	 */
	private void getRelationState() {
		SFactory.getMyRelationService().getRelation(callback, 2, userId);
	}

	/**
	 * 初始化UI数据
	 */
	private void initViewData() {
		// The nickname comes from the userName set in getTitleName, not from the reply.
		headHolder.homepageNickname.setText(userName);//昵称
		if (NullUtil.isNotNull(userMemberVo.member)) {
			ShowUtil.displayUserSexImg(userMemberVo.member.sex, headHolder.homepageSex);//性别
			ShowUtil.displayUserLevelImg(context, userMemberVo.member.grade, headHolder.homepageUserlevel);
		}
		//球技级别
		if (NullUtil.isNotNull(userMemberVo.member) && NullUtil.isNotNull(userMemberVo.member.getBallType())) {
			// A ball type that matches none of the three names leaves tecArray null, and the badge
			// then keeps its current visibility and image.
			TypedArray tecArray = null;
			if (userMemberVo.member.getBallType().equals("中式黑八")) {
				tecArray = ValuesUtil.getDrawableArray(context, R.array.chinaeight_grade_img_arr);
			} else if (userMemberVo.member.getBallType().equals("九球")) {
				tecArray = ValuesUtil.getDrawableArray(context, R.array.billiards_grade_img_arr);
			} else if (userMemberVo.member.getBallType().equals("斯诺克")) {
				tecArray = ValuesUtil.getDrawableArray(context, R.array.snooker_grade_img_arr);
			}
			if (tecArray != null) {
				// getTecLevel is the index into the chosen drawable array, with 0 as the fallback
				// id; the array is recycled right after this single read.
				int ballGrade = tecArray.getResourceId(userMemberVo.member.getTecLevel(), 0);
				tecArray.recycle();
				headHolder.homepageBalllevel.setVisibility(View.VISIBLE);
				headHolder.homepageBalllevel.setBackgroundResource(ballGrade);
			}
		} else {
			headHolder.homepageBalllevel.setVisibility(View.GONE);
		}

		// An empty description shows the no_userinfo text instead.
		if (NullUtil.isNotNull(userMemberVo.description)) {
			headHolder.homepageAddress.setText(userMemberVo.description);
		} else {
			headHolder.homepageAddress.setText(R.string.no_userinfo);
		}

		if (isMine) {
			headHolder.homepageOperateLinear.setVisibility(View.GONE);
		} else {
			headHolder.homepageOperateLinear.setVisibility(View.VISIBLE);
		}

		// Sizes scale with screen width: on a 1080 px wide screen the blurred backdrop is 1080 x
		// 720, the ring is 1080 / 3 + 8 = 368 square, and the avatar is 360 square and centred in
		// its parent.
		int screenWidth = ScreenUtil.getScreenWidth(context);
		headHolder.homepageHeaderIndistinct.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenWidth * 2 / 3));
		headHolder.homepageHeaderTran.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 3 + 8, screenWidth / 3 + 8));
		RelativeLayout.LayoutParams linParams = new RelativeLayout.LayoutParams(screenWidth / 3, screenWidth / 3);
		linParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		headHolder.homepageHeader.setLayoutParams(linParams);

		GlideUtil.displayCircleHeader(headHolder.homepageHeader, userMemberVo.loginUser.pic);
		// Loads the same avatar again at backdrop size so that it can be blurred.
		GlideUtil.loadBitmap(context, userMemberVo.loginUser.pic, screenWidth, screenWidth * 2 / 3, new RequestListener<Bitmap>() {

			@Override
			public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
				// Returning false lets Glide carry on with its usual failure handling, and the
				// backdrop keeps whatever it showed before.
				return false;
			}

			@Override
			public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
				// A null bitmap falls back to the default head drawable, so the backdrop still
				// gets a blurred image.
				if (resource == null) {
					resource = BitmapFactory.decodeResource(getResources(), R.drawable.default_circle_head_bg);
				}
				headHolder.homepageHeaderIndistinct.setImageDrawable(BitmapUtil.BoxBlurFilter(context, resource));
				// Returning false lets Glide also deliver the bitmap to its target as usual.
				return false;
			}
		});
	}

	private void initRelationView() {
		// -1, 0 and 1 show the filled follow button; 2 to 4 show the outlined one.
		if (relationCode <= 1) {//当前是未关注状态
			headHolder.homepageFollowOperate.setBackgroundResource(R.drawable.bg_orange_btn);
			headHolder.homepageFollowOperate.setText(R.string.follow);
		} else {
			headHolder.homepageFollowOperate.setBackgroundResource(R.drawable.frame_orange_btn_middle);
			headHolder.homepageFollowOperate.setText(R.string.follow_cancel_success);
		}
		// Values outside 0 to 4, such as the initial -1, leave the label text as it was.
		switch (relationCode) {
			case 0:
				headHolder.homepageRelation.setText(R.string.stranger);
				break;
			case 1:
				headHolder.homepageRelation.setText(R.string.fans);
				break;
			case 2:
				headHolder.homepageRelation.setText(R.string.follow);
				break;
			case 3:
				headHolder.homepageRelation.setText(R.string.friend);
				break;
			case 4:
				headHolder.homepageRelation.setText(R.string.oneself);
				break;
		}
	}

	@Override
	public String getTitleName() {
		// An empty or missing userId extra means the current user's own page; userName falls back
		// the same way to the current user's nickname.
		userId = NullUtil.isNotNull(getIntent().getStringExtra("userId")) ? getIntent().getStringExtra("userId") : UserUtil.getUserId();
		userName = NullUtil.isNotNull(getIntent().getStringExtra("userName")) ? getIntent().getStringExtra("userName") : UserUtil.getUser().nickname;
		// This is the only place userId, userName and isMine are assigned, so this method must run
		// before initView and getData.
		isMine = userId.equals(UserUtil.getUserId());
		return userName + "的主页";
	}

	@Override
	public int getContentViewId() {
		return R.layout.social_personal_home_page;
	}
}
