/*
 * Binds ClubBuyOrderActivity's fields to views under a layout root and attaches click handling.
 * Nine views send clicks to the activity's collection method with the clicked view, and the click
 * view calls toReserveOrder. Each of these ten clickable views is also kept in a private field so
 * unbind can remove its listener; views bound with no listener only get their activity field set.
 * All listeners are ButterKnife DebouncingOnClickListener instances, which ignore a click that
 * comes too soon after another. unbind may run once, and it nulls both the activity fields and the
 * held views.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubBuyOrderActivity_ViewBinding implements Unbinder {
    private ClubBuyOrderActivity target;

    /**
     * Held only so unbind can detach listeners. Four of them (cr_price_tv, cr_detail, cr_back,
     * cr_share) have no matching field on the activity.
     */
    private View crImgCountView;
    private View crAddressView;
    private View crCollectView;
    private View crConfirmView;
    private View clubTreasureScrollDescView;
    private View clickView;
    private View crPriceTvView;
    private View crDetailView;
    private View crBackView;
    private View crShareView;

    @UiThread
    public ClubBuyOrderActivity_ViewBinding(ClubBuyOrderActivity target, View source) {
        this.target = target;

        target.crImgRela = Utils.findRequiredViewAsType(source, R.id.cr_img_rela, "field 'crImgRela'", RelativeLayout.class);
        target.crImg = Utils.findRequiredViewAsType(source, R.id.cr_img, "field 'crImg'", ImageView.class);
        // For a view that is both a field and a click target, the untyped view is looked up once,
        // cast for the field and reused for the listener, so both places hold the same object.
        View view = Utils.findRequiredView(source, R.id.cr_img_count, "field 'crImgCount' and method 'collection'");
        target.crImgCount = Utils.castView(view, R.id.cr_img_count, "field 'crImgCount'", TextView.class);
        crImgCountView = view;
        // collection gets the clicked view as its argument, which is how one method can tell the
        // many click sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collection(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cr_address, "field 'crAddress' and method 'collection'");
        target.crAddress = Utils.castView(view, R.id.cr_address, "field 'crAddress'", TextView.class);
        crAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collection(p0);
            }
        });
        target.crPrice = Utils.findRequiredViewAsType(source, R.id.cr_price, "field 'crPrice'", TextView.class);
        target.cr_title = Utils.findRequiredViewAsType(source, R.id.cr_title, "field 'cr_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cr_collect, "field 'cr_collect' and method 'collection'");
        target.cr_collect = Utils.castView(view, R.id.cr_collect, "field 'cr_collect'", ImageView.class);
        crCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collection(p0);
            }
        });
        // Bound as a plain View, so no type is checked for it.
        target.find_title_bar_layout = Utils.findRequiredView(source, R.id.find_title_bar_layout, "field 'find_title_bar_layout'");
        view = Utils.findRequiredView(source, R.id.cr_confirm, "field 'cr_confirm' and method 'collection'");
        target.cr_confirm = Utils.castView(view, R.id.cr_confirm, "field 'cr_confirm'", Button.class);
        crConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collection(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.club_treasure_scroll_desc, "field 'club_treasure_scroll_desc' and method 'collection'");
        target.club_treasure_scroll_desc = Utils.castView(view, R.id.club_treasure_scroll_desc, "field 'club_treasure_scroll_desc'", LinearLayout.class);
        clubTreasureScrollDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collection(p0);
            }
        });
        target.cdb_table_expenses_edit = Utils.findRequiredViewAsType(source, R.id.cdb_table_expenses_edit, "field 'cdb_table_expenses_edit'", EditText.class);
        target.cdb_wine_expenses_edit = Utils.findRequiredViewAsType(source, R.id.cdb_wine_expenses_edit, "field 'cdb_wine_expenses_edit'", EditText.class);
        target.first_view_stub_layout = Utils.findRequiredViewAsType(source, R.id.first_view_stub_layout, "field 'first_view_stub_layout'", FrameLayout.class);
        target.second_view_stub_layout = Utils.findRequiredViewAsType(source, R.id.second_view_stub_layout, "field 'second_view_stub_layout'", FrameLayout.class);
        target.third_view_stub_layout = Utils.findRequiredViewAsType(source, R.id.third_view_stub_layout, "field 'third_view_stub_layout'", FrameLayout.class);
        target.cdb_table_hint = Utils.findRequiredViewAsType(source, R.id.cdb_table_hint, "field 'cdb_table_hint'", TextView.class);
        target.cdb_wine_hint = Utils.findRequiredViewAsType(source, R.id.cdb_wine_hint, "field 'cdb_wine_hint'", TextView.class);
        target.cr_close_remark = Utils.findRequiredViewAsType(source, R.id.cr_close_remark, "field 'cr_close_remark'", TextView.class);
        // The only listener here that calls toReserveOrder, which takes no argument.
        view = Utils.findRequiredView(source, R.id.click, "field 'click' and method 'toReserveOrder'");
        target.click = Utils.castView(view, R.id.click, "field 'click'", TextView.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toReserveOrder();
            }
        });
        target.line_10dp = Utils.findRequiredView(source, R.id.line_10dp, "field 'line_10dp'");
        // Listener-only binding: the lookup message names just the method, and the view is stored
        // only in this class.
        view = Utils.findRequiredView(source, R.id.cr_price_tv, "method 'collection'");
        crPriceTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collection(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cr_detail, "method 'collection'");
        crDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collection(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cr_back, "method 'collection'");
        crBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collection(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cr_share, "method 'collection'");
        crShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collection(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is already null.
        ClubBuyOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared first; the held views stay reachable through this class's
        // own fields for the listener removal that follows.
        target.crImgRela = null;
        target.crImg = null;
        target.crImgCount = null;
        target.crAddress = null;
        target.crPrice = null;
        target.cr_title = null;
        target.cr_collect = null;
        target.find_title_bar_layout = null;
        target.cr_confirm = null;
        target.club_treasure_scroll_desc = null;
        target.cdb_table_expenses_edit = null;
        target.cdb_wine_expenses_edit = null;
        target.first_view_stub_layout = null;
        target.second_view_stub_layout = null;
        target.third_view_stub_layout = null;
        target.cdb_table_hint = null;
        target.cdb_wine_hint = null;
        target.cr_close_remark = null;
        target.click = null;
        target.line_10dp = null;

        // Removing each listener stops clicks on a view that outlives the binding from reaching
        // the activity.
        crImgCountView.setOnClickListener(null);
        crImgCountView = null;
        crAddressView.setOnClickListener(null);
        crAddressView = null;
        crCollectView.setOnClickListener(null);
        crCollectView = null;
        crConfirmView.setOnClickListener(null);
        crConfirmView = null;
        clubTreasureScrollDescView.setOnClickListener(null);
        clubTreasureScrollDescView = null;
        clickView.setOnClickListener(null);
        clickView = null;
        crPriceTvView.setOnClickListener(null);
        crPriceTvView = null;
        crDetailView.setOnClickListener(null);
        crDetailView = null;
        crBackView.setOnClickListener(null);
        crBackView = null;
        crShareView.setOnClickListener(null);
        crShareView = null;
    }
}
