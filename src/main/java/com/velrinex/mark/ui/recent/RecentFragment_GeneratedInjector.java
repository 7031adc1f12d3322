/*
 * Declares the one method through which a RecentFragment receives its injected members.
 */
package com.velrinex.mark.ui.recent;

public interface RecentFragment_GeneratedInjector {
  void injectRecentFragment(RecentFragment recentFragment);
}
