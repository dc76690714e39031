/*
 * Loads an image into an ImageView while reporting progress. For an http url, fetch downloads it
 * with the shared OkHttp client into the cache folder, posting percentages, and Glide then shows
 * the saved file. Other urls go straight to Glide, whose request listener reports only the end. A
 * fetch ends with onProgress marked done, followed by the file callback, which gets null on
 * failure.
 */
package com.zalneto.android.core.util.glide.progress;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.http.OkHttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 带进度的图片加载: a network image is fetched into the cache folder with its progress reported,
 * then shown from that file; other images are shown through Glide, reported done when shown.
 */
public class SImageloader {

    /**
     * OkHttp callbacks run on a background thread, so each listener and callback call made by
     * fetch is posted through this main-looper handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ImageView imageView;

    private SImageloader(ImageView imageView) {
        this.imageView = imageView;
    }

    public static SImageloader create(ImageView imageView) {
        return new SImageloader(imageView);
    }

    public void setOnGlideImageViewListener(String url, ProgressPercentListener listener) {
        if (StringUtil.isHttpUrl(url)) {
            fetch(imageView.getContext(), url, listener, file -> {
                // By the time the file arrives, the view's activity may be destroyed; the load is
                // skipped in that case.
                if (file != null && !isDestroyed(imageView.getContext())) {
                    Glide.with(imageView).load(file).into(imageView);
                }
            });
            return;
        }
        Glide.with(imageView).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                listener.onProgress(0, true);
                // Returning false lets Glide go on to set the error drawable or the image itself.
                // The listener only hears the end, as 0 or 100.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                listener.onProgress(100, true);
                return false;
            }
        }).into(imageView);
    }

    /**
     * Fetches url into the cache folder (once: a fetched file is reused). Progress and the file
     * (null on failure) arrive on the main thread.
     */
    public static void fetch(Context context, String url, ProgressPercentListener listener, SCallBack<File> callBack) {
        File dir = new File(context.getCacheDir(), "progress_image");
        File file = new File(dir, Integer.toHexString(url.hashCode()));
        // length is 0 for a missing file, so only a file with content counts as fetched. The
        // result is still posted, which keeps the callback asynchronous, as on the network path.
        if (file.length() > 0) {
            MAIN.post(() -> {
                listener.onProgress(100, true);
                callBack.onCallBack(file);
            });
            return;
        }
        Request request = new Request.Builder().url(url).build();
        OkHttpUtil.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                done(listener, callBack, 0, null);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // The body is closed here because the download loop below, which closes it
                    // otherwise, is skipped.
                    response.body().close();
                    done(listener, callBack, 0, null);
                    return;
                }
                dir.mkdirs();
                // Bytes go to a .part file first, so an interrupted download never leaves a
                // partial file under the cache name that the length check would accept.
                File part = new File(dir, file.getName() + ".part");
                long total = response.body().contentLength();
                long read = 0;
                int percent = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        read += len;
                        // Without a length the percent stays 0 until the end.
                        int now = total > 0 ? (int) (read * 100 / total) : 0;
                        // Posting only when the whole percent changes keeps the posts to at most
                        // 99. 100 is held back for done, so isDone false never comes with 100.
                        // With total 200000, reading 50000 gives 25.
                        if (now != percent && now < 100) {
                            percent = now;
                            final int p = percent;
                            MAIN.post(() -> listener.onProgress(p, false));
                        }
                    }
                } catch (IOException e) {
                    part.delete();
                    // The failure carries the last percent already reported.
                    done(listener, callBack, percent, null);
                    return;
                }
                // A failed rename still reports 100 with isDone true, but the callback gets null.
                done(listener, callBack, 100, part.renameTo(file) ? file : null);
            }
        });
    }

    private static boolean isDestroyed(Context context) {
        Activity activity = NullUtil.scanForActivity(context);
        // Activity.isDestroyed exists from API 17 on, so below that the activity counts as alive;
        // a context with no activity also counts as alive.
        return activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && activity.isDestroyed();
    }

    private static void done(ProgressPercentListener listener, SCallBack<File> callBack, int percent, File file) {
        MAIN.post(() -> {
            listener.onProgress(percent, true);
            callBack.onCallBack(file);
        });
    }
}
