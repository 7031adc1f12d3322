/*
 * Registers GraffitiViewModel_AssistedFactory in the string-keyed map of view model factories
 * under GraffitiViewModel's fully qualified class name, so a lookup by that string yields this
 * factory.
 */
package com.velrinex.mark.ui.graffiti;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GraffitiViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.mark.ui.graffiti.GraffitiViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GraffitiViewModel_AssistedFactory factory);
}
