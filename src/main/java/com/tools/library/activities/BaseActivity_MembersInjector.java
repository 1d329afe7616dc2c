package com.tools.library.activities;

import aa.a_2;

import com.tools.library.utils.IToolsManager;

import ma.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector implements a_2 {
  private final c_2 toolManagerProvider;

  private BaseActivity_MembersInjector(c_2 toolManagerProvider) {
    this.toolManagerProvider = toolManagerProvider;
  }

  public static a_2 create(c_2 toolManagerProvider) {
    return new BaseActivity_MembersInjector(toolManagerProvider);}


  @Override
  public void injectMembers(Object instance) {
    // Anything other than a BaseActivity throws ClassCastException.
    injectMembers((BaseActivity) instance);
  }

  public void injectMembers(BaseActivity instance) {
    // Asks the provider on every call, so each injection fetches its own value.
    injectToolManager(instance, (IToolsManager) toolManagerProvider.get());
  }

  // Writes the field directly, so toolManager must stay visible within this package.
  public static void injectToolManager(BaseActivity instance, IToolsManager<?> toolManager) {
    instance.toolManager = toolManager;
  }
}
