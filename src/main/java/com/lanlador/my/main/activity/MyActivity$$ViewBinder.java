/*
 * Connects a MyActivity instance to its inflated layout. bind looks up each view id in the given
 * source and stores the fifteen views the activity keeps as fields. It also routes clicks on
 * sixteen views to the activity's single onClick, which tells them apart by view id. All lookups
 * go through the Finder, so the same code serves any source the Finder can search. unbind clears
 * those field references so the activity stops holding its views; it is meant to follow bind, and
 * the click listeners set during bind stay on the views.
 */
package com.lanlador.my.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

/**
 * T is bounded by MyActivity so the binder can write the activity's package-visible fields and
 * call its onClick directly.
 */
public class MyActivity$$ViewBinder<T extends MyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: if the layout lacks an id, findRequiredView throws, and the
   * quoted description names the field or method that needed it. bind then stops at that view, and
   * the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every id, so each listener set right after a lookup lands on the
    // view just found.
    View view;
    // The avatar view is both stored as a field and used as a click source, hence the combined
    // description.
    view = finder.findRequiredView(source, R.id.image, "field 'Img_User' and method 'onClick'");
    // castView converts the found view to the field's declared type; a view of another type makes
    // it throw with the field's description.
    target.Img_User = finder.castView(view, R.id.image, "field 'Img_User'");
    // DebouncingOnClickListener passes a click to doClick only while debounced clicks are enabled,
    // and re-enables them through a post to the main thread. A fast double tap therefore starts
    // one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; every bound view forwards to
        // the same onClick, which switches on the view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_nickname, "field 'my_nickname'");
    target.my_nickname = finder.castView(view, R.id.my_nickname, "field 'my_nickname'");
    view = finder.findRequiredView(source, R.id.my_sex, "field 'my_sex'");
    target.my_sex = finder.castView(view, R.id.my_sex, "field 'my_sex'");
    view = finder.findRequiredView(source, R.id.my_often_infested, "field 'my_often_infested'");
    target.my_often_infested = finder.castView(view, R.id.my_often_infested, "field 'my_often_infested'");
    view = finder.findRequiredView(source, R.id.my_point_count, "field 'my_point_count'");
    target.my_point_count = finder.castView(view, R.id.my_point_count, "field 'my_point_count'");
    view = finder.findRequiredView(source, R.id.my_balance_count, "field 'my_balance_count'");
    target.my_balance_count = finder.castView(view, R.id.my_balance_count, "field 'my_balance_count'");
    view = finder.findRequiredView(source, R.id.my_message_count, "field 'my_message_count'");
    target.my_message_count = finder.castView(view, R.id.my_message_count, "field 'my_message_count'");
    view = finder.findRequiredView(source, R.id.my_login_rela, "field 'my_login_rela'");
    target.my_login_rela = finder.castView(view, R.id.my_login_rela, "field 'my_login_rela'");
    view = finder.findRequiredView(source, R.id.my_userinfo_rela, "field 'my_userinfo_rela'");
    target.my_userinfo_rela = finder.castView(view, R.id.my_userinfo_rela, "field 'my_userinfo_rela'");
    // The activity row is stored as a field and also sends its clicks to onClick.
    view = finder.findRequiredView(source, R.id.my_activity_rela, "field 'my_activity_rela' and method 'onClick'");
    target.my_activity_rela = finder.castView(view, R.id.my_activity_rela, "field 'my_activity_rela'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grade badge is stored as a field and also sends its clicks to onClick.
    view = finder.findRequiredView(source, R.id.my_grade, "field 'my_grade' and method 'onClick'");
    target.my_grade = finder.castView(view, R.id.my_grade, "field 'my_grade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_main_friend_count, "field 'my_main_friend_count'");
    target.my_main_friend_count = finder.castView(view, R.id.my_main_friend_count, "field 'my_main_friend_count'");
    view = finder.findRequiredView(source, R.id.my_main_attentions_count, "field 'my_main_attentions_count'");
    target.my_main_attentions_count = finder.castView(view, R.id.my_main_attentions_count, "field 'my_main_attentions_count'");
    view = finder.findRequiredView(source, R.id.my_main_fans_count, "field 'my_main_fans_count'");
    target.my_main_fans_count = finder.castView(view, R.id.my_main_fans_count, "field 'my_main_fans_count'");
    view = finder.findRequiredView(source, R.id.my_main_center_top_layout, "field 'my_main_center_top_layout'");
    target.my_main_center_top_layout = finder.castView(view, R.id.my_main_center_top_layout, "field 'my_main_center_top_layout'");
    // From here on the views are click sources only: no field keeps them, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.my_main_more_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_personal_data_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_homepage_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_collection_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_message_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_point_linea, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_balance_linea, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_order_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_main_fans_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_main_friend_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_main_attentions_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_friend_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are set to null here; the views and their listeners are left as bind
   * made them.
   */
  @Override public void unbind(T target) {
    target.Img_User = null;
    target.my_nickname = null;
    target.my_sex = null;
    target.my_often_infested = null;
    target.my_point_count = null;
    target.my_balance_count = null;
    target.my_message_count = null;
    target.my_login_rela = null;
    target.my_userinfo_rela = null;
    target.my_activity_rela = null;
    target.my_grade = null;
    target.my_main_friend_count = null;
    target.my_main_attentions_count = null;
    target.my_main_fans_count = null;
    target.my_main_center_top_layout = null;
  }
}
