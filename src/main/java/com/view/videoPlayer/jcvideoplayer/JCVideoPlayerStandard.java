/*
 * Extends the jiecao standard player with an extra full-size, center-cropped ImageView,
 * blur_thumb, placed directly beneath the thumbnail in the same parent. init creates it while the
 * parent constructor runs. setAllControlsVisible then gives it the thumbnail's visibility each
 * time the parent changes which controls are shown.
 */
package com.view.videoPlayer.jcvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 节操播放器标准界面，封面后面多一层铺满的模糊封面（blur_thumb），与封面同时显示和隐藏
 */
public class JCVideoPlayerStandard extends fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard {

    /** Assigned in init, which the super constructor calls, so it must have no initializer. */
    public ImageView blur_thumb;

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        blur_thumb = new ImageView(context);
        blur_thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // thumbImageView comes from super.init, so this lookup must follow that call; the new view
        // joins the thumbnail's own parent.
        ViewGroup parent = (ViewGroup) thumbImageView.getParent();
        // Inserting at the thumbnail's index moves the thumbnail one place later, so the blurred
        // layer is drawn underneath it.
        parent.addView(blur_thumb, parent.indexOfChild(thumbImageView),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAllControlsVisible(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int coverImg, int bottomPro) {
        super.setAllControlsVisible(topCon, bottomCon, startBtn, loadingPro, thumbImg, coverImg, bottomPro);
        if (blur_thumb != null) {
            blur_thumb.setVisibility(thumbImg);
        }
    }
}
