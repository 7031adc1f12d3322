/*
 * Adds SpeedViewModel_AssistedFactory to a Dagger map of view-model factories, keyed by the view
 * model's fully qualified class name.
 */
package com.velrinex.mark.ui.speed;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SpeedViewModel_HiltModule {
  /**
   * This key is a literal, so renaming or moving SpeedViewModel leaves the entry under the old
   * name.
   */
  @Binds
  @IntoMap
  @StringKey("com.velrinex.mark.ui.speed.SpeedViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SpeedViewModel_AssistedFactory factory);
}
