// Stand-in for CountDownTask's io.github.erehmi.countdown.CountDownTask (not served): one countdown
// per view to a deadline on the elapsed-realtime clock, ticking on the main thread. Starting a new
// countdown on a view replaces its old one, so recycled list rows keep one timer each.
package io.github.erehmi.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CountDownTask {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<View, Runnable> timers = new HashMap<>();

    public static CountDownTask create() {
        return new CountDownTask();
    }

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public CountDownTask until(View view, long deadline, long interval, CountDownTimers.OnCountDownListener listener) {
        cancel(view);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                long left = deadline - elapsedRealtime();
                if (left <= 0) {
                    timers.remove(view);
                    listener.onFinish(view);
                } else {
                    listener.onTick(view, left);
                    handler.postDelayed(this, Math.min(interval, left));
                }
            }
        };
        timers.put(view, tick);
        tick.run();
        return this;
    }

    public void cancel(View view) {
        Runnable tick = timers.remove(view);
        if (tick != null) {
            handler.removeCallbacks(tick);
        }
    }

    public void cancel() {
        for (Runnable tick : timers.values()) {
            handler.removeCallbacks(tick);
        }
        timers.clear();
    }
}
