// Stand-in for ButterKnife's Unbinder (butterknife 8.x runtime, not served).
package butterknife;

import android.support.annotation.UiThread;

/** Undoes one binding: clears the bound fields and the listeners set on the views. */
public interface Unbinder {
    @UiThread
    void unbind();

    /** Returned when the target has no binder. */
    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };
}
