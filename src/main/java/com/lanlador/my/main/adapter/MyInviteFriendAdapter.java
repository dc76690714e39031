/*
 * Shows friends invited by the user, one MyRecommendUserEntity per row, with a nickname and an
 * invitation date. setView reads the entity straight from the inherited list field by position and
 * formats create_Date through DateUtil before display.
 */
package com.lanlador.my.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.my.finds.entity.MyRecommendUserEntity;
import com.lanlador.util.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * @ClassName: MyInviteFriendAdapter
 * @Description: 邀请好友界面的item
 */
public class MyInviteFriendAdapter extends BaseDyeAdapter<MyRecommendUserEntity> {

    /**
     * The list goes to the BaseDyeAdapter constructor; setView later reads rows by position from
     * the inherited list field.
     */
    public MyInviteFriendAdapter(Context context, ArrayList<MyRecommendUserEntity> List) {
        super(context, List);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.my_invite_friends_item;
    }

    @Override
    protected Object getHolder(View view) {
        return new MyInViteFriendsHolder(view);
    }

    @Override
    protected void setView(Object holder, int position) {
        MyInViteFriendsHolder myInViteFriendsHolder = (MyInViteFriendsHolder) holder;
        // Reads list directly instead of through getListItem, so position must lie within the
        // list's range.
        MyRecommendUserEntity mMyRecommendUserEntity = list.get(position);
        //邀请的好友昵称
        myInViteFriendsHolder.my_invite_friend_name.setText(mMyRecommendUserEntity.nickName);
        //邀请的时间
        try {
            // create_Date is formatted with "yyyy-MM-dd". If it cannot be parsed, the time text is
            // cleared on this bind.
            myInViteFriendsHolder.my_invite_friend_time.setText(DateUtil.getParseFormat(mMyRecommendUserEntity.create_Date,"yyyy-MM-dd"));
        } catch (ParseException e) {
            myInViteFriendsHolder.my_invite_friend_time.setText("");
            e.printStackTrace();
        }
    }

    /**
     * Its fields are package-private so the binder in this package can assign them, and their ids
     * must match the binder's.
     */
    class MyInViteFriendsHolder extends ViewHolder {

        protected MyInViteFriendsHolder(View convertView) {
            super(convertView);
        }

        @Bind(R.id.my_invite_friend_name)
        TextView my_invite_friend_name;//我邀请的好友昵称
        @Bind(R.id.my_invite_friend_time)
        TextView my_invite_friend_time;//我邀请的好友邀请时间
    }
}
