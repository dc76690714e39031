/*
 * Binds a RecyclerView feed of InfoEntity items, choosing one of several layouts and matching
 * holder classes from each item's appLayoutType. getItemViewType stores that type in
 * currentViewType, and getContentViewId and getHolder read it back without a position, so they
 * depend on getItemViewType having just run for the row being created. setView then fills the
 * holder's views for that type. Content and picture taps go to the caller's itemCallBack, avatar
 * taps open a profile screen, and follow taps send a toggleFollow request. The request's shared
 * callback uses currentIndex and currentButton, set at tap time, to update that row's relation and
 * redraw its button.
 */
package com.lanlador.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBack;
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
import com.lanlador.info.activity.InfoRecommendUsersActivity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.entity.InfoPicsEntity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.gridview.SocGridView;
import com.view.textview.SContentTextView;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * 资讯的适配器
 */
public class InfoRecommendAdapter extends BaseRecyclerAdapter<InfoEntity> {

    /**
     * isFromNewLists decides whether setInfoTime shows post times, and itemCallBack receives the
     * adapter position of content and picture taps. The screen width and the 15dp and 5dp pixel
     * sizes are worked out once here, so binding never converts them again. initCallback runs last
     * so the follow callback exists before any row can be tapped.
     */
    public InfoRecommendAdapter(Context context, boolean isFromNewLists, SCallBack<Integer> itemCallBack) {
        super(context);
        this.isFromNewLists = isFromNewLists;
        this.itemCallBack = itemCallBack;
        screenWidth = ScreenUtil.getScreenWidth(context);
        dip2px15 = DipUtil.dip2px(context, 15F);
        dip2px5 = DipUtil.dip2px(context, 5F);
        initCallback();
    }

    /**
     * Returns the item's appLayoutType, or 0 when the position is outside the list. As a side
     * effect it writes currentViewType, which getContentViewId and getHolder read. setView also
     * calls it, so after a bind currentViewType holds the type of the last bound row. Type 0 and
     * any unlisted value fall to the defaults of those two methods: the user content layout with a
     * UserContentHolder. setView binds no views for such a type.
     */
    @Override
    public int getItemViewType(int position) {
        int i = 0;
        // The bounds check keeps getListItem from reading past the list. For example, position 5
        // in a list of 5 items returns 0 and leaves currentViewType unchanged.
        if (position >= 0 && getList().size() > position) {
            currentViewType = getListItem(position).appLayoutType;
            i = currentViewType;
        }
        return i;
    }

    /**
     * Chooses the item layout from currentViewType rather than from a position, so the answer is
     * only right when getItemViewType ran for the same row just before. Types 3 and 12 share one
     * layout. Type 7 and every unlisted type, including 0 and the initial -1, use
     * info_item_user_content.
     */
    @Override
    public int getContentViewId() {
        int layoutId = R.layout.info_item_user_content;
        switch (currentViewType) {
            case 1:
                layoutId = R.layout.info_item_user_large_pic_content;
                break;
            case 2:
                layoutId = R.layout.info_item_large_pic_content;
                break;
            case 3:
            case 12:
                layoutId = R.layout.info_item_user_single_pic_content;
                break;
            case 4:
                layoutId = R.layout.info_item_single_pic_content;
                break;
            case 5:
                layoutId = R.layout.info_item_user_multi_pic_content;
                break;
            case 6:
                layoutId = R.layout.info_item_content_multi_pic;
                break;
            case 7:
                layoutId = R.layout.info_item_user_content;
                break;
            case 8:
                layoutId = R.layout.info_item_user_video_content;
                break;
            case 9:
                layoutId = R.layout.info_item_recommend_firend;
                break;
            case 10:
                layoutId = R.layout.info_item_video_content;
                break;
            case 11:
                layoutId = R.layout.info_item_small_video_content;
                break;
            case 13://club热门显示
                layoutId = R.layout.info_item_single_pic_content_remaned_club;
                break;
            default:
                break;
        }
        return layoutId;
    }

    /**
     * Builds the holder class that matches the layout chosen by getContentViewId, again keyed on
     * currentViewType. The two switches must stay in step, since setView casts the holder to the
     * class its type expects and a mismatch would throw ClassCastException. Type 13 puts a
     * SingleImgContentHolder over its own club layout, so it relies on that layout holding every
     * view id this holder binds.
     */
    @Override
    protected RecyclerViewHolder getHolder(View v) {
        RecyclerViewHolder holder = null;
        switch (currentViewType) {
            case 1:
                holder = new UserLargeImgContentHolder(v);
                break;
            case 2:
                holder = new LargeImgContentHolder(v);
                break;
            case 3:
            case 12:
                holder = new UserSingleImgContentHolder(v);
                break;
            case 4:
                holder = new SingleImgContentHolder(v);
                break;
            case 5:
                holder = new UserMultiImgContentHolder(v);
                break;
            case 6:
                holder = new MultiImgContentHolder(v);
                break;
            case 7:
                holder = new UserContentHolder(v);
                break;
            case 8:
                holder = new UserVideoContentHolder(v);
                break;
            case 9:
                holder = new UserRecommendHolder(v);
                break;
            case 10:
                holder = new VideoContentHolder(v);
                break;
            case 11:
                holder = new SmallVideoContentHolder(v);
                break;
            case 13:
                holder = new SingleImgContentHolder(v);//复用热门图文
                break;
            // Unknown types get a UserContentHolder, matching the default layout in
            // getContentViewId.
            default:
                holder = new UserContentHolder(v);
                break;
        }
        return holder;
    }

