/*
 * Builds the app's data-layer objects: a shared cache, a Gson instance, an OkHttp builder with a
 * disk response cache and timeouts, and SharedPreferences wrapped in RxSharedPreferences. Each
 * typed preference method takes that RxSharedPreferences and binds one key with a default value,
 * so renaming a key string leaves anything stored under the old name unread. The *Factory classes
 * in this package call these methods on each get().
 */
package com.alvato.botola.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import okhttp3.OkHttpClient;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.data.prefs.GsonPreference;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.ui.common.cache.CacheHolder;
import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class DataModule {

	Cache<CachedData> cache(){
		return CacheHolder.getCache();
	}


    Gson gson(){
        return   new Gson();
    }

    /**
     * Static, which lets NetworkModule call it without a DataModule instance; it returns the
     * unbuilt builder so callers can add settings before build(). The cap is 50L*1024*1024 =
     * 52,428,800 bytes, and the L keeps the product in long arithmetic.
     */
    static OkHttpClient.Builder okHttpBuilder(Application application) {
        File cacheDir = new File(application.getCacheDir(), "http");
        // 50 MB HTTP response cache
        okhttp3.Cache responseCache = new okhttp3.Cache(cacheDir, 50L * 1024 * 1024);
        return new OkHttpClient.Builder().cache(responseCache)
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
    }
    
    SharedPreferences sharedPreferences(Application application) {
        // MODE_PRIVATE limits the "BotolaPro" file to this app; every preference below is stored
        // in this one file.
        return application.getSharedPreferences("BotolaPro", Context.MODE_PRIVATE);
    }

    RxSharedPreferences rxPreferences(SharedPreferences preferences) {
        return RxSharedPreferences.create(preferences);
    }

    Preference<Long> lastUpdateArticles(RxSharedPreferences preferences) {
        // Reads as -1 until a value is stored, so a negative result means no timestamp has been
        // saved for this section.
        return preferences.getLong("LastUpdateArticles",-1l);
    }

    Preference<Long> lastUpdateMedias(RxSharedPreferences preferences) {
        return preferences.getLong("LastUpdateMedias",-1l);
    }

    Preference<Long> lastUpdateClassement(RxSharedPreferences preferences) {
        return preferences.getLong("LastUpdateClassement",-1l);
    }

    Preference<Long> lastUpdateFanwall(RxSharedPreferences preferences) {
        // This key has a lowercase u, unlike its siblings; keys are case-sensitive, so it must be
        // matched exactly.
        return preferences.getLong("LastupdateFanwall",-1l);
    }

    Preference<Long> lastUpdateCalendrier(RxSharedPreferences preferences) {
        return preferences.getLong("LastUpdateCalendrier",-1l);
    }

    Preference<Long> lastUpdateCanCalendrier(RxSharedPreferences preferences) {
        return preferences.getLong("LastUpdateCanCalendrier",-1l);
    }

    Preference<Long> lastUpdateClassementCan(RxSharedPreferences preferences) {
        return preferences.getLong("LastUpdateClassementCan",-1l);
    }

    Preference<String> clubFavoris(RxSharedPreferences preferences) {
        // Readers get "" rather than null when no club has been stored.
        return preferences.getString("ClubFavoris", "");
      
    }

    Preference<Boolean> firstLaunchApp(RxSharedPreferences preferences) {
        // Defaults to true, so a fresh install reports a first launch until something stores
        // false.
        return preferences.getBoolean("FirstLaunchApp",true);
    }

    Preference<Integer> journeeEnCours(RxSharedPreferences preferences) {
        // Round counters start at 1 when nothing is stored.
        return preferences.getInteger("JourneeEnCours",1);
    }

    Preference<Integer> journeeCanEnCours(RxSharedPreferences preferences) {
        return preferences.getInteger("JourneeCanEnCours",1);
    }

    Preference<FanwallItem> fbInfo(RxSharedPreferences preferences,Gson gson) {
        // The FanwallItem is converted through GsonPreference using the injected Gson; the null
        // default makes reads yield null when "fb_ifo" is unset.
        return preferences.getObject("fb_ifo", null,new GsonPreference<>(gson,FanwallItem.class));
    }
}
