/*
 * Wires the header views of the personal home page holder. Each required view is looked up in
 * source, cast to its field's type and stored on the target. Nine ids also get a click listener
 * that forwards to the holder's onClick, which tells them apart by view id. bind must run before
 * the holder's fields are read. unbind sets the seventeen fields back to null but leaves the click
 * listeners on the views, and those listeners still reference the target.
 */
package com.lanlador.my.social.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class PersonalHomePageActivity$PersonalHomePageHolder$$ViewBinder<T extends com.lanlador.my.social.activity.PersonalHomePageActivity.PersonalHomePageHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView throws when the id is not in source, and the quoted text names the field in
    // the message, so the header layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.homepage_header_indistinct, "field 'homepageHeaderIndistinct'");
    target.homepageHeaderIndistinct = finder.castView(view, R.id.homepage_header_indistinct, "field 'homepageHeaderIndistinct'");
    view = finder.findRequiredView(source, R.id.homepage_header_tran, "field 'homepageHeaderTran'");
    target.homepageHeaderTran = finder.castView(view, R.id.homepage_header_tran, "field 'homepageHeaderTran'");
    // This view both fills a field and gets a click listener, and the same view object is used for
    // both, so the listener goes on exactly the view stored in homepageHeader.
    view = finder.findRequiredView(source, R.id.homepage_header, "field 'homepageHeader' and method 'onClick'");
    target.homepageHeader = finder.castView(view, R.id.homepage_header, "field 'homepageHeader'");
    // DebouncingOnClickListener drops a click that arrives before its reset runs, so a quick
    // double tap starts one action, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.homepage_nickname, "field 'homepageNickname'");
    target.homepageNickname = finder.castView(view, R.id.homepage_nickname, "field 'homepageNickname'");
    view = finder.findRequiredView(source, R.id.homepage_sex, "field 'homepageSex'");
    target.homepageSex = finder.castView(view, R.id.homepage_sex, "field 'homepageSex'");
    view = finder.findRequiredView(source, R.id.homepage_userlevel, "field 'homepageUserlevel'");
    target.homepageUserlevel = finder.castView(view, R.id.homepage_userlevel, "field 'homepageUserlevel'");
    view = finder.findRequiredView(source, R.id.homepage_balllevel, "field 'homepageBalllevel'");
    target.homepageBalllevel = finder.castView(view, R.id.homepage_balllevel, "field 'homepageBalllevel'");
    view = finder.findRequiredView(source, R.id.homepage_relation, "field 'homepageRelation'");
    target.homepageRelation = finder.castView(view, R.id.homepage_relation, "field 'homepageRelation'");
    view = finder.findRequiredView(source, R.id.homepage_address, "field 'homepageAddress'");
    target.homepageAddress = finder.castView(view, R.id.homepage_address, "field 'homepageAddress'");
    view = finder.findRequiredView(source, R.id.homepage_operate_linear, "field 'homepageOperateLinear'");
    target.homepageOperateLinear = finder.castView(view, R.id.homepage_operate_linear, "field 'homepageOperateLinear'");
    view = finder.findRequiredView(source, R.id.homepage_data_linea, "field 'homepage_data_linea'");
    target.homepage_data_linea = finder.castView(view, R.id.homepage_data_linea, "field 'homepage_data_linea'");
    // The follow button's click goes through the same onClick as the rest; its id
    // homepage_follow_operate selects the follow toggle there.
    view = finder.findRequiredView(source, R.id.homepage_follow_operate, "field 'homepageFollowOperate' and method 'onClick'");
    target.homepageFollowOperate = finder.castView(view, R.id.homepage_follow_operate, "field 'homepageFollowOperate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three counts and the photo hint are plain fields; the activity writes their text and
    // visibility when its replies arrive.
    view = finder.findRequiredView(source, R.id.homepage_follow_count, "field 'homepageFollowCount'");
    target.homepageFollowCount = finder.castView(view, R.id.homepage_follow_count, "field 'homepageFollowCount'");
    view = finder.findRequiredView(source, R.id.homepage_fans_count, "field 'homepageFansCount'");
    target.homepageFansCount = finder.castView(view, R.id.homepage_fans_count, "field 'homepageFansCount'");
    view = finder.findRequiredView(source, R.id.homepage_havefun_count, "field 'homepageHavefunCount'");
    target.homepageHavefunCount = finder.castView(view, R.id.homepage_havefun_count, "field 'homepageHavefunCount'");
    view = finder.findRequiredView(source, R.id.homepage_news_photo_hint, "field 'homepageNewsPhotoHint'");
    target.homepageNewsPhotoHint = finder.castView(view, R.id.homepage_news_photo_hint, "field 'homepageNewsPhotoHint'");
    // The photo strip is stored and also clickable as a whole; onClick handles its id the same way
    // as homepage_news_photo_rela.
    view = finder.findRequiredView(source, R.id.homepage_news_photo_list, "field 'homepageNewsPhotoList' and method 'onClick'");
    target.homepageNewsPhotoList = finder.castView(view, R.id.homepage_news_photo_list, "field 'homepageNewsPhotoList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the ids have a click binding but no field, so the found view is used only to
    // attach the listener.
    view = finder.findRequiredView(source, R.id.homepage_datum, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.homepage_talk, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.homepage_follow, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.homepage_fans, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.homepage_havefun, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.homepage_news_photo_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears each field set in bind, in the same order; no superclass binder is called, and the
   * anonymous listeners stay attached and still call target.onClick if the views are clicked
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.homepageHeaderIndistinct = null;
    target.homepageHeaderTran = null;
    target.homepageHeader = null;
    target.homepageNickname = null;
    target.homepageSex = null;
    target.homepageUserlevel = null;
    target.homepageBalllevel = null;
    target.homepageRelation = null;
    target.homepageAddress = null;
    target.homepageOperateLinear = null;
    target.homepage_data_linea = null;
    target.homepageFollowOperate = null;
    target.homepageFollowCount = null;
    target.homepageFansCount = null;
    target.homepageHavefunCount = null;
    target.homepageNewsPhotoHint = null;
    target.homepageNewsPhotoList = null;
  }
}
