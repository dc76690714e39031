/*
 * Shows the user's cash balance above a paged list of balance entries, with a header row from
 * my_balance_details held in a BalanceViewHolder. initData asks for the balance with tag 1, and
 * success() parses that reply into the balance text, while the base list activity drives getData
 * and getList for the pages. The raw balance reply and the data passed to savaCacheData gather in
 * one cache entity, which is written to the local cache database only when both are present.
 * showCacheData rebuilds the screen from that saved entry. Tapping an entry opens
 * MyBalanceeExpensesDetailActivity with the entry under the extra key "data".
 */
package com.lanlador.my.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.MyBalanceDetailsCacheEntity;
import com.lanlador.my.account.adapter.MyBalanceDetailsAdapter;
import com.lanlador.my.account.entity.UserAccountBalanceEntity;
import com.lanlador.my.account.entity.UserAccountDetailEntity;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

public class MyBalanceDetailsActivity extends BaseRecyclerActivity<UserAccountDetailEntity> {

    @BindView(R.id.mbd_available_balance)
    TextView mbd_available_balance;

    @BindView(R.id.mbd_frozen_linea)
    LinearLayout mbd_frozen_linea;

    @BindView(R.id.mbd_frozen)
    TextView mbd_frozen;

    /**
     * Set by initHeadView; getList and showCacheData reach head_lin through it, so the header must
     * be built before they run.
     */
    private BalanceViewHolder holder;
    /**
     * One entity gathers both replies across calls: c_balance from success() and c_infojson from
     * savaCacheData.
     */
    private MyBalanceDetailsCacheEntity myBalanceDetailsCacheEntity = new MyBalanceDetailsCacheEntity();


    @Override
    public void success(int tag, String info) {
        super.success(tag, info);
        // Only tag 1, the balance request sent by initData, is handled here; other tags get the
        // base handling alone.
        switch (tag) {
            case 1:// 余额
                // Kept as raw JSON so showCacheData can parse it again later.
                myBalanceDetailsCacheEntity.c_balance = info;
                UserAccountBalanceEntity balanceEntity = GsonUtil.from(info, UserAccountBalanceEntity.class);
                mbd_available_balance.setText(StringUtil.formatPriceStrNoSymbol(balanceEntity.value));
                break;
        }
    }

    @Override
    public void savaCacheData(String data) {
        super.savaCacheData(data);
        myBalanceDetailsCacheEntity.c_infojson = data;
        // The write happens only if the balance reply was stored before this call; if this data
        // arrives first, nothing is saved here, and success() does not save later.
        if (NullUtil.isNotNull(myBalanceDetailsCacheEntity.c_balance) && NullUtil.isNotNull(myBalanceDetailsCacheEntity.c_infojson)) {
            myBalanceDetailsCacheEntity.c_UserId = UserUtil.getUserId();
            CacheDataDbUtil.getInstance().updateMyBalanceDetailsCache(myBalanceDetailsCacheEntity);
        }
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.balance);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_kgold_balance;
    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_no_balance_detail;
    }

    @Override
    public BaseRecyclerAdapter<UserAccountDetailEntity> getAdapter() {
        return new MyBalanceDetailsAdapter(context);
    }

    @Override
    public void getData(int tag) {
        // pageNo comes from the base class, so every page is requested through this same call.
        SFactory.getMyAccountService().getMyAccountBalanceDetails(this.callback, tag, pageNo);
    }

    @Override
    public ArrayList<UserAccountDetailEntity> getList(int tag, String info) {
        Pagination<UserAccountDetailEntity> ketPage = GsonUtil.from(info, new TypeToken<Pagination<UserAccountDetailEntity>>() {
        });
        // The header row is made visible only for tag 24 replies that carry a list; it is never
        // hidden on this path.
        if (24 == tag && NullUtil.isNotNull(ketPage.list)) {
            holder.head_lin.setVisibility(View.VISIBLE);
        }
        return ketPage.list;
    }

    @Override
    public void onListItemClick(int position) {
        UserAccountDetailEntity accountDetailEntity = getListItem(position);
        Intent in = new Intent(context, MyBalanceeExpensesDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", accountDetailEntity);
        in.putExtras(bundle);
        startActivity(in);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        SFactory.getMyAccountService().getMyCashBalance(callback, 1);
    }

    @Override
    public void showCacheData() {
        super.showCacheData();
        // Both c_balance and c_infojson are parsed, so the saved entry must hold both, which
        // savaCacheData checks before writing.
        MyBalanceDetailsCacheEntity myBalanceDetailsCache = CacheDataDbUtil.getInstance().getMyBalanceDetailsCacheInfo();
        if (NullUtil.isNotNull(myBalanceDetailsCache)) {
            UserAccountBalanceEntity kGoldEntity = GsonUtil.from(myBalanceDetailsCache.c_balance, UserAccountBalanceEntity.class);
            mbd_available_balance.setText(StringUtil.formatPriceStrNoSymbol(kGoldEntity.value));
            Pagination<UserAccountDetailEntity> detailPage = GsonUtil.from(myBalanceDetailsCache.c_infojson, new TypeToken<Pagination<UserAccountDetailEntity>>() {
            });
            ArrayList<UserAccountDetailEntity> accountDetailList = detailPage.list;
            // Unlike getList, this path also hides the header when NullUtil reports no cached
            // list.
            if (NullUtil.isNotNull(accountDetailList)) {
                setList(accountDetailList);
                holder.head_lin.setVisibility(View.VISIBLE);
            } else {
                holder.head_lin.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getHeadViewLayoutId() {
        return R.layout.my_balance_details;
    }

    @Override
    public void initHeadView(View headView) {
        // Keeps the holder so the later list and cache callbacks can toggle the header row.
        holder = new BalanceViewHolder(headView);
    }

    class BalanceViewHolder extends ViewHolder {

        @BindView(R.id.head_lin)
        LinearLayout head_lin;

        BalanceViewHolder(View v) {
            super(v);
        }
    }

}
