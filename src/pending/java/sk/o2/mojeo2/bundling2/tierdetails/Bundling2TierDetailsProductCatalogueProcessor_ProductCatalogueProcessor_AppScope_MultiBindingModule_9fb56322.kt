/*
 * Empty Dagger module that Anvil contributes to the app scope, marking the tier-details catalogue
 * processor as the origin of a multibinding.
 */
package sk.o2.mojeo2.bundling2.tierdetails

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass =
    Bundling2TierDetailsProductCatalogueProcessor::class)
public interface Bundling2TierDetailsProductCatalogueProcessor_ProductCatalogueProcessor_AppScope_MultiBindingModule_9fb56322
