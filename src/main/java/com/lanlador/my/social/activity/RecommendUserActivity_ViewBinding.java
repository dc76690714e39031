/*
 * Binds RecommendUserActivity to its layout. It looks up three required views by id, stores them
 * in the activity's fields, and routes clicks on the more button and the title to switchFriendType
 * and onTitleLayoutClick. The two clickable views are kept so unbind can remove their listeners.
 */
package com.lanlador.my.social.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class RecommendUserActivity_ViewBinding implements Unbinder {
  private RecommendUserActivity target;

  private View view2131756453;

  private View view2131756452;

  @UiThread
  public RecommendUserActivity_ViewBinding(final RecommendUserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_operate_more, "field 'img_operate_more' and method 'switchFriendType'");
    target.img_operate_more = Utils.castView(view, R.id.img_operate_more, "field 'img_operate_more'", ImageView.class);
    view2131756453 = view;
    // The library's debouncing listener drops rapid repeat taps, so the handler runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchFriendType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleName, "field 'tv_titleName' and method 'onTitleLayoutClick'");
    target.tv_titleName = Utils.castView(view, R.id.tv_titleName, "field 'tv_titleName'", TextView.class);
    view2131756452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleLayoutClick();
      }
    });
    target.public_cover_view = Utils.findRequiredView(source, R.id.public_cover_view, "field 'public_cover_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendUserActivity target = this.target;
    // A second unbind throws, because the first call nulls target. The activity's view fields are
    // cleared before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_operate_more = null;
    target.tv_titleName = null;
    target.public_cover_view = null;

    view2131756453.setOnClickListener(null);
    view2131756453 = null;
    view2131756452.setOnClickListener(null);
    view2131756452 = null;
  }
}
