/*
 * ButterKnife binding for ClubSendCommentActivity. It fills the rating bar, text field, expression
 * button and expression panel fields from the source layout. It also wires the @ view to onClick()
 * through a debounced listener. unbind() clears those fields and detaches the listener, and it
 * works once only.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.emojicon.ExpressionView;
import com.view.ratingbar.MyRatingBar;

public class ClubSendCommentActivity_ViewBinding implements Unbinder {
  private ClubSendCommentActivity target;

  /**
   * Holds the @ selector view so unbind() can remove its listener.
   */
  private View view2131755470;

  @UiThread
  public ClubSendCommentActivity_ViewBinding(final ClubSendCommentActivity target, View source) {
    this.target = target;

    View view;
    target.rb_arena_id = Utils.findRequiredViewAsType(source, R.id.rb_arena_id, "field 'rb_arena_id'", MyRatingBar.class);
    target.cac_edit = Utils.findRequiredViewAsType(source, R.id.cac_edit, "field 'cac_edit'", EditText.class);
    target.img_select_expression = Utils.findRequiredViewAsType(source, R.id.img_select_expression, "field 'img_select_expression'", ImageView.class);
    target.expressin_view = Utils.findRequiredViewAsType(source, R.id.expressin_view, "field 'expressin_view'", ExpressionView.class);
    // The view must exist in the layout; its description names the onClick method that needs it.
    view = Utils.findRequiredView(source, R.id.img_select_at, "method 'onClick'");
    view2131755470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, because onClick() chooses its action by the view's id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSendCommentActivity target = this.target;
    // A second unbind() throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_arena_id = null;
    target.cac_edit = null;
    target.img_select_expression = null;
    target.expressin_view = null;

    // Removes the listener that references the activity, then releases the stored view.
    view2131755470.setOnClickListener(null);
    view2131755470 = null;
  }
}
