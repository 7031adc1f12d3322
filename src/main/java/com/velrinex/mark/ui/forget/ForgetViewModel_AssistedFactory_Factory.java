/*
 * Supplies ForgetViewModel_AssistedFactory objects. create returns one shared factory, while get()
 * builds a new assisted factory on each call.
 */
package com.velrinex.mark.ui.forget;

import dagger.internal.Factory;

public final class ForgetViewModel_AssistedFactory_Factory implements Factory<ForgetViewModel_AssistedFactory> {
  @Override
  public ForgetViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static ForgetViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgetViewModel_AssistedFactory newInstance() {
    return new ForgetViewModel_AssistedFactory();
  }

  /**
   * The shared instance is built lazily on the first create call, and class initialization ensures
   * it is built only once.
   */
  private static final class InstanceHolder {
    private static final ForgetViewModel_AssistedFactory_Factory INSTANCE = new ForgetViewModel_AssistedFactory_Factory();
  }
}
