/*
 * Declares one method that takes a PayFragment so its dependencies can be injected.
 */
package com.velrinex.mark.ui.pay;

public interface PayFragment_GeneratedInjector {
  void injectPayFragment(PayFragment payFragment);
}
