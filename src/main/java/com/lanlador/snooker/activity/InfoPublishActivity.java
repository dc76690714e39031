/*
 * Lets the user compose and send a post: a topic, a spoken broadcast, a lecturer post, a relay of
 * an existing item or a recorded video, with the kind chosen by the infoType extra. initView
 * shapes the form for that kind, and the picker screens it launches report back through
 * onActivityResult into picPathList and the video fields. The send button runs publish(), which
 * validates the form and uploads each local image, plus any video to OSS followed by its cover,
 * through the service callback with flag 1. success and failure count the replies in
 * uploadedImgCount and allImgCount, and publishIfUploaded sends the final publish request once the
 * two match. Replies to that request (flags 2 and 3) unlock the form and close the screen on
 * success.
 */
package com.lanlador.snooker.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.SaveCallback;
import com.alibaba.sdk.android.oss.model.AccessControlList;
import com.alibaba.sdk.android.oss.model.OSSException;
import com.alibaba.sdk.android.oss.model.TokenGenerator;
import com.alibaba.sdk.android.oss.storage.OSSBucket;
import com.alibaba.sdk.android.oss.storage.OSSFile;
import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.info.activity.ChoiceImageActivity;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.base.handler.BaseHandler;
import com.lanlador.business.SFactory;
import com.lanlador.my.im.view.ExpressionView;
import com.lanlador.my.im.view.emojicon.EmojiconEditText;
import com.lanlador.publics.activity.CommentChooseFriendsActivity;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.snooker.adapter.PublishAndRelayImageAdapter;
import com.lanlador.snooker.entity.InfoPicsEntity;
import com.lanlador.snooker.entity.InformationImagesUpload;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.snooker.entity.news.LocalVideoEntity;
import com.lanlador.snooker.video.FFmpegRecorderActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.BitmapUtil;
import com.lanlador.util.DateUtil;
import com.lanlador.util.FileUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.KeyBoardUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SLog;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.view.dialog.DialogFactory;
import com.view.gridview.SocGridView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

/**
 * 功能：发布资讯/话题/转播/讲师
 **/
@SuppressLint({"InflateParams", "NewApi"})
public class InfoPublishActivity extends BaseActivity implements PublicCallBack<LocalVideoEntity> {
    static {
        // Installed once, when the class loads and before any OSSFile upload. Every request the
        // OSS client needs signed is handed to the snooker service, which returns the token for
        // those six request fields.
        OSSClient.setGlobalDefaultTokenGenerator(new TokenGenerator() {
            @Override
            public String generateToken(String method, String md5, String type, String date, String ossHeaders, String resource) {
                return SFactory.getSnookerService().getAliVedioToken(method, md5, type, date, ossHeaders, resource);
            }
        });
        // Global default access for uploaded objects. uploadVedio sets PRIVATE on its own bucket
        // object.
        OSSClient.setGlobalDefaultACL(AccessControlList.PUBLIC_READ);
    }

    // Each @Bind field is set by the view binder's bind and cleared by its unbind. Because
    // findRequiredView is used, a missing view fails at bind time rather than leaving a field
    // null.
    @Bind({R.id.info_publih_lecturer_title_linea})
    LinearLayout info_publih_lecturer_title_linea;
    @Bind(R.id.info_publih_lecturer_title)
    EditText info_publih_lecturer_title;
    @Bind({R.id.info_publish_edit})
    EmojiconEditText info_publish_edit;
    @Bind({R.id.info_publish_select_topic})
    TextView info_publish_select_topic;
    @Bind({R.id.info_publish_img_grid})
    SocGridView info_publish_img_grid;
    @Bind({R.id.info_publish_video_rela})
    RelativeLayout info_publish_video_rela;
    @Bind({R.id.info_publish_video_img})
    ImageView info_publish_video_img;
    @Bind({R.id.info_publish_video_size})
    TextView info_publish_video_size;
    @Bind({R.id.info_publish_video_time})
    TextView info_publish_video_time;
    @Bind({R.id.info_publish_expression})
    ImageView info_publish_expression;
    @Bind({R.id.info_publish_at})
    ImageView info_publish_at;
    @Bind({R.id.info_publish_select_img})
    ImageView info_publish_select_img;
    @Bind({R.id.info_publish_select_video})
    ImageView info_publish_select_video;
    @Bind({R.id.expressin_view})
    ExpressionView expressin_view;
    // Paths of the images shown in the grid and sent by publish(); this holds local file paths
    // and, for a relay, network paths. Empty strings count as no image and are stripped by
    // removeNullForPicList before counting or picking. The list is only ever changed in place,
    // which matters because the adapter holds this same instance.
    private ArrayList<String> picPathList = new ArrayList<String>();
    // Filled only on the relay path in publish(), with the local images it uploads. These files
    // are deleted after a successful flag 2 reply.
    private ArrayList<String> localPicList = new ArrayList<String>();// 图片本地路径集合
    // Set by the topic picker (request 1). publish() requires it for every type except 3, 7 and 8;
    // for those it is sent as it stands, possibly null.
    private String topicCode;// 题目CODE
    private PublishAndRelayImageAdapter adapter;
    // allImgCount starts at the number of uploads to wait for. It drops by one for each failed
    // upload and, on a relay, for each image that is already a network path.
    private int allImgCount;// 总共图片
    // Raised by each successful flag 1 reply; publishIfUploaded fires when it equals allImgCount.
    private int uploadedImgCount;// 已上传的图片数
    // Comma-terminated list of uploaded or reused paths: after uploads returning a and b it is
    // "a,b,".
    private String imgPaths = "";// OSS上传成功的图片地址
    private InformationEntity informationEntity;// 需要转播的一条资讯
    // Also 3 for spoken, 7 for lecturer and 9 for recorded video. The value is set in
    // initIntentData and defaults to 2.
    private int infoType;//2:话题，8:转播
    private String videoPath;
    private String videoCoverImgPath;// 视屏预览图片
    // OSS object key of the uploaded video, set by the upload's success callback and sent with
    // publishInfoVideo or publishLecturerInfo. It is null when no video was uploaded.
    private String viderUrl;
    // Receives the failure messages sent by uploadVedio and uploadInfoPic. onDestroy drops any
    // that are still queued.
    private Handler handler = new hand(this);

