/*
 * Three-tab variant of SlideSelectView whose title bar is inflated from a layout holding three
 * titles, each paired with an unread-count badge. addTitleView builds the bar. addTitleTextView
 * binds, for a given tab index, its title and badge, sends title clicks to this view and anchors
 * the badge to the title's right. showUnreadMessageCount later shows or hides those badges.
 */
package com.view.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlador.activity.R;
import com.lanlador.util.DipUtil;

public class IMMyMessageSlideSelectView extends SlideSelectView{
	
	TextView tv_tip_angle_one,tv_tip_angle_two,tv_tip_angle_three;

	public IMMyMessageSlideSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/** 添加菜单导航栏 */
	@Override
	protected void addTitleView(){
		titlesLayout = (LinearLayout) inflater.inflate(R.layout.im_my_message_slide_select_title, null);
		titlesLayout.setId(titlesLayoutID);
		// titleHeigth is in dp and is converted to pixels for the bar height.
		LinearLayout.LayoutParams  titlesLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				  DipUtil.dip2px(context,titleHeigth));
		titlesLayout.setBackgroundColor(0xff414141);
		addView(titlesLayout,titlesLayoutParams);
	}
	
	
	
	@Override
	protected TextView addTitleTextView(int i) {
		TextView tv_titleView;
		TextView  tv_TipAngle;
		if( i == 0 ) {
			tv_titleView  = (TextView)titlesLayout.findViewById(R.id.tv_one);
			tv_tip_angle_one = (TextView)titlesLayout.findViewById(R.id.tv_tip_angle_one);
			tv_TipAngle = tv_tip_angle_one;
		}else if( i == 1){
			tv_titleView  = (TextView)titlesLayout.findViewById(R.id.tv_two);
			tv_tip_angle_two = (TextView)titlesLayout.findViewById(R.id.tv_tip_angle_two);
			tv_TipAngle = tv_tip_angle_two;
		}else{
			tv_titleView  = (TextView)titlesLayout.findViewById(R.id.tv_three);
			tv_tip_angle_three = (TextView)titlesLayout.findViewById(R.id.tv_tip_angle_three);
			tv_TipAngle = tv_tip_angle_three;
		}
		tv_titleView.setOnClickListener(this);
		// The id titleTextID+i lets the RIGHT_OF rule below find the title: for i = 1 the badge is
		// placed right of view titleTextID+1. The cast assumes the badge sits inside a
		// RelativeLayout.
		tv_titleView.setId(titleTextID+i);
		RelativeLayout.LayoutParams tv_TipAngleParams = (RelativeLayout.LayoutParams) tv_TipAngle.getLayoutParams();
		tv_TipAngleParams.addRule(RelativeLayout.RIGHT_OF,titleTextID+i);
		tv_TipAngle.setLayoutParams(tv_TipAngleParams);
		return tv_titleView;
	}
	
	public void showUnreadMessageCount(int index,int count){
		// Zero hides the badge, and any other count, negative included, is shown as text. Indexes
		// outside 0 to 2 are ignored, and a badge stays null until addTitleTextView has run for
		// its index.
		if(count != 0){
			switch (index) {
			case 0:
				tv_tip_angle_one.setVisibility(View.VISIBLE);
				tv_tip_angle_one.setText(count+"");
				break;
			case 1:
				tv_tip_angle_two.setVisibility(View.VISIBLE);
				tv_tip_angle_two.setText(count+"");
				break;
			case 2:
				tv_tip_angle_three.setVisibility(View.VISIBLE);
				tv_tip_angle_three.setText(count+"");
				break;
			default:
				break;
			}
		}else{
			switch (index) {
			case 0:
				tv_tip_angle_one.setVisibility(View.GONE);
				break;
			case 1:
				tv_tip_angle_two.setVisibility(View.GONE);
				break;
			case 2:
				tv_tip_angle_three.setVisibility(View.GONE);
				break;
			default:
				break;
			}
		}
	}
	
}