    /**
     * Binds one row. Each branch sets every view it touches in both its shown and hidden states,
     * because RecyclerView reuses holders and a value left unset would carry over from a
     * previously bound item. The type comes from getItemViewType(position), not from data. The
     * click lambdas capture position and the data reference as they are at bind time.
     */
    @Override
    protected void setView(final com.zalneto.android.core.base.holder.RecyclerViewHolder holderT, final int position, final InfoEntity data) {
        // Login state is read on every bind so follow buttons track the current session. Each
        // branch that has an author header shows the follow button only when this is true.
        isLogin = UserUtil.isLogin();
        int type = getItemViewType(position);

        switch (type) {
            case 1:
                // Type 1: author header plus one large picture. The header steps (avatar,
                // nickname, gender image, membership image, skill title, follow state) repeat in
                // cases 3/12, 5, 7 and 8, so a change to one header usually belongs in all five.
                UserLargeImgContentHolder holder = (UserLargeImgContentHolder) holderT;

                GlideUtil.displayCircleHeader(holder.userIcon, data.avatar);
                holder.ratPlayNameOne.setText(data.nickname);
                ShowUtil.displayUserSexImg(data.gender, holder.ratPlayLevelOne);
                ShowUtil.displayUserMenberShipImg(data.isVip, holder.ratPlayTagOne);
                ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);
                ShowUtil.displayFollowViewInSnooker(data.relation, holder.snooker_item_follow);
                setIsStick(data.isStick, holder.snooker_item_stick);
                setInfoTime(holder.snooker_item_time, data.createDateDesc);
                // The read count text is the read_count string followed by readingQuantity. If
                // readingQuantity is numeric, MessageFormat applies the default locale's number
                // format, so 12345 would appear as 12,345 in an English locale.
                holder.snooker_item_likes.setText(MessageFormat.format("{0}{1}", context.getString(R.string.read_count), data.readingQuantity));
                // The comment count view is hidden in every branch that has one.
                holder.snooker_item_comments.setVisibility(View.GONE);
                ShowUtil.displaySnookerInfoType(holder.snooker_item_type, data.infoType, isFromNewLists);

                // skipType 2 or 3 hides the bottom info row; any other value shows it again, which
                // a recycled holder needs. Only this branch touches
                // public_snooker_item_bottom_info.
                if (data.skipType == 2 || data.skipType == 3) {
                    holder.public_snooker_item_bottom_info.setVisibility(View.GONE);
                } else {
                    holder.public_snooker_item_bottom_info.setVisibility(View.VISIBLE);
                }

                // isReaded 1 marks the item as already read and switches both title and content to
                // textColorPrimaryDark. Any other value restores textColorPrimary, which a
                // recycled holder needs after showing a read item.
                if (data.isReaded == 1) {
                    holder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                    holder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                } else {
                    holder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                    holder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                }

                // A title that passes NullUtil.isNotNull is shown. Otherwise the view is collapsed
                // with GONE so it takes no space.
                if (NullUtil.isNotNull(data.title)) {
                    holder.snooker_item_title.setVisibility(View.VISIBLE);
                    holder.snooker_item_title.setText(data.title);
                } else {
                    holder.snooker_item_title.setVisibility(View.GONE);
                }

                if (NullUtil.isNotNull(data.content)) {
                    holder.snooker_item_content.setVisibility(View.VISIBLE);
                    // replaceAll treats "\\n" as a regex matching a newline, so each line break
                    // becomes a slash before formatting: "line1\nline2" is shown as "line1/line2".
                    // Tapping the text reports the row position to itemCallBack.
                    SpannableStringUtil.formatContent(context, data.content.replaceAll("\\n", "/"), holder.snooker_item_content);
                    holder.snooker_item_content.setOnClickListener(v -> onContentAndGridClick(position));
                } else {
                    holder.snooker_item_content.setVisibility(View.GONE);
                }

                // Only the first picture is handed to InfoListImageGridAdapter for the large-image
                // grid, whatever the list size. A tap on the cell reports the row position, not
                // the cell index position1. With no pictures the adapter is cleared, so a recycled
                // holder does not keep the previous item's picture.
                if (NullUtil.isNotNull(data.infoPictures)) {
                    InfoListImageGridAdapter infoListImageGridAdapter = new InfoListImageGridAdapter(context, data.infoPictures.get(0));
                    holder.snooker_item_one_big_pic_grid.setAdapter(infoListImageGridAdapter);
                    infoListImageGridAdapter.setOnItemClickListener((view, position1) -> onContentAndGridClick(position));
                } else {
                    holder.snooker_item_one_big_pic_grid.setAdapter(null);
                }

                // Avatar taps open the author's profile through onUserIconClick, which does
                // nothing unless UserUtil.isLogin(context) is true.
                holder.userIcon.setOnClickListener(v -> onUserIconClick(data.userId));

                // data.relation is read when the tap happens, not when the row is bound. If the
                // follow callback changes relation on this same object, the next tap therefore
                // sends the opposite request.
                holder.snooker_item_follow.setOnClickListener(v -> onAttentionClick(v, position, data.relation, data.userId));

                // INVISIBLE rather than GONE keeps the button's space when logged out, so the
                // header layout does not shift between states.
                if (isLogin) {
                    holder.snooker_item_follow.setVisibility(View.VISIBLE);
                } else {
                    holder.snooker_item_follow.setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                // Type 2: the large-picture layout without author header, avatar or follow button.
                // It is bound like type 1 in every other step, and it has no bottom info row to
                // toggle.
                LargeImgContentHolder largeImgContentHolder = (LargeImgContentHolder) holderT;
                setIsStick(data.isStick, largeImgContentHolder.snooker_item_stick);
                setInfoTime(largeImgContentHolder.snooker_item_time, data.createDateDesc);
                largeImgContentHolder.snooker_item_likes.setText(MessageFormat.format("{0}{1}", context.getString(R.string.read_count), data.readingQuantity));
                largeImgContentHolder.snooker_item_comments.setVisibility(View.GONE);
                ShowUtil.displaySnookerInfoType(largeImgContentHolder.snooker_item_type, data.infoType, isFromNewLists);

                if (data.isReaded == 1) {
                    largeImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                    largeImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                } else {
                    largeImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                    largeImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                }

                if (NullUtil.isNotNull(data.title)) {
                    largeImgContentHolder.snooker_item_title.setVisibility(View.VISIBLE);
                    largeImgContentHolder.snooker_item_title.setText(data.title);
                } else {
                    largeImgContentHolder.snooker_item_title.setVisibility(View.GONE);
                }

                if (NullUtil.isNotNull(data.content)) {
                    largeImgContentHolder.snooker_item_content.setVisibility(View.VISIBLE);
                    SpannableStringUtil.formatContent(context, data.content.replaceAll("\\n", "/"), largeImgContentHolder.snooker_item_content);
                    largeImgContentHolder.snooker_item_content.setOnClickListener(v -> onContentAndGridClick(position));
                } else {
                    largeImgContentHolder.snooker_item_content.setVisibility(View.GONE);
                }

                if (NullUtil.isNotNull(data.infoPictures)) {
                    InfoListImageGridAdapter infoListImageGridAdapter = new InfoListImageGridAdapter(context, data.infoPictures.get(0));
                    largeImgContentHolder.snooker_item_one_big_pic_grid.setAdapter(infoListImageGridAdapter);
                    infoListImageGridAdapter.setOnItemClickListener((view, position1) -> onContentAndGridClick(position));
                } else {
                    largeImgContentHolder.snooker_item_one_big_pic_grid.setAdapter(null);
                }
                break;
            case 3:
            case 12:
                // Types 3 and 12 share one layout and holder: an author header plus one small
                // picture with an optional play icon.
                UserSingleImgContentHolder userSingleImgContentHolder = (UserSingleImgContentHolder) holderT;
                GlideUtil.displayCircleHeader(userSingleImgContentHolder.userIcon, data.avatar);
                userSingleImgContentHolder.ratPlayNameOne.setText(data.nickname);
                ShowUtil.displayUserSexImg(data.gender, userSingleImgContentHolder.ratPlayLevelOne);
                ShowUtil.displayUserMenberShipImg(data.isVip, userSingleImgContentHolder.ratPlayTagOne);
                ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, userSingleImgContentHolder.ratPlayTitleOne);
                ShowUtil.displayFollowViewInSnooker(data.relation, userSingleImgContentHolder.snooker_item_follow);
                setIsStick(data.isStick, userSingleImgContentHolder.snooker_item_stick);
                setInfoTime(userSingleImgContentHolder.snooker_item_time, data.createDateDesc);
                userSingleImgContentHolder.snooker_item_likes.setText(MessageFormat.format("{0}{1}", context.getString(R.string.read_count), data.readingQuantity));
                userSingleImgContentHolder.snooker_item_comments.setVisibility(View.GONE);
                ShowUtil.displaySnookerInfoType(userSingleImgContentHolder.snooker_item_type, data.infoType, isFromNewLists);

                if (data.isReaded == 1) {
                    userSingleImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                    userSingleImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                } else {
                    userSingleImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                    userSingleImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                }

                if (NullUtil.isNotNull(data.title)) {
                    userSingleImgContentHolder.snooker_item_title.setVisibility(View.VISIBLE);
                    userSingleImgContentHolder.snooker_item_title.setText(data.title);
                } else {
                    userSingleImgContentHolder.snooker_item_title.setVisibility(View.GONE);
                }

                if (NullUtil.isNotNull(data.content)) {
                    userSingleImgContentHolder.snooker_item_content.setVisibility(View.VISIBLE);
                    SpannableStringUtil.formatContent(context, data.content.replaceAll("\\n", "/"), userSingleImgContentHolder.snooker_item_content);
                    userSingleImgContentHolder.snooker_item_content.setOnClickListener(v -> onContentAndGridClick(position));
                } else {
                    userSingleImgContentHolder.snooker_item_content.setVisibility(View.GONE);
                }

                //设置图片显示图层的高度
                setSmallImgLayout(userSingleImgContentHolder.snooker_item_single_img, userSingleImgContentHolder.snooker_item_single_img_left_layout);

                // The picture area's height has just been set by setSmallImgLayout from the screen
                // width. The first picture's URL loads through GlideUtil.displaySmall with the
                // default image as placeholder. With no pictures the default image is set
                // directly, so a recycled view never keeps an old picture.
                if (NullUtil.isNotNull(data.infoPictures)) {
                    GlideUtil.displaySmall(userSingleImgContentHolder.snooker_item_single_img, data.infoPictures.get(0).url, R.drawable.img_defalut_370_354);
                } else {
                    userSingleImgContentHolder.snooker_item_single_img.setImageResource(R.drawable.img_defalut_370_354);
                }

                // A non-null videoId shows the play icon over this post's picture; otherwise the
                // icon is hidden, again so that recycled holders are reset.
                if (NullUtil.isNotNull(data.videoId)) {
                    userSingleImgContentHolder.snooker_item_play.setVisibility(View.VISIBLE);
                } else {
                    userSingleImgContentHolder.snooker_item_play.setVisibility(View.GONE);
                }

                userSingleImgContentHolder.userIcon.setOnClickListener(v -> onUserIconClick(data.userId));

                userSingleImgContentHolder.snooker_item_follow.setOnClickListener(v -> onAttentionClick(v, position, data.relation, data.userId));

                if (isLogin) {
                    userSingleImgContentHolder.snooker_item_follow.setVisibility(View.VISIBLE);
                } else {
                    userSingleImgContentHolder.snooker_item_follow.setVisibility(View.INVISIBLE);
                }
                break;
            case 4:
                // Type 4: the single-picture layout without author header or follow button. Its
                // picture area is sized and filled the same way as types 3 and 12.
                SingleImgContentHolder singleImgContentHolder = (SingleImgContentHolder) holderT;
                setIsStick(data.isStick, singleImgContentHolder.snooker_item_stick);
                setInfoTime(singleImgContentHolder.snooker_item_time, data.createDateDesc);
                singleImgContentHolder.snooker_item_likes.setText(MessageFormat.format("{0}{1}", context.getString(R.string.read_count), data.readingQuantity));
                singleImgContentHolder.snooker_item_comments.setVisibility(View.GONE);
                ShowUtil.displaySnookerInfoType(singleImgContentHolder.snooker_item_type, data.infoType, isFromNewLists);

                if (data.isReaded == 1) {
                    singleImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                    singleImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                } else {
                    singleImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                    singleImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                }

                if (NullUtil.isNotNull(data.title)) {
                    singleImgContentHolder.snooker_item_title.setVisibility(View.VISIBLE);
                    singleImgContentHolder.snooker_item_title.setText(data.title);
                } else {
                    singleImgContentHolder.snooker_item_title.setVisibility(View.GONE);
                }

                if (NullUtil.isNotNull(data.content)) {
                    singleImgContentHolder.snooker_item_content.setVisibility(View.VISIBLE);
                    SpannableStringUtil.formatContent(context, data.content.replaceAll("\\n", "/"), singleImgContentHolder.snooker_item_content);
                    singleImgContentHolder.snooker_item_content.setOnClickListener(v -> onContentAndGridClick(position));
                } else {
                    singleImgContentHolder.snooker_item_content.setVisibility(View.GONE);
                }

                //设置图片显示图层的高度
                setSmallImgLayout(singleImgContentHolder.snooker_item_single_img, singleImgContentHolder.snooker_item_single_img_left_layout);
                if (NullUtil.isNotNull(data.infoPictures)) {
                    // Same picture fallback as types 3 and 12: a URL load when pictures exist,
                    // otherwise the default image.
                    GlideUtil.displaySmall(singleImgContentHolder.snooker_item_single_img, data.infoPictures.get(0).url, R.drawable.img_defalut_370_354);
                } else {
                    singleImgContentHolder.snooker_item_single_img.setImageResource(R.drawable.img_defalut_370_354);
                }
                break;
            case 5:
                // Type 5: author header plus a picture grid of at most three cells.
                UserMultiImgContentHolder userMultiImgContentHolder = (UserMultiImgContentHolder) holderT;
                GlideUtil.displayCircleHeader(userMultiImgContentHolder.userIcon, data.avatar);
                userMultiImgContentHolder.ratPlayNameOne.setText(data.nickname);
                ShowUtil.displayUserSexImg(data.gender, userMultiImgContentHolder.ratPlayLevelOne);
                ShowUtil.displayUserMenberShipImg(data.isVip, userMultiImgContentHolder.ratPlayTagOne);
                ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, userMultiImgContentHolder.ratPlayTitleOne);
                ShowUtil.displayFollowViewInSnooker(data.relation, userMultiImgContentHolder.snooker_item_follow);
                setIsStick(data.isStick, userMultiImgContentHolder.snooker_item_stick);
                setInfoTime(userMultiImgContentHolder.snooker_item_time, data.createDateDesc);
                userMultiImgContentHolder.snooker_item_likes.setText(MessageFormat.format("{0}{1}", context.getString(R.string.read_count), data.readingQuantity));
                userMultiImgContentHolder.snooker_item_comments.setVisibility(View.GONE);
                ShowUtil.displaySnookerInfoType(userMultiImgContentHolder.snooker_item_type, data.infoType, isFromNewLists);