    // Every message, whatever its what value, is handled as an upload failure: a failure toast,
    // the progress dialogs closed, and the send, emoji and @ controls unlocked.
    private class hand extends BaseHandler {
        public hand(Context context) {
            super(context);
        }

        @Override
        protected void doInUiThread(Message msg) {
            SToast.operateFailure(InfoPublishActivity.this.context);
            dismissProgress();
            releaseRightBtn();
            info_publish_expression.setEnabled(true);
            info_publish_at.setEnabled(true);
        }
    }

    @Override
    public void success(int flag, String result) {
        // Dispatches on the flag the request was sent with. 1 is one finished image upload, 2 is a
        // finished info, video or lecturer publish, and 3 is a finished spoken publish.
        switch (flag) {
            case 1:// 上传咨询图片资源
                InformationImagesUpload information = GsonUtil.from(result, InformationImagesUpload.class);
                // Example: three queued images give allImgCount 3. The third reply makes
                // uploadedImgCount 3, and publishIfUploaded then sends the post with all three
                // paths.
                uploadedImgCount++;
                imgPaths += information.path + ",";
                publishIfUploaded();
                break;
            case 2://发布资讯
                super.success(flag, result);
                releaseRightBtn();
                info_publish_expression.setEnabled(true);
                info_publish_at.setEnabled(true);
                SingleResult<Long> publishInfoEntity = GsonUtil.from(result,
                        new TypeToken<SingleResult<Long>>() {
                        });
                // After a successful publish the local copies are deleted: the video cover for
                // type 9, and otherwise the images in localPicList, which only the relay path
                // fills.
                if (infoType == 9) {
                    FileUtil.deleteFile(FileUtil.createNewFile(videoCoverImgPath));
                } else {
                    for (String picPath : localPicList) {
                        FileUtil.deleteFile(FileUtil.createNewFile(picPath));
                    }
                }
                SToast.showString(context, R.string.publish_success);
                // Sends the RefreshSnookers broadcast before closing, so receivers registered for
                // that exact action string are notified.
                Intent intent = new Intent("RefreshSnookers");
                sendBroadcast(intent);
                finish();
                break;
            case 3://发布播报
                super.success(flag, result);
                releaseRightBtn();
                info_publish_expression.setEnabled(true);
                info_publish_at.setEnabled(true);
                SToast.showString(context, R.string.publish_spoken_success);
                finish();
                break;
        }
    }

    @Override
    public void failure(int flag, String result) {
        super.failure(flag, result);
        switch (flag) {
            case 1:
                // A failed image no longer counts, so the remaining uploads can still complete the
                // batch. With three images and one failure, allImgCount becomes 2 and the second
                // success triggers the publish without the failed path. If every upload fails,
                // uploadedImgCount stays 0 and nothing is published.
                allImgCount--;
                publishIfUploaded();
                SLog.i(ValuesUtil.getString(context, R.string.upload_failure));
                // The controls are unlocked on each image failure, even while other uploads are
                // still running.
                releaseRightBtn();
                info_publish_expression.setEnabled(true);
                info_publish_at.setEnabled(true);
                break;
            case 2:// 发布资讯
            case 3:
                releaseRightBtn();
                info_publish_expression.setEnabled(true);
                info_publish_at.setEnabled(true);
                // A retry after a failed publish starts from an empty path list; publish() also
                // resets it on the image route.
                imgPaths = "";
                SToast.operateFailure(context);
                break;
        }
    }

