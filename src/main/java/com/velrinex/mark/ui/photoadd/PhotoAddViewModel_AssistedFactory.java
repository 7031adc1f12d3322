/*
 * Builds PhotoAddViewModel instances and hands each one a Context drawn from an injected Provider.
 */
package com.velrinex.mark.ui.photoadd;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PhotoAddViewModel_AssistedFactory implements ViewModelAssistedFactory<PhotoAddViewModel> {
  /**
   * The field holds the Provider rather than a Context, so a Context is fetched anew each time
   * create runs.
   */
  private final Provider<Context> context;

  @Inject
  PhotoAddViewModel_AssistedFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public PhotoAddViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is unused; only the Context reaches the view model.
    return new PhotoAddViewModel(context.get());
  }
}
