/*
 * Builds its whole layout in code: a centred message taken from the intent, with a default, and
 * one button below it. The button and the back key both call relogin. relogin logs out only if
 * UserUtil still reports a login, then opens LoginActivity and finishes, so neither path returns
 * to the screen underneath.
 */
package com.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlador.my.userinfo.activity.LoginActivity;
import com.lanlador.util.UserUtil;

/**
 * 强制重新登录提示：显示extra "hint"中的原因（如账号在另一台手机登录），
 * 确认或返回都会清除本地登录信息并打开登录界面
 */
public class LoginDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside does not finish the activity, which leaves the button and back key as
        // the ways out.
        setFinishOnTouchOutside(false);
        // 20 dp in pixels, used for outer padding and the gap under the message; for example, 40
        // px at density 2.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setPadding(0, 0, 0, pad);
        String text = getIntent().getStringExtra("hint");
        hint.setText(text != null ? text : "登录已失效，请重新登录。");
        root.addView(hint);
        Button relogin = new Button(this);
        relogin.setText("重新登录");
        relogin.setOnClickListener(v -> relogin());
        root.addView(relogin);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        // Back does not just close the prompt; it runs the same logout and redirect as the button.
        relogin();
    }

    private void relogin() {
        // The check means a second call after logout does not call logout again.
        if (UserUtil.isLogin()) {
            UserUtil.logout(this);
        }
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes the prompt, so it does not reappear when the user returns from the
        // login screen.
        finish();
    }
}
