/*
 * Wires the application's objects through a chain of Hilt components created from the top down.
 * Builder makes the singleton component, which makes activity-retained components, which make
 * activity and view-model components; activity components in turn make fragment and view
 * components. Every builder must receive its seed instance before build(), or build() fails its
 * requirement check. Activities get their @Inject fields from the activity component's inject
 * methods, and view models are made by the view-model component for the class names the activity
 * component lists. Construction funnels into SwitchingProvider.get() switches that pick a binding
 * by integer id and take dependencies from the singleton component's providers.
 */
package com.dortedex.sketchpro;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.di.AdaptyAndOneSignalModule;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.di.AdaptyAndOneSignalModule_ProvideAdaptyManagerFactory;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.di.AdaptyAndOneSignalModule_ProvideOneSignalManagerFactory;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.AdaptyManager;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.OneSignalManager;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.UserManager;
import com.dortedex.sketchpro.cleanarchitecture.appsflyer.di.AppsflyerModule;
import com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers.AppsFlyerManager;
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource;
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.remote.RemoteUserDetailsDatastore;
import com.dortedex.sketchpro.cleanarchitecture.core.data.notification.trial.TrialNotificationScheduler;
import com.dortedex.sketchpro.cleanarchitecture.core.data.repos.ProductsListRepo;
import com.dortedex.sketchpro.cleanarchitecture.core.di.DatastoreModule;
import com.dortedex.sketchpro.cleanarchitecture.core.di.FirebaseModule;
import com.dortedex.sketchpro.cleanarchitecture.core.di.SKPModule;
import com.dortedex.sketchpro.cleanarchitecture.core.di.SketchProModule;
import com.dortedex.sketchpro.cleanarchitecture.core.di.SketchProModule_ProvideUserPlatformIDManagerFactory;
import com.dortedex.sketchpro.cleanarchitecture.core.di.SketchProModule_ProvidesFirebaseAnalyticsManagerFactory;
import com.dortedex.sketchpro.cleanarchitecture.core.di.SketchProModule_ProvidesPaidAnalyticsUserManagerFactory;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.PaidAnalyticsUserManager;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.UserPlatformIDManager;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation.FirebaseRemoteConfigManager;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation.FirebaseRemoteConfigManager_Factory;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnBoardActivity;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnBoardActivity_MembersInjector;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnboardViewModel;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnboardViewModel_Factory;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dortedex.sketchpro.cleanarchitecture.onboard.di.OnBoardModule;
import com.dortedex.sketchpro.cleanarchitecture.onboard.di.OnBoardModule_ProvideReviewManagerHelperFactory;
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.helper.ReviewManagerHelper;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.OnBoardSubscriptionViewModel;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.OnBoardSubscriptionViewModel_Factory;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.OnBoardSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dortedex.sketchpro.cleanarchitecture.startup.StartupActivity;
import com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel.StartupActivityViewModel;
import com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel.StartupActivityViewModel_Factory;
import com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel.StartupActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dortedex.sketchpro.managers.configmanager.ConfigManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.BaseSKPActivity_MembersInjector;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.SKPBaseActivity_MembersInjector;
import com.dortedex.sketchpro.ui.mainview.MainActivity;
import com.dortedex.sketchpro.ui.mainview.MainActivity_MembersInjector;
import com.dortedex.sketchpro.ui.onboardview.OnBoardActivityPhone;
import com.dortedex.sketchpro.ui.onboardview.OnBoardActivityPhone_MembersInjector;
import com.dortedex.sketchpro.ui.onboardview.OnBoardActivityTab;
import com.dortedex.sketchpro.ui.onboardview.OnBoardActivityTab_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Implementation of the component tree declared in SketchProApplication_HiltComponents. Each
 * component is a nested *Impl class holding its parents, and each *Builder creates one child with
 * the instance the Hilt runtime binds in it (holder, activity, fragment, view, service, or saved
 * state and lifecycle of a view model). Bindings the modules mark @Singleton are held in
 * DoubleCheck providers of SingletonCImpl, so every component below shares one instance; the
 * other bindings are built anew on each request.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerSketchProApplication_HiltComponents_SingletonC {
  // No instances are made; the class only gives access to builder() and holds the nested component
  // classes.
  private DaggerSketchProApplication_HiltComponents_SingletonC() {
  }

  // Entry point: the caller must set applicationContextModule, may set the others, then calls
  // build() once.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Module fields stay null until a setter runs; build() fills in any that can be created
     * without arguments.
     */
    private AdaptyAndOneSignalModule adaptyAndOneSignalModule;

    private ApplicationContextModule applicationContextModule;

    private AppsflyerModule appsflyerModule;

    private DatastoreModule datastoreModule;

    private FirebaseModule firebaseModule;

    private OnBoardModule onBoardModule;

    private Builder() {
    }

    public Builder adaptyAndOneSignalModule(AdaptyAndOneSignalModule adaptyAndOneSignalModule) {
      // Each setter rejects null immediately, so a missing module is reported at the setter call
      // rather than later in build().
      this.adaptyAndOneSignalModule = Preconditions.checkNotNull(adaptyAndOneSignalModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder appsflyerModule(AppsflyerModule appsflyerModule) {
      this.appsflyerModule = Preconditions.checkNotNull(appsflyerModule);
      return this;
    }

    public Builder datastoreModule(DatastoreModule datastoreModule) {
      this.datastoreModule = Preconditions.checkNotNull(datastoreModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder onBoardModule(OnBoardModule onBoardModule) {
      this.onBoardModule = Preconditions.checkNotNull(onBoardModule);
      return this;
    }

    /**
     * Modules with a no-argument constructor are created here when not set; only
     * ApplicationContextModule must be given, since it carries the application.
     */
    public SketchProApplication_HiltComponents.SingletonC build() {
      if (adaptyAndOneSignalModule == null) {
        this.adaptyAndOneSignalModule = new AdaptyAndOneSignalModule();
      }
      // Fails with an IllegalStateException naming ApplicationContextModule when it was never set,
      // since no default can carry the Application.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (appsflyerModule == null) {
        this.appsflyerModule = new AppsflyerModule();
      }
      if (datastoreModule == null) {
        this.datastoreModule = new DatastoreModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (onBoardModule == null) {
        this.onBoardModule = new OnBoardModule();
      }
      // Every module is non-null at this point, so SingletonCImpl and its providers use them
      // without checks.
      return new SingletonCImpl(adaptyAndOneSignalModule, applicationContextModule, appsflyerModule, datastoreModule, firebaseModule, onBoardModule);
    }
  }

  // Builder for the activity-retained component; the Hilt runtime gets it from
  // SingletonCImpl.retainedComponentBuilder().
  private static final class ActivityRetainedCBuilder implements SketchProApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SketchProApplication_HiltComponents.ActivityRetainedC build() {
      // build() refuses to run until savedStateHandleHolder has been given.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Made per activity by ActivityRetainedCImpl.activityComponentBuilder(); it keeps both ancestors
  // so the new ActivityCImpl can reach singleton and retained bindings.
  private static final class ActivityCBuilder implements SketchProApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SketchProApplication_HiltComponents.ActivityC build() {
      // The activity must be supplied through activity() first; otherwise this throws before any
      // component is made.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Made by ActivityCImpl.fragmentComponentBuilder(); it carries the whole ancestor chain so
  // FragmentCImpl can pass it on again.
  private static final class FragmentCBuilder implements SketchProApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SketchProApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // For views inside a fragment; obtained from FragmentCImpl, it carries four ancestor references,
  // including the fragment's.
  private static final class ViewWithFragmentCBuilder implements SketchProApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SketchProApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // For views attached to an activity with no fragment in between; it has no fragment ancestor.
  private static final class ViewCBuilder implements SketchProApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SketchProApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Parented only by the singleton and retained components, not the activity, so objects built in
  // a view-model component cannot be given activity bindings.
  private static final class ViewModelCBuilder implements SketchProApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SketchProApplication_HiltComponents.ViewModelC build() {
      // Both the saved-state handle and the lifecycle are required; the handle is checked first,
      // so with both missing the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Services sit directly under the singleton component, with no retained or activity parent.
  private static final class ServiceCBuilder implements SketchProApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SketchProApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Declares no bindings or inject methods of its own; anything requested through it resolves via
  // the ancestors it stores.
  private static final class ViewWithFragmentCImpl extends SketchProApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Fragment-level component; it adds no bindings and delegates view model creation to its
  // activity.
  private static final class FragmentCImpl extends SketchProApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    // A fragment uses its activity's view model keys and builder, so view models scoped to the
    // fragment come from the same map.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes its own fragmentCImpl along with the chain, so views inside the fragment sit under
      // this fragment's component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // View-level component under an activity; it stores its ancestors and declares nothing else.
  private static final class ViewCImpl extends SketchProApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // One per activity instance; its inject methods are what the activity classes call to fill their
  // @Inject fields.
  private static final class ActivityCImpl extends SketchProApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectComposeOnBoardActivity(ComposeOnBoardActivity composeOnBoardActivity) {
      // Each public inject method delegates to a private *2 method that performs the field
      // assignments and returns the same instance.
      injectComposeOnBoardActivity2(composeOnBoardActivity);
    }

    // StartupActivity has no @Inject fields; it only needs the activity component for its view
    // model.
    @Override
    public void injectStartupActivity(StartupActivity startupActivity) {
    }

    @Override
    public void injectBaseSKPActivity(SKPBaseActivity baseSKPActivity) {
      injectBaseSKPActivity2(baseSKPActivity);
    }

    @Override
    public void injectSKPBaseActivity(SKPBaseActivity skpBaseActivity) {
      injectSKPBaseActivity2(skpBaseActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectOnBoardActivityPhone(OnBoardActivityPhone onBoardActivityPhone) {
      injectOnBoardActivityPhone2(onBoardActivityPhone);
    }

    @Override
    public void injectOnBoardActivityTab(OnBoardActivityTab onBoardActivityTab) {
      injectOnBoardActivityTab2(onBoardActivityTab);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the view model key map with a new ViewModelCBuilder: HiltViewModelFactory uses the
      // keys to decide which classes it creates, and the builder to make a ViewModelCImpl for each
      // one.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The classes HiltViewModelFactory builds itself. Keys are held as class names and turned into
     * classes only on lookup.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Three view models are listed, each with the Boolean its KeyModule provides; a
      // @HiltViewModel class needs the same name string here and in
      // ViewModelCImpl.getHiltViewModelMap for Hilt's factory to build it.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>of(LazyClassKeyProvider.com_dortedex_sketchpro_cleanarchitecture_onboard_ComposeOnboardViewModel, ComposeOnboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LazyClassKeyProvider.com_dortedex_sketchpro_cleanarchitecture_onboard_ui_subscription_OnBoardSubscriptionViewModel, OnBoardSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LazyClassKeyProvider.com_dortedex_sketchpro_cleanarchitecture_startup_viewmodel_StartupActivityViewModel, StartupActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call, so each view model gets its own ViewModelCImpl.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets a new builder and therefore its own FragmentCImpl.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New builder per view, so each injected view gets its own ViewCImpl.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    // ComposeOnBoardActivity extends SKPBaseActivity, so the base fields are set first, then its
    // own two.
    @CanIgnoreReturnValue
    private ComposeOnBoardActivity injectComposeOnBoardActivity2(ComposeOnBoardActivity instance) {
      // Singleton providers are called on each injection, but DoubleCheck returns the same
      // instance every time, so all activities share one UserManager, AppsFlyerManager and
      // AppPreferencesDataSource.
      SKPBaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      SKPBaseActivity_MembersInjector.injectAppsFlyerManager(instance, singletonCImpl.provideAppsFlyerManagerProvider.get());
      SKPBaseActivity_MembersInjector.injectAppPreferencesDataSource(instance, singletonCImpl.provideAppPreferenceDatastoreProvider.get());
      ComposeOnBoardActivity_MembersInjector.injectReviewManagerHelper(instance, singletonCImpl.provideReviewManagerHelperProvider.get());
      ComposeOnBoardActivity_MembersInjector.injectAppPreferencesDataSource(instance, singletonCImpl.provideAppPreferenceDatastoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SKPBaseActivity injectBaseSKPActivity2(SKPBaseActivity instance) {
      BaseSKPActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SKPBaseActivity injectSKPBaseActivity2(SKPBaseActivity instance) {
      // Base-class fields only; the onboarding activities repeat these three calls in their own
      // inject methods before adding their fields.
      SKPBaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      SKPBaseActivity_MembersInjector.injectAppsFlyerManager(instance, singletonCImpl.provideAppsFlyerManagerProvider.get());
      SKPBaseActivity_MembersInjector.injectAppPreferencesDataSource(instance, singletonCImpl.provideAppPreferenceDatastoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      // MainActivity's single field here is the shared SharedPref singleton.
      MainActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.provideSharedPrefProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardActivityPhone injectOnBoardActivityPhone2(OnBoardActivityPhone instance) {
      SKPBaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      SKPBaseActivity_MembersInjector.injectAppsFlyerManager(instance, singletonCImpl.provideAppsFlyerManagerProvider.get());
      SKPBaseActivity_MembersInjector.injectAppPreferencesDataSource(instance, singletonCImpl.provideAppPreferenceDatastoreProvider.get());
      // Adds the analytics manager after the base fields; the phone and tablet onboarding
      // activities are injected the same way.
      OnBoardActivityPhone_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.providesFirebaseAnalyticsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardActivityTab injectOnBoardActivityTab2(OnBoardActivityTab instance) {
      SKPBaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      SKPBaseActivity_MembersInjector.injectAppsFlyerManager(instance, singletonCImpl.provideAppsFlyerManagerProvider.get());
      SKPBaseActivity_MembersInjector.injectAppPreferencesDataSource(instance, singletonCImpl.provideAppPreferenceDatastoreProvider.get());
      OnBoardActivityTab_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.providesFirebaseAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Class names of the view models, matching the lazyClassKeyName fields of the
     * *_HiltModules_KeyModule_Provide_LazyMapKey classes.
     */
    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      /**
       * Plain strings that the LazyClassKeyMap turns into classes on lookup; each must equal the
       * class's fully qualified name, since that string is the key for that class.
       */
      static String com_dortedex_sketchpro_cleanarchitecture_onboard_ComposeOnboardViewModel = "com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnboardViewModel";

      static String com_dortedex_sketchpro_cleanarchitecture_onboard_ui_subscription_OnBoardSubscriptionViewModel = "com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.OnBoardSubscriptionViewModel";

      static String com_dortedex_sketchpro_cleanarchitecture_startup_viewmodel_StartupActivityViewModel = "com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel.StartupActivityViewModel";

      /**
       * These typed declarations keep the view model classes present when code shrinking runs, so
       * the name strings above still resolve.
       */
      @KeepFieldType
      ComposeOnboardViewModel com_dortedex_sketchpro_cleanarchitecture_onboard_ComposeOnboardViewModel2;

      @KeepFieldType
      OnBoardSubscriptionViewModel com_dortedex_sketchpro_cleanarchitecture_onboard_ui_subscription_OnBoardSubscriptionViewModel2;

      @KeepFieldType
      StartupActivityViewModel com_dortedex_sketchpro_cleanarchitecture_startup_viewmodel_StartupActivityViewModel2;
    }
  }

  // One per view model instance; it holds a provider for each known view model and serves them by
  // class name.
  private static final class ViewModelCImpl extends SketchProApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Package-private providers set by initialize; getHiltViewModelMap reads them, so they are
     * always filled before the map can be requested.
     */
    Provider<ComposeOnboardViewModel> composeOnboardViewModelProvider;

    Provider<OnBoardSubscriptionViewModel> onBoardSubscriptionViewModelProvider;

    Provider<StartupActivityViewModel> startupActivityViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Unscoped: the ViewModelStore keeps the instance, so each get() here builds a new one.
      this.composeOnboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // Ids 1 and 2 select the matching cases in SwitchingProvider.get(); changing an id here
      // without the case there would build the wrong class.
      this.onBoardSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.startupActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Map values are the unscoped providers above, cast to the raw Provider type to fit
      // javax.inject.Provider<ViewModel>; the keys are the same strings ActivityCImpl lists.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>of(LazyClassKeyProvider.com_dortedex_sketchpro_cleanarchitecture_onboard_ComposeOnboardViewModel, ((Provider) composeOnboardViewModelProvider), LazyClassKeyProvider.com_dortedex_sketchpro_cleanarchitecture_onboard_ui_subscription_OnBoardSubscriptionViewModel, ((Provider) onBoardSubscriptionViewModelProvider), LazyClassKeyProvider.com_dortedex_sketchpro_cleanarchitecture_startup_viewmodel_StartupActivityViewModel, ((Provider) startupActivityViewModelProvider)));
    }

    // No view model here uses assisted injection.
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Class names of the view models, matching the lazyClassKeyName fields of the
     * *_HiltModules_BindsModule_Binds_LazyMapKey classes.
     */
    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      /**
       * Same strings as ActivityCImpl.LazyClassKeyProvider; the two lists must stay equal so the
       * key set and the provider map agree.
       */
      static String com_dortedex_sketchpro_cleanarchitecture_onboard_ComposeOnboardViewModel = "com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnboardViewModel";

      static String com_dortedex_sketchpro_cleanarchitecture_onboard_ui_subscription_OnBoardSubscriptionViewModel = "com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.OnBoardSubscriptionViewModel";

      static String com_dortedex_sketchpro_cleanarchitecture_startup_viewmodel_StartupActivityViewModel = "com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel.StartupActivityViewModel";

      @KeepFieldType
      ComposeOnboardViewModel com_dortedex_sketchpro_cleanarchitecture_onboard_ComposeOnboardViewModel2;

      @KeepFieldType
      OnBoardSubscriptionViewModel com_dortedex_sketchpro_cleanarchitecture_onboard_ui_subscription_OnBoardSubscriptionViewModel2;

      @KeepFieldType
      StartupActivityViewModel com_dortedex_sketchpro_cleanarchitecture_startup_viewmodel_StartupActivityViewModel2;
    }

    /**
     * One class stands in for all three providers; the id given at construction fixes which view
     * model get() builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call constructs a new view model, while its dependencies come from singleton
        // providers and are shared by all view models.
        switch (id) {
          case 0: // com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnboardViewModel
          return (T) ComposeOnboardViewModel_Factory.newInstance(singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.providesFirebaseAnalyticsManagerProvider.get());

          case 1: // com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.OnBoardSubscriptionViewModel
          // OnBoardSubscriptionViewModel is the only view model given the Application itself,
          // taken from ApplicationContextModule, along with five singletons.
          return (T) OnBoardSubscriptionViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideProductsListRepoProvider.get(), singletonCImpl.provideConfigManagerProvider.get(), singletonCImpl.providesFirebaseAnalyticsManagerProvider.get(), singletonCImpl.trialNotificationSchedulerProvider.get(), singletonCImpl.provideSharedPrefProvider.get());

          case 2: // com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel.StartupActivityViewModel
          return (T) StartupActivityViewModel_Factory.newInstance(singletonCImpl.provideSharedPrefProvider.get());

          // An id outside 0 to 2 can only come from a mismatch with initialize, and it fails at
          // once with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component shared across configuration changes of an activity; each activity instance
  // under it gets a fresh ActivityCImpl, while view-model builders keep using this component as
  // parent.
  private static final class ActivityRetainedCImpl extends SketchProApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // @ActivityRetainedScoped: one lifecycle per retained component, cleared with it.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity instance gets a new ActivityCImpl beneath this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call because the provider is wrapped in
      // DoubleCheck.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case switch; id 0 is the only valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component; it has no bindings or inject methods, and its only ancestor is the
  // singleton component.
  private static final class ServiceCImpl extends SketchProApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // Root component, one instance per application; it stores the modules and one provider per
  // application-wide binding.
  private static final class SingletonCImpl extends SketchProApplication_HiltComponents.SingletonC {
    /**
     * Modules are kept because SwitchingProvider reads them: it calls instance methods on
     * appsflyerModule, firebaseModule and datastoreModule, passes adaptyAndOneSignalModule and
     * onBoardModule to factory methods, and takes every Context from applicationContextModule.
     */
    private final ApplicationContextModule applicationContextModule;

    private final AdaptyAndOneSignalModule adaptyAndOneSignalModule;

    private final AppsflyerModule appsflyerModule;

    private final DatastoreModule datastoreModule;

    private final FirebaseModule firebaseModule;

    private final OnBoardModule onBoardModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field is assigned once in initialize and then read by the nested components'
     * SwitchingProviders and inject methods.
     */
    Provider<SharedPref> provideSharedPrefProvider;

    Provider<ConfigManager> provideConfigManagerProvider;

    Provider<OneSignalManager> provideOneSignalManagerProvider;

    Provider<AdaptyManager> provideAdaptyManagerProvider;

    Provider<AppsFlyerManager> provideAppsFlyerManagerProvider;

    Provider<AppPreferencesDataSource> provideAppPreferenceDatastoreProvider;

    Provider<FirebaseAuth> provideFirebaseAuthProvider;

    Provider<FirebaseFirestore> provideFirebaseFirestoreProvider;

    Provider<UserPlatformIDManager> provideUserPlatformIDManagerProvider;

    Provider<DatabaseReference> provideFirebaseRealtimeDBRefProvider;

    Provider<RemoteUserDetailsDatastore> providesRemoteUserDetailsDatastoreProvider;

    Provider<UserManager> provideUserManagerProvider;

    Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    Provider<AnalyticsManager> providesFirebaseAnalyticsManagerProvider;

    Provider<PaidAnalyticsUserManager> providesPaidAnalyticsUserManagerProvider;

    Provider<ProductsListRepo> provideProductsListRepoProvider;

    Provider<ReviewManagerHelper> provideReviewManagerHelperProvider;

    Provider<TrialNotificationScheduler> trialNotificationSchedulerProvider;

    SingletonCImpl(AdaptyAndOneSignalModule adaptyAndOneSignalModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        AppsflyerModule appsflyerModuleParam, DatastoreModule datastoreModuleParam,
        FirebaseModule firebaseModuleParam, OnBoardModule onBoardModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.adaptyAndOneSignalModule = adaptyAndOneSignalModuleParam;
      this.appsflyerModule = appsflyerModuleParam;
      this.datastoreModule = datastoreModuleParam;
      this.firebaseModule = firebaseModuleParam;
      this.onBoardModule = onBoardModuleParam;
      // No object is built here; initialize only creates providers, and each instance appears on
      // its first get().
      initialize(adaptyAndOneSignalModuleParam, applicationContextModuleParam, appsflyerModuleParam, datastoreModuleParam, firebaseModuleParam, onBoardModuleParam);

    }

    /**
     * Not scoped in any module, so every injection of the application gets a new manager.
     */
    private FirebaseRemoteConfigManager firebaseRemoteConfigManager() {
      return FirebaseRemoteConfigManager_Factory.newInstance(provideAppPreferenceDatastoreProvider.get(), provideSharedPrefProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AdaptyAndOneSignalModule adaptyAndOneSignalModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AppsflyerModule appsflyerModuleParam, final DatastoreModule datastoreModuleParam,
        final FirebaseModule firebaseModuleParam, final OnBoardModule onBoardModuleParam) {
      // Every binding below is @Singleton in its module (TrialNotificationScheduler on its class),
      // so each provider is wrapped once in DoubleCheck and builds its instance on first get().
      this.provideSharedPrefProvider = DoubleCheck.provider(new SwitchingProvider<SharedPref>(singletonCImpl, 0));
      // Ids here must match the case numbers in SwitchingProvider.get(); for example, id 1 builds
      // ConfigManager through SKPModule.
      this.provideConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConfigManager>(singletonCImpl, 1));
      this.provideOneSignalManagerProvider = DoubleCheck.provider(new SwitchingProvider<OneSignalManager>(singletonCImpl, 2));
      this.provideAdaptyManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdaptyManager>(singletonCImpl, 3));
      this.provideAppsFlyerManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerManager>(singletonCImpl, 4));
      this.provideAppPreferenceDatastoreProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferencesDataSource>(singletonCImpl, 5));
      this.provideFirebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuth>(singletonCImpl, 6));
      this.provideFirebaseFirestoreProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseFirestore>(singletonCImpl, 7));
      this.provideUserPlatformIDManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserPlatformIDManager>(singletonCImpl, 8));
      this.provideFirebaseRealtimeDBRefProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseReference>(singletonCImpl, 9));
      this.providesRemoteUserDetailsDatastoreProvider = DoubleCheck.provider(new SwitchingProvider<RemoteUserDetailsDatastore>(singletonCImpl, 10));
      // UserManager at id 11 depends on six other singletons; the order of assignment here does
      // not matter, because nothing is built until a get() call after initialize has finished.
      this.provideUserManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(singletonCImpl, 11));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 12));
      this.providesFirebaseAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 13));
      this.providesPaidAnalyticsUserManagerProvider = DoubleCheck.provider(new SwitchingProvider<PaidAnalyticsUserManager>(singletonCImpl, 14));
      this.provideProductsListRepoProvider = DoubleCheck.provider(new SwitchingProvider<ProductsListRepo>(singletonCImpl, 15));
      this.provideReviewManagerHelperProvider = DoubleCheck.provider(new SwitchingProvider<ReviewManagerHelper>(singletonCImpl, 16));
      this.trialNotificationSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<TrialNotificationScheduler>(singletonCImpl, 17));
    }

    @Override
    public void injectSketchProApplication(SketchProApplication sketchProApplication) {
      injectSketchProApplication2(sketchProApplication);
    }

    @Override
    public RemoteUserDetailsDatastore getRemoteUserDetailsDatastore() {
      // These accessors let code without field injection fetch singletons from the component, and
      // each returns the shared DoubleCheck instance.
      return providesRemoteUserDetailsDatastoreProvider.get();
    }

    @Override
    public ProductsListRepo getProductsListRepo() {
      return provideProductsListRepoProvider.get();
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
      return providesFirebaseAnalyticsManagerProvider.get();
    }

    @Override
    public PaidAnalyticsUserManager getPaidAnalyticsUserManager() {
      return providesPaidAnalyticsUserManagerProvider.get();
    }

    // No module contributes to the multibound set, so the fragment context fix stays enabled.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on every call; which retained component an activity uses is decided
      // by the Hilt runtime.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service gets a new builder and its own ServiceCImpl.
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    private SketchProApplication injectSketchProApplication2(SketchProApplication instance) {
      // The application's FirebaseRemoteConfigManager is made directly instead of through a stored
      // provider, so nothing else receives this instance; making it still creates the
      // AppPreferencesDataSource and SharedPref singletons if they are absent.
      SketchProApplication_MembersInjector.injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManager());
      SketchProApplication_MembersInjector.injectSharedPref(instance, provideSharedPrefProvider.get());
      SketchProApplication_MembersInjector.injectAdaptyManager(instance, provideAdaptyManagerProvider.get());
      SketchProApplication_MembersInjector.injectAppsFlyerManager(instance, provideAppsFlyerManagerProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds the binding numbered id. Each case gets its dependencies from the other providers
       * of SingletonCImpl, so a singleton used by several bindings is created once.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases call each other's providers, so a first get() can build a chain of singletons;
        // DoubleCheck makes each link happen only once.
        switch (id) {
          case 0: // com.dortedex.sketchpro.managers.preferencemanager.SharedPref
          // SharedPref and ConfigManager come from the shared SKPModule.INSTANCE and need only the
          // application Context; checkNotNullFromProvides throws if the module returns null,
          // instead of letting DoubleCheck keep a null.
          return (T) Preconditions.checkNotNullFromProvides(SKPModule.INSTANCE.provideSharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 1: // com.dortedex.sketchpro.managers.configmanager.ConfigManager
          return (T) Preconditions.checkNotNullFromProvides(SKPModule.INSTANCE.provideConfigManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 2: // com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.OneSignalManager
          // OneSignalManager needs SharedPref and ConfigManager, so its first get() also builds
          // ids 0 and 1 if they do not exist yet.
          return (T) AdaptyAndOneSignalModule_ProvideOneSignalManagerFactory.provideOneSignalManager(singletonCImpl.adaptyAndOneSignalModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPrefProvider.get(), singletonCImpl.provideConfigManagerProvider.get());

          case 3: // com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.AdaptyManager
          // AdaptyManager depends on OneSignalManager, so building it can in turn build SharedPref
          // and ConfigManager: id 3 leads to 2, then to 0 and 1.
          return (T) AdaptyAndOneSignalModule_ProvideAdaptyManagerFactory.provideAdaptyManager(singletonCImpl.adaptyAndOneSignalModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOneSignalManagerProvider.get());

          case 4: // com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers.AppsFlyerManager
          // appsflyerModule is an instance module, so its method runs on the stored module object
          // rather than a shared INSTANCE.
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.appsflyerModule.provideAppsFlyerManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 5: // com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource
          return (T) Preconditions.checkNotNullFromProvides(SketchProModule.INSTANCE.provideAppPreferenceDatastore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 6: // com.google.firebase.auth.FirebaseAuth
          // FirebaseAuth, the realtime DatabaseReference and FirebaseAnalytics come from the
          // firebaseModule instance, while Firestore comes from SketchProModule.
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.firebaseModule.provideFirebaseAuth());

          case 7: // com.google.firebase.firestore.FirebaseFirestore
          return (T) Preconditions.checkNotNullFromProvides(SketchProModule.INSTANCE.provideFirebaseFirestore());

          case 8: // com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.UserPlatformIDManager
          // UserPlatformIDManager combines the preference datastore (id 5) and Firestore (id 7).
          return (T) SketchProModule_ProvideUserPlatformIDManagerFactory.provideUserPlatformIDManager(singletonCImpl.provideAppPreferenceDatastoreProvider.get(), singletonCImpl.provideFirebaseFirestoreProvider.get());

          case 9: // com.google.firebase.database.DatabaseReference
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.firebaseModule.provideFirebaseRealtimeDBRef());

          case 10: // com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.remote.RemoteUserDetailsDatastore
          // RemoteUserDetailsDatastore takes the realtime database reference (id 9) and
          // OneSignalManager (id 2).
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.datastoreModule.providesRemoteUserDetailsDatastore(singletonCImpl.provideFirebaseRealtimeDBRefProvider.get(), singletonCImpl.provideOneSignalManagerProvider.get()));

          case 11: // com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.UserManager
          // UserManager pulls in the largest graph: its first get() can build ids 6, 3, 2, 0, 1,
          // 8, 5, 7, 10, 9 and 4 before it is constructed.
          return (T) Preconditions.checkNotNullFromProvides(SketchProModule.INSTANCE.provideUserManager(singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.provideAdaptyManagerProvider.get(), singletonCImpl.provideOneSignalManagerProvider.get(), singletonCImpl.provideUserPlatformIDManagerProvider.get(), singletonCImpl.providesRemoteUserDetailsDatastoreProvider.get(), singletonCImpl.provideAppsFlyerManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 12: // com.google.firebase.analytics.FirebaseAnalytics
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.firebaseModule.provideFirebaseAnalytics());

          case 13: // com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager
          // AnalyticsManager wraps the FirebaseAnalytics singleton (id 12) together with the
          // application Context.
          return (T) SketchProModule_ProvidesFirebaseAnalyticsManagerFactory.providesFirebaseAnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFirebaseAnalyticsProvider.get());

          case 14: // com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.PaidAnalyticsUserManager
          // PaidAnalyticsUserManager uses the same Firestore instance as UserPlatformIDManager,
          // since both read provider id 7.
          return (T) SketchProModule_ProvidesPaidAnalyticsUserManagerFactory.providesPaidAnalyticsUserManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFirebaseFirestoreProvider.get());

          case 15: // com.dortedex.sketchpro.cleanarchitecture.core.data.repos.ProductsListRepo
          // ProductsListRepo needs only the application Context from SketchProModule.
          return (T) Preconditions.checkNotNullFromProvides(SketchProModule.INSTANCE.provideProductsListRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 16: // com.dortedex.sketchpro.cleanarchitecture.onboard.domain.helper.ReviewManagerHelper
          return (T) OnBoardModule_ProvideReviewManagerHelperFactory.provideReviewManagerHelper(singletonCImpl.onBoardModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.dortedex.sketchpro.cleanarchitecture.core.data.notification.trial.TrialNotificationScheduler
          // TrialNotificationScheduler is made with its own constructor rather than a module
          // method, taking the Context from the same ApplicationContextModule.
          return (T) new TrialNotificationScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only for an id that initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
