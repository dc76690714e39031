/*
 * Attaches a SelectEscrowAccountActivity to views found under a source view. It fills the
 * activity's two status text fields and makes clicks on two row views call bindAlipay and
 * bindWechat. unbind undoes all of this and may run only once, because a second call throws.
 */
package com.lanlador.fight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class SelectEscrowAccountActivity_ViewBinding implements Unbinder {
    private SelectEscrowAccountActivity target;

    /**
     * Only this binding keeps the two clickable rows, which the activity has no fields for, so
     * that unbind can later remove their listeners.
     */
    private View fswaAlipayLinea;
    private View fswaWechatLinea;

    @UiThread
    public SelectEscrowAccountActivity_ViewBinding(SelectEscrowAccountActivity target, View source) {
        this.target = target;

        target.fswaAlipayStatus = Utils.findRequiredViewAsType(source, R.id.fswa_alipay_status, "field 'fswaAlipayStatus'", TextView.class);
        target.fswaWechatStatus = Utils.findRequiredViewAsType(source, R.id.fswa_wechat_status, "field 'fswaWechatStatus'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.fswa_alipay_linea, "method 'bindAlipay'");
        fswaAlipayLinea = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
        // still waiting to be handled, so a quick double tap calls bindAlipay only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindAlipay();
            }
        });

        view = Utils.findRequiredView(source, R.id.fswa_wechat_linea, "method 'bindWechat'");
        fswaWechatLinea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindWechat();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectEscrowAccountActivity target = this.target;
        // Setting target to null right after this check is what marks the bindings as cleared, so
        // a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fswaAlipayStatus = null;
        target.fswaWechatStatus = null;

        // Removing the listeners drops the anonymous classes, and with them their reference to the
        // activity.
        fswaAlipayLinea.setOnClickListener(null);
        fswaAlipayLinea = null;

        fswaWechatLinea.setOnClickListener(null);
        fswaWechatLinea = null;
    }
}
