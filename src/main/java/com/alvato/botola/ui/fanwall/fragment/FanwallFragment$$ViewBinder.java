/*
 * Finds the four required views of the fan wall fragment by id in the bound source, casts each and
 * assigns it to the target's field, then returns an unbinder that nulls those same fields. The
 * unbinder is created before any lookup and holds the target until unbind is called, which may
 * happen only once. The description string passed with each id names the field, so a failed lookup
 * or cast can say which field it was for.
 */
package com.alvato.botola.ui.fanwall.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;
import com.alvato.botola.ui.common.view.BetterViewAnimator;
import com.alvato.botola.ui.fanwall.view.widget.CommentInputView;

public class FanwallFragment$$ViewBinder<T extends FanwallFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fanwall_comments_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.fanwall_comments_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fanwall_comments_recyclerview_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fanwall_comments_recyclerview_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fanwall_comments_view_animator, "field 'betterViewAnimator'");
    target.betterViewAnimator = finder.castView(view, R.id.fanwall_comments_view_animator, "field 'betterViewAnimator'");
    view = finder.findRequiredView(source, R.id.fanwall_input_comment, "field 'commentInputView'");
    target.commentInputView = finder.castView(view, R.id.fanwall_input_comment, "field 'commentInputView'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return a ViewUnbinder whose clearFields also clears fields it
   * binds itself.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Unbinder which makes sure to clear out all references to the target
   * view hierarchy after it is unbound.
   */
  protected static class ViewUnbinder<T extends FanwallFragment>
      implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind the target is null, so a second call throws here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields that bind assigns; a field added to bind needs a matching line
     * here or it keeps its view after unbind.
     */
    protected void clearFields(T target) {
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
      target.betterViewAnimator = null;
      target.commentInputView = null;
    }
  }
}
