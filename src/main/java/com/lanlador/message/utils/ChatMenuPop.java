/*
 * Builds and immediately shows a bottom-anchored popup menu whose rows depend on the chat kind
 * passed as from, and turns a row tap into an integer code for the caller. The constructor fills a
 * string list, hands it to ChatMenuPopAdapter, then creates and shows the PopupWindow. The click
 * handlers read the popupWindow field, which is assigned before the window is shown and so before
 * any tap can happen. For group chats, the second row's label and its action both use a per-user,
 * per-group boolean kept in SharedPreferenceUtil.
 */
package com.lanlador.message.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.chat.EMGroup;
import com.zalneto.android.core.base.callback.SCallBack;
import com.lanlador.activity.R;
import com.lanlador.message.adapter.ChatMenuPopAdapter;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

public class ChatMenuPop {

    private PopupWindow popupWindow;

    private ChatMenuPopAdapter adapter;

    /**
     * A from of 0 gives two rows, 1 gives three, and any other value gives four. groupinfo is
     * dereferenced only when from is 1, so it must be non-null in that case.
     */
    public ChatMenuPop(Context context, View anchor, final EMGroup groupinfo, final int from, final SCallBack<Integer> callBack) {

        View view = LayoutInflater.from(context).inflate(R.layout.chat_menu, null);
        ListView lv = (ListView) view.findViewById(R.id.lv);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);

        cancle.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        ArrayList<String> list = new ArrayList<>();
        if (from == 0) {//单聊
            list.add("ta的资料");
            list.add("清空记录");
        } else if (from == 1) {
            list.add("小组战绩");
            // The key is the group ID with the user ID appended, and it defaults to false. The
            // label is picked from this stored flag, and a tap on this row flips the same flag.
            boolean isPushBlock = SharedPreferenceUtil.get(context, groupinfo.getGroupId() + UserUtil.getUserId(), false);
            if (isPushBlock) {
                list.add("开启提醒");
            } else {
                list.add("关闭提醒");
            }
            list.add("清空记录");
        } else {
            list.add("球馆详情");
            list.add("成员列表");
            list.add("关闭提醒");
            list.add("清空记录");
        }

        adapter = new ChatMenuPopAdapter(context, list);
        lv.setAdapter(adapter);

        // Row positions map to codes as follows: for one-to-one chat, 0 gives 1 and 1 gives 2; for
        // group chat, 0 gives 3, 1 gives 4 and 2 gives 2; otherwise 0 gives 5, 1 gives 6, 2 gives
        // 4 and 3 gives 2. The last row reports 2 in every kind.
        lv.setOnItemClickListener((parent, view1, position, id) -> {
            if (from == 0) {
                switch (position) {
                    case 0:
                        callBack.onCallBack(1);
                        break;
                    case 1:
                        callBack.onCallBack(2);
                        break;
                }
            } else if (from == 1) {
                switch (position) {
                    case 0:
                        callBack.onCallBack(3);
                        break;
                    case 1:
                        // Reads the flag again at tap time and writes its inverse before reporting
                        // 4. For example, a stored false becomes true, so the next menu shows the
                        // other label.
                        boolean isPushBlock = SharedPreferenceUtil.get(context, groupinfo.getGroupId() + UserUtil.getUserId(), false);
                        SharedPreferenceUtil.set(context, groupinfo.getGroupId() + UserUtil.getUserId(), isPushBlock ? false : true);
                        callBack.onCallBack(4);
                        break;
                    case 2:
                        callBack.onCallBack(2);
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        callBack.onCallBack(5);
                        break;
                    case 1:
                        callBack.onCallBack(6);
                        break;
                    case 2:
                        // Reports 4 like the group toggle, but reads and writes no stored flag.
                        callBack.onCallBack(4);
                        break;
                    case 3:
                        callBack.onCallBack(2);
                        break;
                }
            }
            // Dismissing here also fires any listener set through setOnDissmissListener, so the
            // caller gets the row code first and then 0.
            popupWindow.dismiss();
        });

        // The width fills the parent, the height wraps the list, and the final argument makes the
        // window focusable.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow是否能响应点击事件
        popupWindow.setTouchable(true);
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        // 设置PopupWindow是否可以获取焦点
        popupWindow.setFocusable(true);

        popupWindow.setAnimationStyle(com.zalneto.android.core.R.style.popu_animation_translate_top_bottom_500);

        // Shows the menu at the bottom of the anchor's window. Constructing this class is what
        // displays the menu; there is no separate show call.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Has effect only once the constructor has created the window. The listener reports 0 for
     * every dismissal, whether it came from the cancel text or from a row tap.
     */
    public void setOnDissmissListener(final SCallBack<Integer> sCallBack) {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(() -> sCallBack.onCallBack(0));
        }
    }


}
