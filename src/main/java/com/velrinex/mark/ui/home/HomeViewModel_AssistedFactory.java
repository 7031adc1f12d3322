/*
 * Builds HomeViewModel instances under the ViewModelAssistedFactory contract and needs no
 * dependencies of its own.
 */
package com.velrinex.mark.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  @Inject
  HomeViewModel_AssistedFactory() {
  }

  @Override
  public HomeViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is ignored, and each call returns a new HomeViewModel.
    return new HomeViewModel();
  }
}
