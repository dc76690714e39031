/*
 * Fills the rows of a list of posts and sends each row's actions to the server. setView binds each
 * InformationEntity to its holder: author header and levels, a text body with a delayed check for
 * the "look all" label, either a video cover or an image grid sized by picture count, and counters
 * for share, like and comment. The overflow menu offers delete and collect when isMine is true,
 * and collect and complain otherwise. Like, collect and complain responses come back through one
 * shared callback that uses a code and currentIndex, while each delete gets a callback tied to its
 * own entity.
 */
package com.lanlador.my.social.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.lanlador.publics.callback.RequestCallback;
import com.lanlador.publics.resultjson.NewSingleBooleanResult;
import com.lanlador.publics.share.manager.ShareContentManager;
import com.lanlador.snooker.activity.InfoCommentsActivity;
import com.lanlador.snooker.activity.InformationDetailActivity;
import com.lanlador.snooker.adapter.InfoImageGridAdapter;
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
import com.view.dialog.DialogFactory;
import com.view.gridview.SocGridView;
import com.view.linearlayout.MoreSelectButtonView;

import java.util.ArrayList;

/**
 * 个人发布资讯列表
 */
public class PersonalInformationAdapter extends BaseDyeAdapter<InformationEntity> {

    /**
     * One callback serves every row, so a response carries no row of its own; its "what" code (2
     * unlike, 3 like, 4 collect, 5 complain) picks the branch in initCallback. A delete has a
     * callback of its own.
     */
    private RequestCallback callback;
    /**
     * Read once in the constructor; the sizes of the video cover and the image grid are worked out
     * from it.
     */
    private int screenWidth;
    /**
     * Picks the menu for every row: true gives the delete_collection labels and handlers, false
     * gives the collection_complain ones.
     */
    private boolean isMine;
    private String[] collection_complain;
    private String[] delete_collection;
    /**
     * Row index the callback reads on success. It is set just before the like requests, so a later
     * click on another row moves it.
     */
    private int currentIndex;
    /**
     * Like counter of the last row whose like area was tapped. The shared callback redraws this
     * view, so it has to stay in step with currentIndex.
     */
    private TextView likeTextView;

    /**
     * The screen width and both menu label arrays are loaded once here and shared by every row,
     * and the shared callback is built once, before any row is bound.
     */
    public PersonalInformationAdapter(Context context, ArrayList<InformationEntity> listData, boolean isMine) {
        super(context, listData);
        screenWidth = ScreenUtil.getScreenWidth(context);
        this.isMine = isMine;
        collection_complain = ValuesUtil.getStringArray(context, R.array.collection_complain);
        delete_collection = ValuesUtil.getStringArray(context, R.array.delete_collection);
        initCallback();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.social_homepage_item;
    }

    @Override
    protected Object getHolder(View contentView) {
        return new PersonalInformationHolder(contentView);
    }

