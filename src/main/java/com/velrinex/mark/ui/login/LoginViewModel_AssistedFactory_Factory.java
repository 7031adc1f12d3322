/*
 * Supplies LoginViewModel_AssistedFactory objects as a Dagger Factory. One shared instance of this
 * provider serves all callers of create, while each get builds a new assisted factory.
 */
package com.velrinex.mark.ui.login;

import dagger.internal.Factory;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  @Override
  public LoginViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static LoginViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginViewModel_AssistedFactory newInstance() {
    return new LoginViewModel_AssistedFactory();
  }

  /**
   * The holder class puts off building the shared instance until create first reads it, because
   * the JVM initializes a nested class lazily.
   */
  private static final class InstanceHolder {
    private static final LoginViewModel_AssistedFactory_Factory INSTANCE = new LoginViewModel_AssistedFactory_Factory();
  }
}
