/*
 * Menu screen with three rows (feedback, customer service and about), all routed through clickItem
 * by view id. Feedback opens FeedBack17SNKActivity, customer service shows the call-service-phone
 * dialog, and about opens a web page from DeclareUrl with a fixed title.
 */
package com.lanlador.my.setting.activity;

import android.view.View;

import butterknife.OnClick;

import com.zalneto.android.core.util.DialogUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.util.ActivityUtil;

public class MyOfficeServeActivity extends BaseActivity {

    /**
     * The binding class attaches the click listeners for these ids and forwards each click here.
     */
    @OnClick({R.id.relative_feedback, R.id.relative_customer, R.id.relative_about})
    public void clickItem(View view){
        switch (view.getId()){
            case R.id.relative_customer: {
                DialogUtil.showCallServicePhone(context);
                break;
            }
            case R.id.relative_feedback:
                ActivityUtil.startActivity(this, FeedBack17SNKActivity.class);
                break;
            case R.id.relative_about:{
                ActivityUtil.startWebActivity(context, DeclareUrl.DECLARE_ABOUR_SNK,"关于我们");
                break;
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_office_serve;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.office_serve);
    }
}
