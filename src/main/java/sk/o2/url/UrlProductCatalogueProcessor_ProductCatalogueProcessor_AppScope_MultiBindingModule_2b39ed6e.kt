/*
 * Empty Dagger module interface that Anvil contributes to AppScope. Its marker records
 * UrlProductCatalogueProcessor as the origin of a multibinding entry.
 */
package sk.o2.url

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

/**
 * A generated module is contributed to [AppScope].
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = true,
    originClass = UrlProductCatalogueProcessor::class,
)
public interface UrlProductCatalogueProcessor_ProductCatalogueProcessor_AppScope_MultiBindingModule_2b39ed6e
