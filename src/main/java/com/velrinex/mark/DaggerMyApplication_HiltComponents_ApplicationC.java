/*
 * Builds and wires the application's dependency graph: an application-level component made through
 * Builder holds the ApplicationContextModule, lazily creates one shared SimpleExoPlayer and one
 * DefaultDataSourceFactory, and hands out builders for retained-activity and service components.
 * Each activity component, reached through a retained component, keeps sixteen lazily created
 * providers of ViewModel assisted factories and puts them into a map keyed by class name, which
 * both the activity-level and fragment-level ViewModelProvider factories receive. Fragment
 * components inject the shared player and data source factory into eight video fragments; view and
 * service components hold nothing. Every provider is a SwitchingProvider that turns an integer id
 * into a creation call, so ids must stay aligned with their switch cases.
 */
package com.velrinex.mark;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velrinex.mark.base.BaseVideoFragment_MembersInjector;
import com.velrinex.mark.modules.ActivityModules;
import com.velrinex.mark.modules.FragmentModules;
import com.velrinex.mark.modules.FragmentModules_ProvideDataSourceFactoryFactory;
import com.velrinex.mark.modules.FragmentModules_ProvidePlayerFactory;
import com.velrinex.mark.ui.clip.ClipFragment;
import com.velrinex.mark.ui.clip.ClipViewModel_AssistedFactory;
import com.velrinex.mark.ui.clip.ClipViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.crop.CropFragment;
import com.velrinex.mark.ui.crop.CropViewModel_AssistedFactory;
import com.velrinex.mark.ui.crop.CropViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.forget.ForgetFragment;
import com.velrinex.mark.ui.forget.ForgetViewModel_AssistedFactory;
import com.velrinex.mark.ui.forget.ForgetViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.format.FormatFragment;
import com.velrinex.mark.ui.format.FormatViewModel_AssistedFactory;
import com.velrinex.mark.ui.format.FormatViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.graffiti.GraffitiFragment;
import com.velrinex.mark.ui.graffiti.GraffitiViewModel_AssistedFactory;
import com.velrinex.mark.ui.graffiti.GraffitiViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.home.HomeFragment;
import com.velrinex.mark.ui.home.HomeViewModel_AssistedFactory;
import com.velrinex.mark.ui.home.HomeViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.login.LoginFragment;
import com.velrinex.mark.ui.login.LoginViewModel_AssistedFactory;
import com.velrinex.mark.ui.login.LoginViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.main.MainFragment;
import com.velrinex.mark.ui.mine.AboutFragment;
import com.velrinex.mark.ui.mine.MineFragment;
import com.velrinex.mark.ui.mine.MineViewModel_AssistedFactory;
import com.velrinex.mark.ui.mine.MineViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.pay.PayFragment;
import com.velrinex.mark.ui.pay.PayViewModel_AssistedFactory;
import com.velrinex.mark.ui.pay.PayViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.photoadd.PhotoAddFragment;
import com.velrinex.mark.ui.photoadd.PhotoAddViewModel_AssistedFactory;
import com.velrinex.mark.ui.photoadd.PhotoAddViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.photorm.PhotoRemoveFragment;
import com.velrinex.mark.ui.photorm.PhotoRemoveViewModel_AssistedFactory;
import com.velrinex.mark.ui.photorm.PhotoRemoveViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.preview.PreviewFragment;
import com.velrinex.mark.ui.recent.RecentFragment;
import com.velrinex.mark.ui.recent.RecentViewModel_AssistedFactory;
import com.velrinex.mark.ui.recent.RecentViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.register.RegisterFragment;
import com.velrinex.mark.ui.register.RegisterViewModel_AssistedFactory;
import com.velrinex.mark.ui.register.RegisterViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.speed.SpeedFragment;
import com.velrinex.mark.ui.speed.SpeedViewModel_AssistedFactory;
import com.velrinex.mark.ui.speed.SpeedViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.splice.SpliceFragment;
import com.velrinex.mark.ui.splice.SpliceViewModel_AssistedFactory;
import com.velrinex.mark.ui.splice.SpliceViewModel_AssistedFactory_Factory;
import com.velrinex.mark.ui.videorm.VideoRemoveFragment;
import com.velrinex.mark.ui.videorm.VideoRemoveViewModel_AssistedFactory;
import com.velrinex.mark.ui.videorm.VideoRemoveViewModel_AssistedFactory_Factory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the graph. Each instance comes from builder().applicationContextModule(...).build() and
 * owns its own player and data source factory, so two instances never share them.
 */
