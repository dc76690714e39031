// Stand-in for butterknife.internal.DebouncingOnClickListener (ButterKnife runtime, not served).
package butterknife.internal;

import android.view.View;

/**
 * A click listener that takes one click per frame: after a click, further clicks on any view are
 * dropped until the main loop has run once more.
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {
    static boolean enabled = true;

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
