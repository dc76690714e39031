/*
 * Connects a grid-cell holder to its four views (the cell layout, the avatar image, the shade over
 * the avatar and the treasure image), and undoes that once in unbind.
 */
package com.lanlador.find.activities.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class DigTreasureRecordAdapter$DigTreasureRecordHolder_ViewBinding implements Unbinder {
  private DigTreasureRecordAdapter.DigTreasureRecordHolder target;

  @UiThread
  public DigTreasureRecordAdapter$DigTreasureRecordHolder_ViewBinding(
      DigTreasureRecordAdapter.DigTreasureRecordHolder target, View source) {
    this.target = target;

    target.dtri_rela = Utils.findRequiredViewAsType(source, R.id.dtri_rela, "field 'dtri_rela'", RelativeLayout.class);
    // This id is taken from the com.jaeger.library R class rather than the app's own R, so the
    // avatar view in the layout must carry that id.
    target.image = Utils.findRequiredViewAsType(source, com.jaeger.library.R.id.image, "field 'image'", ImageView.class);
    target.dtri_avatar_shade = Utils.findRequiredViewAsType(source, R.id.dtri_avatar_shade, "field 'dtri_avatar_shade'", ImageView.class);
    target.dtri_treasure = Utils.findRequiredViewAsType(source, R.id.dtri_treasure, "field 'dtri_treasure'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigTreasureRecordAdapter.DigTreasureRecordHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dtri_rela = null;
    target.image = null;
    target.dtri_avatar_shade = null;
    target.dtri_treasure = null;
  }
}
