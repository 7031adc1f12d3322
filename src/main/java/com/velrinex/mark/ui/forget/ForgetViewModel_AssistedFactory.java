/*
 * Creates ForgetViewModel instances with no injected dependencies. The SavedStateHandle given to
 * create is ignored, and each call returns a new view model.
 */
package com.velrinex.mark.ui.forget;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class ForgetViewModel_AssistedFactory implements ViewModelAssistedFactory<ForgetViewModel> {
  @Inject
  ForgetViewModel_AssistedFactory() {
  }

  @Override
  public ForgetViewModel create(SavedStateHandle arg0) {
    return new ForgetViewModel();
  }
}
