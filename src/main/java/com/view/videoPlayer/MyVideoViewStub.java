/*
 * Hosts one of four video players inside a layout and inflates the chosen one lazily from a single
 * ViewStub: the platform VideoView, a JC player, a GSY player or a WebView page. A caller either
 * calls initPlayer directly with a path, or stores type, cover and title with initPlayerParams and
 * then calls getVideoUrl; the reply to that request feeds the stored values into initPlayer. Each
 * player keeps its own field once inflated, and the lifecycle methods act on whichever of those
 * fields is non-null. The host Activity has to forward back presses, pause, resume, destroy and
 * configuration changes to the matching methods here.
 */
package com.view.videoPlayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYPreViewManager;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.util.glide.ImageUrlUtil;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.activity.R;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.util.SharedPreferenceUtil;
import com.view.videoPlayer.gsyvideoplayer.GSYVideoPlayerSampleListener;
import com.view.videoPlayer.gsyvideoplayer.LandLayoutVideo;
import com.view.videoPlayer.jcvideoplayer.JCVideoPlayerStandard;

import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * 视频播放控件
 * <p>
 *     可通过getVideoUrl获取视频地址后播放
 */

public class MyVideoViewStub extends RelativeLayout {

    /**
     * Cast to Activity in several places, so this view must be created with an Activity context.
     */
    private Context context;
    /**
     * Set through setSCallback and passed on only for type -1; the VideoView player calls it with
     * true on a playback error or a tap.
     */
    private SCallBack<Boolean> sCallBack;
    /**
     * fail_layout is the retry layer shown when the URL request fails; customView is the
     * full-screen view handed over by the WebView page, non-null only while it is shown.
     */
    private View fail_layout, customView;
    private ViewStub viewStub;
    /**
     * Paired with customView and told when that view has been removed.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    private WebView webView;
    /**
     * Built in initCallback and reused by every getVideoUrl call.
     */
    private RequestCallback callback;
    /**
     * videoId is kept so the retry tap can repeat the same request; title and cover come from
     * initPlayerParams and are read when the request succeeds.
     */
    private String videoId, videoTitle, coverUrl;

    /**
     * isPlay becomes true once the GSY player is prepared and is not cleared here; isPause follows
     * onPause and onResume, and the pair gates automatic full screen on rotation.
     */
    private boolean isPlay, isPause;
    /**
     * Created only together with the GSY player, so it stays null for the other player types.
     */
    private OrientationUtils orientationUtils;

    //播放器类型，决定使用哪种播放方式
    private int videoPlayerType;

    //视频自动播放控制
    private boolean auto_play_video = true;

    /**
     * Each of these is non-null only after its own layout has been inflated from the stub.
     */
    private JCVideoPlayerStandard jcVideoPlayer;
    private LandLayoutVideo gsyVideoPlayer;
    private RelativeLayout videoParentLayout;


    public MyVideoViewStub(Context context) {
        super(context);
        init(context);
    }

