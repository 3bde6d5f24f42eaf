package sk.o2.mojeo2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AppStartComponentsInitializer; it takes no dependency providers.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class AppStartComponentsInitializer_Factory implements Factory<AppStartComponentsInitializer> {
  @Override
  public AppStartComponentsInitializer get() {
    throw null;
  }
}
