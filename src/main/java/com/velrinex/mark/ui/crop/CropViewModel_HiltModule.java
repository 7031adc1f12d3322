/*
 * Binds CropViewModel_AssistedFactory into the map of view model factories, keyed by
 * CropViewModel's fully qualified class name, so a lookup by that string finds it.
 */
package com.velrinex.mark.ui.crop;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CropViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.mark.ui.crop.CropViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CropViewModel_AssistedFactory factory);
}
