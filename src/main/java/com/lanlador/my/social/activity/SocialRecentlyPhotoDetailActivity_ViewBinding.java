/*
 * Connects SocialRecentlyPhotoDetailActivity's view fields to views found under a source view,
 * sends taps on four of those views to the activity's onClick, and undoes both in unbind. The
 * constructor runs on the UI thread once the layout exists. Each lookup throws an
 * IllegalStateException naming the field if the id is missing or the view has the wrong type. The
 * four clickable views are kept in this object's own fields so that unbind can remove their
 * listeners. unbind works once; a second call throws.
 */
package com.lanlador.my.social.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.textview.SContentTextView;
import com.view.viewpager.HackyViewPager;

public class SocialRecentlyPhotoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SocialRecentlyPhotoDetailActivity target;

    /**
     * Kept only for the four click targets so unbind can detach their listeners; the other bound
     * views get no listener here.
     */
    private View btnInformaDetailsView;
    private View relativaSendCommentView;
    private View relativeLikeView;
    private View linearShareView;

    @UiThread
    public SocialRecentlyPhotoDetailActivity_ViewBinding(SocialRecentlyPhotoDetailActivity target, View source) {
        this.target = target;

        target.srpd_vp = Utils.findRequiredViewAsType(source, R.id.srpd_vp, "field 'srpd_vp'", HackyViewPager.class);
        target.tv_picContect = Utils.findRequiredViewAsType(source, R.id.tv_picContect, "field 'tv_picContect'", SContentTextView.class);

        // This id comes from the core library's R class rather than the app's, so the toolbar
        // layout must carry that id.
        target.default_toolbar_layout = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.default_toolbar_layout, "field 'default_toolbar_layout'", AppBarLayout.class);
        target.linear_operation = Utils.findRequiredViewAsType(source, R.id.linear_operation, "field 'linear_operation'", LinearLayout.class);
        target.like_count = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'like_count'", TextView.class);
        target.statusImg = Utils.findRequiredViewAsType(source, R.id.statusImg, "field 'statusImg'", ImageView.class);
        // Found and cast in two steps because the same view is both stored on the activity and
        // given a listener; the description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.btn_informa_details, "field 'btn_informa_details' and method 'onClick'");
        target.btn_informa_details = Utils.castView(view, R.id.btn_informa_details, "field 'btn_informa_details'", Button.class);
        btnInformaDetailsView = view;
        // The debouncing listener drops a tap that arrives before the main thread re-enables
        // clicks, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four targets share target.onClick, which has to tell them apart by the view
                // passed in, for example by its id.
                target.onClick(p0);
            }
        });

        target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
        // This view has no field on the activity, so it is only looked up and not cast.
        view = Utils.findRequiredView(source, R.id.relativa_sendComment, "method 'onClick'");
        relativaSendCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_like, "method 'onClick'");
        relativeLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.linear_share, "method 'onClick'");
        linearShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialRecentlyPhotoDetailActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srpd_vp = null;
        target.tv_picContect = null;

        target.default_toolbar_layout = null;
        target.linear_operation = null;
        target.like_count = null;
        target.statusImg = null;
        target.btn_informa_details = null;
        target.tv_comments = null;
        target.tv_share = null;

        // The anonymous listeners capture the activity, so removing them stops a retained view
        // from keeping the activity reachable.
        btnInformaDetailsView.setOnClickListener(null);
        btnInformaDetailsView = null;
        relativaSendCommentView.setOnClickListener(null);
        relativaSendCommentView = null;
        relativeLikeView.setOnClickListener(null);
        relativeLikeView = null;
        linearShareView.setOnClickListener(null);
        linearShareView = null;
    }
}
