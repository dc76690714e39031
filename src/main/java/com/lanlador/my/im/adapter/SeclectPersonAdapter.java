/*
 * Backs a contact list with sticky letter headers in which any number of people can be checked.
 * Selections are kept in a map keyed by row position. Each checkbox change updates that map and
 * passes the new count to the caller's callback. getSelectItems turns the stored positions back
 * into PersonEntity items. Header ids and header text both come from each item's personInitials,
 * so rows that share an initial sit under one header.
 */
package com.lanlador.my.im.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.my.im.entity.PersonEntity;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.util.GlideUtil;
import com.view.listview.MyLetterListView;
import com.we.stickylistheaders.StickyListHeadersAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 邀请成员适配器
 */
@SuppressLint("UseSparseArrays")
@SuppressWarnings("all")
public class SeclectPersonAdapter extends BaseDyeAdapter<PersonEntity> implements StickyListHeadersAdapter {

    /**
     * The keys are the selected row positions, and the value stored is that same position. A key
     * is present only while its row is checked.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, Integer> selectedIndex = new HashMap<Integer, Integer>();
    private PublicCallBack<Integer> callBack;

    public SeclectPersonAdapter(Context context, PublicCallBack<Integer> callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.select_person_listview_head;
    }

    @Override
    protected Object getHolder(View contentView) {
        return new SeclectPersonHolder(contentView);
    }

    @Override
    protected void setView(Object holder, final int position) {

        final SeclectPersonHolder holders = (SeclectPersonHolder) holder;
        PersonEntity iemEntity = getListItem(position);
        holders.personNickName.setText(iemEntity.personName);
        holders.personPhone.setText(iemEntity.personPhone);
        // The tag is the position of the row this holder shows now. The listener reads its key
        // from the tag.
        holders.selectPerson.setTag(position);

        // The checked state comes only from the map, so a reused holder shows the selection of its
        // new position.
        if (selectedIndex.containsKey(position)) {
            holders.selectPerson.setChecked(true);
        } else {
            holders.selectPerson.setChecked(false);
        }

        holders.selectPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // A position is added only when it is absent, so checking an already selected
                    // row leaves the map as it was.
                    if (!selectedIndex.containsKey((Integer)holders.selectPerson.getTag())) {
                        selectedIndex.put((Integer)holders.selectPerson.getTag(), position);
                    }
                } else {
                    selectedIndex.remove((Integer)holders.selectPerson.getTag());
                }
                // The callback receives the count after every change. For example, checking rows 2
                // and 5 and then unchecking 2 reports 1, 2 and then 1.
                callBack.onCallBack(selectedIndex.size());
            }
        });
        holders.linear_head.setVisibility(View.VISIBLE);
        GlideUtil.displayCircleHeader(holders.image, iemEntity.personHead);
    }


    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        Headerholder holder = null;
        // A header view is inflated only when none is supplied for reuse. A reused view returns
        // its text view through the Headerholder tag.
        if (convertView == null) {
            holder = new Headerholder();
            // 实例化列表项布局文件  
            convertView = mInflater.inflate(R.layout.select_city_head, parent, false);
            holder.headText = (TextView) convertView.findViewById(R.id.headText);

            convertView.setTag(holder);
        } else {
            holder = (Headerholder) convertView.getTag();
        }
        holder.headText.setText(this.getListItem(position).personInitials);
        return convertView;
    }


    @Override
    public long getHeaderId(int position) {
        // The item's personInitials must be a key in MyLetterListView.letter, because the
        // looked-up value is unboxed to a long.
        return MyLetterListView.letter.get(this.getListItem(position).personInitials);
    }

    class SeclectPersonHolder extends BaseDyeAdapter.ViewHolder {

        @Bind(R.id.personNickName)
        TextView personNickName;
        @Bind(R.id.personPhone)
        TextView personPhone;
        @Bind(R.id.selectPerson)
        CheckBox selectPerson;
        @Bind(R.id.linear_head)
        LinearLayout linear_head;
        @Bind(R.id.image)
        ImageView image;

        public SeclectPersonHolder(View contentView) {
            super(contentView);
        }
    }

    private class Headerholder {
        TextView headText;
    }

    /**
     * 得到选着成员列表
     *
     * @return
     */
    public ArrayList<PersonEntity> getSelectItems() {
        ArrayList<PersonEntity> items = new ArrayList<>();
        // The items come in the HashMap's iteration order, which need not follow row order. Each
        // stored position must still index the current list.
        for (Map.Entry<Integer, Integer> entry : selectedIndex.entrySet()) {
            int key = entry.getKey();
            items.add(this.getListItem(key));
        }
        return items;
    }

    /**
     * 得到选择成员的所在postion
     *
     * @return
     */
    public ArrayList<Integer> getSelectItemsPosition() {
        ArrayList<Integer> items = new ArrayList<>();
        // Returns a new list of the selected positions, which is empty when nothing is checked.
        for (Map.Entry<Integer, Integer> entry : selectedIndex.entrySet()) {
            int key = entry.getKey();
            items.add(key);
        }
        return items;
    }

}
