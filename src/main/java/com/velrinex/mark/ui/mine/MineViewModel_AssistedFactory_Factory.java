/*
 * Supplies MineViewModel_AssistedFactory objects as a Dagger Factory. One shared instance of this
 * provider serves all callers of create, while each get builds a new assisted factory.
 */
package com.velrinex.mark.ui.mine;

import dagger.internal.Factory;

public final class MineViewModel_AssistedFactory_Factory implements Factory<MineViewModel_AssistedFactory> {
  @Override
  public MineViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static MineViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineViewModel_AssistedFactory newInstance() {
    return new MineViewModel_AssistedFactory();
  }

  /**
   * The holder class puts off building the shared instance until create first reads it, because
   * the JVM initializes a nested class lazily.
   */
  private static final class InstanceHolder {
    private static final MineViewModel_AssistedFactory_Factory INSTANCE = new MineViewModel_AssistedFactory_Factory();
  }
}
