/*
 * Looks up the four views the free-every-day fragment uses, two consume-state layouts, the WebView
 * and the check-clubs button, by resource id, casts them and stores them on the fragment; unbind
 * sets all four back to null. Because unbind clears webview, the fragment must finish with the
 * WebView before that happens.
 */
package com.lanlador.find.activities.threerites.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class FreeEverydayFragment$$ViewBinder<T extends FreeEverydayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.free_every_day_have_consume_rela, "field 'free_every_day_have_consume_rela'");
    target.free_every_day_have_consume_rela = finder.castView(view, R.id.free_every_day_have_consume_rela, "field 'free_every_day_have_consume_rela'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.free_every_day_no_consume_rela, "field 'free_every_day_no_consume_rela'");
    target.free_every_day_no_consume_rela = finder.castView(view, R.id.free_every_day_no_consume_rela, "field 'free_every_day_no_consume_rela'");
    view = finder.findRequiredView(source, R.id.free_every_day_check_clubs, "field 'free_every_day_check_clubs'");
    target.free_every_day_check_clubs = finder.castView(view, R.id.free_every_day_check_clubs, "field 'free_every_day_check_clubs'");
  }

  @Override
  public void unbind(T target) {
    target.free_every_day_have_consume_rela = null;
    target.webview = null;
    target.free_every_day_no_consume_rela = null;
    target.free_every_day_check_clubs = null;
  }
}
