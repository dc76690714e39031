/*
 * Binds a list of info posts to RecyclerView rows and handles taps on each row. setView fills one
 * row from its InfoEntity: the author header, the text, a picture grid, and the share, like and
 * comment counts, with the layout chosen by skipType. Taps on the text, the comment area or a
 * video go through skipDetail, which marks the item as read and opens a screen based on skipType.
 * Like and follow taps save the row index and the tapped view in fields and send a request tagged
 * with an int type. A single shared callback then switches on that type to update the entity and
 * redraw the saved view.
 */
package com.lanlador.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.BitmapUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.activity.ClubsActivity;
import com.lanlador.info.db.HadReadNewInfoIdDbUtil;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.CityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.gridview.SocGridView;
import com.view.textview.SContentTextView;

import java.util.ArrayList;

public class InfoUserAdapter extends BaseRecyclerAdapter<InfoEntity> {
    /**
     * Both paddings are converted from dp to pixels once, in the constructor, and reused on every
     * bind.
     */
    private final int pading_10;
    private final int pading_15;

    /**
     * initCallback runs here, so callback is set before any row can send a like or follow request.
     */
    public InfoUserAdapter(Context context) {
        super(context);
        initCallback();
        this.pading_10 = DipUtil.dip2px(context, 10f);
        this.pading_15 = DipUtil.dip2px(context, 15f);
    }

    @Override
    public int getContentViewId() {
        return R.layout.info_user_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new InformationHolder(view);
    }

