/*
 * Shows strings as bordered labels with one highlighted entry. The item whose position equals
 * currentItemIndex gets a filled background and white text; every other item gets a frame
 * background and the primary text color. All resource ids come from the core library except the
 * primary text color.
 */
package com.lanlador.publics.city.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;

import java.util.ArrayList;

public class InfoTypeAdapter extends BaseDyeAdapter<String> {

    /**
     * Top and bottom padding in px, applied to every label.
     */
    private int padding;
    /**
     * Position of the highlighted label; as an int field it starts at 0, so the first item is
     * highlighted by default.
     */
    private int currentItemIndex;

    @Override
    public int getContentViewId() {
        return R.layout.public_textview_white_frame_orange_15;
    }

    @Override
    protected ViewHolder getHolder(View itemView) {
        return new HotsCityHolder(itemView);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, String item) {
        HotsCityHolder vh = (HotsCityHolder) viewHolder;

        vh.text_frame_orange_15.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        vh.text_frame_orange_15.setPadding(0,padding,0,padding);
        vh.text_frame_orange_15.setText(item);
        // Both branches set background and text color, because a recycled view keeps the styling
        // from its previous item.
        if(position == currentItemIndex){
            vh.text_frame_orange_15.setBackgroundResource(R.drawable.bg_fill_orange_xml_2dc);
            vh.text_frame_orange_15.setTextColor(ContextCompat.getColor(context,R.color.white));
        }else{
            vh.text_frame_orange_15.setBackgroundResource(R.drawable.bg_frame_orange_xml_2dc);
            vh.text_frame_orange_15.setTextColor(ContextCompat.getColor(context,com.lanlador.activity.R.color.textColorPrimary));
        }
    }

    protected InfoTypeAdapter() {
        super(null);
    }

    public InfoTypeAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }

    class HotsCityHolder extends com.lanlador.base.holder.ViewHolder {

        @BindView(R.id.text_frame_orange_15)
        TextView text_frame_orange_15;

        public HotsCityHolder(View view) {
            super(view);
        }
    }
}
