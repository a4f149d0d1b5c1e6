package com.alvato.botola.ui.contactus.fragment;

import com.alvato.botola.ui.contactus.presenter.ContactUsPresenter;

/**
 * Sets the fragment's presenter field from the provider.
 */
public final class ContactUsFragmentMembersInjector implements a.a_2<ContactUsFragment> {
  private final javax.a.a_2<ContactUsPresenter> presenterProvider;

  public ContactUsFragmentMembersInjector(javax.a.a_2<ContactUsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<ContactUsFragment> create(javax.a.a_2<ContactUsPresenter> presenterProvider) {
    return new ContactUsFragmentMembersInjector(presenterProvider);
  }


  @Override
  public void a(ContactUsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call installs a new presenter, so injecting again replaces any view that was attached
    // to the old one.
    instance.presenter = presenterProvider.get();
  }


}
