/*
 * Shows modules, each with a background image and an optional message count, and gives each item
 * left and right margins so the first and last items sit further from the edges than the gaps
 * between items.
 */
package com.lanlador.info.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DipUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.info.entity.InfoModulesEntity;

public class InfoModulesAdapter extends BaseRecyclerAdapter<InfoModulesEntity> {
    public InfoModulesAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.info_module_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View v) {
        return new ModulesHolder(v);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, InfoModulesEntity data) {
        ModulesHolder holder = (ModulesHolder) viewHolder;
        RelativeLayout.LayoutParams modul_layout_Params = (RelativeLayout.LayoutParams) holder.modul_layout.getLayoutParams();
        // The first item gets 10 dp on its left and 7 on its right, the last gets the mirror, and
        // middle items get 7 on both sides, so neighbours sit 14 dp apart. A single item takes the
        // first branch only, giving 10 on the left and 7 on the right.
        if (position == 0) {//第一个
            modul_layout_Params.setMargins(DipUtil.dip2px(context, 10), 0, DipUtil.dip2px(context, 7), 0);
        } else if (getItemCount() - 1 == position) {//最后一个
            modul_layout_Params.setMargins(DipUtil.dip2px(context, 7), 0, DipUtil.dip2px(context, 10), 0);
        } else {//中间的
            modul_layout_Params.setMargins(DipUtil.dip2px(context, 7), 0, DipUtil.dip2px(context, 7), 0);
        }
        // The params object comes from the view and is reused, so each branch sets all four
        // margins; setting it back applies the edited margins.
        holder.modul_layout.setLayoutParams(modul_layout_Params);

        // For example, a msgCount of 3 shows "(3)", and zero or a negative count hides the view.
        if (data.msgCount > 0) {
            holder.message_count.setText("(" + data.msgCount + ")");
            holder.message_count.setVisibility(View.VISIBLE);
        } else {
            holder.message_count.setVisibility(View.GONE);
        }
        holder.image.setImageResource(data.moduleBgRes);
    }

    class ModulesHolder extends RecyclerViewHolder {
        @BindView(R.id.modul_layout)
        RelativeLayout modul_layout;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.message_count)
        TextView message_count;

        public ModulesHolder(View view) {
            super(view);
        }
    }
}
