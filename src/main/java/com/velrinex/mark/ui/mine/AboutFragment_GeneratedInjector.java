/*
 * Declares one method that takes an AboutFragment so its dependencies can be injected.
 */
package com.velrinex.mark.ui.mine;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
