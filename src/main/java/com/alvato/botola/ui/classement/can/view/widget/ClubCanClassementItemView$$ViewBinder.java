/*
 * Generated ButterKnife binder that fills the nine view fields of ClubCanClassementItemView from a
 * source view and returns an unbinder that clears them. bind creates the unbinder first, then
 * looks up each child by id and casts it to the field's type. unbind releases the same fields
 * once, and a second call throws. createUnbinder is the hook through which a subclass binder can
 * supply its own unbinder.
 */
package com.alvato.botola.ui.classement.can.view.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

@SuppressWarnings("unchecked")
public class ClubCanClassementItemView$$ViewBinder<T extends ClubCanClassementItemView> implements ViewBinder<T> {
  /**
   * Holds the target only until unbind; a null target marks a finished unbind.
   */
  protected static class ViewUnbinder<T extends ClubCanClassementItemView> implements Unbinder {
    private T target;

    protected ViewUnbinder(final T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws IllegalStateException, so each
      // binding can be released exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls every field that bind sets, so the item view stops holding its children after
     * unbinding.
     */
    protected void releaseViews(final T target) {
      target.imageView = null;
      target.classement = null;
      target.clubName = null;
      target.points = null;
      target.jouer = null;
      target.gagner = null;
      target.nul = null;
      target.perdu = null;
      target.pourContre = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    final ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when source has no view with this id, and the quoted field name goes
    // into that failure message, so a layout missing any of the nine ids breaks at bind time.
    target.imageView = finder.castView(finder.findRequiredView(source, R.id.image_classement_club_logo, "field 'imageView'"), R.id.image_classement_club_logo, "field 'imageView'");
    target.classement = finder.castView(finder.findRequiredView(source, R.id.text_classement_club, "field 'classement'"), R.id.text_classement_club, "field 'classement'");
    target.clubName = finder.castView(finder.findRequiredView(source, R.id.text_classement_club_name, "field 'clubName'"), R.id.text_classement_club_name, "field 'clubName'");
    target.points = finder.castView(finder.findRequiredView(source, R.id.text_classement_club_points, "field 'points'"), R.id.text_classement_club_points, "field 'points'");
    target.jouer = finder.castView(finder.findRequiredView(source, R.id.text_classement_club_jouer, "field 'jouer'"), R.id.text_classement_club_jouer, "field 'jouer'");
    target.gagner = finder.castView(finder.findRequiredView(source, R.id.text_classement_club_gagner, "field 'gagner'"), R.id.text_classement_club_gagner, "field 'gagner'");
    target.nul = finder.castView(finder.findRequiredView(source, R.id.text_classement_club_nul, "field 'nul'"), R.id.text_classement_club_nul, "field 'nul'");
    target.perdu = finder.castView(finder.findRequiredView(source, R.id.text_classement_club_perdu, "field 'perdu'"), R.id.text_classement_club_perdu, "field 'perdu'");
    target.pourContre = finder.castView(finder.findRequiredView(source, R.id.text_classement_club_pour_contre, "field 'pourContre'"), R.id.text_classement_club_pour_contre, "field 'pourContre'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }
}
