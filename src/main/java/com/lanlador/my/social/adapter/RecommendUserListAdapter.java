/*
 * Shows recommended users in a recycler list, with a follow button on each row for a logged-in
 * user. setView fills a row and gives its button a listener that records the tap in adapter
 * fields, shows a dialog and sends a toggle request. Every request uses the one callback built in
 * the constructor. On success that callback moves the item's relation code to its paired value and
 * redraws the tapped button. On failure it only closes the dialog.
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
import com.lanlador.my.social.entity.RecommendUserEntity;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;

public class RecommendUserListAdapter extends BaseRecyclerAdapter<RecommendUserEntity>{

	/**
	 * Position, item and button of the most recent tap, so only the latest tap is tracked. The
	 * shared callback updates that item, and its button only while the button still shows it.
	 */
	private int clickPosition;
	private RecommendUserEntity clickItem;
	private ImageView clickBtn;
	/**
	 * Created once in the constructor and passed to every toggle request, so all replies arrive at
	 * the same handler.
	 */
	private RequestCallback callback;

	public RecommendUserListAdapter(Context context){
		super(context);
		// The callback must exist before any row is bound, because click listeners hand it
		// straight to the service.
		initCallback();
	}

	@Override
	public int getContentViewId() {
		return R.layout.im_find_friends_item;
	}

	@Override
	protected RecyclerViewHolder getHolder(View view) {
		return new RecommendUserLisHolder(view);
	}

	@Override
    protected void setView(final com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, final int position, final RecommendUserEntity data) {
		// The cast holds because getHolder only ever creates RecommendUserLisHolder instances.
		final RecommendUserLisHolder holder=(RecommendUserLisHolder) viewHolder;

		GlideUtil.displayCircleHeader(holder.ifii_header,data.avatar );
		holder.friendInfo.setText(data.address);
		holder.ratPlayNameOne.setText(data.nickname);
		ShowUtil.displayUserSexImg(data.gender,holder.ratPlayLevelOne);
		ShowUtil.displayUserMenberShipImg(data.isVip,holder.ratPlayTagOne);
		ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc,holder.ratPlayTitleOne);
		holder.friendAttention.setVisibility(View.VISIBLE);
		// The tag ties the button to the item it now shows. The success callback compares it with
		// clickItem, so a recycled button that shows another user is not redrawn.
		holder.friendAttention.setTag(data);
		holder.friendAttention.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// These fields are set before the login check, so a tap while logged out still
				// replaces the tracked tap, though it sends no request.
				clickPosition = position;
				clickItem = data;
				clickBtn = (ImageView) view;
				if (UserUtil.isLogin(context)){
					// 5 = follow, 6 = cancel follow
					if (data.relation == 2 || data.relation == 3){
						showDialog();
						SFactory.getMyOperateService().toggleFollow(callback,6,String.valueOf(data.userId),true);
					}else if (data.relation == 0 || data.relation == 1){
						showDialog();
						SFactory.getMyOperateService().toggleFollow(callback,5,String.valueOf(data.userId),false);
					}
				}
			}
		});
		// Drawn from the item's own relation on every bind, so a recycled row never keeps another
		// user's follow state.
		ShowUtil.displayFollowView(data.relation,holder.friendAttention);
    }

	class RecommendUserLisHolder extends RecyclerViewHolder {
		@BindView(R.id.friendInfo) TextView friendInfo;
		@BindView(R.id.ifii_header) ImageView ifii_header;
		@BindView(R.id.friendAttention) ImageView friendAttention;
		@BindView(R.id.rat_play_name_one) TextView ratPlayNameOne;
		@BindView(R.id.rat_play_level_one) ImageView ratPlayLevelOne;
		@BindView(R.id.rat_play_tag_one) ImageView ratPlayTagOne;
		@BindView(R.id.rat_play_title_one) TextView ratPlayTitleOne;

		RecommendUserLisHolder(View view) {
			super(view);
		}
	}
	/**
	 * The handlers read clickItem and clickBtn when the reply arrives, not when the request was
	 * sent.
	 */
	private void initCallback(){
		callback = new RequestCallback2(context) {
			@Override
			public void success(int action, String obj) {
				dissmissDialog();
				int relation ;
				// Follow maps 1 to 3 and 0 to 2, and cancel maps 2 to 0 and 3 to 1. For example,
				// relation 3 sends action 6 and becomes 1 on success. A relation outside the
				// expected pair is left unchanged, but the toast still shows.
				switch (action){
					case 5 :
						relation = clickItem.relation;
						if (relation == 1){
							clickItem.relation = 3;

						}else if (relation == 0){
							clickItem.relation = 2;

						}
						SToast.showString(context, R.string.follow_success);
						break;
					case 6 :
						relation = clickItem.relation;
						if (relation == 2){
							clickItem.relation = 0;
						}else if (relation == 3){
							clickItem.relation = 1;
						}
						SToast.showString(context, R.string.follow_cancel_success);
						break;
				}
				// Only the tapped button is redrawn from the updated relation, and only while it
				// still shows the tapped item. No adapter notify is issued.
				if (clickBtn != null && clickBtn.getTag() == clickItem){
					ShowUtil.displayFollowView(clickItem.relation ,clickBtn);
				}
			}

			@Override
			public void failure(int action, String obj) {
				// The relation and the button stay as they were, so the row keeps showing its old
				// follow state.
				dissmissDialog();
			}
		};
	}
}
