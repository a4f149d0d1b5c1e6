/*
 * Binds PreferencesRepository to ClassementRepositoryImpl. provide() obtains an impl from its
 * provider and AppModule.providePreferencesRepository returns that same object as the interface.
 * Null from the module becomes a NullPointerException carrying the message shown.
 */
package com.alvato.botola;

import com.alvato.botola.data.repository.classement.ClassementRepositoryImpl;
import com.alvato.botola.preferences.repository.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesRepositoryProviderFactory
  implements Factory
{
  private final AppModule module;
  private final Provider<ClassementRepositoryImpl> repository;
  
  public PreferencesRepositoryProviderFactory(AppModule paramAppModule, Provider<ClassementRepositoryImpl> paramProvider)
  {
    // Asserts are checked only when assertions are enabled. Otherwise a null module or provider is
    // kept and fails at the first provide().
    assert paramAppModule != null;
    this.module = paramAppModule;
    assert paramProvider != null;
    this.repository = paramProvider;
  }
  
  public static Factory<PreferencesRepository> create(AppModule paramAppModule, Provider<ClassementRepositoryImpl> paramProvider)
  {
    return new PreferencesRepositoryProviderFactory(paramAppModule, paramProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public PreferencesRepository provide()
  {
    return Preconditions.checkNotNull(this.module.providePreferencesRepository(this.repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
