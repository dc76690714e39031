/*
 * Shows one information post with its images or video, its like list and a paged comment list, and
 * lets the user comment, @-mention, collect, share and like. The base refresh activity drives
 * loading. getData requests the post (answered as code 5) on the first load, plus a page of
 * comments, and getList parses each comment page. The answer to code 5 triggers the
 * collection-status request (6) and the like-list request (1), then fills the header through
 * initViewData. Every network answer lands in success or failure, which branch on the code given
 * when the request was sent. infoEntity stays null until code 5 succeeds, so the click handlers
 * that use it check for null first.
 */
package com.lanlador.snooker.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadHeadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.im.view.ExpressionView;
import com.lanlador.my.im.view.emojicon.EmojiconEditText;
import com.lanlador.my.main.entity.InHereUserEntity;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.publics.resultjson.NewPageInfo;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.publics.resultjson.RetrunPagingResultJson;
import com.lanlador.publics.share.manager.ShareContentManager;
import com.lanlador.snooker.adapter.InfoCommentsAdapter;
import com.lanlador.snooker.adapter.InfoLikeListAdapter;
import com.lanlador.snooker.adapter.InformationPagerAdapter;
import com.lanlador.snooker.entity.InfoCommentEntity;
import com.lanlador.snooker.entity.InfoPicsEntity;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.snooker.video.VideoPreviewActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.KeyBoardUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.SpannableUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.checkbox.ScaleCheckBox;
import com.view.dialog.DialogFactory;
import com.view.gridview.SocGridView;
import com.view.listview.HorizontalListView;
import com.view.viewpager.HackyViewPager;

import java.util.ArrayList;

/**
 * 功能描述：资讯详情
 */
@SuppressLint("InflateParams")
public class InformationDetailActivity extends BaseRefreshLoadHeadActivity<InfoCommentEntity> {
   /**
    * 参数
    */
   private InformationEntity infoEntity;
   /**
    * The post id is read from the "InformationID" extra in initView and is 0 when the extra is
    * missing. It is sent as a string in the post, comment and collection requests.
    */
   private long infoId;
   /**
    * This backing list is shared with mLikeListAdapter. Success code 1 refills it in place, so the
    * adapter keeps the same reference.
    */
   private ArrayList<InHereUserEntity> likeList = new ArrayList<InHereUserEntity>();
   /**
    * Local mirror of the server's collection state, set by answer 6 and inverted by answer 7;
    * toggleCollection is sent with the value held before the flip.
    */
   private boolean isCollection = false;
   /**
    * Image paths, each followed by ";", built in initViewData and passed whole to the zoom viewer
    * together with the tapped index.
    */
   private String imgUrlGroup = "";

   /**
    * 适配器
    */
   private InfoLikeListAdapter mLikeListAdapter;
   /**
    * Kept beside the base adapter so success code 5 can hand it the publisher's user id.
    */
   private InfoCommentsAdapter commentAdapter;

   /**
    * 控件
    */
   private InformationDetailHolder holder;
   /**
    * This layout is inflated as the list header, and its views are bound through
    * InformationDetailHolder.
    */
   @Override
   protected int getHeadViewLayoutId(){
      return R.layout.information_detail_head_layout;
   }

   @Override
   protected void initHeadHolder(View headview){
      // holder stays null until the base class calls this with the inflated header, so everything
      // that touches holder depends on that call having happened.
      holder = new InformationDetailHolder(headview);
   }

   @Override
   protected BaseDyeAdapter<InfoCommentEntity> getAdapter(){
      // The callback fires with a picked comment and puts "@"-style text with that comment's
      // nickName and a trailing space into the input box.
      commentAdapter = new InfoCommentsAdapter(context, list, new PublicCallBack<InfoCommentEntity>() {
         @Override
         public void onCallBack(InfoCommentEntity entity){
            ShowUtil.setEditTextAt(context, et_information_comments, entity.nickName + " ");
         }
      });
      return commentAdapter;
   }

