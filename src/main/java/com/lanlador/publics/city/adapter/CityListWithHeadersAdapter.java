/*
 * Binds a city list whose rows take one of three forms, chosen by each entity's cityPinyin: a grid
 * of hot cities loaded from the local city database, a tile showing the stored located city name,
 * or a plain city name. Picks in the grid or the tile go to the callback given to the constructor,
 * while taps on a plain name go to the base adapter's item click listener. Sticky headers group
 * rows by the first character of cityPinyin and show the full value as their text.
 */
package com.lanlador.publics.city.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.publics.city.db.util.LocationCityDbUtil;
import com.lanlador.publics.city.entity.LocationCityEntity;
import com.lanlador.util.CityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.view.gridview.SocGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分城市列表 显示城市列表
 */
public class CityListWithHeadersAdapter extends BaseRecyclerAdapter<LocationCityEntity> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Receives the entity picked in the hot city grid or the location tile.
     */
    private SCallBack<LocationCityEntity> callBack;

    /**
     * Built once and reused for every hot city grid: full width, wrap height, 10dp side margins
     * and a 15dp bottom margin.
     */
    private final RelativeLayout.LayoutParams params;

    public CityListWithHeadersAdapter(Context context, SCallBack<LocationCityEntity> callBack) {
        super(context);
        this.callBack = callBack;
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(
                DipUtil.dip2px(context, 10),
                0,
                DipUtil.dip2px(context, 10),
                DipUtil.dip2px(context, 15));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.quick_side_bar_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View itemView) {
        return new CityListWithHeaderViewHolder(itemView);
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder rwVh, final int position, LocationCityEntity data) {
        CityListWithHeaderViewHolder vh = (CityListWithHeaderViewHolder) rwVh;
        // The grid and a new HotCityAdapter are set up on every bind, even for rows that then hide
        // the grid.
        vh.hot_city_grid.setNumColumns(3);
        vh.hot_city_grid.setVerticalSpacing(DipUtil.dip2px(context,10));
        final HotCityAdapter adapter = new HotCityAdapter(context);
        vh.hot_city_grid.setAdapter(adapter);

        vh.city_name.setOnClickListener(v -> {
            onItemClickListener.onItemClick(v, position);
        });

        // The two marker values select the special forms by exact match; any other cityPinyin
        // falls through to the plain name row.
        if (getListItem(position).cityPinyin.equals("热门城市")) {
            vh.city_name.setVisibility(View.GONE);
            vh.hot_city_grid.setVisibility(View.VISIBLE);
            vh.location_city.setVisibility(View.GONE);

            // Queried on each bind of this row; the list order fixes each city's grid position.
            List<LocationCityEntity> hotCityList = LocationCityDbUtil.getInstance().getHotCityList();
            List<String> list = new ArrayList<>();
            for(LocationCityEntity entity : hotCityList){
                list.add(entity.cityName);
            }
            adapter.setList(list);

            vh.hot_city_grid.setLayoutParams(params);

            vh.hot_city_grid.setOnItemClickListener((parent, view, pos, id) -> {
                // pos indexes hotCityList directly, which matches because the grid's names were
                // copied from it in the same order.
                callBack.onCallBack(hotCityList.get(pos));
            });

        } else if (getListItem(position).cityPinyin.equals("定位城市")) {
            vh.city_name.setVisibility(View.GONE);
            vh.hot_city_grid.setVisibility(View.GONE);
            vh.location_city.setVisibility(View.VISIBLE);


            // Same size as a hot city cell. For example, a 1080px screen at 3x density gives (1080
            // - 120) / 3 = 320px wide and 320 * 60 / 220 = 87px tall after integer division.
            int width = (ScreenUtil.getScreenWidth(context) - DipUtil.dip2px(context,40)) / 3;
            int hight = width * 60 / 220;

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, hight);
            params.setMargins(
                    DipUtil.dip2px(context, 10),
                    0,
                    0,
                    DipUtil.dip2px(context, 15));
            vh.location_city.setLayoutParams(params);


            // Read once per bind and captured by the click handler, so a later change shows only
            // after the row is rebound.
            String cityName = SharedPreferenceUtil.getCityInfo(context,"city_name_following","");
            vh.location_city.setText(cityName);

            vh.location_city.setOnClickListener((view) -> {
                callBack.onCallBack(new LocationCityEntity(cityName,"定位城市", CityUtil.getCurrentCityCode(context),2));
            });

        } else {
            vh.city_name.setVisibility(View.VISIBLE);
            vh.hot_city_grid.setVisibility(View.GONE);
            vh.location_city.setVisibility(View.GONE);

            vh.city_name.setText(data.cityName);
        }
    }



    class CityListWithHeaderViewHolder extends RecyclerViewHolder{
        @BindView(R.id.city_name)
        TextView city_name;
        @BindView(R.id.hot_city_grid)
        SocGridView hot_city_grid;
        @BindView(R.id.location_city)
        TextView location_city;

        public CityListWithHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Uses the char code of cityPinyin's first character, so adjacent rows sharing it share a
        // header; cityPinyin must be non-empty.
        return getListItem(position).cityPinyin.charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quick_side_bar_header, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.qsbh_text);
        // Anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header layout's root must itself be a TextView for this cast. The label shows the
        // whole cityPinyin, not only its first character.
        TextView textView = (TextView) holder.itemView;
        textView.setText(getListItem(position).cityPinyin);
        if(getListItem(position).cityPinyin.equals("热门城市") || getListItem(position).cityPinyin.equals("定位城市")){
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.public_item_bg));
        }else{
            textView.setBackgroundColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.app_background));
        }
    }
}
