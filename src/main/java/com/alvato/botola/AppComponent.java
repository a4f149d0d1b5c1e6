/*
 * Application-wide component: its Factory builds one through DaggerAppComponent, with an AppModule
 * wrapped around the given application.
 */
package com.alvato.botola;

public abstract interface AppComponent
  extends AppComponentGraph
{
  public static final class Factory
  {
    static AppComponent create(BotolaApplication paramBotolaApplication)
    {
      return DaggerAppComponent.builder().appModule(new AppModule(paramBotolaApplication)).build();
    }
  }
}
