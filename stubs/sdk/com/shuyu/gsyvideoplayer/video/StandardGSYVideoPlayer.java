// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (not served):
// the player with a title, back and fullscreen buttons and a cover image. Fullscreen moves the
// player over the activity's content; in fullscreen a lock button can be shown.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

import java.io.File;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    private static StandardGSYVideoPlayer fullscreenPlayer;

    private final TextView title;
    private final ImageView back;
    private final ImageView fullscreen;
    private final ImageView lock;
    private final FrameLayout thumb;
    private boolean needLockFull;
    private boolean locked;
    private LockClickListener lockClickListener;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private boolean statusBarHidden;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(v -> backFromWindowFull(getContext()));
        fullscreen = new ImageView(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_zoom);
        lock = new ImageView(context);
        lock.setImageResource(android.R.drawable.ic_lock_lock);
        lock.setVisibility(GONE);
        lock.setOnClickListener(v -> {
            locked = !locked;
            fullscreen.setVisibility(locked ? GONE : VISIBLE);
            back.setVisibility(locked ? GONE : VISIBLE);
            if (lockClickListener != null) {
                lockClickListener.onClick(v, locked);
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(fullscreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        addView(lock, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    public ImageView getFullscreenButton() {
        return fullscreen;
    }

    /** The stand-in has no seek, volume or brightness gestures. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /** Turning with the device is OrientationUtils' part here. */
    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    /** Turning with the device is OrientationUtils' part here. */
    public void setLockLand(boolean lockLand) {
    }

    /** Fullscreen is never animated here. */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setLockClickListener(LockClickListener listener) {
        this.lockClickListener = listener;
    }

    /** Shown until the video is ready. */
    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumb.setVisibility(VISIBLE);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Object... objects) {
        title.setText(objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
        thumb.setVisibility(VISIBLE);
        return super.setUp(url, cacheWithPlay, cachePath, objects);
    }

    @Override
    protected void onPrepared() {
        thumb.setVisibility(GONE);
        super.onPrepared();
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreenPlayer == this;
    }

    /** Moves this player over the activity's content, hiding the status bar when asked. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar argument is ignored here. The library also hides the action bar when
        // asked, and it builds a separate fullscreen player in the window instead of moving this
        // one, so isIfCurrentIsFullscreen is true on that copy rather than on the original player.
        Activity activity = activity(context);
        if (activity == null || fullscreenPlayer == this || getParent() == null) {
            return;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusBarHidden = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        lock.setVisibility(needLockFull ? VISIBLE : GONE);
        fullscreenPlayer = this;
    }

    /** Puts the fullscreen player back where it was; false when none is fullscreen. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = fullscreenPlayer;
        if (player == null) {
            return false;
        }
        fullscreenPlayer = null;
        ((ViewGroup) player.getParent()).removeView(player);
        player.normalParent.addView(player, player.normalIndex, player.normalParams);
        Activity activity = activity(context);
        if (activity != null && player.statusBarHidden) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        player.lock.setVisibility(GONE);
        if (player.callBack != null) {
            player.callBack.onQuitFullscreen(player.url, player.objects);
        }
        return true;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
