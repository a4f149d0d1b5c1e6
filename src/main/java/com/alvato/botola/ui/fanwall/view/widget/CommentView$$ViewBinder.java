/*
 * Binds a CommentView's six child views and its placeholder drawable, and returns an Unbinder that
 * clears the views. Each view is found by id in source as a required view, cast to the field's
 * type and stored; commentBodyView is a plain View and needs no cast. The drawable is loaded from
 * the source's resources with its theme. The unbinder nulls only the six view fields, so
 * ovalePlaceHolder keeps its drawable after unbind.
 */
package com.alvato.botola.ui.fanwall.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

public class CommentView$$ViewBinder<T extends CommentView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first, it holds the target until unbind.
    CommentView$$ViewBinder.CommentViewUnbinder unbinder = this.createUnbinder(target);
    View view = (View) finder.findRequiredView(source, R.id.fanwall_comment_author_image, "field \'imageView\'");
    target.imageView = (ImageView) finder.castView(view, R.id.fanwall_comment_author_image, "field \'imageView\'");
    view = (View) finder.findRequiredView(source, R.id.fanwall_comment_author_name, "field \'authorView\'");
    target.authorView = (TextView) finder.castView(view, R.id.fanwall_comment_author_name, "field \'authorView\'");
    view = (View) finder.findRequiredView(source, R.id.fanwall_comment_time, "field \'timeView\'");
    target.timeView = (TextView) finder.castView(view, R.id.fanwall_comment_time, "field \'timeView\'");
    view = (View) finder.findRequiredView(source, R.id.fanwall_comment_body, "field \'commentBodyView\'");
    target.commentBodyView = view;
    view = (View) finder.findRequiredView(source, R.id.fanwall_comment_body_text, "field \'commentBodyText\'");
    target.commentBodyText = (TextView) finder.castView(view, R.id.fanwall_comment_body_text, "field \'commentBodyText\'");
    view = (View) finder.findRequiredView(source, R.id.fanwall_photo_viewer_image, "field \'sharedImageView\'");
    target.sharedImageView = (ImageView) finder.castView(view, R.id.fanwall_photo_viewer_image, "field \'sharedImageView\'");
    // The context comes from the source, so the drawable resolves against that view's theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.ovalePlaceHolder = Utils.getDrawable(res, theme, R.drawable.ovale_shape_gray);
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own unbinder.
   */
  protected CommentView$$ViewBinder.CommentViewUnbinder<T> createUnbinder(T target) {
    return new CommentView$$ViewBinder.CommentViewUnbinder(target);
  }

  protected static class CommentViewUnbinder<T extends CommentView> implements Unbinder {
    private T target;

    protected CommentViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * One-shot: after the views are cleared the target is dropped, so a second call throws
     * IllegalStateException.
     */
    public final void unbind() {
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbindViews(this.target);
        this.target = null;
      }
    }

    protected void unbindViews(T target) {
      target.imageView = null;
      target.authorView = null;
      target.timeView = null;
      target.commentBodyView = null;
      target.commentBodyText = null;
      target.sharedImageView = null;
    }
  }
}
