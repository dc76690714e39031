/*
 * Shows users found by a search, one row per MemberInfoEntity, and lets a logged-in user follow or
 * unfollow each one from the row's button. setView fills the name, avatar, description, sex icon
 * and user grade, and, when a ball type is set, a technical grade image from one of three drawable
 * arrays loaded in the constructor. A tap on the button records the row's item and button, shows a
 * dialog and calls toggleFollow with the single callback built by initCallback. On success the
 * callback changes the item's relation and redraws that button; success and failure both close the
 * dialog.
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
import com.lanlador.business.SFactory;
import com.lanlador.my.main.entity.MemberInfoEntity;
import com.lanlador.publics.callback.RequestCallback;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * 搜索好友列表适配器
 */
public class FindUserListAdapter extends BaseDyeAdapter<MemberInfoEntity>{
    /**
     * One callback serves every row, so success and failure apply only to the item last recorded
     * in clickItem, and to clickBtn only while it still shows that item.
     */
    private RequestCallback callback;
    private int clickPosition;
    /**
     * Entity of the most recently tapped row; its relation field is what the callback rewrites on
     * success.
     */
    private MemberInfoEntity clickItem;
    /**
     * Button from that tap; its tag is checked against clickItem before it is redrawn, because the
     * row may since have been reused for another item.
     */
    private Button clickBtn;
    /**
     * Grade image arrays for the three ball types, loaded once here and indexed by tecLevel in
     * setView, so they are not read again for every row.
     */
    private TypedArray chinaeightArray;
    private TypedArray billiardsArray;
    private TypedArray snookerArray;

    /**
     * The arrays are loaded before initCallback builds the shared callback; both use the context
     * held by the base adapter.
     */
    public FindUserListAdapter(Context context, ArrayList<MemberInfoEntity> maps) {
        super(context, maps);
        chinaeightArray = ValuesUtil.getDrawableArray(context,R.array.chinaeight_grade_img_arr);
        billiardsArray = ValuesUtil.getDrawableArray(context,R.array.billiards_grade_img_arr);
        snookerArray = ValuesUtil.getDrawableArray(context,R.array.snooker_grade_img_arr);
        initCallback();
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
        // Any sex value other than 1, including 0, shows the female icon.
        if(entity.sex == 1){
            holder.friendSexImage.setImageResource(R.drawable.sex_man);
        }else{
            holder.friendSexImage.setImageResource(R.drawable.sex_woman);
        }

        // Unlike the ball-type arrays, this array is loaded for each row and recycled as soon as
        // one id is read. entity.level is the index, so level 3 gives the fourth drawable;
        // getResourceId returns 0 when that entry holds no resource.
        TypedArray userGradeArray = ValuesUtil.getDrawableArray(context,R.array.user_grade_img_arr);
        holder.friendLeveImage.setImageResource(userGradeArray.getResourceId(entity.level, 0));
        userGradeArray.recycle();

        // The button is always visible in this list; displayFollowView then sets its look from the
        // relation.
        holder.friendAttention.setVisibility(View.VISIBLE);
        // Only BALLTYPE01, BALLTYPE02 and BALLTYPE03 pick an array; any other non-null type leaves
        // gradeArray null and ballGrade 0.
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
            // A ballGrade of 0 removes the background, so an unknown ball type leaves the view
            // visible but empty.
            holder.friendTecLeveImage.setBackgroundResource(ballGrade);
        }else{
            holder.friendTecLeveImage.setVisibility(View.GONE);
        }

        ShowUtil.displayFollowView(entity.userId + "", entity.relation,holder.friendAttention);

        // The tag ties the button to its entity, so the callback can tell by reference comparison
        // whether a reused button still shows the item whose request came back.
        holder.friendAttention.setTag(entity);
        holder.friendAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remember the item and button here, because the shared callback gets only a
                // request code and must know which item to update.
                clickPosition = position;
                clickItem = entity;
                clickBtn = (Button)v;
                if(UserUtil.isLogin(context)) {
                    // Relations 0 and 1 send a follow (request code 5, flag false), and 2 and 3
                    // send an unfollow (code 6, flag true). Any other value, or a user who is not
                    // logged in, gets no dialog and no request, though clickItem and clickBtn have
                    // already been replaced.
                    if(entity.relation == 1 || entity.relation == 0) {
                        showDialog();
                        SFactory.getMyOperateService().toggleFollow(callback,5, entity.userId+"",false);
                    }else if(entity.relation == 2 || entity.relation == 3) {
                        showDialog();
                        SFactory.getMyOperateService().toggleFollow(callback,6, entity.userId+"",true);
                    }
                }
            }
        });
    }

    private void initCallback(){
        callback = new RequestCallback(context){

            @Override
            public void success(int requestCode, String data) {
                // The dialog opened in onClick is closed here and in failure, whatever the request
                // code.
                dissmissDialog();
                switch (requestCode) {
                    case 5://关注
                        // A follow adds 2 to the relation, so 0 becomes 2 and 1 becomes 3; any
                        // other starting value is kept, yet the success toast still shows.
                        int add = clickItem.relation;
                        if(add == 1){
                            clickItem.relation = 3;
                        }else if(add == 0){
                            clickItem.relation = 2;
                        }
                        SToast.showString(context, R.string.follow_success);
                        break;
                    case 6://取消关注
                        // An unfollow undoes that step: 2 becomes 0 and 3 becomes 1.
                        int cancel = clickItem.relation;
                        if(cancel == 2){
                            clickItem.relation = 0;
                        }else if(cancel == 3){
                            clickItem.relation = 1;
                        }
                        SToast.showString(context, R.string.follow_cancel_success);
                        break;
                }
                // Only the remembered button is redrawn from the updated relation, while it still
                // shows the tapped item; the list is not refreshed.
                if(clickBtn != null && clickBtn.getTag() == clickItem){
                    ShowUtil.displayFollowView(clickItem.userId + "", clickItem.relation, clickBtn);
                }
            }

            @Override
            public void failure(int requestCode, String msg) {
                // On failure the relation and the button are left as they were, so the row still
                // offers the same action.
                dissmissDialog();
                SToast.operateFailure(context);
            }
        };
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
