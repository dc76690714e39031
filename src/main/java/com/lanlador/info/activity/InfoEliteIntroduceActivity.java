/*
 * Web page screen with its own layout; its publish button returns result code 2 with isShowSnooker
 * set to true, then closes.
 */
package com.lanlador.info.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.publics.activity.PublicWebviewActivity;

public class InfoEliteIntroduceActivity extends PublicWebviewActivity {
    @OnClick(R.id.iei_publish)
    void publish(){
        Intent intent = new Intent();
        intent.putExtra("isShowSnooker",true);
        setResult(2, intent);
        finish();
    }
    @Override
    public int getContentViewId() {
        return R.layout.info_elite_introduce;
    }
}
