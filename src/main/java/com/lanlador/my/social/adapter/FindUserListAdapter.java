/*
 * Shows a list of users and lets a logged-in user follow or unfollow each one from the row's
 * follow button. Each row shows the user's avatar, address and nickname, plus gender, membership
 * and skill-title images. A tap records the item and button in adapter fields, shows a dialog and
 * calls toggleFollow with request code 5 or 6, depending on the item's relation value. One
 * callback, built in the constructor and shared by all rows, closes the dialog, moves the recorded
 * item's relation to its new value, shows a toast and redraws the button. Both drawing and the
 * next tap read the item's relation field.
 */
package com.lanlador.my.social.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.my.social.entity.UserInfoEntity;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;

public class FindUserListAdapter extends BaseRecyclerAdapter<UserInfoEntity> {

    /**
     * Created once by initCallback and passed to every toggleFollow call from any row.
     */
    private RequestCallback callback;

    /**
     * With clickPosition and clickItem, this holds the most recent tap only; the shared callback
     * updates that item, and this button only while it still shows the item.
     */
    private ImageView clickBtn;

    private int clickPosition;

    private UserInfoEntity clickItem;

    public FindUserListAdapter(Context context) {
        super(context);
        // initCallback builds the callback with the inherited context, so it runs only after
        // super(context).
        initCallback();
    }

    @Override
    public int getContentViewId() {
        return R.layout.im_find_friends_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View v) {
        return new FindUserListHolder(v);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, final int position, final UserInfoEntity data) {
        FindUserListHolder holder = (FindUserListHolder) viewHolder;
        GlideUtil.displayCircleHeader(holder.ifii_header, data.avatar);
        holder.friendInfo.setText(data.address);
        // Visibility is set on every bind because holders are reused for other rows.
        holder.friendAttention.setVisibility(View.VISIBLE);
        holder.ratPlayNameOne.setText(data.nickname);
        ShowUtil.displayUserSexImg(data.gender, holder.ratPlayLevelOne);
        ShowUtil.displayUserMenberShipImg(data.isVip, holder.ratPlayTagOne);
        ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);
        ShowUtil.displayFollowView(data.relation, holder.friendAttention);
        // The item is stored as the button's tag so the callback can check, by reference, whether
        // this reused button still shows the tapped item.
        holder.friendAttention.setTag(data);
        holder.friendAttention.setOnClickListener(v -> {
            clickPosition = position;
            clickItem = data;
            clickBtn = (ImageView) v;
            // When not logged in, the tap only updates the click fields; no dialog opens and no
            // request is sent.
            if (UserUtil.isLogin(context)) {
                showDialog();
                // Relation 0 or 1 sends code 5 with false; 2 or 3 sends code 6 with true; any
                // other value closes the dialog just opened and sends nothing.
                if (data.relation == 1 || data.relation == 0) {
                    SFactory.getMyOperateService().toggleFollow(callback, 5, String.valueOf(data.userId), false);
                    // Returning here leaves the dialog open until the callback's success or
                    // failure closes it.
                    return;
                }

                if (data.relation == 2 || data.relation == 3) {
                    SFactory.getMyOperateService().toggleFollow(callback, 6, String.valueOf(data.userId), true);
                    return;
                }
                dissmissDialog();
            }
        });
    }

    private void initCallback() {
        callback = new RequestCallback2(context) {
            @Override
            public void success(int returnCode, String desc) {
                // Both success and failure close the dialog; on failure the item's relation and
                // the button stay as they were.
                dissmissDialog();
                switch (returnCode) {
                    case 5:// 上传关注
                    {
                        // Code 5 moves relation 1 to 3 and 0 to 2; for example an item at 0
                        // becomes 2, and the button is redrawn from 2. Any other value is left
                        // unchanged, but the success toast still shows.
                        int item = clickItem.relation;
                        if (item == 1) {
                            clickItem.relation = 3;
                        } else if (item == 0) {
                            clickItem.relation = 2;
                        }
                        SToast.showString(context, R.string.follow_success);
                    }
                    break;
                    case 6: {
                        // Code 6 is the reverse step: 2 becomes 0 and 3 becomes 1, so following
                        // and then unfollowing returns the item to its starting value.
                        int item = clickItem.relation;
                        if (item == 2) {
                            clickItem.relation = 0;
                        } else if (item == 3) {
                            clickItem.relation = 1;
                        }
                        SToast.showString(context, R.string.follow_cancel_success);
                    }
                    break;
                }
                // Only the saved button is redrawn from the updated relation, while it still shows
                // the tapped item; the rest of the row is not rebound.
                if (clickBtn != null && clickBtn.getTag() == clickItem) {
                    ShowUtil.displayFollowView(clickItem.relation, clickBtn);
                }
            }

            @Override
            public void failure(int returnCode, String desc) {
                dissmissDialog();
            }
        };
    }

    class FindUserListHolder extends RecyclerViewHolder {

        /**
         * These field names must match the binding class, which assigns each one from its id.
         */
        @BindView(R.id.ifii_header)
        ImageView ifii_header;
        @BindView(R.id.rat_play_name_one)
        TextView ratPlayNameOne;
        @BindView(R.id.rat_play_level_one)
        ImageView ratPlayLevelOne;
        @BindView(R.id.friendInfo)
        TextView friendInfo;
        @BindView(R.id.friendAttention)
        ImageView friendAttention;

        @BindView(R.id.rat_play_tag_one)
        ImageView ratPlayTagOne;
        @BindView(R.id.rat_play_title_one)
        TextView ratPlayTitleOne;

        public FindUserListHolder(View view) {
            super(view);
        }
    }
}
