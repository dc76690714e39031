/*
 * Shows a list of InfoEntity posts as rows, each with author details, text, an image grid and
 * share, like and comment counts, and handles the clicks on each row. setView fills one row and
 * arranges the text and the grid according to the post's skipType. skipDetail picks the screen
 * that opens when the user taps the text or a video grid cell. The more button shows a
 * delete-and-collect menu when isMine is set, and a menu that acts only on its first item
 * otherwise.
 */
package com.lanlador.my.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.listener.OnItemClickListener;
import com.zalneto.android.core.util.BitmapUtil;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.activity.ClubsActivity;
import com.lanlador.info.adapter.InfoListImageGridAdapter;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.CityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.dialog.MyOperationDialog;
import com.view.gridview.SocGridView;
import com.view.textview.SContentTextView;

import java.util.ArrayList;

public class PersonalInfoAdapter extends BaseRecyclerAdapter<InfoEntity> {

	/**
	 * Count view of the row whose like was clicked last. On success the shared callback redraws
	 * this view, not one found from currentIndex.
	 */
	private TextView likeTextView;
	private int currentIndex;
	private RequestCallback callback;
	private int screenWidth;
	/**
	 * Menu for other users' posts. Only item 0, collect, does anything.
	 */
	private String[] collection_complain;
	/**
	 * Menu for the user's own posts. Item 0 asks to delete and item 1 collects.
	 */
	private String[] delete_collection;
	private boolean isMine;

	/**
	 * 10dp and 15dp converted to pixels once, for padding the content text.
	 */
	private int pading_10;
	private int pading_15;

	public PersonalInfoAdapter(Context context, boolean isMine) {
		super(context);

		this.screenWidth = ScreenUtil.getScreenWidth(context);
		this.isMine = isMine;

		collection_complain = context.getResources().getStringArray(R.array.collection_complain);
		delete_collection = context.getResources().getStringArray(R.array.delete_collection);

		pading_10 = DipUtil.dip2px(context, 10);
		pading_15 = DipUtil.dip2px(context, 15);

		// Built once here, so the listeners of every row send their requests to the same callback
		// object.
		initCallback();
	}


	@Override
	public int getContentViewId() {
		// Row layout. Its views are read through the holder that getHolder returns.
		return R.layout.social_homepage_item;
	}

	@Override
	protected RecyclerViewHolder getHolder(View view) {
		return new PersonalInformationHolder(view);
	}

	@Override
	protected void setView(final com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, final int position, final InfoEntity data) {
		// The cast holds because getHolder creates every holder as a PersonalInformationHolder.
		final PersonalInformationHolder holder = (PersonalInformationHolder) viewHolder;
		GlideUtil.displayCircleHeader(holder.social_user_header, data.avatar);

		holder.social_info_time.setText(data.createDateDesc);                //发布时间
		holder.ratPlayNameOne.setText(data.nickname);                        //用户名

		ShowUtil.displayUserSexImg(data.gender, holder.ratPlayLevelOne);        //显示性别
		ShowUtil.displayUserMenberShipImg(data.isVip, holder.ratPlayTagOne);    //会员类型
		ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);

		// The elite badge is hidden only when isElite is 0. Any other value shows it.
		if(data.isElite == 0){
			holder.info_essence.setVisibility(View.GONE);
		} else {
			holder.info_essence.setVisibility(View.VISIBLE);
		}

		// New params on each bind, because a RelativeLayout rule stays on its params object.
		// Reusing them would carry rules over from the post that a recycled row showed before.
		RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams gvParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		// skipType 2, 1 and 3 place the grid first and centred, with the text BELOW it, hide the
		// bottom bar and pad the text by 10dp on all sides. skipType 0 puts the text first at the
		// left with the grid below it, shows the bottom bar, and pads 15dp on top and none below.
		// Any other value adds no rules and leaves the padding and the bottom bar unchanged.
		if (data.skipType == 2) {
			holder.bottom_layout.setVisibility(View.GONE);
			contentParams.addRule(RelativeLayout.BELOW, holder.social_info_image_grid.getId());
			gvParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			holder.social_info_content.setPadding(pading_10, pading_10, pading_10, pading_10);
		} else if (data.skipType == 0) {
			holder.bottom_layout.setVisibility(View.VISIBLE);
			contentParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			gvParams.addRule(RelativeLayout.BELOW, holder.social_info_content.getId());
			holder.social_info_content.setPadding(pading_10, pading_15, pading_10, 0);
		} else if (data.skipType == 1 || data.skipType == 3) {
			holder.bottom_layout.setVisibility(View.GONE);
			contentParams.addRule(RelativeLayout.BELOW, holder.social_info_image_grid.getId());
			gvParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			holder.social_info_content.setPadding(pading_10, pading_10, pading_10, pading_10);
		}
		holder.social_info_content.setLayoutParams(contentParams);
		holder.social_info_image_grid.setLayoutParams(gvParams);

