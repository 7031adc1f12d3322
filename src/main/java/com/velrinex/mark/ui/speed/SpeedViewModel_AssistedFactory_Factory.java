/*
 * Supplies SpeedViewModel_AssistedFactory instances to Dagger. The create method wraps a Context
 * provider, and each get call builds a new assisted factory through newInstance.
 */
package com.velrinex.mark.ui.speed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedViewModel_AssistedFactory_Factory implements Factory<SpeedViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public SpeedViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpeedViewModel_AssistedFactory get() {
    // The provider itself is passed on, not its Context, so no Context is fetched until a view
    // model is requested.
    return newInstance(contextProvider);
  }

  public static SpeedViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider) {
    return new SpeedViewModel_AssistedFactory_Factory(contextProvider);
  }

  /**
   * Static entry point that builds an assisted factory directly from any Context provider, without
   * creating this wrapper.
   */
  public static SpeedViewModel_AssistedFactory newInstance(Provider<Context> context) {
    return new SpeedViewModel_AssistedFactory(context);
  }
}
