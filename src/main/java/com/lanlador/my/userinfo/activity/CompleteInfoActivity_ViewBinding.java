/*
 * Connects the activity's annotated fields and click methods to views in its layout and detaches
 * them again. The constructor looks up each required view, stores it in the activity and attaches
 * debounced listeners that call confirm or sexSelected. unbind clears the activity's view fields
 * and the listeners so the screen's views are no longer referenced.
 */
package com.lanlador.my.userinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.edittext.ContainsEmojiEditText;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then throws instead of running twice.
     */
    private CompleteInfoActivity target;
    /**
     * These views keep their listeners, so they are stored here for unbind to detach them.
     */
    private View view2131757441;
    private View view2131757434;
    private View view2131757436;

    @UiThread
    public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target, View source) {
        this.target = target;

        target.regist_third_header_img = Utils.findRequiredViewAsType(source, R.id.regist_third_header_img, "field 'regist_third_header_img'", ImageView.class);

        target.inputNickName = Utils.findRequiredViewAsType(source, R.id.register_first_nick_name, "field 'inputNickName'", ContainsEmojiEditText.class);
        // Looked up once and used both as the confirmBtn field and as the confirm click source.
        view2131757441 = Utils.findRequiredView(source, R.id.register_confirm, "field 'confirmBtn' and method 'confirm'");
        target.confirmBtn = Utils.castView(view2131757441, R.id.register_confirm, "field 'confirmBtn'", Button.class);
        // DebouncingOnClickListener drops rapid repeat taps, so confirm is not fired twice by a
        // double tap.
        view2131757441.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        target.regist_third_male = Utils.findRequiredViewAsType(source, R.id.regist_third_male, "field 'regist_third_male'", CheckBox.class);
        target.regist_third_female = Utils.findRequiredViewAsType(source, R.id.regist_third_female, "field 'regist_third_female'", CheckBox.class);
        // Both gender layouts send their own view to sexSelected, which tells male from female by
        // the view's id.
        view2131757434 = Utils.findRequiredView(source, R.id.regist_third_male_layout, "method 'sexSelected'");
        view2131757434.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sexSelected(p0);
            }
        });
        view2131757436 = Utils.findRequiredView(source, R.id.regist_third_female_layout, "method 'sexSelected'");
        view2131757436.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sexSelected(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteInfoActivity target = this.target;
        // Reading and clearing target first means a repeated unbind fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.regist_third_header_img = null;
        target.inputNickName = null;
        target.confirmBtn = null;
        target.regist_third_male = null;
        target.regist_third_female = null;

        view2131757441.setOnClickListener(null);
        view2131757441 = null;
        view2131757434.setOnClickListener(null);
        view2131757434 = null;
        view2131757436.setOnClickListener(null);
        view2131757436 = null;
    }
}