    @Override
    protected void setView(Object holder1, final int position) {
        final PersonalInformationHolder holder = (PersonalInformationHolder) holder1;
        final InformationEntity infoDto = getListItem(position);
        GlideUtil.displayCircleHeader(holder.social_user_header, infoDto.icon);
        holder.social_info_user_name.setText("" + infoDto.nickName);
        holder.social_info_time.setText(infoDto.timeDesc);
        ShowUtil.displayUserSexImg(infoDto.sex, holder.social_info_user_sex);
        ShowUtil.displayUserLevelImg(context, infoDto.grade, holder.social_info_user_level);
        ShowUtil.displayTecLevelImg(context, infoDto.ballType, infoDto.tecLevel, holder.social_info_user_ball_level);
        // Both branches set the menu labels and the listener on every bind, so the menu always
        // acts on this row's entity.
        if (isMine) {
            holder.social_operate_more.setSelectStringText(delete_collection);
            holder.social_operate_more.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {
                @Override
                public void itemCheckListener(int index) {
                    // Login is checked before either choice. Index 0 asks for confirmation and
                    // deletes only after it; any other index sends a collect request straight away
                    // with code 4.
                    if (UserUtil.isLogin(context)) {
                        if (0 == index) {
                            DialogFactory.showTitleDialog(context, "确定删除吗?", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The delete has its own callback, which removes this
                                    // row's post.
                                    showDialog();
                                    SFactory.getSnookerService().deleteInformation(deleteCallback(infoDto), 1, infoDto.id + "");
                                }
                            });
                        } else {
                            showDialog();
                            SFactory.getSnookerService().toggleCollection(callback, 4, infoDto.id + "", infoDto.type, false);
                        }
                    }
                }
            });
        } else {
            holder.social_operate_more.setSelectStringText(collection_complain);
            holder.social_operate_more.setOnItemCheckListener(new MoreSelectButtonView.OnItemCheckListener() {
                @Override
                public void itemCheckListener(int index) {
                    // For the other menu, index 0 collects after a login check. Any other index
                    // sends a complain request with code 5 and the entity's source, and this
                    // branch has no login check.
                    if (0 == index) {
                        if (UserUtil.isLogin(context)) {
                            showDialog();
                            SFactory.getSnookerService().toggleCollection(callback, 4, infoDto.id + "", infoDto.type, false);
                        }
                    }else{
                        showDialog();
                        SFactory.getSnookerService().complainInformation(callback,5,""+infoDto.id,infoDto.source);
                    }
                }
            });
        }

        // The look-all label is hidden first on every bind and is shown only later by the delayed
        // line-count check.
        if (NullUtil.isNotNull(infoDto.content)) {
            holder.social_info_content.setVisibility(View.VISIBLE);
            holder.social_info_look_all.setVisibility(View.GONE);
            holder.social_info_content.setText(SpannableUtil.getClickableSpan(context, infoDto.content + ""));
            holder.social_info_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context, InformationDetailActivity.class);
                    mIntent.putExtra("InformationID", infoDto.id);
                    mIntent.putExtra("position", position);
                    context.startActivity(mIntent);
                }
            });
            // The delayed runnable captures these two locals, so it acts on the views of this
            // bind.
            EmojiconTextView content = holder.social_info_content;
            TextView lookAll = holder.social_info_look_all;
            // The line count is only known once the text has been laid out, so it is read 10 ms
            // later. With more than 6 lines, for example 7, the look-all label appears; with 6 or
            // fewer it stays gone.
            content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (content.getLineCount() > 6) {
                        lookAll.setVisibility(View.VISIBLE);
                    } else {
                        lookAll.setVisibility(View.GONE);
                    }
                }
            }, 10);
            ShowUtil.showCopyView(context, content);
        } else {
            holder.social_info_content.setVisibility(View.GONE);
            holder.social_info_look_all.setVisibility(View.GONE);
        }

        // When videoUrl passes the null check, the video takes priority: the image grid is hidden
        // even if pictures exist, and the first picture's path is used as the video cover.
        if (NullUtil.isNotNull(infoDto.videoUrl)) {
            holder.social_info_image_grid.setVisibility(View.GONE);
            holder.social_info_video_rela.setVisibility(View.VISIBLE);
            // The cover is a square half the screen width on each side, for example 540 by 540 on
            // a screen 1080 pixels wide.
            holder.social_info_video_cover_img.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 2, screenWidth / 2));
            String url = null;
            // A null or empty infoPicsList throws here. The exception is caught, url stays null
            // and the play button is left without a listener.
            holder.social_info_video_play.setOnClickListener(null);
            try {
                url = infoDto.infoPicsList.get(0).path;
                // url is assigned twice, so the listener cannot capture it; this copy, assigned
                // once, can be captured instead.
                String videoCoverPath = url;
                holder.social_info_video_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startVideoPreview(context, infoDto.videoUrl, videoCoverPath, true);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            GlideUtil.displayOriginal(holder.social_info_video_cover_img, url);
        } else {
            holder.social_info_image_grid.setVisibility(View.VISIBLE);
            holder.social_info_video_rela.setVisibility(View.GONE);
            ArrayList<InfoPicsEntity> infoPicsEntities = infoDto.infoPicsList;
            if (NullUtil.isNotNull(infoPicsEntities)) {
                // One picture gets a single column half the screen width wide, for example 540 on
                // a 1080 screen, and the right-hand layout takes the other half.
                if (infoPicsEntities.size() == 1) {
                    holder.social_info_image_grid.setNumColumns(1);
                    holder.social_info_image_grid.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 2, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    holder.social_info_grid_right_rela.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 2, LinearLayout.LayoutParams.MATCH_PARENT));
                } else if (infoPicsEntities.size() == 4 || infoPicsEntities.size() == 2) {
                    holder.social_info_image_grid.setNumColumns(2);
                    int gridWidth = screenWidth * 2 / 3 - 10;
                    holder.social_info_image_grid.setLayoutParams(new RelativeLayout.LayoutParams(gridWidth, gridWidth));
                    holder.social_info_grid_right_rela.setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 3, LinearLayout.LayoutParams.MATCH_PARENT));
                } else {
                    holder.social_info_image_grid.setNumColumns(3);
                    holder.social_info_image_grid.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    holder.social_info_grid_right_rela.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            } else {
                // A missing picture list is replaced with an empty one so the grid adapter always
                // receives a list. No layout size is set in this case.
                infoPicsEntities = new ArrayList<>();
            }
            holder.social_info_image_grid.setAdapter(new InfoImageGridAdapter(context, infoPicsEntities));
            holder.social_info_image_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ActivityUtil.startZoomPicActivity(context, infoDto.infoPicsList, position);
                }
            });
        }
        // A count of zero shows the share label instead of a number, while for example 12 shows
        // "12". The comment counter below follows the same rule.
        holder.social_info_share_count.setText(infoDto.shareCount == 0 ? ValuesUtil.getString(context, R.string.share) : (infoDto.shareCount + ""));
        ShowUtil.displayLikedView(context, infoDto, holder.social_info_like_count);
        holder.social_info_comment_count.setText(infoDto.commentCount == 0 ? ValuesUtil.getString(context, R.string.comment) : (infoDto.commentCount + ""));
        holder.social_share_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share passes true only when the user is logged in and the post's type is 2; in
                // every other case it passes false.
                if (UserUtil.isLogin() && infoDto.type == 2) {
                    ShareContentManager.shareInformation(context, infoDto, true, null);
                } else {
                    ShareContentManager.shareInformation(context, infoDto, false, null);
                }
            }
        });
        holder.social_like_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtil.isLogin()) {
                    // currentIndex and likeTextView are set before the request is sent, so that
                    // the shared callback can find the entity and the counter to update.
                    currentIndex = position;
                    showDialog();
                    // v is the like area that was tapped, so this finds the like counter inside
                    // it.
                    likeTextView = (TextView) v.findViewById(R.id.social_info_like_count);
                    // isLike 1 means the post is already liked, so code 2 sends an unlike request;
                    // any other value sends a like with code 3. The callback reverses isLike to
                    // match.
                    if (infoDto.isLike == 1) {
                        SFactory.getSnookerService().toggleLike(callback, 2, infoDto.id + "", infoDto.type, true);
                    } else {
                        SFactory.getSnookerService().toggleLike(callback, 3, infoDto.id + "", infoDto.type, false);
                    }
                }
            }
        });
        holder.social_comment_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment screen opens only after a login check. It gets the author's id as a
                // string and the post id.
                if (UserUtil.isLogin(context)) {
                    Intent intent = new Intent();
                    intent.putExtra("publishUserId", "" + infoDto.userId);
                    intent.putExtra("id", infoDto.id);
                    intent.setClass(context, InfoCommentsActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the callback of one delete, which removes that delete's post on success.
     */
    private RequestCallback deleteCallback(final InformationEntity target) {
        // The entity is captured when the callback is built, so the row removed is the one whose
        // menu was used, whatever currentIndex holds by then.
        return new RequestCallback(context) {
            @Override
            public void success(int what, String data) {
                dissmissDialog();
                // The item is removed first, and notifyDataSetChanged then redraws the list
                // without it.
                remove(target);
                SToast.showString(context, R.string.delete_success);
                notifyDataSetChanged();
            }

            @Override
            public void failure(int what, String data) {
                dissmissDialog();
                SToast.showString(context, R.string.operate_failure);
            }
        };
    }

    private void initCallback() {
        // Every success first closes the progress dialog and fetches the entity at currentIndex,
        // even for codes 4 and 5, which don't use it. A code other than 2 to 5 only closes the
        // dialog.
        callback = new RequestCallback(context) {
            @Override
            public void success(int what, String data) {
                dissmissDialog();
                InformationEntity dto = getListItem(currentIndex);
                switch (what) {
                    case 2:
                        // The unlike is applied only if the server returns true: isLike drops to
                        // 0, the count goes down by one (for example 5 to 4), and the saved
                        // counter view is redrawn.
                        NewSingleBooleanResult likeValue = new NewSingleBooleanResult(data);
                        if (likeValue.returnValue) {
                            dto.isLike = 0;
                            dto.likeCount = dto.likeCount - 1;
                            ShowUtil.displayLikedView(context, dto, likeTextView);
                            SToast.showShort(context, ValuesUtil.getString(context, R.string.like_cancel_success));
                        } else {
                            SToast.showShort(context, ValuesUtil.getString(context, R.string.operate_failure));
                        }
                        break;
                    case 3:
                        // The like is applied without parsing the response: isLike becomes 1 and
                        // the count goes up by one, for example 4 to 5.
                        dto.isLike = 1;
                        dto.likeCount = dto.likeCount + 1;
                        ShowUtil.displayLikedView(context, dto, likeTextView);
                        SToast.showShort(context, ValuesUtil.getString(context, R.string.like_success));
                        break;
                    case 4:
                        SToast.showShort(context, ValuesUtil.getString(context, R.string.collection_success));
                        break;
                    case 5:
                        SToast.showString(context,R.string.complain_success);
                        break;
                }
            }

            @Override
            public void failure(int what, String data) {
                // Shared by all four codes, so a failed like leaves isLike and likeCount
                // unchanged.
                dissmissDialog();
                SToast.showString(context, R.string.operate_failure);
            }
        };
    }

    class PersonalInformationHolder extends ViewHolder {
        @Bind(R.id.social_user_header)
        ImageView social_user_header;
        @Bind(R.id.social_info_user_name)
        TextView social_info_user_name;
        @Bind(R.id.social_info_time)
        TextView social_info_time;
        @Bind(R.id.social_info_user_sex)
        ImageView social_info_user_sex;
        @Bind(R.id.social_info_user_level)
        ImageView social_info_user_level;
        @Bind(R.id.social_info_user_ball_level)
        ImageView social_info_user_ball_level;
        @Bind(R.id.social_operate_more)
        MoreSelectButtonView social_operate_more;
        @Bind(R.id.social_info_content)
        EmojiconTextView social_info_content;
        @Bind(R.id.social_info_look_all)
        TextView social_info_look_all;
        @Bind(R.id.social_info_image_grid)
        SocGridView social_info_image_grid;
        @Bind(R.id.social_info_grid_right_rela)
        RelativeLayout social_info_grid_right_rela;
        @Bind(R.id.social_info_video_rela)
        RelativeLayout social_info_video_rela;
        @Bind(R.id.social_info_video_cover_img)
        ImageView social_info_video_cover_img;
        @Bind(R.id.social_info_video_play)
        ImageView social_info_video_play;
        @Bind(R.id.social_share_linear)
        RelativeLayout social_share_linear;
        @Bind(R.id.social_like_linear)
        RelativeLayout social_like_linear;
        @Bind(R.id.social_comment_linear)
        RelativeLayout social_comment_linear;
        @Bind(R.id.social_info_share_count)
        TextView social_info_share_count;
        @Bind(R.id.social_info_like_count)
        TextView social_info_like_count;
        @Bind(R.id.social_info_comment_count)
        TextView social_info_comment_count;

        public PersonalInformationHolder(View contentView) {
            super(contentView);
        }
    }


}
