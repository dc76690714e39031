/*
 * Previews a video whose path and cover come from the launching Intent, closing at once when no
 * path was given. Remote paths play in the GSY player with a title, while local files play in the
 * VideoView player, where a playback error or a tap closes the screen.
 */
package com.view.videoPlayer;

import android.content.Intent;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;

/**
 * 视频预览(拍摄的视频预览)
 */

public class VideoPreviewActivity extends BaseActivity {
    @BindView(R.id.fvp_view_stub)
    MyVideoViewStub fvp_view_stub;

    private String videoPath, videoCoverPath;

    @Override
    public int getContentViewId() {
        return R.layout.video_preview_layout;
    }

    @Override
    public void initView() {
        super.initView();
        // videoPath is only set in initIntentData, so that must run before initView.
        if (!NullUtil.isNotNull(videoPath)) {
            SToast.showString(context, R.string.video_preview_failure);
            finish();
        } else {

            // Same local test as the player's: "file" or "/" prefixes mean a local file.
            if (!videoPath.startsWith("file") && !videoPath.startsWith("/")) {
                fvp_view_stub.initPlayer(videoPath, 2, videoCoverPath, "视频预览");
            } else {
                fvp_view_stub.setSCallback((aBoolean) -> {
                    if (aBoolean) {
                        finish();
                    }
                });
                fvp_view_stub.initPlayer(videoPath, -1, videoCoverPath, "");
            }
        }
    }

    @Override
    public void initIntentData(Intent getIntent) {
        super.initIntentData(getIntent);
        videoPath = getIntent.getStringExtra("videoPath");
        videoCoverPath = getIntent.getStringExtra("videoCoverPath");
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }
}
