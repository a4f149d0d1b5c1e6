/*
 * Binds the four child views of a StrikerClassementItemView by id and returns an Unbinder that
 * nulls them again. It uses the same required-lookup-then-cast pattern as the club row binder, so
 * a missing id or a wrong view type stops binding.
 */
package com.alvato.botola.ui.classement.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

public class StrikerClassementItemView$$ViewBinder<T extends StrikerClassementItemView>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so that it refers to the target the lookups below fill.
    StrikerClassementItemView$$ViewBinder.StrikerItemUnbinder unbinder =  createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_classement_striker, "field 'classement'");
    target.classement = (TextView) finder.castView(view, R.id.text_classement_striker, "field 'classement'");
    // The image is found under the same logo id the club row uses, so the striker layout must
    // define that id.
    view = finder.findRequiredView(source, R.id.image_classement_club_logo, "field 'imageView'");
    target.imageView = (ImageView) finder.castView(view, R.id.image_classement_club_logo, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.text_classement_striker_name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.text_classement_striker_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.text_classement_striker_gols, "field 'gols'");
    target.gols = (TextView) finder.castView(view, R.id.text_classement_striker_gols, "field 'gols'");
    return unbinder;
  }

  protected StrikerItemUnbinder<T> createUnbinder(T target) {
    return new StrikerItemUnbinder(target);
  }

  /**
   * Keeps the target until unbind. A null target marks the unbinder as spent, so calling unbind
   * twice throws.
   */
  protected static class StrikerItemUnbinder<T extends StrikerClassementItemView> implements Unbinder {
    private T target;

    protected StrikerItemUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must null the same four fields that bind assigns.
     */
    protected void clearViews(T target) {
      target.classement = null;
      target.imageView = null;
      target.name = null;
      target.gols = null;
    }
  }
}
