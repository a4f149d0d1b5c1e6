/*
 * Binds the eight child views of MatchItemView. bind looks up each required view by its id in the
 * source, casts it to the field's type and assigns it to the target, then returns an unbinder
 * holding that target. The unbinder's unbind nulls all eight fields and then drops the target, so
 * it works once; a second call throws IllegalStateException. Unlike the event row binder, no
 * resources are loaded here.
 */
package com.alvato.botola.ui.calendar.view.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

public class MatchItemView$$ViewBinder<T extends MatchItemView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        MatchItemViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each findRequiredView throws if its id is missing, so every one of these ids must exist
        // in the inflated layout. A view of the wrong class fails at castView instead. Fields
        // assigned before a failing lookup stay set on the target.
        view = finder.findRequiredView(source, R.id.calendar_match_item_status_image, "field 'statusImageView'");
        target.statusImageView = finder.castView(view, R.id.calendar_match_item_status_image, "field 'statusImageView'");
        view = finder.findRequiredView(source, R.id.calendar_match_item_hour, "field 'hourTextView'");
        target.hourTextView = finder.castView(view, R.id.calendar_match_item_hour, "field 'hourTextView'");
        view = finder.findRequiredView(source, R.id.calendar_match_item_team_1_name, "field 'teamOneTextView'");
        target.teamOneTextView = finder.castView(view, R.id.calendar_match_item_team_1_name, "field 'teamOneTextView'");
        view = finder.findRequiredView(source, R.id.calendar_match_item_team_1_logo, "field 'teamOneLogoImageView'");
        target.teamOneLogoImageView = finder.castView(view, R.id.calendar_match_item_team_1_logo, "field 'teamOneLogoImageView'");
        view = finder.findRequiredView(source, R.id.calendar_match_item_team_1_score, "field 'teamOneScoreTextView'");
        target.teamOneScoreTextView = finder.castView(view, R.id.calendar_match_item_team_1_score, "field 'teamOneScoreTextView'");
        view = finder.findRequiredView(source, R.id.calendar_match_item_team_2_name, "field 'teamTwoTextView'");
        target.teamTwoTextView = finder.castView(view, R.id.calendar_match_item_team_2_name, "field 'teamTwoTextView'");
        view = finder.findRequiredView(source, R.id.calendar_match_item_team_2_logo, "field 'teamTwoLogoImageView'");
        target.teamTwoLogoImageView = finder.castView(view, R.id.calendar_match_item_team_2_logo, "field 'teamTwoLogoImageView'");
        view = finder.findRequiredView(source, R.id.calendar_match_item_team_2_score, "field 'teamTwoScoreTextView'");
        target.teamTwoScoreTextView = finder.castView(view, R.id.calendar_match_item_team_2_score, "field 'teamTwoScoreTextView'");
        return unbinder;
    }

    /**
     * clearViews is protected, so a subclass may override this to supply an unbinder that clears
     * extra fields.
     */
    protected MatchItemViewUnbinder<T> createUnbinder(T target) {
        return new MatchItemViewUnbinder<>(target);
    }

    protected static class MatchItemViewUnbinder<T extends MatchItemView> implements Unbinder {
        private T target;

        protected MatchItemViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: it stays non-null until the first unbind.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        /**
         * This must clear every field that bind assigns. A view added to bind but not nulled here
         * stays referenced by the target after unbind.
         */
        protected void clearViews(T target) {
            target.statusImageView = null;
            target.hourTextView = null;
            target.teamOneTextView = null;
            target.teamOneLogoImageView = null;
            target.teamOneScoreTextView = null;
            target.teamTwoTextView = null;
            target.teamTwoLogoImageView = null;
            target.teamTwoScoreTextView = null;
        }
    }
}
