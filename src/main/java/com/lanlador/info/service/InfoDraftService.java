/*
 * Publishes a saved draft post in the background. For each queued intent it reads the draft
 * entity, uploads the local pictures it holds to remote storage after fetching an upload token,
 * and for type 9 drafts whose video id matches a resource string it uploads the video and then its
 * cover. Uploads finish in asynchronous callbacks, so the payload and counters are filled from
 * those callbacks, and the callback that brings the uploaded count up to the expected total sends
 * the publish request. On success the draft row is deleted from the local draft database and an
 * AddDraftToListEvent with state 0 is posted; a failure marks the row with state 1 and posts state
 * 1.
 */
package com.lanlador.info.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalneto.android.core.util.BitmapUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.util.http.callback.RequestCallback;
import com.lanlador.activity.R;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.info.db.BestDraftInfoDbUtil;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.entity.InfoPicsEntity;
import com.lanlador.info.entity.InfoPublishEntity;
import com.lanlador.info.event.AddDraftToListEvent;
import com.lanlador.util.QiniuUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InfoDraftService extends IntentService {
    /**
     * Counts pictures already in the payload, both remote URLs kept as they are and finished
     * uploads; publishing starts when it equals allImgCount.
     */
    private long uploadedImgCount;
    /**
     * Expected picture total: the draft's picture count, or 1 for type 9 drafts.
     */
    private int allImgCount;
    private int infoType;
    private String videoPath;
    /**
     * Picture entries are appended in completion order, each carrying its own orderIndex, so list
     * order can differ from draft order.
     */
    InfoPublishEntity infoPublishEntity = new InfoPublishEntity();
    private ArrayList<RequestCallback> callbacks = new ArrayList<>();
    /**
     * Holds only the most recent picture callback; each one is also added to callbacks.
     */
    private RequestCallback requestCallback;

    public InfoDraftService() {
        super("InfoDraftService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Precondition: the intent carries extras holding the draft InfoEntity under the key
        // "tag".
        Bundle bundle = intent.getExtras();
        InfoEntity tag = bundle.getParcelable("tag");
        // Each draft is sent by an object of its own on this service's context: its uploads finish
        // after the next queued draft has started, so its counters, type, video path and payload
        // must not be this service's, shared with that draft.
        InfoDraftService draft = new InfoDraftService();
        // The new object never runs onCreate, so attaching this base context is what lets it reach
        // resources and the application context in upLoad and its callbacks.
        draft.attachBaseContext(getBaseContext());
        draft.videoPath = tag.videoPath;
        draft.infoType = tag.infoType;
        draft.upLoad(tag);
    }

    private void upLoad(InfoEntity tag) {
        try {
            // Type 9 drafts carry a single picture, the video cover, so the expected total is 1.
            if (infoType == 9) {
                allImgCount = 1;
                // A null videoId throws here and ends in requestFailed through the catch; a match
                // uploads the video, and anything else sends the cover path unchanged and
                // publishes at once.
                if (tag.videoId.equals(getResources().getString(R.string.forwarding_video_num))) {
                    uploadVedio(tag);
                } else {
                    InfoPicsEntity infoPicsEntity = new InfoPicsEntity();
                    infoPicsEntity.url = tag.videoCoverImgPath;
                    // Each size falls back to 512 when the draft has no pictures or the first one
                    // has a zero dimension; a cover stored as 720 wide and 0 high is sent as 720
                    // by 512.
                    if (NullUtil.isNotNull(tag) && NullUtil.isNotNull(tag.infoPictures) && tag.infoPictures.get(0).width != 0) {
                        infoPicsEntity.width = tag.infoPictures.get(0).width;
                    } else {
                        infoPicsEntity.width = 512;
                    }
                    if (NullUtil.isNotNull(tag) && NullUtil.isNotNull(tag.infoPictures) && tag.infoPictures.get(0).height != 0) {
                        infoPicsEntity.height = tag.infoPictures.get(0).height;
                    } else {
                        infoPicsEntity.height = 512;
                    }
                    infoPicsEntity.orderIndex = 0;
                    infoPublishEntity.infoPictures.add(infoPicsEntity);
                    publishInfoContent(tag);
                }
            } else {
                // Remote pictures count as done at once and local ones are uploaded: with three
                // pictures where only the second is local, the loop brings the count to 2 and the
                // second picture's upload callback raises it to 3 and publishes.
                allImgCount = NullUtil.isNotNull(tag.infoPictures) ? tag.infoPictures.size() : 0;
                uploadedImgCount = 0;
                if (NullUtil.isNotNull(tag.infoPictures)) {
                    for (int i = 0; i < tag.infoPictures.size(); i++) {
                        String path = tag.infoPictures.get(i).url;
                        if (StringUtil.isLocalPath(path)) {
                            uploadInfoPic(tag, i, path);
                        } else {
                            uploadedImgCount++;
                            InfoPicsEntity infoPicsEntity = new InfoPicsEntity();
                            infoPicsEntity.url = tag.infoPictures.get(i).url;
                            infoPicsEntity.height = tag.infoPictures.get(i).height;
                            infoPicsEntity.width = tag.infoPictures.get(i).width;
                            infoPicsEntity.orderIndex = i;
                            infoPublishEntity.infoPictures.add(infoPicsEntity);
                            // Checked inside the loop so a draft whose pictures are all remote is
                            // published as soon as the last one is added.
                            if (allImgCount == uploadedImgCount) {
                                publishInfoContent(tag);
                            }
                        }
                    }
                } else {
                    publishInfoContent(tag);
                }
                }
        }catch (Exception e) {
            requestFailed(tag);
        }
    }

    /**
     * Requests a video token, uploads the local video with it and stores the resulting URL in
     * tag.videoUrl, then uploads the cover as picture 0; a missing key or a token failure marks
     * the draft failed.
     */
    private void uploadVedio(InfoEntity tag) {
        RequestCallback requestCallback = new RequestCallback2(this) {
            @Override
            public void success(int action, String responseJson) {
                QiniuUtil.uploadMediaToQiNiu(responseJson, videoPath,(key)-> {
                    if (NullUtil.isNotNull(key)) {
                        tag.videoUrl = "https://media.cuesports.example/" + key;
                        uploadInfoPic(tag, 0, tag.videoCoverImgPath);
                    } else {
                        requestFailed(tag);
                    }
                });
            }

            @Override
            public void failure(int action, String responseJson) {
                requestFailed(tag);
            }
        };
        callbacks.add(requestCallback);
        SFactory.getInfoService().getQiniuVideoToken(requestCallback, 1);
    }


    /**
     * Fetches an image token, then uploads one picture and adds its key, size and format to the
     * payload at orderIndex index. Type 9 drafts upload the first draft picture's url rather than
     * filePath, while other types upload a compressed copy of filePath.
     */
    private void uploadInfoPic(InfoEntity tag, int index, String filePath) {
        try {
            requestCallback = new RequestCallback2(getApplicationContext()) {
                @Override
                public void success(int action, String responseJson) {
                    String path;
                    if (infoType == 9) {
                        path = tag.infoPictures.get(0).url;
                    } else {
                        path = BitmapUtil.compressInfoImage(filePath);
                    }
                    QiniuUtil.uploadImgToQiNiu(responseJson, path, (entity) -> {
                        if (entity != null && NullUtil.isNotNull(entity.getKey())) {
                            InfoPicsEntity infoPublishImgEntity = new InfoPicsEntity();
                            infoPublishImgEntity.orderIndex = index;
                            // Counted only after the upload returns a key, so a failed upload
                            // leaves the count short and this object never publishes.
                            uploadedImgCount++;
                            infoPublishImgEntity.url = entity.getKey();
                            infoPublishImgEntity.width = entity.imageInfo.width;
                            infoPublishImgEntity.height = entity.imageInfo.height;
                            infoPublishImgEntity.format = entity.imageInfo.format;
                            infoPublishEntity.infoPictures.add(infoPublishImgEntity);
                            if (allImgCount == uploadedImgCount) {
                                publishInfoContent(tag);
                            }
                        } else {
                            // The user sees a short toast, and the draft is then marked failed.
                            SToast.showShort(getApplicationContext(), "上传失败，换一张图片试试吧");
                            requestFailed(tag);
                        }
                    });
                }

                @Override
                public void failure(int action, String responseJson) {
                    requestFailed(tag);
                }
            };
            callbacks.add(requestCallback);
            SFactory.getQiniuService().getQiniuToken(requestCallback, 2, 201);
        } catch (Exception e) {
            requestFailed(tag);
        }
    }

    /**
     * Copies the content and either the uploaded video URL, when the video id equals the resource
     * string, or the video id itself; drafts with no video id send neither field.
     */
    private void publishInfoContent(InfoEntity tag) {
        infoPublishEntity.content = tag.content;
        if (NullUtil.isNotNull(tag.videoId)) {
            if (tag.videoId.equals(getResources().getString(R.string.forwarding_video_num))) {
                infoPublishEntity.videoUrl = tag.videoUrl;
            } else {
                infoPublishEntity.videoId = tag.videoId;
            }
        }
        InfoPublishEntity entity = infoPublishEntity;
        SFactory.getInfoService().publish(new RequestCallback2(this) {
            @Override
            public void success(int action, String responseJson) {
                // The draft row is removed only once the server accepts the post, so after a
                // failed publish it stays in the database with the failure state.
                BestDraftInfoDbUtil.getInstance().delectInfo(tag.tag);
                EventBus.getDefault().post(new AddDraftToListEvent(0, tag.tag));
            }

            @Override
            public void failure(int action, String responseJson) {
                requestFailed(tag);
                // Also logs a publish-failure analytics event tagged with the user's nickname.
                UmengUtil.onEvent(getApplicationContext(), "publish_trend_failure", UserUtil.getNickName());
            }
        }, 100, entity);
    }

    /**
     * Keys both the database update and the event by tag.tag, the same key the success path uses
     * with state 0, so subscribers receive the outcome for that draft.
     */
    private void requestFailed(InfoEntity tag){
        BestDraftInfoDbUtil.getInstance().changeInfoSuccessState(tag.tag, 1);
        EventBus.getDefault().post(new AddDraftToListEvent(1, tag.tag));
    }
}
