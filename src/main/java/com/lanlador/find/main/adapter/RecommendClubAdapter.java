/*
 * Binds each club recommendation row: the image is sized to the row width and a height ratio,
 * loaded and set to open the club detail screen, and the name, distance, prices and treasure badge
 * are shown or hidden from the entity. The base adapter inflates the layout, wraps it in
 * RecommendClubHolder and calls setView per position; scale and flag are shared by all rows, so
 * the ratio from the first entity where it is non-zero sizes every image.
 */
package com.lanlador.find.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.find.main.entity.AppSnkRecommendEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.DipUtil;
import com.lanlador.util.ScreenUtil;

/**
 * 功能:俱乐部推荐接待中心
 * 项目名称：snooker
 */
public class RecommendClubAdapter extends BaseDyeAdapter<AppSnkRecommendEntity> {

    /**
     * The row's width: the screen less the row's 8dp padding on each side.
     */
    private int imageWidth;
    /**
     * Image height over width; together with flag it is worked out once, from the first row where
     * it is not zero.
     */
    private double scale;
    private boolean flag;


    @Override
    public int getContentViewId() {
        return R.layout.find_club_receiver_item_layout;
    }

    @Override
    protected ViewHolder getHolder(View view) {
        return new RecommendClubHolder(view);
    }

    @Override
    protected void setView(ViewHolder holder, int position, final AppSnkRecommendEntity entity) {
        RecommendClubHolder viewHolder = (RecommendClubHolder) holder;


        if (!flag) {
            // The cast to double keeps the fraction, e.g. 288/300 gives 0.96; a height of 0 gives
            // 0, so flag stays false and the next row tries again.
            scale = (entity.imgHeight / (double) entity.imgWidth);

            if (scale != 0)//防止scale没获取到
                flag = true;
        }

        // With imageWidth 1080 and scale 0.96 the image is laid out 1080 by 1036, the height
        // truncated by the int cast.
        viewHolder.image.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, (int) (imageWidth * scale)));
        GlideUtil.displayMedium(viewHolder.image, entity.imgUrl, R.drawable.img_defalut_300_288);

        // The detail screen receives the distance times 1000, e.g. 1.5 becomes 1500.0.
        viewHolder.image.setOnClickListener(v -> ActivityUtil.startClubDetailActivity(context,
                entity.id,
                entity.name,
                entity.distance * 1000,
                entity.isSupportReserve));

        viewHolder.club_name.setText(NullUtil.isNotNull(entity.name) ? entity.name : "");

        // A distance of 0.0 hides the label; otherwise the double prints as is, e.g. 2.5 shows
        // "2.5 km".
        if (entity.distance == 0.0) viewHolder.range.setVisibility(View.GONE);
        else {
            viewHolder.range.setVisibility(View.VISIBLE);
            viewHolder.range.setText(String.format("%s km", entity.distance));
        }

        // A positive discount is shown only when reservation is supported (1); a positive list
        // price then appears struck through, and both prices are cut to whole numbers, e.g. 58.9
        // shows 58.
        if (entity.discountPrice > 0 && entity.isSupportReserve == 1) {
            viewHolder.discount_price.setVisibility(View.VISIBLE);

            if (entity.price > 0) {
                viewHolder.original_price.setVisibility(View.VISIBLE);
                viewHolder.original_price.setText(String.format("￥%s", (int) entity.price));
                viewHolder.original_price.getPaint().setAntiAlias(true);//抗锯齿
                viewHolder.original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
            } else {
                viewHolder.original_price.setVisibility(View.GONE);
            }

            viewHolder.discountPriceHint.setVisibility(View.VISIBLE);
            viewHolder.discount_price.setText(String.format("%s", (int) entity.discountPrice));
        } else {
            // Otherwise a positive list price fills the discount slot and the struck-through view
            // is hidden; a price of 0 or less hides both price views.
            if (entity.price > 0) {
                viewHolder.discount_price.setVisibility(View.VISIBLE);
                viewHolder.discountPriceHint.setVisibility(View.VISIBLE);
                viewHolder.discount_price.setText(String.format("%s", (int) entity.price));
            } else {
                viewHolder.discount_price.setVisibility(View.GONE);
                viewHolder.discountPriceHint.setVisibility(View.GONE);
            }

            viewHolder.original_price.setVisibility(View.GONE);
        }

        if (entity.isSupportDigtreasure == 1) viewHolder.is_support_treasure.setVisibility(View.VISIBLE);
        else viewHolder.is_support_treasure.setVisibility(View.GONE);
    }

    class RecommendClubHolder extends com.lanlador.base.holder.ViewHolder {

        @BindView(com.jaeger.library.R.id.image)
        ImageView image;

        @BindView(R.id.club_name)
        TextView club_name;

        @BindView(R.id.range)
        TextView range;

        @BindView(R.id.original_price)
        TextView original_price;

        @BindView(R.id.discount_price)
        TextView discount_price;

        @BindView(R.id.discountPriceHint)
        TextView discountPriceHint;

        @BindView(R.id.is_support_treasure)
        ImageView is_support_treasure;


        public RecommendClubHolder(View convertView) {
            super(convertView);
        }
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    protected RecommendClubAdapter(Context context) {
        super(context);
        // For example, a 1080px screen where 16dp is 48px gives 1032.
        imageWidth = ScreenUtil.getScreenWidth(context) - DipUtil.dip2px(context, 16);
    }
}
