/*
 * Fills CommentChooseFriendsActivity's six bound view fields from source for ButterKnife, and sets
 * them back to null on unbind. Every lookup uses findRequiredViewAsType. A missing id, or a view
 * of another type, therefore fails while binding rather than later. The public_empty_view id comes
 * from the core library's R, not the app's.
 */
package com.lanlador.publics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.lanlador.activity.R;

public class CommentChooseFriendsActivity_ViewBinding implements Unbinder {
  private CommentChooseFriendsActivity target;

  @UiThread
  public CommentChooseFriendsActivity_ViewBinding(CommentChooseFriendsActivity target,
      View source) {
    this.target = target;

    target.quickSideBarTipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This id is taken from the core library's R, so the view has to be in the included core
    // layout under that id.
    target.public_empty_view = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.public_empty_view, "field 'public_empty_view'", RelativeLayout.class);
    target.tv_empty_text = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tv_empty_text'", TextView.class);
    target.btn_empty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'btn_empty'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentChooseFriendsActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so the activity must not use them once
    // unbind has run.
    target.quickSideBarTipsView = null;
    target.quickSideBarView = null;
    target.recyclerView = null;
    target.public_empty_view = null;
    target.tv_empty_text = null;
    target.btn_empty = null;
  }
}
