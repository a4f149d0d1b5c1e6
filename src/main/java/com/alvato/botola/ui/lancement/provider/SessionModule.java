/*
 * Dagger module binding LaunchRepository to a LaunchRepositoryImpl built from the injected
 * TopicRepository and ImageUrlBuilder; each provideSession call builds a fresh instance.
 */
package com.alvato.botola.ui.lancement.provider;

import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.topic.TopicRepository;
import com.alvato.botola.preferences.settings.access.LaunchRepository;
import com.alvato.botola.preferences.settings.access.LaunchRepositoryImpl;
import dagger.Module;
import dagger.Provides;

@Module
public class SessionModule {

	@Provides
	LaunchRepository provideSession(TopicRepository api, ImageUrlBuilder config) {
		return new LaunchRepositoryImpl(api, config);
	}

}
