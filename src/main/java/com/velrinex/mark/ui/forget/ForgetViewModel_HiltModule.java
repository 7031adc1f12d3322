/*
 * Places ForgetViewModel_AssistedFactory in the string-keyed map of view model factories under
 * ForgetViewModel's fully qualified class name, so that name resolves to this factory.
 */
package com.velrinex.mark.ui.forget;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ForgetViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.mark.ui.forget.ForgetViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ForgetViewModel_AssistedFactory factory);
}
