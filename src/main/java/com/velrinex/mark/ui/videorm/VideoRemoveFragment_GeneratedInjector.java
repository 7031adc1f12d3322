/*
 * Declares the one method through which a VideoRemoveFragment receives its injected members.
 */
package com.velrinex.mark.ui.videorm;

public interface VideoRemoveFragment_GeneratedInjector {
  void injectVideoRemoveFragment(VideoRemoveFragment videoremoveFragment);
}
