/*
 * Fills each row of a goods list with a square cover image a third of the screen wide, the title,
 * the style name and an optional points note. It then picks one of two layouts by stock. With
 * stock on hand the row shows the remark in brackets, the discounted price, the struck-through
 * full price and the stock count. Without stock it shows the full price and a countdown built from
 * the interval in hours and minutes. The base adapter gets the layout id, creates holders and
 * fills rows through the three overrides.
 */
package com.lanlador.find.store.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.store.entity.GoodsEntity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class GoodsAdapter extends BaseDyeAdapter<GoodsEntity> {
    /**
     * Cover size in pixels, fixed once in the constructor from the screen width and reused for
     * every row.
     */
    private int imgWidth;
    private int imgHeight;

    public GoodsAdapter(Context context, ArrayList<GoodsEntity> list) {
        super(context, list);
        int screenWidth = ScreenUtil.getScreenWidth(context);
        imgWidth = screenWidth / 3;
        // imgWidth * 3 / 3 gives back imgWidth, so the cover is square; a 1080-pixel-wide screen
        // gives 360 by 360.
        imgHeight = imgWidth * 3 / 3;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.goods_item;
    }

    @Override
    protected Object getHolder(View contentView) {
        return new GoodsHolder(contentView);
    }

    @Override
    protected void setView(Object object, int position) {
        GoodsHolder viewHolder = (GoodsHolder) object;
        GoodsEntity posiEntity = getListItem(position);
        // New layout params on each call keep the cover at the precomputed size and vertically
        // centred in its RelativeLayout parent.
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
        rp.addRule(RelativeLayout.CENTER_VERTICAL);
        viewHolder.giImg.setLayoutParams(rp);
        GlideUtil.displayOriginal(viewHolder.giImg, posiEntity.coverImg);
        viewHolder.giTitle.setText(posiEntity.title);
        viewHolder.gi_style.setText(posiEntity.style_name);
        if (NullUtil.isNotNull(posiEntity.pointExplain)) {
            viewHolder.gi_point_explain.setVisibility(View.VISIBLE);
            viewHolder.gi_point_explain.setText(posiEntity.pointExplain);
        } else {
            viewHolder.gi_point_explain.setVisibility(View.GONE);
        }
        // Each branch sets every view the other branch touches. A holder filled earlier for the
        // other case therefore shows no leftover text, prices or visibility.
        if (posiEntity.stock > 0) {
            if (NullUtil.isNotNull(posiEntity.remark)) {
                viewHolder.giSubtitle.setText("【" + posiEntity.remark + "】");
            } else {
                viewHolder.giSubtitle.setText("");
            }
            viewHolder.giPrice.setText(StringUtil.formatPriceStr(posiEntity.discount_price));
            viewHolder.giRealPrice.setVisibility(View.VISIBLE);
            viewHolder.giRealPrice.setText(StringUtil.formatPriceStr(posiEntity.price));
            viewHolder.giRealPrice.getPaint().setAntiAlias(true);
            // setFlags replaces the paint's whole flag set with just strike-through and
            // anti-alias.
            viewHolder.giRealPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间加横线
            viewHolder.gi_stock_linea.setVisibility(View.VISIBLE);
            viewHolder.giStock.setText(posiEntity.stock + "");
            viewHolder.gi_countdown_linea.setVisibility(View.GONE);
            viewHolder.gi_countdown.setText("");
        } else {
            viewHolder.giSubtitle.setText("");
            viewHolder.giPrice.setText(StringUtil.formatPriceStr(posiEntity.price));
            viewHolder.giRealPrice.setVisibility(View.GONE);
            viewHolder.giRealPrice.setText("");
            viewHolder.gi_stock_linea.setVisibility(View.GONE);
            viewHolder.giStock.setText("");
            viewHolder.gi_countdown_linea.setVisibility(View.VISIBLE);
            // interval is split as minutes. 125 gives hour 2 and minute 5, shown as 2, the hour
            // string, 5, then the minute string. 45 gives hour 0, so only 45 and the minute string
            // appear.
            int time = posiEntity.interval;
            int hour = time / 60;
            int minute = time % 60;
            if (hour > 0) {
                viewHolder.gi_countdown.setText(hour + ValuesUtil.getString(context, R.string.hour) + minute + ValuesUtil.getString(context, R.string.minute));
            } else {
                viewHolder.gi_countdown.setText(minute + ValuesUtil.getString(context, R.string.minute));
            }
        }
    }

    /**
     * Row views filled by setView; the fields are package-visible so the ViewBinder can assign
     * them directly.
     */
    class GoodsHolder extends BaseDyeAdapter.ViewHolder {
        @Bind(R.id.gi_img)
        ImageView giImg;
        @Bind(R.id.gi_title)
        TextView giTitle;
        @Bind(R.id.gi_style)
        TextView gi_style;
        @Bind(R.id.gi_subtitle)
        TextView giSubtitle;
        @Bind(R.id.gi_price)
        TextView giPrice;
        @Bind(R.id.gi_real_price)
        TextView giRealPrice;
        @Bind(R.id.gi_point_explain)
        TextView gi_point_explain;
        @Bind(R.id.gi_stock_linea)
        LinearLayout gi_stock_linea;
        @Bind(R.id.gi_stock)
        TextView giStock;
        @Bind(R.id.gi_countdown_linea)
        LinearLayout gi_countdown_linea;
        @Bind(R.id.gi_countdown)
        TextView gi_countdown;

        public GoodsHolder(View itemView) {
            super(itemView);
        }
    }
}
