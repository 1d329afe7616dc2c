/*
 * Fills the five injected dependencies of ToolActivityFragment, each from its own provider.
 * injectMembers pulls one value from every provider and passes it to a static helper.
 * SharedPreferences is written straight into a field, so that field cannot be private, while the
 * tools manager, analytics service, tools singleton and ad model go through the fragment's
 * setters. The values are set in the fixed order shown.
 */
package com.tools.library.fragments.tools;

import android.content.SharedPreferences;

import com.tools.library.app.analytics.IToolsAnalyticsManager;
import com.tools.library.data.model.ToolsSingleton;
import com.tools.library.utils.IToolsManager;
import com.tools.library.viewModel.IToolAdModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolActivityFragment_MembersInjector implements MembersInjector<ToolActivityFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IToolsManager> toolsManagerProvider;

  private final Provider<IToolsAnalyticsManager> analyticsManagerProvider;

  private final Provider<ToolsSingleton> toolsSingletonProvider;

  private final Provider<IToolAdModel> adModelProvider;

  // Private, so instances come only from create, which passes the five providers through
  // unchanged.
  private ToolActivityFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IToolsManager> toolsManagerProvider,
      Provider<IToolsAnalyticsManager> analyticsManagerProvider,
      Provider<ToolsSingleton> toolsSingletonProvider, Provider<IToolAdModel> adModelProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.toolsManagerProvider = toolsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.toolsSingletonProvider = toolsSingletonProvider;
    this.adModelProvider = adModelProvider;
  }

  public static MembersInjector<ToolActivityFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IToolsManager> toolsManagerProvider,
      Provider<IToolsAnalyticsManager> analyticsManagerProvider,
      Provider<ToolsSingleton> toolsSingletonProvider, Provider<IToolAdModel> adModelProvider) {
    return new ToolActivityFragment_MembersInjector(sharedPreferencesProvider, toolsManagerProvider, analyticsManagerProvider, toolsSingletonProvider, adModelProvider);
  }

  @Override
  public void injectMembers(ToolActivityFragment instance) {
    // Each get() runs just before its setter, so a provider that builds a new object per call
    // gives this fragment its own instance.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSetToolsManager$tools_lib_roRelease(instance, toolsManagerProvider.get());
    injectSetAnalyticsService$tools_lib_roRelease(instance, analyticsManagerProvider.get());
    injectSetToolsSingleton$tools_lib_roRelease(instance, toolsSingletonProvider.get());
    injectSetAdModel$tools_lib_roRelease(instance, adModelProvider.get());
  }

  // Static, so one dependency can be set without an injector instance; it only forwards to the
  // matching setter.
  public static void injectSetAdModel$tools_lib_roRelease(
      ToolActivityFragment instance, IToolAdModel adModel) {
    instance.setAdModel$tools_lib_roRelease(adModel);
  }

  public static void injectSetAnalyticsService$tools_lib_roRelease(
      ToolActivityFragment instance, IToolsAnalyticsManager analyticsService) {
    instance.setAnalyticsService$tools_lib_roRelease(analyticsService);
  }

  // Takes IToolsManager<?> while the provider field is raw, which is why the class suppresses
  // unchecked and rawtypes warnings.
  public static void injectSetToolsManager$tools_lib_roRelease(
          ToolActivityFragment instance, IToolsManager<?> toolsManager) {
    instance.setToolsManager$tools_lib_roRelease(toolsManager);
  }


  public static void injectSetToolsSingleton$tools_lib_roRelease(
      ToolActivityFragment instance, ToolsSingleton toolsSingleton) {
    instance.setToolsSingleton$tools_lib_roRelease(toolsSingleton);
  }

  // The only helper that assigns a field directly instead of calling a setter.
  public static void injectSharedPreferences(ToolActivityFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
