/*
 * Fills the rows of a recommended-app list by supplying the row layout, a holder wrapped around an
 * inflated row, and setView. setView loads the entry's picture and title for a position into that
 * holder and makes its download button open the entry's link.
 */
package com.lanlador.my.setting.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.my.setting.entity.RecommendAppEntity;
import com.lanlador.util.GlideUtil;

import java.util.ArrayList;

public class RecommendAppAdapter extends BaseDyeAdapter<RecommendAppEntity> {

    public RecommendAppAdapter(Context context, ArrayList<RecommendAppEntity> dyeList) {
        super(context, dyeList);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.application_recommend_item;
    }

    @Override
    protected Object getHolder(View view) {
        return new RecommendAppHolder(view);
    }

    @Override
    protected void setView(Object object, int position) {
        final RecommendAppHolder holder = (RecommendAppHolder) object;
        final RecommendAppEntity mInfo = getListItem(position);
        GlideUtil.displayOriginal(holder.img_app,mInfo.titlePic);
        holder.tv_app_name.setText(mInfo.title);
        // setOnClickListener replaces any listener set earlier, so if a holder is reused for
        // another position, the button opens the link of the entry it now shows.
        holder.btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hrefUrl is read only when the button is tapped. ACTION_VIEW lets the system
                // choose an app for the URI, such as a browser for an http link. If no app handles
                // it, startActivity throws ActivityNotFoundException.
                Uri uri = Uri.parse(mInfo.hrefUrl);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(it);
            }
        });
    }

    class RecommendAppHolder extends ViewHolder {
        @Bind(R.id.img_app)
        ImageView img_app;
        @Bind(R.id.tv_app_name)
        TextView tv_app_name;
        @Bind(R.id.btn_download)
        Button btn_download;
        public RecommendAppHolder(View view) {
            super(view);
        }
    }

}
