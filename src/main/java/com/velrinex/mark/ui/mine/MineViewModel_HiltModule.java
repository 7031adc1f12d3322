/*
 * Registers MineViewModel_AssistedFactory in Dagger's string-keyed map of ViewModelAssistedFactory
 * bindings.
 */
package com.velrinex.mark.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MineViewModel_HiltModule {
  /**
   * A Binds method has no body: the parameter type is bound to the return type, under the fully
   * qualified MineViewModel name as key.
   */
  @Binds
  @IntoMap
  @StringKey("com.velrinex.mark.ui.mine.MineViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MineViewModel_AssistedFactory factory);
}
