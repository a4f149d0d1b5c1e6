/*
 * Binds the popup's two image buttons into an AttachmentTypeSelector and returns an Unbinder that
 * clears them again. bind finds each required view by id in the source, casts it to ImageView and
 * stores it in the target's fields; the quoted field names only label the error when a view is
 * missing or of the wrong type. The unbinder holds the target until unbind, which nulls both
 * fields and then drops the target, so a second unbind throws IllegalStateException.
 */
package com.alvato.botola.ui.fanwall.view.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

public class AttachmentTypeSelector$$ViewBinder<T extends AttachmentTypeSelector> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AttachmentTypeSelector$$ViewBinder.AttachmentTypeSelectorUnbinder unbinder = this.createUnbinder(target);
    View view = (View) finder.findRequiredView(source, R.id.fanwall_attachement_camera_button, "field \'cameraButton\'");
    target.cameraButton = (ImageView) finder.castView(view, R.id.fanwall_attachement_camera_button, "field \'cameraButton\'");
    view = (View) finder.findRequiredView(source, R.id.fanwall_attachement_gallery_button, "field \'gallerayButton\'");
    target.gallerayButton = (ImageView) finder.castView(view, R.id.fanwall_attachement_gallery_button, "field \'gallerayButton\'");
    return unbinder;
  }

  protected AttachmentTypeSelector$$ViewBinder.AttachmentTypeSelectorUnbinder<T> createUnbinder(T target) {
    return new AttachmentTypeSelector$$ViewBinder.AttachmentTypeSelectorUnbinder(target);
  }

  protected static class AttachmentTypeSelectorUnbinder<T extends AttachmentTypeSelector> implements Unbinder {
    private T target;

    protected AttachmentTypeSelectorUnbinder(T target) {
      this.target = target;
    }

    public final void unbind() {
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbindViews(this.target);
        this.target = null;
      }
    }

    /**
     * Subclasses can override this to null more fields; unbind calls it before dropping the
     * target.
     */
    protected void unbindViews(T target) {
      target.cameraButton = null;
      target.gallerayButton = null;
    }
  }
}
