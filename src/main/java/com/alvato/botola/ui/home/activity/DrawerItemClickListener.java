package com.alvato.botola.ui.home.activity;

import android.view.View;

import com.mikepenz.materialdrawer.Drawer;

/**
 * Forwards drawer item clicks to a handler on HomeActivity, keeping only the activity
 * reference so it can be passed through.
 */
final class DrawerItemClickListener implements Drawer.OnDrawerItemClickListener {
  private final HomeActivity activity;

  private DrawerItemClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  public static Drawer.OnDrawerItemClickListener create(HomeActivity activity) {
    return new DrawerItemClickListener(activity);
  }

  @Override
  public boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem drawerItem) {
    // The boolean returned by the handler is handed back to the drawer unchanged.
    return activity.onDrawerItemClick(view, position, drawerItem);
  }
}
