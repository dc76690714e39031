/*
 * Feeds a list of InformationEntity posts into rows built from R.layout.informations_item, giving
 * BaseDyeAdapter the layout id, a holder factory and setView, which fills one row. setView shows
 * the author header, the text body, either a video cover or an image grid, and the share, like and
 * comment counts. It also hooks click handlers that open the profile, detail, comments, album or
 * share screens. Like toggles go through the snooker service with one RequestCallback built in the
 * constructor. The click stores the row index and its count view in currentIndex and likeTextView,
 * and the callback reads them back to update that entity.
 */
package com.lanlador.snooker.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.spokenman.activity.SpokesmanPhotoAlbumActivity;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.publics.callback.RequestCallback;
import com.lanlador.publics.resultjson.NewSingleBooleanResult;
import com.lanlador.publics.share.manager.ShareContentManager;
import com.lanlador.snooker.activity.InfoCommentsActivity;
import com.lanlador.snooker.activity.InformationDetailActivity;
import com.lanlador.snooker.entity.InfoPicsEntity;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.SpannableUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.gridview.SocGridView;

import java.util.ArrayList;

public class InformationAdapter extends BaseDyeAdapter<InformationEntity> {
	/**
	 * Position of the row whose like button was clicked last; the shared callback reads the entity
	 * at this index, so a reply always updates the most recently clicked row.
	 */
	private int currentIndex;
	private int screenWidth;
	/**
	 * Like-count view of that same row, captured at click time so the callback can redraw it.
	 */
	private TextView likeTextView;
	/**
	 * When true, a hidden look-all label is made INVISIBLE rather than GONE, so it keeps its space
	 * in the row.
	 */
	private boolean isStick;
	/**
	 * One callback serves every like request; both constructors create it through initCallback, so
	 * it exists before any row is bound.
	 */
	private RequestCallback callback;
	
	public InformationAdapter(Context context, ArrayList<InformationEntity> list) {
		super(context, list);
		// Screen width is read once here; all image and grid sizes in setView are fractions of it.
		screenWidth = ScreenUtil.getScreenWidth(context);
		initCallback();
	}
	
	public InformationAdapter(Context context, ArrayList<InformationEntity> list,boolean isStick) {
		super(context, list);
		screenWidth = ScreenUtil.getScreenWidth(context);
		this.isStick = isStick;
		initCallback();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.informations_item;
	}

	@Override
	protected Object getHolder(View v) {
		return new InformationHolder(v);
	}

