/*
 * Base screen for a one-to-one chat that shows the conversation in a list backed by
 * IMHistorysChatMessageListAdapter and sends text, voice, album or camera images, and forwarded
 * text or images. Each outgoing message takes the same path: wrap it in an IMHistoyEntity, save it
 * with ImDbUtil, append it to the adapter, scroll to the end, then hand it to the inherited
 * mXxService. File messages are uploaded first and sent only from the upload callback. Incoming
 * messages reach newMessage and are shown only when they come from reciprocalJid. initView must
 * run after the views are bound, because it creates the adapter and sensor handles that onResume
 * and onPause rely on.
 */
package com.lanlador.my.im.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.MainActivity;
import com.lanlador.activity.R;
import com.lanlador.business.SFactory;
import com.lanlador.my.im.adapter.IMHistorysChatMessageListAdapter;
import com.lanlador.my.im.db.ImDbUtil;
import com.lanlador.my.im.entity.IMFriendEntity;
import com.lanlador.my.im.entity.IMHistoyEntity;
import com.lanlador.my.im.entity.IMMessageEntity;
import com.lanlador.my.im.photo.activity.PhotoActivity;
import com.lanlador.my.im.photo.activity.PhotoAlbumActivity;
import com.lanlador.my.im.util.IMUploadFileUlit;
import com.lanlador.my.im.util.MessageUtil;
import com.lanlador.my.im.view.ExpressionView;
import com.lanlador.publics.activity.SelectImageActivity;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.BitmapUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.KeyBoardUtil;
import com.lanlador.util.SLog;
import com.lanlador.util.SToast;
import com.lanlador.util.SelectImageUtils;
import com.lanlador.util.UserUtil;
import com.view.linearlayout.KeyboardMonitorLayout;
import com.view.linearlayout.MoreSelectButtonView;
import com.view.linearlayout.RecordView;

import java.util.List;

@TargetApi(11)
@SuppressLint("ClickableViewAccessibility")
public abstract class BaseChatActivity extends BaseServiceActivity implements SensorEventListener, SelectImageActivity.SelectImageSuccess {

    /**
     * The bound fields are package-private so the same-package binder can assign them; they stay
     * null until binding runs.
     */
    @Bind(R.id.talk_listview)
    ListView mTalkListView;
    @Bind(R.id.talkText_det)
    EditText mTalkTextEet;
    @Bind(R.id.sendText_btn)
    Button mSendTextBtn;
    @Bind(R.id.snedVoiceBtn)
    Button mSendVoiceBtn;
    @Bind(R.id.mExpressionView)
    ExpressionView mExpressionView;
    @Bind(R.id.recordView)
    RecordView mRecordView;
    @Bind(R.id.moreSelectView)
    LinearLayout moreSelectView;
    @Bind(R.id.chatBottomView)
    RelativeLayout chatBottomView;
    @Bind(R.id.mBtnStartRecord)
    Button mBtnStartRecord;
    @Bind(R.id.moreSelectButtonView)
    MoreSelectButtonView moreSelectButtonView;
    @Bind(R.id.voiceViewRL)
    RelativeLayout voiceViewRL;
    @Bind(R.id.mainLayoutView)
    KeyboardMonitorLayout keyboardMonitorLayout;
    @Bind(R.id.linear_follows)
    LinearLayout linear_follows;

    /**
     * 聊天消息适配器
     */
    protected IMHistorysChatMessageListAdapter mHistoryChatMessageListAdapter;
    /**
     * 会话对方信息
     */
    protected IMFriendEntity mFriendsEntity;
    /**
     * 聊天类型
     */
    protected int chatType = 1;
    /**
     * 消息页
     */
    protected int messagePage = 1;
    /**
     * 消息加载状态
     */
    private boolean messageloadEnd = true;
    /**
     * 是否来自通知
     */
    protected boolean notificationCome;

    /**
     * Obtained in initView; onSensorChanged switches its audio mode.
     */
    private AudioManager audioManager;

