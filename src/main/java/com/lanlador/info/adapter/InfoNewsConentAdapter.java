/*
 * Renders an article as a vertical run of rows. The constructor turns the html into InfoEntity
 * parts, and setView shows each part either as a picture, when its infoPictures holds an entry, or
 * as text taken from its html.
 */
package com.lanlador.info.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.info.entity.InfoPicsEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.InfoParseUtil;
import com.lanlador.util.ShowUtil;

/**
 * 新闻详情正文: the article's html is split at its img tags, each part a row of text or one
 * picture; a tap on a picture opens it zoomed.
 */
public class InfoNewsConentAdapter extends BaseRecyclerAdapter<InfoEntity> {

    public InfoNewsConentAdapter(Context context, String content) {
        // The split happens once here; a changed content string needs a new adapter.
        super(context, InfoParseUtil.splitTextAndImg(content));
    }

    @Override
    public int getContentViewId() {
        return R.layout.info_news_content_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new NewsContentHolder(view);
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, InfoEntity data) {
        NewsContentHolder holder = (NewsContentHolder) viewHolder;
        if (NullUtil.isNotNull(data.infoPictures)) {
            // Only the first picture of a part is shown.
            InfoPicsEntity pic = data.infoPictures.get(0);
            // Both visibilities are set in each branch because a recycled holder may still show
            // the other kind of row.
            holder.info_news_content_text.setVisibility(View.GONE);
            holder.info_news_content_img.setVisibility(View.VISIBLE);
            // 图片宽度为屏幕宽度减去两边15dp, 高度按原图比例
            int width = ScreenUtil.getScreenWidth(context) - DipUtil.dip2px(context, 30);
            // Example: on a 1080px screen where 30dp is 90px the width is 990, and a picture
            // without sizes gets 990 * 2 / 3 = 660 px of height.
            int height = pic.width > 0 && pic.height > 0 ? ShowUtil.getSingleImgOrVideoLayoutHeight(width, pic.width, pic.height) : width * 2 / 3;
            holder.info_news_content_img.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            GlideUtil.displayLarge(holder.info_news_content_img, pic.url);
            // pic is captured per bind, so the zoom opens the url of the picture this row
            // currently shows.
            holder.info_news_content_img.setOnClickListener(v -> ActivityUtil.startZoomPicActivity(context, pic.url));
        } else {
            holder.info_news_content_img.setVisibility(View.GONE);
            holder.info_news_content_text.setVisibility(View.VISIBLE);
            // Text rows pass the part's html through HtmlUtil.getTextFromHtml before display.
            holder.info_news_content_text.setText(HtmlUtil.getTextFromHtml(data.content));
        }
    }

    class NewsContentHolder extends RecyclerViewHolder {
        @BindView(R.id.info_news_content_text)
        TextView info_news_content_text;
        @BindView(R.id.info_news_content_img)
        ImageView info_news_content_img;

        NewsContentHolder(View view) {
            super(view);
        }
    }
}
