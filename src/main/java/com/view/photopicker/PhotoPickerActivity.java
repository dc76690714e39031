/*
 * Hosts PhotoPickerFragment in a container built in code and passes the start extras on as its
 * arguments. It reports the chosen path through the static listener, then closes.
 */
package com.view.photopicker;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.view.photopicker.fragment.PhotoPickerFragment;
import com.view.photopicker.listener.OnSingleSelectListener;

/**
 * 图片选择界面：显示PhotoPickerFragment，选中（并裁剪）后通过onSingleSelectListener返回图片路径
 */
public class PhotoPickerActivity extends FragmentActivity {

    /**
     * Set by PhotoAlbumUtil before each start; the last caller gets the result.
     */
    public static OnSingleSelectListener onSingleSelectListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fragment transaction needs a container id, so one is generated.
        container.setId(View.generateViewId());
        setContentView(container);
        // After recreation the fragment manager restores the fragment, so adding it again would
        // show two.
        if (savedInstanceState == null) {
            PhotoPickerFragment fragment = new PhotoPickerFragment();
            // Extras such as isCrop and filePath reach the fragment as its arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    /**
     * 返回选中的图片并关闭
     */
    public void onPhotoSelected(String path) {
        // The path is reported only if a listener was set; the activity closes either way.
        if (onSingleSelectListener != null) {
            onSingleSelectListener.onSingleSelect(path);
        }
        finish();
    }
}
