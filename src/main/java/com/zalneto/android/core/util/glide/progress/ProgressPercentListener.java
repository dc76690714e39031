package com.zalneto.android.core.util.glide.progress;

/**
 * 图片加载进度, called on the main thread.
 */
public interface ProgressPercentListener {

    /**
     * @param percent 0 to 100
     * @param isDone  true once loading ended, whether it worked or not
     */
    void onProgress(int percent, boolean isDone);
}
