package com.alvato.botola.data.api;

import com.alvato.botola.Preferences;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;

public class ServiceModule {

    /**
     * The base URL comes from the value returned by getHostApiUrl; HttpUrl.parse yields null for an
     * invalid URL, which the generated factory then rejects.
     */
    HttpUrl provideBaseUrl(Preferences config) {
        return HttpUrl.parse(config.getHostApiUrl());
    }

    /**
     * Each service proxy is created from the injected Retrofit, so all of them share one base URL,
     * client and converter.
     */
    FeedService provideFeedService(Retrofit retrofit) {
        return retrofit.create(FeedService.class);
    }

    MediaService provideMediaService(Retrofit retrofit) {
        return retrofit.create(MediaService.class);
    }

    CompetitionService provideCompetitionService(Retrofit retrofit) {
        return retrofit.create(CompetitionService.class);
    }

    ForumService provideForumService(Retrofit retrofit) {
        return retrofit.create(ForumService.class);
    }

    FeedbackService provideFeedbackService(Retrofit retrofit) {
        return retrofit.create(FeedbackService.class);
    }

    MatchService provideMatchService(Retrofit retrofit) {
        return retrofit.create(MatchService.class);
    }
}
