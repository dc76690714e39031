/*
 * Fills the rows of the user's friend list from MemberInfoEntity objects, using the same row
 * layout and holder fields as the search list. setView writes the name, avatar, description, sex
 * icon and user grade. For a known ball type it also shows a technical grade image taken from
 * arrays loaded once in the constructor. The follow button is hidden and gets no listener, so
 * these rows only display data.
 */
package com.lanlador.my.im.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.my.main.entity.MemberInfoEntity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * 我的好友列表适配器
 */
public class FriendsAdapter extends BaseDyeAdapter<MemberInfoEntity>{

    /**
     * Grade image arrays for the three ball types, loaded once per adapter and indexed by tecLevel
     * in setView.
     */
    private TypedArray chinaeightArray;
    private TypedArray billiardsArray;
    private TypedArray snookerArray;

    public FriendsAdapter(Context context, ArrayList<MemberInfoEntity> maps) {
        super(context, maps);

        chinaeightArray = ValuesUtil.getDrawableArray(context,R.array.chinaeight_grade_img_arr);
        billiardsArray = ValuesUtil.getDrawableArray(context,R.array.billiards_grade_img_arr);
        snookerArray = ValuesUtil.getDrawableArray(context,R.array.snooker_grade_img_arr);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.im_find_friends_item_first;
    }

    @Override
    protected Object getHolder(View itemView) {
        return new FindUserListHolder(itemView);
    }

    @Override
    protected void setView(Object viewHolder, int position) {
        FindUserListHolder holder = (FindUserListHolder)viewHolder;
        final MemberInfoEntity entity = getListItem(position);

        holder.friendNickName.setText(entity.nickName);
        GlideUtil.displayCircleHeader(holder.ifii_header, entity.icon);
        holder.friendInfo.setText(entity.description);
        if(entity.sex == 1){
            holder.friendSexImage.setImageResource(R.drawable.sex_man);
        }else{
            holder.friendSexImage.setImageResource(R.drawable.sex_woman);
        }

        // This array is loaded for each row and recycled once the id at index entity.level has
        // been read; getResourceId gives 0 when that entry holds no resource.
        TypedArray userGradeArray = ValuesUtil.getDrawableArray(context,R.array.user_grade_img_arr);
        holder.friendLeveImage.setImageResource(userGradeArray.getResourceId(entity.level, 0));
        userGradeArray.recycle();

        // Hidden because this list offers no follow action, though the view must still exist in
        // the layout for binding.
        holder.friendAttention.setVisibility(View.GONE);
        // A set but unknown ball type leaves ballGrade at 0, which clears the background while the
        // view stays visible.
        if(NullUtil.isNotNull(entity.ballType)){
            int ballGrade = 0;
            TypedArray gradeArray = null;
            switch (entity.ballType){
                case "BALLTYPE01"://中八
                    gradeArray = chinaeightArray;
                    break;
                case "BALLTYPE02":
                    gradeArray = billiardsArray;
                    break;
                case "BALLTYPE03"://斯诺克
                    gradeArray = snookerArray;
                    break;
            }
            if(gradeArray != null){
                ballGrade = gradeArray.getResourceId(entity.tecLevel, 0);
            }

            holder.friendTecLeveImage.setVisibility(View.VISIBLE);
            holder.friendTecLeveImage.setBackgroundResource(ballGrade);
        }else{
            holder.friendTecLeveImage.setVisibility(View.GONE);
        }
    }

    class FindUserListHolder extends ViewHolder{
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

        @Bind(R.id.friendTecLeveImage)
        ImageView friendTecLeveImage;

        @Bind(R.id.friendAttention)
        Button friendAttention;

        public FindUserListHolder(View view){
            super(view);
        }
    }
}
