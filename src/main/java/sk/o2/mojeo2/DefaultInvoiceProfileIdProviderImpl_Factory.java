package sk.o2.mojeo2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DefaultInvoiceProfileIdProviderImpl; it takes no dependency providers.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DefaultInvoiceProfileIdProviderImpl_Factory implements Factory<DefaultInvoiceProfileIdProviderImpl> {
  @Override
  public DefaultInvoiceProfileIdProviderImpl get() {
    throw null;
  }
}
