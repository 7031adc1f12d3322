/*
 * Declares one method that takes a PhotoAddFragment so its dependencies can be injected.
 */
package com.velrinex.mark.ui.photoadd;

public interface PhotoAddFragment_GeneratedInjector {
  void injectPhotoAddFragment(PhotoAddFragment photoAddFragment);
}
