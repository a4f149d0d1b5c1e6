/*
 * Looks up the login screen's Facebook button, app bar, toolbar, progress bar and view animator by
 * id and stores each one, cast to its field type, into the activity. Every lookup is required, so
 * a missing id makes bind fail with an error naming the field. The returned unbinder keeps the
 * activity until unbind, which nulls all five fields and then drops the target.
 */
package com.alvato.botola.ui.login.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;
import com.alvato.botola.ui.common.view.BetterViewAnimator;
import com.facebook.login.widget.LoginButton;

public class LoginActivity$$ViewBinder<T extends com.alvato.botola.ui.login.activity.LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LoginActivityViewUnbinder unbinder = createUnbinder(target);
    target.loginButton = (LoginButton) finder.castView((View) finder.findRequiredView(source, R.id.login_button, "field 'loginButton'"), R.id.login_button, "field 'loginButton'");
    target.appBar = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'appBar'"), R.id.appbar, "field 'appBar'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.login_progress_bar, "field 'progressBar'"), R.id.login_progress_bar, "field 'progressBar'");
    target.betterViewAnimator = (BetterViewAnimator) finder.castView((View) finder.findRequiredView(source, R.id.login_viewanimator_container, "field 'betterViewAnimator'"), R.id.login_viewanimator_container, "field 'betterViewAnimator'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that clears extra fields through
   * clearViews.
   */
  protected LoginActivityViewUnbinder<T> createUnbinder(T target) {
    return new LoginActivityViewUnbinder(target);
  }

  protected static class LoginActivityViewUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    protected LoginActivityViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is dropped after the first unbind, so a repeated call throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.loginButton = null;
      target.appBar = null;
      target.toolbar = null;
      target.progressBar = null;
      target.betterViewAnimator = null;
    }
  }
}
