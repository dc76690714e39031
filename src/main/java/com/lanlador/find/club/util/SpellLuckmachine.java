/*
 * Runs a slot-machine style index animation on a background thread and reports each step to a
 * callback through a Handler. The constructor picks a random run length and starts the thread at
 * once. The thread posts index messages in three phases: an accelerating start, a fast fixed-rate
 * run and a slowing finish, and then sends one completion message. The handler plays a tick sound
 * with each index and plays a completion sound and reports 10000 at the end. stopFlag silences the
 * index callbacks, while the cancelled flag set by release silences the final callback.
 */
package com.lanlador.find.club.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zalneto.android.core.base.callback.SCallBack;
import com.lanlador.activity.R;

import java.util.HashMap;
import java.util.Random;

public class SpellLuckmachine {
	
	private ChangeThread changeThread;//滚动线程
	private SCallBack<Integer> callBack;
	
	/**
	 * Sleep times in milliseconds for the 8 start-up steps, falling from 800 to 120, so the steps
	 * speed up; the array length sets the step count.
	 */
	private int[] StartUp = { 800, 700, 600, 500, 400, 300 ,200,120};//启动时显示的图片及每次显示的时间间隔（数字小换的快，大换的慢）
	/**
	 * Sleep times for the 7 closing steps, rising from 120 to 800, so the steps slow down before
	 * the stop.
	 */
	private int[] Moreover = {120,240,360,480,600,700,800};//老虎机收尾时显示的图片及时间间隔（数字小换的快，大换的慢）
	
	private boolean scrolling = true;//是否正在滚动
	/**
	 * Starts at 0, so the first index reported is 1; changeIndex walks it through the 20 values 0
	 * to 19.
	 */
	private int sum = 0;//当前所在图片的下标；
	private int totalTime = 0;//滚动的次数
	private int maxTime = 0;//最大滚动次数
	private boolean stopFlag = false;//是否停止
	private boolean cancelled = false;//是否已释放
	private Context context;
	private SoundPool sp;//声音池
	private HashMap<Object, Object> spMap;
	/**构造函数，初始化是调用的方法*/
	public SpellLuckmachine(Context context,SCallBack<Integer> callBack) {
		this.context = context;
		this.callBack = callBack;
		// nextInt(20) gives 0 to 19, so maxTime is between 30 and 49 inclusive.
		maxTime = new Random().nextInt(20)+30;//最大次数
		// The thread starts inside the constructor, so callbacks can begin as soon as the object
		// exists. The handler field is initialised before this body runs, so it is ready before
		// the first message is posted.
		init();
	}

	/**开始滚动之后一直在滚动，直到停住*/
	public void init() {
		initSoundPool();
		changeThread = new ChangeThread();
		changeThread.start();
	}

	/**停止滚动*/
	public void stopThread() {
		changeThread.stopThread();
	}

	/**停止滚动，不再回调结束，并释放声音池（界面销毁时调用）*/
	public void release() {
		// The flag is set before the thread is stopped, so a completion message already queued is
		// dropped and the callback never gets 10000.
		cancelled = true;
		changeThread.stopThread();
		// Interrupting cuts short any sleep in progress. That is the only way to end the
		// fixed-rate phase early, because that loop does not check stopFlag.
		changeThread.interrupt();
		sp.release();
	}

    public void initSoundPool(){

        sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        spMap = new HashMap<Object, Object>();
        // The keys are 1 for the tick sound and 2 for the completion sound; playSound looks up the
        // sample ID by these keys.
        spMap.put(1, sp.load(context, R.raw.sound_ding, 1));
        spMap.put(2, sp.load(context, R.raw.complete, 1));

    }

