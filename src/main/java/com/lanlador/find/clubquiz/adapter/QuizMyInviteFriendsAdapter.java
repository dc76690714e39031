/*
 * Fills each row of a list of auction records with a nickname, a price, a time, a status text, an
 * optional delivery address and a receiver-clubs button. Rows use the layout from getContentViewId
 * and a holder from getHolder. setView reads the entity at a position and works out the button's
 * text, visibility, background and enabled state from auctionStatus, status and
 * recommServiceStatus. Tapping an enabled button opens ReceiverFriendClubsHintActivity with the
 * record id, price and nickname as string extras.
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
import com.lanlador.find.clubquiz.activity.ReceiverFriendClubsHintActivity;
import com.lanlador.find.clubquiz.entity.AuctionOtherStatusEntity;
import com.lanlador.util.NullUtil;

import java.util.ArrayList;

public class QuizMyInviteFriendsAdapter extends BaseDyeAdapter<AuctionOtherStatusEntity> {

    public QuizMyInviteFriendsAdapter(Context context, ArrayList<AuctionOtherStatusEntity> list) {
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


    /**
     * Row holder whose six TextView fields are assigned by the matching ViewBinder class, plus the
     * button's layout background.
     */
    class QuizInviteFriendsHolder extends BaseDyeAdapter.ViewHolder {
        @Bind(R.id.qifi_nickname)
        TextView qifiNickname;
        @Bind(R.id.qifi_price)
        TextView qifiPrice;
        @Bind(R.id.qifi_status)
        TextView qifiStatus;
        @Bind(R.id.qifi_time)
        TextView qifiTime;
        @Bind(R.id.qifi_receiver_clubs)
        TextView qifiReceiverClubs;
        @Bind(R.id.qifi_receiver_add)
        TextView qifi_receiver_add;
        /**
         * Background the receiver-clubs view has in the layout, kept for each row view so that a
         * reused row can get it back after being painted grey.
         */
        Drawable receiverBackground;

        public QuizInviteFriendsHolder(View convertView) {
            super(convertView);
            // Read from convertView by id, which works whether or not the bound field is set yet.
            receiverBackground = convertView.findViewById(R.id.qifi_receiver_clubs).getBackground();
        }
    }

    @Override
    protected void setView(final Object viewHolder, int position) {
        QuizInviteFriendsHolder holder = (QuizInviteFriendsHolder) viewHolder;
        final AuctionOtherStatusEntity statusEntity = getListItem(position);

        holder.qifiNickname.setText(statusEntity.nickName);
        // The money string is followed by auctionValue unchanged, so a null auctionValue shows as
        // the word null.
        holder.qifiPrice.setText(context.getString(R.string.money) + statusEntity.auctionValue);

        //状态:0 未成功,1 成功,3 流拍
        holder.qifiTime.setText(statusEntity.create_date);
        // Defaults used by branches that set nothing. receiver 0 leaves the text as it is; isClik 0
        // puts back the layout's background.
        int stateTextResId = R.string.my_quiz_club_state_unpublished;
        int visiById = View.VISIBLE;
        int receiver = 0;
        boolean isCanClick = false;
        int isClik = 0;
        // auctionStatus 0 is checked before status, so an unclosed record always shows the
        // unpublished text with the button hidden, whatever status holds.
        if (statusEntity.auctionStatus == 0) {//未结拍
            stateTextResId = R.string.my_quiz_club_state_unpublished;
            visiById = View.INVISIBLE;
        } else if (statusEntity.status == 1) {
            stateTextResId = R.string.guess_the_success;
            // On success, recommServiceStatus 0 gives a clickable button with the receiver text.
            // Any other value gives a grey, disabled button with the have-received text.
            if (statusEntity.recommServiceStatus == 0) {
                visiById = View.VISIBLE;
                receiver = R.string.receiver_clubs;
                isCanClick = true;
            } else {
                isCanClick = false;
                isClik = R.color.grey;
                receiver = R.string.have_receiver;
                visiById = View.VISIBLE;
            }
        } else if (statusEntity.status == 3) {
            stateTextResId = R.string.not_success;
            visiById = View.INVISIBLE;
        } else {
            stateTextResId = R.string.my_quiz_club_state_unpublished;
            visiById = View.INVISIBLE;
        }

        holder.qifiStatus.setText(stateTextResId);
        // INVISIBLE keeps the button's space in the row, unlike the address line below, which uses
        // GONE.
        holder.qifiReceiverClubs.setVisibility(visiById);
        if (receiver != 0) {
            holder.qifiReceiverClubs.setText(receiver);
        }
        // A background is set in both branches because row views are reused. Without the else, a
        // row painted grey would stay grey when it is shown for a record in another state.
        if (isClik != 0) {
            holder.qifiReceiverClubs.setBackgroundColor(ContextCompat.getColor(context, isClik));
        } else {
            holder.qifiReceiverClubs.setBackgroundDrawable(holder.receiverBackground);
        }
        // A disabled view does not fire its click listener, so only the success case with
        // recommServiceStatus 0 can open the next screen.
        holder.qifiReceiverClubs.setEnabled(isCanClick);

        // The address line appears with a fixed label in front only when NullUtil accepts the
        // address. Otherwise GONE removes its space.
        if (NullUtil.isNotNull(statusEntity.address)) {
            holder.qifi_receiver_add.setVisibility(View.VISIBLE);
            holder.qifi_receiver_add.setText("收货地址：" + statusEntity.address);
        } else {
            holder.qifi_receiver_add.setVisibility(View.GONE);
        }

        // A new listener is set on each bind so that it captures this row's entity. Every extra is
        // sent as a string, so auctionRecordId 42 travels as "42".
        holder.qifiReceiverClubs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReceiverFriendClubsHintActivity.class);
                intent.putExtra("auctionRecordId", "" + statusEntity.auctionRecordId);
                intent.putExtra("auctionValue", "" + statusEntity.auctionValue);
                intent.putExtra("nickName", "" + statusEntity.nickName);
                context.startActivity(intent);
            }
        });
    }
}