    @OnClick({R.id.info_publish_expression, R.id.info_publish_at, R.id.info_publish_select_img,
            R.id.info_publish_edit, R.id.info_publish_select_topic, R.id.info_publish_video_img
            , R.id.info_publish_video})
    void onClick(View v) {
        // One handler for seven views, picked by id; the view binder routes their clicks here.
        switch (v.getId()) {
            case R.id.info_publish_expression:// 表情
                // Switches between the emoji panel and the soft keyboard so that only one of them
                // shows.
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
                Intent atIntent = new Intent(context, CommentChooseFriendsActivity.class);
                // Request code 5. In onActivityResult, ShowUtil.setAtNickName applies the chosen
                // friend to the main text.
                startActivityForResult(atIntent, 5);
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                break;
            case R.id.info_publish_select_img:// 选择图片
                KeyBoardUtil.closeKeybord(info_publish_edit, context);
                selecePhoto();
                break;
            case R.id.info_publish_edit:// 编辑
                expressin_view.setVisibility(View.GONE);
                KeyBoardUtil.openKeybord(info_publish_edit, context);
                break;
            case R.id.info_publish_select_topic:// 选择一级题目
                Intent selectTopicIntent = new Intent(context, InfoTopicActivity.class);
                selectTopicIntent.putExtra("isPublish", true);
                // Request code 1. The topic code and name come back in onActivityResult.
                startActivityForResult(selectTopicIntent, 1);
                break;
            case R.id.info_publish_video_img:
            case R.id.info_publish_video:
                KeyBoardUtil.closeKeybord(info_publish_edit, context);
                // Type 8 previews the relayed item's remote video; every other type previews the
                // local file in videoPath without a cover.
                if (infoType == 8) {//转播
                    // A relayed video uses the first picture of the original as its cover, when
                    // infoPicsList holds one.
                    ActivityUtil.startVideoPreview(context, informationEntity.videoUrl, NullUtil.isNotNull(informationEntity.infoPicsList) ? informationEntity.infoPicsList.get(0).path : null, true);
                } else {
                    ActivityUtil.startVideoPreview(context, videoPath, null, false);
                }
                break;
        }
    }

    @OnClick({R.id.info_publish_content})
    void openKeyboard() {
        KeyBoardUtil.toggle(context);
    }