    public MyVideoViewStub(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyVideoViewStub(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The stub can inflate only once, so one instance is expected to use a single player type
     * across calls.
     */
    public void init(Context context) {
        fail_layout = LayoutInflater.from(context).inflate(R.layout.loading_video_fail, null);
        fail_layout.setVisibility(View.GONE);
        addView(fail_layout);

        viewStub = new ViewStub(context);
        this.context = context;
        // -1, -1 make the stub match the parent in both width and height.
        addView(viewStub, -1, -1);

        // Must come after context is assigned on the line above, because the request callback is
        // built with it.
        initCallback();
        ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

    }

    private void initCallback() {
        callback = new RequestCallback2(context) {
            @Override
            public void success(int what, String result) {
                // Only request code 1 is handled, the code that getVideoUrl sends.
                switch (what) {
                    case 1:
                        fail_layout.setVisibility(View.GONE);
                        SingleStringResult singleStringResult = GsonUtil.from(result, SingleStringResult.class);
                        // If parsing yields null, nothing plays and the failure layer stays
                        // hidden.
                        if (singleStringResult != null) {
                            String videoPath = singleStringResult.value;
                            initPlayer(videoPath, videoPlayerType, coverUrl, videoTitle);
                        }
                        break;
                }
            }

            @Override
            public void failure(int what, String result) {
                fail_layout.setVisibility(View.VISIBLE);
                SToast.showShort(context, context.getString(R.string.play_video_fail));
                // Tapping the failure layer repeats the request with the last videoId.
                fail_layout.setOnClickListener(v -> getVideoUrl(videoId));
            }
        };
    }

    /**
     * Call initPlayerParams first: the success path reads videoPlayerType, coverUrl and videoTitle
     * from fields, and a type of 0 matches no player.
     */
    public void getVideoUrl(String videoId) {
        this.videoId = videoId;
        SFactory.getInfoService().getInfoVideoUrl(callback, 1, videoId);
    }


    /**
     * 保存获取到视频地址后播放所用的参数
     * 1：JCVideoPlayer播放器
     * 2、3：ijkPlayer播放器
     * 4：h5播放器
     *
     * @param videoPlayerType
     * @param coverUrl
     */
    public void initPlayerParams(int videoPlayerType, String coverUrl, String videoTitle) {
        this.videoPlayerType = videoPlayerType;
        this.coverUrl = coverUrl;
        this.videoTitle = videoTitle;
    }

    /**
     * 点击或播放出错时的回调
     *
     * @param sCallBack
     */
    public void setSCallback(SCallBack<Boolean> sCallBack) {
        this.sCallBack = sCallBack;
    }

    public void initPlayer(String videoPath, int videoPlayerType, String coverUrl, String videoTitle) {

        //仅wifi播放
        boolean play_only_wifi = SharedPreferenceUtil.get(getContext(), "shared_key_setting_video_play_only_wifi", true);
        //本地路径直接播放，非本地路径在非wifi环境下不自动播放
        auto_play_video = true;
        if (!videoPath.startsWith("file") && !videoPath.startsWith("/")) {
            if (play_only_wifi && !JCUtils.isWifiConnected(getContext())) {
                // Cleared only for this call; the next call on this view starts from true again.
                auto_play_video = false;
            }
        }

        // Type -1 starts playback without checking auto_play_video; any value other than -1 to 4
        // leaves the view empty.
        switch (videoPlayerType) {
            //录制视频预览
            case -1:
                initVideoView(videoPath, coverUrl, sCallBack);
                break;
            case 1:
                initJCVideoView(videoPath, coverUrl, videoTitle);
                break;
            case 3:
            case 2:
                //ijkPlayer播放器
                initIjkPlayer(videoPath, coverUrl, videoTitle);
                break;
            case 4:
                //h5播放器
                initWebView(videoPath);
                break;
        }
    }

    /**
     * android自带的VideoView播放器
     *
     * @param videoPath
     * @param videoCoverPath
     * @param sCallBack
     */
    private void initVideoView(String videoPath, String videoCoverPath, SCallBack<Boolean> sCallBack) {
        // Inflated on the first call only; later calls reuse the same layout and just change the
        // path and cover.
        if (videoParentLayout == null) {
            viewStub.setLayoutResource(R.layout.public_video_player_by_videoview);
            videoParentLayout = (RelativeLayout) viewStub.inflate();
        }

        VideoView videoView = (VideoView) videoParentLayout.findViewById(R.id.video_view);
        ImageView video_cover_img = (ImageView) videoParentLayout.findViewById(R.id.video_cover_img);
        ProgressBar loading = (ProgressBar) videoParentLayout.findViewById(R.id.loading);

        loading.setVisibility(View.VISIBLE);

        videoView.setVideoPath(videoPath);
        if (NullUtil.isNotNull(videoCoverPath)) {
            GlideUtil.displayOriginal(video_cover_img, videoCoverPath);
        }

        // The spinner and cover stay up until the player is prepared.
        videoView.setOnPreparedListener(mp -> {
            loading.setVisibility(View.INVISIBLE);
            video_cover_img.setVisibility(View.GONE);
        });

        videoView.start();
        videoView.setOnErrorListener((mp, what, extra) -> {
            video_cover_img.setVisibility(View.VISIBLE);
            loading.setVisibility(View.INVISIBLE);

            if (sCallBack != null) {
                sCallBack.onCallBack(true);
            }
            // Returning false leaves the error to VideoView's own default handling as well.
            return false;
        });

        videoView.setOnCompletionListener(mp -> {
            // Playback loops, restarting 500 ms after each completion.
            videoView.postDelayed(videoView::start, 500);
        });

        // A tap anywhere on the player reports true, which the preview activity uses to close
        // itself.
        videoParentLayout.setOnClickListener(v -> {
            if (sCallBack != null) {
                sCallBack.onCallBack(true);
            }
        });
    }


    /**
     * ijkPlayer
     *
     * @param videoPath
     * @param coverUrl
     */
    private void initIjkPlayer(String videoPath, String coverUrl, String videoTitle) {
        // All player setup and listeners are installed once; later calls only change the cover,
        // source and title.
        if (gsyVideoPlayer == null) {
            viewStub.setLayoutResource(R.layout.public_video_player_by_ijk);
            gsyVideoPlayer = (LandLayoutVideo) viewStub.inflate();
            //隐藏title
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            //设置旋转
            orientationUtils = new OrientationUtils((Activity) getContext(), gsyVideoPlayer);
            //开始播放前禁用旋转
            orientationUtils.setEnable(false);
            gsyVideoPlayer.setIsTouchWiget(false);
            gsyVideoPlayer.setRotateViewAuto(false);
            gsyVideoPlayer.setLockLand(false);
            gsyVideoPlayer.setShowFullAnimation(false);
            //是否需要全屏锁定屏幕功能
            gsyVideoPlayer.setNeedLockFull(true);


            // Turns the screen to landscape, then opens the window full screen with both the
            // action bar and the status bar hidden.
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                gsyVideoPlayer.startWindowFullscreen(getContext(), true, true);

            });

            gsyVideoPlayer.setStandardVideoAllCallBack(new GSYVideoPlayerSampleListener() {
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    //开始播放了才能旋转和全屏
                    orientationUtils.setEnable(true);
                    isPlay = true;
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    // Returns the screen to portrait when full screen ends.
                    super.onQuitFullscreen(url, objects);
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo();
                    }
                }
            });

