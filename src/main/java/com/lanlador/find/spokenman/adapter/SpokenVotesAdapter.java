/*
 * Shows users as rows on layout im_find_friends_item_first, each with a name, avatar, description,
 * sex, level and technical-level icons, and a follow button. The base adapter wraps each inflated
 * row in a SpokenVotesHolder through getHolder and passes it to setView with its position. A click
 * records the row in clickPosition, clickItem and clickBtn and sends a follow or unfollow request.
 * The one callback built in the constructor reads those fields to update the entity's relation and
 * redraw the button.
 */
package com.lanlador.find.spokenman.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.spokenman.entity.SpmBehaviorResult;
import com.lanlador.publics.callback.RequestCallback;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * Rows of users, each with a follow button. A single shared callback handles every follow request,
 * so a reply is applied to whichever user was clicked last.
 */
public class SpokenVotesAdapter extends BaseDyeAdapter<SpmBehaviorResult> {

	public SpokenVotesAdapter(Context context, ArrayList<SpmBehaviorResult> list) {
		super(context, list);
		// The callback is created here, so it exists before any row can attach a click listener
		// that passes it to toggleFollow.
		initCallback();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.im_find_friends_item_first;
	}

    @Override
	protected Object getHolder(View view) {
		return new SpokenVotesHolder(view);
	}

	@Override
	protected void setView(Object objHolder, final int position) {
		final SpokenVotesHolder holder = (SpokenVotesHolder) objHolder;
		final SpmBehaviorResult entity = getListItem(position);
		holder.friendNickName.setText(entity.nickName);
		GlideUtil.displayCircleHeader(holder.ifii_header, entity.icon);
		holder.friendInfo.setText(entity.description);
        ShowUtil.displayUserSexImg(entity.sex,holder.friendSexImage);
        ShowUtil.displayUserLevelImg(context,entity.grade,holder.friendLeveImage);
        ShowUtil.displayTecLevelImg(context,entity.ballType,entity.tecLevel,holder.friendTecLeveImage);
		// The entity is stored as the button's tag, so the callback can check by reference whether
		// this recycled button still shows the clicked user.
		holder.friendAttention.setTag(entity);
		holder.friendAttention.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    // The callback uses these fields to find the user and button a reply belongs to. A
			    // second click before the reply arrives overwrites them.
			    clickPosition=position;
			    clickItem=entity;
			    clickBtn=(Button)v;
                // Without a login, the click stores the three fields but sends nothing and opens
                // no dialog.
                if(UserUtil.isLogin(context)){
                    // Relation 2 or 3 means already following, so the click sends request code 6;
                    // relation 0 or 1 sends code 5. Any other value sends nothing. That code
                    // returns as requestCode in the callback and selects which relation change is
                    // applied there.
                    if(entity.relation==2  || entity.relation==3){
                        showDialog();
                        SFactory.getMyOperateService().toggleFollow(callback, 6, "" + entity.userId,true);
                    }else if(entity.relation==0 || entity.relation==1){
                        showDialog();
                        SFactory.getMyOperateService().toggleFollow(callback, 5, "" + entity.userId,false);
                    }
                }
			}
		});
        // Runs on every bind, so a recycled row that last showed another user picks up this
        // entity's follow state.
        ShowUtil.displayFollowView(entity.userId+"", entity.relation, holder.friendAttention);
	}

	class SpokenVotesHolder extends BaseDyeAdapter.ViewHolder {
        @Bind(R.id.ifii_header) ImageView ifii_header;
        @Bind(R.id.friendNickName) TextView friendNickName;
        @Bind(R.id.friendInfo) TextView friendInfo;
        @Bind(R.id.friendSexImage) ImageView friendSexImage;
        @Bind(R.id.friendLeveImage) ImageView friendLeveImage;
        @Bind(R.id.friendAttention) Button friendAttention;
        @Bind(R.id.friendTecLeveImage) ImageView friendTecLeveImage;

        public SpokenVotesHolder(View convertView) {
			super(convertView);
		}
	}

    /**关注回调*/
    private RequestCallback callback;
    /**点击的索引*/
    private int clickPosition;
    /**点击的用户*/
    private SpmBehaviorResult clickItem;
    /**点击的关注按钮*/
    private Button clickBtn;
    /**初始化关注回调函数*/
    private void initCallback() {
        // The dialog opened on click is dismissed on both success and failure.
        callback = new RequestCallback(context) {
            @Override
            public void success(int requestCode, String jsonObj) {
                dissmissDialog();
                switch (requestCode) {
                    case 5:
                        // 关注之后，如果对方互相关注，那么就显示相互关注，否则就显示关注
                    {//状态：0：未关注（无关系）、1：被他关注、2：已关注、3：互相关注
                        // Example: following someone who already follows you (relation 1) gives 3,
                        // mutual, and relation 0 gives 2. Values 2 and 3 are left unchanged.
                        int follow= clickItem.relation;
                        if(follow==1){
                            clickItem.relation=3;
                        }else if(follow==0){
                            clickItem.relation=2;
                        }
                        SToast.showString(context, R.string.follow_success);
                    }
                        break;
                    case 6:
                    {//状态：0：未关注（无关系）、1：被他关注、2：已关注、3：互相关注
                        // Unfollowing turns 2 into 0 and 3 into 1, so a user who still follows you
                        // stays marked as a follower.
                        int follow= clickItem.relation;
                        if(follow==2){
                            clickItem.relation=0;
                        }else if(follow==3){
                            clickItem.relation=1;
                        }
                        SToast.showString(context, R.string.follow_cancel_success);
                    }
                        break;

                }

                // Only the stored button is redrawn, while it still shows the clicked user, without
                // refreshing the list. This also runs for request codes other than 5 and 6.
                if(clickBtn!=null && clickBtn.getTag()==clickItem){
                    // If the button has meanwhile been rebound to another entity, only
                    // clickItem.relation changes. The row shows the new state the next time
                    // setView runs for that entity.
                    ShowUtil.displayFollowView(clickItem.userId+"", clickItem.relation, clickBtn);
                }
            }
            @Override
            public void failure(int requestCode, String jsonObj) {
                // On failure the relation is left unchanged and the button is not redrawn.
                dissmissDialog();
                SToast.operateFailure(context);
            }
        };
    }


}
