/*
 * Declares the one method through which a CropFragment receives its injected dependencies.
 */
package com.velrinex.mark.ui.crop;

public interface CropFragment_GeneratedInjector {
  void injectCropFragment(CropFragment cropFragment);
}
