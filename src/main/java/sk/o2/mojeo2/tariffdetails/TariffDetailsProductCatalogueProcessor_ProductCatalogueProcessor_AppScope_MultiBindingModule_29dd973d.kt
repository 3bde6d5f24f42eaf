/*
 * Contributes an empty Dagger module to AppScope that marks TariffDetailsProductCatalogueProcessor
 * as a multibinding entry. It is one contribution among others, not the sole binding for its type,
 * and unlike the single bindings here it sets no rank.
 */
package sk.o2.mojeo2.tariffdetails

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = TariffDetailsProductCatalogueProcessor::class,
    isMultibinding = true,
)
@Module
interface TariffDetailsProductCatalogueProcessor_ProductCatalogueProcessor_AppScope_MultiBindingModule_29dd973d
