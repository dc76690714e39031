/*
 * Lets the user pick one local video and hands it to the host screen. initView shows a progress
 * indicator and starts a background thread. That thread queries the media store, builds a
 * LocalVideoEntity for each video with its duration, cover image and size, then messages the
 * handler. The handler dismisses the progress indicator and sets the grid adapter. The adapter's
 * selected index chooses the row for preview or confirm, and confirm passes that row to the host
 * through PublicCallBack.
 */
package com.lanlador.snooker.fragment;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseV4Fragment;
import com.lanlador.base.handler.BaseHandler;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.snooker.adapter.ChoiceVideoAdapter;
import com.lanlador.snooker.entity.news.LocalVideoEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.FileUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.ValuesUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ChoiceVideoFragment extends BaseV4Fragment {
    @Bind(R.id.choice_image_grid)
    GridView mGroupGridView;
    private ChoiceVideoAdapter adapter;
    private ArrayList<LocalVideoEntity> videoPaths = new ArrayList();
    /**
     * Receives the one message the scan thread sends after its loop, and fills the grid from
     * videoPaths at that point.
     */
    private Handler handler = new handler(context);
    private PublicCallBack<LocalVideoEntity> publicCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Context must implement PublicCallBack; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        publicCallBack = (PublicCallBack) context;
    }

    /**
     * 预览
     */
    @OnClick(R.id.btn_preview)
    void preview() {
        // getSelectItems is used as a position in videoPaths, the same list the adapter was built
        // from.
        String path = videoPaths.get(adapter.getSelectItems()).videoPath;
        if (TextUtils.isEmpty(path)) {
            SToast.showString(context, R.string.video_please_select_video);
        } else {
            ActivityUtil.startVideoPreview(context, path, null, false);
        }
    }

    /**
     * 确定
     */
    @OnClick(R.id.btn_confirm)
    void confirm() {
        // With no video chosen the screen stays open. Any other exception shows the failure toast
        // and closes the screen; a successful choice also closes it.
        try {
            // A selection index outside videoPaths lands in the IndexOutOfBoundsException branch
            // and is treated as no video chosen.
            String path = videoPaths.get(adapter.getSelectItems()).videoPath;
            if (TextUtils.isEmpty(path)) {
                SToast.showString(context, R.string.video_please_select_video);
            } else {
                publicCallBack.onCallBack(videoPaths.get(adapter.getSelectItems()));
                onBackPressed();
            }
        } catch (IndexOutOfBoundsException e) {
            // 没有选中视频
            SToast.showString(context, R.string.video_please_select_video);
        } catch (Exception e) {
            e.printStackTrace();
            SToast.showString(context, R.string.forum_publish_select_video_failure);
            onBackPressed();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The progress indicator stays up until the handler's doInUiThread dismisses it after the
        // scan.
        showProgress();
        initPaths();
    }

    /**
     * 获取所有视频信息
     */
    private void initPaths() {
        // The media store query, metadata reads and frame extraction run off the UI thread; their
        // results reach the grid through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int screenWidth = ScreenUtil.getScreenWidth(context);
                // Covers are square at half the screen width; for example, a 1080 px screen gives
                // 540 x 540 covers.
                int imageWidth = screenWidth / 2;

                String[] VIDEO_PROJECTION = {MediaStore.Video.Media.DATA};// 视频这里只需要本地路径
                // Only the file path column is requested, with the newest recordings first by
                // DATE_TAKEN.
                Cursor mCursor = getActivity().getContentResolver().
                        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                VIDEO_PROJECTION, null, null,
                                MediaStore.Video.Media.DATE_TAKEN + " DESC");

                while (mCursor.moveToNext()) {
                    LocalVideoEntity localVideoEntity = new LocalVideoEntity();
                    String videoPath = mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    localVideoEntity.videoPath = FileUtil.getReadPath(videoPath);
                    // For /sdcard/DCIM/a.mp4 the name runs from after the last slash up to .mp4,
                    // giving a. For /v.mp4/clip.3gp, lastIndexOf(".mp4") falls before the last
                    // slash, so the whole clip.3gp is kept.
                    int nameStart = videoPath.lastIndexOf("/") + 1;
                    int nameEnd = videoPath.lastIndexOf(".mp4");
                    // 非 mp4 文件没有 ".mp4" 后缀时取整个文件名
                    if (nameEnd < nameStart) {
                        nameEnd = videoPath.length();
                    }
                    // Covers are cached by file name alone, so a.mp4 maps to a_cover.jpg under the
                    // cover directory. Two videos with the same name in different folders
                    // therefore share one cover.
                    String videoCoverImgPath = FileUtil.IMG_PATH_SNK_VEDIO_COVER +
                            videoPath.substring(nameStart, nameEnd) + "_cover.jpg";
                    File coverImage = new File(FileUtil.getReadPath(videoCoverImgPath));
                    // Duration is read for every video; the cover is extracted only when no cover
                    // file exists yet.
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    try {
                        media.setDataSource(FileUtil.getReadPath(videoPath));
                        String time = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // Duration metadata is in milliseconds and is rounded to whole seconds:
                        // 9400 ms gives 9 and 9600 ms gives 10. A missing or non-numeric value
                        // throws here and the catch below logs it. time then stays null and no new
                        // cover is made, yet the row is still added.
                        int seconds = Math.round(Integer.valueOf(time) / (float) 1000);
                        // Below ten seconds a leading zero is added, so 9 becomes "09"; values of
                        // 10 or more are kept as they are, for example "125".
                        localVideoEntity.time = seconds >= 10 ? seconds + "" : 0 + "" + seconds;
                        if (!coverImage.exists()) {
                            // Takes the sync frame nearest to 2,000,000 microseconds, which is two
                            // seconds in. It is scaled to the square cover size without filtering,
                            // ignoring the video's aspect ratio.
                            Bitmap bitmap = media.getFrameAtTime(2000000,
                                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            bitmap = Bitmap.createScaledBitmap(bitmap, imageWidth, imageWidth, false);
                            FileUtil.saveBitmap(context, bitmap, videoCoverImgPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            media.release();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // A failure anywhere in this block skips the video entirely, because the
                        // add is its last step. The cover path is set even if no cover file was
                        // written.
                        File file = FileUtil.createNewFile(videoPath);
                        localVideoEntity.videoCoverPath = FileUtil.getReadPath(videoCoverImgPath);
                        localVideoEntity.size = FileUtil.getFileSizeFormat(FileUtil.getFileSize(file));
                        videoPaths.add(localVideoEntity);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Sent once after the loop, so the grid is filled in a single pass with every
                // collected row.
                handler.sendEmptyMessage(0);
                mCursor.close();
            }
        }).start();
    }

    /**
     * 标题
     */
    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.title_choice_video);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.choice_image;
    }

    /**
     * 线程控制器
     */
    private class handler extends BaseHandler {
        public handler(Context context) {
            super(context);
        }

        @Override
        protected void doInUiThread(Message msg) {
            dismissProgress();
            adapter = new ChoiceVideoAdapter(ChoiceVideoFragment.this.context, videoPaths);
            mGroupGridView.setAdapter(adapter);
        }
    }
}
