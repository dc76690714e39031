/*
 * Wires a LecturerIntroduceFragment to its inflated layout. bind looks up each required view by id
 * and casts it into the matching fragment field. It also attaches click listeners that send taps
 * on the avatar and the follow button to the fragment's toHomePage and follow methods. unbind
 * clears the same five fields, so the fragment keeps no view references after teardown.
 */
package com.lanlador.find.forum.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class LecturerIntroduceFragment$$ViewBinder<T extends LecturerIntroduceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the given field and method, when the id is missing from the
    // layout. Every id bound here must therefore exist in the inflated view.
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'toHomePage'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // dispatched, so a rapid double tap calls toHomePage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toHomePage();
      }
    });
    view = finder.findRequiredView(source, R.id.lecturer_intro_nickname, "field 'lecturer_intro_nickname'");
    target.lecturer_intro_nickname = finder.castView(view, R.id.lecturer_intro_nickname, "field 'lecturer_intro_nickname'");
    view = finder.findRequiredView(source, R.id.lecturer_intro_brief, "field 'lecturer_intro_brief'");
    target.lecturer_intro_brief = finder.castView(view, R.id.lecturer_intro_brief, "field 'lecturer_intro_brief'");
    view = finder.findRequiredView(source, R.id.lecturer_intro_follow, "field 'lecturer_intro_follow' and method 'follow'");
    target.lecturer_intro_follow = finder.castView(view, R.id.lecturer_intro_follow, "field 'lecturer_intro_follow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.follow();
      }
    });
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  /**
   * Only the view fields are cleared. The click listeners stay on the views, which are discarded
   * along with the layout.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.lecturer_intro_nickname = null;
    target.lecturer_intro_brief = null;
    target.lecturer_intro_follow = null;
    target.webview = null;
  }
}
