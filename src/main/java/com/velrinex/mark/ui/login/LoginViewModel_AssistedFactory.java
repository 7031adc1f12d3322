/*
 * Builds LoginViewModel instances under the ViewModelAssistedFactory contract and needs no
 * dependencies of its own.
 */
package com.velrinex.mark.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  @Inject
  LoginViewModel_AssistedFactory() {
  }

  @Override
  public LoginViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is ignored, and each call returns a new LoginViewModel.
    return new LoginViewModel();
  }
}
