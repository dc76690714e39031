/*
 * Binds the three slide switches, the cache-size text and the clear-cache row of the general
 * settings screen to the activity's fields by id through ButterKnife, and releases them on unbind.
 * Every view is required, so a missing id stops binding with the field's name in the error.
 */
package com.lanlador.my.setting.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.view.checkbox.SlideSwitch;

public class MyGeneralSettingsActivity$$ViewBinder<T extends com.lanlador.my.setting.activity.MyGeneralSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.receiveSwithcBnt, "field 'receiveSwithcBnt'");
    target.receiveSwithcBnt = finder.castView(view, R.id.receiveSwithcBnt, "field 'receiveSwithcBnt'");
    view = finder.findRequiredView(source, R.id.exitReceiveSwithcBnt, "field 'exitReceiveSwithcBnt'");
    target.exitReceiveSwithcBnt = finder.castView(view, R.id.exitReceiveSwithcBnt, "field 'exitReceiveSwithcBnt'");
    view = finder.findRequiredView(source, R.id.showImageSwithcBnt, "field 'showImageSwithcBnt'");
    target.showImageSwithcBnt = finder.castView(view, R.id.showImageSwithcBnt, "field 'showImageSwithcBnt'");
    // Here the field names differ from the ids: fileSizeTextView comes from fileSize and clearFile
    // from clear_cache.
    view = finder.findRequiredView(source, R.id.fileSize, "field 'fileSizeTextView'");
    target.fileSizeTextView = finder.castView(view, R.id.fileSize, "field 'fileSizeTextView'");
    view = finder.findRequiredView(source, R.id.clear_cache, "field 'clearFile'");
    target.clearFile = finder.castView(view, R.id.clear_cache, "field 'clearFile'");
  }

  @Override public void unbind(T target) {
    target.receiveSwithcBnt = null;
    target.exitReceiveSwithcBnt = null;
    target.showImageSwithcBnt = null;
    target.fileSizeTextView = null;
    target.clearFile = null;
  }
}
