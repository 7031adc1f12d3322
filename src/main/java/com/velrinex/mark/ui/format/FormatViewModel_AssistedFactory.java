/*
 * Creates FormatViewModel instances from a Context provider, which is resolved only when create is
 * called.
 */
package com.velrinex.mark.ui.format;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FormatViewModel_AssistedFactory implements ViewModelAssistedFactory<FormatViewModel> {
  private final Provider<Context> context;

  @Inject
  FormatViewModel_AssistedFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public FormatViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is ignored, and each call passes the provider's current Context to a
    // new view model.
    return new FormatViewModel(context.get());
  }
}
