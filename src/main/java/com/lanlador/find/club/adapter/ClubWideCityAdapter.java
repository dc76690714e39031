/*
 * Fills the rows of a club list. Each row inflates club_widecity_item and gets a
 * ClubWideCityHolder whose views the generated binder fills. setView then copies one ClubsEntity
 * into those views. The logo URL is used only when ShowUtil allows images. The certification badge
 * and the distance line hide when their value is zero. The rating bar shows the star text and
 * cannot be changed by the user.
 */
package com.lanlador.find.club.adapter;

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

public class ClubWideCityAdapter extends BaseDyeAdapter<ClubsEntity> {

    public ClubWideCityAdapter(Context context, ArrayList<ClubsEntity> list) {
        super(context, list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.club_widecity_item;
    }

    @Override
    protected Object getHolder(View view) {
        return new ClubWideCityHolder(view);
    }

    @Override
    protected void setView(Object _holder, int position) {
        ClubWideCityHolder holder = (ClubWideCityHolder) _holder;
        ClubsEntity clubsEntity = getListItem(position);

        String logoUrl = null;
        // When ShowUtil.isShowImageForWifi returns false, logoUrl stays null, and displaySmall is
        // still called with that null.
        if (ShowUtil.isShowImageForWifi(context)) {
            logoUrl = clubsEntity.logoUrl;
        }
        GlideUtil.displaySmall(holder.club_img, logoUrl);
        holder.club_name_default.setText(clubsEntity.name + "");
        // An isauth of 0 hides the badge; any other value, including a negative one, shows
        // certifica_icon. Both branches set visibility explicitly, so the result does not depend
        // on the view's earlier state.
        if (clubsEntity.isauth == 0) {
            holder.club_isauth.setVisibility(View.GONE);
        } else {
            holder.club_isauth.setVisibility(View.VISIBLE);
            holder.club_isauth.setImageResource(R.drawable.certifica_icon);
        }

        // An empty or missing star shows no stars; any other text must be numeric, such as "4.5".
        holder.club_rating.setRating(TextUtils.isEmpty(clubsEntity.star) ? 0f : Float.parseFloat(clubsEntity.star));
        holder.club_rating.setIsIndicator(true);  //评分不可点击

        // memberNum is joined directly to the club_friends_is_here string with no separator in
        // between.
        holder.club_friends_here.setText(clubsEntity.memberNum + ValuesUtil.getString(context, R.string.club_friends_is_here));
        holder.club_address.setText(clubsEntity.address + "");
        // A distance of zero hides the line. Above 1000 the value is divided by 1000 and formatted
        // to two decimals in the default locale, so 1500 gives "<1.50 km". Values of 1000 and
        // below, negatives included, print the raw value between "< " and " m".
        if (clubsEntity.distance == 0) {
            holder.club_distance.setVisibility(View.GONE);
        } else {
            holder.club_distance.setVisibility(View.VISIBLE);
            double yourDistance = clubsEntity.distance;
            if (yourDistance > 1000) {
                holder.club_distance.setText("<" + String.format("%.2f", yourDistance / 1000) + " km");
            } else {
                holder.club_distance.setText("< " + clubsEntity.distance + " m");
            }
        }
    }

    class ClubWideCityHolder extends BaseDyeAdapter.ViewHolder {
        @Bind(R.id.club_img)
        ImageView club_img;//球房图片
        @Bind(R.id.club_name_default)
        TextView club_name_default;//球房名称
        @Bind(R.id.club_isauth)
        ImageView club_isauth;//是否认证
        @Bind(R.id.club_rating)
        RatingBar club_rating;//评分
        @Bind(R.id.club_friends_here)
        TextView club_friends_here;//此处多少名球友
        @Bind(R.id.club_address)
        TextView club_address;//球房地址
        @Bind(R.id.club_distance)
        TextView club_distance;//距离多远


        public ClubWideCityHolder(View view) {
            super(view);
        }
    }

}
