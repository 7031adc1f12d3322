/*
 * Declares one method that takes a HomeFragment so its dependencies can be injected.
 */
package com.velrinex.mark.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