	@Override
	protected void setView(Object holderObj, final int position) {
		InformationHolder holder = (InformationHolder)holderObj;
		final InformationEntity entity = getListItem(position);
		
		GlideUtil.displayCircleHeader(holder.user_header,entity.icon);
		holder.user_header.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (UserUtil.isLogin(context)) {
					Intent intent = new Intent(context, PersonalHomePageActivity.class);
			         // Logged-out users get no navigation. userId and nickName are sent as
			         // strings, so a null nickName arrives as the text null, as it also does in
			         // the name label below.
			         intent.putExtra("userId", entity.userId + "");
			         intent.putExtra("userName", entity.nickName + "");
			         context.startActivity(intent);
				}
			}
		});
		holder.info_user_name.setText(entity.nickName + "");
		holder.infor_time.setText(entity.timeDesc);
		ShowUtil.displayUserSexImg(entity.sex,holder.info_user_sex);
		ShowUtil.displayUserLevelImg(context,entity.grade,holder.info_user_level);
		ShowUtil.displayTecLevelImg(context,entity.ballType,entity.tecLevel,holder.info_user_ball_level);
		
		// Rows without text hide both the body and the look-all label. Otherwise the label starts
		// hidden, and the delayed check below may reveal it.
		if(NullUtil.isNotNull(entity.content)){
			holder.info_content.setVisibility(View.VISIBLE);
			if(isStick){
				holder.info_look_all.setVisibility(View.INVISIBLE);
			}else{
				holder.info_look_all.setVisibility(View.GONE);
			}
			holder.info_content.setText(SpannableUtil.getClickableSpan(context,entity.content + ""));
			holder.info_content.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent mIntent = new Intent(context,
							InformationDetailActivity.class);
					mIntent.putExtra("InformationID", entity.id);
					context.startActivity(mIntent);
				}
			});
			final EmojiconTextView content = holder.info_content;
			final TextView lookAll = holder.info_look_all;
			// the line count is only known once the text has been laid out
			holder.info_content.postDelayed(new Runnable() {
		           @Override
				public void run() {
		        	int lineCount = content.getLineCount();  
					// More than six laid-out lines reveals the look-all label; six or fewer keeps
					// it hidden, using the same INVISIBLE or GONE choice as above.
					if (lineCount > 6) {
						lookAll.setVisibility(View.VISIBLE);
					} else {
						if(isStick){
							lookAll.setVisibility(View.INVISIBLE);
						}else{
							lookAll.setVisibility(View.GONE);
						}
					}
		           }
		       }, 10);
			
			ShowUtil.showCopyView(context, content);
		}else{
			holder.info_content.setVisibility(View.GONE);
			holder.info_look_all.setVisibility(View.GONE);
		}
		
		// A video URL takes priority over pictures: the grid is hidden and a square cover of half
		// the screen width is shown, e.g. 540 by 540 on a 1080-pixel screen.
		if(NullUtil.isNotNull(entity.videoUrl)){
			holder.info_image_grid.setVisibility(View.GONE);
			holder.info_video_rela.setVisibility(View.VISIBLE);
			
			holder.info_video_cover_img.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 2, screenWidth / 2));
			String videoCoverPath = null;
			// The cover path comes from the first picture entry. If infoPicsList is null or empty,
			// the catch leaves videoCoverPath null and the row is left with no click listener.
			holder.info_video_rela.setOnClickListener(null);
			try {
					videoCoverPath = entity.infoPicsList.get(0).path;
					final String videoCoverPathfinal = videoCoverPath;
					holder.info_video_rela.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The cover path is captured in a final copy so the listener can pass
							// it, along with the video URL, to the preview screen.
							ActivityUtil.startVideoPreview(context, entity.videoUrl,videoCoverPathfinal,true);
						}
					});
			} catch (Exception e) {
				e.printStackTrace();
				videoCoverPath = null;
			}
			GlideUtil.displayOriginal(holder.info_video_cover_img, videoCoverPath);
			
		}else{
			holder.info_image_grid.setVisibility(View.VISIBLE);
			holder.info_video_rela.setVisibility(View.GONE);
			ArrayList<InfoPicsEntity> infoPicsEntities = entity.infoPicsList;
			// The grid's shape depends on the picture count. One picture gets one column, with
			// half the screen for the grid and half for the right-hand area. Two or four pictures
			// get two columns in a square of screenWidth*2/3-10, e.g. 1080*2/3-10 = 710, with 360
			// left for the right area. Any other count gets three columns across the full width.
			if(NullUtil.isNotNull(infoPicsEntities)){
				if(infoPicsEntities.size() == 1){
					holder.info_image_grid.setNumColumns(1);
					holder.info_image_grid.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 2, LinearLayout.LayoutParams.WRAP_CONTENT));
					holder.info_grid_right_rela.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 2, LinearLayout.LayoutParams.MATCH_PARENT));
				}else if(infoPicsEntities.size() == 2 ||
						 infoPicsEntities.size() == 4){
					holder.info_image_grid.setNumColumns(2);
					int infoImageGridW = screenWidth * 2 / 3 - 10;
					
					holder.info_image_grid.setLayoutParams(new LinearLayout.LayoutParams(infoImageGridW, infoImageGridW));
					holder.info_grid_right_rela.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 3, LinearLayout.LayoutParams.MATCH_PARENT));
				}else{
					holder.info_image_grid.setNumColumns(3);
					holder.info_image_grid.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
					holder.info_grid_right_rela.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				}
			}else{
				// A list that fails the isNotNull check still gets an adapter, built on an empty
				// list, so setAdapter replaces any earlier adapter and the grid shows no cells;
				// the layout params are left as they were.
				infoPicsEntities = new ArrayList<>();
			}
			holder.info_image_grid.setAdapter(new InfoImageGridAdapter(context,infoPicsEntities));
			holder.info_image_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Opens the zoom viewer on entity.infoPicsList at the tapped index; this
					// position parameter shadows setView's row position.
					ActivityUtil.startZoomPicActivity(context,entity.infoPicsList, position);
				}
			});
		}
		
		// A zero count shows the share label text in place of 0; the comment count below follows
		// the same rule.
		holder.info_share_count.setText(entity.shareCount == 0 ? ValuesUtil.getString(context,R.string.share) : entity.shareCount + "");
		ShowUtil.displayLikedView(context,entity,holder.info_like_count);
		holder.info_comment_count.setText(entity.commentCount == 0 ? ValuesUtil.getString(context,R.string.comment) : entity.commentCount + "");
		
		// Only type 3 posts show the vote button, which opens the author's album for logged-in
		// users.
		if(entity.type == 3){
			holder.info_vote.setVisibility(View.VISIBLE);
			holder.info_vote.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(UserUtil.isLogin(context)){
						Intent intent = new Intent(context, SpokesmanPhotoAlbumActivity.class);
						intent.putExtra("spkmanUserId", entity.userId + "");
						context.startActivity(intent);
					}
				}
			});
		}else{
			holder.info_vote.setVisibility(View.GONE);
		}
		
		holder.share_linear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The third argument is true only when the context-free UserUtil.isLogin() reports
				// logged in and the post is type 2; every other case shares with false.
				if (UserUtil.isLogin()
						&& entity.type == 2) {
				    ShareContentManager.shareInformation(context, entity, true,null);
				} else {
				    ShareContentManager.shareInformation(context, entity, false,null);
				}
			}
		});
		
		holder.like_linear.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(UserUtil.isLogin(context)){
					// Both fields are set before the request so the callback can find this row; a
					// second like click before the first reply overwrites them.
					currentIndex  = position;
					showDialog();
					// v is like_linear itself, so the count view found belongs to this row.
					likeTextView = (TextView)v.findViewById(R.id.info_like_count);
			        // isLike 1 means already liked, so request id 2 is sent with true to undo it;
			        // any other value sends id 3 with false to like. The id picks the branch in
			        // the callback.
			        if(entity.isLike == 1){
			        	SFactory.getSnookerService().toggleLike(callback,2,entity.id + "",entity.type,true);
			        	
			        }else{
			        	SFactory.getSnookerService().toggleLike(callback,3,entity.id + "",entity.type,false);
			        }
				}
			}
		});
		
		holder.comment_linear.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				if(UserUtil.isLogin(context)){
					Intent intent = new Intent();
					intent.putExtra("publishUserId", entity.userId + "");
					intent.putExtra("id", entity.id);
					intent.setClass(context, InfoCommentsActivity.class);
					context.startActivity(intent);
				}
			}
		});
		
	}
	
	private void initCallback(){
		callback = new RequestCallback(context){
		     @Override
	        public void success(int requestId, String result){
		    	// The progress dialog opened by the click is closed first, whatever the request
		    	// id.
		    	dissmissDialog();
		    	InformationEntity dto = getListItem(currentIndex);
		    	switch (requestId) {
				case 2:
				    // Only the unlike reply is parsed. If returnValue is true, the flag is cleared
				    // and the count drops by one, e.g. 12 to 11. If it is false, the entity is
				    // left unchanged and a failure toast is shown.
				    NewSingleBooleanResult likeValue = new NewSingleBooleanResult(result);
					if(likeValue.returnValue){
						dto.isLike = 0;
						dto.likeCount -= 1;
						ShowUtil.displayLikedView(context,dto,likeTextView);
						SToast.showShort(context, ValuesUtil.getString(context,R.string.like_cancel_success));
					}else{
						SToast.showShort(context, ValuesUtil.getString(context,R.string.operate_failure));
					}
					break;
				case 3:
					// The like reply is not parsed: any success marks the entity liked and adds
					// one to likeCount.
					dto.isLike = 1;
					dto.likeCount += 1;
					ShowUtil.displayLikedView(context,dto,likeTextView);
					SToast.showShort(context, ValuesUtil.getString(context,R.string.like_success));
					break;

				default:
					break;
				}
		    }

		    @Override
	        public void failure(int requestId, String error){
		    	dissmissDialog();
		    	switch (requestId) {
				// Both like directions share the same failure toast and leave the entity
				// untouched.
				case 2:
				case 3:
					SToast.showShort(context,ValuesUtil.getString(context,R.string.operate_failure));
					break;
				default:
					break;
				}
		    }
		};
	}
	
	
	
	class InformationHolder extends BaseDyeAdapter.ViewHolder {
		
		@Bind(R.id.user_header)
		ImageView user_header;
		@Bind(R.id.info_user_name)
		TextView info_user_name;
		@Bind(R.id.infor_time)
		TextView infor_time;
		@Bind(R.id.info_user_sex)
		ImageView info_user_sex;
		@Bind(R.id.info_user_level)
		ImageView info_user_level;
		@Bind(R.id.info_user_ball_level)
		ImageView info_user_ball_level;
		@Bind(R.id.info_vote)
		Button info_vote;
		
		@Bind(R.id.info_content)
		EmojiconTextView info_content;
		@Bind(R.id.info_look_all)
		TextView info_look_all;
		
		@Bind(R.id.info_image_grid)
		SocGridView info_image_grid;
		@Bind(R.id.info_grid_right_rela)
		RelativeLayout info_grid_right_rela;
		@Bind(R.id.info_video_rela)
		RelativeLayout info_video_rela;
		@Bind(R.id.info_video_cover_img)
		ImageView info_video_cover_img;
		
		@Bind(R.id.share_linear)
		RelativeLayout share_linear;
		@Bind(R.id.like_linear)
		RelativeLayout like_linear;
		@Bind(R.id.comment_linear)
		RelativeLayout comment_linear;
		
		@Bind(R.id.info_share_count)
		TextView info_share_count;
		@Bind(R.id.info_like_count)
		TextView info_like_count;
		@Bind(R.id.info_comment_count)
		TextView info_comment_count;
		
		public InformationHolder(View view) {
			super(view);
		}

	}


}
