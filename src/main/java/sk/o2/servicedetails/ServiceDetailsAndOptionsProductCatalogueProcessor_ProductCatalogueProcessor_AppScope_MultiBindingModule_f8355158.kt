/*
 * Contributes ServiceDetailsAndOptionsProductCatalogueProcessor to AppScope through annotations
 * alone, as a multibinding collected with other contributions.
 */
package sk.o2.servicedetails

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

/**
 * Unlike the repository module, this one targets AppScope, not SubscriberScope.
 */
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = ServiceDetailsAndOptionsProductCatalogueProcessor::class,
    isMultibinding = true,
)
@Module
public interface ServiceDetailsAndOptionsProductCatalogueProcessor_ProductCatalogueProcessor_AppScope_MultiBindingModule_f8355158
