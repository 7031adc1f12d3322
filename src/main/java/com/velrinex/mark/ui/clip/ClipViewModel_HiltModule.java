/*
 * Registers ClipViewModel_AssistedFactory in a string-keyed map of view model factories under
 * ClipViewModel's fully qualified class name, so a lookup by that name yields this factory.
 */
package com.velrinex.mark.ui.clip;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ClipViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.mark.ui.clip.ClipViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ClipViewModel_AssistedFactory factory);
}
