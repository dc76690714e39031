/*
 * Renders a user's coupons as fixed-size cards whose look depends on coupon status and discount.
 * The constructor derives one card size from the screen width. setView applies that size to every
 * row and picks the background and colours from the status. It then writes the status label and
 * discount text, and copies the type, club name and valid date. Rows opt out of the base adapter's
 * ripple background.
 */
package com.lanlador.my.account.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.holder.RecyclerViewHolder;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.lanlador.activity.R;
import com.lanlador.my.account.entity.ClubCouponEntity;

import java.text.MessageFormat;

/**
 * 功能:我的优惠券
 */

public class MyCouponAdapter extends BaseRecyclerAdapter<ClubCouponEntity> {

    /**
     * Card width in pixels: the screen width less 40dp, computed once in the constructor.
     */
    private int width;
    /**
     * Card height, 40% of the width. For example, a 1080px screen at density 3 gives a width of
     * 1080 - 120 = 960 and a height of 384.
     */
    private int height;

    public MyCouponAdapter(Context context) {
        super(context);
        width = ScreenUtil.getScreenWidth(context);
        width = width - DipUtil.dip2px(context, 40);
        height = (int) (width * 0.4);
    }

    @Override
    public boolean isSetRippleBg() {//设置水波纹背景
        // Returning false turns off the ripple background that the base adapter offers for rows.
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.my_coupon_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View oldView) {
        return new MyCouponHolder(oldView);
    }

    @Override
    protected void setView(RecyclerViewHolder recyclerViewHolder, int position, ClubCouponEntity clubCouponEntity) {
        MyCouponHolder holder = (MyCouponHolder) recyclerViewHolder;
        // The layout param classes must match each view's parent layout type in my_coupon_item. A
        // mismatch would fail when the parent lays the view out.
        holder.mciRela.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        holder.mciCouponBg.setLayoutParams(new RelativeLayout.LayoutParams(width, height));

        // Only status 1 (usable) gets the valid background and the light type colour. Used,
        // expired and any unknown status share the greyed look.
        if (clubCouponEntity.status == 1) {
            holder.mciCouponBg.setBackgroundResource(R.drawable.img_my_coupon_valid_bg);
            holder.mciType.setTextColor(ContextCompat.getColor(context,R.color.color_f5c2a6));
        } else {
            holder.mciCouponBg.setBackgroundResource(R.drawable.img_my_coupon_invalid_bg);
            holder.mciType.setTextColor(ContextCompat.getColor(context,R.color.color_d6d7d8));
        }
        /*状态(1可使用，2已使用，3已过期)*/

        if (clubCouponEntity.status == 1) {
            // The status text follows the same codes: 1 is unused, 2 is used, and everything else,
            // including unexpected codes, is expired.
            holder.mciStatus.setText(R.string.unused);
        } else if(clubCouponEntity.status == 2) {
            holder.mciStatus.setText(R.string.used);
        }else {
            holder.mciStatus.setText(R.string.expired);
        }

        if(clubCouponEntity.discount==0){
            // A discount of 0 marks a free-order coupon and shows "免单券" instead of a rate.
            holder.mciDiscount.setText(MessageFormat.format("{0}券","免单"));
        }else {
            // The discount is multiplied by 10 before "折" is appended, so a stored 0.8 would read
            // "8折".
            holder.mciDiscount.setText(MessageFormat.format("{0}折", (clubCouponEntity.discount * 10)));
        }
        holder.mciType.setText(clubCouponEntity.couponTypeName);
        holder.mciValidClubName.setText(clubCouponEntity.clubName);
        // validDate is parsed and then formatted as yyyy-MM-dd by DateUtil.
        holder.mciValidDate.setText(DateUtil.getParseFormat(clubCouponEntity.validDate, "yyyy-MM-dd"));

    }

    /**
     * It extends the app's own holder type, and its fields are filled and cleared by the matching
     * binding class.
     */
    class MyCouponHolder extends com.lanlador.base.holder.RecyclerViewHolder {
        @BindView(R.id.mci_coupon_bg)
        ImageView mciCouponBg;
        @BindView(R.id.mci_discount)
        TextView mciDiscount;
        @BindView(R.id.mci_type)
        TextView mciType;
        @BindView(R.id.mci_valid_date)
        TextView mciValidDate;
        @BindView(R.id.mci_status)
        TextView mciStatus;
        @BindView(R.id.mci_valid_clubName)
        TextView mciValidClubName;
        @BindView(R.id.mci_rela)
        RelativeLayout mciRela;

        public MyCouponHolder(View itemView) {
            super(itemView);
        }
    }

}