                if (data.isReaded == 1) {
                    userMultiImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                    userMultiImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                } else {
                    userMultiImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                    userMultiImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                }

                if (NullUtil.isNotNull(data.title)) {
                    userMultiImgContentHolder.snooker_item_title.setVisibility(View.VISIBLE);
                    userMultiImgContentHolder.snooker_item_title.setText(data.title);
                } else {
                    userMultiImgContentHolder.snooker_item_title.setVisibility(View.GONE);
                }

                if (NullUtil.isNotNull(data.content)) {
                    userMultiImgContentHolder.snooker_item_content.setVisibility(View.VISIBLE);
                    SpannableStringUtil.formatContent(context, data.content.replaceAll("\\n", "/"), userMultiImgContentHolder.snooker_item_content);
                    userMultiImgContentHolder.snooker_item_content.setOnClickListener(v -> onContentAndGridClick(position));
                } else {
                    userMultiImgContentHolder.snooker_item_content.setVisibility(View.GONE);
                }

                // Column count: exactly two pictures give two columns, and three or any other
                // count give three. One picture gives three columns with one filled cell. Five
                // pictures give three columns showing the first three after getInfoPics trims
                // them. When the list fails NullUtil.isNotNull the column count is not touched, so
                // a recycled grid keeps its previous count while the adapter below gets an empty
                // list.
                if (NullUtil.isNotNull(data.infoPictures)) {
                    if (data.infoPictures.size() == 2) {
                        userMultiImgContentHolder.snooker_item_grid_view.setNumColumns(2);
                    } else if (data.infoPictures.size() == 3) {
                        userMultiImgContentHolder.snooker_item_grid_view.setNumColumns(3);
                    } else {
                        userMultiImgContentHolder.snooker_item_grid_view.setNumColumns(3);
                    }
                }

