/*
 * Fills each invitation row with a nickname, the amount, the time, a status text, a receive button
 * and an optional delivery address. setView first derives the status text, the button's label, its
 * visibility, an optional grey color and its enabled state from auctionStatus, status and
 * serviceStatus, then applies them together. Each holder stores the button's original layout
 * background once, so that a row reused after being greyed can get that background back. Tapping
 * the button opens ReceiverMyClubsActivity for the entry's auction record.
 */
package com.lanlador.find.clubquiz.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.clubquiz.activity.ReceiverMyClubsActivity;
import com.lanlador.find.clubquiz.entity.AuctionOtherStatusEntity;
import com.lanlador.util.NullUtil;

import java.util.ArrayList;

/**
 * @描述 邀请我的朋友列表
 */

public class QuizInviteMeFriendsAdapter extends BaseDyeAdapter<AuctionOtherStatusEntity> {
    public QuizInviteMeFriendsAdapter(Context context, ArrayList<AuctionOtherStatusEntity> list) {
        super(context, list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.quiz_invite_friends_item;
    }

    @Override
    protected Object getHolder(View convertView) {
        return new QuizInviteFriendsHolder(convertView);
    }

    @Override
    protected void setView(Object holder, int position) {
        QuizInviteFriendsHolder viewHolder = (QuizInviteFriendsHolder) holder;
        final AuctionOtherStatusEntity statusEntity = getListItem(position);

        viewHolder.qifiNickname.setText(statusEntity.nickName);
        viewHolder.qifiPrice.setText(context.getString(R.string.money) + statusEntity.auctionValue);
        viewHolder.qifiTime.setText(statusEntity.create_date);
        // Zero means "not set": receiverRes 0 keeps the button's current text, and color 0 means
        // no grey background is applied.
        int res = 0,receiverRes = 0,visibility = 0,color = 0;
        boolean isEnabled = false;
        // auctionStatus 0 means unpublished whatever the status says. Otherwise status 1 is a
        // success, status 3 is a failure, and any other value also shows as unpublished.
        if (statusEntity.auctionStatus == 0) {
            res = R.string.my_quiz_club_state_unpublished;
            visibility = View.INVISIBLE;
            isEnabled = false;
        } else {
            if (statusEntity.status == 1) {
                res = R.string.guess_the_success;
                // serviceStatus 0 gives a clickable receive button. Any other value shows a
                // greyed, disabled "received" label.
                if(statusEntity.serviceStatus == 0){
                    receiverRes = R.string.receiver_clubs;
                    isEnabled = true;
                }else{
                    receiverRes = R.string.have_receiver;
                    color = R.color.grey;
                    isEnabled = false;
                }
                visibility = View.VISIBLE;
            } else if (statusEntity.status == 3) {
                res = R.string.not_success;
                isEnabled = false;
                visibility = View.INVISIBLE;
            } else {
                res = R.string.my_quiz_club_state_unpublished;
                visibility = View.INVISIBLE;
                isEnabled = false;
            }
        }
        viewHolder.qifiStatus.setText(res);
        viewHolder.qifiReceiverClubs.setVisibility(visibility);
        if(receiverRes != 0){
            viewHolder.qifiReceiverClubs.setText(receiverRes);
        }
        // Saved once per holder, on its first bind and before any grey is applied, so the saved
        // state is the layout's own background.
        if (!viewHolder.backgroundSaved) {
            Drawable background = viewHolder.qifiReceiverClubs.getBackground();
            viewHolder.receiverBackground = background == null ? null : background.getConstantState();
            viewHolder.backgroundSaved = true;
        }
        // A grey row replaces the background, and a receivable row restores it from the saved
        // state. newDrawable gives each row its own drawable instance. The background is left as
        // is when the button is hidden.
        if(color != 0){
            viewHolder.qifiReceiverClubs.setBackgroundColor(ContextCompat.getColor(context,color));
        }else if(receiverRes != 0){
            Drawable.ConstantState state = viewHolder.receiverBackground;
            viewHolder.qifiReceiverClubs.setBackgroundDrawable(state == null ? null : state.newDrawable());
        }
        // Enabled only for status 1 with serviceStatus 0.
        viewHolder.qifiReceiverClubs.setEnabled(isEnabled);

        // The address line is shown only when NullUtil.isNotNull accepts the address; otherwise it
        // is removed from the layout.
        if(NullUtil.isNotNull(statusEntity.address)){
            viewHolder.qifi_receiver_add.setVisibility(View.VISIBLE);
            viewHolder.qifi_receiver_add.setText("收货地址：" + statusEntity.address);
        }else{
            viewHolder.qifi_receiver_add.setVisibility(View.GONE);
        }
        // The listener is attached on every bind, but it only takes effect while the button is
        // visible and enabled.
        viewHolder.qifiReceiverClubs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReceiverMyClubsActivity.class);
                intent.putExtra("auctionRecordId",""+statusEntity.auctionRecordId);
                context.startActivity(intent);
            }
        });
    }

    class QuizInviteFriendsHolder extends ViewHolder {
        @Bind(R.id.qifi_nickname)
        TextView qifiNickname;// 昵称

        @Bind(R.id.qifi_price)
        TextView qifiPrice;// 竞猜的金额

        @Bind(R.id.qifi_status)
        TextView qifiStatus;// 状态

        @Bind(R.id.qifi_time)
        TextView qifiTime;// 时间

        @Bind(R.id.qifi_receiver_clubs)
        TextView qifiReceiverClubs;// 收货按钮

        @Bind(R.id.qifi_receiver_add)
        TextView qifi_receiver_add;

        /**
         * Together with backgroundSaved, remembers the receive button's first background; it stays
         * null if the layout's view had none.
         */
        Drawable.ConstantState receiverBackground;
        boolean backgroundSaved;

        public QuizInviteFriendsHolder(View view) {
            super(view);
        }
    }
}
