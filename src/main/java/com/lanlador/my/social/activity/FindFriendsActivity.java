/*
 * Screen for finding friends by nickname. A search action from the keyboard closes the keyboard
 * and opens FindSuccessActivity with the typed text. The "skipTypeKey" extra switches the screen
 * into an invite mode, which hides the search box and retitles the page.
 */
package com.lanlador.my.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.ActivityUtil;

/**
 * 查找好友
 */
public class FindFriendsActivity extends BaseActivity {

    @BindView(R.id.iff_search_linea)
    LinearLayout iff_search_linea;
    @BindView(R.id.iff_edit)
    EditText iff_edit;

    /*** 1:搜索好友进入    2、3：邀请好友进入*/
    private int skipType = 0;

    @Override
    public void initView() {
        super.initView();

        // With the extra absent, skipType becomes 1, so the search box stays visible. Only 2 or 3
        // hide it.
        if(skipType == 2 || skipType == 3){
            // 邀请跟搜索都进到这个界面，隐藏搜索框
            iff_search_linea.setVisibility(View.GONE);
            // 设置标题名字为邀请好友
            setTitleRes("邀请好友");
        }

        iff_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    KeyBoardUtil.closeKeybord(iff_edit, context);

                    // Empty input shows a prompt toast and consumes the event without navigating.
                    if (TextUtils.isEmpty(iff_edit.getText().toString())) {
                        SToast.showString(context, R.string.search_friend);
                        return true;
                    }
                    Bundle bundle = new Bundle();
                    // FindSuccessActivity reads this text back from the "nickName" extra.
                    bundle.putString("nickName", iff_edit.getText().toString());
                    ActivityUtil.startActivity(FindFriendsActivity.this, FindSuccessActivity.class, bundle);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected boolean isShouldHideInput() {
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.im_find_friends;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        skipType = getIntent().getIntExtra("skipTypeKey",1);
    }

    @Override
    public String getTitleStr() {
        // The default title. For skipType 2 or 3, initView calls setTitleRes with the invite
        // title.
        return getString(R.string.title_add_friends);
    }


}
