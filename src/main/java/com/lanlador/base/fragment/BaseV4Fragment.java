/*
 * Base for support fragments that keep one root view across view recreation, report page visits to
 * two analytics services and route network results to overridable success and failure methods.
 * onCreateView inflates or reuses the root, binds views, builds the request callback, fills the
 * title bar, then calls initView and initData, which subclasses override. The host activity must
 * implement OnFragmentV4BackListener: the fragment registers itself on attach and deregisters on
 * destroy, when it also cancels its tagged requests.
 */
package com.lanlador.base.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.lanlador.activity.R;
import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.publics.callback.OnFragmentV4BackListener;
import com.lanlador.publics.callback.RequestCallback;
import com.lanlador.util.NullUtil;
import com.umeng.analytics.MobclickAgent;

/***
 * 基础 Fragment
 */
@SuppressLint("CommitTransaction")
public abstract class BaseV4Fragment extends Fragment implements View.OnTouchListener{
	/**
	 * Used as the request tag. onDestroy cancels every request tagged with it, and each instance
	 * has its own.
	 */
	protected final String TAG = this.getClass().getName()+"--"+System.identityHashCode(this);
	/**Fragment 的属性*/
	protected View rootView;
	protected Button btn_right;
	protected TextView text_title;
	/** Activity 上下文 */
	public Activity context;
	/**弹出窗口，返回时先关闭*/
	protected PopupWindow window;
	/** 用于回调 */
	protected RequestCallback callback;
	protected OnFragmentV4BackListener fragmentV4BackListener;
	/***
	 * 进度条对话框
	 */
	public ProgressDialog dialog = null;
	
	/** 获得Fragment 布局id */
	protected abstract int getContentViewId();
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Both casts assume the host is an activity implementing the listener interface; any other
		// host throws ClassCastException here.
		this.context = (Activity)context;
		fragmentV4BackListener =(OnFragmentV4BackListener)context;
		fragmentV4BackListener.setFragmentToBack(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatService.setDebugOn(false);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// rootView survives onDestroyView, so a fragment coming back from the back stack reuses
		// the same view tree and its state.
		if(rootView==null){
			rootView = inflater.inflate(getContentViewId(), container, false);
		}
		ViewGroup parent = (ViewGroup)rootView.getParent();
		// A reused view may still be attached to its old container, and Android refuses to add a
		// view that already has a parent.
		if(parent!=null){
			parent.removeView(rootView);
		}
		ButterKnife.bind(this, rootView);
		rootView.setOnTouchListener(this);
		// The callback is built before initView and initData so requests started there can report
		// through it.
		initCallBack();
		initTitleView();
		initView();
		initData();
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Pages with a title are reported under that name, others by the fragment itself.
		if(NullUtil.isNotNull(getTitleName())){
			StatService.onPageStart(getActivity(), getTitleName());
		}else{
			StatService.onResume(this);
		}
		MobclickAgent.onPageStart(getTitleName()); //统计页面
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if(NullUtil.isNotNull(getTitleName())){
			StatService.onPageEnd(getActivity(), getTitleName());
		}else{
			StatService.onPause(this);
		}
		MobclickAgent.onPageEnd(getTitleName());
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		OkHttpUtil.cancelTag(TAG);
		if(fragmentV4BackListener!=null){
			fragmentV4BackListener.removeFragmentFromBack();
		}
	}
	
	/** 防止点击穿透*/
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {return true;}
	/**用于FragmentManager回退*/
	public void onBackPressed(){
		// An open popup is closed first; only the next press pops the back stack.
		if(window!=null&&window.isShowing()){
			window.dismiss();
		}else{
			getActivity().getSupportFragmentManager().popBackStack();
		}
	}
	
	/**初始化回调类*/
	protected void initCallBack() {
		// Each result carries the request code as method, which subclasses switch on in success
		// and failure.
		callback = new RequestCallback(context,TAG) {
			@Override
			public void success(int method, String value) {
				BaseV4Fragment.this.success(method, value);
			}
			@Override
			public void failure(int method, String value) {
				BaseV4Fragment.this.failure(method, value);
			}
		};
	}
	
	private void initTitleView(){
		text_title = (TextView)rootView.findViewById(R.id.tv_title);
		btn_right = (Button)rootView.findViewById(R.id.btn_right);
		if(text_title!=null&&NullUtil.isNotNull(getTitleName())){
			text_title.setText(getTitleName());
		}
		if(btn_right!=null&&NullUtil.isNotNull(getRightBtnText())){
			btn_right.setText(getRightBtnText());
		}
	}
	
	protected void initView(){}
	
	protected void initData(){}
	
	//右上角按钮
	public void rightBtnOnclick(View view){};

	protected String getRightBtnText() {return "";}
	
	/** 获得标题的名称*/
	protected String getTitleName(){return "";}
	
	/**
	 * 重新设值标题
	 */
	protected void setTitleText(String titles){
		if(NullUtil.isNotNull(titles)){
			text_title.setText(titles);
		}
	}
	
	/***
	 * 显示加载框
	 */
	protected void showProgress(){
		// The dialog is created once and reused by later calls.
		if(dialog==null){
			dialog = new ProgressDialog(getActivity());
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setIndeterminate(false);
			dialog.setCancelable(true);
			dialog.setMessage("请稍候...");
		}
		dialog.show();
	}
	
	/***
	 * 移除加载框
	 */
	protected void dismissProgress(){
		if(dialog!=null) dialog.dismiss();
	}
	
	/** 网络请求成功 */
	public void success(int method,String value){
		// Subclasses that override this should call super so the progress dialog closes.
		dismissProgress();
	}
	
	/** 网络请求失败 */
	public void failure(int method,String value){
		dismissProgress();
	}
}
