/*
 * Account header builder that, when given a non-null listener, makes the header text section
 * clickable and reports the builder's current profile at click time.
 */
package com.alvato.botola.ui.home.drawer;

import android.view.View;

import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

public class DrawerItemHolder extends AccountHeaderBuilder {

  protected final OnItemClickListener listener;

  public DrawerItemHolder(OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override protected void buildProfiles() {
    super.buildProfiles();
    if (listener != null) {
      mAccountHeaderTextSection.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // mCurrentProfile is read when the click happens, not when profiles are built, so later
          // profile switches are reflected.
          listener.onItemClick(v, mCurrentProfile);
        }
      });
      mAccountHeaderTextSection.setBackgroundResource(mAccountHeaderTextSectionBackgroundResource);
    }
  }

  public interface OnItemClickListener {
    boolean onItemClick(View v, IProfile drawerItem);
  }
}