   @Override
   protected void getData(int requestCode){
      // Code 24 marks the first load; only then is the post itself fetched, answering under code
      // 5.
      if(requestCode == 24){
         SFactory.getSnookerService().getInformationById(callback, 5, infoId + "");
      }
      String createDate = "";
      // Later pages send the createDate of the first comment already in list, along with pageNo;
      // for code 24 or an empty list it stays the empty string.
      if(requestCode != 24){
         if(NullUtil.isNotNull(list)){
            createDate = list.get(0).createDate;
         }
      }
      SFactory.getSnookerService().getInfoComments(callback, requestCode, infoId + "", pageNo, createDate);
   }

   @Override
   protected ArrayList<InfoCommentEntity> getList(int requestCode, String returnJson){
      // The anonymous TypeToken subclass keeps the generic element type so Gson can build
      // InfoCommentEntity items.
      RetrunPagingResultJson<InfoCommentEntity> infoCommentJson = GsonUtil.from(returnJson, new TypeToken<RetrunPagingResultJson<InfoCommentEntity>>() {
      });
      ArrayList<InfoCommentEntity> backList = infoCommentJson.list;
      // The total is shown only from the first page's answer; a totalSize of 12 gives "评论（12条）".
      if(requestCode == 24){
         holder.info_detail_comment_count.setText("评论（" + infoCommentJson.totalSize + "条）");
      }
      return backList;
   }

   @Override
   protected void onRefreshSuccess(){
      super.onRefreshSuccess();
      // The "no comments" label is shown only when the list is empty after a refresh.
      if(NullUtil.isNotNull(list)){
         holder.info_detail_no_comment.setVisibility(View.GONE);
      }else{
         holder.info_detail_no_comment.setVisibility(View.VISIBLE);
      }
   }

   @Override
   protected void onPullItemClick(int position){}
   /**
    * 事件
    */
   @OnClick ({ R.id.img_select_at, R.id.btn_send_comments, R.id.collection, R.id.share, R.id.et_information_comments, R.id.img_select_expression }) void onClick(View v){
      // All comment-bar and toolbar clicks arrive here, wired by the activity binder from the
      // @OnClick id list.
      switch (v.getId()){
         case R.id.img_select_at: // 点击显示@好友列表
            ActivityUtil.startAtActivity(context, 1);
            break;
         case R.id.btn_send_comments: // 点击发表评论
            // Nothing happens unless the user is logged in. The keyboard and expression panel
            // close before the input is checked, whatever it holds.
            if(UserUtil.isLogin(context)){
               KeyBoardUtil.closeKeybord(et_information_comments, context);
               expressin_view.setVisibility(View.GONE);
               String content = et_information_comments.getText().toString();
               // Input made only of whitespace counts as empty and shows an error instead of being
               // sent.
               if(content.trim().length() == 0){
                  SToast.showString(context, R.string.error_input_not_null);
               }else{
                  showProgress();
                  // The send button stays disabled until answer 2 arrives, and both success and
                  // failure enable it again.
                  btn_send_comments.setEnabled(false);
                  SFactory.getSnookerService().sendInfoComment(callback, 2, infoId + "", content);
               }
            }
            break;
         case R.id.collection: // 点击收藏
            if(infoEntity != null && UserUtil.isLogin(context)){
               // Sends the current isCollection; the answer under code 7 then flips the local flag
               // and the checkbox.
               SFactory.getSnookerService().toggleCollection(callback, 7, infoId + "", infoEntity.type, isCollection);
            }
            break;
         case R.id.share: // 点击分享
            if(infoEntity == null){
               break;
            }
            // Type 2 posts are shared with the flag true, and every other type with false.
            if(infoEntity.type == 2){
               ShareContentManager.shareInformation(context, infoEntity, true, null);
            }else{
               ShareContentManager.shareInformation(context, infoEntity, false, null);
            }
            break;
      }
   }

   /**
    * 加载控件
    */
   @Override
   public void initView(){
      super.initView();
      infoId = getIntent().getLongExtra("InformationID", 0);
      mLikeListAdapter = new InfoLikeListAdapter(context, likeList);
      holder.info_detail_like_list.setAdapter(mLikeListAdapter);
      /**
       * 判断是否为“@”进入的
       */
      String nickName = getIntent().getStringExtra("nickName");
      // An incoming "nickName" extra pre-fills the input with a mention of that user.
      if(NullUtil.isNotNull(nickName)){
         ShowUtil.setEditTextAt(context, et_information_comments, nickName);
      }
      ShowUtil.hideExpression(context, img_select_expression, expressin_view, et_information_comments);
   }

