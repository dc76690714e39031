/*
 * Fills one club_item row of a recycler list from a ClubEntity. It shows the logo, name, star
 * rating, a price line, tag labels, address, distance and a divider. The base adapter inflates the
 * layout id, wraps the row in the holder from getHolder, and then calls setView for each position.
 * setView resets the visibility of every optional view on each call, so a recycled row never keeps
 * state from the club it showed before.
 */
package com.lanlador.find.club.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.club.entity.ClubEntity;
import com.view.ratingbar.MyRatingBar;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * 球馆列表Adapter
 */
public class ClubsAdapter extends BaseRecyclerAdapter<ClubEntity> {

    /**
     * Works out image sizes from the screen width. For example, a 1080-pixel-wide screen gives an
     * image width of 533 (533.52 truncated) and a height of 381 (533 × 0.715 = 381.1, truncated).
     */
    public ClubsAdapter(Context context) {
        super(context);
        int screenWidth = ScreenUtil.getScreenWidth(context);
        imgWidth = (int) (screenWidth * 0.494);
        imgHeight = (int) (imgWidth * 0.715);
    }

    private int imgWidth, imgHeight;

    @Override
    public int getContentViewId() {
        return R.layout.club_item;
    }

    /**
     * The field names and ids must match the ones the ClubWideCityHolder_ViewBinding class looks
     * up. A renamed field or a missing id breaks the binding at runtime.
     */
    class ClubWideCityHolder extends RecyclerViewHolder {
        @BindView(R.id.ci_rela)
        RelativeLayout ciRela;
        @BindView(R.id.ci_img)
        ImageView ci_img;
        @BindView(R.id.ci_name)
        TextView ci_name;
        @BindView(R.id.ci_rating)
        MyRatingBar ci_rating;
        @BindView(R.id.price_layout)
        LinearLayout price_layout;
        @BindView(R.id.ci_discount_price)
        TextView ciDiscountPrice;
        @BindView(R.id.ci_discount_price_hint)
        TextView ciDiscountPriceHint;
        @BindView(R.id.ci_price)
        TextView ciPrice;
        @BindView(R.id.ci_is_reserve)
        TextView ciIsReserve;
        @BindView(R.id.ci_is_exclusive)
        TextView ciIsExclusive;
        @BindView(R.id.ci_is_dig_treasure)
        TextView ci_is_dig_treasure;
        @BindView(R.id.ci_address)
        TextView ci_address;
        @BindView(R.id.ci_distance)
        TextView ci_distance;
        @BindView(R.id.ci_close_remark)
        TextView ci_close_remark;
        @BindView(R.id.ci_label_card_layout)
        LinearLayout ci_label_card_layout;
        @BindView(com.zalneto.android.core.R.id.line_gray)
        View line_gray;

        @BindView(R.id.tag_topClubType)
        TextView tag_topClubType;
        @BindView(R.id.tag_ClubType)
        TextView tag_ClubType;

        public ClubWideCityHolder(View convertView) {
            super(convertView);
        }
    }

