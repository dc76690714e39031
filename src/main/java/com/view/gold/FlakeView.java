/*
 * Draws falling coins as filled circles with a darker outline. addFlakes adds coins at random
 * positions above the top edge and starts an endlessly repeating animator. The animator is used
 * only as a frame tick: each tick moves every coin down by its speed times the time since the last
 * tick, wraps coins that have left the bottom back above the top, and redraws. The update listener
 * and onDraw share the flakes list, and pause stops the ticks while leaving the coins drawn where
 * they are.
 */
package com.view.gold;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 下金币动画：金币从顶部随机位置落下，落出底部后从顶部重新落下，直到pause
 */
public class FlakeView extends View {

    private static class Flake {
        /**
         * Center position, speed and radius, all in pixels; speed is in pixels per second.
         */
        float x, y, speed, radius;
    }

    private final List<Flake> flakes = new ArrayList<>();
    private final Random random = new Random();
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rim = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    /**
     * Time of the previous tick; 0 means there was none yet, so the first tick moves nothing.
     */
    private long lastFrame;

    public FlakeView(Context context) {
        super(context);
        fill.setColor(0xffffcc33);
        rim.setColor(0xffcc9900);
        rim.setStyle(Paint.Style.STROKE);
        rim.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            long now = System.currentTimeMillis();
            // For example, 16 ms between ticks at a speed of 500 px/s moves a coin down 8 px.
            float seconds = lastFrame == 0 ? 0 : (now - lastFrame) / 1000f;
            lastFrame = now;
            // Before layout the view has no height yet, so the screen height is used instead.
            int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
            for (Flake flake : flakes) {
                flake.y += flake.speed * seconds;
                // Once the top of a coin passes the bottom edge, it restarts just above the top
                // with the same x position and speed.
                if (flake.y - flake.radius > height) {
                    flake.y = -flake.radius;
                }
            }
            invalidate();
        });
    }

    /**
     * 增加count个金币并开始下落
     */
    public void addFlakes(int count) {
        float density = getResources().getDisplayMetrics().density;
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < count; i++) {
            Flake flake = new Flake();
            // Radius is 12 to 21 dp.
            flake.radius = (12 + random.nextInt(10)) * density;
            flake.x = random.nextFloat() * width;
            // Each coin starts up to 300 dp further above the top, so coins added together enter
            // the view at different times.
            flake.y = -flake.radius - random.nextFloat() * 300 * density;
            // Speed is 300 to 699 dp per second.
            flake.speed = (300 + random.nextInt(400)) * density;
            flakes.add(flake);
        }
        // Calling again while running only adds coins. lastFrame is reset on restart so the time
        // spent paused is not counted as falling time.
        if (!animator.isStarted()) {
            lastFrame = 0;
            animator.start();
        }
    }

    /**
     * 停止下落
     */
    public void pause() {
        animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Flake flake : flakes) {
            canvas.drawCircle(flake.x, flake.y, flake.radius, fill);
            // The outline is drawn after the fill so it stays visible on top of it.
            canvas.drawCircle(flake.x, flake.y, flake.radius, rim);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks once the view leaves the window.
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
