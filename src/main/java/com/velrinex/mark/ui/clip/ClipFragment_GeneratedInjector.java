/*
 * Declares the one method through which a ClipFragment receives its injected dependencies.
 */
package com.velrinex.mark.ui.clip;

/**
 * 创建注入器
 */
public interface ClipFragment_GeneratedInjector {
  void injectClipFragment(ClipFragment clipFragment);
}
