/*
 * Declares the Dagger component tree used for injection. SingletonC is the root, with
 * ActivityRetainedC and ServiceC below it. ActivityC and ViewModelC sit below ActivityRetainedC,
 * FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC. Each parent links a
 * child by installing a small module whose subcomponents attribute names the child and whose
 * @Binds method exposes the child's Builder as the matching Hilt builder type. Components
 * implement Hilt entry-point interfaces so code holding an instance can fetch those builders, and
 * the GeneratedInjector interfaces they implement decide which classes are injected at each level.
 */
package com.dortedex.sketchpro;

import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.di.AdaptyAndOneSignalModule;
import com.dortedex.sketchpro.cleanarchitecture.appsflyer.di.AppsflyerModule;
import com.dortedex.sketchpro.cleanarchitecture.core.di.DatastoreModule;
import com.dortedex.sketchpro.cleanarchitecture.core.di.FirebaseModule;
import com.dortedex.sketchpro.cleanarchitecture.core.di.JavaManagerEntryPoint;
import com.dortedex.sketchpro.cleanarchitecture.core.di.SKPModule;
import com.dortedex.sketchpro.cleanarchitecture.core.di.SketchProModule;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnBoardActivity_GeneratedInjector;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnboardViewModel_HiltModules;
import com.dortedex.sketchpro.cleanarchitecture.onboard.di.OnBoardModule;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.OnBoardSubscriptionViewModel_HiltModules;
import com.dortedex.sketchpro.cleanarchitecture.startup.StartupActivity_GeneratedInjector;
import com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel.StartupActivityViewModel_HiltModules;
import com.dortedex.sketchpro.ui.BaseSKPActivity_GeneratedInjector;
import com.dortedex.sketchpro.ui.SKPBaseActivity_GeneratedInjector;
import com.dortedex.sketchpro.ui.mainview.MainActivity_GeneratedInjector;
import com.dortedex.sketchpro.ui.onboardview.OnBoardActivityPhone_GeneratedInjector;
import com.dortedex.sketchpro.ui.onboardview.OnBoardActivityTab_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder only: every component, builder and module here is a nested type.
 */
public final class SketchProApplication_HiltComponents {
  /**
   * Private so the holder class is never instantiated; only its nested types are used.
   */
  private SketchProApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ComposeOnBoardActivity_GeneratedInjector,
      StartupActivity_GeneratedInjector,
      BaseSKPActivity_GeneratedInjector,
      SKPBaseActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OnBoardActivityPhone_GeneratedInjector,
      OnBoardActivityTab_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityC supplies the injection methods of the seven activity injector interfaces it
    // implements; ActivityCBuilderModule binds this Builder as ActivityComponentBuilder, which
    // ActivityRetainedC exposes through ActivityComponentManager's entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          AdaptyAndOneSignalModule.class,
          ApplicationContextModule.class,
          AppsflyerModule.class,
          DatastoreModule.class,
          FirebaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          OnBoardModule.class,
          SKPModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          SketchProModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SketchProApplication_GeneratedInjector,
      JavaManagerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceC lists no modules of its own, so it sees the bindings of its parent SingletonC;
     * ServiceCBuilderModule binds this Builder, and SingletonC exposes it through
     * ServiceComponentManager's entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view with fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentC also has no modules and inherits FragmentC's bindings; FragmentC exposes
     * this Builder through ViewComponentManager's ViewWithFragment entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, making ViewWithFragmentC its child.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, the type FragmentC's
     * entry point returns.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentC is created from ActivityC through this Builder, bound by FragmentCBuilderModule,
     * and also implements DefaultViewModelFactories.FragmentEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so every fragment component is a child of an activity component and
   * inherits its bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Binding the builder to Hilt's FragmentComponentBuilder type lets ActivityC's
     * FragmentComponentBuilderEntryPoint return it.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC has no modules and is a child of ActivityC, reached through
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder to ViewComponentBuilder, the type that entry point hands out.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
      modules = {
          ComposeOnboardViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          OnBoardSubscriptionViewModel_HiltModules.BindsModule.class,
          StartupActivityViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelC holds the BindsModule of three view models, ComposeOnboardViewModel,
    // OnBoardSubscriptionViewModel and StartupActivityViewModel, while their KeyModule halves sit
    // in ActivityRetainedC; each new ViewModelC comes from this Builder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so view-model components inherit the retained component's
   * bindings rather than an activity's.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the activity-retained component.
   */
  @Subcomponent(
      modules = {
          ComposeOnboardViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          OnBoardSubscriptionViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          StartupActivityViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC sits between SingletonC and ActivityC and carries the SavedStateHandle,
    // lifecycle and view-model key modules; SingletonC hands out this Builder through the
    // ActivityRetainedComponentBuilderEntryPoint wrapper.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedC.Builder to ActivityRetainedComponentBuilder for that entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so an activity component inherits retained-component bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components are direct children of the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder for ServiceComponentManager's entry
     * point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
