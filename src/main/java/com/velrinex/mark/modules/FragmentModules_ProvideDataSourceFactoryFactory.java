/*
 * Supplies a DefaultDataSourceFactory to the dependency graph by taking a Context from the
 * injected provider and handing it to FragmentModules.INSTANCE.provideDataSourceFactory. Injection
 * goes through get(), while the static methods build the factory or return the value directly.
 */
package com.velrinex.mark.modules;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModules_ProvideDataSourceFactoryFactory implements Factory<DefaultDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public FragmentModules_ProvideDataSourceFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDataSourceFactory get() {
    return provideDataSourceFactory(contextProvider.get());
  }

  public static FragmentModules_ProvideDataSourceFactoryFactory create(
      Provider<Context> contextProvider) {
    return new FragmentModules_ProvideDataSourceFactoryFactory(contextProvider);
  }

  public static DefaultDataSourceFactory provideDataSourceFactory(Context context) {
    // If the module method returns null, this throws a NullPointerException carrying the message,
    // so callers never receive null.
    return Preconditions.checkNotNull(
        FragmentModules.INSTANCE.provideDataSourceFactory(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
