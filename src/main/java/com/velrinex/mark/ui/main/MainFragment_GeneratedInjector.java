/*
 * Declares one method that takes a MainFragment so its dependencies can be injected.
 */
package com.velrinex.mark.ui.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
