/*
 * Shows the user's K gold balance, frozen amount, soon-expiring amount and a paged list of account
 * entries, and can also fill the screen from a cached copy. initData sends three requests tagged
 * 1, 2 and 3, and success routes each reply by its tag to its own views. Replies to tags 1 and 2
 * are also stored as raw JSON in a shared cache entity. The base class's list handling calls
 * getData, getList and savaCacheData, and the last of these writes the entity to the database once
 * the balance and list JSON are both present. showCacheData reads that stored entity back and
 * fills the same views.
 */
package com.lanlador.my.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.MyKGoldDetailsCacheEntity;
import com.lanlador.my.account.adapter.MyBalanceKGoldDetailsAdapter;
import com.lanlador.my.account.entity.UserAccountBalanceEntity;
import com.lanlador.my.account.entity.UserAccountDetailEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

public class MyKGoldDetailsActivity extends BaseRecyclerActivity<UserAccountDetailEntity> {

    @BindView(R.id.mbd_current_balance)
    TextView mbd_current_balance;

    @BindView(R.id.mbd_explain)
    ImageView mbd_explain;

    @BindView(R.id.K_overdue_tip)
    TextView K_overdue_tip;

    @BindView(R.id.mbd_frozen_tv)
    TextView mbd_frozen_tv;

    @BindView(R.id.k_frozen_linea)
    LinearLayout k_frozen_linea;

    @BindView(R.id.mbd_available_balance)
    TextView mbd_available_balance;

    @BindView(R.id.mbd_frozen_linea)
    LinearLayout mbd_frozen_linea;

    @BindView(R.id.mbd_frozen)
    TextView mbd_frozen;



    /**
     * Gathers raw JSON from several replies so they can be saved together; it lives as long as the
     * activity, so a later reply overwrites the earlier value of its field.
     */
    private MyKGoldDetailsCacheEntity myKGoldDetailsCacheEntity= new MyKGoldDetailsCacheEntity();

    /**
     * Renders the expiry notice as HTML with the amount and the seven-day span colored; the double
     * is concatenated as Java prints it, so 12.5 shows as 12.5 and 10 shows as 10.0.
     */
    public static void setText(TextView tv , double activity_fee) {
        tv.setText(HtmlUtil.getTextFromHtml("其中有"+"<font color='#fb6c27'>" + activity_fee + "</font>"+"元K金" + "<font color='#fb6c27'>" +  "7天" + "</font>"+"内即将过期"));
    }

    /**
     * Counts replies to tags 2 and 3; the outer frozen container is decided only when the count
     * equals 2, that is, once both amounts are known.
     */
    private int IsNetWorkOver=0;
    /**
     * Frozen amount from tag 2, kept so the combined check can run whichever of the two replies
     * comes last.
     */
    private double frozeValue ;
    /**
     * Soon-expiring amount from tag 3, used with frozeValue in the combined check.
     */
    private double overValue ;


    @Override
    public void success(int flag, String result) {
        super.success(flag, result);
        switch (flag) {
            case 1: {
                // savaCacheData writes nothing until this balance JSON is set.
                myKGoldDetailsCacheEntity.c_balance = result;
                UserAccountBalanceEntity userAccountBalanceEntity = GsonUtil.from(result, UserAccountBalanceEntity.class);
                mbd_available_balance.setText(String.valueOf(StringUtil.formatPriceStrNoSymbol(userAccountBalanceEntity.value)));
            }
            break;
            case 2: {
                IsNetWorkOver++;
                myKGoldDetailsCacheEntity.c_nocachebalance = result;
                UserAccountBalanceEntity userAccountBalanceEntity1 = GsonUtil.from(result, UserAccountBalanceEntity.class);
                frozeValue=userAccountBalanceEntity1.value;
                // The label and its row are hidden together when the amount is 0, so no empty line
                // is left.
                if (frozeValue > 0.00) {
                    mbd_frozen_tv.setVisibility(View.VISIBLE);
                    k_frozen_linea.setVisibility(View.VISIBLE);
                    mbd_frozen.setText(String.valueOf(StringUtil.formatPriceStrNoSymbol(userAccountBalanceEntity1.value)));
                }
                else {
                    mbd_frozen_tv.setVisibility(View.GONE);
                    k_frozen_linea.setVisibility(View.GONE);
                }
            }
            break;
            case 3: {
                IsNetWorkOver++;
                // This reply is shown but not stored in the cache entity, so the cached screen has
                // no expiry notice.
                UserAccountBalanceEntity result1 = GsonUtil.from(result, UserAccountBalanceEntity.class);
                overValue=result1.value;
                if (overValue > 0) {
                    K_overdue_tip.setVisibility(View.VISIBLE);
                    setText(K_overdue_tip,result1.value);

                } else {
                    K_overdue_tip.setVisibility(View.GONE);
                }
            }
            break;
        }
        // Example: a frozen amount of 0 and an expiring amount of 3.5 make the container visible;
        // it is hidden only when both are 0. The check runs after every reply but acts only when
        // the counter is exactly 2.
        if (IsNetWorkOver==2)   {
            if (frozeValue==0&&overValue==0){
                mbd_frozen_linea.setVisibility(View.GONE);
            }else {
                mbd_frozen_linea.setVisibility(View.VISIBLE);
            }
        }

    }


