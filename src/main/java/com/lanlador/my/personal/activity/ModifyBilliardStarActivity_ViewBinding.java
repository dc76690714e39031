/*
 * Connects ModifyBilliardStarActivity's views to its handlers. After the base grid bindings are
 * set up, it stores the hobby grid in the activity and routes grid item taps and the change button
 * to activity methods. unbind may run only once; it undoes this by clearing this class's
 * references before the base class's.
 */
package com.lanlador.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseGridActivity_ViewBinding;

public class ModifyBilliardStarActivity_ViewBinding extends BaseGridActivity_ViewBinding {
  private ModifyBilliardStarActivity target;

  private View viewMmbLikeGrid;
  private View viewMmbChange;

  @UiThread
  public ModifyBilliardStarActivity_ViewBinding(final ModifyBilliardStarActivity target, View source) {
    // Base grid bindings come first, so the base views exist before this class adds its own.
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mmb_like_grid, "field 'mmb_like_grid' and method 'clickHobbyItem'");
    target.mmb_like_grid = Utils.castView(view, R.id.mmb_like_grid, "field 'mmb_like_grid'", GridView.class);
    viewMmbLikeGrid = view;
    ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the tapped position is forwarded; the adapter view, row view and row id are
        // ignored.
        target.clickHobbyItem(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.mmb_change, "method 'changeBilliardStars'");
    viewMmbChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBilliardStars();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyBilliardStarActivity target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mmb_like_grid = null;

    ((AdapterView) viewMmbLikeGrid).setOnItemClickListener(null);
    viewMmbLikeGrid = null;
    viewMmbChange.setOnClickListener(null);
    viewMmbChange = null;

    super.unbind();
  }
}
