/*
 * Supplies PayViewModel_AssistedFactory objects as a Dagger Factory. One shared instance of this
 * provider serves all callers of create, while each get builds a new assisted factory.
 */
package com.velrinex.mark.ui.pay;

import dagger.internal.Factory;

public final class PayViewModel_AssistedFactory_Factory implements Factory<PayViewModel_AssistedFactory> {
  @Override
  public PayViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static PayViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayViewModel_AssistedFactory newInstance() {
    return new PayViewModel_AssistedFactory();
  }

  /**
   * The holder class puts off building the shared instance until create first reads it, because
   * the JVM initializes nested classes lazily.
   */
  private static final class InstanceHolder {
    private static final PayViewModel_AssistedFactory_Factory INSTANCE = new PayViewModel_AssistedFactory_Factory();
  }
}
