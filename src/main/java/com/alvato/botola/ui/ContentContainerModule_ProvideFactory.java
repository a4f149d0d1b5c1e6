package com.alvato.botola.ui;

import a.a.d_2;

import com.alvato.botola.ui.base.ContentContainer;

public final class ContentContainerModule_ProvideFactory
    implements a.a.b_2 {
  private final ContentContainerModule module;

  @Override
  public Object get() {
    return provideContentContainer();
  }

  public ContentContainerModule_ProvideFactory(ContentContainerModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A null from the module throws with the message below instead of being injected.
   */
  public ContentContainer provideContentContainer() {
    return d_2.a(
        module.provideContentContainer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<ContentContainer> create(ContentContainerModule module) {
    return new ContentContainerModule_ProvideFactory(module);
  }
}
