package com.alvato.botola.ui.home.drawer;

import android.view.View;

import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

/**
 * Drawer item holder that routes clicks to an optional listener.
 */
public class DrawerItemHolder extends AccountHeaderBuilder {

  protected final OnItemClickListener listener;

  public DrawerItemHolder(OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override protected void a() {
    super.a();
    // With no listener the click handler and background are left as the superclass set them.
    if (listener != null) {
      e_3.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          listener.onItemClick(v, l);
        }
      });
      // The background resource is only changed when a listener is attached.
      e_3.setBackgroundResource(q);
    }
  }

  public interface OnItemClickListener {
    boolean onItemClick(View v, IProfile drawerItem);
  }
}
