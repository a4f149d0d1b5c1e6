/*
 * Provides the screen container, a new AdFrameContentContainer on every call.
 */
package com.alvato.botola.ui;

import com.alvato.botola.ui.base.ContentContainer;

public class ContentContainerModule {

  public ContentContainer provideContentContainer() {
    return new AdFrameContentContainer();
  }
}
