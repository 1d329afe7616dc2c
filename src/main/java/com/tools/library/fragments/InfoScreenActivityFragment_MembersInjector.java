/*
 * Sets the toolManager field of InfoScreenActivityFragment from a provider. injectMembers fetches
 * a value with get() and passes it to the static helper, which writes the field directly; this is
 * why the field is package-private rather than private.
 */
package com.tools.library.fragments;

import dagger.MembersInjector;

import com.tools.library.utils.IToolsManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoScreenActivityFragment_MembersInjector implements MembersInjector<InfoScreenActivityFragment> {
  private final Provider<IToolsManager> toolManagerProvider;

  private InfoScreenActivityFragment_MembersInjector(Provider<IToolsManager> toolManagerProvider) {
    this.toolManagerProvider = toolManagerProvider;
  }

  public static MembersInjector<InfoScreenActivityFragment> create(
      Provider<IToolsManager> toolManagerProvider) {
    return new InfoScreenActivityFragment_MembersInjector(toolManagerProvider);
  }

  @Override
  public void injectMembers(InfoScreenActivityFragment instance) {
    // get() runs on every injection, so the provider's scoping decides whether fragments share one
    // manager.
    injectToolManager(instance, toolManagerProvider.get());
  }

  public static void injectToolManager(InfoScreenActivityFragment instance,
                                       IToolsManager<?> toolManager) {
    instance.toolManager = toolManager;
  }


}
