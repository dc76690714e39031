/*
 * Static helpers that run property animations on a View through the NineOldAndroids
 * ViewPropertyAnimator. They slide the view horizontally and can also fade it, using an
 * accelerate-then-decelerate curve and either a caller-given duration or a fixed 250 ms.
 */
package com.zalneto.android.core.util;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import com.nineoldandroids.view.ViewPropertyAnimator;

public class AnimationUtil {

    /**
     * The curve used by both animation methods below.
     */
    private final static Interpolator                mInterpolator            = new AccelerateDecelerateInterpolator();
    private final static Interpolator                mInterpolatorAccelerate  = new AccelerateInterpolator();
    private final static Interpolator                mInterpolatorDecelerate  = new DecelerateInterpolator();
    private final static OvershootInterpolator       mInterpolatorOverShoot   = new OvershootInterpolator();

    /**
     * Animates to an absolute translationX of end pixels, not by an offset, so repeated calls with
     * the same end leave the view where it already is.
     */
    public static void translationX(View view, int end, long duration){
        ViewPropertyAnimator.animate(view).setInterpolator(mInterpolator)
                .setDuration(duration)
                .translationX(end);
    }

    public static void translationXAndAlpha(View view, boolean isShow, int width, int margin){
        // Shown means back at offset 0, while hidden pushes the view right by margin plus width;
        // for example width 300 and margin 16 move it 316 px. A hidden view dims to 0.3 alpha
        // instead of vanishing.
        int translationX = isShow ? 0 : margin + width;
        ViewPropertyAnimator.animate(view).setInterpolator(mInterpolator)
                .setDuration(250)
                .translationX(translationX);
        float alpha      = isShow ? 1f : 0.3f;
        ViewPropertyAnimator.animate(view).setInterpolator(mInterpolator)
                .setDuration(250)
                .alpha(alpha);
    }
}
