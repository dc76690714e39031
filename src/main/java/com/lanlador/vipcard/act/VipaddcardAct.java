/*
 * Builds a screen in code with a card-number field and an add button. A tap checks the trimmed
 * number, then sends it with the current user id to memcards/add on a new thread. Back on the UI
 * thread, it closes on success or shows the server's text.
 */
package com.lanlador.vipcard.act;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanlador.activity.ApplicationConfig;
import com.lanlador.business.url.Url;
import com.lanlador.model.ApiResponse;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.NetworkUtil;
import com.lanlador.util.StringUtil;

/**
 * 添加会员卡：输入卡号后绑定到当前用户
 */
public class VipaddcardAct extends Activity {
    private EditText cardNoEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        cardNoEdit = new EditText(this);
        cardNoEdit.setHint("请输入会员卡号");
        Button addButton = new Button(this);
        addButton.setText("添加");
        addButton.setOnClickListener(v -> addCard());
        layout.addView(cardNoEdit);
        layout.addView(addButton);
        setContentView(layout);
    }

    private void addCard() {
        // Trimmed so that surrounding spaces neither count as input nor reach the server.
        final String cardNo = cardNoEdit.getText().toString().trim();
        // A number that is empty after trimming shows a prompt and sends nothing.
        if (StringUtil.isEmpty(cardNo)) {
            DialogUtil.showToast("请输入会员卡号", this);
            return;
        }
        // Uri.encode stops characters such as & or spaces from breaking the parameter string, e.g.
        // "A 1" becomes "A%201".
        final String params = "userId=" + ApplicationConfig.getUserId() + "&cardNo=" + Uri.encode(cardNo);
        new Thread() {
            @Override
            public void run() {
                final ApiResponse response = NetworkUtil.request(Url.IP_INTERFACE, "memcards/add", params);
                // Toasts, dialogs and finish must run on the main thread, so the result is handled
                // through runOnUiThread.
                runOnUiThread(() -> {
                    if (response.code == 1) {
                        DialogUtil.showToast("添加成功", VipaddcardAct.this);
                        finish();
                    } else {
                        // On failure, response.data holds the server's error text, which is shown
                        // in a dialog.
                        DialogUtil.showMessage(response.data, VipaddcardAct.this);
                    }
                });
            }
        }.start();
    }
}
