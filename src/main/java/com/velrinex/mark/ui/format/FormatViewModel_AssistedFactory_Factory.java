/*
 * Produces FormatViewModel_AssistedFactory objects for the dependency graph, handing over the
 * Context provider instead of a resolved Context. Every get() call builds a separate assisted
 * factory.
 */
package com.velrinex.mark.ui.format;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormatViewModel_AssistedFactory_Factory implements Factory<FormatViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public FormatViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FormatViewModel_AssistedFactory get() {
    // Passing the provider rather than its value delays obtaining the Context until a view model
    // is actually created.
    return newInstance(contextProvider);
  }

  public static FormatViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider) {
    return new FormatViewModel_AssistedFactory_Factory(contextProvider);
  }

  public static FormatViewModel_AssistedFactory newInstance(Provider<Context> context) {
    return new FormatViewModel_AssistedFactory(context);
  }
}
