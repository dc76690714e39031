/*
 * Shows clubs recommended in search as tiles: each row loads the club logo, sets the name and
 * writes the distance in metres or kilometres. The base adapter inflates the item layout, wraps it
 * in ModulesHolder and calls setView for each position.
 */
package com.lanlador.find.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.find.club.entity.ClubEntity;

import java.util.Locale;

public class SearchRemamedAdapter extends BaseDyeAdapter<ClubEntity> {

    private int moduleWidth;
    private int moduleHeight;

    public SearchRemamedAdapter(Context context) {
        super(context);
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // Three and a half tiles span the screen less 5dp, and the height is 1.2 times the width;
        // e.g. a 1080px screen with 5dp as 15px gives 1065/3.5 = 304 wide and 364 high.
        moduleWidth = (int) ((screenWidth - DipUtil.dip2px(context, 5.0F)) / 3.5);
        moduleHeight = (int) (1.2 * moduleWidth);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.item_search_recomamed;
    }

    @Override
    protected ViewHolder getHolder(View view) {
        return new ModulesHolder(view);
    }

    @Override
    protected void setView(ViewHolder holder, int position, ClubEntity entity) {
        ModulesHolder modulesHolder = (ModulesHolder) holder;

        GlideUtil.displayMedium(modulesHolder.search_recomaned_img, entity.logoUrl, R.drawable.img_defalut_300_288);
        modulesHolder.search_recomaned_name.setText(entity.name);
        // A distance of 0 hides the label.
        if (entity.distance == 0) {
            modulesHolder.search_recomaned_distance.setVisibility(View.GONE);
        } else {
            modulesHolder.search_recomaned_distance.setVisibility(View.VISIBLE);
            double distance = entity.distance;
            // Values above 1000 are divided by 1000 and shown with two decimals, e.g. 2500 gives
            // "距离2.50 km"; 1000 or less prints as is in metres, e.g. 800.0 gives "距离800.0 m".
            if (distance > 1000) {
                modulesHolder.search_recomaned_distance.setText(String.format(Locale.getDefault(), "距离%s km", String.format(Locale.getDefault(), "%.2f", (distance / (double) 1000))));
            } else {
                modulesHolder.search_recomaned_distance.setText(String.format(Locale.getDefault(), "距离%s m", entity.distance));
            }

        }
    }

    class ModulesHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.search_recomaned_img)
        ImageView search_recomaned_img;
        @BindView(R.id.search_recomaned_name)
        TextView search_recomaned_name;
        @BindView(R.id.search_recomaned_distance)
        TextView search_recomaned_distance;


        public ModulesHolder(View convertView) {
            super(convertView);
        }
    }


}
