/*
 * Binds the views of a character profile layout onto fields of HomeCharacterDataActivity and
 * connects nine clickable views to the activity's handlers. Three of them go to operateButtonClick
 * and six go to onClick. The constructor looks up each view under the given source view and casts
 * it to the field's type. It keeps every view that gets a click listener in its own field so that
 * unbind can detach it later. unbind is meant to run once after construction: it nulls each bound
 * field on the target and removes the nine listeners, and a second call throws
 * IllegalStateException.
 */
package com.lanlador.my.social.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.listview.HorizontalListView;
import com.view.textview.HtmlVerticalMarqueeView;

public class HomeCharacterDataActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. A null value here means the bindings have
   * already been cleared.
   */
  private HomeCharacterDataActivity target;

  /**
   * This field and the eight like it keep every view given a click listener. That includes four
   * views with no field on the target (the photo title, photo rela, skill rela and talk views), so
   * these fields are the only way unbind can reach them.
   */
  private View view2131756441;

  private View view2131756398;

  private View view2131756405;

  private View view2131756414;

  private View view2131756443;

  private View view2131756411;

  private View view2131756412;

  private View view2131756417;

  private View view2131756442;

  /**
   * The source view is the root searched for every id. Butter Knife's Utils throws
   * IllegalStateException, quoting the description string, when an id is absent or the view has
   * another type. A layout missing any of these ids therefore fails here at bind time rather than
   * later with a null field.
   */
  @UiThread
  public HomeCharacterDataActivity_ViewBinding(final HomeCharacterDataActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, carrying it from lookup through the cast to
    // the listener setup.
    View view;
    target.homepageOperateLinear = Utils.findRequiredViewAsType(source, R.id.homepage_operate_linear, "field 'homepageOperateLinear'", LinearLayout.class);
    // The description names both the field and the handler method, so a missing-view error tells
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.homepage_follow_operate, "field 'homepageFollowOperate' and method 'operateButtonClick'");
    target.homepageFollowOperate = Utils.castView(view, R.id.homepage_follow_operate, "field 'homepageFollowOperate'", Button.class);
    view2131756441 = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has run
    // its re-enable post. A fast double tap therefore reaches operateButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operateButtonClick(p0);
      }
    });
    // Views without a listener are only found and cast; they need no extra field because unbind
    // nulls the target field directly.
    target.home_page_title_bar_layout = Utils.findRequiredViewAsType(source, R.id.home_page_title_bar_layout, "field 'home_page_title_bar_layout'", RelativeLayout.class);
    target.home_page_title = Utils.findRequiredViewAsType(source, R.id.home_page_title, "field 'home_page_title'", TextView.class);
    // The back view shares operateButtonClick with the follow view, so that handler has to tell
    // them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.home_page_back, "field 'home_page_back' and method 'operateButtonClick'");
    target.home_page_back = Utils.castView(view, R.id.home_page_back, "field 'home_page_back'", ImageView.class);
    view2131756398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operateButtonClick(p0);
      }
    });
    target.homepageHeaderIndistinct = Utils.findRequiredViewAsType(source, R.id.homepage_header_indistinct, "field 'homepageHeaderIndistinct'", ImageView.class);
    // The header image routes to onClick, which is a separate handler from operateButtonClick.
    view = Utils.findRequiredView(source, R.id.homepage_header, "field 'homepageHeader' and method 'onClick'");
    target.homepageHeader = Utils.castView(view, R.id.homepage_header, "field 'homepageHeader'", ImageView.class);
    view2131756405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homepage_header_crown = Utils.findRequiredViewAsType(source, R.id.homepage_header_crown, "field 'homepage_header_crown'", ImageView.class);
    // From here several fields are bound to ids with unrelated names (rat_play_name_one fills
    // homepageNickname). Renaming a layout id means changing this id argument, not the field.
    target.homepageNickname = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'homepageNickname'", TextView.class);
    target.homepageSex = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'homepageSex'", ImageView.class);
    target.homepage_membership = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'homepage_membership'", ImageView.class);
    target.homepage_name_title = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'homepage_name_title'", TextView.class);
    target.club_ofern_go_layout = Utils.findRequiredViewAsType(source, R.id.club_ofern_go_layout, "field 'club_ofern_go_layout'", LinearLayout.class);
    // The id club_tips_marqueeView fills the field fight_tips_marqueeView, so the id and field
    // names must each be matched separately when either changes.
    target.fight_tips_marqueeView = Utils.findRequiredViewAsType(source, R.id.club_tips_marqueeView, "field 'fight_tips_marqueeView'", HtmlVerticalMarqueeView.class);
    target.homepageNewsPhotoHint = Utils.findRequiredViewAsType(source, R.id.homepage_news_photo_hint, "field 'homepageNewsPhotoHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homepage_news_photo_list, "field 'homepageNewsPhotoList' and method 'onClick'");
    target.homepageNewsPhotoList = Utils.castView(view, R.id.homepage_news_photo_list, "field 'homepageNewsPhotoList'", HorizontalListView.class);
    view2131756414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homepage_header_layout = Utils.findRequiredViewAsType(source, R.id.homepage_header_layout, "field 'homepage_header_layout'", RelativeLayout.class);
    target.homepage_news_odds = Utils.findRequiredViewAsType(source, R.id.homepage_news_odds, "field 'homepage_news_odds'", TextView.class);
    target.homepage_news_rating = Utils.findRequiredViewAsType(source, R.id.homepage_news_rating, "field 'homepage_news_rating'", TextView.class);
    target.homepage_news_record = Utils.findRequiredViewAsType(source, R.id.homepage_news_record, "field 'homepage_news_record'", TextView.class);
    target.homepage_news_skill_testify_china = Utils.findRequiredViewAsType(source, R.id.homepage_news_skill_testify_china, "field 'homepage_news_skill_testify_china'", ImageView.class);
    target.homepage_news_level_china = Utils.findRequiredViewAsType(source, R.id.homepage_news_level_china, "field 'homepage_news_level_china'", TextView.class);
    target.homepage_news_level_title_china = Utils.findRequiredViewAsType(source, R.id.homepage_news_level_title_china, "field 'homepage_news_level_title_china'", TextView.class);
    target.homepage_news_skill_testify_american = Utils.findRequiredViewAsType(source, R.id.homepage_news_skill_testify_american, "field 'homepage_news_skill_testify_american'", ImageView.class);
    target.homepage_news_level_american = Utils.findRequiredViewAsType(source, R.id.homepage_news_level_american, "field 'homepage_news_level_american'", TextView.class);
    target.homepage_news_level_title_american = Utils.findRequiredViewAsType(source, R.id.homepage_news_level_title_american, "field 'homepage_news_level_title_american'", TextView.class);
    target.homepage_news_info_constellations = Utils.findRequiredViewAsType(source, R.id.homepage_news_info_constellations, "field 'homepage_news_info_constellations'", TextView.class);
    target.homepage_news_info_occupation = Utils.findRequiredViewAsType(source, R.id.homepage_news_info_occupation, "field 'homepage_news_info_occupation'", TextView.class);
    target.homepage_news_info_hobby = Utils.findRequiredViewAsType(source, R.id.homepage_news_info_hobby, "field 'homepage_news_info_hobby'", TextView.class);
    target.homepage_news_info_activearea = Utils.findRequiredViewAsType(source, R.id.homepage_news_info_activearea, "field 'homepage_news_info_activearea'", TextView.class);
    target.homepage_news_info_tableyears = Utils.findRequiredViewAsType(source, R.id.homepage_news_info_tableyears, "field 'homepage_news_info_tableyears'", TextView.class);
    target.homepage_news_info_table_type = Utils.findRequiredViewAsType(source, R.id.homepage_news_info_table_type, "field 'homepage_news_info_table_type'", TextView.class);
    target.homepage_news_info_favorite_star = Utils.findRequiredViewAsType(source, R.id.homepage_news_info_favorite_star, "field 'homepage_news_info_favorite_star'", TextView.class);
    target.follow_talk_layout = Utils.findRequiredViewAsType(source, R.id.follow_talk_layout, "field 'follow_talk_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.homepage_edit, "field 'homepage_edit' and method 'onClick'");
    target.homepage_edit = Utils.castView(view, R.id.homepage_edit, "field 'homepage_edit'", TextView.class);
    view2131756443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are looked up only for their click handler and are assigned to no target
    // field, so they live solely in the view fields.
    view = Utils.findRequiredView(source, R.id.homepage_news_photo_title, "method 'onClick'");
    view2131756411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_news_photo_rela, "method 'onClick'");
    view2131756412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_news_skill_rela, "method 'onClick'");
    view2131756417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The talk view is the third and last view routed to operateButtonClick.
    view = Utils.findRequiredView(source, R.id.homepage_talk, "method 'operateButtonClick'");
    view2131756442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operateButtonClick(p0);
      }
    });
  }

  /**
   * Releases the activity's views and listeners. It must be called at most once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields below can still
    // be nulled while a repeat call sees null and throws.
    HomeCharacterDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views once they are no
    // longer used.
    target.homepageOperateLinear = null;
    target.homepageFollowOperate = null;
    target.home_page_title_bar_layout = null;
    target.home_page_title = null;
    target.home_page_back = null;
    target.homepageHeaderIndistinct = null;
    target.homepageHeader = null;
    target.homepage_header_crown = null;
    target.homepageNickname = null;
    target.homepageSex = null;
    target.homepage_membership = null;
    target.homepage_name_title = null;
    target.club_ofern_go_layout = null;
    target.fight_tips_marqueeView = null;
    target.homepageNewsPhotoHint = null;
    target.homepageNewsPhotoList = null;
    target.homepage_header_layout = null;
    target.homepage_news_odds = null;
    target.homepage_news_rating = null;
    target.homepage_news_record = null;
    target.homepage_news_skill_testify_china = null;
    target.homepage_news_level_china = null;
    target.homepage_news_level_title_china = null;
    target.homepage_news_skill_testify_american = null;
    target.homepage_news_level_american = null;
    target.homepage_news_level_title_american = null;
    target.homepage_news_info_constellations = null;
    target.homepage_news_info_occupation = null;
    target.homepage_news_info_hobby = null;
    target.homepage_news_info_activearea = null;
    target.homepage_news_info_tableyears = null;
    target.homepage_news_info_table_type = null;
    target.homepage_news_info_favorite_star = null;
    target.follow_talk_layout = null;
    target.homepage_edit = null;

    // Each listener is removed because the anonymous listeners capture the target. These calls
    // rely on all nine view fields being non-null, which the constructor guarantees by setting
    // each one or throwing.
    view2131756441.setOnClickListener(null);
    view2131756441 = null;
    view2131756398.setOnClickListener(null);
    view2131756398 = null;
    view2131756405.setOnClickListener(null);
    view2131756405 = null;
    view2131756414.setOnClickListener(null);
    view2131756414 = null;
    view2131756443.setOnClickListener(null);
    view2131756443 = null;
    view2131756411.setOnClickListener(null);
    view2131756411 = null;
    view2131756412.setOnClickListener(null);
    view2131756412 = null;
    view2131756417.setOnClickListener(null);
    view2131756417 = null;
    view2131756442.setOnClickListener(null);
    view2131756442 = null;
  }
}
