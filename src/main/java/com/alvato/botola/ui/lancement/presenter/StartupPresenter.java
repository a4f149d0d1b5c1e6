/*
 * Drives the startup screen. When notifications were enabled at construction, it clears the cache,
 * turns notifications off and, if connected, combines seven settings streams into a SyncState;
 * otherwise it starts a sync and shows default settings. The configured flag chooses between
 * view.showConfig and view.updateConfig, and the defaults path lowers it. attachView must precede
 * start.
 */
package com.alvato.botola.ui.lancement.presenter;

import com.alvato.botola.preferences.settings.access.SettingsAccess;
import com.alvato.botola.util.log.Logger;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.common.model.SyncState;
import com.alvato.botola.ui.common.model.SyncState.SyncStateBuilder;
import com.alvato.botola.ui.lancement.view.StartupView;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func7;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class StartupPresenter {

	private CompositeSubscription subscriptions = new CompositeSubscription();
	private final SettingsAccess model;
	private final ConnectivityChecker connectivity;
	/**
	 * Read once from isNotificationsEnabled in the constructor; true sends start down the
	 * cache-clearing path and routes results through updateConfig.
	 */
	private boolean configured;
	private StartupView view;

	public StartupPresenter(SettingsAccess model, ConnectivityChecker connectivity) {
		this.model = model;
		this.connectivity = connectivity;
		configured = model.isNotificationsEnabled();
	}

	public void resume() {
	}

	public void start() {
		if (configured) {
			view.showLoading();
			subscriptions.add(model.clearCache().subscribe(new Subscriber<Void>() {
				@Override
				public void onCompleted() {
					// Notifications are switched off whether the cache clear succeeds or fails;
					// only the next step differs.
					model.disableNotifications();
					loadConfig();
				}

				@Override
				public void onError(Throwable e) {
					Logger.error(e, e.getMessage());
					model.disableNotifications();
					useDefaults();
				}

				@Override
				public void onNext(Void aVoid) {
				}
			}));
		} else {
			useDefaults();
		}
	}

	private void loadConfig() {
		if (connectivity.isConnected()) {
			// combineLatest emits nothing until all seven sources have emitted, then a fresh
			// SyncState each time any one of them emits.
			Observable<SyncState> state = Observable
					.combineLatest(model.getCacheSize(), model.isSoundEnabled(), model.isVibrationEnabled(),
							model.getLaunchCount(), model.getFontSize(), model.isOfflineMode(),
							model.isAutoPlay(), new Func7<Integer, Boolean, Boolean, Integer, Integer, Boolean, Boolean, SyncState>() {
								@Override
								public SyncState call(Integer cacheSize, Boolean soundEnabled, Boolean vibrationEnabled,
										Integer launchCount, Integer fontSize, Boolean offlineMode, Boolean autoPlay) {
									return buildConfig(cacheSize, soundEnabled, vibrationEnabled, launchCount, fontSize, offlineMode, autoPlay);
								}
							});
			subscriptions.add(state.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<SyncState>() {

						@Override
						public void onError(Throwable e) {
							Logger.error(e, e.getMessage());
							// On failure the view still gets a SyncState, built with every builder
							// default.
							showConfig(new SyncStateBuilder().build());
						}

						@Override
						public void onNext(SyncState syncState) {
							showConfig(syncState);
						}

						@Override
						public void onCompleted() {
						}
					}));
		} else {
			// Offline, the defaults go straight to updateConfig, skipping showConfig's check of
			// configured.
			view.updateConfig(new SyncStateBuilder().build());
		}
	}

	/**
	 * Static and package-private, so it can be called without a presenter; it only copies the
	 * seven values into a SyncStateBuilder.
	 */
	static SyncState buildConfig(Integer cacheSize, Boolean soundEnabled, Boolean vibrationEnabled,
			Integer launchCount, Integer fontSize, Boolean offlineMode, Boolean autoPlay) {
		return new SyncStateBuilder().launchCount(launchCount).fontSize(fontSize)
				.vibrationEnabled(vibrationEnabled).cacheSize(cacheSize).soundEnabled(soundEnabled)
				.offlineMode(offlineMode).autoPlay(autoPlay).build();
	}

	private void useDefaults() {
		view.startSync();
		// Lowering the flag before showConfig sends the defaults to view.showConfig rather than
		// updateConfig.
		configured = false;
		showConfig(new SyncStateBuilder().build());
	}

	private void showConfig(SyncState syncState) {
		if (configured) {
			view.updateConfig(syncState);
		} else {
			view.showConfig(syncState);
		}
	}

	public void detach() {
		// clear, not unsubscribe: the composite stays usable for the start() of a later onStart.
		subscriptions.clear();
	}

	public void attachView(StartupView startup) {
		view = startup;
	}
}
