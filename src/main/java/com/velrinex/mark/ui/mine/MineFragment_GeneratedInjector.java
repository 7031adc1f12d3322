/*
 * Declares one method that takes a MineFragment so its dependencies can be injected.
 */
package com.velrinex.mark.ui.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
