package com.zalneto.android.core.view.imageview;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalneto.android.core.util.glide.progress.ProgressPercentListener;
import com.zalneto.android.core.util.glide.progress.SImageloader;

/**
 * 长图: shown in tiles at full width from the top, so very tall pictures stay sharp.
 * load(url).listener(l).loadImage() fetches a network picture with its progress and shows it.
 */
public class LongImageView extends SubsamplingScaleImageView {

    private String url;
    private ProgressPercentListener listener;

    public LongImageView(Context context) {
        super(context);
    }

    public LongImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LongImageView load(String url) {
        this.url = url;
        return this;
    }

    public LongImageView listener(ProgressPercentListener listener) {
        this.listener = listener;
        return this;
    }

    public void loadImage() {
        if (url == null) {
            return;
        }
        ProgressPercentListener progress = listener != null ? listener : (percent, isDone) -> {
        };
        SImageloader.fetch(getContext(), url, progress, file -> {
            if (file != null) {
                setImage(ImageSource.uri(Uri.fromFile(file)), new ImageViewState(1f, new PointF(0, 0), 0));
            }
        });
    }

    /**
     * Fits the picture to the full width from the top, whatever scale it was set with.
     */
    @Override
    protected void onReady() {
        super.onReady();
        if (getSWidth() > 0) {
            setScaleAndCenter(getWidth() / (float) getSWidth(), new PointF(getSWidth() / 2f, 0));
        }
    }
}
