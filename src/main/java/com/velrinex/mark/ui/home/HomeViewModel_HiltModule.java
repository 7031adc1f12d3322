/*
 * Registers HomeViewModel_AssistedFactory in Dagger's string-keyed map of ViewModelAssistedFactory
 * bindings.
 */
package com.velrinex.mark.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeViewModel_HiltModule {
  /**
   * A Binds method has no body: the parameter type is bound to the return type, under the fully
   * qualified HomeViewModel name as key.
   */
  @Binds
  @IntoMap
  @StringKey("com.velrinex.mark.ui.home.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      HomeViewModel_AssistedFactory factory);
}
