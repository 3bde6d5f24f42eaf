/*
 * Records BundlingTierDetailsProductCatalogueProcessor as a multibinding contribution in the
 * app-scoped graph. The interface has no members and exists only to carry the Anvil and Dagger
 * annotations.
 */
package sk.o2.mojeo2.bundling.sync

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

/**
 * Contributes [BundlingTierDetailsProductCatalogueProcessor] to the app-scoped product catalogue processor multibinding.
 */
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = BundlingTierDetailsProductCatalogueProcessor::class
)
@dagger.Module
public interface BundlingTierDetailsProductCatalogueProcessor_ProductCatalogueProcessor_AppScope_MultiBindingModule_c535efaa
