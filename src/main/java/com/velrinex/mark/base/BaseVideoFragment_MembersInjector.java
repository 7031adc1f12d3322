/*
 * Fills BaseVideoFragment's player and dataSourceFactory fields from two providers. create builds
 * the injector, and injectMembers asks each provider for one value, player first. Each value goes
 * to the matching static setter, which assigns the field directly, so both fields need to be
 * visible to this package.
 */
package com.velrinex.mark.base;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseVideoFragment_MembersInjector implements MembersInjector<BaseVideoFragment> {
  private final Provider<SimpleExoPlayer> playerProvider;

  private final Provider<DefaultDataSourceFactory> dataSourceFactoryProvider;

  public BaseVideoFragment_MembersInjector(Provider<SimpleExoPlayer> playerProvider,
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider) {
    this.playerProvider = playerProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  public static MembersInjector<BaseVideoFragment> create(
      Provider<SimpleExoPlayer> playerProvider,
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider) {
    return new BaseVideoFragment_MembersInjector(playerProvider, dataSourceFactoryProvider);
  }

  /**
   * Each call draws new values from the providers, so whether two fragments share a player depends
   * on how the provider is scoped.
   */
  @Override
  public void injectMembers(BaseVideoFragment instance) {
    injectPlayer(instance, playerProvider.get());
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
  }

  public static void injectPlayer(BaseVideoFragment instance, SimpleExoPlayer player) {
    instance.player = player;
  }

  public static void injectDataSourceFactory(BaseVideoFragment instance,
      DefaultDataSourceFactory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }
}
