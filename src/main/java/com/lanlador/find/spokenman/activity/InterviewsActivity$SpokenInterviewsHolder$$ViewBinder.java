/*
 * Wires the interview screen's header holder to its layout. bind looks up eleven views by id
 * inside source, casts each into the matching holder field and attaches listeners, and unbind
 * clears the same eleven fields. Eight of the views send taps to the holder's shared onClick, and
 * the two grids send the tapped position to onCurrentItemClick or onNextItemClick. linear_issue is
 * bound with no listener. bind must run before the holder's fields or handlers are used, and
 * unbind leaves every bound field null.
 */
package com.lanlador.find.spokenman.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

/**
 * Generic over the holder type, so the same binder serves
 * InterviewsActivity.SpokenInterviewsHolder and any subclass of it.
 */
public class InterviewsActivity$SpokenInterviewsHolder$$ViewBinder<T extends InterviewsActivity.SpokenInterviewsHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, which throws when the id is absent from source. A header
   * layout missing any of these eleven ids therefore fails at bind time rather than later with a
   * null field; the description string only feeds that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup, so each listener is attached right after
    // its cast, before view moves on to the next id.
    view = finder.findRequiredView(source, R.id.linear_now, "field 'linear_now' and method 'onClick'");
    target.linear_now = finder.castView(view, R.id.linear_now, "field 'linear_now'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Passes the tapped view itself, so the holder's onClick tells the eight views apart by
        // getId(). The debouncing base drops rapid repeat taps.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grid_now_interview, "field 'grid_now_interview' and method 'onCurrentItemClick'");
    target.grid_now_interview = finder.castView(view, R.id.grid_now_interview, "field 'grid_now_interview'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the position p2 is forwarded; the parent, row view and row id are ignored. The
        // handler must therefore index the same list that the grid's adapter shows.
        target.onCurrentItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.now_headPicImage, "field 'now_headPicImage' and method 'onClick'");
    target.now_headPicImage = finder.castView(view, R.id.now_headPicImage, "field 'now_headPicImage'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_now_nickname, "field 'tv_now_nickname' and method 'onClick'");
    target.tv_now_nickname = finder.castView(view, R.id.tv_now_nickname, "field 'tv_now_nickname'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_now_describe, "field 'tv_now_describe' and method 'onClick'");
    target.tv_now_describe = finder.castView(view, R.id.tv_now_describe, "field 'tv_now_describe'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grid_next_interview, "field 'grid_next_interview' and method 'onNextItemClick'");
    target.grid_next_interview = finder.castView(view, R.id.grid_next_interview, "field 'grid_next_interview'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Same as the current grid but routed to onNextItemClick, so the two grids can act
        // differently on a tap.
        target.onNextItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.next_headPicImage, "field 'next_headPicImage' and method 'onClick'");
    target.next_headPicImage = finder.castView(view, R.id.next_headPicImage, "field 'next_headPicImage'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_next, "field 'linear_next' and method 'onClick'");
    target.linear_next = finder.castView(view, R.id.linear_next, "field 'linear_next'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next_nickname, "field 'tv_next_nickname' and method 'onClick'");
    target.tv_next_nickname = finder.castView(view, R.id.tv_next_nickname, "field 'tv_next_nickname'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next_describe, "field 'tv_next_describe' and method 'onClick'");
    target.tv_next_describe = finder.castView(view, R.id.tv_next_describe, "field 'tv_next_describe'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Required like the others but gets no click listener; the activity only toggles its
    // visibility.
    view = finder.findRequiredView(source, R.id.linear_issue, "field 'linear_issue'");
    target.linear_issue = finder.castView(view, R.id.linear_issue, "field 'linear_issue'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same set of fields that bind filled, so the holder no longer references the
    // header views. Listeners already set on those views are not removed here.
    target.linear_now = null;
    target.grid_now_interview = null;
    target.now_headPicImage = null;
    target.tv_now_nickname = null;
    target.tv_now_describe = null;
    target.grid_next_interview = null;
    target.next_headPicImage = null;
    target.linear_next = null;
    target.tv_next_nickname = null;
    target.tv_next_describe = null;
    target.linear_issue = null;
  }
}