                // getInfoPics never returns null, so the grid always gets an adapter, capped at
                // three pictures. Every cell tap reports the row position, not the cell index.
                InfoListImageGridAdapter userMultiImgGridAdapter = new InfoListImageGridAdapter(context, getInfoPics(data.infoPictures));
                userMultiImgContentHolder.snooker_item_grid_view.setAdapter(userMultiImgGridAdapter);
                userMultiImgGridAdapter.setOnItemClickListener((view, position12) -> onContentAndGridClick(position));

                userMultiImgContentHolder.userIcon.setOnClickListener(v -> onUserIconClick(data.userId));

                userMultiImgContentHolder.snooker_item_follow.setOnClickListener(v -> onAttentionClick(v, position, data.relation, data.userId));

                if (isLogin) {
                    userMultiImgContentHolder.snooker_item_follow.setVisibility(View.VISIBLE);
                } else {
                    userMultiImgContentHolder.snooker_item_follow.setVisibility(View.INVISIBLE);
                }
                break;
            case 6:
                // Type 6: the multi-picture grid without author header or follow button. The
                // column rule and the three-picture cap are the same as type 5.
                MultiImgContentHolder multiImgContentHolder = (MultiImgContentHolder) holderT;
                setIsStick(data.isStick, multiImgContentHolder.snooker_item_stick);
                setInfoTime(multiImgContentHolder.snooker_item_time, data.createDateDesc);
                multiImgContentHolder.snooker_item_likes.setText(MessageFormat.format("{0}{1}", context.getString(R.string.read_count), data.readingQuantity));
                multiImgContentHolder.snooker_item_comments.setVisibility(View.GONE);
                ShowUtil.displaySnookerInfoType(multiImgContentHolder.snooker_item_type, data.infoType, isFromNewLists);

                if (data.isReaded == 1) {
                    multiImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                    multiImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                } else {
                    multiImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                    multiImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                }

                if (NullUtil.isNotNull(data.title)) {
                    multiImgContentHolder.snooker_item_title.setVisibility(View.VISIBLE);
                    multiImgContentHolder.snooker_item_title.setText(data.title);
                } else {
                    multiImgContentHolder.snooker_item_title.setVisibility(View.GONE);
                }

                if (NullUtil.isNotNull(data.content)) {
                    multiImgContentHolder.snooker_item_content.setVisibility(View.VISIBLE);
                    SpannableStringUtil.formatContent(context, data.content.replaceAll("\\n", "/"), multiImgContentHolder.snooker_item_content);
                    multiImgContentHolder.snooker_item_content.setOnClickListener(v -> onContentAndGridClick(position));
                } else {
                    multiImgContentHolder.snooker_item_content.setVisibility(View.GONE);
                }

                if (data.infoPictures.size() == 2) {
                    multiImgContentHolder.snooker_item_grid_view.setNumColumns(2);
                } else if (data.infoPictures.size() == 3) {
                    multiImgContentHolder.snooker_item_grid_view.setNumColumns(3);
                } else {
                    multiImgContentHolder.snooker_item_grid_view.setNumColumns(3);
                }

                InfoListImageGridAdapter multiImgGridAdapter = new InfoListImageGridAdapter(context, getInfoPics(data.infoPictures));
                multiImgContentHolder.snooker_item_grid_view.setAdapter(multiImgGridAdapter);
                multiImgGridAdapter.setOnItemClickListener((view, position13) -> onContentAndGridClick(position));
                break;
            case 7:
                // Type 7: author header with title and text only, no pictures. The same holder
                // class also serves unknown types, but setView binds nothing for those.
                UserContentHolder userContentHolder = (UserContentHolder) holderT;

