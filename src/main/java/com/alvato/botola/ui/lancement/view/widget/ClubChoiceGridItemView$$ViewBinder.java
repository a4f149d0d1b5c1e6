/*
 * Wires the three child views of a club grid cell into the target's fields and returns an unbinder
 * that later nulls them again. bind looks up each view by id as required, so a layout lacking one
 * fails with an error naming the field. The unbinder holds the target until unbind runs.
 */
package com.alvato.botola.ui.lancement.view.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

public class ClubChoiceGridItemView$$ViewBinder<T extends com.alvato.botola.ui.lancement.view.widget.ClubChoiceGridItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ClubChoiceViewUnbinder unbinder = createUnbinder(target);
    target.clublog = finder.castView(finder.findRequiredView(source, R.id.image_club_log, "field 'clublog'"), R.id.image_club_log, "field 'clublog'");
    target.clubName = finder.castView(finder.findRequiredView(source, R.id.text_club_name, "field 'clubName'"), R.id.text_club_name, "field 'clubName'");
    target.favoris = finder.castView(finder.findRequiredView(source, R.id.image_club_favoris, "field 'favoris'"), R.id.image_club_favoris, "field 'favoris'");
    return unbinder;
  }

  protected ClubChoiceViewUnbinder<T> createUnbinder(T target) {
    return new ClubChoiceViewUnbinder(target);
  }

  protected static class ClubChoiceViewUnbinder<T extends ClubChoiceGridItemView> implements Unbinder {
    private T target;

    protected ClubChoiceViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder clears its views
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.clublog = null;
      target.clubName = null;
      target.favoris = null;
    }
  }
}
