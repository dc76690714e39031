/*
 * Renders a list of collected clubs, one row per ClubInfoEntity, through the row hooks that
 * BaseDyeAdapter declares. getContentViewId names the row layout, and getHolder wraps a row view
 * in a MyCollectClubHolder whose fields the matching ViewBinder fills. setView copies one entity's
 * logo, name, certification flag, star rating, member count, address and distance into that
 * holder's views.
 */
package com.lanlador.my.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.club.entity.ClubInfoEntity;
import com.lanlador.util.GlideUtil;

import java.util.ArrayList;

/**
 * @ClassName: MyCollectClubAdapter
 * @Description: 俱乐部收藏
 */
public class MyCollectClubAdapter extends BaseDyeAdapter<ClubInfoEntity> {

    public MyCollectClubAdapter(Context context, ArrayList<ClubInfoEntity> arrayList) {
        super(context, arrayList);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.my_collect_club_item;
    }

    /**
     * The object returned here comes back as the holder argument of setView, which casts it to
     * MyCollectClubHolder, so both must stay the same type.
     */
    @Override
    protected Object getHolder(View view) {
        return new MyCollectClubHolder(view);
    }

    @Override
    protected void setView(Object holder, final int position) {
        MyCollectClubHolder mHolder = (MyCollectClubHolder) holder;
        ClubInfoEntity mClubInfoEntity = getListItem(position);
        GlideUtil.displaySmall(mHolder.Club, mClubInfoEntity.logoUrl);
        mHolder.club_name_default.setText(mClubInfoEntity.name);
        // Only isauth values 0 and 1 change the certification icon: 0 hides it, and 1 shows it
        // with the certification drawable.
        switch (mClubInfoEntity.isauth) {
            case 0:
                mHolder.img_certification.setVisibility(View.GONE);
                break;
            case 1:
                mHolder.img_certification.setVisibility(View.VISIBLE);
                mHolder.img_certification.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.certifica_icon));
                break;
        }
        // An empty star shows no stars; any other star must be a numeric string, because
        // Float.parseFloat throws on anything else.
        mHolder.mRatingBar.setRating(TextUtils.isEmpty(mClubInfoEntity.star) ? 0f : Float.parseFloat(mClubInfoEntity.star));
        // Marks the bar as an indicator, so the user can only view the rating and cannot change it
        // by touching it.
        mHolder.mRatingBar.setIsIndicator(true);
        // The member count is followed by a fixed suffix text.
        mHolder.people.setText(mClubInfoEntity.communitymem_nums + "个球友在这");
        mHolder.TV_Addr.setText(mClubInfoEntity.address);
        if (TextUtils.isEmpty(String.valueOf(mClubInfoEntity.round))) {
            mHolder.distance.setText("");
        } else {
            // Above 1000 m the distance is shown in whole kilometres, rounded up. For
            // example, 2500 gives "<3 km". A distance of exactly 1000 stays in metres.
            int round = (int) mClubInfoEntity.round;
            if (round > 1000) {
                mHolder.distance.setText("<" + (int) Math.ceil(mClubInfoEntity.round / 1000.0) + " km");
            } else {
                mHolder.distance.setText("< " + mClubInfoEntity.round + " m");
            }
        }
    }

    /**
     * Its fields stay package-private because the ViewBinder in this package assigns them
     * directly. Each field name and id here must match the binder's.
     */
    class MyCollectClubHolder extends ViewHolder {

        public MyCollectClubHolder(View convertView) {
            super(convertView);
        }

        @Bind(R.id.img_club_id)
        ImageView Club;//俱乐部头像
        @Bind(R.id.img_certification_id)
        ImageView img_certification;//俱乐部是否认证
        @Bind(R.id.rating_club_id)
        RatingBar mRatingBar;//俱乐部星级
        @Bind(R.id.tv_club_name_id)
        TextView club_name_default;//俱乐部名称
        @Bind(R.id.tv_people_id)
        TextView people;//俱乐部球友人数
        @Bind(R.id.tv_addr_id)
        TextView TV_Addr;//俱乐部具体地址
        @Bind(R.id.tv_distance_id)
        TextView distance;//与俱乐部的距离
    }
}
