/*
 * Declares the Dagger component tree that Hilt uses in this app: SingletonC is the root, ServiceC
 * and ActivityRetainedC sit under it, ActivityC and ViewModelC sit under ActivityRetainedC,
 * FragmentC and ViewC sit under ActivityC, and ViewWithFragmentC sits under FragmentC. Each parent
 * gets its children from the builder modules in its modules list. Each component implements
 * injector and entry-point interfaces, so Dagger supplies inject methods and accessors on it.
 * Hilt's component managers reach a child by asking its parent for a Hilt builder interface, which
 * those modules bind to the concrete Builder, so a child can only be built from a parent instance.
 */
package com.fenritra.drugs.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.fenritra.drugs.activities.AdminSettingsActivity_GeneratedInjector;
import com.fenritra.drugs.activities.BaseActivity_GeneratedInjector;
import com.fenritra.drugs.activities.CountrySelectionActivity_GeneratedInjector;
import com.fenritra.drugs.activities.DataCollectionActivity_GeneratedInjector;
import com.fenritra.drugs.activities.InteractionsListPaywallActivity_GeneratedInjector;
import com.fenritra.drugs.activities.InteractionsShortcutsPaywallActivity_GeneratedInjector;
import com.fenritra.drugs.activities.LoginActivity_GeneratedInjector;
import com.fenritra.drugs.activities.LoginPaywallActivity_GeneratedInjector;
import com.fenritra.drugs.activities.MainActivity_GeneratedInjector;
import com.fenritra.drugs.activities.ManageSubscriptionActivity_GeneratedInjector;
import com.fenritra.drugs.activities.OnboardingActivity_GeneratedInjector;
import com.fenritra.drugs.activities.PaywallActivity_GeneratedInjector;
import com.fenritra.drugs.activities.ProfilePageActivity_GeneratedInjector;
import com.fenritra.drugs.activities.ProfilePageEditActivity_GeneratedInjector;
import com.fenritra.drugs.activities.QuestionnaireActivity_GeneratedInjector;
import com.fenritra.drugs.activities.RegistrationActivity_GeneratedInjector;
import com.fenritra.drugs.activities.RestrictionsOfUsePaywallActivity_GeneratedInjector;
import com.fenritra.drugs.activities.RevenueCatPaywalls_GeneratedInjector;
import com.fenritra.drugs.activities.SSOActivity_GeneratedInjector;
import com.fenritra.drugs.activities.SmpcDetailActivity_GeneratedInjector;
import com.fenritra.drugs.activities.SmpcDetailActivity_SmpcDetailFragment_GeneratedInjector;
import com.fenritra.drugs.activities.SubscriptionsActivity_GeneratedInjector;
import com.fenritra.drugs.activities.ToolWebViewActivity_GeneratedInjector;
import com.fenritra.drugs.activities.UpgradeToYearlyPaywallActivity_GeneratedInjector;
import com.fenritra.drugs.activities.tools.AtcActivityFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.BaseFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.CmeFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.DrugsFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.Icd10DetailFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.Icd10Fragment_GeneratedInjector;
import com.fenritra.drugs.fragments.NewsFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.OnboardingSlideFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.RegistrationFragment1_GeneratedInjector;
import com.fenritra.drugs.fragments.RegistrationFragment2_GeneratedInjector;
import com.fenritra.drugs.fragments.RegistrationFragment3_GeneratedInjector;
import com.fenritra.drugs.fragments.SettingsFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.ToolsTabFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.BaseInteractionFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.InteractionsLockFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsTabFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionsList.InteractionsListFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionsTab.InteractionsTabFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewBasicDrugInfoFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewSmpcFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithRecentChangesActivity_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithRecentChangesFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsActivity_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.packagings.NewPackagingsFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.parallels.NewParallelsFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseBottomSheetFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment_GeneratedInjector;
import com.fenritra.drugs.ocr.OcrImagePreviewFragment_GeneratedInjector;
import com.fenritra.drugs.ocr.OcrSearchResultsFragment_GeneratedInjector;
import com.fenritra.drugs.widget.FenritraMediumWidget_GeneratedInjector;
import com.tools.library.activities.PDFViewerActivity_GeneratedInjector;
import com.tools.library.activities.tools.ToolActivity_GeneratedInjector;
import com.tools.library.fragments.InfoScreenActivityFragment_GeneratedInjector;
import com.tools.library.fragments.tools.ToolActivityFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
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
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;


import javax.inject.Singleton;

/**
 * Only holds nested component, builder and module types. The tree is put together from the modules
 * lists on SingletonC and on each subcomponent, not from anything in this outer class itself.
 */
