/*
 * Shows a list of users and lets a logged-in user follow or unfollow each one from the row's
 * follow button. Each row shows the user's avatar, address and nickname, plus gender, membership
 * and skill-title images. A tap records the item and button in adapter fields, opens a dialog and
 * calls toggleFollow with code 6 or 5 according to the item's relation. One callback, made in the
 * constructor, handles every reply. On success it moves the recorded item's relation to its new
 * value, shows a toast and redraws the button if the button still shows that item.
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

public class PersonalFollowsAndFansAdapter extends BaseRecyclerAdapter<UserInfoEntity> {

    private boolean isLookFans;

    private boolean isMine;

    private RequestCallback callback;

    /**
     * With clickPosition and clickItem, this holds the most recent tap only; the shared callback
     * updates that item, and this button only while it still shows the item.
     */
    private ImageView clickBtn;

    private int clickPosition;

    private UserInfoEntity clickItem;

    public PersonalFollowsAndFansAdapter(Context context, boolean isLookFans, boolean isMine) {
        super(context);
        this.isLookFans = isLookFans;
        this.isMine = isMine;
        // initCallback builds the callback with the inherited context, so it runs only after
        // super(context).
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
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, final int position, final UserInfoEntity data) {
        PersonalFollowsAndFansHolder holder = (PersonalFollowsAndFansHolder) viewHolder;
        GlideUtil.displayCircleHeader(holder.image, data.avatar);
        holder.tv_alwaysToClub.setText(data.address);
        // The button is redrawn from the relation on every bind because holders are reused for
        // other rows.
        ShowUtil.displayFollowView(data.relation, holder.btn_ToFollow);
        // The item is stored as the button's tag so the callback can check, by reference, whether
        // this reused button still shows the tapped item.
        holder.btn_ToFollow.setTag(data);
        holder.btn_ToFollow.setOnClickListener(v -> {
            clickPosition = position;
            clickItem = data;
            clickBtn = (ImageView) v;
            // When not logged in, the tap only updates the click fields; no dialog opens and no
            // request is sent.
            if (UserUtil.isLogin(context)) {
                showDialog();
                // Relation 2 or 3 is checked first and sends code 6 with true; 0 or 1 sends code 5
                // with false; any other value closes the dialog without a request.
                if (data.relation == 2 || data.relation == 3) {
                    SFactory.getMyOperateService().toggleFollow(callback, 6, String.valueOf(data.userId), true);
                    // Returning here leaves the dialog open until the callback's success or
                    // failure closes it.
                    return;
                }

                if (data.relation == 0 || data.relation == 1) {
                    SFactory.getMyOperateService().toggleFollow(callback, 5, String.valueOf(data.userId), false);
                    return;
                }
                dissmissDialog();
            }
        });
        holder.ratPlayNameOne.setText(data.nickname);
        ShowUtil.displayUserSexImg(data.gender, holder.ratPlayLevelOne);
        ShowUtil.displayUserMenberShipImg(data.isVip, holder.ratPlayTagOne);
        ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);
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
                        // Code 5 moves relation 1 to 3 and 0 to 2; for example an item at 1
                        // becomes 3, and the button is redrawn from 3. Any other value is left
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
                        // Code 6 reverses code 5: 2 becomes 0 and 3 becomes 1, so a follow
                        // followed by an unfollow restores the starting value.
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
                // Only the saved button is redrawn, while it still shows the tapped item; the rest
                // of the row keeps its bound content.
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

    class PersonalFollowsAndFansHolder extends RecyclerViewHolder {

        /**
         * This id comes from com.jaeger.library.R, matching the binding class, while every other
         * field here uses the app's R.
         */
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
