/*
 * Connects InvitingActivity to its layout. The constructor looks up eight views into the
 * activity's fields and attaches click listeners to four rows, all forwarding to onViewClicked.
 * unbind undoes both steps. The constructor must run before the activity touches those fields, and
 * unbind may run only once.
 */
package com.lanlador.fight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class InvitingActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, where null marks the bindings as already cleared.
   */
  private InvitingActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners later.
   */
  private View view2131756638;

  private View view2131756640;

  private View view2131756648;

  private View view2131756643;

  @UiThread
  public InvitingActivity_ViewBinding(final InvitingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent from the layout or has another type, so a
    // layout change surfaces here rather than later as a null field.
    target.inviteArea = Utils.findRequiredViewAsType(source, R.id.invite_area, "field 'inviteArea'", TextView.class);
    target.inviteDate = Utils.findRequiredViewAsType(source, R.id.invite_date, "field 'inviteDate'", TextView.class);
    target.inviteEdit = Utils.findRequiredViewAsType(source, R.id.invite_edit, "field 'inviteEdit'", EditText.class);
    target.inviteCount = Utils.findRequiredViewAsType(source, R.id.invite_count, "field 'inviteCount'", TextView.class);
    target.invite_rule = Utils.findRequiredViewAsType(source, R.id.invite_rule, "field 'invite_rule'", TextView.class);
    target.invite_table_type = Utils.findRequiredViewAsType(source, R.id.invite_table_type, "field 'invite_table_type'", TextView.class);
    target.invite_table_type_arrow = Utils.findRequiredViewAsType(source, R.id.invite_table_type_arrow, "field 'invite_table_type_arrow'", ImageView.class);
    target.public_cover_view = Utils.findRequiredView(source, R.id.public_cover_view, "field 'public_cover_view'");
    view = Utils.findRequiredView(source, R.id.invite_area_layout, "method 'onViewClicked'");
    view2131756638 = view;
    // DebouncingOnClickListener drops a further click that arrives before the first one has been
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_date_layout, "method 'onViewClicked'");
    view2131756640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_go, "method 'onViewClicked'");
    view2131756648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_table_type_layout, "method 'onViewClicked'");
    view2131756643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitingActivity target = this.target;
    // A second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops holding views after unbinding.
    target.inviteArea = null;
    target.inviteDate = null;
    target.inviteEdit = null;
    target.inviteCount = null;
    target.invite_rule = null;
    target.invite_table_type = null;
    target.invite_table_type_arrow = null;
    target.public_cover_view = null;

    // Removing the listeners breaks the link from each view back to the activity.
    view2131756638.setOnClickListener(null);
    view2131756638 = null;
    view2131756640.setOnClickListener(null);
    view2131756640 = null;
    view2131756648.setOnClickListener(null);
    view2131756648 = null;
    view2131756643.setOnClickListener(null);
    view2131756643 = null;
  }
}
