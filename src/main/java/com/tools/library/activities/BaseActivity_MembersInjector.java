/*
 * Writes the IToolsManager from a stored Provider into a BaseActivity's toolManager field; create
 * builds the injector, and each injectMembers call asks the provider anew.
 */
package com.tools.library.activities;

import dagger.MembersInjector;

import com.tools.library.utils.IToolsManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector implements MembersInjector {
  private final Provider toolManagerProvider;

  private BaseActivity_MembersInjector(Provider toolManagerProvider) {
    this.toolManagerProvider = toolManagerProvider;
  }

  public static MembersInjector create(Provider toolManagerProvider) {
    return new BaseActivity_MembersInjector(toolManagerProvider);}


  @Override
  public void injectMembers(Object instance) {
    // Casts without checking, so anything that is not a BaseActivity throws ClassCastException.
    injectMembers((BaseActivity) instance);
  }

  public void injectMembers(BaseActivity instance) {
    injectToolManager(instance, (IToolsManager) toolManagerProvider.get());
  }

  // Static so callers holding a ready IToolsManager can assign it without any provider.
  public static void injectToolManager(BaseActivity instance, IToolsManager<?> toolManager) {
    instance.toolManager = toolManager;
  }
}
