/*
 * Fills rows for a list of InfoEntity posts, showing author, text, a picture or video grid, and a
 * bar with buttons to resend or delete a draft. The base adapter inflates info_user_item, wraps it
 * in InformationHolder via getHolder, then calls setView with each position and entity. setView
 * sets the state of every view it touches on each call, in both branches, so values from an
 * earlier bind of the same holder do not remain. Resend and delete both change the draft store
 * through BestDraftInfoDbUtil and then post an AddDraftToListEvent so the list can be refreshed.
 */
package com.lanlador.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.BitmapUtil;
import com.zalneto.android.core.util.NetUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.info.db.BestDraftInfoDbUtil;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.event.AddDraftToListEvent;
import com.lanlador.info.service.InfoDraftService;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.gridview.SocGridView;
import com.view.textview.SContentTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InfoUserHeaderAdapter extends BaseDyeAdapter<InfoEntity> {

    public InfoUserHeaderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.info_user_item;
    }

    @Override
    protected ViewHolder getHolder(View convertView) {
        return new InformationHolder(convertView);
    }

    @Override
    protected void setView(ViewHolder convertHolder, final int position, final InfoEntity data) {
        // The cast holds because getHolder always creates an InformationHolder for this adapter.
        InformationHolder holder = (InformationHolder) convertHolder;
        holder.ratPlayNameOne.setText(data.nickname);
        ShowUtil.displayUserSexImg(data.gender, holder.ratPlayLevelOne);
        ShowUtil.displayUserMenberShipImg(data.isVip, holder.ratPlayTagOne);
        ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);
        // The pin and highlight badges, the counts bar and the time text are cleared on every
        // bind, whatever the entity holds.
        holder.info_stick.setVisibility(View.GONE);
        holder.info_essence.setVisibility(View.GONE);
        // Only isSucceed equal to 1 shows the resend and delete bar; 0 or any other value hides
        // it.
        if (data.isSucceed == 1) {
            holder.info_bottom_draft.setVisibility(View.VISIBLE);
        } else {
            holder.info_bottom_draft.setVisibility(View.GONE);
        }

        holder.info_bottom_layout.setVisibility(View.GONE);
        holder.infor_time.setText("");

        GlideUtil.displayCircleHeader(holder.user_header, data.avatar);
        // A tap opens the author's profile with the user id and nickname as extras. When the user
        // is not logged in, the tap does nothing.
        holder.user_header.setOnClickListener(v -> {
            if (UserUtil.isLogin(context)) {
                Intent intent = new Intent(context, HomeCharacterDataActivity.class);
                intent.putExtra("userId", data.userId);
                intent.putExtra("userName", data.nickname);
                context.startActivity(intent);
            }
        });

        //显示内容

        if (NullUtil.isNotNull(data.content)) {
            // SpannableStringUtil formats the text into the SContentTextView. With no content the
            // view is hidden, so no earlier row's text stays visible.
            holder.info_content.setVisibility(View.VISIBLE);
            SpannableStringUtil.formatContent(context, data.content, holder.info_content);
        } else {
            holder.info_content.setVisibility(View.GONE);
        }

        //图片展示
        if (NullUtil.isNotNull(data.infoPictures)) {
            holder.info_image_grid.setVisibility(View.VISIBLE);
            // Column count works as follows. A post with a video id always gets one column.
            // Otherwise one picture gives 1 column, two or four give 2 (four form a 2x2 square),
            // and any other count, such as 3, 5 or 7, gives 3.
            if (NullUtil.isNotNull(data.videoId)) {
                holder.info_image_grid.setNumColumns(1);
            } else {
                if (data.infoPictures.size() == 1) {
                    holder.info_image_grid.setNumColumns(1);
                } else if (data.infoPictures.size() == 2 || data.infoPictures.size() == 4) {
                    holder.info_image_grid.setNumColumns(2);
                } else {
                    holder.info_image_grid.setNumColumns(3);
                }
            }

            // At most nine pictures are kept. For example, 12 pictures become the first 9 in a new
            // list that replaces the entity's own list, so later binds and the zoom viewer see
            // only 9. The column count chosen above is 3 either way.
            if (data.infoPictures.size() > 9) {
                data.infoPictures = new ArrayList<>(data.infoPictures.subList(0, 9));
            }
            // A new grid adapter is built on every bind, holding this entity's pictures and video
            // id.
            InfoListImageGridAdapter infoListImageGridAdapter = new InfoListImageGridAdapter(context, data.infoPictures, data.videoId);
            holder.info_image_grid.setAdapter(infoListImageGridAdapter);
            // With a video, a tap on any cell opens the video preview. Otherwise the zoom viewer
            // opens at the tapped index pos, along with a bitmap taken from the tapped cell's
            // view.
            infoListImageGridAdapter.setOnItemClickListener((v, pos) -> {
                if (NullUtil.isNotNull(data.videoId)) {
                    ActivityUtil.startVideoPreview(context, data.videoPath, data.videoCoverImgPath);
                } else {
                    ActivityUtil.startZoomLongPicActivity(context, data.infoPictures, pos, BitmapUtil.getViewBitmap(v));
                }
            });

        } else {
            holder.info_image_grid.setVisibility(View.GONE);
        }
        // Re-enabled on every bind because the click handler below disables the button after one
        // tap.
        holder.info_bottom_update.setEnabled(true);
        holder.info_bottom_update.setOnClickListener(v -> {
            // Disabling the button at once keeps a quick second tap from running the resend again.
            v.setEnabled(false);
            // Offline, the draft's success state is stored as 1 and nothing is sent. Online, it is
            // stored as 0, and InfoDraftService receives the whole entity as a Parcelable under
            // the key "tag".
            if (!NetUtil.isNetWorkConnection(context)) {
                BestDraftInfoDbUtil.getInstance().changeInfoSuccessState(data.tag, 1);
            } else {
                BestDraftInfoDbUtil.getInstance().changeInfoSuccessState(data.tag, 0);
                Intent intent = new Intent(context, InfoDraftService.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("tag", data);
                intent.putExtras(bundle);
                context.startService(intent);
            }
            // Posted in both the offline and online cases so the list can reload after the state
            // change.
            EventBus.getDefault().post(new AddDraftToListEvent(1, data.tag));
        });
        holder.info_bottom_delect.setOnClickListener(v -> {
            // Deletes the stored draft by its tag, then posts the same event as resend does.
            BestDraftInfoDbUtil.getInstance().delectInfo(data.tag);
            EventBus.getDefault().post(new AddDraftToListEvent(1, data.tag));
        });
    }

    /**
     * Fields are package-private so the binding class can assign them directly. Their ids and
     * types must agree with InfoUserHeaderAdapter$InformationHolder_ViewBinding.
     */
    class InformationHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.user_header)
        ImageView user_header;
        @BindView(R.id.rat_play_name_one)
        TextView ratPlayNameOne;
        @BindView(R.id.rat_play_level_one)
        ImageView ratPlayLevelOne;
        @BindView(R.id.rat_play_tag_one)
        ImageView ratPlayTagOne;
        @BindView(R.id.rat_play_title_one)                  //段位
                TextView ratPlayTitleOne;
        @BindView(R.id.infor_time)
        TextView infor_time;
        @BindView(R.id.info_content)
        SContentTextView info_content;
        @BindView(R.id.info_image_grid)
        SocGridView info_image_grid;
        @BindView(R.id.share_linear)
        RelativeLayout share_linear;
        @BindView(R.id.like_linear)
        RelativeLayout like_linear;
        @BindView(R.id.info_bottom_layout)
        LinearLayout info_bottom_layout;
        @BindView(R.id.info_share_count)
        TextView info_share_count;
        @BindView(R.id.info_like_count)
        TextView info_like_count;
        @BindView(R.id.info_comment_count)
        TextView info_comment_count;
        @BindView(R.id.info_bottom_draft)
        LinearLayout info_bottom_draft;
        @BindView(R.id.info_bottom_update)
        RelativeLayout info_bottom_update;
        @BindView(R.id.info_bottom_delect)
        RelativeLayout info_bottom_delect;
        @BindView(R.id.info_essence)
        ImageView info_essence;
        @BindView(R.id.info_stick)
        ImageView info_stick;

        public InformationHolder(View itemView) {
            super(itemView);
        }
    }
}
