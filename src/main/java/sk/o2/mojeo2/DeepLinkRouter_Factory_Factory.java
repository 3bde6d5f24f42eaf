package sk.o2.mojeo2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DeepLinkRouter.Factory; it takes no dependency providers.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DeepLinkRouter_Factory_Factory implements Factory<DeepLinkRouter.Factory> {
  @Override
  public DeepLinkRouter.Factory get() {
    throw null;
  }
}
