/*
 * Builds AutomaticPaywallDisplayLimiterUseCase for a Dagger graph from two dependencies, a display
 * limiter and a tracker, each drawn from its own provider. create only stores the module and both
 * providers, so nothing is fetched until get runs. Each get call asks both providers again and
 * passes their values to the module method, so whether instances are shared rests on those
 * providers.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.useCases.AutomaticPaywallDisplayLimiterUseCase;
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsDisplayLimiter;
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsTracker;

public final class  UseCasesModule_ProvidesAutomaticPaywallDisplayLimiterUseCaseFactory implements Factory {
  private final UseCasesModule module;

  private final Provider automaticPaywallLimitsDisplayLimiterProvider;

  private final Provider automaticPaywallLimitsTrackerProvider;

  private  UseCasesModule_ProvidesAutomaticPaywallDisplayLimiterUseCaseFactory(
      UseCasesModule module,
      Provider automaticPaywallLimitsDisplayLimiterProvider,
      Provider automaticPaywallLimitsTrackerProvider) {
    this.module = module;
    this.automaticPaywallLimitsDisplayLimiterProvider = automaticPaywallLimitsDisplayLimiterProvider;
    this.automaticPaywallLimitsTrackerProvider = automaticPaywallLimitsTrackerProvider;
  }

  @Override
  public AutomaticPaywallDisplayLimiterUseCase get() {
    // The limiter provider is read before the tracker provider, matching the parameter order of
    // the module method; a wrong type from either one fails its cast here with ClassCastException.
    return providesAutomaticPaywallDisplayLimiterUseCase(module, (AutomaticPaywallLimitsDisplayLimiter) automaticPaywallLimitsDisplayLimiterProvider.get(), (AutomaticPaywallLimitsTracker) automaticPaywallLimitsTrackerProvider.get());
  }

  public static  UseCasesModule_ProvidesAutomaticPaywallDisplayLimiterUseCaseFactory create(
      UseCasesModule module,
      Provider automaticPaywallLimitsDisplayLimiterProvider,
      Provider automaticPaywallLimitsTrackerProvider) {
    // Argument order matters: both providers have the same raw Provider type, so swapping them
    // compiles but makes both casts in get fail.
    return new  UseCasesModule_ProvidesAutomaticPaywallDisplayLimiterUseCaseFactory(module, automaticPaywallLimitsDisplayLimiterProvider, automaticPaywallLimitsTrackerProvider);
  }

  /**
   * Static so the use case can be built from an explicit module, limiter and tracker without going
   * through a factory instance.
   */
  public static AutomaticPaywallDisplayLimiterUseCase providesAutomaticPaywallDisplayLimiterUseCase(
      UseCasesModule instance,
      AutomaticPaywallLimitsDisplayLimiter automaticPaywallLimitsDisplayLimiter,
      AutomaticPaywallLimitsTracker automaticPaywallLimitsTracker) {
    AutomaticPaywallDisplayLimiterUseCase useCase = instance.providesAutomaticPaywallDisplayLimiterUseCase(automaticPaywallLimitsDisplayLimiter, automaticPaywallLimitsTracker);
    // A null returned by the module method is reported here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
