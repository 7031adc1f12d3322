/*
 * Declares one method that takes a PhotoRemoveFragment so its dependencies can be injected.
 */
package com.velrinex.mark.ui.photorm;

public interface PhotoRemoveFragment_GeneratedInjector {
  void injectPhotoRemoveFragment(PhotoRemoveFragment photoRemoveFragment);
}
