/*
 * Lets the user compose a post of text with emoji and @mentions, plus either pictures or one
 * video, and stores it as a draft. infoType picks the start: 1 is a plain post, 8 relays an
 * InfoEntity passed in the intent, 9 opens with a recorded video from intent extras. picPathList,
 * isHaveVideo, isLocalVideo, videoPath and videoCoverImgPath are shared by the click handlers, the
 * result callbacks and publish(), and they decide which buttons show and what goes into the draft.
 * Child screens answer through onActivityResult codes 4, 5, 6 and 1000, and video recording runs
 * only after the permissions dispatcher has checked or requested access.
 */
package com.lanlador.info.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.FileUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.snooker.adapter.PublishAndRelayImageAdapter;
import com.lanlador.info.db.BestDraftInfoDbUtil;
import com.lanlador.info.entity.DraftInfoEntity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.entity.InfoPicsEntity;
import com.lanlador.info.entity.LocalVideoEntity;
import com.lanlador.info.event.AddDraftToListEvent;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.emojicon.ExpressionView;
import com.view.gridview.SocGridView;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 发布咨询
 */
@RuntimePermissions
public class InfoPublishActivity extends BaseActivity implements SCallBack<LocalVideoEntity> {
    @BindView(R.id.info_publish_edit)
    EditText info_publish_edit;
    @BindView(R.id.info_publish_img_grid)
    SocGridView info_publish_img_grid;
    @BindView(R.id.expressin_view)
    ExpressionView expressin_view;//表情布局
    @BindView(R.id.info_publish_expression)
    ImageView info_publish_expression;//表情按钮
    @BindView(R.id.info_publish_at)
    ImageView info_publish_at;//@按钮
    @BindView(R.id.info_publish_select_img)
    ImageView info_publish_select_img;//选择照片按钮
    @BindView(R.id.info_publish_record_video)
    ImageView info_publish_record_video;//录制视频

    @BindView(R.id.info_publish_video_rela)
    RelativeLayout info_publish_video_rela;//视频布局
    @BindView(R.id.info_publish_video_img)
    ImageView info_publish_video_img;//视频封面

    @BindView(R.id.info_publish_video_info_rela)
    RelativeLayout info_publish_video_info_rela;//视频信息布局
    @BindView(R.id.info_publish_video_time)
    TextView info_publish_video_time;//视频时间


    /**
     * Created once in setAdapter over the same picPathList instance, so later edits to the list
     * only need notifyDataSetChanged.
     */
    private PublishAndRelayImageAdapter adapter;
    /**
     * Picture paths or URLs shown in the grid and serialized into the draft; empty-string entries
     * are stripped by removeNullForPicList before the list is shown, counted or passed on.
     */
    private ArrayList<String> picPathList = new ArrayList<String>();
    /**
     * Read only in the publish-result branch, where each listed file is deleted.
     */
    private ArrayList<String> localPicList = new ArrayList<String>();

    /**
     * Comes from the "infoType" extra, default 1; initView handles 1, 8 and 9, and any other value
     * only skips the type-specific setup.
     */
    private int infoType;
    /**
     * Assigned only in the infoType 8 branch of initView; the relay video preview and request 3
     * read it.
     */
    private InfoEntity infoEntity;
    /**
     * Created lazily, either in initView when a "tag" extra arrives or in publish(), so a tag
     * passed in survives into the saved draft.
     */
    private DraftInfoEntity draftInfoEntity;

    private boolean isHaveVideo;//是否有发表的视频，true有视频，false无视频
    private boolean isLocalVideo;//true本地视频,false转发中的视频
    //个人选择录制的视频地址和封面地址
    private String videoPath;
    private String videoCoverImgPath;

