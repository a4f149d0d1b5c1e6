package com.alvato.botola.ui.home.activity;

import android.view.View;

import com.mikepenz.materialdrawer.c_2;

/**
 * Forwards drawer item clicks to a static handler on HomeActivity, keeping only the activity
 * reference so it can be passed through.
 */
final class DrawerItemClickListener implements c_2.a_2 {
  private final HomeActivity activity;

  private DrawerItemClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  public static c_2.a_2 create(HomeActivity activity) {
    return new DrawerItemClickListener(activity);
  }

  @Override
  public boolean a(View view, int position, com.mikepenz.materialdrawer.d.a.c_2 drawerItem) {
    // The boolean returned by the handler is handed back to the drawer unchanged.
    return HomeActivity.lambda$onCreate$2(activity, view, position, drawerItem);
  }
}
