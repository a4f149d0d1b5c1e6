/*
 * Binds MatchEventItemView's fields. bind finds each required child view by id in the source,
 * casts it to the field's type and stores it on the target. It then reads the minute template
 * string from resources and returns an unbinder tied to that target. The unbinder later nulls the
 * view fields, and it can be used only once.
 */
package com.alvato.botola.ui.calendar.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

public class MatchEventItemView$$ViewBinder<T extends MatchEventItemView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        MatchEventItemViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws an exception naming the field if the id is absent from the
        // source, so a layout lacking any of these three ids cannot be bound.
        view = finder.findRequiredView(source, R.id.calendar_detail_match_event_name, "field 'player'");
        target.player = finder.castView(view, R.id.calendar_detail_match_event_name, "field 'player'");
        view = finder.findRequiredView(source, R.id.calendar_detail_match_event_time, "field 'min'");
        target.min = finder.castView(view, R.id.calendar_detail_match_event_time, "field 'min'");
        view = finder.findRequiredView(source, R.id.calendar_detail_match_event_type, "field 'eventType'");
        target.eventType = finder.castView(view, R.id.calendar_detail_match_event_type, "field 'eventType'");
        // The template is read through the source's context, so it follows that context's
        // resources and configuration.
        Context context = finder.getContext(source);
        target.minTemplate = context.getResources().getString(R.string.calendar_match_event_min_template);
        return unbinder;
    }

    /**
     * Protected so that a subclass of this binder can return its own unbinder type.
     */
    protected MatchEventItemViewUnbinder<T> createUnbinder(T target) {
        return new MatchEventItemViewUnbinder<>(target);
    }

    protected static class MatchEventItemViewUnbinder<T extends MatchEventItemView> implements Unbinder {
        private T target;

        protected MatchEventItemViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call lands here and throws.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        /**
         * Only the three view fields are cleared; minTemplate keeps its value.
         */
        protected void clearViews(T target) {
            target.player = null;
            target.min = null;
            target.eventType = null;
        }
    }
}
