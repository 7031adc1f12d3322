/*
 * Supplies a SimpleExoPlayer by passing the Context from the injected provider to
 * FragmentModules.INSTANCE.providePlayer. get() resolves the Context on every call, so every call
 * asks the module again.
 */
package com.velrinex.mark.modules;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModules_ProvidePlayerFactory implements Factory<SimpleExoPlayer> {
  private final Provider<Context> contextProvider;

  public FragmentModules_ProvidePlayerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    return providePlayer(contextProvider.get());
  }

  public static FragmentModules_ProvidePlayerFactory create(Provider<Context> contextProvider) {
    return new FragmentModules_ProvidePlayerFactory(contextProvider);
  }

  /**
   * A null result from the module method raises a NullPointerException with this message instead
   * of passing null on.
   */
  public static SimpleExoPlayer providePlayer(Context context) {
    return Preconditions.checkNotNull(
        FragmentModules.INSTANCE.providePlayer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
