/*
 * Declares the one method through which a SpliceFragment receives its injected members.
 */
package com.velrinex.mark.ui.splice;

public interface SpliceFragment_GeneratedInjector {
  void injectSpliceFragment(SpliceFragment spliceFragment);
}
