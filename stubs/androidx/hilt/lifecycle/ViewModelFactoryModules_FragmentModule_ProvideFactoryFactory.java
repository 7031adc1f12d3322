// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (alpha, not served): the provider the
// pre-generated component calls.
package androidx.hilt.lifecycle;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory() {
  }

  public static ViewModelProvider.Factory provideFactory(
      androidx.fragment.app.Fragment fragment, Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    return ViewModelFactoryModules.FragmentModule.provideFactory(
        fragment, application, viewModelFactories);
  }
}
