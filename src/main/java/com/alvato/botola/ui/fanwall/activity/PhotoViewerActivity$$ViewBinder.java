/*
 * Binds the photo viewer's toolbar and zoomable image view from the layout into the activity's
 * fields, and returns an unbinder that nulls them again. bind looks up each view by id, fails with
 * the field name in the message if the view is absent, and casts it to the field's type.
 * createUnbinder is a hook, so a subclass can return an unbinder that clears more fields.
 */
package com.alvato.botola.ui.fanwall.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewerActivity$$ViewBinder<T extends PhotoViewerActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        PhotoViewerUnbinder<T> unbinder = createUnbinder(target);
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.fanwall_photo_viewer_toolbar, "field 'toolbar'"), R.id.fanwall_photo_viewer_toolbar, "field 'toolbar'");
        target.photoView = (PhotoView) finder.castView((View) finder.findRequiredView(source, R.id.fanwall_photo_viewer_image, "field 'photoView'"), R.id.fanwall_photo_viewer_image, "field 'photoView'");
        return unbinder;
    }

    protected PhotoViewerUnbinder<T> createUnbinder(T target) {
        return new PhotoViewerUnbinder<>(target);
    }

    protected static class PhotoViewerUnbinder<T extends PhotoViewerActivity> implements Unbinder {
        private T target;

        protected PhotoViewerUnbinder(T target) {
            this.target = target;
        }

        /**
         * An unbinder works once. The first call clears the fields and drops the target, so a
         * second call finds the target null and throws.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearBindings(target);
            target = null;
        }

        protected void clearBindings(T target) {
            target.toolbar = null;
            target.photoView = null;
        }
    }
}
