/*
 * Shows pictures full screen in a swipeable gallery. It reads a semicolon-joined path list and a
 * start index from the launching Intent, wraps the paths in a PhotoAdapter2, opens the gallery at
 * that index and plays a scale animation on it.
 */
package com.lanlador.photos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import com.lanlador.activity.R;
import com.lanlador.adapter.PhotoAdapter2;
import com.lanlador.myUI.GalleryExt;

public class ShowImageActivity extends Activity {
	
	private DisplayMetrics displayMetrics;//屏幕相关属性，分辨率等
	
	private String [] picPaths;
	private int position;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.showimage);
		
		displayMetrics = new DisplayMetrics();
		
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		GalleryExt gallery = (GalleryExt) findViewById(R.id.ga);
		Intent intent = getIntent();
		// Without a "position" extra the gallery opens on the first picture.
		position = intent.getIntExtra("position", 0);
		String picPathsStr = intent.getStringExtra("picpaths");
		
		// The "picpaths" extra must be present and hold paths joined by ';'. For example,
		// "a.jpg;b.jpg" gives two gallery entries.
		picPaths = picPathsStr.split(";");
		
		PhotoAdapter2 adapter = new PhotoAdapter2(this, picPaths);
		gallery.setAdapter(adapter);
		gallery.setSelection(position);
		gallery.setAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
	}
	
	@Override
	public void onPause() {
	        super.onPause();
	        com.baidu.mobstat.b.b(this);
	}

	@Override
	public void onResume() {
	        super.onResume();
	        com.baidu.mobstat.b.a(this);
	}
	/**
	 * 返回上一时刻界面
	 */
	 public void reBack(View v){
		 this.finish();
	}

}
