/*
 * Produces GraffitiViewModel_AssistedFactory objects for the dependency graph and forwards the
 * Context provider unresolved. A new assisted factory is built on every get() call.
 */
package com.velrinex.mark.ui.graffiti;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraffitiViewModel_AssistedFactory_Factory implements Factory<GraffitiViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public GraffitiViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GraffitiViewModel_AssistedFactory get() {
    // The provider itself is handed on, so the Context is fetched later, inside create, once per
    // view model built.
    return newInstance(contextProvider);
  }

  public static GraffitiViewModel_AssistedFactory_Factory create(
      Provider<Context> contextProvider) {
    return new GraffitiViewModel_AssistedFactory_Factory(contextProvider);
  }

  public static GraffitiViewModel_AssistedFactory newInstance(Provider<Context> context) {
    return new GraffitiViewModel_AssistedFactory(context);
  }
}
