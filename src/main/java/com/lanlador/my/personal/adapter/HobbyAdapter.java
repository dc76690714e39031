/*
 * Shows each hobby entry as one text cell and picks the cell's background from the entry's
 * selected flag. When hobbyOrLike is 2, each cell is also sized from the screen width.
 */
package com.lanlador.my.personal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.my.personal.entity.HobbyEntity;
import com.lanlador.util.ScreenUtil;

import java.util.ArrayList;

/**
 * @Description: 我的爱好适配器
 */
public class HobbyAdapter extends BaseDyeAdapter<HobbyEntity> {

    class HobbyHolder extends ViewHolder {

        @Bind(R.id.text_white_16)
        TextView text_white_16;

        public HobbyHolder(View view) {
            super(view);
        }
    }
    private int hobbyOrLike;
    private int screenWidth;

    public  HobbyAdapter(Context mContext, ArrayList<HobbyEntity> list,int hobbyOrLike) {
        super(mContext, list);
        // The screen width is read once here and reused for every cell instead of being measured
        // per row.
        this.screenWidth=ScreenUtil.getScreenWidth(mContext);
        this.hobbyOrLike=hobbyOrLike;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_text_white_16;
    }

    @Override
    protected Object getHolder(View view) {
        return new HobbyHolder(view);
    }

    @Override
    protected void setView(Object mHolder, int location) {
        HobbyHolder mHobbyHolder = (HobbyHolder) mHolder;
        HobbyEntity entity=getListItem(location);
        // For example, a screen 1080 px wide gives cells 360 px wide and 144 px tall (1080 / 7.5).
        if(hobbyOrLike==2){
            mHobbyHolder.text_white_16.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth/3, (int) (screenWidth/7.5)));
        }
        mHobbyHolder.text_white_16.setText(entity.selectContent);
        // Both branches set a background, so a reused view never keeps the previous entry's
        // selection look.
        if(entity.isSelect){
            mHobbyHolder.text_white_16.setBackgroundResource(R.drawable.hobby_bg);
        }else{
            mHobbyHolder.text_white_16.setBackgroundResource(R.drawable.hobby_icon);
        }
    }

}
