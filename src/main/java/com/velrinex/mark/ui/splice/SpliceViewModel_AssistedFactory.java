/*
 * Builds a SpliceViewModel on request. It passes in a Context taken from the stored provider when
 * each view model is created, not when this factory is built.
 */
package com.velrinex.mark.ui.splice;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SpliceViewModel_AssistedFactory implements ViewModelAssistedFactory<SpliceViewModel> {
  private final Provider<Context> context;

  @Inject
  SpliceViewModel_AssistedFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public SpliceViewModel create(SavedStateHandle arg0) {
    return new SpliceViewModel(context.get());
  }
}
