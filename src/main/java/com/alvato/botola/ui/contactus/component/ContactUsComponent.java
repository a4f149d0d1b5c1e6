/*
 * Declares the single injection entry point that fills a contact-us fragment's dependencies.
 */
package com.alvato.botola.ui.contactus.component;

import com.alvato.botola.ui.contactus.fragment.ContactUsFragment;


public interface ContactUsComponent {
    void inject(ContactUsFragment contactUsFragment);
}
