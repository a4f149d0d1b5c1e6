/*
 * Sets a contact-us fragment's presenter field from a provider and rejects a null fragment with
 * NullPointerException.
 */
package com.alvato.botola.ui.contactus.fragment;

import com.alvato.botola.ui.contactus.presenter.ContactUsPresenter;

public final class ContactUsFragmentMembersInjector implements dagger.MembersInjector<ContactUsFragment> {
  private final javax.inject.Provider<ContactUsPresenter> presenterProvider;

  public ContactUsFragmentMembersInjector(javax.inject.Provider<ContactUsPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ContactUsFragment> create(javax.inject.Provider<ContactUsPresenter> presenterProvider) {
    return new ContactUsFragmentMembersInjector(presenterProvider);
  }


  @Override
  public void injectMembers(ContactUsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; a caching provider returns the same presenter every time.
    instance.presenter = presenterProvider.get();
  }


}
