/*
 * Supplies ToolAdModelImpl without any inputs. create() hands back one shared factory, and each
 * get() calls the module's static INSTANCE through providesToolAdModelInterface, which throws on
 * null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.model.impl.ToolAdModelImpl;

public final class AdModule_ProvidesToolAdModelInterfaceFactory implements Factory<ToolAdModelImpl> {
  @Override
  public ToolAdModelImpl get() {
    return providesToolAdModelInterface();
  }

  public static AdModule_ProvidesToolAdModelInterfaceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToolAdModelImpl providesToolAdModelInterface() {
    ToolAdModelImpl impl = AdModule.INSTANCE.providesToolAdModelInterface();
    Preconditions.checkNotNullFromProvides(impl);
    return impl;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field once, on first use, so every caller shares one factory.
     * Sharing is harmless because the class keeps no state.
     */
    static final AdModule_ProvidesToolAdModelInterfaceFactory INSTANCE = new AdModule_ProvidesToolAdModelInterfaceFactory();

    private InstanceHolder() {}
  }
}
