/*
 * Wires the five views of a club comment row into a ClubCommentsHolder and later releases them.
 * The constructor looks each view up by id in the row's root view and stores it in the holder's
 * package-visible field. unbind drops the holder reference and nulls those same fields, so it must
 * follow construction and may run only once.
 */
package com.lanlador.find.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.library.R;
import com.view.ratingbar.MyRatingBar;

public class ClubCommentsAdapter$ClubCommentsHolder_ViewBinding implements Unbinder {
    private ClubCommentsAdapter.ClubCommentsHolder target;

    @UiThread
    public ClubCommentsAdapter$ClubCommentsHolder_ViewBinding(ClubCommentsAdapter.ClubCommentsHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, and the quoted field name appears in that error message.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.Tv_UserName = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.tv_username_id, "field 'Tv_UserName'", TextView.class);
        target.rating_comment = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rating_club, "field 'rating_comment'", MyRatingBar.class);
        target.Tv_CommentsCon = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.tv_reply_id, "field 'Tv_CommentsCon'", TextView.class);
        target.Tv_ReplyTime = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.tv_reply_time_id, "field 'Tv_ReplyTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubCommentsAdapter.ClubCommentsHolder target = this.target;
        // Clearing the reference before the fields means a second unbind finds null and throws
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.Tv_UserName = null;
        target.rating_comment = null;
        target.Tv_CommentsCon = null;
        target.Tv_ReplyTime = null;
    }
}
