/*
 * Shows one information item with its media, counters and related items, and lets the user
 * collect, like, share, comment on it or open a related item. initData reads infoId and sends the
 * tag 1 request; its reply fills the views, then sends the tag 5 collection check and the tag 2
 * related-list request. Every reply returns through success or failure with the tag it was sent
 * with, so a new request needs a tag both switches handle. The collect, like, share and comment
 * handlers do nothing until the tag 1 reply has filled infoEntity.
 */
package com.lanlador.find.forum.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseV4Fragment;
import com.lanlador.business.SFactory;
import com.lanlador.find.forum.adapter.InfoRelatedContentAdapter;
import com.lanlador.find.forum.entity.LecturerInfoRelatedEntity;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.lanlador.publics.resultjson.NewSingleBooleanResult;
import com.lanlador.publics.share.manager.ShareContentManager;
import com.lanlador.snooker.activity.InfoCommentsActivity;
import com.lanlador.snooker.entity.InfoPicsEntity;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.FragmentUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.SpannableUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.checkbox.ScaleCheckBox;
import com.view.dialog.DialogFactory;
import com.view.listview.SocListView;

import java.util.ArrayList;

/**
 * 📢📢📢✨✨✨📗 名师详情
 */
public class LecturerInfoDetailFragment extends BaseV4Fragment implements ViewPager.OnPageChangeListener{
    @Bind(R.id.collection)
    ScaleCheckBox collection;
    @Bind(R.id.lei_title)
    TextView lei_title;
    @Bind(R.id.lei_time)
    TextView lei_time;
    @Bind(R.id.lei_video_rela)
    RelativeLayout lei_video_rela;
    @Bind(R.id.lei_video_img)
    ImageView lei_video_img;
    @Bind(R.id.lei_image_vp_rela)
    RelativeLayout lei_image_vp_rela;
    @Bind(R.id.lei_image_vp)
    ViewPager lei_image_vp;
    @Bind(R.id.lei_iamge_vp_index)
    TextView lei_iamge_vp_index;
    @Bind(R.id.lei_content)
    EmojiconTextView lei_content;
    //-----功能-----↓
    @Bind(R.id.lei_share_count)
    TextView lei_share_count;
    @Bind(R.id.lei_like_count)
    TextView lei_like_count;
    @Bind(R.id.lei_comment_count)
    TextView lei_comment_count;
    @Bind(R.id.lei_related_content_text)
    TextView lei_related_content_text;
    @Bind(R.id.lei_related_listview)
    SocListView listview;
    /**
     * Id of the shown item, read from the arguments in initData. It keys the load, collection and
     * related-list requests.
     */
    private String infoId;
    /**
     * Stays null until the tag 1 reply arrives. The like cases in success change this object in
     * place and redraw from it.
     */
    private InformationEntity infoEntity;
    /**
     * Set by the tag 5 reply and flipped by each tag 6 reply. toggleCollect sends it so the
     * service knows which way to toggle.
     */
    private boolean isCollection;//是否已经被收藏
    /**
     * Filled by the tag 2 reply. toRelatedInfoDetail looks up the tapped row in it by position.
     */
    private ArrayList<LecturerInfoRelatedEntity> infoRelatedEntities;
    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context,R.string.find_forum);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.forum_lecturer_info_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // The caller must put infoId in the arguments. toRelatedInfoDetail does so when it opens a
        // related item.
        infoId=getArguments().getString("infoId");
        // Tag 1 marks this request, so its reply is handled by case 1 of success or failure.
        SFactory.getSnookerService().getInformationById(callback,1,infoId+"");
    }

    @Override
    public void success(int tag, String resultValue) {
        super.success(tag, resultValue);
        switch (tag){
            case 1://获取名师资讯
                infoEntity=GsonUtil.from(resultValue,InformationEntity.class);
                lei_title.setText(infoEntity.title);
                lei_time.setText(infoEntity.timeDesc);
                int screenWidth=ScreenUtil.getScreenWidth(context);
                // A videoUrl that NullUtil reports as present selects the video block and hides
                // the image pager. Otherwise the pager shows the pictures.
                if(NullUtil.isNotNull(infoEntity.videoUrl)){
                    lei_video_rela.setVisibility(View.VISIBLE);
                    lei_image_vp_rela.setVisibility(View.GONE);
                    // The poster is a centred square half the screen wide. For example, a 1080
                    // pixel wide screen gives 540 by 540 pixels.
                    RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(screenWidth/2,screenWidth/2);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    lei_video_img.setLayoutParams(layoutParams);
                    // The poster is loaded only when at least one picture is present.
                    if(NullUtil.isNotNull(infoEntity.infoPicsList)){
                        GlideUtil.displayOriginal(lei_video_img,infoEntity.infoPicsList.get(0).path);
                    }
                }else{
                    lei_video_rela.setVisibility(View.GONE);
                    lei_image_vp_rela.setVisibility(View.VISIBLE);
                    // Pager height is 0.618 of the screen width cut to an int. A 1080 pixel wide
                    // screen gives (int) 667.44 = 667 pixels.
                    lei_image_vp.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (screenWidth*0.618)));
                    ImageVpAdapter adapter=new ImageVpAdapter(infoEntity.infoPicsList);
                    lei_image_vp.setAdapter(adapter);
                    lei_image_vp.addOnPageChangeListener(this);
                    if(NullUtil.isNotNull(infoEntity.infoPicsList)){
                        // Starts the label at the first page, such as 1/5 for five pictures.
                        // onPageSelected rewrites it as the user swipes.
                        lei_iamge_vp_index.setText("1/"+infoEntity.infoPicsList.size());
                    }
                }
                lei_content.setText(SpannableUtil.getClickableSpan(context,"" + infoEntity.content));
                // A count of zero shows the share label instead of a number, while 12 shows as 12.
                // The comment count below follows the same rule.
                lei_share_count.setText(infoEntity.shareCount == 0 ? ValuesUtil.getString(context, R.string.share) : infoEntity.shareCount + "");
                ShowUtil.displayLikedView(context, infoEntity, lei_like_count);
                lei_comment_count.setText(infoEntity.commentCount == 0 ? ValuesUtil.getString(context, R.string.comment) : infoEntity.commentCount + "");
                // The collection state is requested only for a logged-in user. Otherwise
                // isCollection stays false and the checkbox keeps its layout state.
                if(UserUtil.isLogin()){
                    SFactory.getSnookerService().isCollection(callback,5,infoId+"",infoEntity.type);
                }
                // The related list is requested only once the item has loaded, and its reply lands
                // in case 2.
                SFactory.getForumService().getLecturerInfoRelatedContentList(callback,2,infoId,7);
                break;
            case 2://获取相关内容列表
                infoRelatedEntities=GsonUtil.from(resultValue,new TypeToken<ArrayList<LecturerInfoRelatedEntity>>() {
                });
                // With a list NullUtil reports as absent, the heading is hidden and the list gets
                // no adapter.
                if(NullUtil.isNotNull(infoRelatedEntities)){
                    InfoRelatedContentAdapter infoRelatedContentAdapter = new InfoRelatedContentAdapter(context, infoRelatedEntities);
                    listview.setAdapter(infoRelatedContentAdapter);
                }else{
                    lei_related_content_text.setVisibility(View.GONE);
                }
                break;
            case 3 ://取消点赞
                NewSingleBooleanResult likeValue=new NewSingleBooleanResult(resultValue);
                // Only a true reply undoes the like locally: isLike goes to 0 and likeCount drops
                // by one, for example 8 to 7, before the view is redrawn.
                if(likeValue.returnValue){
                    infoEntity.isLike=0;
                    infoEntity.likeCount--;
                    ShowUtil.displayLikedView(context, infoEntity, lei_like_count);
                    SToast.showShort(context, ValuesUtil.getString(context, R.string.like_cancel_success));
                }else{
                    SToast.showShort(context, ValuesUtil.getString(context, R.string.operate_failure));
                }
                break;
            case 4://点赞
                // This case does not read resultValue. Any successful reply marks the item liked
                // and adds one to likeCount.
                infoEntity.isLike=1;
                infoEntity.likeCount++;
                ShowUtil.displayLikedView(context, infoEntity, lei_like_count);
                SToast.showShort(context, ValuesUtil.getString(context, R.string.like_success));
                break;
            case 5://查询是否已经被收藏
                NewSingleBooleanResult collectionValue=new NewSingleBooleanResult(resultValue);
                // The checkbox is set to match the reply, so the next toggle sends the current
                // state.
                isCollection=collectionValue.returnValue;
                if(isCollection){
                    collection.setChecked(true);
                }else{
                    collection.setChecked(false);
                }
                break;
            case 6://取消、收藏
                // This case does not read resultValue. Any successful reply flips isCollection and
                // the checkbox, and the toast reports the new state.
                if(isCollection){
                    isCollection=false;
                    collection.setChecked(false);
                    SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_cancel));
                }else{
                    isCollection=true;
                    collection.setChecked(true);
                    SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_success));
                }
                break;
        }
    }
    @Override
    public void failure(int tag, String resultValue) {
        super.failure(tag, resultValue);
        switch (tag){
            case 1://获取名师资讯
                // Only status -2 opens the dialog, and its button leaves the screen through
                // onBackPressed. Any other load failure leaves the views empty.
                if(GsonUtil.getInt(resultValue, "status") == -2){
                    DialogFactory.showTitleDialogSingleButton(context, "原文已删除！", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onBackPressed();
                        }
                    });
                }
                break;
            case 2:
                // A failed related list hides its heading, just as an empty list does in success.
                lei_related_content_text.setVisibility(View.GONE);
                break;
            case 3 ://取消点赞
            // Like, unlike and collection failures only show the shared failure toast, leaving
            // infoEntity and isCollection unchanged. Tag 5 failures have no case here.
            case 4://点赞
            case 6://取消、收藏
                SToast.operateFailure(context);
                break;
        }
    }
    @OnItemClick(R.id.lei_related_listview)
    void toRelatedInfoDetail(int position){
        // Any exception is printed and the tap is ignored, for example a position outside
        // infoRelatedEntities or a list that has not been filled.
        try{
            Bundle bundle=new Bundle();
            // The new instance of this fragment receives the tapped item's id under infoId, which
            // its initData reads.
            bundle.putString("infoId", infoRelatedEntities.get(position).id+"");
            LecturerInfoDetailFragment fragment=new LecturerInfoDetailFragment();
            fragment.setArguments(bundle);
            FragmentUtil.show(context,fragment);
        }catch (Exception e){e.printStackTrace();}
    }
    @OnClick(R.id.collection)
    void toggleCollect(){
        // Runs only when UserUtil.isLogin(context) passes and the item has loaded. isCollection
        // goes along, and the tag 6 reply in success flips it.
        if(UserUtil.isLogin(context)&&infoEntity!=null){
            SFactory.getSnookerService().toggleCollection(callback,6,infoId+"",infoEntity.type,isCollection);
        }
    }
    @OnClick({R.id.lei_video_rela,R.id.lei_video})
    void previewVideo(){
        try{
            // Any exception is printed and ignored. Without a picture the video opens with no cover.
            ActivityUtil.startVideoPreview(context,infoEntity.videoUrl,NullUtil.isNotNull(infoEntity.infoPicsList)?infoEntity.infoPicsList.get(0).path:null,true);
        }catch (Exception e){e.printStackTrace();}
    }
    @OnClick(R.id.lei_share_rela)
    void share(){
        if(infoEntity==null){
            return;
        }
        // Item type 2 with a logged-in user passes true to shareInformation. Every other case
        // passes false.
        if(UserUtil.isLogin()){
            if(infoEntity.type==2){
                ShareContentManager.shareInformation(context,infoEntity,true,null);
            }else{
                ShareContentManager.shareInformation(context, infoEntity, false,null);
            }
        }else{
            ShareContentManager.shareInformation(context, infoEntity, false,null);
        }
    }
    @OnClick(R.id.lei_like_rela)
    void liek(){
        if(UserUtil.isLogin(context)&&infoEntity!=null){
            // An isLike of 1 sends an unlike with tag 3 and true; any other value sends a like
            // with tag 4 and false. The id comes from infoEntity.id, not infoId.
            if(infoEntity.isLike==1){
                SFactory.getSnookerService().toggleLike(callback,3,infoEntity.id+"",infoEntity.type,true);
            }else{
                SFactory.getSnookerService().toggleLike(callback,4,infoEntity.id+"",infoEntity.type,false);
            }
        }
    }
    @OnClick(R.id.lei_comment_rela)
    void comment(){
        if(UserUtil.isLogin(context)&&infoEntity!=null){
            Intent intent = new Intent();
            // InfoCommentsActivity receives the publisher's id under publishUserId and the item id
            // under id.
            intent.putExtra("publishUserId",infoEntity.publishUserId);
            intent.putExtra("id",infoEntity.id);
            intent.setClass(context, InfoCommentsActivity.class);
            context.startActivity(intent);
        }
    }
    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so the second of five pages reads 2/5.
        lei_iamge_vp_index.setText((position+1)+"/"+infoEntity.infoPicsList.size());
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
    @Override
    public void onPageScrollStateChanged(int state) {}
    /**
     * Supplies the item's pictures to lei_image_vp, one ImageView per page. A page is created when
     * the pager asks for it and removed when the pager discards it.
     */
    private class ImageVpAdapter extends PagerAdapter {
        private ArrayList<InfoPicsEntity> list;
        public ImageVpAdapter(ArrayList<InfoPicsEntity> list){
            this.list=list;
        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            ImageView photoView = new ImageView(context);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap opens the zoom screen at this page and passes the full picture list.
                    ActivityUtil.startZoomPicActivity(context, infoEntity.infoPicsList, position);
                }
            });
            GlideUtil.displayOriginal(photoView,list.get(position).path);
            // The view is added so the pager shows it, and the same view is returned as the page
            // key that isViewFromObject compares.
            container.addView(photoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return photoView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view that instantiateItem returned, so removing it undoes that
            // method's addView.
            container.removeView((View) object);
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
