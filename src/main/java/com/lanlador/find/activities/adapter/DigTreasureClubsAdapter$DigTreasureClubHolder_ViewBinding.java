/*
 * Binds the four views of DigTreasureClubsAdapter.DigTreasureClubHolder by id from a row view and
 * releases them in unbind, which may run only once.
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

public class DigTreasureClubsAdapter$DigTreasureClubHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here makes unbind throw.
     */
    private DigTreasureClubsAdapter.DigTreasureClubHolder target;

    @UiThread
    public DigTreasureClubsAdapter$DigTreasureClubHolder_ViewBinding(DigTreasureClubsAdapter.DigTreasureClubHolder target, View source) {
        this.target = target;

        // A missing id or wrong view class throws with the quoted field name, so the
        // dig_treasure_clubs_item row needs all four ids.
        target.club_name = Utils.findRequiredViewAsType(source, R.id.club_name, "field 'club_name'", TextView.class);
        target.club_treasure_Count = Utils.findRequiredViewAsType(source, R.id.club_treasure_Count, "field 'club_treasure_Count'", TextView.class);
        target.current_club_flag = Utils.findRequiredViewAsType(source, R.id.current_club_flag, "field 'current_club_flag'", ImageView.class);
        target.current_club_image = Utils.findRequiredViewAsType(source, R.id.current_club_image, "field 'current_club_image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DigTreasureClubsAdapter.DigTreasureClubHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the holder no longer references the row's views.
        target.club_name = null;
        target.club_treasure_Count = null;
        target.current_club_flag = null;
        target.current_club_image = null;
    }
}
