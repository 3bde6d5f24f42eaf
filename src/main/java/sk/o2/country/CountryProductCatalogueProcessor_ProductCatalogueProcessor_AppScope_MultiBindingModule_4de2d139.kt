/*
 * Anvil marker for AppScope that names CountryProductCatalogueProcessor as its origin with
 * isMultibinding = true. It therefore adds to a collection instead of replacing a single binding,
 * and it carries no rank.
 */
package sk.o2.country

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = CountryProductCatalogueProcessor::class)
public interface CountryProductCatalogueProcessor_ProductCatalogueProcessor_AppScope_MultiBindingModule_4de2d139
