/*
 * Turns NewListBean entries into icon-and-label cells through BaseDyeAdapter. getHolder builds a
 * ShareBtnHolder that finds its two views once, and setView loads data.icon with GlideUtil and
 * shows data.name.
 */
package com.lanlador.find.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.info.entity.NewListBean;

/**
 * Menu entries (share targets and page actions) of a web page's share dialog: icon and name.
 */
public class ShareBtnAdapter extends BaseDyeAdapter<NewListBean> {

    public ShareBtnAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.item_share_btn;
    }

    @Override
    protected ViewHolder getHolder(View v) {
        return new ShareBtnHolder(v);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, NewListBean data) {
        ShareBtnHolder holder = (ShareBtnHolder) viewHolder;
        // No default drawable is passed here, unlike the product image lists.
        GlideUtil.displayOriginal(holder.icon, data.icon);
        holder.name.setText(data.name);
    }

    static class ShareBtnHolder extends ViewHolder {
        ImageView icon;
        TextView name;

        ShareBtnHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.item_share_icon);
            name = (TextView) view.findViewById(R.id.item_share_name);
        }
    }
}
