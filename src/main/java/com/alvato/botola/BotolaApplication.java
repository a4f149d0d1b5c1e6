/*
 * Application subclass that builds the dependency component when the process starts, takes its
 * Picasso, RefWatcher, Analytics and Preferences by field injection, and then sends the navigation
 * drawer's image loading through Picasso. The static getters find this instance from any Context
 * by casting its application context, which throws ClassCastException if the app runs under
 * another Application class.
 */
package com.alvato.botola;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.alvato.botola.core.analytics.Analytics;
import com.facebook.FacebookSdk;
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

@SuppressWarnings("WeakerAccess")
public class BotolaApplication extends Application {

    /**
     * Package-private so the injector in this package can assign them; they stay null until
     * initAppComponent has run.
     */
    Picasso picasso;
    RefWatcher refWatcher;
    Analytics analytics;
    Preferences appModule;

    private AppComponent appComponent; // injector

    public static BotolaApplication getApp(Context context) {
        return (BotolaApplication) context.getApplicationContext();
    }

    public static BotolaApplication get(Context context) {
        return getApp(context);
    }

    public static RefWatcher getRefWatcher(Context context) {
        BotolaApplication app = (BotolaApplication) context.getApplicationContext();
        return app.refWatcher;
    }

    @Override public void onCreate() {
        super.onCreate();

        // Must run first: injection fills picasso and appModule, which the drawer loader and the
        // clear() call below read, so reversing the order gives a NullPointerException.
        initAppComponent();
        initImageLoader();

        FacebookSdk.sdkInitialize(getApplicationContext());

        appModule.clear();
    }

    private void initImageLoader() {
          DrawerImageLoader.init(new AbstractDrawerImageLoader() {
             @Override public void set(ImageView imageView, Uri uri, Drawable placeholder) {
                 picasso.load(uri).fit().into(imageView); }

             @Override public void cancel(ImageView imageView) {
                 picasso.cancelRequest(imageView); }
          });
      }

    private void initAppComponent() {
        appComponent = AppComponent.Factory.create(this);
        appComponent.inject(this);
    }

    public AppComponent getAppComponent()  {
        return appComponent;
    }

    public AppComponent getComponent() {
        return appComponent;
    }
}
