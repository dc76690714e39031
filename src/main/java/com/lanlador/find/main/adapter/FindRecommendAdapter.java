/*
 * Shows a list of ClubEntity items where each item is either a club card or, when its isEmpty flag
 * is 1, a placeholder row with a fixed message. getItemViewType stores the chosen type in
 * currentViewType, and getContentViewId and getHolder read that field to pick the layout and the
 * holder class, so they rely on running after getItemViewType for the same row. setView then
 * checks isEmpty on the item itself to choose which holder cast and fill applies.
 */
package com.lanlador.find.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.club.entity.ClubEntity;

import java.util.Locale;

public class FindRecommendAdapter extends BaseRecyclerAdapter<ClubEntity> {

    /**
     * Type last computed by getItemViewType, 0 for a club card and 1 for the placeholder; it is
     * state shared across rows, not a value kept per row.
     */
    private int currentViewType;

    public FindRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        int resource = R.layout.find_recommend_item_layout;
        switch (currentViewType) {
            case 1:
                resource = R.layout.find_empty_view;
                break;
            default:
                resource = R.layout.find_recommend_item_layout;
                break;
        }
        return resource;
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions, such as a negative index or one past the end of the list, fall
        // back to type 0 without reading the list.
        if (position >= 0 && getList().size() > position) {
            // The item's isEmpty value becomes the view type as it is; getHolder maps only 0 and 1
            // to a holder.
            currentViewType = getListItem(position).isEmpty;
        } else {
            currentViewType = 0;
        }
        return currentViewType;
    }

    @Override
    protected RecyclerViewHolder getHolder(View root) {
        RecyclerViewHolder holder = null;
        switch (currentViewType) {
            case 0:
                holder = new FindRecommendHolder(root);
                break;
            case 1:
                holder = new FindEmptyHolder(root);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, final int position, final ClubEntity clubEntity) {
        // Only an item with isEmpty 0 is filled as a club card; any other value takes the
        // placeholder branch and is cast to FindEmptyHolder.
        if(clubEntity.isEmpty == 0){
            FindRecommendHolder finedHolder = (FindRecommendHolder) holder;
            GlideUtil.displayLarge(finedHolder.findClubImg, clubEntity.logoUrl);
            finedHolder.findClubAddress.setText(clubEntity.address);
            // When rating is unsupported the status label is made INVISIBLE rather than GONE, so
            // it still keeps its space in the row.
            if (clubEntity.isSupportMatchRating == 1) {
                finedHolder.findClubStatue.setVisibility(View.VISIBLE);
                finedHolder.findClubStatue.setText(R.string.k8_club);
            } else {
                finedHolder.findClubStatue.setVisibility(View.INVISIBLE);
            }
            finedHolder.findClubName.setText(clubEntity.name);
            // A distance of 0 hides the distance label and frees its space.
            if (0 == clubEntity.distance) {
                finedHolder.findClubDistance.setVisibility(View.GONE);
            } else {
                finedHolder.findClubDistance.setVisibility(View.VISIBLE);
                // Above 1000 the value is shown in kilometres with two decimals, e.g. 1534 gives
                // 1534 / 1000.0 = 1.534, printed as 1.53 km; 1000 and below stay in metres, e.g.
                // 850 m.
                if (clubEntity.distance > 1000) {
                    finedHolder.findClubDistance.setText(String.format(Locale.getDefault(), "距离%s km", String.format(Locale.getDefault(), "%.2f", clubEntity.distance / 1000.0)));
                } else {
                    finedHolder.findClubDistance.setText(String.format(Locale.getDefault(), "距离%s m", clubEntity.distance));
                }
            }

            //最后一项显示没有更多提示
            if (getItemCount() - 1 == position) {
                // Each bind sets the tip's visibility, since a recycled holder may still be
                // showing it from an earlier last row.
                finedHolder.no_more_tip.setVisibility(View.VISIBLE);
            } else {
                finedHolder.no_more_tip.setVisibility(View.GONE);
            }
        }else{
            FindEmptyHolder emptyHolder = (FindEmptyHolder) holder;
            // The placeholder message comes from a fixed literal, not from the entity's fields.
            emptyHolder.tv_empty_text.setText("我们正在与当地球馆接洽中，敬请期待...\n推荐你身边的球馆，赢取华为音箱！");
        }
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    class FindRecommendHolder extends RecyclerViewHolder {
        @BindView(R.id.find_club_img)
        ImageView findClubImg;
        @BindView(R.id.find_club_name)
        TextView findClubName;
        @BindView(R.id.find_club_statue)
        TextView findClubStatue;
        @BindView(R.id.find_club_address)
        TextView findClubAddress;
        @BindView(R.id.find_club_distance)
        TextView findClubDistance;
        @BindView(R.id.no_more_tip)
        TextView no_more_tip;

        public FindRecommendHolder(View itemView) {
            super(itemView);
        }
    }

    class FindEmptyHolder extends RecyclerViewHolder {
        @BindView(R.id.img_empty_icon)
        ImageView img_empty_icon;
        @BindView(R.id.tv_empty_text)
        TextView tv_empty_text;

        public FindEmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
