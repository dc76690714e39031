/*
 * A CheckBox that plays a scale-and-alpha animation on toggle and applies its checked state only
 * when the animation ends. The target value lives in the field isChecked; while animationPlaying
 * is true, setChecked only records it, and onAnimationEnd passes the last recorded value to
 * CompoundButton. toggle itself does not change isChecked; it only starts the animation, so the
 * state applied at the end is whatever setChecked last recorded.
 */
package com.view.checkbox;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;

import com.lanlador.activity.R;

public class ScaleCheckBox extends CheckBox {

    private Context context;
    /**
     * True from onAnimationStart until onAnimationEnd; while it is true, setChecked defers to the
     * animation end.
     */
    boolean animationPlaying = false;

    public ScaleCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void toggle() {
        startAnimation();
    }

    /**
     * Recorded target state; during an animation it can differ from the state CompoundButton
     * shows.
     */
    boolean isChecked;
    @Override
    public void setChecked(boolean isChecked) {
        // CompoundButton's constructor calls setChecked before this.context is assigned, so that
        // early call records the value and applies it directly here.
        if(context == null){
            this.isChecked = isChecked;
            super.setChecked(isChecked);
            return;
        }

        this.isChecked = isChecked;
        // While animating, the value is only stored; onAnimationEnd applies it.
        if (!animationPlaying) {
            super.setChecked(isChecked);
        }

    }

    @Override
    public void startAnimation(@NonNull Animation animation) {
        super.startAnimation(animation);
    }

    private void startAnimation() {
        // Loaded on each toggle with the stored context, which is set only after the super
        // constructor returns.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_and_alpha_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Set when the first frame starts rather than when startAnimation is called, so a
                // setChecked made before that first frame still applies at once.
                animationPlaying = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationPlaying = false;
                // Calls the super method directly to bypass the deferral in the override and show
                // the recorded value.
                ScaleCheckBox.super.setChecked(isChecked);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Hands the animation to the public View overload, which the override above only forwards
        // to super.
        startAnimation(animation);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

}
