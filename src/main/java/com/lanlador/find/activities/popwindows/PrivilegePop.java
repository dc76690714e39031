/*
 * Shows a full-width popup at the bottom of the screen that lists a product's promotional
 * activities from the given list. It has a fixed title and a cancel control that closes it.
 * Everything is built and shown inside the constructor. setOnDismiss lets the caller react however
 * the popup closes, including a tap outside it.
 */
package com.lanlador.find.activities.popwindows;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanlador.activity.R;
import com.lanlador.find.activities.adapter.GoodPrivilegeListAdapter;
import com.lanlador.find.store.entity.ProductActivityEntity;

import java.util.ArrayList;

public class PrivilegePop {
    private final PopupWindow popupWindow;

    public PrivilegePop(Context context, View view, ArrayList<ProductActivityEntity> productActivityEntities) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.product_privilege_pop, null);
        ListView pop_lv=contentView.findViewById(R.id.ppp_lv);
        TextView pop_title=contentView.findViewById(R.id.ppp_title);
        pop_title.setText(R.string.equipment_privilege);
        pop_title.setTextColor(ContextCompat.getColor(context,com.zalneto.android.core.R.color.color_444444));

        contentView.findViewById(R.id.ppp_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refers to the final field assigned later in the constructor; a click can come
                // only after the popup is shown, by which time the field is set.
                popupWindow.dismiss();
            }
        });

        GoodPrivilegeListAdapter privilegeListAdapter =new GoodPrivilegeListAdapter(context,1);
        privilegeListAdapter.setList(productActivityEntities);
        // The adapter takes the caller's list directly.
        pop_lv.setAdapter(privilegeListAdapter);

        // Full width; height wraps the list, and the popup is focusable from
        // creation.
        popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);//设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);// 设置响应回退键,不设失去焦点，屏蔽大页面touch
        popupWindow.setAnimationStyle(com.zalneto.android.core.R.style.popu_animation_translate_top_bottom_500);// 设置动画
        // With a background set and outside touches enabled, a tap outside the list closes the
        // popup.
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.drawable.screen_background_dark_transparent));
        // The view only supplies the window to attach to; gravity places the popup at the bottom
        // edge.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void setOnDismiss(PopupWindow.OnDismissListener onDismissListener){
        popupWindow.setOnDismissListener(onDismissListener);
    }
}
