/*
 * Binds the player view of FullScreenYoutubeVideoPlayer for ButterKnife and clears it again. bind
 * looks up the view with id player in the source, casts it into youTubePlayerView and returns an
 * unbinder that holds the target. unbind nulls that field and drops the target.
 */
package com.alvato.botola.ui.medias.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

public class FullScreenYoutubeVideoPlayer$$ViewBinder<T extends FullScreenYoutubeVideoPlayer> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    FullScreenYoutubeVideoPlayer$$ViewBinder.PlayerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the field, if the layout has no player view, so the field is
    // never left null after a successful bind.
    view = finder.findRequiredView(source, R.id.player, "field 'youTubePlayerView'");
    target.youTubePlayerView = finder.castView(view, R.id.player, "field 'youTubePlayerView'");
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return its own unbinder that also clears
   * extra fields.
   */
  protected FullScreenYoutubeVideoPlayer$$ViewBinder.PlayerUnbinder<T> createUnbinder(T target) {
    return new PlayerUnbinder<T>(target);
  }

  protected static class PlayerUnbinder<T extends FullScreenYoutubeVideoPlayer> implements Unbinder {
    private T target;

    protected PlayerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one nulled the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.youTubePlayerView = null;
    }
  }
}
