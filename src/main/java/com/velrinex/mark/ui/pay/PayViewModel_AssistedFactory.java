/*
 * Builds PayViewModel instances under the ViewModelAssistedFactory contract and needs no
 * dependencies of its own.
 */
package com.velrinex.mark.ui.pay;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class PayViewModel_AssistedFactory implements ViewModelAssistedFactory<PayViewModel> {
  @Inject
  PayViewModel_AssistedFactory() {
  }

  @Override
  public PayViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is ignored, and each call returns a new PayViewModel.
    return new PayViewModel();
  }
}
