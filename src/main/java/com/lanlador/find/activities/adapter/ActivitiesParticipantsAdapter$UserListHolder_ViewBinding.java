/*
 * Fills the seven view fields of ActivitiesParticipantsAdapter.UserListHolder from a row view by
 * id, and clears them again in unbind. After unbind the binding holds no target, so a second
 * unbind throws IllegalStateException.
 */
package com.lanlador.find.activities.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ActivitiesParticipantsAdapter$UserListHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private ActivitiesParticipantsAdapter.UserListHolder target;

    @UiThread
    public ActivitiesParticipantsAdapter$UserListHolder_ViewBinding(ActivitiesParticipantsAdapter.UserListHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws with the field
        // named in the message, so the im_find_friends_item row must carry all seven ids.
        target.friendInfo = Utils.findRequiredViewAsType(source, R.id.friendInfo, "field 'friendInfo'", TextView.class);
        target.ifii_header = Utils.findRequiredViewAsType(source, R.id.ifii_header, "field 'ifii_header'", ImageView.class);
        target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
        target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
        target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
        target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
        target.friendAttention = Utils.findRequiredViewAsType(source, R.id.friendAttention, "field 'friendAttention'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivitiesParticipantsAdapter.UserListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the check above rejects any later call.
        this.target = null;

        // Nulling the fields means the holder no longer references the row's views.
        target.friendInfo = null;
        target.ifii_header = null;
        target.ratPlayNameOne = null;
        target.ratPlayLevelOne = null;
        target.ratPlayTagOne = null;
        target.ratPlayTitleOne = null;
        target.friendAttention = null;
    }
}
