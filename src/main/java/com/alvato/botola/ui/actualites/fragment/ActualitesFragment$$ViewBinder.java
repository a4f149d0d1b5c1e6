/*
 * Looks up the three views the articles fragment needs in an inflated layout, stores them in its
 * fields, and returns an Unbinder that sets those fields back to null. bind needs the layout to
 * exist already, and the returned Unbinder can be used only once.
 */
package com.alvato.botola.ui.actualites.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;
import com.alvato.botola.ui.common.view.BetterViewAnimator;

public class ActualitesFragment$$ViewBinder<T extends ActualitesFragment> implements ViewBinder<T> {

  protected static class FragmentUnbinder<T extends ActualitesFragment> implements Unbinder {

    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds target already null and throws, so each bind allows exactly one unbind.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
      target.viewAnimator = null;
    }
  }

  /**
   * Each view is found by id and then cast to its field's type; findRequiredView throws with the
   * quoted field description when the id is absent from source.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {


    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;

    view = finder.findRequiredView(source, R.id.actualites_articles_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.actualites_articles_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.actualites_articles_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.actualites_articles_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.actualites_articles_view_animator, "field 'viewAnimator'");
    target.viewAnimator = finder.castView(view, R.id.actualites_articles_view_animator, "field 'viewAnimator'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can return an unbinder whose releaseViews clears further
   * fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }
}
