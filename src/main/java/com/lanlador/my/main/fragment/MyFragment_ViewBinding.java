package com.lanlador.my.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jaeger.library.R;
import com.zalneto.android.core.view.relativelayout.BadgeLayout;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View viewImage;
  private View viewMyPersonalDataRela;
  private View viewMyLogin;
  private View viewMyMedalLayout;
  private View viewMyOrderLayout;
  private View viewMyWalletLayout;
  private View viewMyCouponLayout;
  private View viewMyVideoLayout;
  private View viewMyCollectLayout;
  private View viewMyServiceLayout;
  private View viewMySettingLayout;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image, "field 'Img_User' and method 'onClick'");
    target.Img_User = Utils.castView(view, R.id.image, "field 'Img_User'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scroll_view_my_fragment = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.scroll_view_my_fragment, "field 'scroll_view_my_fragment'", NestedScrollView.class);
    target.my_login_rela = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.my_login_rela, "field 'my_login_rela'", RelativeLayout.class);
    target.my_nickname = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.my_nickname, "field 'my_nickname'", TextView.class);
    target.my_rating_scale = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.my_rating_scale, "field 'my_rating_scale'", TextView.class);
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.my_personal_data_rela, "field 'my_personal_data_rela' and method 'onClick'");
    target.my_personal_data_rela = Utils.castView(view, com.lanlador.activity.R.id.my_personal_data_rela, "field 'my_personal_data_rela'", RelativeLayout.class);
    viewMyPersonalDataRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.my_membership_grade = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.my_membership_grade, "field 'my_membership_grade'", TextView.class);
    target.header_crown = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.header_crown, "field 'header_crown'", ImageView.class);
    target.my_order_news_layout = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.my_order_news_layout, "field 'my_order_news_layout'", BadgeLayout.class);
    target.my_video_news_layout = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.my_video_news_layout, "field 'my_video_news_layout'", BadgeLayout.class);
    target.my_main_score_k8 = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.my_main_score_k8, "field 'my_main_score_k8'", TextView.class);
    target.my_main_ranking = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.my_main_ranking, "field 'my_main_ranking'", TextView.class);
    target.my_main_level = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.my_main_level, "field 'my_main_level'", TextView.class);
    target.mw_wallet_news = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.mw_wallet_news, "field 'mw_wallet_news'", ImageView.class);
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.my_login, "method 'onClick'");
    viewMyLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.my_medal_layout, "method 'onClick'");
    viewMyMedalLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.my_order_layout, "method 'onClick'");
    viewMyOrderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.my_wallet_layout, "method 'onClick'");
    viewMyWalletLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.my_coupon_layout, "method 'onClick'");
    viewMyCouponLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.my_video_layout, "method 'onClick'");
    viewMyVideoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.my_collect_layout, "method 'onClick'");
    viewMyCollectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.my_service_layout, "method 'onClick'");
    viewMyServiceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.my_setting_layout, "method 'onClick'");
    viewMySettingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Img_User = null;
    target.scroll_view_my_fragment = null;
    target.my_login_rela = null;
    target.my_nickname = null;
    target.my_rating_scale = null;
    target.my_personal_data_rela = null;
    target.my_membership_grade = null;
    target.header_crown = null;
    target.my_order_news_layout = null;
    target.my_video_news_layout = null;
    target.my_main_score_k8 = null;
    target.my_main_ranking = null;
    target.my_main_level = null;
    target.mw_wallet_news = null;

    viewImage.setOnClickListener(null);
    viewImage = null;
    viewMyPersonalDataRela.setOnClickListener(null);
    viewMyPersonalDataRela = null;
    viewMyLogin.setOnClickListener(null);
    viewMyLogin = null;
    viewMyMedalLayout.setOnClickListener(null);
    viewMyMedalLayout = null;
    viewMyOrderLayout.setOnClickListener(null);
    viewMyOrderLayout = null;
    viewMyWalletLayout.setOnClickListener(null);
    viewMyWalletLayout = null;
    viewMyCouponLayout.setOnClickListener(null);
    viewMyCouponLayout = null;
    viewMyVideoLayout.setOnClickListener(null);
    viewMyVideoLayout = null;
    viewMyCollectLayout.setOnClickListener(null);
    viewMyCollectLayout = null;
    viewMyServiceLayout.setOnClickListener(null);
    viewMyServiceLayout = null;
    viewMySettingLayout.setOnClickListener(null);
    viewMySettingLayout = null;
  }
}
