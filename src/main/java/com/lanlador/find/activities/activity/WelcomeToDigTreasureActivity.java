/*
 * Plays a short coin-drop animation and sound, then hands over to DigTreasureSignActivity and
 * closes itself, using fixed delays on the main thread. initIntentData stores the club, order and
 * flag extras, and initView starts the falling flakes and schedules the sound. initData schedules
 * the launch of the next screen at 1800 ms with the stored extras, and the finish at 2150 ms. The
 * back key is swallowed throughout, so the user cannot cut the sequence short.
 */
package com.lanlador.find.activities.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.view.gold.FlakeView;

/**
 * 下金币
 */
public class WelcomeToDigTreasureActivity extends BaseActivity {
    @BindView(R.id.dig_welcome_bg)
    ImageView dig_welcome_bg;
    @BindView(R.id.dig_welcome_container)
    FrameLayout dig_welcome_container;

    /**
     * Animated view created in initView and paused in onPause; onPause assumes initView has
     * already run.
     */
    private FlakeView flakeView;

    private String mCurrentClubId ;//在台球俱乐部ID
    private String mCurrentClubName ;
    private String mOrderNo;
    /**
     * Both flags default to 0 when the extra is missing and are always forwarded to the next
     * screen.
     */
    private int isSupportExclusive;
    private int IsFromBanner;

    @Override
    public void initData() {
        // The bundle leaves out null strings, while the two int flags are always put in.
        new Handler().postDelayed(() -> {
            Bundle bundle=new Bundle();
            if(NullUtil.isNotNull(mCurrentClubId)) {
                bundle.putString("clubId",mCurrentClubId);
            }
            if(NullUtil.isNotNull(mCurrentClubName)) {
                bundle.putString("clubName",mCurrentClubName);
            }
            if(NullUtil.isNotNull(mOrderNo)) {
                bundle.putString("orderNo",mOrderNo);
            }
            bundle.putInt("isSupportExclusive",isSupportExclusive);
            bundle.putInt("IsFromBanner",IsFromBanner);
            Intent in = new Intent(context, DigTreasureSignActivity.class);
            in.putExtras(bundle);
            context.startActivity(in);
            // Must follow startActivity to replace the default transition with the fade
            // animations.
            overridePendingTransition(com.zalneto.android.core.R.anim.alpha_enter,com.zalneto.android.core.R.anim.alpha_exit);
        }, 1800);
        // Fires 350 ms after the launch above: it clears the flake view from the container and
        // finishes this screen.
        new Handler().postDelayed(() -> {
            dig_welcome_container.removeAllViews();
            finish();
        }, 2150);
    }

    @Override
    public void initView() {
        super.initView();
        // The sound starts 400 ms in; the completion listener releases the player, so each player
        // frees itself once playback ends.
        new Handler().postDelayed(() -> {
            MediaPlayer player=MediaPlayer.create(context, R.raw.gold_down);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }, 400);
        flakeView = new FlakeView(context);
        dig_welcome_container.addView(flakeView);
        // Starts the animation with 15 flakes.
        flakeView.addFlakes(15);
        flakeView.setLayerType(View.LAYER_TYPE_NONE,null);
    }

    //屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so it never reaches the default handler, which
        // would close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_welcome_to_digtreasure;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mCurrentClubId= intent.getStringExtra("clubId");
        mCurrentClubName= intent.getStringExtra("clubName");
        mOrderNo= intent.getStringExtra("orderNo");
        isSupportExclusive=intent.getIntExtra("isSupportExclusive",0);
        IsFromBanner=intent.getIntExtra("IsFromBanner",0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the flake animation whenever the screen leaves the foreground.
        flakeView.pause();
    }
}
