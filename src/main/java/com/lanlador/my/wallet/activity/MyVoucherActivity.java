/*
 * Shows the user's total voucher balance above a paged record of voucher use. getData always
 * requests a page of records under the refresh code it is given. When that code is 24 it also
 * requests the balance under service code 1, which success writes into the total label. The rule
 * button opens a web page fragment built from a title and a URL. Tapping a record does nothing.
 */
package com.lanlador.my.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.my.wallet.adapter.MyVoucherAdapter;
import com.lanlador.my.wallet.entity.VoucherUseRecordEntity;
import com.lanlador.publics.fragment.PublicDeclareWebViewFragment;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.publics.resultjson.SingleResult;
import com.lanlador.util.FragmentUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * @Description:代金券
 */
public class MyVoucherActivity extends BaseRefreshLoadActivity<VoucherUseRecordEntity> {
    @Bind(R.id.my_voucher)
    TextView my_voucher;

    @Override
    public String getTitleName() {
        return ValuesUtil.getString(context, R.string.voucher);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_voucher;
    }

    /**
     * Passes the fragment its title and URL through an arguments Bundle under the keys "title" and
     * "url", then shows it.
     */
    @OnClick(R.id.my_voucher_rule)
    public void checkRule(View view) {
        PublicDeclareWebViewFragment publicDeclareWebViewFragment = new PublicDeclareWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", ValuesUtil.getString(context, R.string.my_voucher_rule));
        bundle.putString("url", DeclareUrl.usage_instruction);
        publicDeclareWebViewFragment.setArguments(bundle);
        FragmentUtil.show(context, publicDeclareWebViewFragment);
    }

    @Override
    public void success(int serviceCode, String resultJson) {
        super.success(serviceCode, resultJson);
        // Only code 1, the balance reply, is handled here; record pages go through getList in the
        // base class.
        switch (serviceCode) {
            case 1:
                SingleResult<Integer> integerSingleResult = GsonUtil.from(resultJson, new TypeToken<SingleResult<Integer>>() {
                });
                // The reply must parse to a non-null SingleResult, since its value is read
                // directly and formatted as a price.
                my_voucher.setText(StringUtil.formatPriceStr(integerSingleResult.value));//代金券总额
                break;
        }
    }

    @Override
    protected BaseDyeAdapter<VoucherUseRecordEntity> getAdapter() {
        return new MyVoucherAdapter(context, list);
    }

    @Override
    protected void getData(int onRefreshCode) {
        // The balance is fetched only for refresh code 24, while the record page below is
        // requested on every call.
        if (onRefreshCode == 24) {
            SFactory.getMyAccountService().getMyVoucher(callback, 1);
        }
        SFactory.getMyAccountService().getMyVoucherUsageRecord(callback, onRefreshCode, pageNo);
    }

    @Override
    protected ArrayList<VoucherUseRecordEntity> getList(int onRefreshCode, String resultJson) {
        // This uses the Type overload, whose result needs an explicit cast to the paginated type.
        Pagination<VoucherUseRecordEntity> paginationEntity = (Pagination<VoucherUseRecordEntity>) GsonUtil.from(resultJson, new TypeToken<Pagination<VoucherUseRecordEntity>>() {
        }.getType());
        return paginationEntity.list;
    }

    /**
     * Left empty, so tapping a usage record has no effect.
     */
    @Override
    protected void onPullItemClick(int position) {

    }
}
