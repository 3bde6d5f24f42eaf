/*
 * Declares an empty Dagger module that Anvil merges into AppScope components, marking
 * ProductCatalogueTtlConfigParseEntry as a multibinding contribution; unlike the single bindings,
 * it sets no rank.
 */
package sk.o2.productcatalogue

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
    originClass = ProductCatalogueTtlConfigParseEntry::class,
    isMultibinding = true,
)
@Module
@ContributesTo(scope = AppScope::class)
public interface ProductCatalogueTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_4c71f98b
