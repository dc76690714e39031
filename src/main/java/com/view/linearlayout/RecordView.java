/*
 * A voice recording panel with a microphone graphic, three pulsing rings, a volume bar and two
 * buttons that step through idle (0), recording (1) and recorded (2) values of mRecord_State.
 * Starting a recording builds an .amr path, starts RecordUtil, queues the ring animations on
 * mRecordLightHandler, and spawns a thread that reads the amplitude every 130 ms and posts it to
 * mRecordHandler, which resizes the bar on the main thread. After 60 counted seconds the thread
 * asks for a stop. Stopping ends RecordUtil and offers send or cancel. Sending reports the path
 * and whole seconds to RecordSuccessImp, and setOriginalView resets the state, calls cancelRecord
 * and hides the panel.
 */
package com.view.linearlayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanlador.activity.R;
import com.lanlador.my.im.util.RecordUtil;
import com.lanlador.util.DipUtil;
import com.lanlador.util.FileUtil;
import com.lanlador.util.UserUtil;

import java.io.IOException;

@SuppressLint({"NewApi", "HandlerLeak"})
public class RecordView extends RelativeLayout implements View.OnClickListener {

    private Button leftButton;
    private Button rightButton;
    private RecordUtil mRecordUtil;
    // 0 idle, 1 recording, 2 stopped with a file waiting to be sent; read by the worker thread and
    // by both handlers to decide whether to act.
    private int mRecord_State = 0;

    /**
     * 音量条的单位高度
     **/
    private int mMINVolume;

    private ImageView mRecordVolume;
    // Seconds counted by the worker thread in steps of 0.13 rather than read from a clock; reset
    // to 0 at each start and truncated to an int when reported.
    private float mRecord_Time;
    // Last amplitude read by the worker thread and consumed by message 1 of mRecordHandler;
    // setting it to 0 collapses the bar to zero height.
    private double mRecord_Volume;
    // Vertical divider between the two buttons, hidden while recording because only the left
    // button shows then.
    View line2View;

    /**
     * 声波图标集合
     **/
    private ImageView[] sonicImageViews = new ImageView[3];

    // These animation fields are kept so that message 3 can cancel the rings that were started; a
    // field that is still null means its ring was never started.
    private Animation mRecordLight_1_Animation;

    private Animation mRecordLight_2_Animation;

    private Animation mRecordLight_3_Animation;

