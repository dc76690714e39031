package com.lanlador.my.im.photo.activity;

import android.widget.GridView;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.im.photo.adapter.PhotoAdappter;
import com.lanlador.my.im.photo.entity.PhotoAibum;

/**
 * 一个相册的照片；选中的照片交给selectPhotoSuccess（由发起的聊天界面设置）
 */
public class PhotoActivity extends BaseActivity {

    /**
     * Set by the chat screen that opened the album; it receives the chosen photo's path.
     */
    public static SelectPhotoSuccess selectPhotoSuccess;

    public interface SelectPhotoSuccess {
        void selectPhotoSuccess(String imagePath);
    }

    private PhotoAibum aibum;

    @Override
    public void initView() {
        super.initView();
        aibum = getIntent().getParcelableExtra("aibum");
        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setAdapter(new PhotoAdappter(context, aibum, null));
        gridview.setOnItemClickListener((parent, view, position, id) -> {
            if (selectPhotoSuccess != null) {
                selectPhotoSuccess.selectPhotoSuccess(aibum.bitList.get(position).path);
            }
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected String getTitleName() {
        PhotoAibum extra = getIntent().getParcelableExtra("aibum");
        return extra.name;
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_gridview_default;
    }
}
