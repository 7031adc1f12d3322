/*
 * Creates PhotoRemoveViewModel_AssistedFactory objects for Dagger and passes along the Context
 * Provider this factory was built with. Because each instance carries that Provider, create makes
 * a new factory every time instead of returning a shared one.
 */
package com.velrinex.mark.ui.photorm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoRemoveViewModel_AssistedFactory_Factory implements Factory<PhotoRemoveViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public PhotoRemoveViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoRemoveViewModel_AssistedFactory get() {
    // The Provider itself is passed on, not a resolved Context, so no Context is obtained until
    // the assisted factory's create is called.
    return newInstance(contextProvider);
  }

  public static PhotoRemoveViewModel_AssistedFactory_Factory create(
      Provider<Context> contextProvider) {
    return new PhotoRemoveViewModel_AssistedFactory_Factory(contextProvider);
  }

  public static PhotoRemoveViewModel_AssistedFactory newInstance(Provider<Context> context) {
    return new PhotoRemoveViewModel_AssistedFactory(context);
  }
}
