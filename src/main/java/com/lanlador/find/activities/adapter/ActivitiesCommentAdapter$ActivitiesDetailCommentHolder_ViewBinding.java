/*
 * Connects an ActivitiesDetailCommentHolder to its row view: the constructor looks up each of the
 * holder's eight view fields by id in the source view and assigns them, and unbind releases them.
 * Construction comes first, and unbind may run only once, because a second call finds no target
 * and throws.
 */
package com.lanlador.find.activities.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.library.R;

public class ActivitiesCommentAdapter$ActivitiesDetailCommentHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; set in the constructor and cleared by unbind, so null here means the
     * bindings were already released.
     */
    private ActivitiesCommentAdapter.ActivitiesDetailCommentHolder target;

    @UiThread
    public ActivitiesCommentAdapter$ActivitiesDetailCommentHolder_ViewBinding(ActivitiesCommentAdapter.ActivitiesDetailCommentHolder target, View source) {
        this.target = target;

        // The unqualified R here is com.jaeger.library.R, matching the holder's annotation. All
        // other fields name com.lanlador.activity.R explicitly.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        // Each lookup throws if the id is absent from source or the view is not of the given
        // class, and the quoted field name goes into that error message, so a row layout lacking
        // any one of these ids fails as soon as the holder is bound.
        target.tv_reply_content = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.tv_reply_content, "field 'tv_reply_content'", TextView.class);
        target.tv_reply_time_id = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.tv_reply_time_id, "field 'tv_reply_time_id'", TextView.class);
        target.ratPlayNameOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
        target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
        target.ratPlayTagOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
        target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
        target.activities_comment_parent_layout = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.activities_comment_parent_layout, "field 'activities_comment_parent_layout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is read and then cleared before any field is touched, so the check below turns a
        // repeated unbind into an exception rather than a second pass.
        ActivitiesCommentAdapter.ActivitiesDetailCommentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view reference means the holder no longer keeps the row's views reachable.
        target.image = null;
        target.tv_reply_content = null;
        target.tv_reply_time_id = null;
        target.ratPlayNameOne = null;
        target.ratPlayLevelOne = null;
        target.ratPlayTagOne = null;
        target.ratPlayTitleOne = null;
        target.activities_comment_parent_layout = null;
    }
}
