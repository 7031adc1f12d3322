/*
 * Builds GraffitiViewModel instances on request. It keeps a Context provider and resolves it only
 * at the moment create is called.
 */
package com.velrinex.mark.ui.graffiti;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * HILT依赖注入代码
 */
public final class GraffitiViewModel_AssistedFactory implements ViewModelAssistedFactory<GraffitiViewModel> {
  private final Provider<Context> context;

  @Inject
  GraffitiViewModel_AssistedFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public GraffitiViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is not used, and only the freshly resolved Context is given to
    // the view model.
    return new GraffitiViewModel(context.get());
  }
}
