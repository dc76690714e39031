/*
 * Lists friends, each with a round avatar, a nickname and sex, user-level and skill-level icons,
 * and a state button. Tapping the avatar opens that user's home page, but only when someone is
 * logged in. What the state button does depends on the isEligible flag given at construction. When
 * false, it starts AttendQuizActivity with the friend's id. When true, it hands the friend's id
 * back to the calling activity and closes the host.
 */
package com.lanlador.find.clubquiz.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.clubquiz.activity.AttendQuizActivity;
import com.lanlador.find.clubquiz.entity.AuctionSuccessPeoEntity;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * @描述 邀请我的朋友列表
 */

public class InviteMyFriendsAdapter extends BaseDyeAdapter<AuctionSuccessPeoEntity> {
    /**
     * Fixed for the adapter's lifetime; it decides which branch the state button takes on every
     * row.
     */
    private boolean isEligible;
    public InviteMyFriendsAdapter(Context context, ArrayList<AuctionSuccessPeoEntity> list,boolean isEligible) {
        super(context, list);
        // 是否可以竞猜
        this.isEligible = isEligible;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.quiz_clubs_invitation_of_friends_attend_item;
    }

    @Override
    protected Object getHolder(View convertView) {
        return new InviteMyFriendsHodler(convertView);
    }

    @Override
    protected void setView(Object holder, final int position) {
        InviteMyFriendsHodler hodler = (InviteMyFriendsHodler) holder;
        // Reads the backing list directly by index, not through getListItem.
        final AuctionSuccessPeoEntity entity = list.get(position);

        GlideUtil.displayCircleHeader(hodler.image, entity.icon);
        hodler.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtil.isLogin(context)) {
                    Intent intent = new Intent(context, PersonalHomePageActivity.class);
                    // The id and nickname are turned into strings by concatenation, so a null
                    // nickname arrives as the text "null".
                    intent.putExtra("userId", "" + entity.userId);
                    intent.putExtra("userName", "" + entity.nickName);
                    context.startActivity(intent);
                }
            }
        });
        hodler.name.setText(entity.nickName);
        ShowUtil.displayUserSexImg(entity.sex, hodler.sex);
        ShowUtil.displayUserLevelImg(context, entity.level, hodler.grade);
        ShowUtil.displayTecLevelImg(context, entity.ballType, entity.tecLevel, hodler.balltype);

        hodler.qciofai_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not eligible, a new AttendQuizActivity is opened with isEligible and isPop
                // set to true. Otherwise the host activity gets result code 1 with the friend's id
                // and finishes. That branch requires the context to be an Activity; any other
                // context throws a ClassCastException.
                if(!isEligible) {
                    Intent intent = new Intent(context, AttendQuizActivity.class);
                    intent.putExtra("inviteUserId", "" + entity.userId);
                    intent.putExtra("isEligible",true);
                    intent.putExtra("isPop",true);
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("inviteUserId", "" + entity.userId);
                    ((Activity)context).setResult(1,intent);
                    ((Activity)context).finish();
                }
            }
        });
    }

    class InviteMyFriendsHodler extends ViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.qciofai_name)
        TextView name;
        @Bind(R.id.qciofai_sex)
        ImageView sex;
        @Bind(R.id.qciofai_grade)
        ImageView grade;
        @Bind(R.id.qciofai_balltype)
        ImageView balltype;
        @Bind(R.id.qciofai_state)
        Button qciofai_state;

        public InviteMyFriendsHodler(View view) {
            super(view);
        }
    }
}