    /**
     * setView casts the holder back to ClubWideCityHolder, so this method must return that type.
     */
    @Override
    protected RecyclerViewHolder getHolder(View itemView) {
        return new ClubWideCityHolder(itemView);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, int position, ClubEntity model) {
        ClubWideCityHolder viewHolder = (ClubWideCityHolder) holder;

        GlideUtil.displayMedium(viewHolder.ci_img, model.logoUrl, R.drawable.img_defalut_300_288);

        // The closing remark stays hidden for every row this adapter draws.
        viewHolder.ci_close_remark.setVisibility(View.GONE);
        viewHolder.ci_name.setText(model.name);
        // An empty or missing star shows no stars; any other text must be numeric.
        viewHolder.ci_rating.setRating(TextUtils.isEmpty(model.star) ? 0f : Float.parseFloat(model.star));
        viewHolder.ci_rating.setIsIndicator(true); //禁止手动设置Rating

        //有优惠价格用优惠价格，无优惠价格用原价格, 二者都没有隐藏优惠悬赏信息
        viewHolder.price_layout.setVisibility(View.GONE);
        // The discounted price is shown only when it is positive and reservation is flagged as 1.
        // For example, a discountPrice of 45.8 and a price of 60 show "45" and "原价￥60", because
        // the cast to int truncates the decimals.
        if (model.discountPrice > 0 && model.isSupportReserve == 1) {
            viewHolder.ciDiscountPrice.setVisibility(View.VISIBLE);
            viewHolder.ciDiscountPrice.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
            if (model.price > 0) {
                viewHolder.ciPrice.setVisibility(View.VISIBLE);
                viewHolder.ciPrice.setText(String.format("原价￥%s", (int) model.price));
                viewHolder.ciPrice.getPaint().setAntiAlias(true);
                // setFlags replaces all of the paint flags, so anti-aliasing has to be included
                // together with strikethrough here.
                viewHolder.ciPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                viewHolder.ciPrice.setVisibility(View.GONE);
            }
            viewHolder.ciDiscountPriceHint.setVisibility(View.VISIBLE);
            viewHolder.ciDiscountPrice.setText(String.format("%s", (int) model.discountPrice));
        } else {
            // Without a usable discount, the regular price goes into the same orange field. For
            // example, a price of 80 with a discountPrice of 0 shows "80".
            if (model.price > 0) {
                viewHolder.ciDiscountPrice.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                viewHolder.ciDiscountPrice.setVisibility(View.VISIBLE);
                viewHolder.ciDiscountPriceHint.setVisibility(View.VISIBLE);
                viewHolder.ciDiscountPrice.setText(String.format("%s", (int) model.price));
            } else {
                viewHolder.ciDiscountPrice.setVisibility(View.GONE);
                viewHolder.ciDiscountPriceHint.setVisibility(View.GONE);
                viewHolder.price_layout.setVisibility(View.GONE);
            }
            viewHolder.ciPrice.setVisibility(View.GONE);
        }

        // Whatever the branches above chose, the original price ends up hidden. The hint's
        // visibility and text are then decided by priceDesc alone.
        viewHolder.ciPrice.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(model.priceDesc)) {
            viewHolder.ciDiscountPriceHint.setVisibility(View.VISIBLE);
            viewHolder.ciDiscountPriceHint.setText(MessageFormat.format("{0}", model.priceDesc));
        } else {
            viewHolder.ciDiscountPriceHint.setVisibility(View.GONE);
        }

        // The label row is shown only when at least one label inside it is visible. At present the
        // exclusive label is the only one checked.
        boolean hasChildVisiable = false;

        if (model.isSupportExclusive == 1) {
            hasChildVisiable = true;
            viewHolder.ciIsExclusive.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ciIsExclusive.setVisibility(View.GONE);
        }

        //球馆标签布局是否可见
        if (hasChildVisiable) {
            viewHolder.ci_label_card_layout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ci_label_card_layout.setVisibility(View.GONE);
        }

        viewHolder.ci_address.setText(model.address);
        // A distance of zero hides the field. Values above 1000 are divided by 1000 and shown with
        // one decimal and "km". A value of exactly 1000 or less is shown as it is, with "m".
        if (model.distance == 0) {
            viewHolder.ci_distance.setVisibility(View.GONE);
        } else {
            viewHolder.ci_distance.setVisibility(View.VISIBLE);
            if (model.distance > 1000) {
                double kmDis = model.distance / 1000;
                viewHolder.ci_distance.setText(String.format(Locale.getDefault(), "%s km", String.format(Locale.getDefault(), "%.1f", kmDis)));
            } else {
                viewHolder.ci_distance.setText(String.format(Locale.getDefault(), "%s m", model.distance));
            }
        }
        // The last row has no divider. getItemCount is read at bind time, so a row that stops
        // being last keeps its hidden divider until it is bound again.
        if (position == getItemCount() - 1) {
            viewHolder.line_gray.setVisibility(View.GONE);
        } else {
            viewHolder.line_gray.setVisibility(View.VISIBLE);
        }


        // Null hides the tag. "1" shows the nearest-club text, and any other value shows the
        // last-visited text.
        if (model.topClubType != null) {
            if (model.topClubType.equals("1")) {
                viewHolder.tag_topClubType.setText("离我最近");
            } else {
                viewHolder.tag_topClubType.setText("上次去过");
            }
            viewHolder.tag_topClubType.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tag_topClubType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.isSupportMatchRating + "")) {
            // A value of 1 gets the competitive-hall text on an orange background. Any other value
            // gets the ordinary-hall text on a blue background.
            if (model.isSupportMatchRating == 1) {
                viewHolder.tag_ClubType.setText("K8竞技馆");
                viewHolder.tag_ClubType.setBackground(ContextCompat.getDrawable(context, com.zalneto.android.core.R.drawable.bg_fill_orange_xml_2dc));
            } else {
                viewHolder.tag_ClubType.setText("普通球馆");
                viewHolder.tag_ClubType.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_matrix_fill_blue_2790fb));
            }
        }

    }
}
