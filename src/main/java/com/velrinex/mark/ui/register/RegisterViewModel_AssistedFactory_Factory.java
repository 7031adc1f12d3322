/*
 * Supplies RegisterViewModel_AssistedFactory instances to Dagger. Nothing is injected, so create
 * returns one shared wrapper, while get still builds a new assisted factory on each call.
 */
package com.velrinex.mark.ui.register;

import dagger.internal.Factory;

public final class RegisterViewModel_AssistedFactory_Factory implements Factory<RegisterViewModel_AssistedFactory> {
  @Override
  public RegisterViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static RegisterViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterViewModel_AssistedFactory newInstance() {
    return new RegisterViewModel_AssistedFactory();
  }

  /**
   * The nested holder class builds INSTANCE only when create first touches it, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RegisterViewModel_AssistedFactory_Factory INSTANCE = new RegisterViewModel_AssistedFactory_Factory();
  }
}
