/*
 * Creates CropViewModel instances, keeping a Context provider and calling it only inside create.
 */
package com.velrinex.mark.ui.crop;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CropViewModel_AssistedFactory implements ViewModelAssistedFactory<CropViewModel> {
  private final Provider<Context> context;

  @Inject
  CropViewModel_AssistedFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public CropViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is unused, and each call builds a fresh view model from the current
    // Context.
    return new CropViewModel(context.get());
  }
}
