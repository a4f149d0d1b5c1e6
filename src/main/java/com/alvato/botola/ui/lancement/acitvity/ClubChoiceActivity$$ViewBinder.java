/*
 * Butter Knife binder that looks up three required views in the source and casts them into
 * ClubChoiceActivity's fields. It returns an unbinder that later nulls those same fields.
 */
package com.alvato.botola.ui.lancement.acitvity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

public class ClubChoiceActivity$$ViewBinder<T extends ClubChoiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);

    // Each lookup is required, so a layout lacking one of these ids fails at bind time instead of
    // leaving a null field; the description string names the field in that error.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.club_choice_list, "field 'recyclerView'"), R.id.club_choice_list, "field 'recyclerView'");
    target.invitTextView = finder.castView(finder.findRequiredView(source, R.id.text_common_header_appbarlayout, "field 'invitTextView'"), R.id.text_common_header_appbarlayout, "field 'invitTextView'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");

    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that clears extra fields.
   */
  protected ClubChoiceActivityUnbinder<T> createUnbinder(T target) {
    return new ClubChoiceActivityUnbinder<>(target);
  }

  protected static class ClubChoiceActivityUnbinder<T extends ClubChoiceActivity> implements Unbinder {
    private T target;

    protected ClubChoiceActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is rejected; nulling target below marks the bindings as cleared.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.recyclerView = null;
      target.invitTextView = null;
      target.toolbar = null;
    }
  }
}
