/*
 * A horizontally paged gallery of video cards that shows a cover image and a type badge per item,
 * opens a detail screen on tap, and keeps a "current/total" label in a TextView supplied by the
 * caller. initViewPager must be called first: it sizes the pager, creates the adapter, installs
 * the zoom transformer and page listener, and writes the label, and the list-changing methods rely
 * on the adapter and label it sets up. One ArrayList field is read by the adapter, the label and
 * the public list methods. addListLast and setList follow each change with notifyDataSetChanged
 * and then setIndex.
 */
package com.view.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.fight.entity.MatchRatingVideoEntity;
import com.lanlador.info.activity.PublicNative_JsActivity;
import com.lanlador.util.ActivityUtil;

import java.text.MessageFormat;
import java.util.ArrayList;

public class GalleryViewPager  extends ViewPager
{
    private MyPagerAdapter myPagerAdapter;
    private TextView my_index;
    private ArrayList<MatchRatingVideoEntity> list = new ArrayList<>();
    /**
     * Zero-based index of the selected page, updated by the page listener and shown one-based in
     * the label.
     */
    private int viewPagerCurrentPosition = 0;
    private boolean isInit = false;

    public GalleryViewPager(@NonNull Context context) {
        super(context);
    }

    public GalleryViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initViewPager(Context context, TextView my_index, ArrayList<MatchRatingVideoEntity> list){
        this.my_index = my_index;
        // A null list leaves the empty default in place. A non-null one is kept by reference, not
        // copied, so later edits by the caller change what the adapter reads.
        if (NullUtil.isNotNull(list)) {
            this.list = list;
        }
        // The cast requires the pager's parent to be a FrameLayout that has already given it
        // layout params. Each side becomes 60% of the screen, e.g. a 1080-pixel-wide screen gives
        // a 648-pixel-wide pager.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getLayoutParams();
        layoutParams.height = ScreenUtil.getScreenHeight(context) * 6 / 10;
        layoutParams.width = ScreenUtil.getScreenWidth(context) * 6 / 10;
        layoutParams.topMargin = DipUtil.dip2px(context, 60f);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        this.setLayoutParams(layoutParams);
        // Disables child clipping so that pages enlarged up to 1.2 times by the transformer are
        // not cut at their bounds.
        this.setClipChildren(false);
        myPagerAdapter = new MyPagerAdapter();
        this.setAdapter(myPagerAdapter);
        this.setPageTransformer(true, new ZoomOutPageTransformer());
        // Keeps two pages built on each side of the current one, so up to five item views exist at
        // once.
        this.setOffscreenPageLimit(2);
        this.setPageMargin(DipUtil.dip2px(context, 45f));
        this.addOnPageChangeListener(new MyOnPageChangeListener());
        setIndex();
        isInit = true;
    }

    public boolean isInit() {
        return isInit;
    }

    public int getViewPagerCurrentPosition() {
        return viewPagerCurrentPosition;
    }

    public void setViewPagerCurrentPosition(int viewPagerCurrentPosition) {
        this.viewPagerCurrentPosition = viewPagerCurrentPosition;
    }

    public int getDataSize(){
        return list.size();
    }
    /**
     * Appends to the shared list. The argument must be non-null, and initViewPager must already
     * have created the adapter.
     */
    public void addListLast(ArrayList<MatchRatingVideoEntity> list){
        this.list.addAll(list);
        myPagerAdapter.notifyDataSetChanged();
        setIndex();
    }

    /**
     * Replaces the items with a copy of the given ones, so passing getList() itself keeps them. The
     * current position is kept.
     */
    public void setList(ArrayList<MatchRatingVideoEntity> list){
        ArrayList<MatchRatingVideoEntity> copy = new ArrayList<>(list);
        this.list.clear();
        this.list.addAll(copy);
        myPagerAdapter.notifyDataSetChanged();
        setIndex();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<MatchRatingVideoEntity> getList() {
        return list;
    }

    private void setIndex(){
        // Shows the one-based position over the item count, e.g. position 2 with 7 items reads
        // "3/7".
        my_index.setText(MessageFormat.format("{0}/{1}",getViewPagerCurrentPosition() + 1, getDataSize()));
    }

    class ZoomOutPageTransformer implements PageTransformer
    {

        @Override
        public void transformPage(View page, float position) {
            // Position is the page's offset from the selected page in page widths; outside [-1, 1]
            // the page is back at normal size.
            if (position < -1) {// 已经看不到了
                page.setScaleX(1.0f);
                page.setScaleY(1.0f);
            } else if (position <= 1) {
                // Scale from 1.0 at the edges up to 1.2 for the centered page
                float scaleFactor = 1.0f + (1 - Math.abs(position)) * (1.2f - 1.0f);
                page.setScaleX(scaleFactor);
                // Right-hand pages are nudged left and left-hand pages right by twice the factor
                // in pixels, e.g. position 0.5 gives a scale of 1.1 and a shift of -2.2.
                if (position > 0) {
                    page.setTranslationX(-scaleFactor * 2);
                } else if (position < 0) {
                    page.setTranslationX(scaleFactor * 2);
                }
                page.setScaleY(scaleFactor);
            } else {
                page.setScaleX(1.0f);
                page.setScaleY(1.0f);
            }
        }
    }


    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(int position) {
            // Stored first so that setIndex reads the new position.
            setViewPagerCurrentPosition(position);
            setIndex();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * Reads the outer list live. getItemPosition returns POSITION_NONE, so notifyDataSetChanged
     * rebuilds already built pages from the current list.
     */
    class MyPagerAdapter extends PagerAdapter
    {
        @Override
        public int getItemPosition(@NonNull Object object)
        {
            return POSITION_NONE;
        }

        @Override
        public int getCount()
        {
            return list == null ? 0 : list.size();
        }

        @Override
        public boolean isViewFromObject( @NonNull  View view,  @NonNull  Object object)
        {
            // Pages are keyed by their own root view, which instantiateItem returns and
            // destroyItem casts back.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem( @NonNull ViewGroup container, final int position)
        {
            // Inflating with no parent drops the root's XML layout params, so container.addView
            // below gives the view the container's default params.
            View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.my_video_item, null);
            MyVideoHolder holder = new MyVideoHolder(itemView);
            GlideUtil.displayOriginal(holder.mviVideoBg, list.get(position).coverImgUrl);
            // videoType must be non-null; "gold" gets one badge and every other value gets the
            // other.
            if (list.get(position).videoType.equals("gold")) {
                holder.mviVideoTag.setBackgroundResource(R.drawable.icon_my_video_bojin);
            } else {
                holder.mviVideoTag.setBackgroundResource(R.drawable.icon_my_video_splendid);
            }
            // The bundle is built once per page and captured by the click listener, so a tap
            // passes the id and type the item had when the page was built.
            final Bundle bundle = new Bundle();
            bundle.putString("vId", list.get(position).id);
            bundle.putString("vType", list.get(position).videoType);
            holder.parent_layout.setOnClickListener(v -> ActivityUtil.startActivity(container.getContext(), PublicNative_JsActivity.class, bundle));

            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem( @NonNull ViewGroup container, int position,  @NonNull Object object)
        {
            container.removeView((View) object);
        }

        class MyVideoHolder extends ViewHolder
        {
            @BindView(R.id.mvi_video_bg) ImageView mviVideoBg;
            @BindView(R.id.mvi_video_tag) ImageView mviVideoTag;
            @BindView(com.zalneto.android.core.R.id.parent_layout) RelativeLayout parent_layout;
            public MyVideoHolder( View itemView)
            {
                super(itemView);
            }
        }
    }
}