    private BalanceViewHolder holder;

    /**
     * Stores the list JSON beside the balance JSON and writes the entity, tagged with the current
     * user id, only when both are non-null.
     */
    @Override
    public void savaCacheData(String result) {
        super.savaCacheData(result);
        myKGoldDetailsCacheEntity.c_infojson = result;
        if (NullUtil.isNotNull(myKGoldDetailsCacheEntity.c_balance)&&NullUtil.isNotNull(myKGoldDetailsCacheEntity.c_infojson)){
            myKGoldDetailsCacheEntity.c_UserId= UserUtil.getUserId();
            CacheDataDbUtil.getInstance().updateMyKGoldDetailsCache(myKGoldDetailsCacheEntity);
        }
    }

    @Override
    public BaseRecyclerAdapter<UserAccountDetailEntity> getAdapter() {
        return new MyBalanceKGoldDetailsAdapter(context);
    }

    /**
     * Passes the requested page and the activity's own pageNo field to the service; the reply
     * comes back through callback.
     */
    @Override
    public void getData(int pageNo) {
        SFactory.getMyAccountService().getMyAccountBalanceKGoldDetails(callback, pageNo, this.pageNo);
    }

    @Override
    public ArrayList<UserAccountDetailEntity> getList(int flag, String json) {
        Pagination<UserAccountDetailEntity> pagination = GsonUtil.from(json, new TypeToken<Pagination<UserAccountDetailEntity>>() {
        });
        // Makes the header row visible once a page returns a non-null list; nothing here hides it
        // again.
        if (NullUtil.isNotNull(pagination.list)) {
            holder.head_lin.setVisibility(View.VISIBLE);
        }
        return pagination.list;
    }

    /**
     * Opens the detail screen for the tapped entry, passing the whole entity as a Serializable
     * extra under "data".
     */
    @Override
    public void onListItemClick(int position) {
        UserAccountDetailEntity userAccountDetailEntity = getListItem(position);
        Intent in = new Intent(context, MyBalanceeExpensesDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", userAccountDetailEntity);
        in.putExtras(bundle);
        startActivity(in);
    }

    @Override
    public void initView() {
        super.initView();
        mbd_current_balance.setText(getResources().getString(R.string.current_k_balance));
        mbd_explain.setVisibility(View.VISIBLE);
        // Tapping the explain icon opens the K gold rules page in a web screen.
        mbd_explain.setOnClickListener(v -> ActivityUtil.startWebActivity(context, DeclareUrl.DECLARE_KGold_TREASURE_RULE,"K金说明"));
    }

    @Override
    public void initData() {
        super.initData();
        // These tags must match the cases in success; the frozen and expiring replies may arrive
        // in either order.
        SFactory.getMyAccountService().getMyKgoldBalance(callback, 1);
        SFactory.getMyAccountService().getMyAccountKGoldBalanceFrozen(callback, 2);
        SFactory.getMyAccountService().getKGoldExpireDetails(callback, 3);
    }

    @Override
    public void showCacheData() {
        super.showCacheData();
        // The cached entity is read from the database and shadows the field, so this display does
        // not depend on replies already received.
        MyKGoldDetailsCacheEntity myKGoldDetailsCacheEntity = CacheDataDbUtil.getInstance().getMyKGoldDetailsCacheInfo();
        if (NullUtil.isNotNull(myKGoldDetailsCacheEntity)) {

            UserAccountBalanceEntity userAccountBalanceEntity = GsonUtil.from(myKGoldDetailsCacheEntity.c_balance, UserAccountBalanceEntity.class);
            mbd_available_balance.setText(StringUtil.formatPriceStrNoSymbol(userAccountBalanceEntity.value));

            UserAccountBalanceEntity userAccountBalanceEntity1 = GsonUtil.from(myKGoldDetailsCacheEntity.c_nocachebalance, UserAccountBalanceEntity.class);
            // Unlike the live path, the cached frozen amount toggles the outer container, not the
            // inner row.
            if (NullUtil.isNotNull(userAccountBalanceEntity1)&&userAccountBalanceEntity1.value>0){
                mbd_frozen_linea.setVisibility(View.VISIBLE);
                mbd_frozen.setText(StringUtil.formatPriceStrNoSymbol(userAccountBalanceEntity1.value));
            }else {
                mbd_frozen_linea.setVisibility(View.GONE);

            }
            //list
            ArrayList<UserAccountDetailEntity>  list = GsonUtil.from(myKGoldDetailsCacheEntity.c_infojson, new TypeToken<Pagination<UserAccountDetailEntity>>() {
            }).list;
            if (NullUtil.isNotNull(list)) {
            setList(list);
            holder.head_lin.setVisibility(View.VISIBLE);
        }
        }
    }

    @Override
    public void initHeadView(View headview) {
        // getList and showCacheData reach the header row through this holder.
        holder = new BalanceViewHolder(headview);
    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_no_balance_detail;
    }


    @Override
    public int getHeadViewLayoutId() {
        return R.layout.my_balance_details;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.k_gold);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_kgold_balance;
    }

    /**
     * Holds the header view's row; the binding generated for this holder fills its field.
     */
    class BalanceViewHolder extends ViewHolder {
        @BindView(R.id.head_lin)
        LinearLayout head_lin;

        BalanceViewHolder(View view) {
            super(view);
        }
    }
}