    public void playSound(int sound, int number) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        float audioMaxVolumn = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC); // 返回当前AudioManager对象的最大音量值
        float audioCurrentVolumn = am.getStreamVolume(AudioManager.STREAM_MUSIC); // 返回当前AudioManager对象的音量值
        // The playback volume follows the media stream setting. For example, current 6 and maximum
        // 15 give 0.4 for both channels.
        float volumnRatio = audioCurrentVolumn / audioMaxVolumn;

        sp.play((Integer) spMap.get(sound),
                volumnRatio,// 左声道
                volumnRatio,// 右声道
                1,// 优先级，0为最低
                number,// 循环次数，0为不循环，-1为永远循环
                1// 回放速度，范围0.5到2.0，0.5为一半速率，1为正常速率，2为两倍速率
        );
    }

	/**线程内部类*/
	private class ChangeThread extends Thread {

		@Override
		public void run() {
			// In a normal run this loop body runs once, because the closing phase sets stopFlag.
			// Each phase is skipped if stopFlag is already set when it begins, but a phase that
			// has started runs its steps to the end.
			while (!stopFlag) {
				try {
					if (!stopFlag) {
						for (int count = 0; count < StartUp.length; count++) {
							changeIndex();
							Message message = new Message();
							message.what = 0;
							Bundle bundle = new Bundle();
							bundle.putInt("index", sum);
							message.setData(bundle);
							handler.sendMessage(message);
							sleep(StartUp[count]);
						}
					}
					//滚动的时候一直在滚动,但，当需要停下来的时候，就需要正确的停在某一个图片上面，所以，在此值动态设置
					if (!stopFlag) {
						while (scrolling) {
							changeIndex();
							// The check comes before the increment, so the loop runs maxTime + 2
							// times. For example, maxTime 30 exits after the pass where totalTime
							// is 31, which is 32 steps of 50 ms.
							if (totalTime > maxTime) {
								scrolling = false;
							}
							totalTime = totalTime + 1;
							Message message = new Message();
							message.what = 0;
							Bundle bundle = new Bundle();
							bundle.putInt("index", sum);
							message.setData(bundle);
							handler.sendMessage(message);
							sleep(50);
						}
					}
					if (!stopFlag) {
						for (int count = 0; count < Moreover.length; count++) {
							changeIndex();
							Message message = new Message();
							message.what = 0;
							Bundle bundle = new Bundle();
							bundle.putInt("index", sum);
							message.setData(bundle);
							handler.sendMessage(message);
							sleep(Moreover[count]);
						}
						// The completion message uses what = 1 and carries no index; the handler
						// turns it into the value 10000.
						Message message = new Message();
						message.what = 1;
						handler.sendMessage(message);
						stopFlag = true;

					}
				} catch (InterruptedException e) {
                    e.printStackTrace();
					// An interrupt, normally from release, ends the outer loop without sending the
					// completion message.
					stopFlag = true;
				}
			}
		}

		/**改变图片位置下标的方法*/
		private void changeIndex() {
			// The sequence runs 0, 1 … 9, then jumps to 19 and counts down 18 … 11, 10, then back
			// to 0. This gives a 20-step cycle where 9 is followed by 19 and 10 is followed by 0.
			// Negative values are left unchanged.
			if (sum >= 0 && sum < 9) {
				sum = sum + 1;
			} else if (sum == 9) {
				sum = 19;
			} else if (sum ==10) {
				sum = 0;
			} else if (sum >= 11) {
				sum = sum - 1;
			}
		}

		/**停止当前线程*/
		public void stopThread() {
			stopFlag = true;//改成线程停止标志
		}
	}

	/**使用HandlerMessage动态更新UI界面*/
	private Handler handler = new Handler() {
		@SuppressLint("HandlerLeak")
		@Override
		public void handleMessage(Message msg) {
			// Handler() with no arguments binds to the looper of the thread that built this
			// object, so the callbacks run there, normally the UI thread. Index messages arriving
			// after stopFlag is set are ignored.
			switch (msg.what) {
			case 0:
				if (!stopFlag) {
					playSound(1, 0);
					Bundle bundle = msg.getData();
                    callBack.onCallBack(bundle.getInt("index"));
				}
				break;

			case 1:
				if (!cancelled) {
					playSound(2, 0);
					callBack.onCallBack(10000);
				}
				break;
			}
		}
	};
}
