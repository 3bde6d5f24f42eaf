/*
 * Empty AppScope Anvil module whose marker adds SubscriptionDetailsProductCatalogueProcessor as a
 * multibinding contribution, with no rank set.
 */
package sk.o2.mojeo2.subscription

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = true,
  originClass = SubscriptionDetailsProductCatalogueProcessor::class
)
public interface SubscriptionDetailsProductCatalogueProcessor_ProductCatalogueProcessor_AppScope_MultiBindingModule_29350774
