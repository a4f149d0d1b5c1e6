package com.alvato.botola.ui.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether a network is up; a network still connecting counts as connected.
 */
public class ConnectivityChecker {

    private final Context context;

    public ConnectivityChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
