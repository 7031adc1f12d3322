/*
 * Builds MineViewModel instances under the ViewModelAssistedFactory contract and needs no
 * dependencies of its own.
 */
package com.velrinex.mark.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class MineViewModel_AssistedFactory implements ViewModelAssistedFactory<MineViewModel> {
  @Inject
  MineViewModel_AssistedFactory() {
  }

  @Override
  public MineViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is ignored, and each call returns a new MineViewModel.
    return new MineViewModel();
  }
}