    @OnItemClick({R.id.info_publish_img_grid})
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An empty path at the clicked position opens the picker. A real path opens the preview
        // and delete screen at that index with request code 4, and its result replaces the whole
        // list.
        if (!NullUtil.isNotNull(picPathList.get(position))) {// 选择图片
            selecePhoto();
        } else {// 点击重新编辑图片
            removeNullForPicList();
            Intent mIntent = new Intent(context, ImagePreviewDeleteActivity.class);
            mIntent.putStringArrayListExtra("selectImagePath", picPathList);
            mIntent.putExtra("selectIndex", position);
            startActivityForResult(mIntent, 4);
            overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        }
    }

    @Override
    public void initView() {
        // 首次拍摄得到图片路径
        String cameraUrl = getIntent().getStringExtra("cameraUrl");
        if (NullUtil.isNotNull(cameraUrl)) {
            picPathList.add(cameraUrl);
        }
        // 再次选择得到图片集合路径
        ArrayList<String> selectImagePath = getIntent().getStringArrayListExtra("selectImagePath");
        if (NullUtil.isNotNull(selectImagePath)) {
            picPathList.addAll(selectImagePath);
        }
        // infoType must already be set by initIntentData. Each case shows or hides the controls
        // that kind of post uses.
        switch (infoType) {
            case 2://话题
                info_publish_edit.setHint(R.string.publish_hint_snooker);
                break;
            case 3://播报
                info_publish_select_topic.setVisibility(View.GONE);
                info_publish_select_img.setVisibility(View.GONE);
                info_publish_edit.setText(R.string.publish_hint_spoken);
                break;
            case 7://讲师
                info_publih_lecturer_title_linea.setVisibility(View.VISIBLE);
                info_publish_select_topic.setVisibility(View.GONE);
                info_publish_select_video.setVisibility(View.VISIBLE);
                info_publish_edit.setHint("请输入课题内容");
                break;
            case 8://转播
                info_publish_select_topic.setVisibility(View.GONE);
                informationEntity =getIntent().getParcelableExtra("informationEntity");
                // A relay cannot be built without its source item, so the screen finishes with an
                // error toast.
                if (informationEntity != null) {
                    setTitleText(getString(R.string.publish_hint_relay));
                    setRightButtonText(R.string.share);
                    setRightButtonText(R.string.share);
                    if (NullUtil.isNotNull(informationEntity.videoUrl)) {
                        info_publish_select_img.setVisibility(View.GONE);
                        info_publish_video_rela.setVisibility(View.VISIBLE);
                        findViewById(R.id.info_publish_video_info_rela).setVisibility(View.GONE);
                        int screenWidth = ScreenUtil.getScreenWidth(context);
                        // The video tile is a square half the screen wide, for example 540 x 540
                        // px on a 1080 px screen. The same sizing is repeated for recorded and
                        // chosen videos.
                        int imageWidth = screenWidth / 2;
                        info_publish_video_rela.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageWidth));
                        info_publish_video_img.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
                        info_publish_video_img.setColorFilter(Color.parseColor("#10000000"));
                        // The try absorbs a relay whose picture list is null or empty, where
                        // get(0) would throw. The tile then stays without a cover.
                        try {
                            GlideUtil.displayOriginal(info_publish_video_img, informationEntity.infoPicsList.get(0).path);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Picture relays copy the original's non-null paths into picPathList.
                        // publish() reuses these paths as they are unless StringUtil.isLocalPath
                        // reports them local.
                        ArrayList<InfoPicsEntity> infoPicsList = informationEntity.infoPicsList;
                        if (infoPicsList != null) {
                            for (InfoPicsEntity picsResult : infoPicsList) {
                                if (picsResult.path != null) {
                                    picPathList.add(picsResult.path);
                                }
                            }
                        }
                    }
                    // Prefills the text as //@nickname :content so the relayed content is quoted
                    // in the new post.
                    info_publish_edit.setText("//@" + informationEntity.nickName + " :" + informationEntity.content);
                } else {
                    finish();
                    SToast.showString(context, R.string.error_no_result);
                }
                break;
            case 9://视屏发布
                videoPath = getIntent().getStringExtra("videoPath");
                if (NullUtil.isNotNull(videoPath)) {
                    info_publish_select_img.setVisibility(View.GONE);
                    info_publish_video_rela.setVisibility(View.VISIBLE);
                    int screenWidth = ScreenUtil.getScreenWidth(context);
                    int imageWidth = screenWidth / 2;
                    info_publish_video_rela.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageWidth));
                    info_publish_video_img.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
                    videoCoverImgPath = getIntent().getStringExtra("imagePath");
                    GlideUtil.displayOriginal(info_publish_video_img, videoCoverImgPath);
                    info_publish_video_img.setColorFilter(Color.parseColor("#10000000"));
                    String time = getIntent().getStringExtra("videoSize");
                    // videoSize is read as milliseconds and rounded to whole seconds, shown as
                    // 00:ss with a leading zero below 10. For example, 7400 gives 7 and "00:07",
                    // and 12600 gives 13 and "00:13".
                    int seconds = Math.round(Integer.valueOf(time) / 1000F);
                    String s = "";
                    if (seconds >= 10) {
                        s = seconds + "";
                    } else {
                        s = 0 + "" + seconds;
                    }
                    info_publish_video_time.setText("00:" + s);
                    //计算视屏文件大小
                    try {
                        File file = FileUtil.createNewFile(videoPath);
                        info_publish_video_size.setText(FileUtil.getFileSizeFormat(FileUtil.getFileSize(file)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without a videoPath the video tile is hidden; the rest of the form still
                    // shows.
                    info_publish_video_rela.setVisibility(View.GONE);
                }
                break;
        }
        // setAdapter runs after the switch because a relay may have added the original's pictures
        // to picPathList.
        setAdapter();
        // The keyboard is opened 500 ms after initView, on the lecturer title for type 7 and on
        // the main text otherwise.
        if (infoType == 7) {
            info_publish_edit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    info_publih_lecturer_title.invalidate();
                    info_publih_lecturer_title.requestLayout();
                    KeyBoardUtil.openKeybord(info_publih_lecturer_title, context);
                }
            }, 500L);
        } else {
            info_publish_edit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyBoardUtil.openKeybord(info_publish_edit, context);
                }
            }, 500L);
        }
        expressin_view.setVisibility(View.GONE);
        expressin_view.setEditView(info_publish_edit);
        // Alpha 180 of 255 makes the emoji panel's background partly see-through.
        expressin_view.getBackground().setAlpha(180);
    }

    @OnClick({R.id.info_publish_select_video})
    void selectVideo() {
        Intent intent = new Intent(context, FFmpegRecorderActivity.class);
        // The recorder is told type 7 and answers to request 7, which is handled in
        // onActivityResult.
        intent.putExtra("infoType", 7);
        startActivityForResult(intent, 7);
    }


    @Override
    public void rightBtnOnclick(View view) {
        // The title bar's right button, labelled by getRightBtnName, sends the post.
        publish();
    }

    /**
     * 发布
     */
    private void publish() {
        // Checks run in order and only the first failure is reported. The order is empty text, a
        // spoken post with no images (which offers the picker), a missing topic where one is
        // required, an empty lecturer title, and a lecturer post with neither images nor video.
        if (!NullUtil.isNotNull(info_publish_edit.getText().toString().trim())) {
            SToast.showString(context, R.string.error_input_not_null);
        } else if (infoType == 3 && !NullUtil.isNotNull(picPathList)) {
            hintForNoSpokenPic();
        } else if (infoType != 7 && infoType != 8 && infoType != 3 && TextUtils.isEmpty(topicCode)) {// 讲师/转播/播报时为可选
            SToast.showString(context, R.string.publish_error_no_topic);
        } else if (infoType == 7 && TextUtils.isEmpty(info_publih_lecturer_title.getText().toString())) {// 讲师标题不能为空
            SToast.showString(context, R.string.forum_publish_please_input_title);
        } else if (infoType == 7 && !NullUtil.isNotNull(picPathList) && !NullUtil.isNotNull(videoPath)) {// 图片资源或视屏资源二选一
            SToast.showString(context, R.string.forum_publish_please_selcet_content);
        } else {
            KeyBoardUtil.closeKeybord(info_publish_edit, context);
            expressin_view.setVisibility(View.GONE);
            // Locks the send button and the emoji and @ controls until a reply or a failure
            // unlocks them. The irrevocable progress dialog shown next is closed by
            // dismissProgress.
            blockedRightBtn();
            info_publish_expression.setEnabled(false);
            info_publish_at.setEnabled(false);
            showProgressIrrevocable();
            // Video route: allImgCount is 1 because only the cover image goes through
            // uploadInfoPic after the video reaches OSS. Its single success then triggers
            // publishIfUploaded.
            if (infoType == 9) {//视屏
                allImgCount = 1;
                uploadedImgCount = 0;
                uploadVedio();
            } else if (infoType == 7 && NullUtil.isNotNull(videoPath)) {//讲师
                allImgCount = 1;
                uploadedImgCount = 0;
                uploadVedio();
            } else {
                // Drops an empty entry before allImgCount is taken from the list size.
                if (picPathList.contains("")) {
                    picPathList.remove("");
                }
                allImgCount = picPathList.size();
                uploadedImgCount = 0;
                imgPaths = "";
                // 视屏播放类型的资讯转播
                if (informationEntity != null && NullUtil.isNotNull(informationEntity.videoUrl)) {
                    SFactory.getSnookerService().publishInfoVideo(callback, 2, info_publish_edit.getText().toString(), informationEntity.videoUrl, topicCode, "2", NullUtil.isNotNull(informationEntity.infoPicsList) ? informationEntity.infoPicsList.get(0).path + "," : null);
                } else {
                    if (NullUtil.isNotNull(picPathList)) {
                        // Relay with images: network paths are kept and counted out of allImgCount
                        // at once, while local ones are uploaded. For example, two network paths
                        // and one local path give allImgCount 3, then 1, with imgPaths "r1,r2,",
                        // and the single upload reply publishes. With no local paths nothing is
                        // uploaded and the post is sent straight away.
                        if (infoType == 8) {//转播资讯本地新增图片上传
                            boolean isHavingLocal = false;
                            for (String s : picPathList) {
                                if ("".equals(s)) {
                                    picPathList.remove(s);
                                } else {
                                    if (StringUtil.isLocalPath(s)) {// 本地图片
                                        if (!isHavingLocal) {
                                            isHavingLocal = true;
                                        }
                                        localPicList.add(s);
                                        uploadInfoPic(s);
                                    } else {// 网络路径图片
                                        allImgCount--;
                                        imgPaths += s + ",";
                                    }
                                }
                            }
                            if (!isHavingLocal) {// 不存在本地新增图片
                                publishInfoContent();
                            }
                        } else {
                            // Every other kind uploads each non-empty path. The publish request
                            // follows from publishIfUploaded once all replies are counted, not
                            // from here.
                            for (String s : picPathList) {
                                if (NullUtil.isNotNull(s)) {
                                    uploadInfoPic(s);
                                }
                            }
                        }
                    } else {// 只有内容发布
                        // Text only: sent at once with imgPaths empty.
                        publishInfoContent();
                    }
                }
            }
        }
    }

    /**
     * 上传视屏
     */
    private void uploadVedio() {
        // Gives the OSS client its application context before the bucket and file are created.
        OSSClient.setApplicationContext(context.getApplicationContext());
        OSSBucket sampleBucket = new OSSBucket("snkvideo");
        sampleBucket.setBucketHostId("oss-cn-beijing.aliyuncs.com");
        sampleBucket.setBucketACL(AccessControlList.PRIVATE);
        String date = DateUtil.getFormat(new Date(), "yyyyMM");
        String time = date + "/" + UserUtil.getUserId() + "/";
        // The object key is android_ followed by yyyyMM/userId/ and the video's file name. For
        // example, a videoPath ending in /clip.mp4 becomes android_<yyyyMM>/<userId>/clip.mp4.
        OSSFile ossFile = new OSSFile(sampleBucket, "android_" + time + (videoPath.substring(videoPath.lastIndexOf("/") + 1)));
        try {
            ossFile.setUploadFilePath(FileUtil.getReadPath(videoPath), "video/mpeg4");
            // Asks the client to verify the upload with an MD5 checksum.
            ossFile.enableUploadCheckMd5sum();
            ossFile.ResumableUploadInBackground(new SaveCallback() {
                @Override
                public void onSuccess(String objectKey) {
                    // The object key, not a full URL, is what is later sent as the video address.
                    // The cover is then uploaded as the one counted image.
                    viderUrl = objectKey;
                    uploadInfoPic(videoCoverImgPath);//上传视屏预览图片路径
                }

                @Override
                public void onProgress(String objectKey, int byteCount, int totalSize) {

                }

                @Override
                public void onFailure(String objectKey, OSSException ossException) {
                    // Failures go through the handler, which unlocks the form. The counters are
                    // left as they are and nothing is published.
                    handler.sendEmptyMessage(1);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(1);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen loses the foreground, including when a picker
        // screen is started.
        KeyBoardUtil.closeKeybord(info_publish_edit, context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued failure messages so the handler does not touch the views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 上传发布资讯图片
     *
     * @param filePath
     */
    private void uploadInfoPic(String filePath) {
        try {
            // Uploads the file returned by BitmapUtil.compressImageBySize under flag 1. Each reply
            // reaches success or failure and moves the counters.
            SFactory.getSnookerService().uploadInfoPic(callback,
                    1, new File(BitmapUtil.compressImageBySize(filePath)));
        } catch (FileNotFoundException e) {
            SLog.i(ValuesUtil.getString(context, R.string.upload_failure));
            e.printStackTrace();
            // A missing file is dropped from allImgCount and the failure message unlocks the form.
            // The completion check then runs so that the remaining images can still finish the
            // batch.
            allImgCount--;
            handler.sendEmptyMessage(1);
            publishIfUploaded();
        }
    }

    /**
     * 发布内容
     */
    private void publishInfoContent() {
        // Flag 2 routes the reply to success case 2. imgPaths is sent with its trailing comma, or
        // empty for a text-only post.
        SFactory.getSnookerService().publishInfo(callback, 2,
                info_publish_edit.getText().toString(), topicCode, "2", imgPaths);
    }

    /**
     * publish() shows the irrevocable dialog, which the base dismissProgress leaves open, so it is
     * closed here too: on every reply, a failed upload and a finished upload.
     */
    @Override
    protected void dismissProgress() {
        super.dismissProgress();
        dismissProgressIrrevocable();
    }

    private void publishIfUploaded() {
        // uploadedImgCount > 0 keeps a batch in which every upload failed from publishing, because
        // both counters would then be 0 and equal. Types 9 and 7 send viderUrl, which is null for
        // a lecturer post with images only, and types 2 and 8 fall through to publishInfoContent.
        if (uploadedImgCount > 0 && allImgCount == uploadedImgCount) {// 上传完成
            // The progress dialogs are closed before the final request is sent, so none is showing
            // while its reply is awaited.
            dismissProgress();
            if (infoType == 3) {
                SFactory.getSpokenService().publishSpoken(callback, 3, info_publish_edit.getText().toString(), imgPaths);
            } else if (infoType == 9) {
                SFactory.getSnookerService().publishInfoVideo(callback, 2, info_publish_edit.getText().toString(), viderUrl, topicCode, "2", imgPaths);
            } else if (infoType == 7) {
                SFactory.getForumService().publishLecturerInfo(callback, 2, info_publih_lecturer_title.getText().toString(), info_publish_edit.getText().toString(), viderUrl, topicCode, "7", imgPaths);
            } else {
                publishInfoContent();
            }
        }
    }

    /**
     * 播报没有图片时提醒
     */
    private void hintForNoSpokenPic() {
        String publish_hint_spoken_no_pic = ValuesUtil.getString(context, R.string.publish_hint_spoken_no_pic);
        // The positive choice opens the image picker and the negative one just closes the dialog.
        // publish() has already stopped in both cases, so the send button must be pressed again.
        DialogFactory.showSpokesmanTitleDialog(context, publish_hint_spoken_no_pic,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface tdialog, int which) {
                        tdialog.dismiss();
                        selecePhoto();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface tdialog, int which) {
                        tdialog.dismiss();
                    }
                });
    }

    /******************************图片相关****************************************/
    /**
     * 从本地选择照片
     */
    private void selecePhoto() {
        // Empty entries are removed first so they do not use up any of the nine slots. With four
        // images chosen the picker is allowed 5 more, and with nine or more it is allowed 0.
        removeNullForPicList();

        Intent imgIntent = new Intent(context, ChoiceImageActivity.class);
        if (picPathList.size() <= 9) {
            imgIntent.putExtra("size", 9 - picPathList.size());
        } else {
            imgIntent.putExtra("size", 0);
        }
        imgIntent.putExtra("infoType", infoType);
        imgIntent.putExtra("isChoiceRepeat", true);
        // Request 6; the chosen paths are appended in onActivityResult.
        startActivityForResult(imgIntent, 6);
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    /**
     * 添加适配器
     */
    private void setAdapter() {
        removeNullForPicList();
        if (NullUtil.isNotNull(picPathList)) {
            // For a lecturer post images and a video are alternatives, so the video button hides
            // once images exist. A spoken post hides the add-image button instead.
            if (infoType == 7) {
                info_publish_select_video.setVisibility(View.GONE);
            }
            if (infoType == 3) {
                info_publish_select_img.setVisibility(View.GONE);
            }
            info_publish_img_grid.setVisibility(View.VISIBLE);
            // The adapter is created once and keeps this same picPathList instance, so later
            // changes only need notifyDataSetChanged. Reassigning the field would leave the grid
            // showing the old list.
            if (adapter == null) {
                if (infoType == 3) {
                    // For spoken and lecturer posts the adapter reports back through a callback.
                    // When the callback finds picPathList empty, the image button shows again, and
                    // for type 7 the video button too.
                    adapter = new PublishAndRelayImageAdapter(context, picPathList, true, new PublicCallBack<Integer>() {
                        @Override
                        public void onCallBack(Integer size) {
                            if(!NullUtil.isNotNull(picPathList)) {
                                info_publish_select_img.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else if (infoType == 7) {
                    adapter = new PublishAndRelayImageAdapter(context, picPathList, new PublicCallBack<Integer>() {
                        @Override
                        public void onCallBack(Integer integer) {
                            if (!NullUtil.isNotNull(picPathList)) {
                                info_publish_select_img.setVisibility(View.VISIBLE);
                                info_publish_select_video.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    adapter = new PublishAndRelayImageAdapter(context, picPathList);
                }
                info_publish_img_grid.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // With no images the grid is hidden and the buttons hidden above come back.
            if (infoType == 7) {
                info_publish_select_img.setVisibility(View.VISIBLE);
                info_publish_select_video.setVisibility(View.VISIBLE);
            }
            if (infoType == 3) {
                info_publish_select_img.setVisibility(View.VISIBLE);
            }
            info_publish_img_grid.setVisibility(View.GONE);
        }
    }

    /**
     * 移除空路径list
     */
    private void removeNullForPicList() {
        // Collecting the entries first and then calling removeAll removes every empty string,
        // where a single remove("") would take only the first. It also avoids changing the list
        // while iterating over it.
        ArrayList<String> delList = new ArrayList<String>();
        for (String string : picPathList) {
            if ("".equals(string)) {
                delList.add(string);
            }
        }
        picPathList.removeAll(delList);
    }

    @Override
    public void onBackPressed() {
        // If a send is in progress, the controls are unlocked; the running upload or request is
        // not cancelled.
        if (isProgressShowing()) {
            releaseRightBtn();
            info_publish_expression.setEnabled(true);
            info_publish_at.setEnabled(true);
        }
        if (isHaveFragment()) {
            // Leaves at once when there is no text, no image and no video. Otherwise a
            // non-cancelable dialog asks whether to discard the draft, and the screen finishes
            // only on the positive button.
            if (!NullUtil.isNotNull(info_publish_edit.getText().toString()) && !NullUtil.isNotNull(picPathList) && !NullUtil.isNotNull(videoPath)) {
                finish();
            } else {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                builder.setMessage("您还未完成发布，是否放弃编辑？")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                android.app.AlertDialog alert = builder.create();
                alert.show();
            }
        } else {
            // When isHaveFragment() returns false, back goes to popFragment() instead of leaving
            // the screen.
            popFragment();
        }
    }

    @Override
    public void onCallBack(LocalVideoEntity s) {
        // Shows the video described by the entity, with its time and size displayed as given
        // rather than computed as for a recording. A null entity hides the tile and reports the
        // failure.
        if (NullUtil.isNotNull(s)) {
            videoPath = s.videoPath;
            videoCoverImgPath = s.videoCoverPath;
            info_publish_select_img.setVisibility(View.GONE);
            info_publish_video_rela.setVisibility(View.VISIBLE);
            int screenWidth = ScreenUtil.getScreenWidth(context);
            int imageWidth = screenWidth / 2;
            info_publish_video_rela.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageWidth));
            info_publish_video_img.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
            GlideUtil.displayOriginal(info_publish_video_img, videoCoverImgPath);
            info_publish_video_img.setColorFilter(Color.parseColor("#10000000"));
            info_publish_video_time.setText("00:" + s.time);
            info_publish_video_size.setText(s.size);
        } else {
            info_publish_video_rela.setVisibility(View.GONE);
            SToast.showString(context, R.string.forum_publish_select_video_failure);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled picker, is ignored for every request code.
        if (data != null)
            switch (requestCode) {
                case 1:// 选择题目
                    topicCode = data.getStringExtra("topicCode");//一级题目code
                    String topicName = data.getStringExtra("topicName");//一级题目名字
                    info_publish_select_topic.setText(topicName);
                    break;
                case 5://选择@好友
                    ShowUtil.setAtNickName(data, info_publish_edit);
                    break;
                case 4://编辑图片
                    // Request 4 returns the edited list, which replaces the current contents in
                    // place so the adapter keeps the same instance.
                    if (picPathList != null) {
                        picPathList.clear();
                    }
                    ArrayList<String> arrayResultPhotoPath = data.getStringArrayListExtra("selectImagePath");
                    if (NullUtil.isNotNull(arrayResultPhotoPath)) {
                        picPathList.addAll(arrayResultPhotoPath);
                    }
                    setAdapter();
                    break;
                case 6:// 拍照或本地选择
                    // Request 6 appends to the existing images rather than replacing them.
                    ArrayList<String> selectLocalPath = data.getStringArrayListExtra("selectImagePath");
                    if (NullUtil.isNotNull(selectLocalPath)) {
                        picPathList.addAll(selectLocalPath);
                    }
                    String cameraUrl = data.getStringExtra("cameraUrl");
                    if (NullUtil.isNotNull(cameraUrl)) {
                        picPathList.add(cameraUrl);
                    }
                    setAdapter();
                    break;
                case 7: {// 录制视屏
                    String resultVideoPath = data.getStringExtra("videoPath");
                    String resultImagePath = data.getStringExtra("imagePath");
                    // Both the video and its cover must come back; otherwise the tile is hidden
                    // and a failure toast is shown.
                    if (NullUtil.isNotNull(resultVideoPath) && NullUtil.isNotNull(resultImagePath)) {
                        videoPath = resultVideoPath;
                        videoCoverImgPath = resultImagePath;
                        info_publish_select_img.setVisibility(View.GONE);
                        info_publish_video_rela.setVisibility(View.VISIBLE);
                        int screenWidth = ScreenUtil.getScreenWidth(context);
                        int imageWidth = screenWidth / 2;
                        info_publish_video_rela.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageWidth));
                        info_publish_video_img.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
                        GlideUtil.displayOriginal(info_publish_video_img, videoCoverImgPath);
                        info_publish_video_img.setColorFilter(Color.parseColor("#10000000"));
                        //计算视屏文件大小
                        MediaMetadataRetriever media = null;
                        try {
                            media = new MediaMetadataRetriever();
                            media.setDataSource(FileUtil.getReadPath(videoPath));
                            // The duration metadata is in milliseconds and is rounded to seconds
                            // as in initView. For example, 9500 gives 10 and "00:10".
                            int seconds = Math.round(Integer.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000F);
                            String s = "";
                            if (seconds >= 10) {
                                s = seconds + "";
                            } else {
                                s = 0 + "" + seconds;
                            }
                            info_publish_video_time.setText("00:" + s);
                            info_publish_video_size.setText(FileUtil.getFileSizeFormat(FileUtil.getFileSize(FileUtil.createNewFile(videoPath))));
                            // A successful recording hides the record button, so only one video is
                            // attached.
                            info_publish_select_video.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            SToast.showString(context, R.string.video_record_failure);
                            info_publish_video_rela.setVisibility(View.GONE);
                        } finally {
                            // The retriever is released on every path. The IOException that
                            // release may throw is only logged.
                            if (media != null) {
                                try {
                                    media.release();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        info_publish_video_rela.setVisibility(View.GONE);
                        SToast.showString(context, R.string.video_record_failure);
                    }
                }
                break;
            }
    }

    /**************启动页InfoPublishActivit.class参数赋值 Start********************/
    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Reads from getIntent() rather than the parameter. initView and getTitleName both read
        // infoType, so it has to be set before they run.
        infoType = getIntent().getIntExtra("infoType", 2);
    }
    /**************启动页InfoPublishActivit.class参数赋值 End  ********************/

    @Override
    protected String getRightBtnName() {
        return ValuesUtil.getString(context, R.string.published);
    }

    @Override
    public String getTitleName() {
        // Spoken and lecturer posts get their own titles and all others the default. A relay
        // replaces the title in initView.
        return infoType == 3 ? ValuesUtil.getString(context, R.string.title_info_publish_spoken) :
                infoType == 7 ? ValuesUtil.getString(context, R.string.find_forum) :
                        ValuesUtil.getString(context, R.string.title_info_default);
    }

    @Override
    public int getContentViewId() {
        // This layout must contain every id that the view binder looks up, or bind fails.
        return R.layout.information_publish;
    }
}
