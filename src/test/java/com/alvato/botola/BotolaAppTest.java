package com.alvato.botola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alvato.botola.data.repository.match2.MatchRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.schedulers.Schedulers;
import stub.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BotolaAppTest {

    @Test
    public void appStartsThroughBotolaAppAndBuildsItsWholeGraph() {
        // Robolectric builds the application class declared in the manifest, which this checks is
        // BotolaApp.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BotolaApp);
        AppComponent component = BotolaApplication.get(app).getAppComponent();

        // Remote config answers from res/xml/remote_config_defaults.xml: the API stand-in here.
        assertEquals("http://127.0.0.1:8089/", component.preferences().getHostApiUrl());
        // The sync's whole chain (articles, media, teams, standings, comments, matches) resolves.
        assertNotNull(component.articleDataStoreFactory());
        assertNotNull(component.mediaRepositoryProvider());
        assertNotNull(component.teamImporterFactory());
        assertNotNull(component.matchRepositoryHolder());
        assertNotNull(component.clubCanRepository());
        assertNotNull(component.remoteItemApi());
        assertNotNull(component.itemRepository());
        assertNotNull(component.articleDataSource());
        assertNotNull(component.sessionManager());
        assertNotNull(component.navigator());
        assertNotNull(component.contentContainer());
        assertNotNull(component.analytics());
        assertNotNull(component.imageUrlBuilder());
        // One cache for the sync service and the home screen.
        assertSame(component.cache(), component.analyticsBus());
    }

    @Test
    public void theLeagueAndCanRoundsTheServerSendsLandInTheirOwnPreferences() throws Exception {
        // Started before the graph is used so the remote repository can reach it; stopped in
        // finally so a failed assertion doesn't leave it running.
        ApiServer server = com.alvato.botola.ui.HomeScreen.startApi(null);
        try {
            AppComponent component = BotolaApplication.get(RuntimeEnvironment.getApplication()).getAppComponent();
            MatchRepository remote = component.matchRepositoryHolder().getRemoteRepository();
            // single() fails unless exactly one value is emitted; subscribeOn moves the network
            // calls off the test thread.
            remote.getMatches().subscribeOn(Schedulers.io()).toBlocking().single();
            remote.getCanMatches().subscribeOn(Schedulers.io()).toBlocking().single();

            // The seed's league round is 4 and its CAN round 3.
            assertEquals(Integer.valueOf(4), component.integerSource().get());
            assertEquals(Integer.valueOf(3), component.secondIntegerSource().get());
        } finally {
            server.stop();
        }
    }
}
