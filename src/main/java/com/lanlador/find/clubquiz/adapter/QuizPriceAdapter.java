/*
 * Shows a list of price strings, each with a radio button, and lets the user pick one. The choice
 * is kept in selectIndex rather than in the row views, so setView restores each button's check
 * from it whenever a row is bound. Checking a button replaces the stored choice and refreshes the
 * list. getSelectItem reports the chosen position.
 */
package com.lanlador.find.clubquiz.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.util.NullUtil;

import java.util.ArrayList;

public class QuizPriceAdapter extends BaseDyeAdapter<String> {

    public QuizPriceAdapter(Context context, ArrayList<String> list) {
        super(context, list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.quiz_clubs_price_item;
    }

    @Override
    protected Object getHolder(View convertView) {
        return new BiddingPriceHolder(convertView);
    }

    class BiddingPriceHolder extends BaseDyeAdapter.ViewHolder {
        @Bind(R.id.qcpi_cb)
        RadioButton qcpi_cb;
        @Bind(R.id.qcpi_tv)
        TextView qcpi_tv;

        public BiddingPriceHolder(View convertView) {
            super(convertView);
        }
    }

    //得到被选中的项
    private ArrayList<Integer> selectIndex = new ArrayList<Integer>();

    @Override
    protected void setView(Object viewHolder, final int position) {
        final BiddingPriceHolder holder = (BiddingPriceHolder) viewHolder;
        holder.qcpi_tv.setText(getListItem(position));
        // The listener is removed before setChecked. Otherwise, restoring a reused row's state
        // would fire the previous row's listener and change the choice.
        holder.qcpi_cb.setOnCheckedChangeListener(null);
        if (selectIndex.contains(position)) {
            holder.qcpi_cb.setChecked(true);
        } else {
            holder.qcpi_cb.setChecked(false);
        }
        holder.qcpi_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {// 如果被选中，将此项的索引存入集合
                if (isChecked) {
                    selectIndex.clear();//清空，因为要实现单选
                    selectIndex.add(position);
                    // The refresh binds the visible rows again, which unchecks the button chosen
                    // before. An uncheck is ignored above, so the stored choice changes only when
                    // a button is checked.
                    notifyDataSetChanged();
                }
            }
        });

        holder.qcpi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a RadioButton, toggle only checks an unchecked button. A tap on a checked
                // row's text therefore leaves it checked, and a tap on another row runs the
                // listener above.
                holder.qcpi_cb.toggle();
            }
        });
    }

    //得到被选择的项
    public int getSelectItem() {
        // Returns the first stored position, for example 2 after the third row was checked, or -1
        // when NullUtil rejects the list.
        return NullUtil.isNotNull(selectIndex) ? selectIndex.get(0) : -1;
    }
}
