package com.lanlador.my.im.photo.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.im.photo.entity.PhotoAibum;
import com.lanlador.my.im.photo.entity.PhotoItem;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 聊天发图片：手机中的相册，按所在文件夹分组；点相册进入其照片
 */
public class PhotoAlbumActivity extends BaseActivity {

    private final ArrayList<PhotoAibum> aibums = new ArrayList<PhotoAibum>();

    @Override
    public void initView() {
        super.initView();
        LinkedHashMap<String, PhotoAibum> byName = new LinkedHashMap<String, PhotoAibum>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(2);
                PhotoAibum aibum = byName.get(name);
                if (aibum == null) {
                    aibum = new PhotoAibum();
                    aibum.name = name;
                    aibum.bitmap = cursor.getInt(0);
                    byName.put(name, aibum);
                }
                aibum.bitList.add(new PhotoItem(cursor.getInt(0), cursor.getString(1)));
                aibum.count = String.valueOf(aibum.bitList.size());
            }
            cursor.close();
        }
        aibums.addAll(byName.values());
        ArrayList<String> names = new ArrayList<String>();
        for (PhotoAibum aibum : aibums) {
            names.add(aibum.name + "（" + aibum.count + "）");
        }
        ListView listview = (ListView) findViewById(R.id.listview);
        listview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(context, PhotoActivity.class);
            intent.putExtra("aibum", aibums.get(position));
            startActivityForResult(intent, 1);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A photo was chosen: the album list closes with it.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.check_photo_ablum);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_listview_no_right_btn;
    }
}
