/*
 * Click listener that re-runs a fragment's send with the form's current values; it keeps a strong
 * reference to the fragment while it lives.
 */
package com.alvato.botola.ui.contactus.fragment;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
  private final ContactUsFragment fragment;

  private RetryClickListener(ContactUsFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ContactUsFragment fragment) {
    return new RetryClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.sendMessage(view);
  }
}
