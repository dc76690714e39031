/*
 * Shows a list of exclusive club cards, one row per MyExclusiveCardEntity. The base adapter
 * inflates my_exclusive_item, wraps it in a MyExclusiveCardsHolder and calls setView for each
 * position. setView sizes and spaces the card image container, then picks the background image and
 * text color from the balance. It also fills in the club name, balance, spaced card number and
 * valid date. The image size depends only on the screen width read in the constructor.
 */
package com.lanlador.my.account.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.my.account.entity.MyExclusiveCardEntity;

import java.util.Locale;

/**
 * Binds exclusive club cards. The image size is computed once, and each item's image container
 * gets its own LayoutParams object.
 */
public class MyExclusiveCardsAdapter extends BaseRecyclerAdapter<MyExclusiveCardEntity> {
    private RelativeLayout.LayoutParams layoutParams;
    private int imgWidth;
    public MyExclusiveCardsAdapter(Context ctx){
        super(ctx);
        // Card width is 91.7% of the screen width, truncated to an int, so a 1080 px wide screen
        // gives 990.
        imgWidth   =(int) (ScreenUtil.getScreenWidth(ctx)*0.917);
        layoutParams= new RelativeLayout.LayoutParams(imgWidth,(int) (imgWidth*0.552));
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_exclusive_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View itemView) {
        return new MyExclusiveCardsHolder(itemView);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, int position, MyExclusiveCardEntity data) {
        MyExclusiveCardsHolder vh=(MyExclusiveCardsHolder)holder;
        // Height keeps a 0.552 ratio to the width, so a 990 px width gives 546 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgWidth, (int) (imgWidth*0.552));
        // Both branches set all four margins on this item's own params object. Only the last
        // item gets a 15dp bottom margin.
        if (position != getItemCount() - 1) {
            layoutParams.setMargins(DipUtil.dip2px(context,15), DipUtil.dip2px(context,15),DipUtil.dip2px(context,15), 0);
        } else {
            layoutParams.setMargins(DipUtil.dip2px(context,15), DipUtil.dip2px(context,15), DipUtil.dip2px(context,15), DipUtil.dip2px(context,15));
        }
        vh.image_layout.setLayoutParams(layoutParams);
        // A positive balance uses the empty-background image and color_f2d95c text, and a zero or
        // negative balance uses the other background and color_444444. Both branches set all five
        // text colors, so a reused row never keeps colors from an earlier card.
        if (data.balance > 0) {
            GlideUtil.displayOriginal(vh.meciImg, null, R.drawable.img_exclusive_empty_bg);
            vh.meciBalance.setTextColor(ContextCompat.getColor(context, R.color.color_f2d95c));
            vh.meci_club_tv_card.setTextColor(ContextCompat.getColor(context,R.color.color_f2d95c));
            vh.meciClubName.setTextColor(ContextCompat.getColor(context,R.color.color_f2d95c));
            vh.meci_club_time.setTextColor(ContextCompat.getColor(context,R.color.color_f2d95c));
            vh.mecei_club_number.setTextColor(ContextCompat.getColor(context,R.color.color_f2d95c));
        } else {
            GlideUtil.displayOriginal(vh.meciImg, null, R.drawable.img_exclusive_bg);
            vh.meciBalance.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.color_444444));
            vh.meci_club_tv_card.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.color_444444));
            vh.meciClubName.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.color_444444));
            vh.meci_club_time.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.color_444444));
            vh.mecei_club_number.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.color_444444));
        }
        vh.meciClubName.setText(data.clubName);
        // The balance is formatted by the price helper and followed by a fixed label.
        vh.meciBalance.setText(String.format("%s余额", StringUtil.formatPriceStr(data.balance)));
        // Splits the card number into groups of 3, 4 and the rest, so 12345678901 becomes 123 4567
        // 8901. cardNo must be non-null and at least 7 characters long, or substring throws.
        String cardNo=String.format(Locale.getDefault(),"%s %s %s",data.cardNo.substring(0,3),data.cardNo.substring(3,7),data.cardNo.substring(7));
        vh.mecei_club_number.setText(cardNo);
        // Shows the localized valid-until label and a space, then the valid date passed through
        // DateUtil with the yyyy-MM-dd pattern.
        vh.meci_club_time.setText(String.format(Locale.getDefault(),"%s%s", context.getString(R.string.valid_date_until) + " ", DateUtil.getParseFormat(data.validDate, "yyyy-MM-dd")));
    }
    @Override
    public boolean isSetRippleBg() {
        // Answers the base adapter's ripple-background query with false for this list.
        return false;
    }
    /**
     * Its fields are filled by the generated binding class from the same view ids. setView casts
     * each holder to this type, which works because getHolder creates only this type.
     */
    class MyExclusiveCardsHolder extends RecyclerViewHolder{
        @BindView(R.id.meci_img)
        ImageView meciImg;
        @BindView(R.id.meci_club_name)
        TextView meciClubName;
        @BindView(R.id.meci_balance)
        TextView meciBalance;
        @BindView(R.id.meci_club_tv_card)
        TextView meci_club_tv_card;
        @BindView(R.id.mecei_club_number)
        TextView mecei_club_number;
        @BindView(R.id.meci_club_time)
        TextView meci_club_time;
        @BindView(R.id.image_layout)
        RelativeLayout image_layout;
        MyExclusiveCardsHolder(View itemView) {
            super(itemView);
        }
    }
}
