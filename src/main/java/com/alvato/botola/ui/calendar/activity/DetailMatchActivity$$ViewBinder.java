/*
 * Wires the views of a DetailMatchActivity to its fields and clears them again. bind looks up each
 * required view by id in source, casts it to the field's type and stores it on the target. It then
 * returns an ActivityUnbinder holding that target, whose unbind nulls the same seven fields. bind
 * must run once the layout with these ids is in place, and the returned unbinder can be used once.
 */
package com.alvato.botola.ui.calendar.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;
import com.alvato.botola.ui.calendar.view.widget.MatchItemView;
import com.alvato.botola.ui.common.view.BetterViewAnimator;

public class DetailMatchActivity$$ViewBinder<T extends DetailMatchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but if a required view is missing the lookup
    // throws, so no unbinder is returned and the fields assigned before it stay set.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // The quoted field name is used in the error raised when the id is not found or the view
    // cannot be cast to the field's type.
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.calendar_detail_match_toolbar, "field 'toolbar'"), R.id.calendar_detail_match_toolbar, "field 'toolbar'");
    target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.calendar_detail_match_tablayout, "field 'tabLayout'"), R.id.calendar_detail_match_tablayout, "field 'tabLayout'");
    target.matchItemCan = (MatchItemView) finder.castView((View) finder.findRequiredView(source, R.id.calendar_detail_match_can_item, "field 'matchItemCan'"), R.id.calendar_detail_match_can_item, "field 'matchItemCan'");
    target.matchItem = (MatchItemView) finder.castView((View) finder.findRequiredView(source, R.id.calendar_detail_match_item, "field 'matchItem'"), R.id.calendar_detail_match_item, "field 'matchItem'");
    target.betterViewAnimator = (BetterViewAnimator) finder.castView((View) finder.findRequiredView(source, R.id.calendar_detail_match_event_view_animator, "field 'betterViewAnimator'"), R.id.calendar_detail_match_event_view_animator, "field 'betterViewAnimator'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.calendar_detail_match_event_list, "field 'recyclerView'"), R.id.calendar_detail_match_event_list, "field 'recyclerView'");
    target.dateTexView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.calendar_detail_match_date, "field 'dateTexView'"), R.id.calendar_detail_match_date, "field 'dateTexView'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can override it and return its own unbinder that clears more
   * fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends DetailMatchActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of the first unbind, so a second call throws here instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Sets every field that bind assigned back to null, so the activity holds no view references
     * after unbinding.
     */
    protected void unbindFields(T target) {
      target.toolbar = null;
      target.tabLayout = null;
      target.matchItemCan = null;
      target.matchItem = null;
      target.betterViewAnimator = null;
      target.recyclerView = null;
      target.dateTexView = null;
    }
  }
}
