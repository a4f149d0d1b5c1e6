/*
 * Binds an ArticleItemCardView's four child views and two title colors for Butter Knife, and
 * returns an Unbinder that later clears the view fields. bind must run before the card uses those
 * fields. unbind may run only once per bind, because a second call throws.
 */
package com.alvato.botola.ui.actualites.view.widget;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

public final class ArticleItemCardView$$ViewBinder<T extends ArticleItemCardView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    CardViewUnbinder unbinder = new CardViewUnbinder<>(target);
    // findRequiredView fails with the given field description when the id is not under source, and
    // castView checks the view against the field's type. A layout that lacks any of these four ids
    // therefore cannot bind.
    target.imageView = finder.castView(finder.findRequiredView(source, R.id.image_actualites_article, "field 'imageView'"), R.id.image_actualites_article, "field 'imageView'");
    target.titleView = finder.castView(finder.findRequiredView(source, R.id.text_actualites_article_title, "field 'titleView'"), R.id.text_actualites_article_title, "field 'titleView'");
    target.dateView = finder.castView(finder.findRequiredView(source, R.id.text_actualites_article_date, "field 'dateView'"), R.id.text_actualites_article_date, "field 'dateView'");
    target.sourceView = finder.castView(finder.findRequiredView(source, R.id.text_actualites_article_source, "field 'sourceView'"), R.id.text_actualites_article_source, "field 'sourceView'");
    // Colors are resolved through the context's resources and theme, so theme-dependent color
    // resources yield their themed value.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.read = Utils.getColor(res, theme, R.color.secondary_text);
    target.notRead = Utils.getColor(res, theme, R.color.primary_text);
    return unbinder;
  }

  /**
   * Holds the target only until unbind. Setting it to null afterwards both releases the card and
   * marks these bindings as cleared.
   */
  protected static final class CardViewUnbinder<T extends ArticleItemCardView> implements Unbinder {
    private T target;

    protected CardViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated unbind on the same instance throws instead of passing unnoticed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.imageView = null;
      target.titleView = null;
      target.dateView = null;
      target.sourceView = null;

      // The read and notRead ints are left untouched, since they hold no view reference.
      this.target = null;
    }
  }
}
