/*
 * Shows a full-screen pager of images taken from intent extras, either plain URLs or entities that
 * carry width and height. An image taller than 1.5 times its width is shown in a LongImageView at
 * screen width with proportional height; any other image uses a zoomable PhotoView. A bitmap
 * cached by ActivityUtil is used as a quick placeholder for the initially selected page and is
 * cleared on finish. A long press offers saving to the album or forwarding to a friend. Forwarding
 * writes a local copy and then opens SelectOneFriendsActivity with that file as "imgPath".
 */
package com.lanlador.publics.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.jaeger.library.StatusBarUtil;
import com.zalneto.android.core.base.adapter.BaseDyePageAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.FileUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.view.imageview.LoadingCircleView;
import com.zalneto.android.core.view.imageview.LongImageView;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.info.entity.InfoPicsEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.QiniuUtil;
import com.lanlador.util.UserUtil;
import com.view.dialog.MyOperationDialog;
import com.view.viewpager.HackyViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import uk.co.senab.photoview.PhotoView;

/**
 * 点击缩放图片页面
 * 高度超过宽度1.5倍的长图使用LongImageView，否则使用PhotoView
 */
public class ZoomImageViewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.HackyViewPager)
    HackyViewPager mViewPager;
    @BindView(R.id.image_index)
    TextView image_index;

    /**
     * Holds the starting page from the intent (default 0). setView compares it with each position
     * to decide which page gets the cached bitmap.
     */
    private int currentPosition;

    /**
     * After initView this always holds the list being shown, whichever extra supplied it.
     */
    private ArrayList<InfoPicsEntity> entityUrls;

    /**
     * Holds the bitmap cached by the opening screen. It may be null, in which case every page
     * loads normally.
     */
    private Bitmap bitmap;

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("position", 0);
        bitmap = ActivityUtil.getCacheBitmap();
        ArrayList<String> stringUrls = intent.getStringArrayListExtra("urls");
        entityUrls = intent.getParcelableArrayListExtra("longPicUrls");

        // With neither extra present, the screen closes at once.
        if (!(NullUtil.isNotNull(stringUrls) || NullUtil.isNotNull(entityUrls))) {
            finish();
        } else {
            // Plain URL strings are wrapped into entities with only url set, so these pages carry
            // the entity's default width and height when setView picks a layout.
            if (!NullUtil.isNotNull(entityUrls)) {
                entityUrls = new ArrayList<>();
                for (int i = 0; i < stringUrls.size(); i++) {
                    InfoPicsEntity infoPicsEntity = new InfoPicsEntity();
                    infoPicsEntity.url = stringUrls.get(i);
                    entityUrls.add(infoPicsEntity);
                }
            }

            mViewPager.setAdapter(new SamplePagerAdapter(context, entityUrls));
            mViewPager.addOnPageChangeListener(this);
            // The adapter must be set before setCurrentItem, otherwise there are no pages to
            // select.
            mViewPager.setCurrentItem(currentPosition);

            // With one image the index text is never set. With five images and starting position 2
            // it reads "3/5".
            if (entityUrls.size() > 1) {
                image_index.setText(String.format(Locale.getDefault(), "%d/%d", currentPosition + 1, entityUrls.size()));
            }
        }
    }

    private boolean isViewPagerActive() {
        return (mViewPager != null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (isViewPagerActive()) {
            // Stores the pager's lock state in the saved state under the key "isLocked".
            outState.putBoolean("isLocked", mViewPager.isLocked());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar fully translucent over the pager so images can extend beneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, mViewPager);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (entityUrls.size() > 1) {
            // Position is zero-based, so one is added for display.
            image_index.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, entityUrls.size()));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The cached bitmap is cleared so a later viewer does not pick up this one as its
        // placeholder.
        ActivityUtil.setCacheBitmap(null);
        overridePendingTransition(com.zalneto.android.core.R.anim.zoom_enter, com.zalneto.android.core.R.anim.zoom_exit);
    }

    @Override
    public String getTitleStr() {
        return getString(com.zalneto.android.core.R.string.title_preview_image);
    }

    @Override
    public int getContentViewId() {
        return R.layout.zoom_image_view_pager;
    }

    /**
     * Builds one page per entity from photo_view_pager_item and chooses the long-image or photo
     * layout per page in setView.
     */
    class SamplePagerAdapter extends BaseDyePageAdapter<InfoPicsEntity> {

        public SamplePagerAdapter(Context context, ArrayList<InfoPicsEntity> entities) {
            super(context, entities);
        }

        @Override
        protected int getContentViewId() {
            return R.layout.photo_view_pager_item;
        }

        @Override
        protected ViewHolder getHolder(View convertView) {
            return new ZoomImageViewHolder(convertView);
        }

        @Override
        protected void setView(ViewHolder o, int position, InfoPicsEntity data) {

            ZoomImageViewHolder holder = (ZoomImageViewHolder) o;

            // The test is strict: a 1000×1600 image uses the long-image path (1600 > 1500), while
            // a 1000×1500 image does not.
            if (data.height > data.width * 1.5) {
                // Tapping a long image closes the viewer; zoom is turned off, so the page only
                // scrolls.
                holder.longImageView.setOnClickListener(v -> finish());

                holder.longImageView.setZoomEnabled(false);

                holder.photoView.setVisibility(View.GONE);
                holder.longImageView.setVisibility(View.VISIBLE);

                //长图片
                int imgHeight = (int) (ScreenUtil.getScreenWidth(context) * (data.height / (double) data.width));
                holder.longImageView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(context), imgHeight));

                // Local files are shown directly, with no progress circle; LongImageView fits them
                // to the full width from the top.
                if (StringUtil.isLocalPath(data.url)) {
                    // The view state uses scale 1 with the view anchored at (0, 0), so the image
                    // fills the width starting from its top edge.
                    holder.longImageView.setImage(ImageSource.uri(data.url), new ImageViewState(1f, new PointF(0, 0), 0));
                } else {
                    //加载显示进度条
                    holder.longImageView.load(data.url).listener((percent, isDone) -> {
                        if (isDone) {
                            holder.loading_circle_view.setVisibility(View.GONE);
                        } else {
                            holder.loading_circle_view.setVisibility(View.VISIBLE);
                        }
                        holder.loading_circle_view.setProgress(percent);
                    }).loadImage();

                    // Glide downloads the image to a file, which is then shown with the same
                    // full-width, top-anchored state as local images.
                    GlideUtil.loadFile(context, data.url, new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            holder.longImageView.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(1f, new PointF(0, 0), 0));

                        }
                    });
                }

                holder.longImageView.setOnLongClickListener(v -> {
                    new MyOperationDialog(context, getResources().getStringArray(R.array.zoom_img_long_click)).setDialogOnClickListener(which -> {
                        switch (which) {
                            case 0:
                                // The file name is the URL's last path segment under
                                // IMG_PATH_PERM. A dot anywhere in the built path counts as an
                                // extension; otherwise Qiniu image info supplies the format, so
                                // "…/abc" is saved as "abc.<format>".
                                String path = FileUtil.IMG_PATH_PERM + data.url.substring(data.url.lastIndexOf("/") + 1);
                                //保存到相册
                                if (path.contains(".")) {
                                    // Saving to the album passes true as the last argument, while
                                    // the forward branch passes false. The width and height come
                                    // from the entity.
                                    FileUtil.saveImage(context, data.url, data.width, data.height, path, true);
                                } else {
                                    //获取图片信息
                                    QiniuUtil.getImageInfo(context, data.url, qiniuImageInfoEntity -> FileUtil.saveImage(context, data.url, data.width, data.height, path + "." + qiniuImageInfoEntity.format, true));
                                }
                                break;
                            case 1:
                                //转发给好友
                                if (UserUtil.isLogin(context)) {
                                    String forwardPath = FileUtil.IMG_PATH_PERM + data.url.substring(data.url.lastIndexOf("/") + 1);
                                    if (forwardPath.contains(".")) {
                                        FileUtil.saveImage(context, data.url, data.width, data.height, forwardPath, false);
                                        Intent intent = new Intent(context, SelectOneFriendsActivity.class);
                                        intent.putExtra("imgPath", forwardPath);
                                        // SelectOneFriendsActivity reads "imgPath" in sendMsg and
                                        // sends that file as an image message.
                                        startActivity(intent);
                                    } else {
                                        //获取图片信息
                                        QiniuUtil.getImageInfo(context, data.url, qiniuImageInfoEntity -> {
                                            //保存到本地
                                            FileUtil.saveImage(context, data.url, data.width, data.height, forwardPath + "." + qiniuImageInfoEntity.format, false);
                                            Intent intent = new Intent(context, SelectOneFriendsActivity.class);
                                            intent.putExtra("imgPath", forwardPath + "." + qiniuImageInfoEntity.format);
                                            startActivity(intent);
                                        });
                                    }
                                }
                                break;
                        }
                    });
                    // Returning true consumes the long click so the click listener does not fire.
                    return true;
                });
            } else {
                holder.photoView.setVisibility(View.VISIBLE);
                holder.longImageView.setVisibility(View.GONE);

                // The cached bitmap is drawn immediately on the starting page only, before Glide
                // finishes loading.
                if (null != bitmap) {
                    if (currentPosition == position) {
                        holder.photoView.setImageBitmap(bitmap);
                    }
                }

                if (StringUtil.isLocalPath(data.url)) {
                    // Local files load with a transparent placeholder and no progress circle.
                    GlideUtil.displayLarge(holder.photoView, data.url, R.color.transparent);
                } else {
                    if (position == currentPosition) {
                        if (bitmap != null) {
                            // The starting page uses the cached bitmap as Glide's placeholder, so
                            // it stays visible until the full image replaces it.
                            GlideUtil.displayLarge(holder.photoView, data.url, new BitmapDrawable(context.getResources(), bitmap));
                        } else {
                            GlideUtil.displayLarge(holder.photoView, data.url);
                        }
                    } else {
                        //加载显示进度条
                        GlideUtil.displayLarge(holder.photoView, data.url, (percent, isDone) -> {
                            holder.loading_circle_view.setProgress(percent);
                            if (isDone) {
                                holder.loading_circle_view.setVisibility(View.GONE);
                            } else {
                                holder.loading_circle_view.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }

                // 设置完成点击关闭当前页的监听
                holder.photoView.setOnPhotoTapListener((view, x, y) -> onBackPressed());
                //设置长按监听
                holder.photoView.setOnLongClickListener(v -> {
                    //处理大图，点击事件
                    new MyOperationDialog(context, getResources().getStringArray(R.array.zoom_img_long_click)).setDialogOnClickListener(which -> {
                        switch (which) {
                            case 0:
                                String path = FileUtil.IMG_PATH_PERM + data.url.substring(data.url.lastIndexOf("/") + 1);
                                //保存到相册
                                if (path.contains(".")) {
                                    // Unlike the long-image branch, saving here uses the
                                    // PhotoView's current size rather than the entity's width and
                                    // height.
                                    FileUtil.saveImage(context, data.url, v.getWidth(), v.getHeight(), path, true);
                                } else {
                                    //获取图片信息
                                    QiniuUtil.getImageInfo(context, data.url, qiniuImageInfoEntity -> FileUtil.saveImage(context, data.url, v.getWidth(), v.getHeight(), path + "." + qiniuImageInfoEntity.format, true));
                                }
                                break;
                            case 1:
                                //转发给好友
                                if (UserUtil.isLogin(context)) {
                                    String forwardPath = FileUtil.IMG_PATH_PERM + data.url.substring(data.url.lastIndexOf("/") + 1);
                                    if (forwardPath.contains(".")) {
                                        FileUtil.saveImage(context, data.url, v.getWidth(), v.getHeight(), forwardPath, false);
                                        Intent intent = new Intent(context, SelectOneFriendsActivity.class);
                                        intent.putExtra("imgPath", forwardPath);
                                        startActivity(intent);
                                    } else {
                                        //获取图片信息
                                        QiniuUtil.getImageInfo(context, data.url, qiniuImageInfoEntity -> {
                                            //保存到本地
                                            FileUtil.saveImage(context, data.url, v.getWidth(), v.getHeight(), forwardPath + "." + qiniuImageInfoEntity.format, false);
                                            Intent intent = new Intent(context, SelectOneFriendsActivity.class);
                                            intent.putExtra("imgPath", forwardPath + "." + qiniuImageInfoEntity.format);
                                            startActivity(intent);
                                        });
                                    }
                                }
                                break;
                        }
                    });
                    // Returning false leaves the long click unconsumed, unlike the long-image
                    // branch, which returns true.
                    return false;
                });
            }
        }

        /**
         * These fields are filled by the generated ZoomImageViewHolder view binding, using the ids
         * in photo_view_pager_item.
         */
        class ZoomImageViewHolder extends com.lanlador.base.holder.ViewHolder {

            @BindView(R.id.loading_circle_view)
            LoadingCircleView loading_circle_view;
            @BindView(R.id.photoView)
            PhotoView photoView;
            @BindView(R.id.longImageView)
            LongImageView longImageView;

            public ZoomImageViewHolder(View view) {
                super(view);
            }
        }
    }
}
