/*
 * Connects four fields of the user fragment to their views, found by id in the given root: the
 * floating action toggle button, its fading background, the floating action menu and the
 * no-network layout. Each lookup requires its view to be present and of the stated type. unbind
 * clears the stored target before nulling the four fields, so a repeated call fails with
 * IllegalStateException rather than acting on a fragment that is already released.
 */
package com.lanlador.info.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.floatingactionmenu.FadingBackgroundView;
import com.view.floatingactionmenu.FloatingActionMenu;
import com.view.floatingactionmenu.FloatingActionToggleButton;

public class InfoUserFragment_ViewBinding implements Unbinder {
  private InfoUserFragment target;

  @UiThread
  public InfoUserFragment_ViewBinding(InfoUserFragment target, View source) {
    this.target = target;

    target.floatingActionToggleButton = Utils.findRequiredViewAsType(source, R.id.fatb, "field 'floatingActionToggleButton'", FloatingActionToggleButton.class);
    target.fadingBackgroundView = Utils.findRequiredViewAsType(source, R.id.fading, "field 'fadingBackgroundView'", FadingBackgroundView.class);
    target.floatingActionMenu = Utils.findRequiredViewAsType(source, R.id.fam, "field 'floatingActionMenu'", FloatingActionMenu.class);
    target.find_empty_network = Utils.findRequiredViewAsType(source, R.id.find_empty_network, "field 'find_empty_network'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call hits the check
    // above.
    this.target = null;

    target.floatingActionToggleButton = null;
    target.fadingBackgroundView = null;
    target.floatingActionMenu = null;
    target.find_empty_network = null;
  }
}
