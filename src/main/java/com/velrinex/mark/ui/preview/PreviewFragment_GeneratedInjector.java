/*
 * Declares the one method through which a PreviewFragment receives its injected members.
 */
package com.velrinex.mark.ui.preview;

public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}
