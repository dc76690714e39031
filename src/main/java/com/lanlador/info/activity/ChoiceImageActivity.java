/*
 * Lets the user pick gallery photos or take one with the camera, then passes the chosen paths on.
 * initView reads the extras, and getImages, after the storage permission check, fills list with
 * device image paths newest first and builds the grid adapter. Selections live in the adapter as
 * indices into list; addIndex turns them into paths in pathList just before preview, confirm or
 * camera use. With isChoiceRepeat the paths go back to the caller under result code 6; otherwise
 * InfoPublishActivity is started with them and the infoType extra.
 */
package com.lanlador.info.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.util.FileUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.snooker.adapter.ChoiceImageAdapter;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SelectImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ChoiceImageActivity extends BaseActivity {
    /**
     * Rebuilt by addIndex from the adapter's selected indices and passed on as the selectImagePath
     * extra.
     */
    public ArrayList<String> pathList = new ArrayList<String>();
    @BindView(R.id.choice_image_grid)
    GridView mGroupGridView;
    @BindView(R.id.btn_preview)
    TextView btn_preview;

    /**
     * Every gallery image path kept by getImages; addIndex reads the adapter's selections as
     * indices into this list.
     */
    private ArrayList<String> list = new ArrayList<String>();
    /**
     * Passed through to InfoPublishActivity; defaults to 1 when the caller gives none.
     */
    private int infoType;
    private ChoiceImageAdapter choiceImageAdapter;
    /**
     * When true the paths are returned as a result with code 6 instead of opening a new publish
     * screen.
     */
    private boolean isChoiceRepeat;
    /**
     * Selection limit from the size extra, default 9; also shown as the total in the preview
     * label.
     */
    private int photoSize;

    @OnClick({R.id.btn_preview, R.id.btn_confirm})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_preview:
                // pathList is refreshed first so the preview shows the current selection; with
                // nothing selected the click does nothing.
                addIndex();
                if (pathList.size() != 0) {
                    ActivityUtil.startZoomPicActivity(this, pathList, 0);
                }
                break;
            case R.id.btn_confirm:
                addIndex();
                if (pathList.size() != 0) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("selectImagePath", pathList);
                    if (isChoiceRepeat) {
                        setResult(6, intent);
                    } else {
                        intent.putExtra("infoType", infoType);
                        intent.setClass(this, InfoPublishActivity.class);
                        startActivity(intent);
                    }
                    // The zoom animation and finish run in both branches, so a non-empty confirm
                    // always closes the picker.
                    overridePendingTransition(com.zalneto.android.core.R.anim.zoom_enter, com.zalneto.android.core.R.anim.zoom_exit);
                    finish();
                } else {
                    // With an empty selection the user gets a hint and the picker stays open.
                    SToast.showString(context, R.string.have_not_choice_image_hint);
                }
                break;
        }
    }

    @OnItemClick(R.id.choice_image_grid)
    void onItemClick(int position) {
        // A position whose list entry NullUtil reports present opens a zoomed view of that image;
        // otherwise the cell is treated as the camera entry.
        if (NullUtil.isNotNull(list.get(position))) {
            ActivityUtil.startZoomPicActivity(context, list.get(position));
        } else if (choiceImageAdapter.getSelectItems().size() < 9 && photoSize > 0) {
            // Goes through the dispatcher so the CAMERA permission is requested first if it is not
            // yet held.
            ChoiceImageActivityPermissionsDispatcher.startCameraWithPermissionCheck(this);
        } else {
            SToast.showString(context, R.string.most_select_9);
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void startCamera() {
        // The callback receives the saved photo path, sent as cameraUrl together with the current
        // gallery selection as selectImagePath.
        SelectImageUtils.getInstance().openCamera(context, FileUtil.getTempImgPath(), imagePath -> {
            addIndex();
            Intent intent = new Intent(context, InfoPublishActivity.class);
            intent.putExtra("cameraUrl", imagePath);
            intent.putStringArrayListExtra("selectImagePath", pathList);
            // This intent already targets InfoPublishActivity; in repeat mode it serves only as
            // the result data.
            if (isChoiceRepeat) {
                setResult(6, intent);
            } else {
                intent.putExtra("infoType", infoType);
                startActivity(intent);
            }
            overridePendingTransition(com.zalneto.android.core.R.anim.zoom_enter, com.zalneto.android.core.R.anim.zoom_exit);
            finish();
        });
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here lets a granted request resume startCamera or getImages; without it a
        // first-time grant would not continue.
        ChoiceImageActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void getImages() {
        // Without mounted external storage nothing can be queried, so the user is told and no
        // progress is shown.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            SToast.showString(this, R.string.temp_not_have_storage);
            return;
        }
        showProgress();
        // The MediaStore query runs off the main thread; the adapter is created only afterward on
        // the UI thread, so until then choiceImageAdapter is null.
        new Thread(() -> {
            // Asks only for the file path column, ordered by DATE_TAKEN descending so the newest
            // photos come first.
            Cursor mCursor = MediaStore.Images.Media.query(context.getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA}, "", null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            if (mCursor != null) {
                while (mCursor.moveToNext()) {
                    String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                    File file = new File(path);
                    // A missing or empty file reports length 0 and is skipped.
                    if (file != null && file.length() > 0) {
                        list.add(path);
                    }
                }
                mCursor.close();
            }
            runOnUiThread(new Runnable() {
                public void run() {
                    dismissProgress();
                    // The callback gets the current selection count and updates the preview label,
                    // e.g. 3 of 9 gives 预览3/9, and 0 resets it to plain 预览.
                    choiceImageAdapter = new ChoiceImageAdapter(context, list, photoSize, new SCallBack<Integer>() {
                        public void onCallBack(Integer size) {
                            if (size != 0) {
                                btn_preview.setText(String.format(Locale.getDefault(), "预览%d/%d", size, photoSize));
                            } else {
                                btn_preview.setText("预览");
                            }
                        }
                    });
                    mGroupGridView.setAdapter(choiceImageAdapter);
                }
            });
        }).start();

    }

    /**
     * Clearing first stops repeated calls from duplicating paths; with no adapter yet pathList
     * stays empty, which callers treat as no selection.
     */
    private void addIndex() {
        pathList.clear();
        if (choiceImageAdapter != null) {
            ArrayList<Integer> selectItems = choiceImageAdapter.getSelectItems();
            for (Integer inte : selectItems) {
                pathList.add(list.get(inte));
            }
        }
    }

    /**
     * In repeat mode, backing out sends code 6 with a null selectImagePath; outside repeat mode no
     * result is set.
     */
    private void cancelChoice() {
        if (isChoiceRepeat) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("selectImagePath", null);
            setResult(6, intent);
        }
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.title_choice_image);
    }

    @Override
    public int getContentViewId() {
        return R.layout.choice_image;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        infoType = intent.getIntExtra("infoType", 1);
        isChoiceRepeat = intent.getBooleanExtra("isChoiceRepeat", false);
        photoSize = intent.getIntExtra("size", 9);
        // From API 16 on, the storage read goes through the permission dispatcher; below that
        // getImages runs directly.
        if (Build.VERSION.SDK_INT >= 16) {
            ChoiceImageActivityPermissionsDispatcher.getImagesWithPermissionCheck(this);
        } else {
            getImages();
        }
    }

    @Override public void onBackPressed() {
        // The cancel result must be set before super.onBackPressed finishes the activity, or it
        // would not reach the caller.
        cancelChoice();
        super.onBackPressed();
    }
}
