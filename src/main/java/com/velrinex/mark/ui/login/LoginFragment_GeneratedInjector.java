/*
 * Declares one method that takes a LoginFragment so its dependencies can be injected.
 */
package com.velrinex.mark.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
