package sk.o2.mojeo2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sk.o2.mojeo2.ControllerRegistryImpl;
import sk.o2.mojeo2.base.ControllerRegistry;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class AppImplModule_ControllerRegistryFactory implements Factory<ControllerRegistry> {
  @Override
  public ControllerRegistry get() {
    // There is no scoping here, so each call returns a separate registry.
    return new ControllerRegistryImpl();
  }

  /**
   * The factory is stateless, so one shared instance is enough; the JVM creates it on first use of
   * this holder class.
   */
  public static final class InstanceHolder {
    public static final AppImplModule_ControllerRegistryFactory INSTANCE = new AppImplModule_ControllerRegistryFactory();
  }
}
