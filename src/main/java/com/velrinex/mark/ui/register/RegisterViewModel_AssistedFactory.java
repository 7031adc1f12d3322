/*
 * Creates a new RegisterViewModel for each request. It has no dependencies and ignores the
 * SavedStateHandle argument.
 */
package com.velrinex.mark.ui.register;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class RegisterViewModel_AssistedFactory implements ViewModelAssistedFactory<RegisterViewModel> {
  @Inject
  RegisterViewModel_AssistedFactory() {
  }

  @Override
  public RegisterViewModel create(SavedStateHandle arg0) {
    return new RegisterViewModel();
  }
}