                GlideUtil.displayCircleHeader(userContentHolder.userIcon, data.avatar);
                userContentHolder.ratPlayNameOne.setText(data.nickname);
                ShowUtil.displayUserSexImg(data.gender, userContentHolder.ratPlayLevelOne);
                ShowUtil.displayUserMenberShipImg(data.isVip, userContentHolder.ratPlayTagOne);
                ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, userContentHolder.ratPlayTitleOne);
                ShowUtil.displayFollowViewInSnooker(data.relation, userContentHolder.snooker_item_follow);
                setIsStick(data.isStick, userContentHolder.snooker_item_stick);
                ShowUtil.displaySnookerInfoType(userContentHolder.snooker_item_type, data.infoType, isFromNewLists);
                setInfoTime(userContentHolder.snooker_item_time, data.createDateDesc);
                userContentHolder.snooker_item_likes.setText(MessageFormat.format("{0}{1}", context.getString(R.string.read_count), data.readingQuantity));
                userContentHolder.snooker_item_comments.setVisibility(View.GONE);

                if (data.isReaded == 1) {
                    userContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                    userContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                } else {
                    userContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                    userContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                }

                if (NullUtil.isNotNull(data.title)) {
                    userContentHolder.snooker_item_title.setVisibility(View.VISIBLE);
                    userContentHolder.snooker_item_title.setText(data.title);
                } else {
                    userContentHolder.snooker_item_title.setVisibility(View.GONE);
                }

                if (NullUtil.isNotNull(data.content)) {
                    userContentHolder.snooker_item_content.setVisibility(View.VISIBLE);
                    SpannableStringUtil.formatContent(context, data.content.replaceAll("\\n", "/"), userContentHolder.snooker_item_content);
                    userContentHolder.snooker_item_content.setOnClickListener(v -> onContentAndGridClick(position));
                } else {
                    userContentHolder.snooker_item_content.setVisibility(View.GONE);
                }

                userContentHolder.userIcon.setOnClickListener(v -> onUserIconClick(data.userId));

                userContentHolder.snooker_item_follow.setOnClickListener(v -> onAttentionClick(v, position, data.relation, data.userId));

                if (isLogin) {
                    userContentHolder.snooker_item_follow.setVisibility(View.VISIBLE);
                } else {
                    userContentHolder.snooker_item_follow.setVisibility(View.INVISIBLE);
                }
                break;
            case 8:
                // Type 8: author header plus one video cover sized from the screen width.
                UserVideoContentHolder userVideoContentHolder = (UserVideoContentHolder) holderT;

                GlideUtil.displayCircleHeader(userVideoContentHolder.userIcon, data.avatar);
                userVideoContentHolder.ratPlayNameOne.setText(data.nickname);
                ShowUtil.displayUserSexImg(data.gender, userVideoContentHolder.ratPlayLevelOne);
                ShowUtil.displayUserMenberShipImg(data.isVip, userVideoContentHolder.ratPlayTagOne);
                ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, userVideoContentHolder.ratPlayTitleOne);
                ShowUtil.displayFollowViewInSnooker(data.relation, userVideoContentHolder.snooker_item_follow);
                setIsStick(data.isStick, userVideoContentHolder.snooker_item_stick);
                setInfoTime(userVideoContentHolder.snooker_item_time, data.createDateDesc);
                userVideoContentHolder.snooker_item_likes.setText(MessageFormat.format("{0}{1}", context.getString(R.string.read_count), data.readingQuantity));
                userVideoContentHolder.snooker_item_comments.setVisibility(View.GONE);
                ShowUtil.displaySnookerInfoType(userVideoContentHolder.snooker_item_type, data.infoType, isFromNewLists);
                if (data.isReaded == 1) {
                    userVideoContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                    userVideoContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                } else {
                    userVideoContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                    userVideoContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                }

                if (NullUtil.isNotNull(data.title)) {
                    userVideoContentHolder.snooker_item_title.setVisibility(View.VISIBLE);
                    userVideoContentHolder.snooker_item_title.setText(data.title);
                } else {
                    userVideoContentHolder.snooker_item_title.setVisibility(View.GONE);
                }

                if (NullUtil.isNotNull(data.content)) {
                    userVideoContentHolder.snooker_item_content.setVisibility(View.VISIBLE);
                    SpannableStringUtil.formatContent(context, data.content.replaceAll("\\n", "/"), userVideoContentHolder.snooker_item_content);
                    userVideoContentHolder.snooker_item_content.setOnClickListener(v -> onContentAndGridClick(position));
                } else {
                    userVideoContentHolder.snooker_item_content.setVisibility(View.GONE);
                }

                //显示视频的大小
                if (NullUtil.isNotNull(data.infoPictures)) {
                    // The video frame is sized by ShowUtil.setSingleImgOrVideoLayout from the
                    // screen width, the first picture's width and height, and the 15dp pixel
                    // value. The cover then loads from that picture's URL with displayMedium.
                    // Without pictures only the cover falls back to the default image, and the
                    // frame keeps whatever size it had before.
                    ShowUtil.setSingleImgOrVideoLayout(userVideoContentHolder.snooker_item_video, screenWidth, data.infoPictures.get(0).width, data.infoPictures.get(0).height, dip2px15);
                    GlideUtil.displayMedium(userVideoContentHolder.snooker_item_video_cover_img, data.infoPictures.get(0).url, R.drawable.img_defalut_750_494);
                } else {
                    userVideoContentHolder.snooker_item_video_cover_img.setImageResource(R.drawable.img_defalut_750_494);
                }

                userVideoContentHolder.userIcon.setOnClickListener(v -> onUserIconClick(data.userId));

                userVideoContentHolder.snooker_item_follow.setOnClickListener(v -> onAttentionClick(v, position, data.relation, data.userId));

                if (isLogin) {
                    userVideoContentHolder.snooker_item_follow.setVisibility(View.VISIBLE);
                } else {
                    userVideoContentHolder.snooker_item_follow.setVisibility(View.INVISIBLE);
                }
                break;
            case 9:
                // Type 9: a horizontal strip of recommended users filled from data.recommendUsers,
                // with none of the post fields used by the other types.
                UserRecommendHolder userRecommendHolder = (UserRecommendHolder) holderT;

                // The "more" link logs an Umeng event tagged with the current user's nickname,
                // then opens InfoRecommendUsersActivity.
                userRecommendHolder.snooker_item_more_recommend.setOnClickListener(v -> {
                    UmengUtil.onEvent(context, "info_recommenduser_more", UserUtil.getNickName());
                    ActivityUtil.startActivity(context, InfoRecommendUsersActivity.class);
                });

                // A new horizontal LinearLayoutManager and a new InfoRecommendUserAdapter are
                // created on each bind, so the strip always shows this item's recommendUsers even
                // in a recycled holder.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                userRecommendHolder.snooker_item_recommend_list.setLayoutManager(linearLayoutManager);// 创建布局管理

                InfoRecommendUserAdapter infoRecommendUserAdapter = new InfoRecommendUserAdapter(context, data.recommendUsers);
                userRecommendHolder.snooker_item_recommend_list.setAdapter(infoRecommendUserAdapter);
                // position1 is the index within recommendUsers, not the feed row. The tap logs an
                // Umeng event and opens that user's profile through onUserIconClick, so it too
                // needs login.
                infoRecommendUserAdapter.setOnItemClickListener((view, position1) -> {
                    UmengUtil.onEvent(context, "info_recommenduser_item", UserUtil.getNickName());
                    onUserIconClick(data.recommendUsers.get(position1).userId);
                });
                break;
            case 10:
                // Type 10: a video cover without author header or follow button, sized and filled
                // the same way as type 8.
                VideoContentHolder videoContentHolder = (VideoContentHolder) holderT;
                setIsStick(data.isStick, videoContentHolder.snooker_item_stick);
                setInfoTime(videoContentHolder.snooker_item_time, data.createDateDesc);
                videoContentHolder.snooker_item_likes.setText(MessageFormat.format("{0}{1}", context.getString(R.string.read_count), data.readingQuantity));
                videoContentHolder.snooker_item_comments.setVisibility(View.GONE);
                ShowUtil.displaySnookerInfoType(videoContentHolder.snooker_item_type, data.infoType, isFromNewLists);
                if (data.isReaded == 1) {
                    videoContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                    videoContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                } else {
                    videoContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                    videoContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                }

                if (NullUtil.isNotNull(data.title)) {
                    videoContentHolder.snooker_item_title.setVisibility(View.VISIBLE);
                    videoContentHolder.snooker_item_title.setText(data.title);
                } else {
                    videoContentHolder.snooker_item_title.setVisibility(View.GONE);
                }

                if (NullUtil.isNotNull(data.content)) {
                    videoContentHolder.snooker_item_content.setVisibility(View.VISIBLE);
                    SpannableStringUtil.formatContent(context, data.content.replaceAll("\\n", "/"), videoContentHolder.snooker_item_content);
                    videoContentHolder.snooker_item_content.setOnClickListener(v -> onContentAndGridClick(position));
                } else {
                    videoContentHolder.snooker_item_content.setVisibility(View.GONE);
                }

                //显示视频的大小
                if (NullUtil.isNotNull(data.infoPictures)) {
                    ShowUtil.setSingleImgOrVideoLayout(videoContentHolder.snooker_item_video, screenWidth, data.infoPictures.get(0).width, data.infoPictures.get(0).height, dip2px15);
                    GlideUtil.displayMedium(videoContentHolder.snooker_item_video_cover_img, data.infoPictures.get(0).url, R.drawable.img_defalut_750_494);
                } else {
                    videoContentHolder.snooker_item_video_cover_img.setImageResource(R.drawable.img_defalut_750_494);
                }
                break;
            case 11:
                // Type 11: a small video cover whose area height is set by setSmallImgLayout from
                // the screen width before the cover loads. Its post fields are bound as in type
                // 10.
                SmallVideoContentHolder smallVideoContentHolder = (SmallVideoContentHolder) holderT;
                setIsStick(data.isStick, smallVideoContentHolder.snooker_item_stick);
                setInfoTime(smallVideoContentHolder.snooker_item_time, data.createDateDesc);
                smallVideoContentHolder.snooker_item_likes.setText(MessageFormat.format("{0}{1}", context.getString(R.string.read_count), data.readingQuantity));
                smallVideoContentHolder.snooker_item_comments.setVisibility(View.GONE);
                ShowUtil.displaySnookerInfoType(smallVideoContentHolder.snooker_item_type, data.infoType, isFromNewLists);
                if (data.isReaded == 1) {
                    smallVideoContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                    smallVideoContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                } else {
                    smallVideoContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                    smallVideoContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                }

                if (NullUtil.isNotNull(data.title)) {
                    smallVideoContentHolder.snooker_item_title.setVisibility(View.VISIBLE);
                    smallVideoContentHolder.snooker_item_title.setText(data.title);
                } else {
                    smallVideoContentHolder.snooker_item_title.setVisibility(View.GONE);
                }

                if (NullUtil.isNotNull(data.content)) {
                    smallVideoContentHolder.snooker_item_content.setVisibility(View.VISIBLE);
                    SpannableStringUtil.formatContent(context, data.content.replaceAll("\\n", "/"), smallVideoContentHolder.snooker_item_content);
                    smallVideoContentHolder.snooker_item_content.setOnClickListener(v -> onContentAndGridClick(position));
                } else {
                    smallVideoContentHolder.snooker_item_content.setVisibility(View.GONE);
                }

                //设置图片显示图层的高度
                setSmallImgLayout(smallVideoContentHolder.snooker_item_video, smallVideoContentHolder.snooker_item_small_video_left_layout);
                if (NullUtil.isNotNull(data.infoPictures)) {
                    // The cover uses displayMedium with the larger default image, unlike the
                    // single-picture types that use displaySmall.
                    GlideUtil.displayMedium(smallVideoContentHolder.snooker_item_video_cover_img, data.infoPictures.get(0).url, R.drawable.img_defalut_750_494);
                } else {
                    smallVideoContentHolder.snooker_item_video_cover_img.setImageResource(R.drawable.img_defalut_750_494);
                }

                break;
            case 13://club热门显示 复用热门图文
                // Type 13 reuses the single-picture holder over the club layout. It hides the read
                // count instead of filling it, has no author header, and does not call
                // setSmallImgLayout. After the picture is bound, control falls through into
                // default, which only breaks.
                SingleImgContentHolder clubImgContentHolder = (SingleImgContentHolder) holderT;
                setIsStick(data.isStick, clubImgContentHolder.snooker_item_stick);
                setInfoTime(clubImgContentHolder.snooker_item_time, data.createDateDesc);
                clubImgContentHolder.snooker_item_likes.setVisibility(View.GONE);
                clubImgContentHolder.snooker_item_comments.setVisibility(View.GONE);
                ShowUtil.displaySnookerInfoType(clubImgContentHolder.snooker_item_type, data.infoType, isFromNewLists);

                if (data.isReaded == 1) {
                    clubImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                    clubImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
                } else {
                    clubImgContentHolder.snooker_item_title.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                    clubImgContentHolder.snooker_item_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                }

                if (NullUtil.isNotNull(data.title)) {
                    clubImgContentHolder.snooker_item_title.setVisibility(View.VISIBLE);
                    clubImgContentHolder.snooker_item_title.setText(data.title);
                } else {
                    clubImgContentHolder.snooker_item_title.setVisibility(View.GONE);
                }

                if (NullUtil.isNotNull(data.content)) {
                    clubImgContentHolder.snooker_item_content.setVisibility(View.VISIBLE);
                    SpannableStringUtil.formatContent(context, data.content.replaceAll("\\n", "/"), clubImgContentHolder.snooker_item_content);
                    clubImgContentHolder.snooker_item_content.setOnClickListener(v -> onContentAndGridClick(position));
                } else {
                    clubImgContentHolder.snooker_item_content.setVisibility(View.GONE);
                }

                if (NullUtil.isNotNull(data.infoPictures)) {
                    // The picture area's height here is whatever the club layout defines, since
                    // setSmallImgLayout is not called for this type.
                    GlideUtil.displaySmall(clubImgContentHolder.snooker_item_single_img, data.infoPictures.get(0).url, R.drawable.img_defalut_370_354);
                } else {
                    clubImgContentHolder.snooker_item_single_img.setImageResource(R.drawable.img_defalut_370_354);
                }
            default:
                break;
        }
    }

    /**
     * 设置资讯发布时间,热门资讯不需要时间
     */
    private void setInfoTime(TextView view, String infoTime) {
        // The time is shown only for the new-list variant chosen in the constructor. In other
        // lists the view is GONE and infoTime is never set, so a null or empty value has no effect
        // there.
        if (isFromNewLists) {
            view.setVisibility(View.VISIBLE);
            view.setText(infoTime);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Pinned marker: only booleanValue 1 shows target; 0 or any other value hides it with GONE.
     */
    private void setIsStick(int booleanValue, View target) {
        if (booleanValue == 1) {
            target.setVisibility(View.VISIBLE);
        } else {
            target.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a follow or unfollow request for the row's author. The Umeng event is logged before
     * the login check, so it counts taps even when no request follows. relation 0 or 1 sends a
     * follow (code 1, flag false), and 2 or 3 sends an unfollow (code 2, flag true). Any other
     * value sends nothing and shows no dialog.
     */
    private void onAttentionClick(View view, int position, int relation, String userId) {
        UmengUtil.onEvent(context, "info_focus", UserUtil.getNickName());
        if (UserUtil.isLogin(context)) {
            // The row index and button are stored before the request because the shared callback
            // has no other way to know which row it answers. They hold only the latest tap, so a
            // second tap before the reply replaces them. The cast holds because every caller
            // passes a snooker_item_follow ImageView.
            currentIndex = position;
            currentButton = (ImageView) view;
            if (relation == 1 || relation == 0) {
                showDialog();
                SFactory.getMyOperateService().toggleFollow(callback, 1, userId, false);
            } else if (relation == 2 || relation == 3) {
                showDialog();
                SFactory.getMyOperateService().toggleFollow(callback, 2, userId, true);
            }
        }
    }

    /**
     * Forwards the row's adapter position to the caller. itemCallBack must be non-null, since the
     * constructor stores it without a check and a null value would throw here.
     */
    private void onContentAndGridClick(int position) {
        itemCallBack.onCallBack(position);
    }

    //打开用户界面
    private void onUserIconClick(String userId) {
        // Opens HomeCharacterDataActivity with the user id under the "userId" extra, but only when
        // UserUtil.isLogin(context) returns true. The id is passed through as given, including
        // null.
        if (UserUtil.isLogin(context)) {
            Intent intent = new Intent(context, HomeCharacterDataActivity.class);
            intent.putExtra("userId", userId);
            context.startActivity(intent);
        }
    }

    //设置这种类型的图片显示
    private void setSmallImgLayout(View child, View leftLayout) {
        // The area is 44.6% of the screen width, and its height is 75.8% of that width; only the
        // height is applied, to leftLayout. For a 1080px screen, width is (int)(1080 × 0.446) =
        // 481 and height is (int)(481 × 0.758) = 364. Both casts truncate rather than round.
        int width = (int) (screenWidth * 0.446);
        int height = (int) (width * 0.758);

        // The cast requires leftLayout to sit inside a RelativeLayout, because getLayoutParams
        // returns its parent's params type; any other parent throws ClassCastException.
        // setLayoutParams is called again so the view requests a new layout with the changed
        // height.
        RelativeLayout.LayoutParams leftLayoutParams = (RelativeLayout.LayoutParams) leftLayout.getLayoutParams();
        leftLayoutParams.height = height;
        leftLayout.setLayoutParams(leftLayoutParams);
    }

     /**
      * Trims a picture list for the grids. A list that fails NullUtil.isNotNull becomes a new
      * empty list, and one longer than three becomes a new list of its first three. A list of up
      * to three is returned as is. For five pictures the result holds pictures 0, 1 and 2, while
      * the entity's own list keeps all five.
      */
     private ArrayList<InfoPicsEntity> getInfoPics(ArrayList<InfoPicsEntity> infopic) {
        if (NullUtil.isNotNull(infopic)) {
            if (infopic.size() > 3) {
                // subList returns a List view, so it is copied into an ArrayList to match the
                // return type. The copy also leaves the grid independent of later changes to the
                // entity's list.
                infopic = new ArrayList<>(infopic.subList(0, 3));
            }
        } else {
            infopic = new ArrayList<>();
        }
        return infopic;
    }

    /**
     * Builds the single RequestCallback2 shared by every follow request. It relies on currentIndex
     * and currentButton set in onAttentionClick, so it always updates the row that was tapped
     * last.
     */
    private void initCallback() {
        callback = new RequestCallback2(context) {
            @Override
            public void success(int flag, String object) {
                // The loading dialog opened in onAttentionClick is closed first, in both success
                // and failure.
                InfoRecommendAdapter.this.dissmissDialog();
                // getListItem(currentIndex) assumes the list has not been reordered or shrunk
                // since the tap. The item is changed in place so later binds of that row show the
                // new relation.
                InfoEntity item = getListItem(currentIndex);
                // Flag 1 is handled as a follow and flag 2 as an unfollow, the same numbers
                // onAttentionClick passes to toggleFollow. Following moves relation 0 to 2 and 1
                // to 3, and unfollowing moves 2 to 0 and 3 to 1, so each pair differs by 2.
                // Example: a row with relation 1 sends code 1; a reply with flag 1 sets 3, and the
                // next tap sends code 2.
                switch (flag) {
                    case 1:
                        if (item.relation == 1) {
                            item.relation = 3;
                        } else if (item.relation == 0) {
                            item.relation = 2;
                        }
                        SToast.showString(InfoRecommendAdapter.this.context, R.string.follow_success);
                        break;
                    case 2:
                        if (item.relation == 2) {
                            item.relation = 0;
                        } else if (item.relation == 3) {
                            item.relation = 1;
                        }
                        SToast.showString(InfoRecommendAdapter.this.context, R.string.follow_cancel_success);
                        break;
                    default:
                        break;
                }
                // The button stored at tap time is redrawn directly from the new relation. Neither
                // the adapter nor the row is notified, so the row is not rebound.
                ShowUtil.displayFollowViewInSnooker(item.relation, currentButton);
            }

            @Override
            public void failure(int errorType, String errorNo) {
                // On failure only the dialog closes; relation and the button stay as they were.
                InfoRecommendAdapter.this.dissmissDialog();
            }
        };
    }

    /**
     * Row index and follow button of the most recent follow tap, read by the follow callback.
     */
    private int currentIndex;
    private ImageView currentButton;

    /**
     * Receives the adapter position of content and picture taps.
     */
    private SCallBack<Integer> itemCallBack;

    /**
     * View type of the last row passed to getItemViewType. It is -1 until then, and the layout and
     * holder switches treat -1 as their default.
     */
    private int currentViewType = -1;

    /**
     * When true, setInfoTime shows post times. The value is also passed to
     * ShowUtil.displaySnookerInfoType.
     */
    private boolean isFromNewLists;

    /**
     * Login state cached at the start of each setView call and used for follow button visibility.
     */
    private boolean isLogin;

    /**
     * Screen width in pixels from the constructor, used by setSmallImgLayout and the video sizing.
     */
    private int screenWidth;

    /**
     * Pixel values of 15dp and 5dp, computed once in the constructor. dip2px15 is passed to the
     * video layout sizing.
     */
    private final int dip2px15;
    private final int dip2px5;

    /**
     * Shared follow callback, created by initCallback in the constructor.
     */
    private RequestCallback callback;

    class UserContentHolder extends RecyclerViewHolder {
        /**
         * ButterKnife fields bound by id from the inflated layout, used for type 7 and unknown
         * types. setView puts the gender image into ratPlayLevelOne and the membership image into
         * ratPlayTagOne. The view with id image holds the avatar.
         */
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
        @BindView(R.id.snooker_item_stick)
        TextView snooker_item_stick;
        @BindView(R.id.snooker_item_type)
        TextView snooker_item_type;
        @BindView(R.id.snooker_item_time)
        TextView snooker_item_time;
        @BindView(R.id.snooker_item_title)
        TextView snooker_item_title;
        @BindView(R.id.snooker_item_content)
        SContentTextView snooker_item_content;
        @BindView(R.id.snooker_item_likes)
        TextView snooker_item_likes;
        @BindView(R.id.snooker_item_comments)
        TextView snooker_item_comments;
        @BindView(R.id.image)
        ImageView userIcon;

        UserContentHolder(View itemView) {
            super(itemView);
        }
    }

    //多图
    class MultiImgContentHolder extends RecyclerViewHolder {

        /**
         * Fields for type 6: post fields and a picture grid, without author header or follow
         * button.
         */
        @BindView(R.id.snooker_item_stick)
        TextView snooker_item_stick;
        @BindView(R.id.snooker_item_type)
        TextView snooker_item_type;
        @BindView(R.id.snooker_item_time)
        TextView snooker_item_time;
        @BindView(R.id.snooker_item_title)
        TextView snooker_item_title;
        @BindView(R.id.snooker_item_content)
        SContentTextView snooker_item_content;
        @BindView(R.id.snooker_item_grid_view)
        SocGridView snooker_item_grid_view;
        @BindView(R.id.snooker_item_likes)
        TextView snooker_item_likes;
        @BindView(R.id.snooker_item_comments)
        TextView snooker_item_comments;

        MultiImgContentHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Type 5 holder: the type 6 fields plus the author header and follow button.
     */
    class UserMultiImgContentHolder extends RecyclerViewHolder {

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

        @BindView(R.id.snooker_item_stick)
        TextView snooker_item_stick;
        @BindView(R.id.snooker_item_time)
        TextView snooker_item_time;
        @BindView(R.id.snooker_item_type)
        TextView snooker_item_type;
        @BindView(R.id.snooker_item_title)
        TextView snooker_item_title;
        @BindView(R.id.snooker_item_content)
        SContentTextView snooker_item_content;
        @BindView(R.id.snooker_item_grid_view)
        SocGridView snooker_item_grid_view;
        @BindView(R.id.snooker_item_likes)
        TextView snooker_item_likes;
        @BindView(R.id.snooker_item_comments)
        TextView snooker_item_comments;
        @BindView(R.id.image)
        ImageView userIcon;

        UserMultiImgContentHolder(View itemView) {
            super(itemView);
        }
    }

    //大图
    class LargeImgContentHolder extends RecyclerViewHolder {
        /**
         * Type 2 holder. snooker_item_one_big_pic_grid only ever gets the first picture.
         */
        @BindView(R.id.snooker_item_stick)
        TextView snooker_item_stick;
        @BindView(R.id.snooker_item_type)
        TextView snooker_item_type;
        @BindView(R.id.snooker_item_time)
        TextView snooker_item_time;
        @BindView(R.id.snooker_item_title)
        TextView snooker_item_title;
        @BindView(R.id.snooker_item_content)
        SContentTextView snooker_item_content;
        @BindView(R.id.snooker_item_one_big_pic_grid)
        SocGridView snooker_item_one_big_pic_grid;
        @BindView(R.id.snooker_item_likes)
        TextView snooker_item_likes;
        @BindView(R.id.snooker_item_comments)
        TextView snooker_item_comments;

        LargeImgContentHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Type 1 holder. It adds the author header and the bottom info row that setView hides for
     * skipType 2 or 3.
     */
    class UserLargeImgContentHolder extends RecyclerViewHolder {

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

        @BindView(R.id.snooker_item_stick)
        TextView snooker_item_stick;
        @BindView(R.id.public_snooker_item_bottom_info)
        LinearLayout public_snooker_item_bottom_info;
        @BindView(R.id.snooker_item_time)
        TextView snooker_item_time;
        @BindView(R.id.snooker_item_type)
        TextView snooker_item_type;
        @BindView(R.id.snooker_item_title)
        TextView snooker_item_title;
        @BindView(R.id.snooker_item_content)
        SContentTextView snooker_item_content;
        @BindView(R.id.snooker_item_one_big_pic_grid)
        SocGridView snooker_item_one_big_pic_grid;
        @BindView(R.id.snooker_item_likes)
        TextView snooker_item_likes;
        @BindView(R.id.snooker_item_comments)
        TextView snooker_item_comments;
        @BindView(R.id.image)
        ImageView userIcon;

        UserLargeImgContentHolder(View itemView) {
            super(itemView);
        }
    }


    //单图
    class SingleImgContentHolder extends RecyclerViewHolder {
        /**
         * Holder for type 4 and for type 13's club layout. setView never touches
         * public_snooker_item_bottom_info through this holder.
         */
        @BindView(R.id.public_snooker_item_bottom_info)
        LinearLayout public_snooker_item_bottom_info;
        @BindView(R.id.snooker_item_stick)
        TextView snooker_item_stick;
        @BindView(R.id.snooker_item_single_img)
        ImageView snooker_item_single_img;
        @BindView(R.id.snooker_item_single_img_left_layout)
        RelativeLayout snooker_item_single_img_left_layout;
        @BindView(R.id.snooker_item_time)
        TextView snooker_item_time;
        @BindView(R.id.snooker_item_type)
        TextView snooker_item_type;
        @BindView(R.id.snooker_item_title)
        TextView snooker_item_title;
        @BindView(R.id.snooker_item_content)
        SContentTextView snooker_item_content;
        @BindView(R.id.snooker_item_likes)
        TextView snooker_item_likes;
        @BindView(R.id.snooker_item_comments)
        TextView snooker_item_comments;

        SingleImgContentHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Types 3 and 12. snooker_item_play is the play icon shown when videoId is set. The left
     * layout gets its height from setSmallImgLayout.
     */
    class UserSingleImgContentHolder extends RecyclerViewHolder {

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

        @BindView(R.id.snooker_item_stick)
        TextView snooker_item_stick;
        @BindView(R.id.snooker_item_single_img)
        ImageView snooker_item_single_img;
        @BindView(R.id.snooker_item_single_img_left_layout)
        RelativeLayout snooker_item_single_img_left_layout;
        @BindView(R.id.snooker_item_time)
        TextView snooker_item_time;
        @BindView(R.id.snooker_item_type)
        TextView snooker_item_type;
        @BindView(R.id.snooker_item_title)
        TextView snooker_item_title;
        @BindView(R.id.snooker_item_content)
        SContentTextView snooker_item_content;
        @BindView(R.id.snooker_item_play)
        ImageView snooker_item_play;
        @BindView(R.id.snooker_item_likes)
        TextView snooker_item_likes;
        @BindView(R.id.snooker_item_comments)
        TextView snooker_item_comments;
        @BindView(R.id.image)
        ImageView userIcon;

        UserSingleImgContentHolder(View itemView) {
            super(itemView);
        }
    }

    //用户视频
    class UserVideoContentHolder extends RecyclerViewHolder {

        /**
         * Type 8 holder. snooker_item_video is the frame sized by ShowUtil, and
         * snooker_item_video_cover_img holds the cover.
         */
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
        @BindView(R.id.snooker_item_type)
        TextView snooker_item_type;
        @BindView(R.id.snooker_item_stick)
        TextView snooker_item_stick;
        @BindView(R.id.snooker_item_video)
        RelativeLayout snooker_item_video;
        @BindView(R.id.snooker_item_video_cover_img)
        ImageView snooker_item_video_cover_img;
        @BindView(R.id.snooker_item_time)
        TextView snooker_item_time;
        @BindView(R.id.snooker_item_title)
        TextView snooker_item_title;
        @BindView(R.id.snooker_item_content)
        SContentTextView snooker_item_content;
        @BindView(R.id.snooker_item_likes)
        TextView snooker_item_likes;
        @BindView(R.id.snooker_item_comments)
        TextView snooker_item_comments;
        @BindView(R.id.image)
        ImageView userIcon;

        UserVideoContentHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Type 9 holder. The list bound to id recyclerview gets a new horizontal layout manager and
     * adapter on each bind.
     */
    class UserRecommendHolder extends RecyclerViewHolder {

        @BindView(R.id.snooker_item_more_recommend)
        TextView snooker_item_more_recommend;
        @BindView(R.id.recyclerview)
        RecyclerView snooker_item_recommend_list;

        UserRecommendHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Type 10 holder: the type 8 video fields without author header or follow button.
     */
    class VideoContentHolder extends RecyclerViewHolder {
        @BindView(R.id.snooker_item_stick)
        TextView snooker_item_stick;
        @BindView(R.id.snooker_item_type)
        TextView snooker_item_type;
        @BindView(R.id.snooker_item_video)
        RelativeLayout snooker_item_video;
        @BindView(R.id.snooker_item_video_cover_img)
        ImageView snooker_item_video_cover_img;
        @BindView(R.id.snooker_item_time)
        TextView snooker_item_time;
        @BindView(R.id.snooker_item_title)
        TextView snooker_item_title;
        @BindView(R.id.snooker_item_content)
        SContentTextView snooker_item_content;
        @BindView(R.id.snooker_item_likes)
        TextView snooker_item_likes;
        @BindView(R.id.snooker_item_comments)
        TextView snooker_item_comments;

        VideoContentHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Type 11 holder. snooker_item_small_video_left_layout is the area whose height
     * setSmallImgLayout sets.
     */
    class SmallVideoContentHolder extends RecyclerViewHolder {

        @BindView(R.id.snooker_item_stick)
        TextView snooker_item_stick;
        @BindView(R.id.snooker_item_type)
        TextView snooker_item_type;
        @BindView(R.id.snooker_item_video)
        RelativeLayout snooker_item_video;
        @BindView(R.id.snooker_item_small_video_left_layout)
        RelativeLayout snooker_item_small_video_left_layout;
        @BindView(R.id.snooker_item_video_cover_img)
        ImageView snooker_item_video_cover_img;
        @BindView(R.id.snooker_item_time)
        TextView snooker_item_time;
        @BindView(R.id.snooker_item_title)
        TextView snooker_item_title;
        @BindView(R.id.snooker_item_content)
        SContentTextView snooker_item_content;
        @BindView(R.id.snooker_item_likes)
        TextView snooker_item_likes;
        @BindView(R.id.snooker_item_comments)
        TextView snooker_item_comments;

        SmallVideoContentHolder(View itemView) {
            super(itemView);
        }
    }
}
