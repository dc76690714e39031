/*
 * Shows spokesmen as cells on layout spokens_item, each with a nickname, a round avatar and a
 * photo that keeps the image's own proportions. The photo width is fixed once in the constructor
 * from the screen width. Each cell's height then follows from the entity's gpicWidth and
 * gpicHeight. Tapping the avatar opens that user's personal page, but only when logged in.
 */
package com.lanlador.find.spokenman.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.spokenman.entity.SpokesmanEntity;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.util.DipUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

public class SpokensAdapter extends BaseDyeAdapter<SpokesmanEntity> {

    private int imgWidth;

    public SpokensAdapter(Context context, ArrayList<SpokesmanEntity> list) {
        super(context, list);
        // Half the screen width after removing 30dp, in pixels. Example: a 1080 px screen at
        // density 3 loses 90 px, giving (1080 - 90) / 2 = 495.
        imgWidth =(ScreenUtil.getScreenWidth(context)-DipUtil.dip2px(context,30.0F))/2;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.spokens_item;
    }

    @Override
    protected Object getHolder(View view) {
        return new SpokensHolder(view);
    }

    @Override
    protected void setView(Object objHolder, int position) {
        SpokensHolder holder = (SpokensHolder) objHolder;
        final SpokesmanEntity information = getListItem(position);

        holder.userNickName.setText(information.nickname);
        holder.userHeadPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when not logged in. The userId extra is passed as a string.
                if(UserUtil.isLogin(context)){
                    Intent intent = new Intent(context, PersonalHomePageActivity.class);
                    intent.putExtra("userId", information.userId + "");
                    intent.putExtra("userName", information.nickname);
                    context.startActivity(intent);
                }
            }
        });
        GlideUtil.displayCircleHeader(holder.userHeadPic, information.icon);

        // The height scales the fixed width by the picture's aspect ratio using integer
        // arithmetic. Example: a 400 by 600 picture at width 495 gets 495 * 600 / 400 = 742 px,
        // truncated from 742.5. Multiplying before dividing keeps the precision that dividing
        // first would lose.
        holder.si_photo.setLayoutParams(new RelativeLayout.LayoutParams(imgWidth,imgWidth*information.gpicHeight/information.gpicWidth));
        GlideUtil.displayOriginal(holder.si_photo, information.npic);
    }

    class  SpokensHolder extends BaseDyeAdapter.ViewHolder {
        @Bind(R.id.si_header) ImageView userHeadPic;
        @Bind(R.id.userNickName) TextView userNickName;
        @Bind(R.id.si_photo) ImageView si_photo;

        public SpokensHolder(View convertView) {
            super(convertView);
        }
    }
}
