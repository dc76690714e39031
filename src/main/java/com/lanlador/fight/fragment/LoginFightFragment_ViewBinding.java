/*
 * Connects a LoginFightFragment to the views inside a given source view and sends clicks from six
 * of those views to the fragment's single onViewClicked method. The constructor looks up each view
 * by its id and casts it to the type of the fragment field it fills. It keeps each clickable view
 * in its own field so that unbind can later remove that view's listener. Call unbind once, after
 * the constructor. It clears the fragment's view fields and the listeners, and a second call
 * throws.
 */
package com.lanlador.fight.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.textview.HtmlVerticalMarqueeView;

public class LoginFightFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private LoginFightFragment target;

  /**
   * Each of the six view fields holds one view that got a click listener, so unbind can detach
   * exactly those listeners.
   */
  private View view2131756367;

  private View view2131756369;

  private View view2131756372;

  private View view2131756373;

  private View view2131756374;

  private View view2131756803;

  @UiThread
  public LoginFightFragment_ViewBinding(final LoginFightFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field. It goes into the error raised when no view has this
    // id or the view has the wrong type.
    target.bonus_layout = Utils.findRequiredViewAsType(source, R.id.bonus_layout, "field 'bonus_layout'", RelativeLayout.class);
    // One lookup serves both the field and the click handler. The description names both, so a
    // failure points at both uses.
    view = Utils.findRequiredView(source, R.id.fight_bonus_pool, "field 'fightBonusPool' and method 'onViewClicked'");
    target.fightBonusPool = Utils.castView(view, R.id.fight_bonus_pool, "field 'fightBonusPool'", TextView.class);
    view2131756367 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClicked with the clicked view, so the fragment
        // must tell clicks apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fight_how_to_get_bonus, "field 'fight_how_to_get_bonus' and method 'onViewClicked'");
    target.fight_how_to_get_bonus = Utils.castView(view, R.id.fight_how_to_get_bonus, "field 'fight_how_to_get_bonus'", TextView.class);
    view2131756369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fightBonusPoolStatue = Utils.findRequiredViewAsType(source, R.id.fight_bonus_pool_statue, "field 'fightBonusPoolStatue'", ImageView.class);
    target.fight_tips_marqueeView = Utils.findRequiredViewAsType(source, R.id.fight_tips_marqueeView, "field 'fight_tips_marqueeView'", HtmlVerticalMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.fight_tips_all, "field 'fight_tips_all' and method 'onViewClicked'");
    target.fight_tips_all = Utils.castView(view, R.id.fight_tips_all, "field 'fight_tips_all'", TextView.class);
    view2131756372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fightPlay1Head = Utils.findRequiredViewAsType(source, R.id.fight_play1_head, "field 'fightPlay1Head'", ImageView.class);
    target.fight_join = Utils.findRequiredViewAsType(source, R.id.fight_join, "field 'fight_join'", TextView.class);
    target.fight_invite = Utils.findRequiredViewAsType(source, R.id.fight_invite, "field 'fight_invite'", TextView.class);
    target.fightPlay2Head = Utils.findRequiredViewAsType(source, R.id.fight_play2_head, "field 'fightPlay2Head'", ImageView.class);
    target.fightEquity = Utils.findRequiredViewAsType(source, R.id.fight_equity, "field 'fightEquity'", TextView.class);
    target.fightRbAwardsteam = Utils.findRequiredViewAsType(source, R.id.fight_rb_awardsteam, "field 'fightRbAwardsteam'", RadioButton.class);
    target.rb_myteam_tab = Utils.findRequiredViewAsType(source, R.id.rb_myteam_tab, "field 'rb_myteam_tab'", TextView.class);
    target.fightRbWardsteamRcl = Utils.findRequiredViewAsType(source, R.id.fight_rb_wardsteam_rcl, "field 'fightRbWardsteamRcl'", RecyclerView.class);
    // This view and the next two have no field in the fragment, only a click handler, so the
    // binding's own field is the only reference kept to them.
    view = Utils.findRequiredView(source, R.id.fight_points_ranking, "method 'onViewClicked'");
    view2131756373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fight_points_rule, "method 'onViewClicked'");
    view2131756374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    view2131756803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFightFragment target = this.target;
    // The target is cleared just below, so a second unbind fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fragment fields are null, so fragment code running later must not assume
    // its views still exist.
    target.bonus_layout = null;
    target.fightBonusPool = null;
    target.fight_how_to_get_bonus = null;
    target.fightBonusPoolStatue = null;
    target.fight_tips_marqueeView = null;
    target.fight_tips_all = null;
    target.fightPlay1Head = null;
    target.fight_join = null;
    target.fight_invite = null;
    target.fightPlay2Head = null;
    target.fightEquity = null;
    target.fightRbAwardsteam = null;
    target.rb_myteam_tab = null;
    target.fightRbWardsteamRcl = null;

    // Each listener holds the fragment, so it is removed before the view reference is dropped.
    view2131756367.setOnClickListener(null);
    view2131756367 = null;
    view2131756369.setOnClickListener(null);
    view2131756369 = null;
    view2131756372.setOnClickListener(null);
    view2131756372 = null;
    view2131756373.setOnClickListener(null);
    view2131756373 = null;
    view2131756374.setOnClickListener(null);
    view2131756374 = null;
    view2131756803.setOnClickListener(null);
    view2131756803 = null;
  }
}
