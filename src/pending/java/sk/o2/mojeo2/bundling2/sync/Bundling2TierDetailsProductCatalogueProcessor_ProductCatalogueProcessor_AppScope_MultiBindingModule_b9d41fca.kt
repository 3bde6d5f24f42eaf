/*
 * Declares no members. Anvil's ContributesTo merges it into the AppScope component through its
 * annotations alone. InternalBindingMarker records the origin class and flags the binding as a
 * multibinding.
 */
package sk.o2.mojeo2.bundling2.sync

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

/**
 * Multibinding module for [Bundling2TierDetailsProductCatalogueProcessor] in [AppScope].
 */
@ContributesTo(scope = AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = true,
  originClass = Bundling2TierDetailsProductCatalogueProcessor::class
)
public interface Bundling2TierDetailsProductCatalogueProcessor_ProductCatalogueProcessor_AppScope_MultiBindingModule_b9d41fca
