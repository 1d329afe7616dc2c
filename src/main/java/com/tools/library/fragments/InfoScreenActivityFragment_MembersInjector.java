package com.tools.library.fragments;

import aa.a_2;

import com.tools.library.utils.IToolsManager;

import ma.c_2;

/**
 * Sets toolManager on InfoScreenActivityFragment, calling get() once per injected instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoScreenActivityFragment_MembersInjector implements a_2<InfoScreenActivityFragment> {
  private final c_2<IToolsManager> toolManagerProvider;

  private InfoScreenActivityFragment_MembersInjector(c_2<IToolsManager> toolManagerProvider) {
    this.toolManagerProvider = toolManagerProvider;
  }

  public static a_2<InfoScreenActivityFragment> create(
      c_2<IToolsManager> toolManagerProvider) {
    return new InfoScreenActivityFragment_MembersInjector(toolManagerProvider);
  }

  @Override
  public void injectMembers(InfoScreenActivityFragment instance) {
    injectToolManager(instance, toolManagerProvider.get());
  }

  // Writes the field directly, so toolManager must stay non-private and in this package.
  public static void injectToolManager(InfoScreenActivityFragment instance,
                                       IToolsManager<?> toolManager) {
    instance.toolManager = toolManager;
  }


}
