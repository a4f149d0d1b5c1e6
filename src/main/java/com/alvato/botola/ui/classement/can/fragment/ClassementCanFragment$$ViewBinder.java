/*
 * Fills the fragment's four view fields by finding each required view by id in the inflated layout
 * and casting it to the field's type, then returns an unbinder that keeps the fragment. The
 * fragment stores that unbinder and calls unbind from onDestroyView, which nulls the same four
 * fields so the fragment stops holding views from a destroyed layout.
 */
package com.alvato.botola.ui.classement.can.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;
import com.alvato.botola.ui.common.view.BetterViewAnimator;

/**
 * <p>
 * Generated code from Butter Knife. Do not modify!
 * </p>
 */
public class ClassementCanFragment$$ViewBinder<T extends ClassementCanFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewBinderUnbinder<T> viewBinderUnbinder =  createUnbinder(target);
    View view;
    // Each lookup is required, so a layout without this id makes binding fail instead of leaving
    // the field null; the quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.classement_list_header, "field 'headerViewStub'");
    target.headerViewStub = finder.castView(view, R.id.classement_list_header, "field 'headerViewStub'");
    view = finder.findRequiredView(source, R.id.classement_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.classement_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.classement_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.classement_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.classement_view_animator, "field 'betterViewAnimator'");
    target.betterViewAnimator = finder.castView(view, R.id.classement_view_animator, "field 'betterViewAnimator'");
    return viewBinderUnbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return an unbinder that clears extra fields.
   */
  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<T>(target);
  }

  protected static class ViewBinderUnbinder<T extends ClassementCanFragment> implements Unbinder {
    private T target;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding happens once: after the first call target is null, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigns, so that no view outlives the layout.
     */
    protected void clearFields(T target) {
        target.headerViewStub = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.betterViewAnimator = null;
    }
  }
}
