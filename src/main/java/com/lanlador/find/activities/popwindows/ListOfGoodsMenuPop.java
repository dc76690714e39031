/*
 * Shows a full-width list menu below parent, marks one entry as selected and reports the tapped
 * position. Selection is held in each entity's tag field, 1 for the chosen entry and 0 for all
 * others. chooseItem rewrites that field in the list passed in by the caller, so the caller's
 * entities reflect the latest choice. A tap runs the callback, re-marks the list, dismisses the
 * popup and refreshes the adapter.
 */
package com.lanlador.find.activities.popwindows;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalneto.android.core.base.callback.SCallBack;
import com.lanlador.activity.R;
import com.lanlador.find.activities.adapter.ListOfGoodsPopAdapter;
import com.lanlador.find.activities.entity.ListOfGoodsPopEntity;

import java.util.ArrayList;

//商品列表菜单
public class ListOfGoodsMenuPop {

    private final PopupWindow popupWindow;
    private ListOfGoodsPopAdapter adapter;
    /**
     * Assigned from the caller's list, not copied, so tag changes are visible to the caller.
     */
    ArrayList<ListOfGoodsPopEntity> listOfGoodsPopEntivities;

    public ListOfGoodsMenuPop(Context context, int index,View parent, ArrayList<ListOfGoodsPopEntity>  entivities, SCallBack<Integer> callBack) {
        listOfGoodsPopEntivities=entivities;
        // Marks the initial choice before the adapter reads the list; an index outside the list
        // leaves every tag at 0.
        chooseItem(index);
        View contentView = LayoutInflater.from(context).inflate(R.layout.public_listview, null);
        ListView pop_lv=contentView.findViewById(R.id.listview);
        pop_lv.setDividerHeight(0);//去掉分割线
        adapter=new ListOfGoodsPopAdapter(context);
        adapter.setList(listOfGoodsPopEntivities);
        pop_lv.setAdapter(adapter);

        pop_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parentView, View view, int position, long id) {
                // The callback runs before the tags are updated, so it still sees the previous
                // marks.
                callBack.onCallBack(position);
                chooseItem(position);
                popupWindow.dismiss();

                // The adapter is given the re-marked list and redrawn once the popup is dismissed.
                adapter.setList(listOfGoodsPopEntivities);
                adapter.notifyDataSetChanged();
            }
        });

        // The last argument already makes the popup focusable.
        popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);//设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);// 设置响应回退键,不设失去焦点，屏蔽大页面touch
        popupWindow.setAnimationStyle(com.zalneto.android.core.R.style.popu_animation_scale_bottom_top_200);// 设置动画
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.drawable.screen_background_dark_transparent));
        // Anchored below parent, full width, with its height wrapping the list.
        popupWindow.showAsDropDown(parent);
    }

    public void setOnDismiss(PopupWindow.OnDismissListener onDismissListener){
        popupWindow.setOnDismissListener(onDismissListener);
    }

    //改变选择栏
    private void chooseItem(int index){
        // Each pass sets every tag, so exactly one entry is 1 when index is in range, for example
        // index 2 of 4 gives tags 0, 0, 1, 0.
        for (int i=0;i<listOfGoodsPopEntivities.size();i++){
            if(index==i){
                listOfGoodsPopEntivities.get(i).tag=1;
            }else {
                listOfGoodsPopEntivities.get(i).tag=0;
            }
        }
    }

}
