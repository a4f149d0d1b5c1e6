/*
 * Supplies ContentContainer instances from a ContentContainerModule. get delegates to
 * provideContentContainer, which asks the module for a container on each call and throws if the
 * module returns null.
 */
package com.alvato.botola.ui;

import dagger.internal.Preconditions;

import com.alvato.botola.ui.base.ContentContainer;

public final class ContentContainerModule_ProvideFactory
    implements dagger.internal.Factory {
  private final ContentContainerModule module;

  @Override
  public Object get() {
    return provideContentContainer();
  }

  public ContentContainerModule_ProvideFactory(ContentContainerModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public ContentContainer provideContentContainer() {
    return Preconditions.checkNotNull(
        module.provideContentContainer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ContentContainer> create(ContentContainerModule module) {
    return new ContentContainerModule_ProvideFactory(module);
  }
}
