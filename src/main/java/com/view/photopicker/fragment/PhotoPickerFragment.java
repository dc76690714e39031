/*
 * Shows the device's images in a three-column grid, with a camera cell first. Loading the images
 * and starting the camera both go through the generated permission dispatcher, which calls the
 * annotated methods once permission is granted. A tapped or newly taken photo goes to
 * onPhotoPicked. With isCrop set, it is first sent to crop, and the crop result comes back through
 * onActivityResult. The final path is handed to PhotoPickerActivity.
 */
package com.view.photopicker.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.view.photopicker.PhotoPickerActivity;
import com.view.photopicker.utils.PhotoAlbumUtil;
import com.view.photopicker.utils.PhotoPickerIntent;
import com.zalneto.android.core.util.FileUtil;

import java.io.File;
import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 相册图片网格，第一格为拍照。选中图片后按extra "isCrop"决定先裁剪到extra "filePath"，
 * 再交给PhotoPickerActivity返回
 */
@RuntimePermissions
public class PhotoPickerFragment extends Fragment {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_CROP = 2;

    /**
     * Image paths, newest first. Grid position p shows photos[p - 1], because position 0 is the
     * camera cell.
     */
    private final ArrayList<String> photos = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * Set when the camera starts and read back when the camera result arrives.
     */
    private String cameraPath;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(3);
        // Each cell is a square a third of the screen width.
        final int cell = getResources().getDisplayMetrics().widthPixels / 3;
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // One extra cell for the camera.
                return photos.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                return position == 0 ? null : photos.get(position - 1);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    TextView camera = new TextView(parent.getContext());
                    camera.setText("拍照");
                    camera.setGravity(Gravity.CENTER);
                    camera.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                    return camera;
                }
                // Only an ImageView is reused. The camera cell is always a new TextView, so it
                // never becomes a photo cell.
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                Glide.with(PhotoPickerFragment.this).load(new File(photos.get(position - 1))).into(image);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                // The dispatcher requests the permissions if needed, then runs launchCamera.
                PhotoPickerFragmentPermissionsDispatcher.launchCameraWithPermissionCheck(this);
            } else {
                onPhotoPicked(photos.get(position - 1));
            }
        });
        // Images load only after the permission is granted; missing arguments are treated as an
        // empty bundle.
        PhotoPickerFragmentPermissionsDispatcher.getPhotoDirsWithPermissionCheck(this, getArguments() == null ? new Bundle() : getArguments());
        return grid;
    }

    /**
     * 读取相册图片，最新的在前；extra SHOW_GIF为false时不含gif
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getPhotoDirs(Bundle mediaStoreArgs) {
        // Gifs are left out unless the extra is true.
        boolean showGif = mediaStoreArgs.getBoolean(PhotoPickerIntent.EXTRA_SHOW_GIF, false);
        photos.clear();
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Column 0 is the file path and column 1 the MIME type; rows with no path are
                // skipped.
                if (path != null && (showGif || !"image/gif".equals(cursor.getString(1)))) {
                    photos.add(path);
                }
            }
            cursor.close();
        }
        // Refreshes the grid after the list is replaced.
        adapter.notifyDataSetChanged();
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void launchCamera() {
        // The timestamp gives each photo its own file name.
        cameraPath = FileUtil.IMG_PATH_PICTURE + "camera_" + System.currentTimeMillis() + ".jpg";
        FileUtil.createNewFile(cameraPath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to this URI, and cameraPath points to the same file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUriFromFile(getActivity(), cameraPath));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The result returns to onActivityResult with REQUEST_CAMERA.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void onPhotoPicked(String path) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // With isCrop, the photo is cropped square into the filePath argument, and the crop result
        // comes back with REQUEST_CROP.
        if (args.getBoolean("isCrop", false)) {
            PhotoAlbumUtil.cropSquareImage(this, path, args.getString("filePath"), REQUEST_CROP);
        } else {
            ((PhotoPickerActivity) getActivity()).onPhotoSelected(path);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or crop leaves the picker open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // A new camera photo takes the same route as a tapped one, so cropping applies to it
            // too.
            onPhotoPicked(cameraPath);
        } else if (requestCode == REQUEST_CROP) {
            ((PhotoPickerActivity) getActivity()).onPhotoSelected(getArguments().getString("filePath"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which runs the waiting method once the permissions
        // are granted.
        PhotoPickerFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
