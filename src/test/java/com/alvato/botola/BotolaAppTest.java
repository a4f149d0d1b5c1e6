package com.alvato.botola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BotolaAppTest {

    @Test
    public void appStartsThroughBotolaAppAndBuildsItsWholeGraph() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BotolaApp);
        AppComponent component = BotolaApplication.get(app).getAppComponent();

        // Remote config answers from res/xml/remote_config_defaults.xml: the API stand-in here.
        assertEquals("http://127.0.0.1:8089/", component.preferences().getTeamName());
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
}
