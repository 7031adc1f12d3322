/*
 * Declares the one method through which a ForgetFragment receives its injected dependencies.
 */
package com.velrinex.mark.ui.forget;

public interface ForgetFragment_GeneratedInjector {
  void injectForgetFragment(ForgetFragment forgetFragment);
}
