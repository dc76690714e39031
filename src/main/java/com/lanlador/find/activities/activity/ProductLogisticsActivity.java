/*
 * Shows shipment tracking for one order. The order number arrives in the intent, a logistics
 * request is sent for it when the view is set up, and the JSON reply fills in the carrier name,
 * the tracking number and a list of tracking entries.
 */
package com.lanlador.find.activities.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.adapter.ProductLogisticsDetailsAdapter;
import com.lanlador.find.activities.entity.ProductLogisticsEntity;

public class ProductLogisticsActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.logistics_company)
    TextView logisticsCompany;
    @BindView(R.id.logistics_order_no)
    TextView logisticsOrderNo;
    @BindView(R.id.logistics_listview)
    ListView logisticsListview;

    /**
     * Order number from the "orderNo" intent extra; null if the extra is absent.
     */
    private String orderNo;

    /**
     * Handles replies by request code; 1 is the code passed with the logistics request in
     * initView, and any other code is ignored.
     */
    @Override
    protected void success(int method, String result) {
        super.success(method, result);
        switch (method) {
            case 1:
                ProductLogisticsEntity productLogistics = GsonUtil.from(result, ProductLogisticsEntity.class);
                logisticsCompany.setText("物流公司：" + productLogistics.expTextName);
                logisticsOrderNo.setText("物流单号：" + productLogistics.mailNo);
                // An adapter is created and set only when the tracking list is present; otherwise
                // the list view gets no new adapter and the two header texts are the only content.
                if (NullUtil.isNotNull(productLogistics.data)) {
                    ProductLogisticsDetailsAdapter adapter = new ProductLogisticsDetailsAdapter(context);
                    adapter.setList(productLogistics.data);
                    logisticsListview.setAdapter(adapter);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Sends orderNo as stored by initIntentData, which must already have run for the request
        // to carry a value.
        SFactory.getStoreService().getEquipmentsLogistics(callback, 1, orderNo);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        orderNo = intent.getStringExtra("orderNo");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_checklogistics;
    }

    @Override
    public int getTitleRes() {
        return R.string.equipment_check_logistics;
    }

}
