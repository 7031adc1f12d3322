/*
 * Registers PhotoAddViewModel_AssistedFactory in Dagger's string-keyed map of
 * ViewModelAssistedFactory bindings.
 */
package com.velrinex.mark.ui.photoadd;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PhotoAddViewModel_HiltModule {
  /**
   * A Binds method has no body: the parameter type is bound to the return type, under the fully
   * qualified PhotoAddViewModel name as key.
   */
  @Binds
  @IntoMap
  @StringKey("com.velrinex.mark.ui.photoadd.PhotoAddViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      PhotoAddViewModel_AssistedFactory factory);
}
