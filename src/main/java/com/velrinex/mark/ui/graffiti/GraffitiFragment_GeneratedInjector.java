/*
 * Declares the one method through which a GraffitiFragment receives its injected dependencies.
 */
package com.velrinex.mark.ui.graffiti;

/**
 * 创建注入器
 */
public interface GraffitiFragment_GeneratedInjector {
  void injectGraffitiFragment(GraffitiFragment graffitiFragment);
}
