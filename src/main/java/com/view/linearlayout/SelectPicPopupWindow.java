/*
 * Shows a full-width, white, bottom-anchored-style menu popup listing the strings passed to
 * initMenuListViewStr. Tapping a row forwards the event to an optional item listener and then
 * dismisses the popup. A touch released above pop_layout also dismisses it. Each dismissal through
 * the overridden dismiss notifies the dismiss listener.
 */
package com.view.linearlayout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalneto.android.core.util.DipUtil;
import com.lanlador.activity.R;

/**
 * 菜单列表弹窗
 */
@SuppressLint({"InflateParams", "ClickableViewAccessibility", "ViewHolder"})
public class SelectPicPopupWindow extends PopupWindow {

    private Activity context;
    private View mMenuView;
    // Null until initMenuListViewStr is called; the adapter then reports zero rows.
    String[] menuListStr = null;
    LayoutInflater inflater;
    AdapterView.OnItemClickListener onItemClickListener;

    SelectPicPopupWindowDismissListenner dismissListenner;

    public SelectPicPopupWindow(Activity context, SelectPicPopupWindowDismissListenner dismissListenner) {
        super(context);
        this.context = context;
        this.dismissListenner = dismissListenner;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.menu_title_list, null);
        ListView list_menu = (ListView) mMenuView.findViewById(R.id.list_menu);
        // Field initializers run before this constructor body, so the OnItemClickListener field is
        // already assigned here.
        list_menu.setOnItemClickListener(OnItemClickListener);
        // The adapter's constructor copies the inflater field, so the inflater must be assigned
        // first, as above.
        adapter = new MenuListItemAdapter(context);
        list_menu.setAdapter(adapter);

        // 设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(com.zalneto.android.core.R.style.popu_animation_scale_bottom_top_200);
        // 实例化一个白色的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);

        //点击弹出窗内容区域以上的位置时关闭弹窗
        mMenuView.setOnTouchListener((v, event) -> {

            // Top of pop_layout in mMenuView coordinates; with a top of 300 pixels, a release at y
            // 120 dismisses the popup.
            int height = mMenuView.findViewById(R.id.pop_layout).getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    dismiss();
                }
            }
            // Returning true consumes every touch that reaches the root view.
            return true;
        });
    }

    public void initMenuListViewStr(String[] strs) {
        menuListStr = strs;
        // Makes the list re-read getCount and rebuild its rows from the new array.
        adapter.notifyDataSetChanged();
    }

    AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The external listener runs before the popup is dismissed.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
            SelectPicPopupWindow.this.dismiss();
        }
    };

    public void setMenuOnItemOnclik(AdapterView.OnItemClickListener onItemOnclik) {
        this.onItemClickListener = onItemOnclik;
    }

    private MenuListItemAdapter adapter;

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the popup is closed, on every call to this dismiss.
        if(dismissListenner!=null)dismissListenner.onDismissListenner();
    }

    public interface SelectPicPopupWindowDismissListenner{
        void onDismissListenner();
    }

    class MenuListItemAdapter extends BaseAdapter {

        private Context context;
        private LayoutInflater mInflater;

        public MenuListItemAdapter(Context context) {
            this.context = context;
            this.mInflater = inflater;
        }

        @Override
        public int getCount() {
            // A null array counts as an empty list, so the list shows nothing before strings are
            // set.
            return (menuListStr == null ? 0 : menuListStr.length);
        }

        @Override
        public Object getItem(int position) {
            return (menuListStr == null ? null : menuListStr[position]);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row inflates a fresh layout and styles its text view centered with 10 dp
            // horizontal and 15 dp vertical padding.
            View view = mInflater.inflate(com.zalneto.android.core.R.layout.public_textview_gray_15, null);

            TextView tv = (TextView) view.findViewById(com.zalneto.android.core.R.id.textview);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
            tv.setPadding(DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 15),
                    DipUtil.dip2px(context, 10), DipUtil.dip2px(context, 15));

            // position is always below getCount, which reads the same array.
            tv.setText(menuListStr[position]);

            return view;
        }
    }

    public String[] getMenuListStr() {
        return menuListStr;
    }
}
