/*
 * Shows module entries as images, one per row, each loaded from the entry's picture URL into a
 * holder bound to the find_module_item layout. The base adapter is given the layout id, a holder
 * for each view and a per-position setView, and setView reads its row through getListItem.
 */
package com.lanlador.find.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.main.entity.FindModuleEntity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.ScreenUtil;

import java.util.ArrayList;

public class FindModuleAdapter extends BaseDyeAdapter<FindModuleEntity> {

    /**
     * Read once in the constructor and used to size every image.
     */
    private int screenWidth;

    public FindModuleAdapter(Context context, ArrayList<FindModuleEntity> mList) {
        super(context, mList);
        screenWidth = ScreenUtil.getScreenWidth(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.find_module_item;
    }

    @Override
    protected Object getHolder(View convertView) {
        return new FindModuleHolder(convertView);
    }

    @Override
    protected void setView(Object convertView, int position) {
        FindModuleHolder holder = (FindModuleHolder) convertView;
        FindModuleEntity moduleEntity = getListItem(position);
        // -1 is MATCH_PARENT, so a 1080-wide screen gives a full-width image 540 tall; integer
        // division drops the half of an odd width.
        holder.find_module_img.setLayoutParams(new RelativeLayout.LayoutParams(-1, screenWidth / 2));
        // The transparent colour is passed as the fallback, so no tinted box shows.
        GlideUtil.displayOriginal(holder.find_module_img, moduleEntity.picUrl, R.color.transparent);
    }

    class FindModuleHolder extends BaseDyeAdapter.ViewHolder {
        @Bind(R.id.find_module_img)
        ImageView find_module_img;

        public FindModuleHolder(View view) {
            super(view);
        }
    }
}
