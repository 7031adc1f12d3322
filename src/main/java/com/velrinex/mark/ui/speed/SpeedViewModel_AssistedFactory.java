/*
 * Builds a SpeedViewModel on request. It passes in a Context taken from the stored provider when
 * each view model is created, not when this factory is built.
 */
package com.velrinex.mark.ui.speed;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SpeedViewModel_AssistedFactory implements ViewModelAssistedFactory<SpeedViewModel> {
  private final Provider<Context> context;

  @Inject
  SpeedViewModel_AssistedFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public SpeedViewModel create(SavedStateHandle arg0) {
    return new SpeedViewModel(context.get());
  }
}
