/*
 * Shows collected info entities in rows with two layouts chosen by infoType. Types 2 and 5 hide
 * the author header, add top padding, and show a sized thumbnail when the entity has pictures.
 * Every other type shows the author's avatar, name and badges and no thumbnail. All rows show the
 * type label, read count, title and content. Each holder saves the original layout values on its
 * first bind so later binds can restore them. A content click reports the position to the
 * callback, and an avatar click opens the author's profile screen.
 */
package com.lanlador.my.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.ShowUtil;
import com.view.textview.SContentTextView;

import java.text.MessageFormat;

public class MyCollectSnookerAdapter extends BaseRecyclerAdapter<InfoEntity> {

    /**
     * Receives the row position when a row's content text is clicked.
     */
    private SCallBack<Integer> callBack;
    /**
     * Screen width in pixels, read once, used to size thumbnails.
     */
    private int screenWidth;

    public MyCollectSnookerAdapter(Context context, SCallBack<Integer> callBack) {
        super(context);
        this.callBack = callBack;
        screenWidth= ScreenUtil.getScreenWidth(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_collect_snooker_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new MyCollectInfoHolder(view);
    }

    @Override
    protected void setView(final com.zalneto.android.core.base.holder.RecyclerViewHolder holder, final int position, final InfoEntity data) {
        MyCollectInfoHolder myCollectInfoHolder = (MyCollectInfoHolder) holder;
        // On a holder's first bind, saves the inflated left layout height and bottom info params
        // before any branch changes them. The height is kept as an int because the same params
        // object is edited in place later. The bottom params object stays intact because the other
        // branches assign new params instead of editing it.
        if (myCollectInfoHolder.bottomInfoParams == null) {
            myCollectInfoHolder.leftLayoutHeight = myCollectInfoHolder.my_collection_left_layout.getLayoutParams().height;
            myCollectInfoHolder.bottomInfoParams = myCollectInfoHolder.public_snooker_item_bottom_info.getLayoutParams();
        }
        // Types 2 and 5 hide the author header and follow icon and push the title and content down
        // by 20 dp of top padding.
        if (data.infoType == 2 || data.infoType == 5) {
            myCollectInfoHolder.public_snooker_item_user_info.setVisibility(View.GONE);
            myCollectInfoHolder.snooker_item_follow.setVisibility(View.GONE);
            myCollectInfoHolder.my_collection_title_content_layout.setPadding(0, DipUtil.dip2px(context, 20), 0, 0);

            // With pictures, the thumbnail is sized from the screen width and the saved height and
            // bottom params are restored, undoing any wrap-content layout from an earlier bind of
            // this holder.
            if (NullUtil.isNotNull(data.infoPictures)) {
                setSmallImgLayout(myCollectInfoHolder.my_collection_img, myCollectInfoHolder.my_collection_left_layout);
                LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) myCollectInfoHolder.my_collection_left_layout.getLayoutParams();
                leftParams.height = myCollectInfoHolder.leftLayoutHeight;
                myCollectInfoHolder.my_collection_left_layout.setLayoutParams(leftParams);
                myCollectInfoHolder.public_snooker_item_bottom_info.setLayoutParams(myCollectInfoHolder.bottomInfoParams);
                myCollectInfoHolder.my_collection_img.setVisibility(View.VISIBLE);
                // Only the first picture's URL is loaded.
                GlideUtil.displaySmall(myCollectInfoHolder.my_collection_img, data.infoPictures.get(0).url, R.drawable.img_defalut_370_354);
            } else {
                // Without pictures, the thumbnail is hidden and the left layout wraps its content.
                // The bottom info is placed below the title and content block with a 10 dp top
                // margin.
                myCollectInfoHolder.my_collection_img.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) myCollectInfoHolder.my_collection_left_layout.getLayoutParams();
                layoutParams.height=LinearLayout.LayoutParams.WRAP_CONTENT;
                myCollectInfoHolder.my_collection_left_layout.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams1=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.addRule(RelativeLayout.BELOW,R.id.my_collection_title_content_layout);
                layoutParams1.setMargins(0,DipUtil.dip2px(context,10),0,0);
                myCollectInfoHolder.public_snooker_item_bottom_info.setLayoutParams(layoutParams1);
            }
        } else {
            // Other types show the author header: circular avatar, nickname, gender, membership
            // and skill-level images.
            myCollectInfoHolder.public_snooker_item_user_info.setVisibility(View.VISIBLE);
            GlideUtil.displayCircleHeader(myCollectInfoHolder.userIcon, data.avatar);

            myCollectInfoHolder.ratPlayNameOne.setText(data.nickname);
            ShowUtil.displayUserSexImg(data.gender, myCollectInfoHolder.ratPlayLevelOne);
            ShowUtil.displayUserMenberShipImg(data.isVip, myCollectInfoHolder.ratPlayTagOne);
            ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, myCollectInfoHolder.ratPlayTitleOne);
            myCollectInfoHolder.snooker_item_follow.setVisibility(View.GONE);
            myCollectInfoHolder.my_collection_title_content_layout.setPadding(0, 0, 0, 0);

