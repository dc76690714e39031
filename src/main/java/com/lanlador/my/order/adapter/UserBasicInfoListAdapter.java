/*
 * Lists users, each row with an avatar, a nickname, three status images, an address and a follow
 * button, and sends follow or unfollow requests from that button. setView wires each row's
 * listeners. A tap records the user and button in adapter fields, then calls toggleFollow with the
 * one callback built in the constructor. On success that callback moves the user's relation to its
 * new value. Tapping the avatar opens HomeCharacterDataActivity for that user, and both taps do
 * nothing unless the user is logged in.
 */
package com.lanlador.my.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;

public class UserBasicInfoListAdapter extends BaseRecyclerAdapter<UserEntity> {

    public UserBasicInfoListAdapter(Context context) {
        super(context);
        // One callback is shared by all rows. It reads the tapped user from clickItem and its
        // button from clickBtn.
        initCallback();
    }

    @Override
    public int getContentViewId() {
        return R.layout.social_person_list_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View v) {
        return new PersonalFollowsAndFansHolder(v);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder o, int position, UserEntity data) {
        PersonalFollowsAndFansHolder holder = (PersonalFollowsAndFansHolder) o;

        GlideUtil.displayCircleHeader(holder.image, data.avatar);
        ShowUtil.displayFollowView(data.relation, holder.btn_ToFollow);

        // The row's user is stored as the button's tag. This lets the callback tell, by reference,
        // whether this button still shows that user after the row is rebound.
        holder.btn_ToFollow.setTag(data);
        holder.btn_ToFollow.setOnClickListener(v -> {
            // Recorded so the shared callback updates this user's data, and the icon while it
            // still shows this user.
            clickPosition = position;
            clickItem = data;
            clickBtn = (ImageView) v;
            // Without login the tap still records clickItem and clickBtn but sends nothing. Login
            // is checked at tap time, so a row bound before login works after logging in.
            if (UserUtil.isLogin(context)) {
                // Relation 2 or 3 sends code 6 with true, and 0 or 1 sends code 5 with false. Any
                // other value sends nothing and shows no dialog.
                if(data.relation == 2 || data.relation == 3){ //取消关注
                    showDialog();
                    SFactory.getMyOperateService().toggleFollow(callback, 6, String.valueOf(data.userId),true);
                }else if(data.relation == 0 || data.relation == 1){ //添加关注
                    showDialog();
                    SFactory.getMyOperateService().toggleFollow(callback, 5, String.valueOf(data.userId),false);
                }
            }
        });

        holder.ratPlayNameOne.setText(data.nickname);
        ShowUtil.displayUserSexImg(data.gender, holder.ratPlayLevelOne);
        ShowUtil.displayUserMenberShipImg(data.isVip, holder.ratPlayTagOne);
        ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);
        holder.tv_alwaysToClub.setText(data.address);

        holder.image.setOnClickListener(view -> {
            if (UserUtil.isLogin(context)) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", String.valueOf(data.userId));
                ActivityUtil.startActivity(context, HomeCharacterDataActivity.class, bundle);
            }
        });
    }

    /**
     * Only the latest tap is held, so each response is applied to the user tapped last.
     */
    private int clickPosition;
    private UserEntity clickItem;
    private ImageView clickBtn;
    private RequestCallback callback;

    /**
     * Runs once from the constructor, so the callback exists before any row can be tapped. It
     * reads clickItem and clickBtn when the response arrives, not when the request is sent.
     */
    private void initCallback() {
        callback = new RequestCallback2(context) {
            @Override
            public void success(int code, String url) {
                // The dialog opened by the tap is closed first, on success and on failure alike.
                dissmissDialog();
                switch (code) {
                    // Cases 5 and 6 are the codes the click handler passes to toggleFollow. For
                    // example, with code 5 relation 1 becomes 3 and relation 0 becomes 2, while
                    // other values stay as they are.
                    case 5:
                        int relation = clickItem.relation; // 1 收藏 2 关注 3 互相关注
                        if (relation == 1) {//由收藏变到互相关注
                            clickItem.relation = 3;
                        } else if (relation == 0) {//我关注ta
                            clickItem.relation = 2;
                        }
                        break;
                    // Reverses code 5: relation 2 becomes 0 and 3 becomes 1, so following and then
                    // unfollowing from 1 goes 1, 3, 1.
                    case 6:
                        int Alsorelation = clickItem.relation; // 1 已收藏 2 已关注 3 互相关注
                        if (Alsorelation == 2) {//由关注变为未关注
                            clickItem.relation = 0;
                        } else if (Alsorelation == 3) {//由互相关注变到收藏
                            clickItem.relation = 1;
                        }
                        break;
                }
                // Redraws the tapped button from the updated relation without rebinding the row,
                // while the button still shows the tapped user.
                if (clickBtn != null && clickBtn.getTag() == clickItem) {
                    ShowUtil.displayFollowView(clickItem.relation, clickBtn);
                }
            }

            @Override
            public void failure(int code, String code_msg) {
                // On failure relation is left unchanged, so the button keeps its earlier image.
                dissmissDialog();
            }
        };
    }

    class PersonalFollowsAndFansHolder extends RecyclerViewHolder {

        @BindView(com.jaeger.library.R.id.image)
        ImageView image;
        @BindView(R.id.rat_play_name_one)
        TextView ratPlayNameOne;
        @BindView(R.id.rat_play_level_one)
        ImageView ratPlayLevelOne;
        @BindView(R.id.rat_play_tag_one)
        ImageView ratPlayTagOne;
        @BindView(R.id.rat_play_title_one)
        TextView ratPlayTitleOne;
        @BindView(R.id.tv_alwaysToClub)
        TextView tv_alwaysToClub;
        @BindView(R.id.btn_ToFollow)
        ImageView btn_ToFollow;

        PersonalFollowsAndFansHolder(View view) {
            super(view);
        }
    }
}
