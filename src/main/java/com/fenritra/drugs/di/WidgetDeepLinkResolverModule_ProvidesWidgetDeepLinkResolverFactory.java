/*
 * Supplies WidgetDeepLinkResolver from the WidgetDeepLinkResolverModule singleton; with no inputs
 * to hold, one shared factory serves every caller of create.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.widget.WidgetDeepLinkResolver;

public final class WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory implements Factory {
  @Override
  public WidgetDeepLinkResolver get() {
    // The factory is shared, but each get asks the module again, so no resolver is cached here.
    return providesWidgetDeepLinkResolver();
  }

  public static WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetDeepLinkResolver providesWidgetDeepLinkResolver() {
    WidgetDeepLinkResolver resolver = WidgetDeepLinkResolverModule.INSTANCE.providesWidgetDeepLinkResolver();
    Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE, only once and only when create first
   * touches it.
   */
  public static final class InstanceHolder {
    static final WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory INSTANCE = new WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory();

    private InstanceHolder() {
    }
  }
}