            // No thumbnail is shown for these types, so the same wrap-content and below-title
            // layout as the picture-less branch is applied.
            myCollectInfoHolder.my_collection_img.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) myCollectInfoHolder.my_collection_left_layout.getLayoutParams();
            layoutParams.height=LinearLayout.LayoutParams.WRAP_CONTENT;
            myCollectInfoHolder.my_collection_left_layout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams1=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.addRule(RelativeLayout.BELOW,R.id.my_collection_title_content_layout);
            layoutParams1.setMargins(0,DipUtil.dip2px(context,10),0,0);
            myCollectInfoHolder.public_snooker_item_bottom_info.setLayoutParams(layoutParams1);
        }
        // Time and comment count are hidden on every row; the read count is the read_count string
        // followed directly by the quantity.
        myCollectInfoHolder.snooker_item_time.setVisibility(View.GONE);
        ShowUtil.displaySnookerInfoType(myCollectInfoHolder.snooker_item_type, data.infoType, false);
        myCollectInfoHolder.snooker_item_likes.setText(MessageFormat.format("{0}{1}", context.getString(R.string.read_count), data.readingQuantity));
        myCollectInfoHolder.snooker_item_comments.setVisibility(View.GONE);

        // Title and content set visibility in both branches because holders are reused across
        // entities.
        if (NullUtil.isNotNull(data.title)) {
            myCollectInfoHolder.snooker_item_title.setVisibility(View.VISIBLE);
            myCollectInfoHolder.snooker_item_title.setText(data.title);
        } else {
            myCollectInfoHolder.snooker_item_title.setVisibility(View.GONE);
        }

        if (NullUtil.isNotNull(data.content)) {
            myCollectInfoHolder.snooker_item_content.setVisibility(View.VISIBLE);
            SpannableStringUtil.formatContent(context, data.content, myCollectInfoHolder.snooker_item_content);
            // The position captured at this bind is passed to the callback on click; the listener
            // is set only when content exists.
            myCollectInfoHolder.snooker_item_content.setOnClickListener(view -> callBack.onCallBack(position));
        } else {
            myCollectInfoHolder.snooker_item_content.setVisibility(View.GONE);
        }
        // The avatar listener opens the profile screen with the entity's userId; it is set on
        // every row, including those whose header is hidden.
        myCollectInfoHolder.userIcon.setOnClickListener(view -> {
            Intent intent = new Intent(context, HomeCharacterDataActivity.class);
            intent.putExtra("userId", data.userId);
            context.startActivity(intent);
        });
    }
    /**
     * 设置小图布局参数
     */
    private void setSmallImgLayout(View my_collection_img,View my_collection_left_layout) {
        // Thumbnail width is 44.6% of the screen and height is 75.8% of that width, each truncated
        // to an int. For example, on a 1080 px screen the width is 481 and the height is 364.
        int measuredWidth =(int)(screenWidth*0.446);
        int height = (int) (measuredWidth * 0.758);
        // The cast needs the thumbnail's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) my_collection_img.getLayoutParams();
        layoutParams1.width = measuredWidth;
        layoutParams1.height = height;
        my_collection_img.setLayoutParams(layoutParams1);
    }

    /**
     * Holder for one collected-info row. The bound view fields are filled by the matching view
     * binding class, and the two plain fields store layout values saved on the first bind.
     */
    class MyCollectInfoHolder extends RecyclerViewHolder {
        //用户信息
        @BindView(R.id.public_snooker_item_user_info)
        LinearLayout public_snooker_item_user_info;
        @BindView(R.id.image)
        ImageView userIcon;
        @BindView(R.id.rat_play_name_one)
        TextView ratPlayNameOne;
        @BindView(R.id.rat_play_level_one)
        ImageView ratPlayLevelOne;
        @BindView(R.id.rat_play_tag_one)
        ImageView ratPlayTagOne;
        @BindView(R.id.rat_play_title_one)
        TextView ratPlayTitleOne;
        @BindView(R.id.snooker_item_follow)
        ImageView snooker_item_follow;

        //中间内容
        @BindView(R.id.my_collection_title_content_layout)
        LinearLayout my_collection_title_content_layout;
        @BindView(R.id.snooker_item_title)
        TextView snooker_item_title;
        @BindView(R.id.snooker_item_content)
        SContentTextView snooker_item_content;
        @BindView(R.id.snooker_item_type)
        TextView snooker_item_type;
        @BindView(R.id.snooker_item_time)
        TextView snooker_item_time;
        @BindView(R.id.snooker_item_likes)
        TextView snooker_item_likes;
        @BindView(R.id.snooker_item_comments)
        TextView snooker_item_comments;
        @BindView(R.id.my_collection_img)
        ImageView my_collection_img;
        @BindView(R.id.my_collection_left_layout)
        RelativeLayout my_collection_left_layout;
        @BindView(R.id.public_snooker_item_bottom_info)
        LinearLayout public_snooker_item_bottom_info;
        /**
         * Left layout height as inflated, saved on first bind for restoring on rows with pictures.
         */
        int leftLayoutHeight;
        /**
         * Bottom info params as inflated; null until the first bind, which triggers the saving
         * step.
         */
        ViewGroup.LayoutParams bottomInfoParams;

        MyCollectInfoHolder(View itemView) {
            super(itemView);
        }
    }
}
