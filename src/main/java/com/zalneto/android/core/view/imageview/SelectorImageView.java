/*
 * Lets an image view switch between two pictures by its selected state. toggle and isChecked set
 * and read View's selected flag, and the view shows whichever entry of its state drawable matches
 * that flag.
 */
package com.zalneto.android.core.view.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 选中状态切换的ImageView: toggle(true) shows the selected picture, toggle(false) the normal one.
 * The pictures come from a selector with state_selected in android:src, or from setDrawable.
 */
public class SelectorImageView extends AppCompatImageView {

    public SelectorImageView(Context context) {
        super(context);
    }

    public SelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle(boolean isChecked) {
        setSelected(isChecked);
    }

    public boolean isChecked() {
        return isSelected();
    }

    public void setDrawable(int normalRes, int selectedRes) {
        // The resource ids become drawables through this view's context.
        setDrawable(ContextCompat.getDrawable(getContext(), normalRes), ContextCompat.getDrawable(getContext(), selectedRes));
    }

    public void setDrawable(Drawable normal, Drawable selected) {
        StateListDrawable drawable = new StateListDrawable();
        // Order matters: a state list takes the first matching entry, and the empty set matches
        // every state, so the selected entry has to come first or it would never show.
        drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        drawable.addState(new int[]{}, normal);
        setImageDrawable(drawable);
    }
}
