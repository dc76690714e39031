/*
 * Binds the fragment's WebView field by id, throwing when that view is missing or not a WebView,
 * and clears it on unbind.
 */
package com.lanlador.find.activities.threerites.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MoneyGameFragment$$ViewBinder<T extends MoneyGameFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
  }
}
