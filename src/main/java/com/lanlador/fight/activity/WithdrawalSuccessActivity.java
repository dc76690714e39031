/*
 * Shows a result screen whose title depends on the int extra "SuccessType" and whose body text
 * comes from the "success" extra. A Timer counts down on the back button once per second and
 * closes the screen when the count runs out. Tapping the button closes it at once, and onDestroy
 * cancels the timer.
 */
package com.lanlador.fight.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class WithdrawalSuccessActivity extends BaseActivity {
    /**
     * The first tick runs with no delay and shows 3, later ticks show 2, 1 and 0, and the tick at
     * about four seconds finds 0 and finishes the activity.
     */
    private int backCount = 4;
    private Timer timer;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.withdrawal_text)
    TextView withdrawal_text;
    @BindView(R.id.withdrawal_back)
    Button withdrawalBack;
    @BindView(R.id.withdrawal_img)
    ImageView withdrawalImg;

    @Override
    public int getContentViewId() {
        return R.layout.withdrawal_success;
    }

    @OnClick(R.id.withdrawal_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The timer is still null if initView never ran.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void initView(){
        super.initView();
        timer = new Timer();
        // The timer task runs on the Timer's own background thread, which is why it sends every
        // view change through runOnUiThread.
        timer.schedule(timerTask, 0, 1000);
        // A missing extra defaults to 0 and so picks the first title.
        if(getIntent().getIntExtra("SuccessType", 0) == 0){
            toolbar_title.setText("提现成功");
        }else{
            toolbar_title.setText("转入余额");
        }

        withdrawal_text.setText(getIntent().getStringExtra("success"));

    }

    /**
     * A field initializer builds this task when the object is constructed, so it already exists
     * when initView schedules it.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if (backCount > 0) {
                backCount--;
                runOnUiThread(() -> withdrawalBack.setText("返回（" + backCount + "s）"));
            } else {
                runOnUiThread(() -> {
                    if (context != null) {
                        context.finish();
                    }
                });
            }
        }
    };

}
