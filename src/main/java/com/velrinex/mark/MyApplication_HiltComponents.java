/*
 * Declares the Dagger component tree that Hilt uses for the app. ApplicationC is the @Singleton
 * root, with ActivityRetainedC and ServiceC below it. ActivityC sits under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Each child is
 * attached by a small builder module: its subcomponents entry tells Dagger the child exists, and
 * its @Binds maps the child's Builder to Hilt's generic builder type, so Hilt's component managers
 * can create children without naming these classes. Each component's entry-point interfaces are
 * what those managers and injectors call at runtime.
 */
package com.velrinex.mark;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.velrinex.mark.modules.ActivityModules;
import com.velrinex.mark.modules.FragmentModules;
import com.velrinex.mark.ui.clip.ClipFragment_GeneratedInjector;
import com.velrinex.mark.ui.clip.ClipViewModel_HiltModule;
import com.velrinex.mark.ui.crop.CropFragment_GeneratedInjector;
import com.velrinex.mark.ui.crop.CropViewModel_HiltModule;
import com.velrinex.mark.ui.forget.ForgetFragment_GeneratedInjector;
import com.velrinex.mark.ui.forget.ForgetViewModel_HiltModule;
import com.velrinex.mark.ui.format.FormatFragment_GeneratedInjector;
import com.velrinex.mark.ui.format.FormatViewModel_HiltModule;
import com.velrinex.mark.ui.graffiti.GraffitiFragment_GeneratedInjector;
import com.velrinex.mark.ui.graffiti.GraffitiViewModel_HiltModule;
import com.velrinex.mark.ui.home.HomeFragment_GeneratedInjector;
import com.velrinex.mark.ui.home.HomeViewModel_HiltModule;
import com.velrinex.mark.ui.login.LoginFragment_GeneratedInjector;
import com.velrinex.mark.ui.login.LoginViewModel_HiltModule;
import com.velrinex.mark.ui.main.MainFragment_GeneratedInjector;
import com.velrinex.mark.ui.mine.AboutFragment_GeneratedInjector;
import com.velrinex.mark.ui.mine.MineFragment_GeneratedInjector;
import com.velrinex.mark.ui.mine.MineViewModel_HiltModule;
import com.velrinex.mark.ui.pay.PayFragment_GeneratedInjector;
import com.velrinex.mark.ui.pay.PayViewModel_HiltModule;
import com.velrinex.mark.ui.photoadd.PhotoAddFragment_GeneratedInjector;
import com.velrinex.mark.ui.photoadd.PhotoAddViewModel_HiltModule;
import com.velrinex.mark.ui.photorm.PhotoRemoveFragment_GeneratedInjector;
import com.velrinex.mark.ui.photorm.PhotoRemoveViewModel_HiltModule;
import com.velrinex.mark.ui.preview.PreviewFragment_GeneratedInjector;
import com.velrinex.mark.ui.recent.RecentFragment_GeneratedInjector;
import com.velrinex.mark.ui.recent.RecentViewModel_HiltModule;
import com.velrinex.mark.ui.register.RegisterFragment_GeneratedInjector;
import com.velrinex.mark.ui.register.RegisterViewModel_HiltModule;
import com.velrinex.mark.ui.speed.SpeedFragment_GeneratedInjector;
import com.velrinex.mark.ui.speed.SpeedViewModel_HiltModule;
import com.velrinex.mark.ui.splice.SpliceFragment_GeneratedInjector;
import com.velrinex.mark.ui.splice.SpliceViewModel_HiltModule;
import com.velrinex.mark.ui.videorm.VideoRemoveFragment_GeneratedInjector;
import com.velrinex.mark.ui.videorm.VideoRemoveViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of Hilt components that are used in this application.
 */
public final class MyApplication_HiltComponents {
  /**
   * The class only groups the nested types, so the private constructor keeps it from being
   * instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Makes ActivityC a child of whichever component installs this module; only ActivityRetainedC
   * lists it, so activity components come from activity-retained ones.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(MyApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Only ApplicationC installs this module, so activity-retained components are direct children of
   * the singleton root.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(MyApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @Component(
      modules = {
          ActivityModules.class,
          ApplicationContextModule.class,
          FragmentModules.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MyApplication_GeneratedInjector, ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Only ActivityC installs this module, so each fragment component is a child of an activity
   * component and can use its bindings.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(MyApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ApplicationC, so services reach only application-level bindings, not activity or
   * fragment ones.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(MyApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a view built from this builder sees activity bindings but nothing
   * fragment-specific.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(MyApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, which gives these view components access to the enclosing fragment's
   * bindings as well as the activity's.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MyApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * The per-screen view model modules sit one level above activities, so ActivityC and FragmentC
   * can reach their bindings, where ViewModelFactoryModules build the factories.
   * ActivityComponentBuilderEntryPoint lets ActivityComponentManager pull the ActivityC builder
   * out of this component.
   */
  @Subcomponent(
      modules = {
          ClipViewModel_HiltModule.class,
          CropViewModel_HiltModule.class,
          ForgetViewModel_HiltModule.class,
          FormatViewModel_HiltModule.class,
          GraffitiViewModel_HiltModule.class,
          HomeViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          MineViewModel_HiltModule.class,
          MyApplication_HiltComponents.ActivityCBuilderModule.class,
          PayViewModel_HiltModule.class,
          PhotoAddViewModel_HiltModule.class,
          PhotoRemoveViewModel_HiltModule.class,
          RecentViewModel_HiltModule.class,
          RegisterViewModel_HiltModule.class,
          SpeedViewModel_HiltModule.class,
          SpliceViewModel_HiltModule.class,
          VideoRemoveViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule aliases this Builder; extending Hilt's builder interface
    // supplies its build method.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * MainActivity_GeneratedInjector makes MainActivity the activity injected through this
   * component. HiltWrapper_ActivityModule supplies the Activity binding, and
   * DefaultViewModelFactories.ActivityEntryPoint exposes the view model factory. The builder entry
   * points let the fragment and view managers create children.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          MyApplication_HiltComponents.FragmentCBuilderModule.class,
          MyApplication_HiltComponents.ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's ActivityComponentBuilder takes the Activity instance before build, which makes that
    // instance available as a binding inside ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One injector interface per fragment screen ends up on this single type, so Hilt can cast the
   * component to whichever injector a fragment needs. A fragment whose injector interface is not
   * listed here cannot be injected through this component.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          MyApplication_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements ClipFragment_GeneratedInjector, CropFragment_GeneratedInjector, ForgetFragment_GeneratedInjector, FormatFragment_GeneratedInjector, GraffitiFragment_GeneratedInjector, HomeFragment_GeneratedInjector, LoginFragment_GeneratedInjector, MainFragment_GeneratedInjector, AboutFragment_GeneratedInjector, MineFragment_GeneratedInjector, PayFragment_GeneratedInjector, PhotoAddFragment_GeneratedInjector, PhotoRemoveFragment_GeneratedInjector, PreviewFragment_GeneratedInjector, RecentFragment_GeneratedInjector, RegisterFragment_GeneratedInjector, SpeedFragment_GeneratedInjector, SpliceFragment_GeneratedInjector, VideoRemoveFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentComponentBuilder takes the Fragment instance before build, so the fragment itself is
    // bindable inside FragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * No modules of its own, so a service component only offers what ApplicationC provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Without its own modules, ViewC supplies only bindings inherited from ActivityC and the
   * components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Also has no modules, so it inherits FragmentC's bindings plus everything above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
