/*
 * Fills the rows of the past-interview list from InfoEntity items. BaseRecyclerAdapter inflates
 * spokes_interview_listview_item, getHolder wraps each row in an InterviewPastHolder, and setView
 * writes the cover, title, epitome, read count and date. Only the title colour depends on the
 * item's state, switching on its isReaded flag.
 */
package com.lanlador.find.interview.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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

import java.text.MessageFormat;

/**
 * description:往期访谈 (资讯中的访谈页): cover, guest, introduction, read count and date; a read
 * interview shows its title in the read colour.
 */
public class InterviewPastAdapter extends BaseRecyclerAdapter<InfoEntity> {

    /**
     * Unlike the guest card adapter, no starting list is passed here.
     */
    public InterviewPastAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.spokes_interview_listview_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new InterviewPastHolder(view);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, InfoEntity data) {
        InterviewPastHolder holder = (InterviewPastHolder) viewHolder;
        // Only the first picture is the cover; without pictures the cover is cleared.
        GlideUtil.displayMedium(holder.img_icon, NullUtil.isNotNull(data.infoPictures) ? data.infoPictures.get(0).url : null);
        holder.tv_nickname.setText(data.title);
        // An isReaded of exactly 1 selects textColorPrimaryDark, and any other value, 0 included,
        // gives textColorPrimary. The colour is set on every bind because a recycled row would
        // otherwise keep the colour of the item it showed before.
        holder.tv_nickname.setTextColor(ContextCompat.getColor(context, data.isReaded == 1 ? R.color.textColorPrimaryDark : R.color.textColorPrimary));
        holder.tv_title.setText(data.epitome);
        // Label and count are joined with no separator. For example, a label of "Reads: " with a
        // count of 12 gives "Reads: 12". If readingQuantity is numeric, MessageFormat applies
        // locale digit grouping, so 1234 shows as "1,234" in an English locale.
        holder.tv_browse.setText(MessageFormat.format("{0}{1}", context.getString(R.string.read_count), data.readingQuantity));
        holder.tv_time.setText(data.createDateDesc);
    }

    /**
     * The field names and ids here must match those that
     * InterviewPastAdapter$InterviewPastHolder_ViewBinding resolves.
     */
    class InterviewPastHolder extends RecyclerViewHolder {
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_browse)
        TextView tv_browse;
        @BindView(R.id.tv_time)
        TextView tv_time;

        InterviewPastHolder(View view) {
            super(view);
        }
    }
}