public final class Fenritra_HiltComponents {
  /**
   * Private so the holder is never instantiated; every member is a static nested type.
   */
  private Fenritra_HiltComponents() {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Extends Hilt's ServiceComponentBuilder so that ServiceCBuilderModule can bind it.
     * ServiceComponentManager obtains it through SingletonC.serviceComponentBuilder and passes in
     * the Service before calling build.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager gets this builder through FragmentC.viewWithFragmentComponentBuilder
     * and passes the View in before build.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, a child of ActivityC through FragmentCBuilderModule. Every fragment
   * type that receives members from Hilt must appear in this implements list, including the ones
   * from the tools library, because a fragment's injection code casts this component to its own
   * injector interface. The trailing interfaces let the fragment obtain its view-model factory and
   * let views under it build a ViewWithFragmentC.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements SmpcDetailActivity_SmpcDetailFragment_GeneratedInjector,
      AtcActivityFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      CmeFragment_GeneratedInjector,
      DrugsFragment_GeneratedInjector,
      Icd10DetailFragment_GeneratedInjector,
      Icd10Fragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      OnboardingSlideFragment_GeneratedInjector,
      RegistrationFragment1_GeneratedInjector,
      RegistrationFragment2_GeneratedInjector,
      RegistrationFragment3_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ToolsTabFragment_GeneratedInjector,
      BaseInteractionFragment_GeneratedInjector,
      InteractionsLockFragment_GeneratedInjector,
      InteractionConfirmFragment_GeneratedInjector,
      InteractionDrugsTabFragment_GeneratedInjector,
      InteractionResolverAlternativesFragment_GeneratedInjector,
      InteractionDetailsFragment_GeneratedInjector,
      InteractionResolverFragment_GeneratedInjector,
      InteractionResolverDrugsFragment_GeneratedInjector,
      InteractionResolverSearchFragment_GeneratedInjector,
      InteractionsLegendFragment_GeneratedInjector,
      InteractionsListFragment_GeneratedInjector,
      InteractionsResolverLegendFragment_GeneratedInjector,
      InteractionsTabFragment_GeneratedInjector,
      NewDrugDetailFragment_GeneratedInjector,
      NewBasicDrugInfoFragment_GeneratedInjector,
      NewSmpcFragment_GeneratedInjector,
      DrugsWithRecentChangesFragment_GeneratedInjector,
      UpdatedSmpcsFragment_GeneratedInjector,
      DrugListPaginatedFragment_GeneratedInjector,
      NewPackagingsFragment_GeneratedInjector,
      NewParallelsFragment_GeneratedInjector,
      RestrictionsOfUseBottomSheetFragment_GeneratedInjector,
      SmpcChaptersFragment_GeneratedInjector,
      OcrImagePreviewFragment_GeneratedInjector,
      OcrSearchResultsFragment_GeneratedInjector,
      InfoScreenActivityFragment_GeneratedInjector,
      ToolActivityFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Implements the FragmentEntryPoint accessor. DefaultViewModelFactories calls it to wrap the
    // fragment's default ViewModelProvider.Factory, so view models that have a Hilt key are
    // created through ViewModelC.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Read by ViewComponentManager when a view is built with a fragment context. It yields the
    // ViewWithFragmentC.Builder bound in ViewWithFragmentCBuilderModule, so every such view
    // component is a child of this fragment's component.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Extends FragmentComponentBuilder, which takes the Fragment before build.
    // FragmentCBuilderModule exposes it under that interface type.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views whose context is the activity itself rather than a fragment. It is a child
   * of ActivityC, so it cannot see fragment-scoped bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Reached through ActivityC.viewComponentBuilder. ViewComponentBuilder takes the View before
     * build.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.interactions.search.InteractionSearchViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.newDrugDetails.packagings.PackagingsViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseDetailsViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModel.OnboardingViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.ABEditViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.AtcViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.CmeViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.CountrySelectionViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.DrugsViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.EditProfileViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.IcdViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.LoginAndSSOViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.LoginPaywallViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.ManageSubscriptionViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.NewsViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.PaywallViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.QuestionnaireSelectionViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.RegistrationViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.viewModels.SharedViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.interactions.interactionsList.InteractionsListViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithUpdatedSmpcsViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.ocr.OcrSearchResultsViewModel_HiltModules.BindsModule.class,
          com.fenritra.drugs.ocr.OcrViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory uses this builder, together with the SavedStateHandle and
    // ViewModelLifecycle it supplies, to create a fresh ViewModelC for each view model it builds.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Same listing rule as FragmentC, applied to activities. The tools library's BaseActivity
   * injector is fully qualified because it shares a simple name with the imported
   * com.fenritra.drugs one.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AdminSettingsActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      CountrySelectionActivity_GeneratedInjector,
      DataCollectionActivity_GeneratedInjector,
      InteractionsListPaywallActivity_GeneratedInjector,
      InteractionsShortcutsPaywallActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LoginPaywallActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ManageSubscriptionActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      PaywallActivity_GeneratedInjector,
      ProfilePageActivity_GeneratedInjector,
      ProfilePageEditActivity_GeneratedInjector,
      QuestionnaireActivity_GeneratedInjector,
      RegistrationActivity_GeneratedInjector,
      RestrictionsOfUsePaywallActivity_GeneratedInjector,
      RevenueCatPaywalls_GeneratedInjector,
      SSOActivity_GeneratedInjector,
      SmpcDetailActivity_GeneratedInjector,
      SubscriptionsActivity_GeneratedInjector,
      ToolWebViewActivity_GeneratedInjector,
      UpgradeToYearlyPaywallActivity_GeneratedInjector,
      InteractionConfirmActivity_GeneratedInjector,
      InteractionDetailsActivity_GeneratedInjector,
      InteractionResolverActivity_GeneratedInjector,
      InteractionResolverDrugsActivity_GeneratedInjector,
      NewDrugDetailActivity_GeneratedInjector,
      DrugsWithRecentChangesActivity_GeneratedInjector,
      UpdatedSmpcsActivity_GeneratedInjector,
      DrugListPaginatedActivity_GeneratedInjector,
      com.tools.library.activities.BaseActivity_GeneratedInjector,
      PDFViewerActivity_GeneratedInjector,
      ToolActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager calls this through FragmentComponentBuilderEntryPoint, so every
    // FragmentC is built from the component of its host activity. ActivityC's modules add the
    // fragment and view builder bindings plus Hilt's activity and default-factory modules, and its
    // implements list covers tool-library activities alongside the app's own.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Same accessor as on FragmentC, but at activity level. It supplies the factory wrapper that
    // Hilt activities install as their default view-model factory.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Declared by HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint. The view-model
    // factory created for an activity reads this builder. The builder comes from the parent
    // ActivityRetainedC, where ViewModelCBuilderModule is installed.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Used by ViewComponentManager for views created with the activity context. It returns the
    // ViewC.Builder bound in ViewCBuilderModule.
    public abstract ViewComponentBuilder viewComponentBuilder();

    // ActivityComponentBuilder takes the Activity before build. ActivityComponentManager reaches
    // it only through ActivityRetainedC.activityComponentBuilder.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.interactions.search.InteractionSearchViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.newDrugDetails.packagings.PackagingsViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseDetailsViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModel.OnboardingViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.ABEditViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.AtcViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.CmeViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.CountrySelectionViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.DrugsViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.EditProfileViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.IcdViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.LoginAndSSOViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.LoginPaywallViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.ManageSubscriptionViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.NewsViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.PaywallViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.QuestionnaireSelectionViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.RegistrationViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.viewModels.SharedViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.interactions.interactionsList.InteractionsListViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithUpdatedSmpcsViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.ocr.OcrSearchResultsViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.ocr.OcrViewModel_HiltModules.KeyModule.class,
          com.fenritra.drugs.di.RegistrationModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Named by ActivityComponentBuilderEntryPoint. ActivityComponentManager calls it on the
    // retained component, so each ActivityC is a child of the ActivityRetainedC kept for that
    // activity.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Exposes the ActivityRetainedLifecycle bound by
    // HiltWrapper_ActivityRetainedComponentManager_LifecycleModule. Code outside the component can
    // use it to register listeners for when the retained scope is cleared.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // ActivityRetainedComponentManager obtains this builder through
    // SingletonC.retainedComponentBuilder. The SavedStateHandleHolder it supplies feeds
    // HiltWrapper_SavedStateHandleModule.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on FragmentC, which makes ViewWithFragmentC a child of the fragment component.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Lets FragmentC.viewWithFragmentComponentBuilder return the concrete builder under its Hilt
     * interface type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which places FragmentC under the activity component.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Satisfies ActivityC.fragmentComponentBuilder with FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC next to FragmentCBuilderModule, so ViewC and FragmentC are siblings.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Supplies ActivityC.viewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, not ActivityC, so ViewModelC draws on retained bindings and
   * never on activity-scoped ones. ActivityC still reaches this builder as a child.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Backs ActivityC.getViewModelComponentBuilder, which inherits this binding from its parent.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each ActivityC is built under a retained component.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Backs ActivityRetainedC.activityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC; besides ServiceCBuilderModule, it is the only builder module in the
   * root's list.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Backs SingletonC.retainedComponentBuilder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          com.fenritra.drugs.di.AbsAdModule.class,
          com.fenritra.drugs.di.AbsAnalyticsModule.class,
          com.fenritra.drugs.di.AbsToolManagerModule.class,
          com.fenritra.drugs.di.AutomaticPaywallLimitsModule.class,
          com.fenritra.drugs.di.DatabaseModule.class,
          com.fenritra.drugs.di.FavoritesRepositoryModule.class,
          com.fenritra.drugs.di.MigrationManagerModule.class,
          com.fenritra.drugs.di.NetworkModule.class,
          com.fenritra.drugs.di.ProfessionsRepositoryModule.class,
          com.fenritra.drugs.di.PromotionManagerModule.class,
          com.fenritra.drugs.di.PurchasingModule.class,
          com.fenritra.drugs.di.RegistrationRepositoryModule.class,
          com.fenritra.drugs.newDrugDetails.di.NewDrugDetailsUseCaseModule.class,
          com.fenritra.drugs.newDrugDetails.di.PerCountrySmpcInfoModule.class,
          com.fenritra.drugs.di.AdContentProviderModule.class,
          com.fenritra.drugs.di.AdModule.class,
          com.fenritra.drugs.di.AnalyticsModule.class,
          com.fenritra.drugs.di.CmeRepositoryModule.class,
          com.fenritra.drugs.di.CountryManagerModule.class,
          com.fenritra.drugs.di.DrugDetailsAddToIcxViewModelModule.class,
          com.fenritra.drugs.di.DrugSearchModule.class,
          com.fenritra.drugs.di.FavoriteRecentManagerModule.class,
          com.fenritra.drugs.di.FreemiumModule.class,
          com.fenritra.drugs.di.Icd10RepositoryModule.class,
          com.fenritra.drugs.di.Icd9RepositoryModule.class,
          com.fenritra.drugs.di.IcdFavoriteManagerModule.class,
          com.fenritra.drugs.di.IcdFavoriteRepositoryModule.class,
          com.fenritra.drugs.di.SingletonModule.class,
          com.fenritra.drugs.di.ToolManagerModule.class,
          com.fenritra.drugs.di.ToolRepositoryModule.class,
          com.fenritra.drugs.di.TopBarIconManagerModule.class,
          com.fenritra.drugs.di.UseCasesModule.class,
          com.fenritra.drugs.di.WidgetDeepLinkResolverModule.class,
          com.fenritra.drugs.interactions.di.DispatcherModule.class,
          com.fenritra.drugs.interactions.di.InteractionDatabaseModule.class,
          com.fenritra.drugs.interactions.di.InteractionRepositoryModule.class,
          com.fenritra.drugs.interactions.di.InteractionsUseCaseModule.class,
          com.fenritra.drugs.interactions.di.UtilModule.class,
          com.fenritra.drugs.newDrugDetails.di.PerCountryInfoModule.class,
          com.fenritra.drugs.newDrugDetails.di.PerCountryParallelsInfoModule.class,
          com.fenritra.drugs.newDrugDetails.di.PerCountryRestrictionsOfUseModule.class,
          com.fenritra.drugs.newDrugDetails.di.PerCountryRulesModule.class,
          com.tools.library.di.ToolsModule.class,
          com.fenritra.drugs.workers.DownloadWorker_HiltModule.class,
          com.fenritra.drugs.workers.ExtractionCleanUpWorker_HiltModule.class,
          com.fenritra.drugs.workers.ExtractionWorker_HiltModule.class,
          com.fenritra.drugs.workers.InputStreamExtractorCleanUpWorker_HiltModule.class,
          com.fenritra.drugs.workers.InputStreamExtractorWorker_HiltModule.class,
          com.fenritra.drugs.workers.PreliminaryCheckWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication.AnalyticsUtilEntryPoint,
      BaseApplication.AppsFlyerLibEntryPoint,
      BaseApplication.ConfigCatWrapperEntryPoint,
      BaseApplication.HiltWorkerFactoryEntryPoint,
      BaseApplication.MigrationManagerEntryPoint,
      BaseApplication.PreferenceManagerEntryPoint,
      Fenritra_GeneratedInjector,
      FenritraMediumWidget_GeneratedInjector,
      SingletonComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      GeneratedComponent {
    // ActivityRetainedComponentManager reads this through the retained-component builder entry
    // point to start each retained component.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // ServiceComponentManager calls this for each service it injects. The BaseApplication entry
    // points in the implements list let code fetch those objects from this component without field
    // injection. Fenritra_GeneratedInjector and FenritraMediumWidget_GeneratedInjector inject
    // members of their types directly from the root.
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