    /**
     * Dispatches on the request code given to the service call: 2 is the publish result, 3 is the
     * play URL requested from the video click.
     */
    @Override
    public void success(int requace, String result) {
        super.success(requace, result);
        switch (requace) {
            case 2://发布结果
                // Re-enables the send menu and the emoji and @ buttons that publish() disabled.
                releaseRightBtn();
                info_publish_expression.setEnabled(true);
                info_publish_at.setEnabled(true);
                /****设置到数据库是成功，再删除相关数据*****/
                if (NullUtil.isNotNull(videoCoverImgPath)) {
                    FileUtil.deleteFile(FileUtil.createNewFile(videoCoverImgPath));
                } else {
                    for (String picPath : localPicList) {
                        FileUtil.deleteFile(FileUtil.createNewFile(picPath));
                    }
                }

                SToast.showString(context, R.string.publish_success);
                // A local broadcast with action "RefreshSnookers", so only receivers in this app
                // process get it.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("RefreshSnookers"));
                finish();
                break;
            case 3://视频播放地址
                // A result that does not parse yields null and no preview opens.
                SingleStringResult singleStringResult = GsonUtil.from(result, SingleStringResult.class);
                if (singleStringResult != null) {
                    String videoUrl = singleStringResult.value;
                    // The relay entity's first picture URL, when present, serves as the preview
                    // cover.
                    String coverUrl = infoEntity.infoPictures != null && !infoEntity.infoPictures.isEmpty()
                            ? infoEntity.infoPictures.get(0).url : null;
                    ActivityUtil.startVideoPreview(context, videoUrl, coverUrl);
                }
                break;
        }
    }

    @Override
    public void failure(int requace, String result) {
        super.failure(requace, result);
        switch (requace) {
            case 2:
                UmengUtil.onEvent(context, "publish_trend_failure", UserUtil.getNickName());
                releaseRightBtn();
                info_publish_expression.setEnabled(true);
                info_publish_at.setEnabled(true);
                break;
        }
    }

