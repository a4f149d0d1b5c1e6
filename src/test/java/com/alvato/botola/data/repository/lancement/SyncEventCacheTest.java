/*
 * Checks that a sync state SyncService puts in the event cache reaches a home screen that
 * subscribes only afterwards, and reaches it once. The service and the presenters share the cache
 * the app component provides; the looper is idled so that delivery runs.
 */
package com.alvato.botola.data.repository.lancement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvato.botola.BotolaApplication;
import com.alvato.botola.AppComponent;
import com.alvato.botola.core.cache.model.ServiceEvent;
import com.alvato.botola.ui.common.model.SyncState;
import com.alvato.botola.ui.home.presenter.HomePresenter;
import com.alvato.botola.ui.home.view.HomeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyncEventCacheTest {

    /**
     * Collects every state shown, across both presenters, so the second check can see whether a
     * second delivery happened.
     */
    private final List<SyncState> shown = new ArrayList<>();

    @Test
    public void theStateSyncServicePostsReachesTheHomeScreenOnce() {
        // SyncService gets its cache injected in onCreate and posts its state the way handleState does.
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        SyncState state = new SyncState.SyncStateBuilder().launchCount(12).soundEnabled(true).build();
        // The test sits in SyncService's package so it can reach the service's cache field
        // directly.
        service.cache.put(new ServiceEvent(SyncService.class, state));

        // The home screen subscribes later, through the cache the app component hands it.
        AppComponent component = BotolaApplication.get(RuntimeEnvironment.getApplication()).getAppComponent();
        // The presenter subscribes after the put, so the cache must keep the event until a
        // subscriber comes.
        HomePresenter home = newHomePresenter(component);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown.size());
        assertSame(state, shown.get(0));

        // Shown once: a home screen that subscribes afterwards gets nothing more.
        home.detachView();
        newHomePresenter(component);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown.size());
    }

    private HomePresenter newHomePresenter(AppComponent component) {
        // Built from the component's cache, the same one the service was injected with.
        HomePresenter presenter = new HomePresenter(component.cache(), component.sessionManager());
        presenter.attachView(new HomeView() {
            @Override public void showSync(SyncState syncState) {
                shown.add(syncState);
            }

            @Override public void showProfile(String name, String pictureUrl) {
            }
        });
        // Called after attachView, so a delivered state has a view to show it on.
        presenter.subscribeEvents();
        return presenter;
    }
}
