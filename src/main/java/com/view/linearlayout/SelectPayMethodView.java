/*
 * Shows two mutually exclusive checkboxes inflated from a layout and tracks the choice in payType:
 * 0 for none, 1 for stpp_ali, 2 for stpp_wechat. Tapping either row container toggles its
 * checkbox, and both changes go through the same listeners.
 */
package com.view.linearlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanlador.activity.R;

public class SelectPayMethodView extends LinearLayout {

    private CheckBox stpp_ali;
    private CheckBox stpp_wechat;
    private int payType;

    @TargetApi(21)
    public SelectPayMethodView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public SelectPayMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SelectPayMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectPayMethodView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.select_third_party_payment, this);

        RelativeLayout stpp_ali_rela = (RelativeLayout) findViewById(R.id.stpp_ali_rela);
        RelativeLayout stpp_wechat_rela = (RelativeLayout) findViewById(R.id.stpp_wechat_rela);
        stpp_ali = (CheckBox) findViewById(R.id.stpp_ali);
        stpp_wechat = (CheckBox) findViewById(R.id.stpp_wechat);

        // 支付方式：0 未选，1 支付宝，2 微信
        stpp_ali.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Unchecking the other box runs its listener with false, which sets payType to 0;
                // the assignment below must come after this call to win.
                if (stpp_wechat.isChecked()) {
                    stpp_wechat.setChecked(false);
                }
                payType = 1;
            } else {
                // Unchecking the only checked box leaves no selection.
                payType = 0;
            }
        });
        stpp_wechat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (stpp_ali.isChecked()) {
                    stpp_ali.setChecked(false);
                }
                payType = 2;
            } else {
                payType = 0;
            }
        });
        // The whole row toggles its checkbox, so a tap on a checked row clears the choice.
        stpp_ali_rela.setOnClickListener(v -> stpp_ali.toggle());
        stpp_wechat_rela.setOnClickListener(v -> stpp_wechat.toggle());
    }

    /**
     * When a box was checked, its listener resets payType to 0; if neither was checked, no
     * listener runs and payType stays as it was.
     */
    public void setAllNotSeleted() {
        stpp_ali.setChecked(false);
        stpp_wechat.setChecked(false);
    }

    public void setCheckedAli() {
        stpp_ali.setChecked(true);
    }

    public void setDefaultPayType() {
        setCheckedAli();
    }

    public void setCheckedWechat() {
        stpp_wechat.setChecked(true);
    }

    /**
     * Reflects the last checkbox listener call, not a fresh read of both boxes.
     */
    public int getPayType() {
        return payType;
    }
}
