/*
 * Connects a follows-and-fans row holder to its seven views and later releases them. The
 * constructor looks each view up in source by id and expected type and writes it into the holder's
 * field. unbind nulls the same fields and its own target, so a second call throws.
 */
package com.lanlador.my.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.library.R;

public class UserBasicInfoListAdapter$PersonalFollowsAndFansHolder_ViewBinding implements Unbinder {

    private UserBasicInfoListAdapter.PersonalFollowsAndFansHolder target;

    @UiThread
    public UserBasicInfoListAdapter$PersonalFollowsAndFansHolder_ViewBinding(UserBasicInfoListAdapter.PersonalFollowsAndFansHolder target, View source) {
        this.target = target;

        // Uses the imported com.jaeger.library.R id. The other fields use com.lanlador.activity.R,
        // so the holder's @BindView ids must use the same R classes.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        // The remaining ids are written fully qualified because the imported R is the library one.
        // Each lookup throws at bind time if the id is missing from source or the view has the
        // wrong type, and the error names the field.
        target.ratPlayNameOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
        target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
        target.ratPlayTagOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
        target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
        target.tv_alwaysToClub = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.tv_alwaysToClub, "field 'tv_alwaysToClub'", TextView.class);
        // The follow button is bound as an ImageView, matching the holder's field and the
        // adapter's cast of the clicked view.
        target.btn_ToFollow = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.btn_ToFollow, "field 'btn_ToFollow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBasicInfoListAdapter.PersonalFollowsAndFansHolder target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.ratPlayNameOne = null;
        target.ratPlayLevelOne = null;
        target.ratPlayTagOne = null;
        target.ratPlayTitleOne = null;
        target.tv_alwaysToClub = null;
        target.btn_ToFollow = null;
    }
}