    /**
     * One handler serves seven views; the switch runs on the clicked view's id.
     */
    @OnClick({R.id.info_publish_edit, R.id.info_publish_video,
            R.id.info_publish_delete_video, R.id.info_publish_expression,
            R.id.info_publish_at, R.id.info_publish_select_img, R.id.info_publish_record_video})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_publish_edit:
                // Hides the emoji panel so it and the soft keyboard are never shown together.
                expressin_view.setVisibility(View.GONE);
                KeyBoardUtil.openKeybord(info_publish_edit, context);
                break;
            case R.id.info_publish_video:
                KeyBoardUtil.closeKeybord(info_publish_edit, context);
                // A local video plays straight from its path with no cover; a relayed video first
                // needs its play URL, which comes back in success() under request 3.
                if (NullUtil.isNotNull(videoPath)) {
                    //自己选择的本地视频
                    ActivityUtil.startVideoPreview(context, videoPath, null);
                } else {
                    //转发中请求的视频url
                    if (NullUtil.isNotNull(infoEntity.videoId)) {
                        SFactory.getInfoService().getInfoVideoUrl(callback, 3, infoEntity.videoId);
                    }
                }
                break;
            case R.id.info_publish_delete_video://删除视频
                // Resetting both flags makes publish() treat the post as having no video, and the
                // paths are cleared so the preview click and publish() no longer use them.
                isHaveVideo = false;
                isLocalVideo = false;
                if (NullUtil.isNotNull(videoCoverImgPath)) {
                    FileUtil.deleteFile(FileUtil.createNewFile(videoCoverImgPath));//删除本地封面
                }
                info_publish_select_img.setVisibility(View.VISIBLE);
                info_publish_video_rela.setVisibility(View.GONE);
                videoPath = "";
                videoCoverImgPath = "";
                break;
            case R.id.info_publish_expression:
                // Swaps the emoji panel and the keyboard: whichever is showing gives way to the
                // other.
                if (expressin_view.getVisibility() == View.VISIBLE) {
                    KeyBoardUtil.openKeybord(info_publish_edit, context);
                    expressin_view.setVisibility(View.GONE);
                } else {
                    KeyBoardUtil.closeKeybord(info_publish_edit, context);
                    expressin_view.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.info_publish_at:
                KeyBoardUtil.closeKeybord(info_publish_edit, context);
                // The 5 matches the onActivityResult case that inserts the chosen nickname into
                // the text.
                ActivityUtil.startAtActivity(context, 5);
                break;
            case R.id.info_publish_select_img:
                KeyBoardUtil.closeKeybord(info_publish_edit, context);
                selecePhoto();
                break;
            case R.id.info_publish_record_video:
                KeyBoardUtil.closeKeybord(info_publish_edit, context);
                // Goes through the dispatcher so videoRecord() runs only once all three
                // permissions are held.
                InfoPublishActivityPermissionsDispatcher.videoRecordWithPermissionCheck(this);
                break;
        }
    }

    @OnClick(R.id.info_publish_keybord)
    void openKeyboard() {
        if (expressin_view.getVisibility() == View.VISIBLE) {
            expressin_view.setVisibility(View.GONE);
        }
        KeyBoardUtil.toggle(context);
    }

    @OnItemClick(R.id.info_publish_img_grid)
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (NullUtil.isNotNull(picPathList.get(position))) {
            removeNullForPicList();

            Intent mIntent = new Intent(context, ImagePreviewDeleteActivity.class);
            mIntent.putStringArrayListExtra("selectImagePath", picPathList);
            mIntent.putExtra("selectIndex", position);
            startActivityForResult(mIntent, 4);
            overridePendingTransition(com.zalneto.android.core.R.anim.zoom_enter, com.zalneto.android.core.R.anim.zoom_exit);
        } else {
            selecePhoto();
        }

    }

    @NeedsPermission({Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void videoRecord() {
        ActivityUtil.startVideoRecorder(context, true, 1000);
    }

    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void denied() {
        SToast.showString(context, R.string.recoding_video_fail);
    }

    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onNeverAskAgain() {
        DialogUtil.showPermissionAlert(context, getString(R.string.not_have_record_video_permission), (dialog, which) -> {
            if (which == DialogAction.POSITIVE) {
                ActivityUtil.skipToSettingPage(context);
            } else if (which == DialogAction.NEGATIVE) {
                SToast.showString(context, R.string.not_have_record_video_permission_reason);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        InfoPublishActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.title_info_default);
    }

    @Override
    public int getContentViewId() {
        return R.layout.info_publish;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        infoType = getIntent().getIntExtra("infoType", 1);
    }

    @Override
    public void initView() {
        //拍照==================================================
        String cameraUrl = getIntent().getStringExtra("cameraUrl");
        if (NullUtil.isNotNull(cameraUrl)) {
            picPathList.add(cameraUrl);
        }
        //tag=================================================
        String tag = getIntent().getStringExtra("tag");
        if (NullUtil.isNotNull(tag)) {
            if (draftInfoEntity == null) {
                draftInfoEntity = new DraftInfoEntity();
            }
            draftInfoEntity.tag = tag;
        }
        //选择照相=================================================
        ArrayList<String> selectImagePath = getIntent().getStringArrayListExtra("selectImagePath");
        if (NullUtil.isNotNull(selectImagePath)) {
            picPathList.addAll(selectImagePath);
        }
        //选择了照片
        if (NullUtil.isNotNull(picPathList)) {
            info_publish_record_video.setVisibility(View.GONE);
        }

        switch (infoType) {
            case 1:
                info_publish_edit.setHint(R.string.publish_hint_snooker);
                break;
            case 8:
                //转发=================================================
                infoEntity = getIntent().getParcelableExtra("infoEntity");
                if (infoEntity != null) {
                    setTitleRes(R.string.publish_hint_relay);
                    setMenuTextRes(R.string.share);

                    // A relay of a video shows the original's first picture as a square cover; the
                    // try block swallows the error when there is no picture list or it is empty.
                    if (NullUtil.isNotNull(infoEntity.videoId)) {
                        isHaveVideo = true;
                        isLocalVideo = false;
                        info_publish_select_img.setVisibility(View.GONE);
                        info_publish_video_rela.setVisibility(View.VISIBLE);
                        info_publish_video_info_rela.setVisibility(View.GONE);

                        // The cover box is half the screen width on each side, e.g. 1080 px wide
                        // gives 540 x 540.
                        int screenWidth = ScreenUtil.getScreenWidth(context);
                        int screenH = screenWidth / 2;
                        info_publish_video_rela.setLayoutParams(new LinearLayout.LayoutParams(screenH, screenH));
                        info_publish_video_img.setLayoutParams(new RelativeLayout.LayoutParams(screenH, screenH));
                        info_publish_video_img.setColorFilter(Color.parseColor("#10000000"));
                        try {
                            GlideUtil.displayMedium(info_publish_video_img, infoEntity.infoPictures.get(0).url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // A relay without video copies each non-null picture URL into the grid and
                        // hides the record button.
                        ArrayList<InfoPicsEntity> infoPicsEntities = infoEntity.infoPictures;
                        if (infoPicsEntities != null) {
                            info_publish_record_video.setVisibility(View.GONE);
                            for (InfoPicsEntity picsResult : infoPicsEntities) {
                                if (picsResult.url != null) {
                                    picPathList.add(picsResult.url);
                                }
                            }
                        }
                    }
                    //设置名称=====================
                    info_publish_edit.setText("//@" + infoEntity.nickname + " :" + infoEntity.content);
                } else {
                    // finish() only schedules closing, so the rest of initView still runs after
                    // this.
                    finish();
                    SToast.showString(context, R.string.error_no_result);
                }
                break;
            //发布视频
            case 9:
                initVideoContent(getIntent());
                break;
            default:
                break;
        }
        setAdapter();
        expressin_view.setVisibility(View.GONE);
        expressin_view.setEditView(info_publish_edit);
        // 180 of 255 keeps the emoji panel partly see-through.
        expressin_view.getBackground().setAlpha(180);
        info_publish_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button tracks the text after every edit.
                setSendButtonStatus();
            }
        });
        // Sets the first state, which matters when the relay branch has prefilled the text.
        setSendButtonStatus();
    }

    //初始化视频布局
    private void initVideoContent(Intent intent) {
        videoPath = intent.getStringExtra("videoPath");
        if (NullUtil.isNotNull(videoPath)) {

            isHaveVideo = true;//有视频
            isLocalVideo = true;//自己选择的
            info_publish_select_img.setVisibility(View.GONE);//隐藏选择照片按钮
            info_publish_video_rela.setVisibility(View.VISIBLE);
            info_publish_video_info_rela.setVisibility(View.VISIBLE);

            int screenWidth = ScreenUtil.getScreenWidth(context);
            int screenWH = screenWidth / 2;
            info_publish_video_rela.setLayoutParams(new LinearLayout.LayoutParams(screenWH, screenWH));
            info_publish_video_img.setLayoutParams(new RelativeLayout.LayoutParams(screenWH, screenWH));

            videoCoverImgPath = intent.getStringExtra("videoCoverPath");
            GlideUtil.displayOriginal(info_publish_video_img, videoCoverImgPath);

            info_publish_video_img.setColorFilter(Color.parseColor("#10000000"));

            int duration = intent.getIntExtra("videoDuration", 0);
            // Milliseconds are rounded to whole seconds and padded to two digits, e.g. 8400
            // becomes 8, then "08", then "00:08"; 15600 becomes "00:16".
            int round = Math.round(duration / 1000F);
            String time = round >= 10 ? String.valueOf(round) : "0" + round;
            info_publish_video_time.setText(String.format(Locale.getDefault(), "00:%s", time));
        } else {
            isHaveVideo = false;
            isLocalVideo = false;
            info_publish_select_img.setVisibility(View.VISIBLE);//显示选择照片按钮
            info_publish_video_rela.setVisibility(View.GONE);
            info_publish_video_info_rela.setVisibility(View.GONE);
        }
    }

    /**
     * Sends nothing itself: it fills a DraftInfoEntity, saves it with BestDraftInfoDbUtil, posts
     * AddDraftToListEvent(2, "") and closes the screen.
     */
    private void publish() {
        //user
        if (draftInfoEntity == null) {
            draftInfoEntity = new DraftInfoEntity();
        }
        draftInfoEntity.avatar = UserUtil.getUser().avatar;
        draftInfoEntity.userId = UserUtil.getUserId();
        draftInfoEntity.nickname = UserUtil.getNickName();
        // Blank by default; it is set to the forwarding marker string only when a relayed post
        // keeps the original's server video.
        draftInfoEntity.createDateDesc = "";

        //infoType infoPictures
        String picPathJson = GsonUtil.to(picPathList);
        // Relay with a recorded video gives type 9, with videoId set to a marker string and the
        // local paths; relay of the original video gives type 9 with the original's URL, id and
        // first picture as cover; relay without video keeps the original's type; a non-relay post
        // is type 9 with video, otherwise infoType.
        if (infoType == 8) {
            if (isHaveVideo) {//有转发视频
                draftInfoEntity.infoType = 9;
                if (isLocalVideo) {//自己选择的视频
                    draftInfoEntity.videoId = getString(R.string.forwarding_video_num);//标记转发视频
                    draftInfoEntity.videoPath = videoPath;//需要上传的视频路径
                    draftInfoEntity.videoCoverImgPath = videoCoverImgPath;//需要上传的视频封面
                } else {//trend中的视频
                    draftInfoEntity.videoPath = infoEntity.videoUrl;//视频【videoPath】
                    draftInfoEntity.videoId = infoEntity.videoId;//视频
                    if (NullUtil.isNotNull(infoEntity.videoId)) {
                        if (infoEntity.infoPictures != null && !infoEntity.infoPictures.isEmpty()) {
                            draftInfoEntity.videoCoverImgPath = infoEntity.infoPictures.get(0).url;//视频封面
                        }
                        draftInfoEntity.createDateDesc = getResources().getString(R.string.forwarding_video);//标记
                    }
                }
            } else {
                draftInfoEntity.infoType = infoEntity.infoType;
            }
        } else {
            if (isHaveVideo) {//有视频
                draftInfoEntity.infoType = 9;
                draftInfoEntity.videoPath = videoPath;//需要上传的视频路径
                draftInfoEntity.videoCoverImgPath = videoCoverImgPath;//需要上传的视频封面
            } else {
                draftInfoEntity.infoType = infoType;
            }
        }

        //tag
        if (!NullUtil.isNotNull(draftInfoEntity.tag)) {
            // With no tag yet, the current time in milliseconds, as a string, becomes the tag.
            draftInfoEntity.tag = System.currentTimeMillis() + "";
        }

        //基础信息
        draftInfoEntity.isDraft = 1;
        // Marked as an unsent draft: isDraft 1, isSucceed 0.
        draftInfoEntity.isSucceed = 0;
        draftInfoEntity.infoPictures = picPathJson;
        draftInfoEntity.content = info_publish_edit.getText().toString();

        //视频信息
        if (isHaveVideo) {
            // Stores the shown duration text, e.g. "00:08", not a file size.
            draftInfoEntity.videoSize = info_publish_video_time.getText().toString();
        }
        BestDraftInfoDbUtil.getInstance().saveInfo(draftInfoEntity);

        KeyBoardUtil.closeKeybord(info_publish_edit, context);
        expressin_view.setVisibility(View.GONE);
        // Disables the send menu and the emoji and @ buttons; success() and failure() for request
        // 2 turn them back on.
        blockedRightBtn();
        info_publish_expression.setEnabled(false);
        info_publish_at.setEnabled(false);
        UmengUtil.onEvent(context, "publish_trend", UserUtil.getNickName());
        EventBus.getDefault().post(new AddDraftToListEvent(2, ""));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtil.closeKeybord(info_publish_edit, context);
    }

    /**
     * The chooser is given the number of slots left out of 9, e.g. 3 pictures gives 6, and 9 or
     * more gives 0; its answer comes back under code 6.
     */
    private void selecePhoto() {
        removeNullForPicList();
        Intent imgIntent = new Intent(context, ChoiceImageActivity.class);
        if (picPathList.size() <= 9) {
            imgIntent.putExtra("size", 9 - picPathList.size());
        } else {
            imgIntent.putExtra("size", 0);
        }
        imgIntent.putExtra("infoType", infoType);
        imgIntent.putExtra("isChoiceRepeat", true);
        startActivityForResult(imgIntent, 6);
        overridePendingTransition(com.zalneto.android.core.R.anim.zoom_enter, com.zalneto.android.core.R.anim.zoom_exit);
    }

    /**
     * Strips empty entries, then shows the grid if pictures remain, otherwise hides it. The
     * adapter is built only once; its callback runs after a picture is removed and shows the
     * record button again when the list becomes empty, or keeps it hidden while pictures remain.
     */
    private void setAdapter() {
        removeNullForPicList();
        if (NullUtil.isNotNull(picPathList)) {
            setSendButtonStatus();
            info_publish_img_grid.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new PublishAndRelayImageAdapter(context, picPathList, picSize -> {
                    if (!NullUtil.isNotNull(picPathList)) {
                        info_publish_record_video.setVisibility(View.VISIBLE);
                        setSendButtonStatus();
                    } else {
                        info_publish_record_video.setVisibility(View.GONE);
                    }
                });
                info_publish_img_grid.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            info_publish_img_grid.setVisibility(View.GONE);
        }
    }


    /**
     * Collects the matches first and removes them afterwards, since removing while iterating the
     * same list would throw ConcurrentModificationException; null entries are kept.
     */
    private void removeNullForPicList() {
        ArrayList<String> delList = new ArrayList<String>();
        for (String string : picPathList) {
            if ("".equals(string)) {
                delList.add(string);
            }
        }
        picPathList.removeAll(delList);
    }

    /**
     * Only trimmed text counts, so pictures or a video alone leave sending disabled, and text of
     * only spaces disables it too.
     */
    private void setSendButtonStatus() {
        boolean isHasContent = NullUtil.isNotNull(info_publish_edit.getText().toString().trim());
        if (isHasContent) {
            setRightMenuEnable(true);
            setRightMenuColorRes(ContextCompat.getColor(context, R.color.text_orange));
        } else {
            setRightMenuEnable(false);
            setRightMenuColorRes(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
        }
    }

    @Override
    public void onBackPressed() {
        if ((NullUtil.isNotNull(info_publish_edit.getText().toString()) || NullUtil.isNotNull(picPathList) || NullUtil.isNotNull(videoPath))) {
            KeyBoardUtil.closeKeybord(info_publish_edit, context);
            DialogUtil.instanceMaterialDialog(context, true, getString(R.string.publish_hint_give_up_edit), (dialog, which) -> {
                if (which == DialogAction.POSITIVE) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onCallBack(LocalVideoEntity entity) {
        if (NullUtil.isNotNull(entity)) {
            videoPath = entity.videoPath;
            videoCoverImgPath = entity.videoCoverPath;

            info_publish_select_img.setVisibility(View.GONE);
            info_publish_video_rela.setVisibility(View.VISIBLE);

            int screenWidth = ScreenUtil.getScreenWidth(context);
            int imageWidth = screenWidth / 2;
            info_publish_video_rela.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageWidth));
            info_publish_video_img.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
            GlideUtil.displayOriginal(info_publish_video_img, videoCoverImgPath);
            info_publish_video_img.setColorFilter(Color.parseColor("#10000000"));
            info_publish_video_time.setText(String.format("00:%s", entity.time));
        } else {
            info_publish_video_rela.setVisibility(View.GONE);
            SToast.showString(context, R.string.forum_publish_select_video_failure);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 4:
                    if (this.picPathList != null) {
                        // Cleared before adding, because the preview screen returns the full
                        // remaining list and not only the changes.
                        picPathList.clear();
                    }
                    ArrayList<String> arrayResultPhotoPath = data.getStringArrayListExtra("selectImagePath");
                    if (NullUtil.isNotNull(arrayResultPhotoPath)) {
                        this.picPathList.addAll(arrayResultPhotoPath);
                        info_publish_record_video.setVisibility(View.GONE);
                    } else {
                        info_publish_record_video.setVisibility(View.VISIBLE);
                    }
                    setAdapter();
                    break;
                case 5:
                    ShowUtil.setAtNickName(data, info_publish_edit);
                    break;
                case 6:
                    // Chooser results are added to the pictures already there instead of replacing
                    // them.
                    ArrayList<String> selectLocalPath = data.getStringArrayListExtra("selectImagePath");
                    if (NullUtil.isNotNull(selectLocalPath)) {
                        picPathList.addAll(selectLocalPath);
                    }
                    //拍照
                    String cameraUrl = data.getStringExtra("cameraUrl");
                    if (NullUtil.isNotNull(cameraUrl)) {
                        picPathList.add(cameraUrl);
                    }

                    if (NullUtil.isNotNull(picPathList)) {
                        info_publish_record_video.setVisibility(View.GONE);
                    } else {
                        info_publish_record_video.setVisibility(View.VISIBLE);
                    }
                    setAdapter();
                    break;
                case 1000://视频录制返回
                    initVideoContent(data);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getRightMenuTextRes() {
        return R.string.published;
    }

    @Override
    public void onRightMenuClick() {
        // Quick repeated taps are ignored so one tap saves only one draft.
        if (!ShowUtil.isFastClick()) {
            publish();
        }
    }
}