public final class DaggerMyApplication_HiltComponents_ApplicationC extends MyApplication_HiltComponents.ApplicationC {
  /**
   * The only source of the Context and Application used anywhere in the graph. It is set once in
   * the constructor and cannot be null there, because build() checks it first.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Stays null until getApplicationContextContextProvider first runs. It is volatile so that a
   * provider written by one thread is fully visible to readers on other threads.
   */
  private volatile Provider<Context> provideContextProvider;

  /**
   * Holds a MemoizedSentinel until getSimpleExoPlayer first builds the player, then the player
   * itself. The sentinel also serves as the lock for that first creation, so this field and
   * defaultDataSourceFactory lock on different objects and never block each other.
   */
  private volatile Object simpleExoPlayer = new MemoizedSentinel();

  /**
   * Same sentinel-then-value scheme as simpleExoPlayer, for the data source factory.
   */
  private volatile Object defaultDataSourceFactory = new MemoizedSentinel();

  /**
   * Private, so Builder.build() is the only way in, and it checks the module for null before
   * calling this.
   */
  private DaggerMyApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * MyApplication gets no members from this component; the call leaves the instance untouched.
   */
  @Override
  public void injectMyApplication(MyApplication myApplication) {
  }

  /**
   * Each call returns a new builder, and because ActivityRetainedCImpl has no fields, every build
   * yields a fresh, stateless retained component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Each call returns a new ServiceCBuilder; the resulting component keeps no state.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Lazy creation without a lock: two threads may each build a provider and one write wins, but
   * both carry id 0 and dispatch the same way. Here id 0 belongs to the outer SwitchingProvider
   * and means the application Context; it has nothing to do with id 0 inside ActivityCImpl.
   */
  private Provider<Context> getApplicationContextContextProvider() {
    Object local = provideContextProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      provideContextProvider = (Provider<Context>) local;
    }
    return (Provider<Context>) local;
  }

  /**
   * Double-checked locking. The fast path reads the volatile field once and returns without
   * locking once the player exists; only the first callers reach the synchronized block.
   */
  private SimpleExoPlayer getSimpleExoPlayer() {
    Object local = simpleExoPlayer;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself. Every thread that sees the sentinel locks the same
      // instance, so at most one of them can run providePlayer.
      synchronized (local) {
        // Re-read under the lock because another thread may have finished creating the player
        // while this one waited; without this step two players could be built.
        local = simpleExoPlayer;
        if (local instanceof MemoizedSentinel) {
          // The player is built from the application Context taken from the module, not from an
          // activity, so the shared instance holds no activity reference.
          local = FragmentModules_ProvidePlayerFactory.providePlayer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // DoubleCheck.reentrantCheck stores local unless a recursive call during creation has
          // already stored a different object, in which case it throws IllegalStateException. Once
          // stored, the field is no longer a sentinel and later calls skip the lock.
          simpleExoPlayer = DoubleCheck.reentrantCheck(simpleExoPlayer, local);
        }
      }
    }
    // The cast cannot fail: a sentinel is never returned, because every path that saw one either
    // replaced local or read the stored player.
    return (SimpleExoPlayer) local;
  }

  /**
   * Same double-checked scheme as getSimpleExoPlayer, keyed on its own sentinel, so the first call
   * creates the factory and every later call returns that same object.
   */
  private DefaultDataSourceFactory getDefaultDataSourceFactory() {
    Object local = defaultDataSourceFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = defaultDataSourceFactory;
        if (local instanceof MemoizedSentinel) {
          // The data source factory is also built from the application Context, so every video
          // fragment receives this one instance.
          local = FragmentModules_ProvideDataSourceFactoryFactory.provideDataSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          defaultDataSourceFactory = DoubleCheck.reentrantCheck(defaultDataSourceFactory, local);
        }
      }
    }
    return (DefaultDataSourceFactory) local;
  }

  /**
   * Collects the single required input, an ApplicationContextModule, before build(). Calling
   * applicationContextModule(...) twice keeps the last module.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected at once with a NullPointerException, rather than surfacing later
      // inside build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder fragmentModules(FragmentModules fragmentModules) {
      // The argument is only null-checked and then dropped, because this component calls the
      // FragmentModules provider methods statically and never needs an instance.
      Preconditions.checkNotNull(fragmentModules);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModules(ActivityModules activityModules) {
      // Same as fragmentModules: null-checked and discarded; nothing in this component reads an
      // ActivityModules instance.
      Preconditions.checkNotNull(activityModules);
      return this;
    }

    public MyApplication_HiltComponents.ApplicationC build() {
      // If applicationContextModule(...) was never called, this throws IllegalStateException
      // naming ApplicationContextModule, and no component is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build returns an independent component with fresh, still-empty sentinels, so the
      // player and data source factory are per component instance.
      return new DaggerMyApplication_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  /**
   * One builder per service; service(...) must be called before build().
   */
  private final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately, so build() can only fail for a missing call, not for a null
      // service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was skipped.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  private final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    /**
     * The service argument is accepted but not stored; this component provides nothing.
     */
    private ServiceCImpl(Service service) {
    }
  }

  /**
   * Needs no inputs; build() can be called directly.
   */
  private final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Sits between the application and activity components; it keeps no state, so each activity
   * component it builds starts with all sixteen provider fields null.
   */
  private final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * One builder per activity; activity(...) must come before build().
     */
    private final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Null is rejected immediately with a NullPointerException.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public MyApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if activity(...) was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Per-activity component. It holds the activity for its ViewModel factory and caches one
     * provider per ViewModel type; fragments built from it share those cached providers.
     */
    private final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
      /**
       * Read only by this class's getProvideFactory, which passes it to the activity-level
       * ViewModel factory.
       */
      private final Activity activity;

      /**
       * This and the fifteen fields below stay null until their getters run. Each caches a
       * SwitchingProvider, not a factory, so caching saves only the provider object, and every
       * get() still builds a new assisted factory.
       */
      private volatile Provider<ClipViewModel_AssistedFactory> clipViewModel_AssistedFactoryProvider;

      private volatile Provider<CropViewModel_AssistedFactory> cropViewModel_AssistedFactoryProvider;

      private volatile Provider<ForgetViewModel_AssistedFactory> forgetViewModel_AssistedFactoryProvider;

      private volatile Provider<FormatViewModel_AssistedFactory> formatViewModel_AssistedFactoryProvider;

      private volatile Provider<GraffitiViewModel_AssistedFactory> graffitiViewModel_AssistedFactoryProvider;

      private volatile Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider;

      private volatile Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider;

      private volatile Provider<MineViewModel_AssistedFactory> mineViewModel_AssistedFactoryProvider;

      private volatile Provider<PayViewModel_AssistedFactory> payViewModel_AssistedFactoryProvider;

      private volatile Provider<PhotoAddViewModel_AssistedFactory> photoAddViewModel_AssistedFactoryProvider;

      private volatile Provider<PhotoRemoveViewModel_AssistedFactory> photoRemoveViewModel_AssistedFactoryProvider;

      private volatile Provider<RecentViewModel_AssistedFactory> recentViewModel_AssistedFactoryProvider;

      private volatile Provider<RegisterViewModel_AssistedFactory> registerViewModel_AssistedFactoryProvider;

      private volatile Provider<SpeedViewModel_AssistedFactory> speedViewModel_AssistedFactoryProvider;

      private volatile Provider<SpliceViewModel_AssistedFactory> spliceViewModel_AssistedFactoryProvider;

      private volatile Provider<VideoRemoveViewModel_AssistedFactory> videoRemoveViewModel_AssistedFactoryProvider;

      /**
       * Only the activity is stored; all provider fields start null and fill on demand.
       */
      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;

      }

      /**
       * MainActivity gets no members from this component; the call does nothing.
       */
      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder on each call; each fragment component it builds reads this activity's
        // provider fields and map.
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // A new builder on each call; the view component keeps no state.
        return new ViewCBuilder();
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // Returns a one-element set whose factory, and the map inside it, are rebuilt on every
        // call; only the providers in the map are reused.
        return Collections.singleton(getProvideFactory());
      }

      /**
       * Builds a new clip assisted factory on each call. It receives the application Context
       * provider rather than a Context, so the Context is obtained only when the factory calls
       * get() on it.
       */
      private ClipViewModel_AssistedFactory getClipViewModel_AssistedFactory() {
        return ClipViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getApplicationContextContextProvider());
      }

      /**
       * Same pattern as the clip factory: a new instance per call, fed the application Context
       * provider. The format, graffiti, photo-add, photo-remove, recent, speed, splice and
       * video-remove getters below follow it too.
       */
      private CropViewModel_AssistedFactory getCropViewModel_AssistedFactory() {
        return CropViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getApplicationContextContextProvider());
      }

      private FormatViewModel_AssistedFactory getFormatViewModel_AssistedFactory() {
        return FormatViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getApplicationContextContextProvider());
      }

      private GraffitiViewModel_AssistedFactory getGraffitiViewModel_AssistedFactory() {
        return GraffitiViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getApplicationContextContextProvider());
      }

      private PhotoAddViewModel_AssistedFactory getPhotoAddViewModel_AssistedFactory() {
        return PhotoAddViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getApplicationContextContextProvider());
      }

      private PhotoRemoveViewModel_AssistedFactory getPhotoRemoveViewModel_AssistedFactory() {
        return PhotoRemoveViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getApplicationContextContextProvider());
      }

      private RecentViewModel_AssistedFactory getRecentViewModel_AssistedFactory() {
        return RecentViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getApplicationContextContextProvider());
      }

      private SpeedViewModel_AssistedFactory getSpeedViewModel_AssistedFactory() {
        return SpeedViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getApplicationContextContextProvider());
      }

      private SpliceViewModel_AssistedFactory getSpliceViewModel_AssistedFactory() {
        return SpliceViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getApplicationContextContextProvider());
      }

      private VideoRemoveViewModel_AssistedFactory getVideoRemoveViewModel_AssistedFactory() {
        return VideoRemoveViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getApplicationContextContextProvider());
      }

      /**
       * Id 0 here resolves to ActivityCImpl's own SwitchingProvider, which shadows the outer class
       * of the same name, so it means the clip factory, not the Context.
       */
      private Provider<ClipViewModel_AssistedFactory> getClipViewModel_AssistedFactoryProvider() {
        Object local = clipViewModel_AssistedFactoryProvider;
        if (local == null) {
          // The provider stores only the id. Repeated get() calls each construct a new
          // ClipViewModel_AssistedFactory, because SwitchingProvider caches nothing.
          local = new SwitchingProvider<>(0);
          clipViewModel_AssistedFactoryProvider = (Provider<ClipViewModel_AssistedFactory>) local;
        }
        return (Provider<ClipViewModel_AssistedFactory>) local;
      }

      private Provider<CropViewModel_AssistedFactory> getCropViewModel_AssistedFactoryProvider() {
        Object local = cropViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Id 1 must match case 1 in the inner switch; changing one without the other would hand
          // out the wrong factory type and fail only at the unchecked cast's use site.
          local = new SwitchingProvider<>(1);
          cropViewModel_AssistedFactoryProvider = (Provider<CropViewModel_AssistedFactory>) local;
        }
        return (Provider<CropViewModel_AssistedFactory>) local;
      }

      private Provider<ForgetViewModel_AssistedFactory> getForgetViewModel_AssistedFactoryProvider() {
        Object local = forgetViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Id 2 maps to the forget factory, which case 2 builds with no arguments at all.
          local = new SwitchingProvider<>(2);
          forgetViewModel_AssistedFactoryProvider = (Provider<ForgetViewModel_AssistedFactory>) local;
        }
        return (Provider<ForgetViewModel_AssistedFactory>) local;
      }

      private Provider<FormatViewModel_AssistedFactory> getFormatViewModel_AssistedFactoryProvider(
          ) {
        Object local = formatViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          formatViewModel_AssistedFactoryProvider = (Provider<FormatViewModel_AssistedFactory>) local;
        }
        return (Provider<FormatViewModel_AssistedFactory>) local;
      }

      private Provider<GraffitiViewModel_AssistedFactory> getGraffitiViewModel_AssistedFactoryProvider(
          ) {
        Object local = graffitiViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          graffitiViewModel_AssistedFactoryProvider = (Provider<GraffitiViewModel_AssistedFactory>) local;
        }
        return (Provider<GraffitiViewModel_AssistedFactory>) local;
      }

      private Provider<HomeViewModel_AssistedFactory> getHomeViewModel_AssistedFactoryProvider() {
        Object local = homeViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Id 5, the home factory, is one of the six cases (2, 5, 6, 7, 8, 12) that take no
          // Context provider.
          local = new SwitchingProvider<>(5);
          homeViewModel_AssistedFactoryProvider = (Provider<HomeViewModel_AssistedFactory>) local;
        }
        return (Provider<HomeViewModel_AssistedFactory>) local;
      }

      private Provider<LoginViewModel_AssistedFactory> getLoginViewModel_AssistedFactoryProvider() {
        Object local = loginViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          loginViewModel_AssistedFactoryProvider = (Provider<LoginViewModel_AssistedFactory>) local;
        }
        return (Provider<LoginViewModel_AssistedFactory>) local;
      }

      private Provider<MineViewModel_AssistedFactory> getMineViewModel_AssistedFactoryProvider() {
        Object local = mineViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Ids keep counting in the same order as the map entries: mine is 7, pay 8, photo-add 9
          // and so on up to video-remove at 15.
          local = new SwitchingProvider<>(7);
          mineViewModel_AssistedFactoryProvider = (Provider<MineViewModel_AssistedFactory>) local;
        }
        return (Provider<MineViewModel_AssistedFactory>) local;
      }

      private Provider<PayViewModel_AssistedFactory> getPayViewModel_AssistedFactoryProvider() {
        Object local = payViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          payViewModel_AssistedFactoryProvider = (Provider<PayViewModel_AssistedFactory>) local;
        }
        return (Provider<PayViewModel_AssistedFactory>) local;
      }

      private Provider<PhotoAddViewModel_AssistedFactory> getPhotoAddViewModel_AssistedFactoryProvider(
          ) {
        Object local = photoAddViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          photoAddViewModel_AssistedFactoryProvider = (Provider<PhotoAddViewModel_AssistedFactory>) local;
        }
        return (Provider<PhotoAddViewModel_AssistedFactory>) local;
      }

      private Provider<PhotoRemoveViewModel_AssistedFactory> getPhotoRemoveViewModel_AssistedFactoryProvider(
          ) {
        Object local = photoRemoveViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          photoRemoveViewModel_AssistedFactoryProvider = (Provider<PhotoRemoveViewModel_AssistedFactory>) local;
        }
        return (Provider<PhotoRemoveViewModel_AssistedFactory>) local;
      }

      private Provider<RecentViewModel_AssistedFactory> getRecentViewModel_AssistedFactoryProvider(
          ) {
        Object local = recentViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(11);
          recentViewModel_AssistedFactoryProvider = (Provider<RecentViewModel_AssistedFactory>) local;
        }
        return (Provider<RecentViewModel_AssistedFactory>) local;
      }

      private Provider<RegisterViewModel_AssistedFactory> getRegisterViewModel_AssistedFactoryProvider(
          ) {
        Object local = registerViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(12);
          registerViewModel_AssistedFactoryProvider = (Provider<RegisterViewModel_AssistedFactory>) local;
        }
        return (Provider<RegisterViewModel_AssistedFactory>) local;
      }

      private Provider<SpeedViewModel_AssistedFactory> getSpeedViewModel_AssistedFactoryProvider() {
        Object local = speedViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(13);
          speedViewModel_AssistedFactoryProvider = (Provider<SpeedViewModel_AssistedFactory>) local;
        }
        return (Provider<SpeedViewModel_AssistedFactory>) local;
      }

      private Provider<SpliceViewModel_AssistedFactory> getSpliceViewModel_AssistedFactoryProvider(
          ) {
        Object local = spliceViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(14);
          spliceViewModel_AssistedFactoryProvider = (Provider<SpliceViewModel_AssistedFactory>) local;
        }
        return (Provider<SpliceViewModel_AssistedFactory>) local;
      }

      private Provider<VideoRemoveViewModel_AssistedFactory> getVideoRemoveViewModel_AssistedFactoryProvider(
          ) {
        Object local = videoRemoveViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Id 15 is the highest case in the inner switch; any new provider needs the next id and
          // a matching case, or get() throws AssertionError.
          local = new SwitchingProvider<>(15);
          videoRemoveViewModel_AssistedFactoryProvider = (Provider<VideoRemoveViewModel_AssistedFactory>) local;
        }
        return (Provider<VideoRemoveViewModel_AssistedFactory>) local;
      }

      /**
       * The raw Provider casts below are needed because Provider<XViewModel_AssistedFactory> is
       * not a subtype of Provider<ViewModelAssistedFactory<? extends ViewModel>> under Java
       * generics; the unchecked warning is suppressed for that reason.
       */
      @SuppressWarnings("unchecked")
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // The map is sized for exactly sixteen entries. Keys are fully qualified ViewModel class
        // names, because the Hilt ViewModel factory looks assisted factories up by class name; a
        // ViewModel moved or renamed without a matching key would not be found. A new map is built
        // on every call.
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(16).put("com.velrinex.mark.ui.clip.ClipViewModel", (Provider) getClipViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.crop.CropViewModel", (Provider) getCropViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.forget.ForgetViewModel", (Provider) getForgetViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.format.FormatViewModel", (Provider) getFormatViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.graffiti.GraffitiViewModel", (Provider) getGraffitiViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.home.HomeViewModel", (Provider) getHomeViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.login.LoginViewModel", (Provider) getLoginViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.mine.MineViewModel", (Provider) getMineViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.pay.PayViewModel", (Provider) getPayViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.photoadd.PhotoAddViewModel", (Provider) getPhotoAddViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.photorm.PhotoRemoveViewModel", (Provider) getPhotoRemoveViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.recent.RecentViewModel", (Provider) getRecentViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.register.RegisterViewModel", (Provider) getRegisterViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.speed.SpeedViewModel", (Provider) getSpeedViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.splice.SpliceViewModel", (Provider) getSpliceViewModel_AssistedFactoryProvider()).put("com.velrinex.mark.ui.videorm.VideoRemoveViewModel", (Provider) getVideoRemoveViewModel_AssistedFactoryProvider()).build();
      }

      private ViewModelProvider.Factory getProvideFactory() {
        // Combines this activity, the Application from the module and the assisted-factory map
        // into the activity-level ViewModelProvider.Factory; each call creates a new factory and a
        // new map.
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * One builder per fragment; fragment(...) must come before build().
       */
      private final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.FragmentC build() {
          // Throws IllegalStateException if fragment(...) was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * One builder per view; view(...) must come before build().
       */
      private final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          // The resulting component ignores the view it was built with.
          return new ViewCImpl(view);
        }
      }

      /**
       * Keeps no reference to the view and provides nothing.
       */
      private final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {
        }
      }

      /**
       * Per-fragment component. It reaches the application component for the shared video objects
       * and the enclosing ActivityCImpl for the ViewModel map.
       */
      private final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
        /**
         * Read only by getProvideFactory, where it replaces the activity as the owner passed to
         * the fragment-level ViewModel factory.
         */
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        /**
         * About, home, recent, main, mine, photo-add, photo-remove, login, pay, forget and
         * register fragments get no members here; their inject calls do nothing.
         */
        @Override
        public void injectAboutFragment(AboutFragment aboutFragment) {
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
        }

        @Override
        public void injectFormatFragment(FormatFragment formatFragment) {
          // Delegates to the helper that sets the shared player and data source factory; the other
          // video fragments below follow the same path.
          injectFormatFragment2(formatFragment);
        }

        @Override
        public void injectRecentFragment(RecentFragment recentFragment) {
        }

        @Override
        public void injectMainFragment(MainFragment mainFragment) {
        }

        @Override
        public void injectMineFragment(MineFragment mineFragment) {
        }

        @Override
        public void injectGraffitiFragment(GraffitiFragment graffitiFragment) {
          injectGraffitiFragment2(graffitiFragment);
        }

        @Override
        public void injectPreviewFragment(PreviewFragment previewFragment) {
          injectPreviewFragment2(previewFragment);
        }

        @Override
        public void injectCropFragment(CropFragment cropFragment) {
          injectCropFragment2(cropFragment);
        }

        @Override
        public void injectClipFragment(ClipFragment clipFragment) {
          injectClipFragment2(clipFragment);
        }

        @Override
        public void injectPhotoAddFragment(PhotoAddFragment photoAddFragment) {
        }

        @Override
        public void injectPhotoRemoveFragment(PhotoRemoveFragment photoRemoveFragment) {
        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
        }

        @Override
        public void injectVideoRemoveFragment(VideoRemoveFragment videoRemoveFragment) {
          injectVideoRemoveFragment2(videoRemoveFragment);
        }

        @Override
        public void injectPayFragment(PayFragment payFragment) {
        }

        @Override
        public void injectSpeedFragment(SpeedFragment speedFragment) {
          injectSpeedFragment2(speedFragment);
        }

        @Override
        public void injectSpliceFragment(SpliceFragment spliceFragment) {
          injectSpliceFragment2(spliceFragment);
        }

        @Override
        public void injectForgetFragment(ForgetFragment forgetFragment) {
        }

        @Override
        public void injectRegisterFragment(RegisterFragment registerFragment) {
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // A new builder per call; views built through it get a component with no state.
          return new ViewWithFragmentCBuilder();
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          // Same shape as the activity version, but the factory is tied to this fragment; a new
          // factory is made on every call.
          return Collections.singleton(getProvideFactory());
        }

        /**
         * Sets the player first and then the data source factory. Both come from the application
         * component, so every video fragment in the app receives the same two instances; the first
         * injection of any video fragment is what creates them.
         */
        private FormatFragment injectFormatFragment2(FormatFragment instance) {
          BaseVideoFragment_MembersInjector.injectPlayer(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getSimpleExoPlayer());
          BaseVideoFragment_MembersInjector.injectDataSourceFactory(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getDefaultDataSourceFactory());
          return instance;
        }

        /**
         * Same two injections as for FormatFragment, with the same shared player and data source
         * factory.
         */
        private GraffitiFragment injectGraffitiFragment2(GraffitiFragment instance) {
          BaseVideoFragment_MembersInjector.injectPlayer(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getSimpleExoPlayer());
          BaseVideoFragment_MembersInjector.injectDataSourceFactory(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getDefaultDataSourceFactory());
          return instance;
        }

        private PreviewFragment injectPreviewFragment2(PreviewFragment instance) {
          BaseVideoFragment_MembersInjector.injectPlayer(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getSimpleExoPlayer());
          BaseVideoFragment_MembersInjector.injectDataSourceFactory(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getDefaultDataSourceFactory());
          return instance;
        }

        private CropFragment injectCropFragment2(CropFragment instance) {
          BaseVideoFragment_MembersInjector.injectPlayer(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getSimpleExoPlayer());
          BaseVideoFragment_MembersInjector.injectDataSourceFactory(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getDefaultDataSourceFactory());
          return instance;
        }

        private ClipFragment injectClipFragment2(ClipFragment instance) {
          BaseVideoFragment_MembersInjector.injectPlayer(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getSimpleExoPlayer());
          BaseVideoFragment_MembersInjector.injectDataSourceFactory(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getDefaultDataSourceFactory());
          return instance;
        }

        /**
         * Identical to the other video-fragment helpers; the returned instance is the one passed
         * in, now with both members set.
         */
        private VideoRemoveFragment injectVideoRemoveFragment2(VideoRemoveFragment instance) {
          BaseVideoFragment_MembersInjector.injectPlayer(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getSimpleExoPlayer());
          BaseVideoFragment_MembersInjector.injectDataSourceFactory(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getDefaultDataSourceFactory());
          return instance;
        }

        private SpeedFragment injectSpeedFragment2(SpeedFragment instance) {
          BaseVideoFragment_MembersInjector.injectPlayer(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getSimpleExoPlayer());
          BaseVideoFragment_MembersInjector.injectDataSourceFactory(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getDefaultDataSourceFactory());
          return instance;
        }

        /**
         * Last of the eight video-fragment helpers; all eight share one player, so a fragment that
         * releases or reconfigures it affects the others.
         */
        private SpliceFragment injectSpliceFragment2(SpliceFragment instance) {
          BaseVideoFragment_MembersInjector.injectPlayer(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getSimpleExoPlayer());
          BaseVideoFragment_MembersInjector.injectDataSourceFactory(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getDefaultDataSourceFactory());
          return instance;
        }

        private ViewModelProvider.Factory getProvideFactory() {
          // Uses the fragment instead of the activity but the activity component's map, so
          // fragments and their activity resolve the same sixteen ViewModel factory providers.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * One builder per view inside a fragment; view(...) must come before build().
         */
        private final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public MyApplication_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException if view(...) was skipped.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Discards its view and provides nothing.
         */
        private final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {
          }
        }
      }

      /**
       * Dispatcher for the sixteen assisted-factory providers of one activity component. It shares
       * its name with the outer SwitchingProvider, and inside ActivityCImpl this one wins, so its
       * ids are unrelated to the outer class's id 0.
       */
      @SuppressWarnings("unchecked")
      private final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at construction; it alone decides which factory get() builds.
         */
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        public T get() {
          // Cases that call a getX_AssistedFactory helper pass the application Context provider;
          // cases 2, 5, 6, 7, 8 and 12 call newInstance() with no arguments. For example, id 0
          // yields a clip factory wired to the Context provider, while id 5 yields a home factory
          // with nothing injected.
          switch (id) {
            case 0: // com.velrinex.mark.ui.clip.ClipViewModel_AssistedFactory 
            return (T) getClipViewModel_AssistedFactory();

            case 1: // com.velrinex.mark.ui.crop.CropViewModel_AssistedFactory 
            return (T) getCropViewModel_AssistedFactory();

            case 2: // com.velrinex.mark.ui.forget.ForgetViewModel_AssistedFactory 
            return (T) ForgetViewModel_AssistedFactory_Factory.newInstance();

            case 3: // com.velrinex.mark.ui.format.FormatViewModel_AssistedFactory 
            return (T) getFormatViewModel_AssistedFactory();

            case 4: // com.velrinex.mark.ui.graffiti.GraffitiViewModel_AssistedFactory 
            return (T) getGraffitiViewModel_AssistedFactory();

            case 5: // com.velrinex.mark.ui.home.HomeViewModel_AssistedFactory 
            return (T) HomeViewModel_AssistedFactory_Factory.newInstance();

            case 6: // com.velrinex.mark.ui.login.LoginViewModel_AssistedFactory 
            return (T) LoginViewModel_AssistedFactory_Factory.newInstance();

            case 7: // com.velrinex.mark.ui.mine.MineViewModel_AssistedFactory 
            return (T) MineViewModel_AssistedFactory_Factory.newInstance();

            case 8: // com.velrinex.mark.ui.pay.PayViewModel_AssistedFactory 
            return (T) PayViewModel_AssistedFactory_Factory.newInstance();

            case 9: // com.velrinex.mark.ui.photoadd.PhotoAddViewModel_AssistedFactory 
            return (T) getPhotoAddViewModel_AssistedFactory();

            case 10: // com.velrinex.mark.ui.photorm.PhotoRemoveViewModel_AssistedFactory 
            return (T) getPhotoRemoveViewModel_AssistedFactory();

            case 11: // com.velrinex.mark.ui.recent.RecentViewModel_AssistedFactory 
            return (T) getRecentViewModel_AssistedFactory();

            case 12: // com.velrinex.mark.ui.register.RegisterViewModel_AssistedFactory 
            return (T) RegisterViewModel_AssistedFactory_Factory.newInstance();

            case 13: // com.velrinex.mark.ui.speed.SpeedViewModel_AssistedFactory 
            return (T) getSpeedViewModel_AssistedFactory();

            case 14: // com.velrinex.mark.ui.splice.SpliceViewModel_AssistedFactory 
            return (T) getSpliceViewModel_AssistedFactory();

            case 15: // com.velrinex.mark.ui.videorm.VideoRemoveViewModel_AssistedFactory 
            return (T) getVideoRemoveViewModel_AssistedFactory();

            // Reached only if a provider getter uses an id with no case here; the id is carried in
            // the error.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Application-level dispatcher; its only case is the application Context.
   */
  @SuppressWarnings("unchecked")
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    public T get() {
      switch (id) {
        case 0: // @dagger.hilt.android.qualifiers.ApplicationContext android.content.Context 
        // Asks the module each time get() runs; the provider itself caches no Context.
        return (T) ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);

        // Any id other than 0 means a provider was constructed with an unknown id, and the id is
        // reported in the error.
        default: throw new AssertionError(id);
      }
    }
  }
}
