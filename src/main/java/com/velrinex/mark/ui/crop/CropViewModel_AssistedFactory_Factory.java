/*
 * Produces CropViewModel_AssistedFactory objects, forwarding the Context provider unresolved. Each
 * get() call returns a newly built assisted factory.
 */
package com.velrinex.mark.ui.crop;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropViewModel_AssistedFactory_Factory implements Factory<CropViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public CropViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CropViewModel_AssistedFactory get() {
    // The provider is passed as is, so no Context is fetched until the assisted factory's create
    // runs.
    return newInstance(contextProvider);
  }

  public static CropViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider) {
    return new CropViewModel_AssistedFactory_Factory(contextProvider);
  }

  public static CropViewModel_AssistedFactory newInstance(Provider<Context> context) {
    return new CropViewModel_AssistedFactory(context);
  }
}
