/*
 * Adds FormatViewModel_AssistedFactory to the string-keyed map of view model factories under
 * FormatViewModel's fully qualified class name, so a lookup by that name returns it.
 */
package com.velrinex.mark.ui.format;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FormatViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.mark.ui.format.FormatViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FormatViewModel_AssistedFactory factory);
}
