/*
 * Title bar with a name and an arrow that opens a drop-down menu popup beneath itself. The
 * attribute constructor inflates the row and creates the SelectPicPopupWindow. Clicks on the name
 * or the arrow call showPopupWindow, which turns the arrow up and sets isShowPopup. When the popup
 * reports that it has closed, the inner listener calls closePopupWindow to reset both. Menu
 * entries and the item handler pass straight through to the popup.
 */
package com.view.linearlayout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlador.activity.R;

@SuppressLint("InflateParams")
public class MenuOptionsTitleView extends RelativeLayout{

	/**上下文 */
	public Context context;
    protected LayoutInflater inflater = null;
    
    ImageView img_arrow;
    
    TextView tv_titleName;
    
    View titleView;
    
    SelectPicPopupWindow  menuWindow;
    
    /**
     * Stops the popup from being opened again while it is showing.
     */
    boolean isShowPopup = false;
    
	public MenuOptionsTitleView(Context context) {
		super(context, null);
	}

	public MenuOptionsTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflater = LayoutInflater.from(context);
		initMenuListView();
	}


	public MenuOptionsTitleView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void initMenuListView(){
		titleView = inflater.inflate(R.layout.menu_options_title_layot, null);
		img_arrow = (ImageView)titleView.findViewById(R.id.img_arrow);
		tv_titleName = (TextView)titleView.findViewById(R.id.tv_titleName);
		RelativeLayout.LayoutParams titleParams = 
            new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
		addView(titleView, titleParams);
		// The context is cast to Activity, so this view must be inflated with an Activity context.
		menuWindow = new SelectPicPopupWindow((Activity)context,new PopupWindowDismissListenner());
		tv_titleName.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both the name and the arrow open the popup, but only while it is closed and the
				// popup reports a non-null menu list.
				if(!isShowPopup && menuWindow.getMenuListStr() != null)
					showPopupWindow();
			}
		});
		img_arrow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!isShowPopup && menuWindow.getMenuListStr() != null)
					showPopupWindow();
			}
		});
	}

	@Override
	public boolean hasOverlappingRendering() {
		return false;
	}
	
	public void setTitileName(String titleName){
		tv_titleName.setText(titleName);
	}
	
	public String getTitileName(){
		return tv_titleName.getText().toString();
	}
	
	public void setMenuOnItemOnclik(AdapterView.OnItemClickListener onItemOnclik){
		menuWindow.setMenuOnItemOnclik(onItemOnclik);
	}
	
	public void setMenuListViewStr(String [] listStr){
		menuWindow.initMenuListViewStr(listStr);
	}
	
	public void showPopupWindow(){
		img_arrow.setImageResource(R.drawable.arrow_up_orange);
		isShowPopup = true;
		// Anchored to the inflated title row, so the menu drops just below it.
		menuWindow.showAsDropDown(titleView);
	}
	
	public class PopupWindowDismissListenner implements SelectPicPopupWindow.SelectPicPopupWindowDismissListenner{

		@Override
		public void onDismissListenner() {
			closePopupWindow();
		}
		
	}
	
	public void closePopupWindow(){
		isShowPopup = false;
		img_arrow.setImageResource(R.drawable.arrow_down_orange);
	}
}
