/*
 * Butter Knife binder for the splash screen's single required text view, paired with an unbinder
 * that nulls it once.
 */
package com.alvato.botola.ui.lancement.acitvity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

public class SplashScreenActivity$$ViewBinder<T extends SplashScreenActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);

    // The lookup is required, so a layout without this id fails during bind rather than leaving
    // waitTxt null for showLoading.
    target.waitTxt = finder.castView(finder.findRequiredView(source, R.id.text_splash_fist_launch, "field 'waitTxt'"), R.id.text_splash_fist_launch, "field 'waitTxt'");

    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder.
   */
  protected SplashScreenActivityUnbinder<T> createUnbinder(T target) {
    return new SplashScreenActivityUnbinder<>(target);
  }

  protected static class SplashScreenActivityUnbinder<T extends SplashScreenActivity> implements Unbinder {
    private T target;

    protected SplashScreenActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.waitTxt = null;
    }
  }
}