    /**
     * Listener is registered in onResume and removed in onPause, so sensor callbacks arrive only
     * while the screen is in the foreground.
     */
    private SensorManager mSensorManager;
    /**
     * The device's default proximity sensor, looked up once in initView.
     */
    private Sensor mSensor;

    /**
     * For a proximity sensor, values[0] is a distance. A reading equal to the maximum range counts
     * as far and restores normal mode. Any other reading counts as near and switches to
     * in-communication mode with the speakerphone off, so playback goes to the earpiece. Example:
     * maximum 5.0 and reading 0.0 gives near.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        float range = event.values[0];
        if (range == mSensor.getMaximumRange()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(false);
        }
    }

    /**
     * Accuracy changes do not affect the audio routing.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);

        // Any exception from the service call is only logged, so resuming still reaches the
        // relation refresh.
        try {
            mXxService.clearAllNotification();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Refreshes the follow bar each time the screen returns to the foreground.
        getRelationState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        mSensorManager.unregisterListener(this);

        // The count check keeps getListItem(0) from running on an empty list; with no items,
        // playback is not stopped here either.
        if (mHistoryChatMessageListAdapter.getCount() != 0) {
            ImDbUtil.getInstance().updateDialogue(context, mHistoryChatMessageListAdapter.getListItem(0));
            try {
                mHistoryChatMessageListAdapter.recordUtil.stopPlayRecord();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * resultCode is not checked. Request 1 carries forwarded text under "message", and request 2
     * carries an image path with width and height strings. Each case needs a non-empty payload
     * plus a "friendEntity" parcelable for the recipient. If data is null, the lookup throws and
     * the catch just logs it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                try {
                    String str = data.getStringExtra("message");
                    if (str != null && !"".equals(str)) {
                        IMFriendEntity friendEntity = data.getParcelableExtra("friendEntity");
                        relayTextMessages(str, friendEntity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    String image = data.getStringExtra("image");
                    String width = data.getStringExtra("width");
                    String height = data.getStringExtra("height");
                    if (image != null && !"".equals(image)) {
                        IMFriendEntity friendEntity = data.getParcelableExtra("friendEntity");
                        relayImageMessages(image, width, height, friendEntity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 转发文字消息
     *
     * @param content
     * @param friendEntity
     */
    protected void relayTextMessages(String content, IMFriendEntity friendEntity) {
        // The message goes to the given friendEntity, not mFriendsEntity, yet it is still saved
        // and appended to this screen's list through sendTextMessages.
        IMHistoyEntity entity = new IMHistoyEntity(MessageUtil.getSendTextMessage(content, chatType), friendEntity);
        try {
            sendTextMessages(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转发图片消息
     *
     * @param imagePath
     * @param friendEntity
     */
    protected void relayImageMessages(String imagePath, String width, String height, IMFriendEntity friendEntity) {
        // No upload step here: the image path goes straight to mXxService.sendTextMessage after
        // the entity is saved and listed. An open more-options panel is closed first.
        try {
            if (moreSelectView.getVisibility() == View.VISIBLE) {
                moreSelectView.setVisibility(View.GONE);
            }
            IMMessageEntity sendImageMessage = MessageUtil.getRelayImageMessage(imagePath, width, height, chatType);
            IMHistoyEntity entity = new IMHistoyEntity(sendImageMessage, friendEntity);
            ImDbUtil.getInstance().saveHistory(context, entity);
            mHistoryChatMessageListAdapter.addList(entity);
            mTalkListView.setSelection(mHistoryChatMessageListAdapter.getCount());
            mHistoryChatMessageListAdapter.notifyDataSetChanged();
            mTalkListView.setSelection(mHistoryChatMessageListAdapter.getCount());
            mXxService.sendTextMessage(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建并且发送文字消息
     */
    protected void createAndSendTextMessages(String content) {
        // Targets the current conversation partner, mFriendsEntity.
        IMHistoyEntity entity = new IMHistoyEntity(MessageUtil.getSendTextMessage(content, chatType), mFriendsEntity);
        try {
            sendTextMessages(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送文字消息
     *
     * @param entity
     */
    public void sendTextMessages(IMHistoyEntity entity) {
        // A null entity is ignored. The entity is saved and listed before sending, so it stays in
        // history if sending throws. On failure the service is rebound, but this entity is not
        // resent here.
        if (entity != null) {
            ImDbUtil.getInstance().saveHistory(context, entity);
            mHistoryChatMessageListAdapter.addList(entity);
            mTalkListView.setSelection(mHistoryChatMessageListAdapter.getCount());
            SLog.e(entity.toString());
            try {
                mXxService.sendTextMessage(entity);
            } catch (Exception e) {
                e.printStackTrace();
                bindXmppService();
            }
        }
    }


    /**
     * 创建并且发送图片消息
     *
     * @param path
     */
    protected void createAndSendImageMessages(String path) {
        IMHistoyEntity entity = new IMHistoyEntity(MessageUtil.getSendImageMessage(path, chatType), mFriendsEntity);
        try {
            sendFileMessage(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传消息文件，上传成功后发送消息
     *
     * @param entity
     */
    public void sendFileMessage(final IMHistoyEntity entity) {
        // The entity is saved and shown before the upload starts, so its bubble appears at once.
        // The callback refreshes the list with the entity returned by the uploader, and only
        // messageStatus 0 leads to a send. The mXxService null check means a missing service
        // leaves the uploaded message unsent.
        ImDbUtil.getInstance().saveHistory(context, entity);
        mHistoryChatMessageListAdapter.addList(entity);
        mTalkListView.setSelection(mHistoryChatMessageListAdapter.getCount());
        IMUploadFileUlit.getInstance().uploadIMFile(this, entity, new IMUploadFileUlit.UploadImCallBack() {
            @Override
            public void callBack(IMHistoyEntity chatMessageEntity) {
                mHistoryChatMessageListAdapter.notifyDataSetChanged();
                mTalkListView.setSelection(mHistoryChatMessageListAdapter.getCount());
                // 文件上传完毕，开始发送消息
                if (chatMessageEntity.messageStatus == 0) {
                    if (mXxService != null) {
                        mXxService.sendTextMessage(chatMessageEntity);
                    }
                }
            }
        });
    }


    /**
     * 创建并且发送语音消息
     *
     * @param path
     * @param duration
     */
    public void createAndSendVoiceMessages(String path, String duration) {
        // The duration string is passed through unchanged into the voice message.
        IMHistoyEntity chatMessageEntity = new IMHistoyEntity(MessageUtil.getSendVioceMessage(path, duration, chatType), mFriendsEntity);
        try {
            sendFileMessage(chatMessageEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void newMessage(IMHistoyEntity en) {
        try {
            if (en.fromXMPPJid.equals(reciprocalJid)) {
                mHistoryChatMessageListAdapter.addList(en);
            } else {
                mXxService.notifyClient(en);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty: a send failure does not refresh the list here.
     */
    @Override
    public void sendMessageFailure(IMHistoyEntity en) {
    }

    @Override
    public void sendMessageSuccess(IMHistoyEntity en) {
    }

    @Override
    public void initView() {
        // Defaults to false when the intent lacks the flag; exitView reads it later.
        notificationCome = getIntent().getBooleanExtra(MainActivity.NOTIFICATIO_NCOME_KEY, false);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        // The adapter is created before the listeners below, which all use it.
        mHistoryChatMessageListAdapter = new IMHistorysChatMessageListAdapter(this);
        mTalkListView.setAdapter(mHistoryChatMessageListAdapter);

        mExpressionView.setEditView(mTalkTextEet);

        mTalkTextEet.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps exactly one of the two buttons visible. Typing "a" gives length 1, so the
                // text send button shows; clearing the field brings back the voice button.
                if (s.length() > 0) {
                    mSendVoiceBtn.setVisibility(View.GONE);
                    mSendTextBtn.setVisibility(View.VISIBLE);
                } else {
                    mSendVoiceBtn.setVisibility(View.VISIBLE);
                    mSendTextBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mTalkListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires when scrolling stops with the first row in view. getHistories reloads the
                // partner's stored history by userId, and the adapter contents are replaced.
                // messageloadEnd blocks a second load while one is running.
                if (scrollState == SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0) {
                    if (messageloadEnd) {
                        messageloadEnd = false;
                        messagePage = messagePage + 1;
                        int lastCount = mHistoryChatMessageListAdapter.getCount();

                        List<IMHistoyEntity> entityList = ImDbUtil.getInstance().getHistories(context, mFriendsEntity.userId);
                        if (entityList.size() != 0) {
                            mHistoryChatMessageListAdapter.clearList();
                            mHistoryChatMessageListAdapter.addList(entityList);
                            // Keeps the previous top row in place. Example: 20 rows before and 35
                            // after gives selection 15, which is where the old first row now sits.
                            view.setSelection(mHistoryChatMessageListAdapter.getCount() - lastCount);
                        }
                        messageloadEnd = true;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        mTalkListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the list closes all three panels and the keyboard.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moreSelectView.setVisibility(View.GONE);
                    mExpressionView.setVisibility(View.GONE);
                    mRecordView.setVisibility(View.GONE);
                    KeyBoardUtil.closeKeybord(mTalkTextEet, context);
                }
                // Returning false leaves the event to the list, so scrolling and item clicks still
                // work.
                return false;
            }
        });

        keyboardMonitorLayout.setOnSoftKeyboardListener(new KeyboardMonitorLayout.OnSoftKeyboardListener() {
            @Override
            public void onShown() {
                // While the keyboard is up, always-scroll keeps the newest rows visible above it,
                // and the panels are hidden so they do not stack with the keyboard.
                mTalkListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                mExpressionView.setVisibility(View.GONE);
                moreSelectView.setVisibility(View.GONE);
            }

            @Override
            public void onHidden() {
                mTalkListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
            }
        });


        mHistoryChatMessageListAdapter.setResendMessageImp(new IMHistorysChatMessageListAdapter.ResendMessageImp() {
            @Override
            public void resendMessage(IMHistoyEntity entity) {
                // Status and time are reset before resending. Type 0 goes through the text path,
                // and every other type is re-uploaded through sendFileMessage.
                entity.messageStatus = 1;
                entity.messageTime = "" + System.currentTimeMillis();
                if (entity.messageType == 0) {
                    sendTextMessages(entity);
                } else {
                    sendFileMessage(entity);
                }
            }
        });
    }

    @OnClick({R.id.sendText_btn, R.id.snedFaceBtn, R.id.snedImageBtn, R.id.snedVoiceBtn, R.id.changeSendTextViewBtn, R.id.photoViewBtn, R.id.cameraViewBtn, R.id.btn_toFollows})
    void onClick(View v) {
        // Every button first scrolls the list to its end.
        mTalkListView.setSelection(mHistoryChatMessageListAdapter.getCount());
        switch (v.getId()) {
            case R.id.btn_toFollows://关注按钮
                // The request code 1 passed here is the method value that success checks to hide
                // the follow bar.
                SFactory.getMyOperateService().toggleFollow(callback, 1, mFriendsEntity.userId + "", false);
                break;
            case R.id.sendText_btn:
                String mess = mTalkTextEet.getText().toString();
                // Only an empty field is rejected. A single space has length 1 and is sent.
                if (mess.length() < 1) {
                    SToast.showShort(context, "请输入文字");
                } else {
                    createAndSendTextMessages(mess);
                    mTalkTextEet.setText("");
                }
                break;
            // Voice mode swaps the bottom input bar for voiceViewRL; changeSendTextViewBtn swaps
            // it back.
            case R.id.snedVoiceBtn:
                mExpressionView.setVisibility(View.GONE);
                moreSelectView.setVisibility(View.GONE);
                chatBottomView.setVisibility(View.GONE);
                KeyBoardUtil.closeKeybord(mTalkTextEet, context);
                voiceViewRL.setVisibility(View.VISIBLE);
                break;
            case R.id.snedFaceBtn:
                // Opening the expression panel clears focus and closes the keyboard so the two do
                // not overlap; the other panels are hidden too.
                if (mExpressionView.getVisibility() == View.GONE) {
                    mTalkTextEet.clearFocus();
                    KeyBoardUtil.closeKeybord(mTalkTextEet, context);
                    mExpressionView.setVisibility(View.VISIBLE);
                    moreSelectView.setVisibility(View.GONE);
                    mRecordView.setVisibility(View.GONE);
                } else {
                    mExpressionView.setVisibility(View.GONE);

                }
                break;
            case R.id.snedImageBtn:
                // Toggles the more-options panel and hides the keyboard and the other panels when
                // it opens.
                if (moreSelectView.getVisibility() == View.GONE) {
                    KeyBoardUtil.closeKeybord(mTalkTextEet, context);
                    moreSelectView.setVisibility(View.VISIBLE);
                    mExpressionView.setVisibility(View.GONE);
                    mRecordView.setVisibility(View.GONE);
                } else {
                    moreSelectView.setVisibility(View.GONE);
                }
                break;
            case R.id.changeSendTextViewBtn:
                chatBottomView.setVisibility(View.VISIBLE);
                voiceViewRL.setVisibility(View.GONE);
                break;
            case R.id.photoViewBtn:
                ActivityUtil.startActivity(this, PhotoAlbumActivity.class);
                // The callback is stored in a static field of PhotoActivity, so the chosen path
                // reaches CreateSendImageMessages, and the static holds this activity until it is
                // replaced.
                PhotoActivity.selectPhotoSuccess = new PhotoActivity.SelectPhotoSuccess() {
                    @Override
                    public void selectPhotoSuccess(String imagePath) {
                        CreateSendImageMessages(imagePath);
                    }
                };
                break;
            case R.id.cameraViewBtn:
                try {
                    // This activity is passed as both host and SelectImageSuccess listener, so the
                    // camera result comes back through selectImageSuccess.
                    SelectImageUtils.getInstance().openCamera(this, this);
                } catch (Exception e) {
                    e.printStackTrace();
                    SToast.showShort(context, "无法打开图片，请重试");
                }
                break;
            default:
                break;
        }

    }

    /**
     * 获取关注关系
     */
    public void getRelationState() {
        // Logged-out users skip the request, so the follow bar keeps its layout visibility.
        if (UserUtil.isLogin()) {
            SFactory.getMyRelationService().getRelation(callback, 2, mFriendsEntity.userId + "");
        }
    }

    @Override
    public void success(int method, String result) {
        super.success(method, result);
        // Method values match the request codes: 1 is the follow toggle, and 2 is the relation
        // query.
        if (method == 1) {
            SToast.showShort(context, "关注成功");
            linear_follows.setVisibility(View.GONE);
        } else if (method == 2) {
            SingleResult<Integer> singleResult = GsonUtil.from(result, new TypeToken<SingleResult<Integer>>() {
            });
            // A value of 0 or 1 shows the follow bar, and 2 or more hides it.
            if (singleResult.value <= 1) {
                linear_follows.setVisibility(View.VISIBLE);
            } else {
                linear_follows.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void selectImageSuccess(String path) {
        // Camera results take the same compress-then-send path as album picks.
        CreateSendImageMessages(path);
    }

    protected void CreateSendImageMessages(String imagePath) {
        try {
            if (moreSelectView.getVisibility() == View.VISIBLE) {
                moreSelectView.setVisibility(View.GONE);
            }
            // The image is compressed before sending. If compression throws, the exception is
            // logged and nothing is sent.
            String path = BitmapUtil.compressImageBySize(imagePath);
            createAndSendImageMessages(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void exitView() {
        // Opened from a notification while MainActivity is not running, the screen starts
        // MainActivity with the same flag before finishing, so back does not leave the app. In
        // every other case it just finishes.
        if (notificationCome) {
            if (MainActivity.mainRun) {
                finish();
            } else {
                Intent in = new Intent();
                in.setClass(this, MainActivity.class);
                in.putExtra(MainActivity.NOTIFICATIO_NCOME_KEY, notificationCome);
                startActivity(in);
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Takes a View so it can act as a click handler.
     */
    public void reBack(View v) {
        exitView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, with repeat count 0, is consumed and routed through exitView;
        // repeats from a held key go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            exitView();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
