/*
 * Connects MyPersonalDataActivity to its layout. The constructor finds nine display views and
 * stores them in the activity's fields, then attaches one click listener to each of ten rows, all
 * forwarding to modifyUserInfo. unbind undoes this exactly once by clearing the activity's fields
 * and detaching every listener. The constructor needs the layout already in place, since each
 * lookup requires its view to exist.
 */
package com.lanlador.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyPersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks this binding as used up.
   */
  private MyPersonalDataActivity target;

  /**
   * The ten View fields keep the clickable rows so that unbind can detach their listeners.
   */
  private View view2131757075;

  private View view2131757086;

  private View view2131757077;

  private View view2131757079;

  private View view2131757081;

  private View view2131757087;

  private View view2131757084;

  private View view2131757091;

  private View view2131757089;

  private View view2131757093;

  @UiThread
  public MyPersonalDataActivity_ViewBinding(MyPersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout mismatch fails at bind time.
    target.mpd_user_header = Utils.findRequiredViewAsType(source, R.id.mpd_user_header, "field 'mpd_user_header'", ImageView.class);
    target.mpd_user_nickname = Utils.findRequiredViewAsType(source, R.id.mpd_user_nickname, "field 'mpd_user_nickname'", TextView.class);
    target.mpd_user_sex = Utils.findRequiredViewAsType(source, R.id.mpd_user_sex, "field 'mpd_user_sex'", TextView.class);
    target.mpd_phone_number = Utils.findRequiredViewAsType(source, R.id.mpd_phone_number, "field 'mpd_phone_number'", TextView.class);
    target.mpd_bind_qq = Utils.findRequiredViewAsType(source, R.id.mpd_bind_qq, "field 'mpd_bind_qq'", TextView.class);
    target.mpd_bind_wechat = Utils.findRequiredViewAsType(source, R.id.mpd_bind_wechat, "field 'mpd_bind_wechat'", TextView.class);
    target.mpd_bind_sina = Utils.findRequiredViewAsType(source, R.id.mpd_bind_sina, "field 'mpd_bind_sina'", TextView.class);
    target.mpd_user_grade = Utils.findRequiredViewAsType(source, R.id.mpd_user_grade, "field 'mpd_user_grade'", ImageView.class);
    target.mpd_info_intergrity = Utils.findRequiredViewAsType(source, R.id.mpd_info_intergrity, "field 'mpd_info_intergrity'", TextView.class);
    // Each clickable row is found, kept in its field and given a listener that passes the clicked
    // view to modifyUserInfo, which then switches on its id.
    view = Utils.findRequiredView(source, R.id.mpd_user_header_rela, "method 'modifyUserInfo'");
    view2131757075 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not open a screen or send a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mpd_receiver_address, "method 'modifyUserInfo'");
    view2131757086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mpd_modify_nickname, "method 'modifyUserInfo'");
    view2131757077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mpd_user_sex_rela, "method 'modifyUserInfo'");
    view2131757079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mpd_user_grade_rela, "method 'modifyUserInfo'");
    view2131757081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mpd_modify_phone, "method 'modifyUserInfo'");
    view2131757087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mpd_personal_detail, "method 'modifyUserInfo'");
    view2131757084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyUserInfo(p0);
      }
    });
    // The three bind rows start account binding, and modifyUserInfo checks the stored flags first.
    view = Utils.findRequiredView(source, R.id.mpd_bind_qq_layout, "method 'modifyUserInfo'");
    view2131757091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mpd_bind_wechat_layout, "method 'modifyUserInfo'");
    view2131757089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyUserInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mpd_bind_sina_layout, "method 'modifyUserInfo'");
    view2131757093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyUserInfo(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object is
    // still referenced.
    target.mpd_user_header = null;
    target.mpd_user_nickname = null;
    target.mpd_user_sex = null;
    target.mpd_phone_number = null;
    target.mpd_bind_qq = null;
    target.mpd_bind_wechat = null;
    target.mpd_bind_sina = null;
    target.mpd_user_grade = null;
    target.mpd_info_intergrity = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the activity.
    view2131757075.setOnClickListener(null);
    view2131757075 = null;
    view2131757086.setOnClickListener(null);
    view2131757086 = null;
    view2131757077.setOnClickListener(null);
    view2131757077 = null;
    view2131757079.setOnClickListener(null);
    view2131757079 = null;
    view2131757081.setOnClickListener(null);
    view2131757081 = null;
    view2131757087.setOnClickListener(null);
    view2131757087 = null;
    view2131757084.setOnClickListener(null);
    view2131757084 = null;
    view2131757091.setOnClickListener(null);
    view2131757091 = null;
    view2131757089.setOnClickListener(null);
    view2131757089 = null;
    view2131757093.setOnClickListener(null);
    view2131757093 = null;
  }
}
