/*
 * Shows a list of image URLs as swipeable, zoomable pages with an "n/total" counter. initView
 * reads the position and imageList arguments, installs a PhotoPagerAdapter, and registers the
 * fragment as page listener, so onPageSelected refreshes the counter. Each page is a PhotoView
 * that loads its URL. A tap calls onBackPressed. A long press opens a two-item popup: one item
 * saves the image locally, the other starts SelectOneFriendsActivity to send it to a friend.
 */
package com.lanlador.publics.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseV4Fragment;
import com.lanlador.publics.activity.SelectOneFriendsActivity;
import com.lanlador.util.FileUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;
import com.view.linearlayout.WhiteListPopuWindow;
import com.view.viewpager.HackyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/***
 * 带数字指针的ViewPager,包含说是发送给好友
 */
public class PublicPhotoViewFragment extends BaseV4Fragment implements ViewPager.OnPageChangeListener{

    @Bind(R.id.HackyViewPager)
    HackyViewPager mViewPager;
    @Bind(R.id.image_index)
    TextView tv_pagerInfo;

    /**
     * Set once in initView from the argument list size; it is the total shown in the "n/total"
     * label.
     */
    private int imageCount;

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getArguments();
        if(NullUtil.isNotNull(bundle)){

            // The arguments must carry an "imageList" string list, or size() below throws;
            // "position" falls back to 0 when absent, as Bundle.getInt does.
            int position = bundle.getInt("position");
            ArrayList<String> imageList = getArguments().getStringArrayList("imageList");
            imageCount = imageList.size();
            // Pages are zero-based, so position 2 of 5 images shows "3/5". The label is set here
            // because setCurrentItem to the page already showing fires no onPageSelected.
            tv_pagerInfo.setText((position + 1) + "/" + imageCount);
            mViewPager.setAdapter(new PhotoPagerAdapter(imageList));
            mViewPager.addOnPageChangeListener(this);
            mViewPager.setCurrentItem(position);
        }
    }

    private boolean isViewPagerActive() {
        return (mViewPager != null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (isViewPagerActive()) {
            // Guarded because mViewPager is null until the views are bound and again after unbind.
            outState.putBoolean("isLocked", mViewPager.isLocked());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        tv_pagerInfo.setText((position + 1) + "/" + imageCount);
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.title_preview_image);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.photo_view_pager_have_navigation;
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        private ArrayList<String> list;

        public PhotoPagerAdapter( ArrayList<String> list){
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {

            // Each page builds a fresh PhotoView and nothing is recycled; destroyItem removes it
            // from the container when the pager drops that page.
            PhotoView photoView = new PhotoView(container.getContext());

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

	        photoView.setLayoutParams(layoutParams);

            container.addView(photoView, ViewPager.LayoutParams.WRAP_CONTENT,
                    ViewPager.LayoutParams.WRAP_CONTENT);

            // Loads the URL at this page's position into the new view through
            // GlideUtil.displayOriginal.
            GlideUtil.displayOriginal(photoView, list.get(position), R.color.transparent);

            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // A single tap on the photo leaves the preview.
                    onBackPressed();
                }
            });

            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                @SuppressLint("NewApi")
                public boolean onLongClick(View v) {

                    String public_image_save_to_local = ValuesUtil.getString(context, R.string.image_save_to_local);
                    String public_image_send_to_friend = ValuesUtil.getString(context, R.string.image_send_to_friend);
                    // The order matters: index 0 is save and index 1 is send, matching the switch
                    // on pos below.
                    String[] popuStr = {public_image_save_to_local,public_image_send_to_friend};
                    final WhiteListPopuWindow whiteListPopuWindow = new WhiteListPopuWindow(context, popuStr);
                    whiteListPopuWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

                            whiteListPopuWindow.dismiss();
                            switch (pos){

                                case 0:
                                    // The file name is the text after the last "/":
                                    // ".../a/pic.jpg" is saved as IMG_PATH_PERM + "pic.jpg". A URL
                                    // with no "/" gives lastIndexOf -1, so the whole string is
                                    // used. The pressed view's width and height go to saveImage.
                                    String path = FileUtil.IMG_PATH_PERM + list.get(position).substring(list.get(position).lastIndexOf("/") + 1);
                                    FileUtil.saveImage(context, list.get(position),v.getWidth(),v.getHeight(), path);
                                    break;

                                case 1:
                                    Intent intent = new Intent(context, SelectOneFriendsActivity.class);
                                    // The friend picker gets the string from
                                    // StringUtil.reqOriginalStr under the "bitmapUrl" extra.
                                    intent.putExtra("bitmapUrl", StringUtil.reqOriginalStr(list.get(position)));
                                    startActivity(intent);
                                    break;
                            }
                        }
                    });
                    whiteListPopuWindow.showAtLocation(photoView,Gravity.CENTER);
                    // Returning false leaves the long click unconsumed, so other handlers on the
                    // view may still react.
                    return false;
                }
            });
            return photoView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the PhotoView itself, so a page's key object and its view
            // are the same instance.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