            // While the lock is on, rotation stays disabled, so onActivityConfigurationChanged
            // does not see rotations caused by the sensor.
            gsyVideoPlayer.setLockClickListener((view, lock) -> {
                if (orientationUtils != null) {
                    //配合下方的onActivityConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            });
        }

        //增加封面
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.displayMedium(imageView, coverUrl);
        gsyVideoPlayer.setThumbImageView(imageView);
        videoTitle = videoTitle == null ? "" : videoTitle;
        gsyVideoPlayer.setUp(videoPath, false, null, videoTitle);

        // Without auto start the player shows its cover and waits for the user to press play.
        if (auto_play_video) {
            gsyVideoPlayer.startPlayLogic();
        }
    }


    /**
     * JCVideoPlayer播放器
     *
     * @param videoPath
     * @param coverUrl
     */
    private void initJCVideoView(String videoPath, String coverUrl, String videoTitle) {
        if (jcVideoPlayer == null) {
            viewStub.setLayoutResource(R.layout.public_video_player_by_jcvideoplayer);
            jcVideoPlayer = (JCVideoPlayerStandard) viewStub.inflate();

        }
        // A blurred copy of the cover sits behind the sharp thumbnail.
        GlideUtil.displayBlur(jcVideoPlayer.blur_thumb, ImageUrlUtil.getMediumUrl(coverUrl));
        GlideUtil.displayMedium(jcVideoPlayer.thumbImageView, coverUrl);
        videoTitle = videoTitle == null ? "" : videoTitle;

        // Relative paths are turned into full URLs by getVideoPath before setup.
        jcVideoPlayer.setUp(getVideoPath(videoPath), 0, videoTitle);
        // Reset so a reused player starts the new source from the beginning.
        jcVideoPlayer.seekToInAdvance = 0;
        if (auto_play_video) {
            jcVideoPlayer.startVideo();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String videoPath) {
        // Settings and clients are applied on the first call only; later calls just load the new
        // URL.
        if (webView == null) {
            viewStub.setLayoutResource(R.layout.public_video_player_by_iframe);
            webView = (WebView) viewStub.inflate();
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setLoadWithOverviewMode(true);
            //开启DOM storage（HTML5中的localstorage）
            webSettings.setDomStorageEnabled(true);
            webView.setWebChromeClient(new MyWebChromeClient());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning false lets the WebView load navigations itself instead of handing
                    // them to another app.
                    return false;
                }
            });
        }

