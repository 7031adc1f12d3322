/*
 * Declares the one method through which a RegisterFragment receives its injected members.
 */
package com.velrinex.mark.ui.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
