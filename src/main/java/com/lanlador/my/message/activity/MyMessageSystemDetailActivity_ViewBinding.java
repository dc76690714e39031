/*
 * Looks up the detail activity's views by resource id when it is constructed and releases them in
 * unbind. Each required lookup fails at bind time if the layout lacks the id or the view has the
 * wrong type. The detail button's click reaches checkDetail through a debouncing listener, which
 * drops repeated clicks in quick succession.
 */
package com.lanlador.my.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.textview.SContentTextView;

public class MyMessageSystemDetailActivity_ViewBinding implements Unbinder {
  private MyMessageSystemDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View view2131756974;

  @UiThread
  public MyMessageSystemDetailActivity_ViewBinding(final MyMessageSystemDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_title'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", SContentTextView.class);
    view = Utils.findRequiredView(source, R.id.look_at_detail, "field 'look_at_detail' and method 'checkDetail'");
    target.look_at_detail = Utils.castView(view, R.id.look_at_detail, "field 'look_at_detail'", Button.class);
    view2131756974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageSystemDetailActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_user = null;
    target.tv_time = null;
    target.tv_content = null;
    target.look_at_detail = null;

    view2131756974.setOnClickListener(null);
    view2131756974 = null;
  }
}