    // Path of the latest recording, replaced at each start and handed to recordFileTime on send.
    String fileName = "";
    private Context context;

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        initView();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DipUtil.dip2px(context, 215));
        setBackgroundColor((0xff525252));
        setLayoutParams(params);
    }

    // recordFileTime receives the file path and the whole seconds as a string; cancelRecord is
    // called on every reset through setOriginalView, including the reset that follows a send.
    public interface RecordSuccessImp {
        void recordFileTime(String fileName, String recordTime);

        void cancelRecord();
    }

    private RecordSuccessImp mRecordSuccessImp;

    public void setRecordSuccessImp(RecordSuccessImp recordSuccessImp) {
        mRecordSuccessImp = recordSuccessImp;
    }

    /**
     * 录制语音动画监听事件
     **/
    Handler mRecordLightHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages 0 to 2 arrive delayed, so each rechecks that recording is still running; if
            // a stop comes at 500 ms, messages 1 and 2 find state 2 and leave their rings hidden.
            // Each start loads a fresh animation for its ring.
            switch (msg.what) {
                // 开始为声音图标1加载动画,延时0毫秒
                case 0:
                    if (mRecord_State == 1) {
                        sonicImageViews[0].setVisibility(View.VISIBLE);
                        mRecordLight_1_Animation = AnimationUtils.loadAnimation(context, R.anim.voice_anim);
                        sonicImageViews[0].setAnimation(mRecordLight_1_Animation);
                        mRecordLight_1_Animation.startNow();
                    }
                    break;
                // 开始为声音图标2加载动画,延时1000毫秒
                case 1:
                    if (mRecord_State == 1) {
                        sonicImageViews[1].setVisibility(View.VISIBLE);
                        mRecordLight_2_Animation = AnimationUtils.loadAnimation(context, R.anim.voice_anim);
                        sonicImageViews[1].setAnimation(mRecordLight_2_Animation);
                        mRecordLight_2_Animation.startNow();
                    }
                    break;
                // 开始为声音图标3加载动画,延时2000毫秒
                case 2:
                    if (mRecord_State == 1) {
                        sonicImageViews[2].setVisibility(View.VISIBLE);
                        mRecordLight_3_Animation = AnimationUtils.loadAnimation(context, R.anim.voice_anim);
                        sonicImageViews[2].setAnimation(mRecordLight_3_Animation);
                        mRecordLight_3_Animation.startNow();
                    }
                    break;
                // Hides and cancels only the rings whose animations were loaded at some point; the
                // null checks guard a stop that comes before any ring has run.
                case 3:
                    // 停止声音图标1的动画
                    if (mRecordLight_1_Animation != null) {
                        sonicImageViews[0].clearAnimation();
                        mRecordLight_1_Animation.cancel();
                        sonicImageViews[0].setVisibility(View.GONE);
                    }
                    // 停止声音图标2的动画
                    if (mRecordLight_2_Animation != null) {
                        sonicImageViews[1].clearAnimation();
                        mRecordLight_2_Animation.cancel();
                        sonicImageViews[1].setVisibility(View.GONE);
                    }
                    // 停止声音图标3的动画
                    if (mRecordLight_3_Animation != null) {
                        sonicImageViews[2].clearAnimation();
                        mRecordLight_3_Animation.cancel();
                        sonicImageViews[2].setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };


    /**
     * 录制语音处理事件
     **/
    Handler mRecordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the main thread and so may touch views; the worker thread only posts what
            // values to it.
            switch (msg.what) {
                // The worker thread can post this several times before the main thread changes the
                // state, so the state check keeps the stop from running twice.
                case 0:
                    if (mRecord_State == 1) {
                        stopRecordAnimation();
                    }
                    break;
                case 1:
                    // Maps the amplitude to a bar of 0 to 11 units of mMINVolume. For example,
                    // amplitude 1000 falls in 800–1600, which gives 4 units; at density 2.0 a unit
                    // is 9 px, so the bar is 36 px. Values exactly on a band edge (200, 400, ...)
                    // match no branch, so the bar keeps its previous height; values above 17000
                    // give the full 11 units.
                    ViewGroup.LayoutParams params = mRecordVolume.getLayoutParams();
                    if (mRecord_Volume == 0) {
                        params.height = 0;
                    } else if (mRecord_Volume < 200) {
                        params.height = mMINVolume;
                    } else if (mRecord_Volume > 200 && mRecord_Volume < 400) {
                        params.height = mMINVolume * 2;
                    } else if (mRecord_Volume > 400 && mRecord_Volume < 800) {
                        params.height = mMINVolume * 3;
                    } else if (mRecord_Volume > 800 && mRecord_Volume < 1600) {
                        params.height = mMINVolume * 4;
                    } else if (mRecord_Volume > 1600 && mRecord_Volume < 3200) {
                        params.height = mMINVolume * 5;
                    } else if (mRecord_Volume > 3200 && mRecord_Volume < 5000) {
                        params.height = mMINVolume * 6;
                    } else if (mRecord_Volume > 5000 && mRecord_Volume < 7000) {
                        params.height = mMINVolume * 7;
                    } else if (mRecord_Volume > 7000 && mRecord_Volume < 10000) {
                        params.height = mMINVolume * 8;
                    } else if (mRecord_Volume > 10000 && mRecord_Volume < 14000) {
                        params.height = mMINVolume * 9;
                    } else if (mRecord_Volume > 14000 && mRecord_Volume < 17000) {
                        params.height = mMINVolume * 10;
                    } else if (mRecord_Volume > 17000) {
                        params.height = mMINVolume * 11;
                    }
                    // Setting the params again is what makes the changed height take effect in the
                    // next layout pass.
                    mRecordVolume.setLayoutParams(params);
                    break;
            }
        }
    };

    /**
     * 开始录制动画
     */
    public void startRecordAnimation() {
        // Only a view that is not already recording starts; onClick calls this only from state 0.
        if (mRecord_State != 1) {
            // This sets the state to 1 first, because the worker loop below runs only while the
            // state is 1.
            startRecordLightAnimation();
            try {
                leftButton.setText("暂停");
                rightButton.setVisibility(View.GONE);
                // The name is the audio directory followed by the user id, the current epoch
                // milliseconds and ".amr", so two starts in the same millisecond for one user
                // would share a path.
                fileName = FileUtil.AUDIO_PATH_SNK + UserUtil.getUserId() + System.currentTimeMillis() + ".amr";
                mRecordUtil = RecordUtil.getInstance(context);
                mRecordUtil.startRecord(fileName);
                line2View.setVisibility(View.GONE);
            } catch (IOException e) {
                e.printStackTrace();
                rightButton.setVisibility(View.VISIBLE);
                setOriginalView();
            }
            new Thread(new Runnable() {
                public void run() {
                    // Counting restarts for every recording.
                    mRecord_Time = 0;
                    while (mRecord_State == 1) {
                        // Once 60 is reached the loop keeps posting message 0 without sleeping
                        // until the main thread sets the state to 2.
                        if (mRecord_Time >= 60) {
                            mRecordHandler.sendEmptyMessage(0);
                        } else {
                            try {
                                // Each pass sleeps 130 ms and adds 0.13, so 60 is reached after
                                // about 462 passes, about 60 s of sleep.
                                Thread.sleep(130);
                                mRecord_Time += 0.13;
                                // The state is checked again after the sleep so that no amplitude
                                // is read once the stop has moved it away from 1.
                                if (mRecord_State == 1) {
                                    mRecord_Volume = mRecordUtil.getAmplitude();
                                    mRecordHandler.sendEmptyMessage(1);
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * 停止录制动画
     */
    public void stopRecordAnimation() {
        // Setting the state to 2 first ends the worker loop and makes any ring messages still
        // pending skip their work.
        if (mRecord_State == 1) {
            mRecord_State = 2;
            leftButton.setText("取消");
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText("发送");
            stopRecordLightAnimation();
            line2View.setVisibility(View.VISIBLE);
            try {
                // After a successful stop, the zero volume and message 1 shrink the bar to zero
                // height; a failed stop resets the whole panel instead.
                mRecordUtil.stopRecord();
                mRecord_Volume = 0;
                mRecordHandler.sendEmptyMessage(1);

            } catch (IOException e) {
                e.printStackTrace();
                setOriginalView();
            }
        }
        if (mRecord_Time <= 2) {
        }
    }

    private void init() {
        // Unit bar height of 4.5 dp, truncated to whole pixels: at density 2.0 it is 9 px, at 1.5
        // it is 6 px, and the largest bar of 11 units is 99 px at density 2.0.
        mMINVolume = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.5f, getResources().getDisplayMetrics());
        int i = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65f, getResources().getDisplayMetrics());
    }

    // Builds a 180 dp graphics area with id 1, a 1 px divider with id 2 below it, and a 40 dp
    // button row below the divider; the ids exist so that the BELOW rules can refer to these
    // views.
    public void initView() {
        RelativeLayout.LayoutParams sonicMainParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DipUtil.dip2px(context, 180));
        RelativeLayout sonicMainView = new RelativeLayout(context);
        sonicMainView.setId(1);
        addView(sonicMainView, sonicMainParams);
        RelativeLayout micCenterMainView = new RelativeLayout(context);
        RelativeLayout.LayoutParams micCenterMainParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // LinearLayout.LayoutParams.MATCH_PARENT is -1, the same value as RelativeLayout.TRUE, so
        // this rule and the ones like it act as plain on-switches.
        micCenterMainParams.addRule(RelativeLayout.CENTER_IN_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        micCenterMainView.setGravity(Gravity.BOTTOM);
        micCenterMainView.setBackgroundResource(R.drawable.voice_ugc_icon_recordingring);
        mRecordVolume = new ImageView(context);
        // The bar is 25 dp wide and starts at zero height; its container has bottom gravity, so a
        // taller bar grows upward from the bottom edge.
        RelativeLayout.LayoutParams micCenterViewParams = new RelativeLayout.LayoutParams(DipUtil.dip2px(context, 25), 0);
        micCenterViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, LinearLayout.LayoutParams.MATCH_PARENT);
        mRecordVolume.setBackgroundColor(0xfff19134);
        micCenterMainView.addView(mRecordVolume, micCenterViewParams);
        ImageView micFrameCenterView = new ImageView(context);
        RelativeLayout.LayoutParams micFrameCenterViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        micFrameCenterViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        micFrameCenterView.setBackgroundResource(R.drawable.voice_ugc_icon_recordingring);
        // The three ring views are stacked on the same centred spot and stay hidden until messages
        // 0 to 2 show them.
        for (int i = 0; i < 3; i++) {
            RelativeLayout.LayoutParams sonicImageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            sonicImageParams.addRule(RelativeLayout.CENTER_IN_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            ImageView sonicView = new ImageView(context);
            sonicView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            sonicView.setVisibility(View.GONE);
            sonicView.setImageResource(R.drawable.voice_ugc_icon_recordinglight);
            sonicMainView.addView(sonicView, sonicImageParams);
            sonicImageViews[i] = sonicView;
        }
        // Children added later are drawn on top, so the microphone covers the rings, and the bar
        // container and frame ring are added last to sit above the microphone.
        RelativeLayout.LayoutParams micImageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        micImageParams.addRule(RelativeLayout.CENTER_IN_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ImageView micView = new ImageView(context);
        micView.setImageResource(R.drawable.voice_ugc_icon_recording);
        micView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        sonicMainView.addView(micView, micImageParams);

        sonicMainView.addView(micCenterMainView, micCenterMainParams);
        sonicMainView.addView(micFrameCenterView, micFrameCenterViewParams);

        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        View view = new View(context);
        view.setId(2);
        view.setBackgroundColor(0xff5e5e5e);
        lineParams.addRule(RelativeLayout.BELOW, sonicMainView.getId());
        addView(view, lineParams);

        RelativeLayout.LayoutParams line2Params = new RelativeLayout.LayoutParams(1, DipUtil.dip2px(context, 40));
        line2View = new View(context);
        line2View.setBackgroundColor(0xff5e5e5e);
        line2Params.addRule(RelativeLayout.BELOW, sonicMainView.getId());
        line2Params.addRule(RelativeLayout.CENTER_HORIZONTAL, LinearLayout.LayoutParams.MATCH_PARENT);


        RelativeLayout.LayoutParams buttonsParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DipUtil.dip2px(context, 40));
        LinearLayout buttons = new LinearLayout(context);
        buttonsParams.addRule(RelativeLayout.BELOW, view.getId());
        addView(buttons, buttonsParams);
        // The divider is added after the button row so that it draws over the buttons.
        addView(line2View, line2Params);
        // Both buttons have a weight of 1, so they split the row evenly.
        LinearLayout.LayoutParams leftButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        leftButton = new Button(context);
        leftButton.setText("开始");
        leftButton.setTextColor(0xffffffff);
        leftButton.setBackgroundColor(0xff525252);
        leftButton.setOnClickListener(this);
        buttons.addView(leftButton, leftButtonParams);

        LinearLayout.LayoutParams rightButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        rightButton = new Button(context);
        rightButton.setBackgroundColor(0xff525252);
        rightButton.setText("取消");
        rightButton.setTextColor(0xffffffff);
        rightButton.setOnClickListener(this);
        buttons.addView(rightButton, rightButtonParams);

    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    // The three ring animations are staggered at 0, 1000 and 2000 ms; the state is set to 1 before
    // the messages are queued so that each of them sees recording as active.
    private void startRecordLightAnimation() {
        mRecord_State = 1;
        mRecordLightHandler.sendEmptyMessageDelayed(0, 0);
        mRecordLightHandler.sendEmptyMessageDelayed(1, 1000);
        mRecordLightHandler.sendEmptyMessageDelayed(2, 2000);
    }

    private void stopRecordLightAnimation() {
        // Sent with no delay; ring messages still pending are not removed from the queue but are
        // ignored because the state is no longer 1.
        mRecordLightHandler.sendEmptyMessage(3);
    }

    @Override
    public void onClick(View view) {
        if (view == rightButton) {
            if (mRecord_State == 0) {
                setOriginalView();
            } else if (mRecord_State == 2) {
                if(mRecordSuccessImp != null) { // 录音完成时长回调
                    // The counted time is truncated, so 5.98 seconds is reported as "5".
                    mRecordSuccessImp.recordFileTime(fileName, "" + (int) mRecord_Time);
                }
                setOriginalView();
            }
        } else if (view == leftButton) {
            if (mRecord_State == 1) {
                stopRecordAnimation();
            } else if (mRecord_State == 0) {
                startRecordAnimation();
            } else {
                setOriginalView();
            }
        }
    }

    // This hides the whole panel, so the caller must make it visible again before the next
    // recording.
    public void setOriginalView() { // 设置原始界面
        if(mRecordSuccessImp != null) {
            mRecordSuccessImp.cancelRecord();
        }
        setVisibility(View.GONE);
        mRecord_State = 0;
        leftButton.setText("开始");
        rightButton.setText("取消");
    }
}
