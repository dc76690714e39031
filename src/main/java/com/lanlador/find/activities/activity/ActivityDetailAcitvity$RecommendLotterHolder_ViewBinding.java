/*
 * Binds the header views of the activity detail screen to the fields of
 * ActivityDetailAcitvity.RecommendLotterHolder and routes their events to the holder's handlers.
 * The constructor looks up each view by id in the source view, casts it, stores it in the holder,
 * and installs click or item-click listeners on the join button, the participant list and the
 * participant count. unbind reverses this: it clears the holder fields, then detaches each
 * listener and drops the saved view. It must run at most once per binding.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.listview.HorizontalListView;
import com.view.textview.SContentTextView;

public class ActivityDetailAcitvity$RecommendLotterHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks the binding as cleared.
   */
  private ActivityDetailAcitvity.RecommendLotterHolder target;

  /**
   * Views that carry listeners are kept here so unbind can detach those listeners after the holder
   * fields are nulled.
   */
  private View activitiesJoinView;
  private View activitiesParticiateListView;
  private View activitiesParticipateCountView;

  @UiThread
  public ActivityDetailAcitvity$RecommendLotterHolder_ViewBinding(final ActivityDetailAcitvity.RecommendLotterHolder target,
                                           View source) {
    this.target = target;

    target.activities_detail_content = Utils.findRequiredViewAsType(source, R.id.activities_detail_content, "field 'activities_detail_content'", SContentTextView.class);
    View view;
    // The same view serves as both a field and a listener host, so it is looked up once and then
    // cast; a missing id fails here rather than later.
    view = Utils.findRequiredView(source, R.id.activities_join, "field 'activities_join' and method 'onClick'");
    target.activities_join = Utils.castView(view, R.id.activities_join, "field 'activities_join'", Button.class);
    activitiesJoinView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activities_particiate_list, "field 'activities_particiate_list' and method 'onItemClick'");
    target.activities_particiate_list = Utils.castView(view, R.id.activities_particiate_list, "field 'activities_particiate_list'", HorizontalListView.class);
    // The list is stored as a plain View and cast back to AdapterView both here and in unbind.
    activitiesParticiateListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position reaches the holder; the clicked view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.activities_participate_count, "field 'activities_participate_count' and method 'onClick'");
    target.activities_participate_count = Utils.castView(view, R.id.activities_participate_count, "field 'activities_participate_count'", TextView.class);
    activitiesParticipateCountView = view;
    // Shares the holder's onClick with the join button; the holder tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activities_no_person = Utils.findRequiredViewAsType(source, R.id.activities_no_person, "field 'activities_no_person'", TextView.class);
    target.activities_comment_count = Utils.findRequiredViewAsType(source, R.id.activities_comment_count, "field 'activities_comment_count'", TextView.class);
    target.activities_comment_prompt = Utils.findRequiredViewAsType(source, R.id.activities_comment_prompt, "field 'activities_comment_prompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailAcitvity.RecommendLotterHolder target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activities_detail_content = null;
    target.activities_join = null;
    target.activities_particiate_list = null;
    target.activities_participate_count = null;
    target.activities_no_person = null;
    target.activities_comment_count = null;
    target.activities_comment_prompt = null;

    // Listeners are cleared so the views no longer reference the holder through these anonymous
    // classes.
    activitiesJoinView.setOnClickListener(null);
    activitiesJoinView = null;
    ((AdapterView<?>) activitiesParticiateListView).setOnItemClickListener(null);
    activitiesParticiateListView = null;
    activitiesParticipateCountView.setOnClickListener(null);
    activitiesParticipateCountView = null;
  }
}
