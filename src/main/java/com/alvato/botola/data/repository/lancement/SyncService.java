/*
 * Runs a one-off Android sync. On each start command with a network available, it combines seven
 * SettingsStoreImpl streams into SyncState objects and puts each one into the cache as a
 * ServiceEvent. It then stops itself when the combined stream ends or fails. Without a connection
 * it stops at once and enables the nested SyncOnConnectionAvailable receiver, which disables
 * itself and starts the service again on the next connectivity change that reports a network.
 * onCreate must inject the fields before onStartCommand reads them.
 */
package com.alvato.botola.data.repository.lancement;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.alvato.botola.BotolaApplication;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.common.model.SyncState;
import com.alvato.botola.util.ServiceToggle;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.core.cache.model.ServiceEvent;
import com.alvato.botola.util.log.Logger;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class SyncService extends Service {

    ConnectivityChecker connectivityChecker;
    SettingsStoreImpl settingsStore;
    Cache<CachedData> cache;

    /**
     * Holds the current sync so that a new start command can cancel it and onDestroy can release
     * it.
     */
    private Subscription subscription;

    public SyncService() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SyncService.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("onCreate : Start");
        BotolaApplication.get(this).getComponent().inject(this);
        Logger.debug("onCreate : End");
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        Logger.debug("onStartCommand : Start");
        int result;

        if (!connectivityChecker.isConnected()) {
            Logger.debug("Sync canceled, connection not available");
            // Enable the receiver so the sync is started again once a connection is available
            ServiceToggle.setComponentEnabled(this, SyncOnConnectionAvailable.class, true);
            stopSelf(startId);
            result = START_NOT_STICKY;
        } else {
            // Cancels an unfinished earlier sync, so only one combined stream per service instance
            // writes to the cache.
            if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();

            // combineLatest emits nothing until all seven sources have emitted at least once, then
            // emits a new state whenever any source emits. It completes after all sources complete
            // and fails as soon as one fails. Work is subscribed on the io scheduler, while
            // results, cache writes and stopSelf run on the main thread.
            subscription = Observable.combineLatest(settingsStore.getCacheSize(), settingsStore.isSoundEnabled(), settingsStore.isVibrationEnabled(),
                    settingsStore.getLaunchCount(), settingsStore.getFontSize(), settingsStore.isOfflineMode(), settingsStore.isAutoPlay(), SyncService::buildState)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SyncState>() {
                        @Override
                        public void onCompleted() {
                            Logger.debug("onCompleted : onCompleted");
                            // stopSelf(startId) stops the service only if no newer start request
                            // has arrived since this one.
                            stopSelf(startId);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Logger.error(throwable, "Error syncing.");
                            stopSelf(startId);
                        }

                        @Override public void onNext(SyncState state) {
                            handleState(state);
                        }

                        public void handleState(SyncState state) {
                            Logger.debug("onStartCommand : onNext");
                            cache.put(new ServiceEvent(SyncService.class, state));
                        }
                    });
            Logger.debug("onStartCommand : End");
            // START_STICKY lets the system recreate the service if it is killed while running.
            result = START_STICKY;
        }

        return result;
    }

    /**
     * Parameters follow the order of the combineLatest sources, not the order of the builder
     * calls. Several of them share a type, so swapping two sources still compiles but puts values
     * in the wrong fields.
     */
    static SyncState buildState(Integer cacheSize, Boolean isSoundEnabled,
                                          Boolean isVibrationEnabled, Integer launchCount, Integer fontSize,
                                          Boolean offlineMode, Boolean autoPlay) {
        return new SyncState.SyncStateBuilder()
                .launchCount(launchCount)
                .fontSize(fontSize)
                .vibrationEnabled(isVibrationEnabled)
                .cacheSize(cacheSize)
                .soundEnabled(isSoundEnabled)
                .offlineMode(offlineMode)
                .autoPlay(autoPlay)
                .build();
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    public static class SyncOnConnectionAvailable extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            // Reacts only to connectivity broadcasts while a network is connected or connecting.
            // It disables itself before starting the service, so one lost connection triggers one
            // restart.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION) && isConnected(context)) {
                Logger.info("Connection is now available, triggering sync...");
                ServiceToggle.setComponentEnabled(context, getClass(), false);
                context.startService(SyncService.createIntent(context));
            }
        }

        private boolean isConnected(Context context) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }
    }
}
