/*
 * Binds the eight child views of a CommentInputView and returns an Unbinder that clears them. bind
 * goes through the ids in order, each time finding the required view in source, casting it to the
 * field's type and storing it on the target; the quoted names label the error for a missing view
 * or a wrong type. inputBody and thumnailContainer are plain View fields, so they are stored
 * without a cast.
 */
package com.alvato.botola.ui.fanwall.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

public class CommentInputView$$ViewBinder<T extends CommentInputView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and keeps the target until unbind.
    CommentInputView$$ViewBinder.CommentInputViewUnbinder unbinder = this.createUnbinder(target);
    View view = (View) finder.findRequiredView(source, R.id.fanwall_input_comment_body, "field \'inputBody\'");
    target.inputBody = view;
    view = (View) finder.findRequiredView(source, R.id.fanwall_input_comment_add_photo, "field \'addPhoto\'");
    target.addPhoto = (ImageView) finder.castView(view, R.id.fanwall_input_comment_add_photo, "field \'addPhoto\'");
    view = (View) finder.findRequiredView(source, R.id.fanwall_input_comment_editText, "field \'inputComment\'");
    target.inputComment = (EditText) finder.castView(view, R.id.fanwall_input_comment_editText, "field \'inputComment\'");
    view = (View) finder.findRequiredView(source, R.id.fanwall_input_comment_send, "field \'sendComment\'");
    target.sendComment = (ImageButton) finder.castView(view, R.id.fanwall_input_comment_send, "field \'sendComment\'");
    view = (View) finder.findRequiredView(source, R.id.fanwall_input_comment_send_progress, "field \'sendProgress\'");
    target.sendProgress = (ProgressBar) finder.castView(view, R.id.fanwall_input_comment_send_progress, "field \'sendProgress\'");
    view = (View) finder.findRequiredView(source, R.id.fanwall_input_comment_thumbnail_container, "field \'thumnailContainer\'");
    target.thumnailContainer = view;
    view = (View) finder.findRequiredView(source, R.id.fanwall_input_comment_thumbnail, "field \'thumbnail\'");
    target.thumbnail = (ImageView) finder.castView(view, R.id.fanwall_input_comment_thumbnail, "field \'thumbnail\'");
    view = (View) finder.findRequiredView(source, R.id.fanwall_input_comment_thumbnail_cancel, "field \'cancelThumbnail\'");
    target.cancelThumbnail = (ImageView) finder.castView(view, R.id.fanwall_input_comment_thumbnail_cancel, "field \'cancelThumbnail\'");
    return unbinder;
  }

  /**
   * A subclass binder can override this factory to return its own unbinder type.
   */
  protected CommentInputView$$ViewBinder.CommentInputViewUnbinder<T> createUnbinder(T target) {
    return new CommentInputView$$ViewBinder.CommentInputViewUnbinder(target);
  }

  protected static class CommentInputViewUnbinder<T extends CommentInputView> implements Unbinder {
    private T target;

    protected CommentInputViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding is one-shot: the target is dropped after the fields are cleared, so a second call
     * finds null and throws IllegalStateException.
     */
    public final void unbind() {
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbindViews(this.target);
        this.target = null;
      }
    }

    /**
     * Sets every bound field back to null so the target no longer references the views; subclasses
     * can override this to clear more fields.
     */
    protected void unbindViews(T target) {
      target.inputBody = null;
      target.addPhoto = null;
      target.inputComment = null;
      target.sendComment = null;
      target.sendProgress = null;
      target.thumnailContainer = null;
      target.thumbnail = null;
      target.cancelThumbnail = null;
    }
  }
}
