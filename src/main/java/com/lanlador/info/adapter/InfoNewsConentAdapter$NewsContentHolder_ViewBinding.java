/*
 * Binds the article row's text view and image view by id for ButterKnife; both must exist in the
 * row layout, since each lookup throws when a view is missing or of the wrong type, and unbind
 * nulls both once.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class InfoNewsConentAdapter$NewsContentHolder_ViewBinding implements Unbinder {
  private InfoNewsConentAdapter.NewsContentHolder target;

  @UiThread
  public InfoNewsConentAdapter$NewsContentHolder_ViewBinding(InfoNewsConentAdapter.NewsContentHolder target,
      View source) {
    this.target = target;

    target.info_news_content_text = Utils.findRequiredViewAsType(source, R.id.info_news_content_text, "field 'info_news_content_text'", TextView.class);
    target.info_news_content_img = Utils.findRequiredViewAsType(source, R.id.info_news_content_img, "field 'info_news_content_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoNewsConentAdapter.NewsContentHolder target = this.target;
    // Throws on a second unbind because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info_news_content_text = null;
    target.info_news_content_img = null;
  }
}
