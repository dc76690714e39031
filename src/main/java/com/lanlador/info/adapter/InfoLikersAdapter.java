/*
 * Lists users as rows with avatar, address, name and badges, plus a follow button whose icon
 * reflects the stored relation code. A tap records the row's entity and button in shared fields,
 * then sends a follow (request 5) or an unfollow (request 6) through one callback created at
 * construction. On success that callback updates the recorded entity's relation and redraws the
 * recorded button only if the button still carries that entity as its tag. Because the recorded
 * fields hold only the latest tap, an answer is applied to whatever was tapped most recently.
 */
package com.lanlador.info.adapter;

import android.content.Context;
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
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;

public class InfoLikersAdapter extends BaseRecyclerAdapter<InfoEntity> {
    /**
     * A single callback shared by every follow request; it tells follow from unfollow only by the
     * request id.
     */
    private RequestCallback callback;
    /**
     * Button of the last tap; its tag is checked against clickItem before the icon is redrawn.
     */
    private ImageView clickBtn;
    /**
     * Last tapped row and its button. A server answer applies to the tapped item, and its button
     * icon only while the button still shows that item.
     */
    private int clickPosition;
    private InfoEntity clickItem;

    public InfoLikersAdapter(Context context) {
        super(context);
        initCallback();
    }

    @Override
    public int getContentViewId() {
        return R.layout.im_find_friends_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View v) {
        return new UserListHolder(v);
    }


    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, final InfoEntity data) {
        UserListHolder holder = (UserListHolder) viewHolder;
        // A null entity leaves the row's views as they were.
        if (data == null) return;

        GlideUtil.displayCircleHeader(holder.ifii_header, data.avatar);
        holder.friendInfo.setText(data.address);
        holder.ratPlayNameOne.setText(data.nickname);
        ShowUtil.displayUserSexImg(data.gender, holder.ratPlayLevelOne);
        ShowUtil.displayUserMenberShipImg(data.isVip, holder.ratPlayTagOne);
        ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);


        // The tag ties the button to this row's entity. A recycled view gets the new row's entity
        // here, which is how success detects that the button now shows a different row.
        holder.friendAttention.setTag(data);
        holder.friendAttention.setOnClickListener(view -> {
            clickPosition = position;
            clickItem = data;
            clickBtn = (ImageView) view;

            // Relation 4 (the user's own entry) and a logged-out user stop here, after the tap has
            // already been recorded.
            if (data.relation == 4 || !UserUtil.isLogin(context)) return;
            if (data.relation == 2 || data.relation == 3) {//当前状态是已关注（0未关注，1被关注，2已关注，3相互关注，4自己） --》 取消关注
                if (UserUtil.isLogin()) {
                    showDialog();
                    // The request id passed here is what success switches on to pick the relation
                    // change.
                    SFactory.getMyOperateService().toggleFollow(callback, 6, String.valueOf(data.userId), true);
                }
            } else if (data.relation == 0 || data.relation == 1) {//当前状态是未关注 ---》 添加关注
                showDialog();
                SFactory.getMyOperateService().toggleFollow(callback, 5, String.valueOf(data.userId), false);
            }
        });
        ShowUtil.displayFollowView(data.relation, holder.friendAttention);
    }

    private void initCallback() {
        callback = new RequestCallback2(context) {
            @Override
            public void success(int requestId, String msg) {
                dissmissDialog();
                // For example, following back someone who follows you (relation 1) becomes mutual
                // (3) after request 5, and unfollowing a mutual (3) with request 6 returns to 1.
                // Any other starting code is left as it is.
                int relation;
                switch (requestId) {
                    case 5://添加关注
                        relation = clickItem.relation;
                        if (relation == 1) {//被关注
                            clickItem.relation = 3;
                        } else if (relation == 0) {
                            clickItem.relation = 2;
                        }
                        break;
                    case 6://取消关注
                        relation = clickItem.relation;
                        if (relation == 2) {//关注
                            clickItem.relation = 0;
                        } else if (relation == 3) {
                            clickItem.relation = 1;
                        }
                        break;
                }
                // This is a reference comparison. If the button was rebound to another entity, the
                // relation is still updated but the icon is not redrawn; setView shows the new
                // code when that entity is bound again.
                if (clickBtn != null && clickBtn.getTag() == clickItem) {
                    ShowUtil.displayFollowView(clickItem.relation, clickBtn);
                }
            }

            @Override
            public void failure(int requestId, String msg) {
                // On failure the relation and the icon stay unchanged.
                dissmissDialog();
            }
        };
    }

    class UserListHolder extends RecyclerViewHolder {
        @BindView(R.id.friendInfo)
        TextView friendInfo;

        @BindView(R.id.ifii_header)
        ImageView ifii_header;
        @BindView(R.id.rat_play_name_one)
        TextView ratPlayNameOne;
        @BindView(R.id.rat_play_level_one)
        ImageView ratPlayLevelOne;
        @BindView(R.id.rat_play_tag_one)
        ImageView ratPlayTagOne;
        @BindView(R.id.rat_play_title_one)
        TextView ratPlayTitleOne;
        @BindView(R.id.friendAttention)
        ImageView friendAttention;


        UserListHolder(View view) {
            super(view);
        }
    }
}
