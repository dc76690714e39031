/*
 * Backs a contact list with sticky letter headers in which at most one person can be checked at a
 * time. selectList holds the chosen row position, if there is one. Checking a row replaces that
 * position and redraws the list so the previous row loses its check. Every change passes the
 * selection count, 0 or 1, to the caller's callback. Header ids and header text come from each
 * item's personInitials.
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
import com.lanlador.util.NullUtil;
import com.view.listview.MyLetterListView;
import com.we.stickylistheaders.StickyListHeadersAdapter;

import java.util.ArrayList;

/**
 * 邀请成员适配器
 */
@SuppressLint("UseSparseArrays")
@SuppressWarnings("all")
public class SeclectPersonSingleAdapter extends BaseDyeAdapter<PersonEntity> implements StickyListHeadersAdapter {


    private PublicCallBack<Integer> callBack;
    /**
     * Holds zero or one row positions, because a new check always clears the list before adding.
     */
    private ArrayList<Integer> selectList = new ArrayList<>();

    public SeclectPersonSingleAdapter(Context context, PublicCallBack<Integer> callBack) {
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
        holders.selectPerson.setTag(position);
        // The old listener is detached first so that setChecked below does not fire it. A fired
        // listener would change the selection and trigger another redraw while the row is being
        // filled.
        holders.selectPerson.setOnCheckedChangeListener(null);

        if (selectList.contains(position)) {
            holders.selectPerson.setChecked(true);
        } else {
            holders.selectPerson.setChecked(false);
        }

        holders.selectPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (NullUtil.isNotNull(selectList)) {
                        // Clearing first keeps a single selection. For example, checking row 4
                        // while row 1 is selected leaves only 4.
                        selectList.clear();
                    }
                    selectList.add(position);
                    // The redraw rebinds every visible row, which unchecks the row selected
                    // before.
                    SeclectPersonSingleAdapter.this.notifyDataSetChanged();
                } else {
                    // The Integer cast selects remove(Object) rather than remove(int). For
                    // position 3 it removes the value 3, not the element at index 3.
                    selectList.remove((Integer) position);
                    SeclectPersonSingleAdapter.this.notifyDataSetChanged();
                }
                // The count passed is 1 after a check and 0 after an uncheck.
                callBack.onCallBack(selectList.size());
            }
        });
        holders.linear_head.setVisibility(View.VISIBLE);
        GlideUtil.displayCircleHeader(holders.image, iemEntity.personHead);
    }


    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        Headerholder holder = null;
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
        // Each personInitials must be present in MyLetterListView.letter, because the result is
        // unboxed to a long.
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
     * 得到选择成员的所在postion
     *
     * @return
     */
    public ArrayList<Integer> getSelectItemsPosition() {
        // Returns the adapter's own list rather than a copy, so a caller that changes it also
        // changes the selection.
        return selectList;
    }

}
