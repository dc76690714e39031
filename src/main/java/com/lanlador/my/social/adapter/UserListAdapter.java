/*
 * Lists users with a follow button whose look and action depend on each user's relation value.
 * setView fills a row and installs a click listener. The listener records the tapped item and
 * button, then sends a follow request (code 5) or an unfollow request (code 6) through the one
 * callback built in the constructor. That callback rewrites the recorded item's relation from the
 * reply and redraws the recorded button, so the shared click fields and the callback work only as
 * a pair.
 */
package com.lanlador.my.social.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.main.entity.InHereUserEntity;
import com.lanlador.publics.callback.RequestCallback;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * @Description: 用户列表（可关注/取消关注）
 */
public class UserListAdapter extends BaseDyeAdapter<InHereUserEntity> {
    /**
     * Only the most recent tap is remembered. The shared callback applies each reply to this
     * item, and to this button while it still shows the item, so a second tap before the first
     * reply changes where that reply lands.
     */
    private int clickPosition;
    /**
     * The item whose relation the next successful reply rewrites.
     */
    private InHereUserEntity clickItem;
    /**
     * The button redrawn after a reply, checked against its tag first.
     */
    private Button clickBtn;
    /**
     * Created once in initCallback and passed to every follow and unfollow request.
     */
    private RequestCallback callback;

    public UserListAdapter(Context context, ArrayList<InHereUserEntity> list) {
        super(context, list);
        this.initCallback();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.im_find_friends_item_first;
    }

    @Override
    protected Object getHolder(View convertView) {
        return new UserListHolder(convertView);
    }

    @Override
    protected void setView(Object holder, final int position) {
        UserListHolder userListHolder = (UserListHolder) holder;
        final InHereUserEntity entity = getListItem(position);

        userListHolder.friendNickName.setText(entity.nickName);
        GlideUtil.displayCircleHeader(userListHolder.ifii_header, entity.pic);
        userListHolder.friendInfo.setText(entity.description);
        ShowUtil.displayUserSexImg(entity.sex, userListHolder.friendSexImage);
        ShowUtil.displayUserLevelImg(context, entity.grade, userListHolder.friendLeveImage);
        ShowUtil.displayTecLevelImg(context, entity.ballType, entity.tecLevel, userListHolder.friendTecLeveImage);
        // The tag holds the entity itself, so the callback can tell by identity whether this
        // recycled button still shows the tapped user.
        userListHolder.friendAttention.setTag(entity);
        userListHolder.friendAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPosition = position;
                clickItem = entity;
                clickBtn = (Button) v;
                // When the user is not logged in, a tap only updates the recorded fields and sends
                // nothing.
                if (UserUtil.isLogin(context)) {
                    // Relations 0 and 1 send a follow with code 5, and relations 2 and 3 send an
                    // unfollow with code 6. Any other value sends nothing. The progress dialog is
                    // closed by either callback branch.
                    if (entity.relation == 0 || entity.relation == 1) {
                        showDialog();
                        SFactory.getMyOperateService().toggleFollow(callback, 5, "" + entity.userId, false);
                    } else if (entity.relation == 2 || entity.relation == 3) {
                        // The unfollow branch also needs this second login check to pass before it
                        // shows the dialog and sends the request.
                        if (UserUtil.isLogin()) {
                            showDialog();
                            SFactory.getMyOperateService().toggleFollow(callback, 6, "" + entity.userId, true);
                        }
                    }
                }
            }
        });
        ShowUtil.displayFollowView("" + entity.userId, entity.relation, userListHolder.friendAttention);
    }

    class UserListHolder extends ViewHolder {

        @Bind(R.id.friendNickName)
        TextView friendNickName;

        @Bind(R.id.friendInfo)
        TextView friendInfo;

        @Bind(R.id.ifii_header)
        ImageView ifii_header;

        @Bind(R.id.friendSexImage)
        ImageView friendSexImage;

        @Bind(R.id.friendLeveImage)
        ImageView friendLeveImage;

        @Bind(R.id.friendAttention)
        Button friendAttention;

        @Bind(R.id.friendTecLeveImage)
        ImageView friendTecLeveImage;

        public UserListHolder(View view) {
            super(view);
        }
    }

    private void initCallback() {
        this.callback = new RequestCallback(context) {
            @Override
            public void success(int requestCode, String result) {
                dissmissDialog();
                // A follow turns 0 into 2 and 1 into 3, and an unfollow turns 2 into 0 and 3 into
                // 1. For example, following a user at 1 gives 3, and unfollowing returns it to 1.
                // Other values and codes leave the relation as it is, but the redraw below still
                // runs.
                switch (requestCode) {
                    case 5://关注
                        int follow = clickItem.relation;
                        if (follow == 1) {
                            clickItem.relation = 3;
                        } else if (follow == 0) {
                            clickItem.relation = 2;
                        }
                        break;
                    case 6://取消关注
                        int cancel = clickItem.relation;
                        if (cancel == 2) {
                            clickItem.relation = 0;
                        } else if (cancel == 3) {
                            clickItem.relation = 1;
                        }
                        break;
                }
                // Only the tapped button is redrawn, while it still shows the tapped user. The list
                // itself is not refreshed.
                if (clickBtn != null && clickBtn.getTag() == clickItem) {
                    ShowUtil.displayFollowView("" + clickItem.userId, clickItem.relation, clickBtn);
                }
            }

            @Override
            public void failure(int requestCode, String message) {
                // The relation is left unchanged, so the button keeps its earlier state.
                dissmissDialog();
                SToast.operateFailure(context);
            }
        };
    }
}
