/*
 * Turns a list of ClubsEntity records into rows of the wide-city club list. The base adapter
 * inflates the layout named by getContentViewId, wraps it in a holder from getHolder and calls
 * setView per position. setView copies one entity's logo, name, certification badge, star rating,
 * member count, address and distance into that holder's views.
 */
package com.lanlador.find.activities.oneyuan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.club.entity.news.ClubsEntity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class ActivitiesWideCityClubAdapter extends BaseDyeAdapter<ClubsEntity> {

    public ActivitiesWideCityClubAdapter(Context context, ArrayList<ClubsEntity> queue) {
        super(context, queue);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.oneyuan_club_widecity_list_item;
    }

    @Override
    protected Object getHolder(View v) {
        return new ActivitiesWideCityClubHolder(v);
    }

    @Override
    protected void setView(Object holder, int position) {
        ActivitiesWideCityClubHolder mHolder = (ActivitiesWideCityClubHolder) holder;

        ClubsEntity item = list.get(position);
        // A logo is fetched only when ShowUtil.isShowImageForWifi allows it; an empty logoUrl
        // falls back to the head placeholder, and when fetching is not allowed the rectangle
        // placeholder is shown instead.
        if(ShowUtil.isShowImageForWifi(context)){//WIFI下加载
            if(TextUtils.isEmpty(item.logoUrl)){
               mHolder.img_club_id.setImageResource(R.drawable.default_head_bg);
            }else{
                GlideUtil.displayOriginal(mHolder.img_club_id , item.logoUrl);
            }
        }else {
            mHolder.img_club_id.setImageResource(R.drawable.default_rect_bg);
        }
        mHolder.club_name_default.setText(item.name);

        // Only 0 and 1 are handled; any other isauth value leaves the badge's visibility as it
        // already was.
        switch (item.isauth) {
            case 0: // 未认证
                mHolder.img_certification.setVisibility(View.GONE);
                break;
            case 1: // 已认证
                mHolder.img_certification.setVisibility(View.VISIBLE);
                mHolder.img_certification.setImageDrawable(context.getResources().getDrawable(R.drawable.certifica_icon));
                break;
        }
        // An empty star string gives 0 stars; otherwise it must parse as a float, e.g. "4.5" gives
        // four and a half stars, and non-numeric text throws NumberFormatException.
        mHolder.mRatingBar.setRating(TextUtils.isEmpty(item.star) ? 0f : Float.parseFloat(item.star));
        mHolder.mRatingBar.setIsIndicator(true);
        mHolder.people.setText(String.valueOf(item.memberNum) + ValuesUtil.getString(context, R.string.club_friends_is_here));
        mHolder.TV_Addr.setText(item.address);
        if (TextUtils.isEmpty(String.valueOf(item.distance))) {
            mHolder.distance.setText("");
        } else {
            double distance = item.distance;
            // Above 1000 the value is shown in kilometres with two decimals, e.g. 2500 gives
            // "<2.50 km"; 1000 and below keep the raw metre value. The decimal separator follows
            // the default locale.
            if(distance > 1000){
                mHolder.distance.setText("<" + String.format("%.2f", distance / 1000) + " km");
            }else{
                mHolder.distance.setText("< " + item.distance+ " m");
            }
        }
    }

    class ActivitiesWideCityClubHolder extends BaseDyeAdapter.ViewHolder {
        @Bind(R.id.img_club_id)
        ImageView img_club_id;
        @Bind(R.id.img_certification_id)
        ImageView img_certification;
        @Bind(R.id.rating_club_id)
        RatingBar mRatingBar;
        @Bind(R.id.tv_club_name_id)
        TextView club_name_default;
        @Bind(R.id.tv_people_id)
        TextView people;
        @Bind(R.id.tv_addr_id)
        TextView TV_Addr;
        @Bind(R.id.tv_distance_id)
        TextView distance;

        public ActivitiesWideCityClubHolder(View view) {
            super(view);
        }
    }
}
