/*
 * Shows recommended interviews as a horizontal row of guest cards. BaseRecyclerAdapter inflates
 * spokes_interview_grid_item for each row and asks getHolder for a CelebrityHolder. It then passes
 * each holder with its InfoEntity to setView, which fills the avatar, title and epitome.
 */
package com.lanlador.find.interview.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.info.entity.InfoEntity;

import java.util.ArrayList;

/**
 * description:嘉宾推荐 (横向列表): each recommended interview shows its first picture as the
 * guest's round avatar, its title and its introduction.
 */
public class InterviewCelebritiestAdapter extends BaseRecyclerAdapter<InfoEntity> {

    /**
     * The list given here is handed to the base class as the adapter's starting data.
     */
    public InterviewCelebritiestAdapter(Context context, ArrayList<InfoEntity> list) {
        super(context, list);
    }

    @Override
    public int getContentViewId() {
        return R.layout.spokes_interview_grid_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new CelebrityHolder(view);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, InfoEntity data) {
        CelebrityHolder holder = (CelebrityHolder) viewHolder;
        // The round avatar uses the first interview picture. It falls back to data.avatar only
        // when NullUtil.isNotNull rejects infoPictures. Both sources go through the same circular
        // header loader.
        GlideUtil.displayCircleHeader(holder.person_img, NullUtil.isNotNull(data.infoPictures) ? data.infoPictures.get(0).url : data.avatar);
        holder.tv_nickname.setText(data.title);
        holder.tv_describe.setText(data.epitome);
    }

    class CelebrityHolder extends RecyclerViewHolder {
        @BindView(R.id.sigi_header)
        ImageView person_img;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.tv_describe)
        TextView tv_describe;

        CelebrityHolder(View view) {
            super(view);
        }
    }
}
