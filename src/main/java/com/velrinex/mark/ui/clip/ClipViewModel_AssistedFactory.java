/*
 * Builds ClipViewModel instances on request. It holds a Context provider and resolves it only when
 * create is called.
 */
package com.velrinex.mark.ui.clip;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * HILT依赖注入代码
 */
public final class ClipViewModel_AssistedFactory implements ViewModelAssistedFactory<ClipViewModel> {
  private final Provider<Context> context;

  @Inject
  ClipViewModel_AssistedFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public ClipViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is ignored, and only the Context reaches the view model.
    return new ClipViewModel(context.get());
  }
}
