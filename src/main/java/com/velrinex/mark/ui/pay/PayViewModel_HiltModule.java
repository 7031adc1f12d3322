/*
 * Registers PayViewModel_AssistedFactory in Dagger's string-keyed map of ViewModelAssistedFactory
 * bindings.
 */
package com.velrinex.mark.ui.pay;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PayViewModel_HiltModule {
  /**
   * A Binds method has no body: the parameter type is bound to the return type, keyed by
   * PayViewModel's fully qualified name.
   */
  @Binds
  @IntoMap
  @StringKey("com.velrinex.mark.ui.pay.PayViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PayViewModel_AssistedFactory factory);
}
