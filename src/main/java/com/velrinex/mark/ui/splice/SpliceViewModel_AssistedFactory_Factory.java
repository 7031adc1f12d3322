/*
 * Supplies SpliceViewModel_AssistedFactory instances to Dagger. The create method wraps a Context
 * provider, and each get call builds a new assisted factory through newInstance.
 */
package com.velrinex.mark.ui.splice;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpliceViewModel_AssistedFactory_Factory implements Factory<SpliceViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public SpliceViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpliceViewModel_AssistedFactory get() {
    // The provider itself is passed on, not its Context, so no Context is fetched until a view
    // model is requested.
    return newInstance(contextProvider);
  }

  public static SpliceViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider) {
    return new SpliceViewModel_AssistedFactory_Factory(contextProvider);
  }

  /**
   * Static entry point that builds an assisted factory directly from any Context provider, without
   * creating this wrapper.
   */
  public static SpliceViewModel_AssistedFactory newInstance(Provider<Context> context) {
    return new SpliceViewModel_AssistedFactory(context);
  }
}
