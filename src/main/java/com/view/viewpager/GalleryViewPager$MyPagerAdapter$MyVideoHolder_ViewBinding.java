/*
 * Binds the three views of one gallery video page into a MyVideoHolder by looking each up by id
 * under the page's root view, and clears them again on unbind. A second unbind throws because the
 * holder reference is nulled first.
 */
package com.view.viewpager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class GalleryViewPager$MyPagerAdapter$MyVideoHolder_ViewBinding implements Unbinder
{
    private GalleryViewPager.MyPagerAdapter.MyVideoHolder target;

    @UiThread
    public GalleryViewPager$MyPagerAdapter$MyVideoHolder_ViewBinding(GalleryViewPager.MyPagerAdapter.MyVideoHolder target, View source) {
        this.target = target;

        target.mviVideoBg = Utils.findRequiredViewAsType(source, R.id.mvi_video_bg, "field 'mviVideoBg'", ImageView.class);
        // This id comes from the core library's resource class instead of the app's, so the page
        // layout must contain a view with that library id.
        target.parent_layout = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
        target.mviVideoTag = Utils.findRequiredViewAsType(source, R.id.mvi_video_tag, "field 'mviVideoTag'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GalleryViewPager.MyPagerAdapter.MyVideoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mviVideoBg = null;
        target.parent_layout = null;
        target.mviVideoTag = null;
    }
}
