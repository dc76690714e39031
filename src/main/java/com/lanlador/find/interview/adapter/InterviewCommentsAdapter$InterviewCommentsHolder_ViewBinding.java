/*
 * Connects the eight view fields of the comment row holder to views in an inflated row, and later
 * clears them. The constructor looks each view up by id and casts it. unbind releases the views
 * once, and a second call to unbind fails.
 */
package com.lanlador.find.interview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.library.R;
import com.view.textview.SContentTextView;

public class InterviewCommentsAdapter$InterviewCommentsHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. unbind sets it to null, which marks the bindings as
     * cleared.
     */
    private InterviewCommentsAdapter.InterviewCommentsHolder target;

    @UiThread
    public InterviewCommentsAdapter$InterviewCommentsHolder_ViewBinding(InterviewCommentsAdapter.InterviewCommentsHolder target, View source) {
        this.target = target;

        // Each lookup is required: Butterknife's Utils.findRequiredViewAsType throws
        // IllegalStateException, naming the field in its message, when the id is absent from
        // source or the view is not of the given class.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.ratPlayNameOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
        target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
        target.ratPlayTagOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
        target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
        target.info_comment_reply_time = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.info_comment_reply_time, "field 'info_comment_reply_time'", TextView.class);
        target.info_comment_reply_content = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.info_comment_reply_content, "field 'info_comment_reply_content'", SContentTextView.class);
        target.info_comment_parent_layout = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.info_comment_parent_layout, "field 'info_comment_parent_layout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and cleared before the views are nulled, so a repeated
        // unbind finds null and throws instead of running twice.
        InterviewCommentsAdapter.InterviewCommentsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field keeps the holder from holding on to these views after unbind.
        target.image = null;
        target.ratPlayNameOne = null;
        target.ratPlayLevelOne = null;
        target.ratPlayTagOne = null;
        target.ratPlayTitleOne = null;
        target.info_comment_reply_time = null;
        target.info_comment_reply_content = null;
        target.info_comment_parent_layout = null;
    }
}
