/*
 * Builds a RecentViewModel on request. It passes in a Context taken from the stored provider when
 * each view model is created, not when this factory is built.
 */
package com.velrinex.mark.ui.recent;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RecentViewModel_AssistedFactory implements ViewModelAssistedFactory<RecentViewModel> {
  private final Provider<Context> context;

  @Inject
  RecentViewModel_AssistedFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public RecentViewModel create(SavedStateHandle arg0) {
    return new RecentViewModel(context.get());
  }
}
