/*
 * Extends application start-up: after the base onCreate, it initialises analytics and routes
 * Logger output through a LogHandler built on it.
 */
package com.alvato.botola;

import com.alvato.botola.core.logging.LogHandler;
import com.alvato.botola.util.log.Logger;

public class BotolaApp
  extends BotolaApplication
{
  @Override
  public void onCreate()
  {
    super.onCreate();
    this.analytics.init(this);
    Logger.setHandler(new LogHandler(this.analytics));
  }
}
