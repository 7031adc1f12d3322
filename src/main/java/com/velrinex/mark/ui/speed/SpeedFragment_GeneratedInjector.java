/*
 * Declares the one method through which a SpeedFragment receives its injected members.
 */
package com.velrinex.mark.ui.speed;

public interface SpeedFragment_GeneratedInjector {
  void injectSpeedFragment(SpeedFragment speedFragment);
}
