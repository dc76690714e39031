/*
 * Wires the header views of FindFragment.FindHeadHolder for ButterKnife. The constructor finds
 * each view in the inflated header and stores it in the holder's fields. It also attaches a
 * debouncing click listener that forwards each click to the holder's moreClub. References to the
 * clicked views stay in this object so that unbind can later detach those listeners and clear the
 * holder's fields. The constructor runs once on the UI thread before the holder's fields are read,
 * and unbind can run only once after that.
 */
package com.lanlador.find.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalneto.android.core.R;

public class FindFragment$FindHeadHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private FindFragment.FindHeadHolder target;

  /**
   * Each view field below keeps one view that received a click listener, so that unbind can remove
   * that listener later.
   */
  private View view2131756185;

  private View view2131756197;

  private View view2131756190;

  private View view2131756187;

  private View view2131756188;

  private View view2131756189;

  private View view2131756191;

  private View view2131756201;

  private View view2131756198;

  private View view2131756199;

  private View view2131756200;

  /**
   * Lookups run in a fixed order against the source view. The first id that cannot be found stops
   * the constructor with an exception whose message includes the quoted field or method
   * description, and later fields are left unset.
   */
  @UiThread
  public FindFragment$FindHeadHolder_ViewBinding(FindFragment.FindHeadHolder target, View source) {
    this.target = target;

    // pb_rela and pb_banner are found through the core library's R class, while the other views
    // use the app's R class. This matches the ids in the holder's BindView annotations, so
    // changing one side alone breaks the lookup.
    target.pb_rela = Utils.findRequiredViewAsType(source, R.id.pb_rela, "field 'pb_rela'", RelativeLayout.class);
    target.banner_index = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.banner_index, "field 'banner_index'", TextView.class);
    target.pb_banner = Utils.findRequiredViewAsType(source, R.id.pb_banner, "field 'pb_banner'", ConvenientBanner.class);
    target.find_header_tip = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.find_header_tip, "field 'find_header_tip'", TextView.class);
    target.fh_slogan_superior = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.fh_slogan_superior, "field 'fh_slogan_superior'", TextView.class);
    target.fh_slogan_snooker = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.fh_slogan_snooker, "field 'fh_slogan_snooker'", TextView.class);
    // A view that is both a holder field and a click source is fetched once, cast to the field
    // type, and reused for the listener. That is why its description names both the field and
    // moreClub.
    View view = Utils.findRequiredView(source, com.lanlador.activity.R.id.find_header_search, "field 'find_header_search' and method 'moreClub'");
    target.find_header_search = Utils.castView(view, com.lanlador.activity.R.id.find_header_search, "field 'find_header_search'", TextView.class);
    view2131756185 = view;
    // The anonymous listener captures the holder passed to the constructor, not this.target. It
    // keeps calling moreClub after unbind nulls the field, until the listener itself is removed.
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClub(p0);
      }
    });
    // advanced_classifications and find_header_rg only get their fields here. Their check
    // listeners are set by the fragment's initHeadView.
    target.advanced_classifications = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.advanced_classifications, "field 'advanced_classifications'", RadioGroup.class);
    target.advanced_classifications_a = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.advanced_classifications_a, "field 'advanced_classifications_a'", RadioButton.class);
    target.advanced_classifications_c = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.advanced_classifications_c, "field 'advanced_classifications_c'", RadioButton.class);
    target.find_header_rcy_master = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.find_header_rcy_master, "field 'find_header_rcy_master'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.find_header_task, "field 'find_header_task' and method 'moreClub'");
    target.find_header_task = Utils.castView(view, com.lanlador.activity.R.id.find_header_task, "field 'find_header_task'", TextView.class);
    view2131756197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClub(p0);
      }
    });
    target.find_header_rcy_snooker = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.find_header_rcy_snooker, "field 'find_header_rcy_snooker'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.find_header_treasure, "field 'find_header_treasure' and method 'moreClub'");
    target.find_header_treasure = Utils.castView(view, com.lanlador.activity.R.id.find_header_treasure, "field 'find_header_treasure'", TextView.class);
    view2131756190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClub(p0);
      }
    });
    target.find_header_rg = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.find_header_rg, "field 'find_header_rg'", RadioGroup.class);
    target.find_header_rb_allclub = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.find_header_rb_allclub, "field 'find_header_rb_allclub'", RadioButton.class);
    target.find_header_rb_stadium = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.find_header_rb_stadium, "field 'find_header_rb_stadium'", RadioButton.class);
    target.find_header_rb_generalclub = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.find_header_rb_generalclub, "field 'find_header_rb_generalclub'", RadioButton.class);
    // From here on the views only carry a click listener and are not stored in the holder, so each
    // description mentions only the method.
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.find_header_revise_tables, "method 'moreClub'");
    view2131756187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClub(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.find_header_buyorder_tables, "method 'moreClub'");
    view2131756188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClub(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.find_header_member, "method 'moreClub'");
    view2131756189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClub(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.find_header_master_layout, "method 'moreClub'");
    view2131756191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClub(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.find_header_snooker_layout, "method 'moreClub'");
    view2131756201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClub(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.find_header_snookerRank, "method 'moreClub'");
    view2131756198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClub(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.find_header_stadium, "method 'moreClub'");
    view2131756199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClub(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.find_header_equipment, "method 'moreClub'");
    view2131756200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClub(p0);
      }
    });
  }

  /**
   * Clears the holder's view fields and removes every click listener added by the constructor, so
   * the views and the holder can be released. CallSuper marks that any override must call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindFragment.FindHeadHolder target = this.target;
    // A second call finds target already null and throws rather than touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_rela = null;
    target.banner_index = null;
    target.pb_banner = null;
    target.find_header_tip = null;
    target.fh_slogan_superior = null;
    target.fh_slogan_snooker = null;
    target.find_header_search = null;
    target.advanced_classifications = null;
    target.advanced_classifications_a = null;
    target.advanced_classifications_c = null;
    target.find_header_rcy_master = null;
    target.find_header_task = null;
    target.find_header_rcy_snooker = null;
    target.find_header_treasure = null;
    target.find_header_rg = null;
    target.find_header_rb_allclub = null;
    target.find_header_rb_stadium = null;
    target.find_header_rb_generalclub = null;

    // Each listener is removed before its reference is dropped. All eleven fields are non-null
    // here because the constructor either assigned every one of them or threw.
    view2131756185.setOnClickListener(null);
    view2131756185 = null;
    view2131756197.setOnClickListener(null);
    view2131756197 = null;
    view2131756190.setOnClickListener(null);
    view2131756190 = null;
    view2131756187.setOnClickListener(null);
    view2131756187 = null;
    view2131756188.setOnClickListener(null);
    view2131756188 = null;
    view2131756189.setOnClickListener(null);
    view2131756189 = null;
    view2131756191.setOnClickListener(null);
    view2131756191 = null;
    view2131756201.setOnClickListener(null);
    view2131756201 = null;
    view2131756198.setOnClickListener(null);
    view2131756198 = null;
    view2131756199.setOnClickListener(null);
    view2131756199 = null;
    view2131756200.setOnClickListener(null);
    view2131756200 = null;
  }
}
