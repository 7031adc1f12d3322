/*
 * Declares the one method through which a FormatFragment receives its injected dependencies.
 */
package com.velrinex.mark.ui.format;

public interface FormatFragment_GeneratedInjector {
  void injectFormatFragment(FormatFragment formatFragment);
}