		//点击更多  弹出操作菜单
		holder.img_operate_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isMine) {
					MyOperationDialog dialog = new MyOperationDialog(context, delete_collection);
					dialog.setDialogOnClickListener(new MyOperationDialog.ClickListener() {
						@Override
						public void onItemClick(int index) {
							// Item 0 deletes only after the user confirms with the positive
							// button. Item 1 sends a collect with code 4 to the shared callback,
							// after showing the dialog that the callback's dissmissDialog ends.
							if (index == 0) {
								DialogUtil.instanceMaterialDialog(context, true,
										context.getString(R.string.delete_hint), new MaterialDialog.SingleButtonCallback() {
									@Override
									public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
										if (which == DialogAction.POSITIVE) {
											// The delete has its own callback, which removes this
											// row's post.
											SFactory.getInfoService().deleteInformation(deleteCallback(data), 1, data.infoId);
										}
									}
								});
							} else if (index == 1) {
								showDialog();
								SFactory.getInfoService().addCollect(callback, 4, data.infoId);
							}
						}
					});
				} else {
					MyOperationDialog dialog = new MyOperationDialog(context, collection_complain);
					dialog.setDialogOnClickListener(new MyOperationDialog.ClickListener() {
						@Override
						public void onItemClick(int position) {
							// Only the first item acts, and only when a user is logged in.
							if (position == 0) {
								if (UserUtil.isLogin(context)) {
									SFactory.getInfoService().addCollect(callback, 4, data.infoId);
								}
							}
						}
					});
				}
			}
		});
		/** 内容 */
		if (NullUtil.isNotNull(data.content)) {
			// The text is formatted through SpannableStringUtil. A tap on it opens whatever screen
			// skipDetail picks for this position.
			holder.social_info_content.setVisibility(View.VISIBLE);
			SpannableStringUtil.formatContent(context, data.content, holder.social_info_content);
			holder.social_info_content.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					skipDetail(position);
				}
			});
		} else {
			holder.social_info_content.setVisibility(View.GONE);
		}
		/** 图片 **/
		if (NullUtil.isNotNull(data.infoPictures)) {
			holder.social_info_image_grid.setVisibility(View.VISIBLE);
			// A video always gets one column. Otherwise 1 picture gives 1 column, 2 or 4 give 2,
			// and any other count gives 3. For example, 5 pictures give 3 columns, and so do 12,
			// because the count is taken before the cap below.
			if (NullUtil.isNotNull(data.videoId)) {
				holder.social_info_image_grid.setNumColumns(1);
			} else {
				if (data.infoPictures.size() == 1) {
					holder.social_info_image_grid.setNumColumns(1);
				} else if (data.infoPictures.size() == 2 || data.infoPictures.size() == 4) {
					holder.social_info_image_grid.setNumColumns(2);
				} else {
					holder.social_info_image_grid.setNumColumns(3);
				}
			}
			// Caps the post at 9 pictures by storing a copy of the first 9 in the entity. The
			// grid, the zoom screen and later binds then see at most 9, so 12 pictures keep
			// indexes 0 to 8. Copying makes the list independent, whereas subList alone returns a
			// view backed by the old list.
			if(data.infoPictures.size() > 9){
				data.infoPictures = new ArrayList<>(data.infoPictures.subList(0, 9));
			}
			final InfoListImageGridAdapter infoListImageGridAdapter = new InfoListImageGridAdapter(context, data.infoPictures, data.videoId);
			holder.social_info_image_grid.setAdapter(infoListImageGridAdapter);

			infoListImageGridAdapter.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(View parentView, int gridPosition) {
					// With a video, any cell opens the detail screen. Otherwise the tap opens the
					// zoom viewer at the tapped picture and passes a bitmap drawn from parentView.
					if (NullUtil.isNotNull(data.videoId)) {
						skipDetail(position);
					} else {
						ActivityUtil.startZoomLongPicActivity(context, data.infoPictures, gridPosition, BitmapUtil.getViewBitmap(parentView));
					}
				}
			});
		} else {
			holder.social_info_image_grid.setVisibility(View.GONE);
		}
		/** 分享、点赞、评论 */
		holder.social_info_share_count.setText(data.shareCount == 0 ? context.getString(R.string.share) : String.valueOf(data.shareCount));

		//显示是否点赞以及点赞总数的方法
		ShowUtil.displayLikedView(context, data, holder.social_info_like_count, 1);
		holder.social_info_comment_count.setText(data.commentCount == 0 ? context.getString(R.string.comment) : String.valueOf(data.commentCount));

		//分享事件
		holder.social_share_linear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The third argument is true only for a logged-in user on a post with infoType 1.
				if (UserUtil.isLogin() && data.infoType == 1)
					ShareUtil.shareInformation(context, data, true);
				else
					ShareUtil.shareInformation(context, data, false);
			}
		});

		holder.social_like_linear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (UserUtil.isLogin()) {
					// Sets currentIndex and likeTextView before sending, because the shared
					// callback reads both when the reply comes back.
					currentIndex = position;
					showDialog();
					// The count view found under the tapped like layout.
					likeTextView = (TextView) v.findViewById(R.id.social_info_like_count);

					// An isLiked of 0 sends a like with code 3, and any other value sends an
					// unlike with code 2. For example, a post with isLiked 0 and likeCount 7 shows
					// as liked with 8 once code 3 succeeds.
					if (data.isLiked == 0){
						SFactory.getInfoService().addLike(callback, 3, data.infoId);
					} else {
						SFactory.getInfoService().cancelLike(callback, 2, data.infoId);
					}

				}
			}
		});
	}

	//根据不同的type跳转到不同的页面
	private void skipDetail(int position) {
		// Reads the entity again by its position instead of using the bound one. skipType 1 opens
		// the treasure screen only when the current city supports it and a user is logged in, and
		// logs an analytics event with the nickname first; otherwise it opens the detail screen
		// with the post's own infoType. skipType 3 opens ClubsActivity, and every other value
		// opens the detail screen with type 1.
		InfoEntity infoEntity = getListItem(position);
		int skipType = infoEntity.skipType;
		if (skipType == 1) {
			if (CityUtil.isCurrentCitySupportDigTreasure(context) && UserUtil.isLogin()) {
				UmengUtil.onEvent(context, "digtreasure_entrance_info", UserUtil.getNickName());
				ActivityUtil.startTreasureActivity(context);
			} else {
				ActivityUtil.startInfoDetail(context, infoEntity.infoType, infoEntity.infoId);
			}
		} else if (skipType == 3) {
			context.startActivity(new Intent(context, ClubsActivity.class));
		} else {
			ActivityUtil.startInfoDetail(context, 1, infoEntity.infoId);
		}
	}

	/**
	 * Builds the callback of one delete, which removes that delete's post on success.
	 */
	private RequestCallback deleteCallback(final InfoEntity target) {
		return new RequestCallback2(context) {
			@Override
			public void success(int resultCode, String message) {
				// Both outcomes end the dialog. On success the entity itself is passed to remove,
				// so the post is removed by identity and not by position, and then the whole list
				// is redrawn.
				dissmissDialog();
				remove(target);
				SToast.showString(context, R.string.delete_success);
				notifyDataSetChanged();
			}

			@Override
			public void failure(int resultCode, String message) {
				dissmissDialog();
			}
		};
	}

	/**
	 * One callback is shared by all rows' like, unlike and collect requests (codes 2, 3 and 4).
	 * It relies on currentIndex and likeTextView from the last click.
	 */
	private void initCallback() {
		callback = new RequestCallback2(context) {
			@Override
			public void success(int resultCode, String message) {
				dissmissDialog();
				// Looked up for every code, the collect code included.
				InfoEntity dto = getListItem(currentIndex);

				switch (resultCode) {
					// Code 2 records an unlike by setting isLiked to 0 and removing one like, so 8
					// becomes 7. Code 3 does the reverse. Both redraw likeTextView from the
					// updated entity.
					case 2:
						dto.isLiked = 0;
						dto.likeCount = dto.likeCount - 1;
						ShowUtil.displayLikedView(context, dto, likeTextView,1);
						break;
					case 3:
						dto.isLiked = 1;
						dto.likeCount = dto.likeCount + 1;
						ShowUtil.displayLikedView(context, dto, likeTextView, 1);
						break;
					// Code 4 only shows a toast. Any other code changes nothing.
					case 4:
						SToast.showShort(context, context.getString(R.string.collection_success));
						break;
					default:
						break;
				}
			}

			@Override
			public void failure(int resultCode, String message) {
				// On failure the dialog is ended, but the entity and the shown count stay as they
				// were.
				dissmissDialog();
			}
		};
	}

	@Override
	public boolean isSetRippleBg() {
		return false;
	}

	/**
	 * Views of one row. The view-binding class fills them by field name, and setView reads them.
	 */
	class PersonalInformationHolder extends RecyclerViewHolder {

		public PersonalInformationHolder(View view) {
			super(view);
		}

		@BindView(R.id.social_user_header)
		ImageView social_user_header;
		@BindView(R.id.social_info_time)
		TextView social_info_time;
		@BindView(R.id.rat_play_name_one)
		TextView ratPlayNameOne;
		@BindView(R.id.rat_play_level_one)
		ImageView ratPlayLevelOne;
		@BindView(R.id.rat_play_tag_one)
		ImageView ratPlayTagOne;
		@BindView(R.id.rat_play_title_one)
		TextView ratPlayTitleOne;
		@BindView(R.id.img_operate_more)
		ImageView img_operate_more; //更多操作
		@BindView(R.id.social_info_content)
		SContentTextView social_info_content;
		@BindView(R.id.social_info_image_grid)
		SocGridView social_info_image_grid;
		@BindView(R.id.bottom_layout)
		LinearLayout bottom_layout;
		@BindView(R.id.social_share_linear)
		RelativeLayout social_share_linear;
		@BindView(R.id.social_like_linear)
		RelativeLayout social_like_linear;
		@BindView(R.id.social_info_share_count)
		TextView social_info_share_count;
		@BindView(R.id.social_info_like_count)
		TextView social_info_like_count;
		@BindView(R.id.social_info_comment_count)
		TextView social_info_comment_count;
		@BindView(R.id.info_essence)
		ImageView info_essence;
	}

}
