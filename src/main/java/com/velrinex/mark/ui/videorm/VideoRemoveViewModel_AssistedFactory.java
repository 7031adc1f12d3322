/*
 * Builds a VideoRemoveViewModel on request. It passes in a Context taken from the stored provider
 * when each view model is created, not when this factory is built.
 */
package com.velrinex.mark.ui.videorm;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VideoRemoveViewModel_AssistedFactory implements ViewModelAssistedFactory<VideoRemoveViewModel> {
  private final Provider<Context> context;

  @Inject
  VideoRemoveViewModel_AssistedFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public VideoRemoveViewModel create(SavedStateHandle arg0) {
    return new VideoRemoveViewModel(context.get());
  }
}
