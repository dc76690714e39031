// Stand-in for butterknife.internal.DebouncingOnClickListener (ButterKnife runtime, not served).
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A click listener that takes one click per frame: after a click, further clicks on any view are
 * dropped until the main loop has run once more.
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {
    static boolean enabled = true;

    /** Re-enabling goes through the main loop, not the view, so a detached view cannot block clicks. */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public final void onClick(View v) {
        // A re-enable that the main loop dropped (its queue was cleared) no longer blocks clicks.
        if (enabled || !MAIN.hasCallbacks(ENABLE_AGAIN)) {
            enabled = false;
            MAIN.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