        webView.loadUrl(videoPath);
    }


    /**
     * Handles HTML5 full-screen video by moving the page's video view onto the window's decor
     * view.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second request while one view is already shown is refused at once through its own
            // callback.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // fullScreen toggles the orientation, and hideCustomView toggles it again, so showing
            // and hiding form a pair.
            fullScreen();
            webView.setVisibility(View.GONE);
            ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(view);
            customView = view;
            customViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();

        }
    }


    /**
     * Does nothing when no custom view is shown, so it is harmless to call twice.
     */
    private void hideCustomView() {
        if (null != customView) {
            fullScreen();
            webView.setVisibility(View.VISIBLE);
            ((ViewGroup) ((Activity) context).getWindow().getDecorView()).removeView(customView);
            customView = null;
            customViewCallback.onCustomViewHidden();
        }
    }

    /**
     * Flips the orientation instead of forcing landscape: from portrait it asks for landscape,
     * otherwise for portrait.
     */
    private void fullScreen() {
        int current = getResources().getConfiguration().orientation;
        if (current == Configuration.ORIENTATION_PORTRAIT) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Anything that is not an HTTP URL is appended to a fixed host base, for example "v/1.mp4"
     * becomes base plus "v/1.mp4"; full URLs are returned unchanged.
     */
    private String getVideoPath(String videoPath) {
        if (!StringUtil.isHttpUrl(videoPath)) {
            videoPath = "https://media-files.example/" + videoPath;
        }
        return videoPath;
    }


    /**
     * Returns true when a player consumed the back press, checking the GSY player first, then JC,
     * then the WebView.
     */
    public boolean onBackPressed() {

        if (NullUtil.isNotNull(gsyVideoPlayer)) {
            if (orientationUtils != null) {
                // Turns back to portrait before trying to leave window full screen, even if the
                // window was not full screen.
                orientationUtils.backToProtVideo();
            }
            if (StandardGSYVideoPlayer.backFromWindowFull(getContext())) {
                return true;
            }
        }

        if (NullUtil.isNotNull(jcVideoPlayer)) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
        }

        // In landscape a WebView consumes back only while a custom view is shown.
        if (NullUtil.isNotNull(webView) && customView != null && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideCustomView();
            return true;
        }
        return false;
    }

    /**
     * The WebView page is reloaded to stop what it plays, and JC players are released rather than
     * paused, so onResume restarts only the GSY player.
     */
    public void onPause() {
        if (webView != null) {
            webView.reload();
        }

        if (gsyVideoPlayer != null) {
            isPause = true;
            gsyVideoPlayer.onVideoPause();
        }

        if (NullUtil.isNotNull(jcVideoPlayer)) {
            JCVideoPlayer.releaseAllVideos();
        }

    }

    public void onResume() {
        if (gsyVideoPlayer != null) {
            isPause = false;
            gsyVideoPlayer.onVideoResume();
        }
    }


    /**
     * Only the GSY player and the WebView are released here; the JC player is released in onPause.
     */
    public void onDestroy() {
        if (NullUtil.isNotNull(gsyVideoPlayer)) {
            // Static releases that affect all GSY players.
            GSYVideoPlayer.releaseAllVideos();
            GSYPreViewManager.instance().releaseMediaPlayer();
            if (orientationUtils != null){
                orientationUtils.releaseListener();
            }
        }

        if (webView != null) {
            webView.stopLoading();
            // Detached from this layout before destroy.
            removeView(webView);
            webView.destroy();
        }
    }


    /**
     * Meant to be called from the Activity's onConfigurationChanged with the new configuration.
     */
    public void onActivityConfigurationChanged(Configuration newConfig) {
        //gsyVideoPlayer
        //正常需要在各个阶段都要设置下述代码，保证正常退出
        if (NullUtil.isNotNull(gsyVideoPlayer) && isPlay && !isPause) {
            //如果旋转了就全屏
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                    gsyVideoPlayer.startWindowFullscreen(getContext(), true, true);
                }
            } else {
                //退出全屏
                if (gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                    StandardGSYVideoPlayer.backFromWindowFull(getContext());
                }
                if (orientationUtils != null){
                    // Rotation is re-enabled after leaving full screen so a later turn to
                    // landscape can open it again.
                    orientationUtils.setEnable(true);
                }
            }
        }

        if (webView != null) {
            // The WebView branch reads the current resources configuration, not newConfig.
            WindowManager.LayoutParams attrs = ((Activity) context).getWindow().getAttributes();
            // 如果当前是横屏的话，全屏窗口，即隐藏状态栏
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Adds to the flags word instead of replacing it.
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                ((Activity) context).getWindow().setAttributes(attrs);
            } else {
                // 当前不是横屏的话，取消全屏，即显示状态栏
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                // Translucent status bar is added only on API 19 and later.
                if (Build.VERSION.SDK_INT >= 19) {
                    attrs.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                }
                ((Activity) context).getWindow().setAttributes(attrs);
            }
        }
    }

}
