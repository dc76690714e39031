// Stand-in for CountDownTask's io.github.erehmi.countdown.CountDownTimers (not served): the
// callbacks of one view's countdown.
package io.github.erehmi.countdown;

import android.view.View;

public class CountDownTimers {
    public interface OnCountDownListener {
        void onTick(View view, long millisUntilFinished);

        void onFinish(View view);
    }
}
