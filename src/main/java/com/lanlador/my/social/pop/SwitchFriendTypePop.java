/*
 * Shows a small popup list of friend-type labels below a parent view and reports the tapped
 * position through a callback. The constructor builds the popup and displays it at once, so
 * creating the object is what opens it. setOnDismiss can only attach a listener afterwards, to a
 * window that is already showing.
 */
package com.lanlador.my.social.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.lanlador.activity.R;

import java.util.ArrayList;

public class SwitchFriendTypePop {

    private final PopupWindow pop;


    public SwitchFriendTypePop(Context mContext, View mParentView, ArrayList<String> data, final SCallBack<Integer> callBack) {
        int width = ScreenUtil.getScreenWidth(mContext);

        final View view = LayoutInflater.from(mContext).inflate(R.layout.public_listview, null);
        // The popup has a fixed 80dp width and wrap-content height. The true flag makes it
        // focusable, so it receives input while open.
        pop = new PopupWindow(view, DipUtil.dip2px(mContext, 80), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        pop.setOutsideTouchable(true);
        // Setting a background drawable, even a transparent one, lets outside touches dismiss the
        // popup.
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent));
        pop.setBackgroundDrawable(dw);

        pop.setAnimationStyle(com.zalneto.android.core.R.style.popu_animation_scale_bottom_top_200);

        ListView supplement_priority_listview = (ListView) view.findViewById(R.id.listview);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.swith_friend_type_item, R.id.tv_friend_type, data);
        supplement_priority_listview.setAdapter(adapter);

        // Passes the zero-based row index, not the label text, and then closes the popup.
        supplement_priority_listview.setOnItemClickListener((adapterView, view1, i, l) -> {
            callBack.onCallBack(i);
            pop.dismiss();

        });

        // Align the popup with the right edge of the screen
        pop.showAsDropDown(mParentView, width - DipUtil.dip2px(mContext, 80), 0);

    }

    public void setOnDismiss(PopupWindow.OnDismissListener dismissListener) {
        pop.setOnDismissListener(dismissListener);
    }
}
