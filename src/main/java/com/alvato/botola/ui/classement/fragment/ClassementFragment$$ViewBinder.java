/*
 * Generated ButterKnife binder for ClassementFragment: bind finds the header stub, list, refresh
 * layout and view animator by id in the fragment's root view and stores them in its fields. The
 * returned unbinder nulls those four fields once.
 */
package com.alvato.botola.ui.classement.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

@SuppressWarnings("unchecked")
public class ClassementFragment$$ViewBinder<T extends ClassementFragment> implements ViewBinder<T> {
  protected static class FragmentUnbinder<T extends ClassementFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(final T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws IllegalStateException, since the first call has already cleared
      // target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears the same four fields that bind sets.
     */
    protected void releaseViews(final T target) {
      target.headerViewStub = null;
      target.recyclerView = null;
      target.swipeRefreshLayout = null;
      target.betterViewAnimator = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    final FragmentUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup is required: a layout without the id fails here, with the quoted field name in
    // the message.
    target.headerViewStub = finder.castView(finder.findRequiredView(source, R.id.classement_list_header, "field 'headerViewStub'"), R.id.classement_list_header, "field 'headerViewStub'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.classement_list, "field 'recyclerView'"), R.id.classement_list, "field 'recyclerView'");
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.classement_refresh_layout, "field 'swipeRefreshLayout'"), R.id.classement_refresh_layout, "field 'swipeRefreshLayout'");
    target.betterViewAnimator = finder.castView(finder.findRequiredView(source, R.id.classement_view_animator, "field 'betterViewAnimator'"), R.id.classement_view_animator, "field 'betterViewAnimator'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder type.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }
}
