/*
 * Binds the eight child views of a ClubClassementItemView by resource id and returns an Unbinder
 * that later nulls the same fields. bind looks up each view in the source, casts it to the field's
 * type and assigns it to the target. The unbinder keeps that target until unbind is called once.
 */
package com.alvato.botola.ui.classement.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

public class ClubClassementItemView$$ViewBinder<T extends ClubClassementItemView> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // Created before any lookup so that it holds the same target whose fields are assigned
        // below.
        ClubClassementItemView$$ViewBinder.ClubItemUnbinder unbinder = this.createUnbinder(target);
        View view;
        // Each lookup is required: findRequiredView fails when the id is absent from source, and
        // castView fails when the view is not of the field's type, so a layout lacking any of
        // these ids cannot bind. The quoted text names the field for the error message.
        view = (View) finder.findRequiredView(source, R.id.image_classement_club_logo, "field \'imageView\'");
        target.imageView = (ImageView) finder.castView(view, R.id.image_classement_club_logo, "field \'imageView\'");
        view = (View) finder.findRequiredView(source, R.id.text_classement_club, "field \'classement\'");
        target.classement = (TextView) finder.castView(view, R.id.text_classement_club, "field \'classement\'");
        view = (View) finder.findRequiredView(source, R.id.text_classement_club_name, "field \'clubName\'");
        target.clubName = (TextView) finder.castView(view, R.id.text_classement_club_name, "field \'clubName\'");
        view = (View) finder.findRequiredView(source, R.id.text_classement_club_points, "field \'points\'");
        target.points = (TextView) finder.castView(view, R.id.text_classement_club_points, "field \'points\'");
        view = (View) finder.findRequiredView(source, R.id.text_classement_club_jouer, "field \'jouer\'");
        target.jouer = (TextView) finder.castView(view, R.id.text_classement_club_jouer, "field \'jouer\'");
        view = (View) finder.findRequiredView(source, R.id.text_classement_club_gagner, "field \'gagner\'");
        target.gagner = (TextView) finder.castView(view, R.id.text_classement_club_gagner, "field \'gagner\'");
        view = (View) finder.findRequiredView(source, R.id.text_classement_club_nul, "field \'nul\'");
        target.nul = (TextView) finder.castView(view, R.id.text_classement_club_nul, "field \'nul\'");
        view = (View) finder.findRequiredView(source, R.id.text_classement_club_perdu, "field \'perdu\'");
        target.perdu = (TextView) finder.castView(view, R.id.text_classement_club_perdu, "field \'perdu\'");
        return unbinder;
    }

    protected ClubClassementItemView$$ViewBinder.ClubItemUnbinder<T> createUnbinder(T target) {
        return new ClubClassementItemView$$ViewBinder.ClubItemUnbinder(target);
    }

    /**
     * Holds the bound target between bind and unbind; clearViews is protected so a subclass can
     * clear more fields.
     */
    protected static class ClubItemUnbinder<T extends ClubClassementItemView> implements Unbinder {
        private T target;

        protected ClubItemUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call throws.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        /**
         * Nulls exactly the eight fields that bind assigns; a field added to bind must be cleared
         * here too.
         */
        protected void clearViews(T target) {
            target.imageView = null;
            target.classement = null;
            target.clubName = null;
            target.points = null;
            target.jouer = null;
            target.gagner = null;
            target.nul = null;
            target.perdu = null;
        }
    }
}
