/*
 * Lays out InformationEntity items as grid cells, each with a square cover picture, a video badge
 * and a title. The constructor computes one image size from the screen width. setView applies that
 * size to every cell, loads the first picture of the item if it has any, and shows the badge only
 * for items that have a video URL. The other two methods give BaseDyeAdapter the cell layout and
 * the holder.
 */
package com.lanlador.find.forum.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.snooker.entity.InfoPicsEntity;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.DipUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.ScreenUtil;

import java.util.ArrayList;

public class LecturerInfoAdapter extends BaseDyeAdapter<InformationEntity> {
     /**
      * Side length in pixels of each square cover image. It is set once in the constructor and
      * read in setView.
      */
     private int imageWidth;

    public LecturerInfoAdapter(Context context, ArrayList<InformationEntity> list) {
        super(context, list);
        int widthScreen= ScreenUtil.getScreenWidth(context);
        // This is half the screen width less DipUtil.dip2px(context, 5f). For example, a screen
        // 1080 px wide with that call returning 15 gives 540 - 15 = 525.
        imageWidth=widthScreen/2- DipUtil.dip2px(context,5f);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.forum_lecturer_detail_grid_item;
    }

    @Override
    protected Object getHolder(View convertView) {
        return new LecturerInfoHolder(convertView);
    }

    @Override
    protected void setView(Object holder, int position) {
        LecturerInfoHolder viewHolder = (LecturerInfoHolder) holder;
        InformationEntity entity = getListItem(position);
        // pic keeps this default when the picture list fails the check below, and the default is
        // then handed to Glide.
        String pic="";
       ArrayList<InfoPicsEntity> list= entity.infoPicsList;

        // Only the first picture is used. The NullUtil check guards the get(0) call.
        if (NullUtil.isNotNull(list)){
            pic=list.get(0).path;
        }
        // Fresh params sized imageWidth by imageWidth are set on every bind. They make the image
        // square and replace whatever params the layout gave it.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(imageWidth,imageWidth);
        viewHolder.lecturer_info_img.setLayoutParams(params);
       GlideUtil.displayOriginalNoAnimate(viewHolder.lecturer_info_img,pic);

       // Visibility is set in both branches, so a holder filled again for another item never keeps
       // the previous item's badge state.
       if(TextUtils.isEmpty(entity.videoUrl)){
           viewHolder.lecturer_info_video.setVisibility(View.GONE);
       }else{
           viewHolder.lecturer_info_video.setVisibility(View.VISIBLE);
       }
        // Concatenating with an empty string makes a null title display as the text "null".
        viewHolder.lecturer_info_title.setText(""+entity.title);

    }


    class LecturerInfoHolder extends ViewHolder {
        @Bind(R.id.lecturer_info_img)
        RoundedImageView lecturer_info_img;
        @Bind(R.id.lecturer_info_video)
        ImageView lecturer_info_video;
        @Bind(R.id.lecturer_info_title)
        TextView lecturer_info_title;

        public LecturerInfoHolder(View view) {
            super(view);
        }
    }
}
