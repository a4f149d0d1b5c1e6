/*
 * Binds three views of a contact-us layout into the fragment's package-visible fields by id and
 * returns an unbinder that later nulls those same fields. bind looks up each view as required and
 * casts it to the field's type. The returned unbinder keeps the target until unbind clears it.
 */
package com.alvato.botola.ui.contactus.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bh.botola.R;

public class ContactUsFragment$$ViewBinder<T extends ContactUsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        View view;
        // Required lookup: a missing id makes binding fail with the quoted field description
        // instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.contactus_email_input, "field 'emailAddress'");
        target.emailAddress = finder.castView(view, R.id.contactus_email_input, "field 'emailAddress'");
        view = finder.findRequiredView(source, R.id.contactus_subject_suggestions, "field 'subject'");
        target.subject = finder.castView(view, R.id.contactus_subject_suggestions, "field 'subject'");
        view = finder.findRequiredView(source, R.id.contactus_message_input, "field 'emailContent'");
        target.emailContent = finder.castView(view, R.id.contactus_message_input, "field 'emailContent'");
        return unbinder;
    }

    protected ContactUsFragmentUnbinder<T> createUnbinder(T target) {
        return new ContactUsFragmentUnbinder<>(target);
    }

    /**
     * One-shot: unbind nulls the fields and drops the target, so a second unbind throws.
     */
    protected static class ContactUsFragmentUnbinder<T extends ContactUsFragment> implements Unbinder {
        private T target;

        protected ContactUsFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            this.target = null;
        }

        /**
         * Protected, so a subclass can clear more fields; the three cleared here are the ones set
         * in bind.
         */
        protected void unbindViews(T target) {
            target.emailAddress = null;
            target.subject = null;
            target.emailContent = null;
        }
    }
}