    @Override
    protected void setView(final com.zalneto.android.core.base.holder.RecyclerViewHolder recyclerViewHolder, final int position, final InfoEntity infoEntity) {
        InformationHolder holder = (InformationHolder) recyclerViewHolder;
        // This is refreshed on every bind and is read below to decide whether the follow button is
        // shown.
        userIsLogin = UserUtil.isLogin();
        GlideUtil.displayCircleHeader(holder.user_header, infoEntity.avatar);
        // Tapping the avatar opens the author's profile, but only when the login check passes;
        // otherwise the tap does nothing here.
        holder.user_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtil.isLogin(context)) {
                    Intent intent = new Intent(context, HomeCharacterDataActivity.class);
                    intent.putExtra("userId", infoEntity.userId);
                    intent.putExtra("userName", infoEntity.nickname);
                    context.startActivity(intent);
                }
            }
        });
        holder.infor_time.setText(infoEntity.createDateDesc);
        holder.ratPlayNameOne.setText(infoEntity.nickname);
        ShowUtil.displayUserSexImg(infoEntity.gender, holder.ratPlayLevelOne);
        ShowUtil.displayUserMenberShipImg(infoEntity.isVip, holder.ratPlayTagOne);
        ShowUtil.displayUserRatTitle(infoEntity.billiardSkillLevelDesc, holder.ratPlayTitleOne);
        // Fresh layout params are built on every bind so that rules from a previously bound item
        // never carry over to a recycled row.
        RelativeLayout.LayoutParams infosLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams gridViewLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // skipType 1, 2 and 3 all produce the same layout: the bottom bar is hidden, the text sits
        // below a horizontally centred grid, and there is 10dp of padding on every side.
        if (infoEntity.skipType == 2) {
            holder.info_bottom_layout.setVisibility(View.GONE);
            infosLp.addRule(RelativeLayout.BELOW, holder.info_image_grid.getId());
            gridViewLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.info_content.setPadding(pading_10, pading_10, pading_10, pading_10);
        } else if (infoEntity.skipType == 1
                || infoEntity.skipType == 3) {
            holder.info_bottom_layout.setVisibility(View.GONE);
            infosLp.addRule(RelativeLayout.BELOW, holder.info_image_grid.getId());
            gridViewLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.info_content.setPadding(pading_10, pading_10, pading_10, pading_10);
        } else {
            holder.info_bottom_layout.setVisibility(View.VISIBLE);
            infosLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            gridViewLp.addRule(RelativeLayout.BELOW, holder.info_content.getId());
            holder.info_content.setPadding(pading_10, pading_15, pading_10, 0);
        }
        // Exactly one picture gets no side margins. Two or more pictures, an empty list or a null
        // list all get 5dp on the left and right.
        if (infoEntity.infoPictures != null && infoEntity.infoPictures.size() == 1) {//一张图片 不留边
            gridViewLp.setMargins(0, 0, 0, 0);
        } else {
            gridViewLp.setMargins(DipUtil.dip2px(context, 5), 0, DipUtil.dip2px(context, 5), 0);
        }
        holder.info_content.setLayoutParams(infosLp);
        holder.info_image_grid.setLayoutParams(gridViewLp);
        // Items the user has already opened are drawn in the darker text colour. skipDetail sets
        // isReaded to 1, which triggers this.
        if (infoEntity.isReaded == 1) {
            holder.info_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
        } else {
            holder.info_content.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        }
        if (NullUtil.isNotNull(infoEntity.content)) {
            holder.info_content.setVisibility(View.VISIBLE);
            // The regex \n matches newline characters, so a text of "a", newline, "b" is shown as
            // "a/b" on one line.
            SpannableStringUtil.formatContent(context, infoEntity.content.replaceAll("\\n", "/"), holder.info_content);
            holder.info_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipDetail(position);
                }
            });
        } else {
            holder.info_content.setVisibility(View.GONE);
        }
        if (infoEntity.isStick == 1) {
            holder.info_stick.setVisibility(View.VISIBLE);
        } else {
            holder.info_stick.setVisibility(View.GONE);
        }
        if (infoEntity.isElite == 0) {
            holder.info_essence.setVisibility(View.GONE);
        } else {
            holder.info_essence.setVisibility(View.VISIBLE);
        }
        // The relation captured here is the value at bind time, and onAttentionClick uses it to
        // choose between follow and unfollow.
        holder.snooker_item_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttentionClick(v, position, infoEntity.relation, infoEntity.userId);
            }
        });
        ShowUtil.displayFollowViewInSnooker(infoEntity.relation, holder.snooker_item_follow);
        // The follow button is shown only to a logged-in user and is hidden on that user's own
        // posts. INVISIBLE keeps its space in the layout.
        if (userIsLogin) {
            if (infoEntity.userId.equals(UserUtil.getUserId()))
                holder.snooker_item_follow.setVisibility(View.INVISIBLE);//为自己则不显示
            else
                holder.snooker_item_follow.setVisibility(View.VISIBLE);
        } else {
            holder.snooker_item_follow.setVisibility(View.INVISIBLE);
        }

        // The column count depends on the content. A video gets 1 column, 1 picture gets 1, 2 or 4
        // pictures get 2, and any other count gets 3, so 5 pictures make a 3-column grid.
        if (NullUtil.isNotNull(infoEntity.infoPictures)) {
            holder.info_image_grid.setVisibility(View.VISIBLE);
            if (NullUtil.isNotNull(infoEntity.videoId)) {
                holder.info_image_grid.setNumColumns(1);
            } else if (infoEntity.infoPictures.size() == 1) {
                holder.info_image_grid.setNumColumns(1);
            } else if (infoEntity.infoPictures.size() == 2 || infoEntity.infoPictures.size() == 4) {
                holder.info_image_grid.setNumColumns(2);
            } else {
                holder.info_image_grid.setNumColumns(3);
            }
            // The list is cut to its first 9 pictures and written back into the entity, so later
            // binds and the zoom viewer see only those 9. The new ArrayList also stops the list
            // from being a view backed by the longer original.
            if (infoEntity.infoPictures.size() > 9) {
                infoEntity.infoPictures = new ArrayList<>(infoEntity.infoPictures.subList(0, 9));
            }
            InfoListImageGridAdapter imageGridAdapter = new InfoListImageGridAdapter(context, infoEntity.infoPictures, infoEntity.videoId);
            holder.info_image_grid.setAdapter(imageGridAdapter);
            //点击图片可放大查看
            imageGridAdapter.setOnItemClickListener((v, gridPosition) -> {
                // When the item has a video, a tap on the grid opens the detail view instead of
                // the picture viewer.
                if (NullUtil.isNotNull(infoEntity.videoId)) {
                    skipDetail(position);
                } else {
                    BitmapUtil.getViewBitmap(v);
                    // The viewer receives the picture list, the tapped index and the bitmap of the
                    // tapped image's drawable.
                    ActivityUtil.startZoomLongPicActivity(context, infoEntity.infoPictures, gridPosition, BitmapUtil.drawableToBitmap(((ImageView) v).getDrawable()));
                }
            });
        } else {
            holder.info_image_grid.setVisibility(View.GONE);
        }
        // A count of 0 shows the word label instead of the number; for example, a shareCount of 7
        // shows "7".
        holder.info_share_count.setText(infoEntity.shareCount == 0 ? context.getString(R.string.share) : String.valueOf(infoEntity.shareCount));
        ShowUtil.displayLikedView(context, infoEntity, holder.info_like_count, 1);
        holder.info_comment_count.setText(infoEntity.commentCount == 0 ? context.getString(R.string.comment) : String.valueOf(infoEntity.commentCount));
        // A logged-in user sharing a post with infoType 1 passes true to shareInformation. Every
        // other case passes false.
        holder.share_linear.setOnClickListener(v -> {
            UmengUtil.onEvent(context, "info_share", UserUtil.getNickName());
            if (UserUtil.isLogin()) {
                if (infoEntity.infoType == 1) {
                    ShareUtil.shareInformation(context, infoEntity, true);
                } else {
                    ShareUtil.shareInformation(context, infoEntity, false);
                }
            } else {
                ShareUtil.shareInformation(context, infoEntity, false);
            }
        });
        holder.like_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(context, "info_like", UserUtil.getNickName());
                // The analytics event is sent before the login check, so taps from users who are
                // not logged in are still counted.
                if (!UserUtil.isLogin(context)) return;
                // The callback uses these fields to find which row to update. Each new like or
                // follow tap overwrites them.
                currentIndex = position;
                showDialog();
                // v is like_linear, so this looks up the count label inside the tapped row.
                likeTextView = (TextView) v.findViewById(R.id.info_like_count);
                // The request type travels with the request: 3 means like and 2 means unlike. The
                // callback switches on these same values.
                if (infoEntity.isLiked == 0) {
                    SFactory.getInfoService().addLike(callback, 3, infoEntity.infoId);
                } else {
                    SFactory.getInfoService().cancelLike(callback, 2, infoEntity.infoId);
                }
            }
        });
        holder.comment_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.onEvent(context, "info_comment", UserUtil.getNickName());
                skipDetail(position);
            }
        });
    }

    /**
     * This marks the item as read both in the local id store and on the entity itself. It then
     * writes the entity back with set so the text colour changes, and only after that navigates.
     */
    private void skipDetail(int position) {
        InfoEntity infoDTO = getListItem(position);
        HadReadNewInfoIdDbUtil.getInstance().updateHadReadInfoId(infoDTO.infoId);
        infoDTO.isReaded = 1;
        set(position, infoDTO);
        // skipType 1 opens the treasure screen only when the current city supports it and the user
        // is logged in. Otherwise nothing opens.
        if (infoDTO.skipType == 1) {
            if (CityUtil.isCurrentCitySupportDigTreasure(context) && UserUtil.isLogin()) {
                if (UserUtil.isLogin()) {
                    UmengUtil.onEvent(context, "digtreasure_entrance_info", UserUtil.getNickName());
                    ActivityUtil.startTreasureActivity(context);
                } else {
                    SToast.showShort(context, context.getString(R.string.base_please_login));
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }
            }
        } else if (infoDTO.skipType == 0) {
            // skipType 0 opens the detail screen for this item's type and id. skipType 2 opens
            // nothing, though the item is still marked as read.
            ActivityUtil.startInfoDetail(context, infoDTO.infoType, getListItem(position).infoId);
        } else if (infoDTO.skipType == 3) {
            Intent intent = new Intent(context, ClubsActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Its fields are filled by the generated binding class, which uses the same ids.
     */
    class InformationHolder extends RecyclerViewHolder {
        @BindView(R.id.user_header)
        ImageView user_header;
        @BindView(R.id.infor_time)
        TextView infor_time;
        @BindView(R.id.rat_play_name_one)
        TextView ratPlayNameOne;
        @BindView(R.id.rat_play_level_one)
        ImageView ratPlayLevelOne;
        @BindView(R.id.rat_play_tag_one)
        ImageView ratPlayTagOne;
        @BindView(R.id.rat_play_title_one)
        TextView ratPlayTitleOne;
        @BindView(R.id.info_content)
        SContentTextView info_content;
        @BindView(R.id.info_image_grid)
        SocGridView info_image_grid;
        @BindView(R.id.share_linear)
        RelativeLayout share_linear;
        @BindView(R.id.like_linear)
        RelativeLayout like_linear;
        @BindView(R.id.comment_linear)
        RelativeLayout comment_linear;
        @BindView(R.id.info_bottom_layout)
        LinearLayout info_bottom_layout;
        @BindView(R.id.info_share_count)
        TextView info_share_count;
        @BindView(R.id.info_like_count)
        TextView info_like_count;
        @BindView(R.id.info_comment_count)
        TextView info_comment_count;
        @BindView(R.id.snooker_item_follow)
        ImageView snooker_item_follow;
        @BindView(R.id.info_bottom_draft)
        LinearLayout info_bottom_draft;
        @BindView(R.id.info_essence)
        ImageView info_essence;
        @BindView(R.id.info_stick)
        ImageView info_stick;

        public InformationHolder(View convertView) {
            super(convertView);
        }
    }

    /**
     * 网络请求回调处理
     */
    private RequestCallback callback;

    /**
     * One callback serves all like and follow requests. success and failure both close the
     * progress dialog that the click handlers opened.
     */
    private void initCallback() {
        callback = new RequestCallback2(context) {
            @Override
            public void success(int postType, String object) {
                dissmissDialog();
                // The row is taken from currentIndex, which holds the most recent like or follow
                // tap, not the request that just completed.
                InfoEntity dto = getListItem(currentIndex);
                switch (postType) {
                    case 2:
                        dto.isLiked = 0;
                        // Unliking drops the count by one and liking adds one, so a post at 5
                        // likes goes to 6 after a like and back to 5 after an unlike.
                        dto.likeCount -= 1;
                        ShowUtil.displayLikedView(context, dto, likeTextView, 1);
                        break;
                    case 3:
                        dto.isLiked = 1;
                        dto.likeCount += 1;
                        ShowUtil.displayLikedView(context, dto, likeTextView, 1);
                        break;
                    // Following maps relation 1 to 3 and 0 to 2. Unfollowing, below, maps 2 back
                    // to 0 and 3 back to 1, so each pair flips only the follow part.
                    case 4:
                        if (dto.relation == 1) {
                            dto.relation = 3;
                        } else if (dto.relation == 0) {
                            dto.relation = 2;
                        }
                        SToast.showString(context, R.string.follow_success);
                        ShowUtil.displayFollowViewInSnooker(dto.relation, currentButton);
                        break;
                    case 5:
                        if (dto.relation == 2) {
                            dto.relation = 0;
                        } else if (dto.relation == 3) {
                            dto.relation = 1;
                        }
                        SToast.showString(context, R.string.follow_cancel_success);
                        ShowUtil.displayFollowViewInSnooker(dto.relation, currentButton);
                        break;
                }
            }

            // On failure, only the dialog is closed. The entity and the views keep their values
            // from before the tap.
            @Override
            public void failure(int postType, String message) {
                dissmissDialog();
            }
        };
    }

    /**
     * These three fields are shared between the click handlers, which set them, and the callback,
     * which reads them.
     */
    private ImageView currentButton;
    private TextView likeTextView;
    private int currentIndex;

    /**
     * 关注被点击
     */
    private void onAttentionClick(View v, int position, int relation, String userId) {
        UmengUtil.onEvent(context, "info_focus", UserUtil.getNickName());
        // Users who are not logged in return here, after the analytics event has already been
        // sent.
        if (!UserUtil.isLogin(context))
            return;
        currentIndex = position;
        currentButton = (ImageView) v;
        // 不是关注的
        if (relation == 1 || relation == 0) {
            // Relation 0 or 1 sends a follow request (type 4, flag false). Relation 2 or 3 sends
            // an unfollow request (type 5, flag true). Any other relation sends nothing and opens
            // no dialog.
            showDialog();
            SFactory.getMyOperateService().toggleFollow(callback, 4, userId, false);
        } else if (relation == 2 || relation == 3) {
            showDialog();
            SFactory.getMyOperateService().toggleFollow(callback, 5, userId, true);
        }
    }

    /**
     * This is refreshed at the start of each setView call and holds the login state used for the
     * follow-button visibility.
     */
    private boolean userIsLogin;

}
