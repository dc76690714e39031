/*
 * Lists activity participants with avatar, address, nickname and badges, plus a follow button
 * whose icon depends on each entity's relation code. A tap records the row, entity and button,
 * then asks the operate service to follow with request 5 or unfollow with request 6. One
 * RequestCallback, built in the constructor, handles every response. On success it moves the
 * stored entity's relation to the new state and redraws the stored button; on failure it only
 * closes the progress dialog.
 */
package com.lanlador.find.activities.adapter;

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
import com.lanlador.find.activities.entity.ActivityParticipatorEntity;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;

public class ActivitiesParticipantsAdapter extends BaseRecyclerAdapter<ActivityParticipatorEntity> {
    /**
     * Row, item and button of the most recent follow tap. The one shared callback updates that
     * item, and the button only while it still shows the item, so only the latest tap is tracked.
     */
    private int               clickPosition;
    private ActivityParticipatorEntity clickItem;
    private ImageView         clickBtn;
    private RequestCallback   callback;
    public ActivitiesParticipantsAdapter(Context context) {
        super(context);
        // Must run here, since the listeners set in setView pass this callback to toggleFollow.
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
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder o, int position, ActivityParticipatorEntity data) {
        UserListHolder holder = (UserListHolder) o;
        GlideUtil.displayCircleHeader(holder.ifii_header,data.avatar);
        holder.friendInfo.setText(data.address);
        holder.ratPlayNameOne.setText(data.nickname);
        ShowUtil.displayUserSexImg(data.gender,holder.ratPlayLevelOne);
        ShowUtil.displayUserMenberShipImg(data.isVip,holder.ratPlayTagOne);
        ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc,holder.ratPlayTitleOne);
        // The tag is the entity itself, which the response handler compares by reference.
        holder.friendAttention.setTag(data);
        holder.friendAttention.setOnClickListener(v -> {
            clickPosition = position;
            clickItem = data;
            clickBtn = (ImageView)v;
            if(data.relation!=4) {
                if (UserUtil.isLogin(context)) {
                    if (data.relation == 2 || data.relation == 3) {
                        if (UserUtil.isLogin()) {
                            showDialog();
                            SFactory.getMyOperateService().toggleFollow(callback, 6,data.userId, true);
                        }
                    } else if (data.relation == 0 || data.relation == 1) {
                        showDialog();
                        SFactory.getMyOperateService().toggleFollow(callback,5,data.userId, false);
                    }
                }
            }
        });
        // Drawn from the current relation on every bind, so a row bound after a response shows the
        // updated state.
        ShowUtil.displayFollowView(data.relation, holder.friendAttention);
    }

    class UserListHolder extends RecyclerViewHolder{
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
    /**
     * Builds the one callback shared by all follow requests; requestId tells which kind of call
     * answered.
     */
    private void initCallback(){
        callback = new RequestCallback2(context) {
            @Override
            public void success(int requestId, String result) {
                dissmissDialog();
                // Trace: relation 1 is tapped, request 5 succeeds and relation becomes 3; tapped
                // again, request 6 succeeds and relation returns to 1. A code not matched in a
                // case stays as it was.
                switch (requestId){
                    case 5: {
                        // ClickItem is changed in place, so the entity the row was bound with
                        // carries the new code the next time setView reads it.
                        int relation = clickItem.relation;
                        if (relation == 1){//他关注的我  我点关注就是好友
                            clickItem.relation = 3;
                        }else if(relation == 0){//没有关系  我点关注 就是我关注的你
                            clickItem.relation = 2;
                        }
                        break;
                    }
                    case 6:{
                        int relation = clickItem.relation;
                        if (relation == 2){//我关注的他  我点关注就取消了
                            clickItem.relation = 0;
                        }else if(relation == 3){//好友
                            clickItem.relation = 1;
                        }
                        break;
                    }
                }
                // Redraws the stored button directly instead of rebinding the row, while it still
                // shows the tapped item.
                if (clickBtn != null && clickBtn.getTag() == clickItem){
                    ShowUtil.displayFollowView(clickItem.relation, clickBtn);
                }
            }

            @Override
            public void failure(int requestId, String error) {
                // Relation and icon are left untouched, so the button keeps its pre-tap state.
                dissmissDialog();
            }
        };
    }
}