   /**
    * 加载资讯详情信息
    */
   private void initViewData(InformationEntity informationEntity){
      // 图片集合
      ArrayList<InfoPicsEntity> picsList = infoEntity.infoPicsList;
      // picsList comes from infoEntity rather than the parameter; they are the same object because
      // success case 5 passes infoEntity. Paths "a" and "b" append "a;b;".
      if(picsList != null){
         for(InfoPicsEntity pics : picsList){
            imgUrlGroup += pics.path + ";";
         }
      }
      // 内容
      String content;
      // The type picks the header layout. Type 1 shows the avatar, the nickname and an image grid.
      // Type 6 shows a title, a swipeable image pager and HTML content. Every other type shows the
      // avatar and either a video cover or images.
      switch (informationEntity.type){
         case 1: // 官方发布
            holder.info_detail_offical_img_vp.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.info_detail_image_grid.setVisibility(View.VISIBLE);
            GlideUtil.displayCircleHeader(holder.image, informationEntity.icon);
            holder.info_detail_title.setText(informationEntity.nickName);
            // Drops the last six characters of timeDesc, so a 16-character value keeps its first
            // 10. At six characters or fewer, the time text is left unset.
            if(informationEntity.timeDesc.length() > 6){
               holder.info_detail_time.setText(informationEntity.timeDesc.substring(0, informationEntity.timeDesc.length() - 6));
            }
            holder.info_detail_from.setText(R.string.publish_for_official);
            content = informationEntity.content;
            ShowUtil.setGridView(context, holder.info_detail_image_grid, picsList);
            break;
         case 6:
            holder.info_detail_image_grid.setVisibility(View.GONE);
            holder.info_detail_offical_img_vp.setVisibility(View.VISIBLE);
            holder.info_detail_linear.setVisibility(View.GONE);
            holder.info_detail_title.setText(informationEntity.title);
            holder.info_detail_time.setText("" + informationEntity.timeDesc);
            holder.info_detail_from.setText(R.string.publish_for_official);
            // Without pictures the pager is hidden again, even though it was just made visible.
            if(NullUtil.isNotNull(picsList)){
               InformationPagerAdapter pagerAdapter = new InformationPagerAdapter(this, picsList);
               holder.info_detail_offical_img_vp.setAdapter(pagerAdapter);
               holder.info_detail_offical_img_vp.setCurrentItem(0);
            }else{
               holder.info_detail_offical_img_vp.setVisibility(View.GONE);
            }
            // Type 6 content is HTML and is reduced to plain text before display.
            content = Html.fromHtml(informationEntity.content).toString();
            break;
         default:
            holder.info_detail_offical_img_vp.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            GlideUtil.displayCircleHeader(holder.image, informationEntity.icon);
            holder.info_detail_title.setText("" + informationEntity.nickName);
            holder.info_detail_time.setText("" + informationEntity.timeDesc);
            content = informationEntity.content;
            if(NullUtil.isNotNull(informationEntity.videoUrl)){// 视频
               holder.info_detail_image_grid.setVisibility(View.GONE);
               holder.info_detail_video_rela.setVisibility(View.VISIBLE);
               String coverPath = null;
               // The first picture, if there is one, serves as the video cover; otherwise
               // coverPath stays null.
               if(NullUtil.isNotNull(picsList)){
                  coverPath = picsList.get(0).path;
               }
               // The cover is sized as a square half the screen wide, e.g. 540×540 on a screen
               // 1080 pixels wide.
               int screenWidth = ScreenUtil.getScreenWidth(context);
               holder.info_detail_video_cover_img.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 2, screenWidth / 2));
               GlideUtil.displayOriginal(holder.info_detail_video_cover_img, coverPath);
            }else{// 图片
               holder.info_detail_image_grid.setVisibility(View.GONE);
               holder.info_detail_video_rela.setVisibility(View.GONE);
               ShowUtil.setGridView(context, holder.info_detail_image_grid, picsList);
            }
            break;
      }
      // Non-empty content goes through SpannableUtil for clickable spans and gets a copy action;
      // empty content hides the view.
      if(NullUtil.isNotNull(content)){
         holder.info_detail_content.setVisibility(View.VISIBLE);
         holder.info_detail_content.setText(SpannableUtil.getClickableSpan(context, content));
         ShowUtil.showCopyView(context, holder.info_detail_content);
      }else{
         holder.info_detail_content.setVisibility(View.GONE);
      }

      // 显示性别、等级、技术等级等图标
      if(informationEntity.type != 6){
         ShowUtil.displayUserSexImg(informationEntity.sex, holder.info_detail_sex);
         ShowUtil.displayUserLevelImg(context, informationEntity.grade, holder.info_detail_level);
         ShowUtil.displayTecLevelImg(context, informationEntity.ballType, informationEntity.tecLevel, holder.info_detail_teclevel);
      }else {
         holder.info_detail_sex.setVisibility(View.GONE);
         holder.info_detail_level.setVisibility(View.GONE);
         holder.info_detail_teclevel.setVisibility(View.GONE);
      }
      //点赞
      ShowUtil.displayLikedView(context, informationEntity, holder.info_detail_like);
   }

   /**
    * 获得点赞列表
    */
   private void getLikeList(){
      // The like list is answered as code 1. The call dereferences infoEntity, so it runs only
      // from the answer to code 5 or the like answers that follow it.
      SFactory.getSnookerService().getInfoLikeList(callback, 1, infoEntity.id + "", infoEntity.type + "", 1);
   }
   /**
    * 功能描述：网络请求总接口回调
    */
   @Override
   public void success(int requestCode, String returnJson){
      // The base class sees every answer first; the cases below are the codes this screen sends
      // itself.
      super.success(requestCode, returnJson);
      switch (requestCode){
         case 1: // 获得点赞列表
            NewPageInfo<InHereUserEntity> likedListResult = new NewPageInfo<InHereUserEntity>(returnJson, InHereUserEntity.class);
            ArrayList<InHereUserEntity> likedList = likedListResult.list;
            // The list is emptied in place before it is refilled, so the adapter shows only the
            // latest answer.
            if(NullUtil.isNotNull(likeList)){
               likeList.clear();
            }
            if(NullUtil.isNotNull(likedList)){
               holder.info_detail_like_list.setVisibility(View.VISIBLE);
               holder.info_detail_no_person.setVisibility(View.GONE);
               likeList.addAll(likedList);
               mLikeListAdapter.notifyDataSetChanged();
            }else{
               holder.info_detail_like_list.setVisibility(View.GONE);
               holder.info_detail_no_person.setVisibility(View.VISIBLE);
               holder.info_detail_no_person.setText(R.string.like_hint_for_no_person);
            }
            break;
         case 2: // 发表评论成功
            // After a successful comment, the input is cleared and a pull-down refresh of the
            // comment list is started.
            btn_send_comments.setEnabled(true);
            et_information_comments.getText().clear();
            onPullDownToRefresh();
            SToast.showString(context, R.string.comment_success);
            break;
         case 5: // 获取资讯成功
            infoEntity = GsonUtil.from(returnJson, InformationEntity.class);
            // Collection status is asked for only when the user is logged in.
            if(UserUtil.isLogin()){
               SFactory.getSnookerService().isCollection(callback, 6, infoId + "", infoEntity.type);
            }
            commentAdapter.setpublishUserId(infoEntity.userId + "");
            getLikeList();
            initViewData(infoEntity);
            break;
         case 6: // 是否收藏
            NewSingleResult<String> collectionValue = new NewSingleResult<String>(returnJson, String.class);
            // parseBoolean gives true only for "true" in any letter case; null or any other value
            // counts as not collected.
            isCollection = Boolean.parseBoolean(collectionValue.returnValue);
            if(isCollection){
               collection.setChecked(true);
            }else{
               collection.setChecked(false);
            }
            break;
         case 7: // 点击是否收藏
            // No answer body is read here. The flag and the checkbox are simply inverted, so false
            // becomes true with the success toast.
            if(isCollection){
               isCollection = false;
               collection.setChecked(false);
               SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_cancel));
            }else{
               isCollection = true;
               collection.setChecked(true);
               SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_success));
            }
            break;
         case 8: // 点赞
            getLikeList();
            // The like state is updated locally (isLike 1, count +1) and the like list reloaded,
            // rather than fetching the post again.
            infoEntity.isLike = 1;
            infoEntity.likeCount++;
            ShowUtil.displayLikedView(context, infoEntity, holder.info_detail_like);
            SToast.showShort(context, ValuesUtil.getString(context, R.string.like_success));
            break;
         case 9: // 取消赞
            getLikeList();
            // Mirrors case 8: isLike returns to 0 and the count drops by one.
            infoEntity.isLike = 0;
            infoEntity.likeCount--;
            ShowUtil.displayLikedView(context, infoEntity, holder.info_detail_like);
            SToast.showShort(context, ValuesUtil.getString(context, R.string.like_cancel_success));
            break;
      }
   }

   /**
    * 功能描述：网络请求错误回调
    */
   @Override
   public void failure(int requestCode, String errorJson){
      super.failure(requestCode, errorJson);
      switch (requestCode){
         case 1: // 获得点赞列表
            SToast.requestFailure(context);
            break;
         case 2: // 评论失败
            btn_send_comments.setEnabled(true);
            break;
         case 5: // 获得咨询失败
            // Status -2 in the error body hides the comment bar and shows a one-button "deleted"
            // dialog that closes the screen when tapped.
            if(errorJson != null){
               int status = GsonUtil.getInt(errorJson, "status");
               if(status == -2){
                  published_layout.setVisibility(View.GONE);
                  DialogFactory.showTitleDialogSingleButton(context, "原文已删除！", new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialogInterface, int i){
                        // Finishes the activity and closes the keyboard tied to the comment input.
                        finish();
                        KeyBoardUtil.closeKeybord(et_information_comments, context);
                     }
                  });
               }
            }
            break;
         case 7: // 收藏失败
            SToast.showShort(context, ValuesUtil.getString(context, R.string.operate_failure));
            break;
         case 8: // 点赞或取消赞失败
         case 9:
            SToast.showShort(context, ValuesUtil.getString(context, R.string.operate_failure));
            break;
      }
   }

   /**
    * 功能描述：头部控件
    */
   class InformationDetailHolder extends BaseRefreshLoadHeadActivity.HeadHolder {
      /**
       * 控件引用
       */
      @Bind(R.id.info_detail_level) ImageView info_detail_level;
      @Bind(R.id.info_detail_teclevel) ImageView info_detail_teclevel;
      @Bind(R.id.info_detail_sex) ImageView info_detail_sex;
      @Bind(R.id.info_detail_no_comment) TextView info_detail_no_comment;
      @Bind(R.id.info_detail_time) TextView info_detail_time;
      @Bind(R.id.info_detail_from) TextView info_detail_from;
      @Bind(R.id.info_detail_title) TextView info_detail_title;
      @Bind(R.id.info_detail_content) TextView info_detail_content;
      @Bind(R.id.info_detail_linear) LinearLayout info_detail_linear;
      @Bind(R.id.image) ImageView image;
      @Bind(R.id.info_detail_offical_img_vp) HackyViewPager info_detail_offical_img_vp;
      @Bind(R.id.info_detail_image_grid) SocGridView info_detail_image_grid;
      @Bind(R.id.info_detail_video_rela) RelativeLayout info_detail_video_rela;
      @Bind(R.id.info_detail_video_cover_img) ImageView info_detail_video_cover_img;
      @Bind(R.id.info_detail_like_list) HorizontalListView info_detail_like_list;
      @Bind(R.id.info_detail_no_person) TextView info_detail_no_person;//There is no people
      @Bind(R.id.info_detail_like) TextView info_detail_like;// like or no like
      @Bind(R.id.info_detail_comment_count) TextView info_detail_comment_count;

      public InformationDetailHolder(View headview){
         super(headview);
      }

      /**
       * 预览图片
       */
      @OnItemClick (R.id.info_detail_image_grid) void clickImage(int position){
         // As an inner class, the holder reads the activity's imgUrlGroup and context; position is
         // the tapped grid cell.
         ActivityUtil.startZoomPicActivity(context, imgUrlGroup, position);
      }

      /**
       * 事件
       */
      @OnClick ({ R.id.image, R.id.info_detail_video_play, R.id.info_detail_video_rela, R.id.info_detail_like_list, R.id.info_detail_like, R.id.info_detail_like_rela, R.id.info_detail_they_like }) void onClick(View v){
         // Every case here does nothing until the post has loaded, meaning infoEntity is non-null.
         switch (v.getId()){
            case R.id.image: // 发布者主页
               if(infoEntity != null){
                  if(UserUtil.isLogin(context)){
                     // Opens the publisher's home page with their user id and nickname, only for
                     // logged-in users.
                     Intent headerIntent = new Intent(context, PersonalHomePageActivity.class);
                     headerIntent.putExtra("userId", infoEntity.userId + "");
                     headerIntent.putExtra("userName", infoEntity.nickName);
                     context.startActivity(headerIntent);
                  }
               }
               break;
            case R.id.info_detail_video_rela:
            case R.id.info_detail_video_play: // 视频播放
               if(infoEntity != null){
                  Intent intent = new Intent(context, VideoPreviewActivity.class);
                  intent.putExtra("videoPath", infoEntity.videoUrl);
                  // A null or empty picture list throws here, and the catch lets the video still
                  // open without a cover path.
                  try{
                     intent.putExtra("videoCoverPath", infoEntity.infoPicsList.get(0).path);
                  }catch (Exception e){
                     e.printStackTrace();
                  }
                  intent.putExtra("isAli", true);
                  context.startActivity(intent);
                  overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
               }
               break;
            case R.id.info_detail_like_list:
            case R.id.info_detail_they_like:
               if(infoEntity != null){
                  // Both the like list and the "they like" entry open the full user list for this
                  // post.
                  ActivityUtil.startActivity(context, InformationUserListActivity.class, infoEntity);
               }
               break;
            case R.id.info_detail_like_rela:
            case R.id.info_detail_like:
               if(infoEntity != null){
                  if(UserUtil.isLogin(context)){
                     // isLike 0 sends a like (answered as 8); any other value sends an unlike
                     // (answered as 9).
                     if(infoEntity.isLike == 0){
                        SFactory.getSnookerService().toggleLike(callback, 8, infoEntity.id + "", infoEntity.type, false);
                     }else{
                        SFactory.getSnookerService().toggleLike(callback, 9, infoEntity.id + "", infoEntity.type, true);
                     }
                  }
               }
               break;
         }
      }
   }

   /**
    * 接收@好友的昵称
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data){
      super.onActivityResult(requestCode, resultCode, data);
      switch (requestCode){
         // Code 1 is the same number passed to startAtActivity, and the picked nickname is
         // inserted into the input.
         case 1:
            ShowUtil.setAtNickName(data, et_information_comments);
            break;
      }
   }

   /**
    * 标题
    */
   @Override
   public String getTitleName(){
      return ValuesUtil.getString(context, R.string.title_info_detail);
   }

   /**
    * 绑定内容
    */
   @Override
   public int getContentViewId(){
      return R.layout.information_detail;
   }

   /**
    * These comment-bar views are bound by the activity binder, not the holder, because they live
    * in the content layout rather than the header.
    */
   @Bind(R.id.expressin_view) ExpressionView expressin_view;
   @Bind(R.id.et_information_comments) EmojiconEditText et_information_comments;
   @Bind(R.id.btn_send_comments) Button btn_send_comments;
   @Bind(R.id.img_select_expression) ImageView img_select_expression;
   @Bind(R.id.collection) ScaleCheckBox collection;
   @Bind(R.id.published_layout) LinearLayout published_layout;

}
