/*
 * Declares an empty Dagger module contributed to AppScope. Its marker annotation records
 * ServiceUiCategoryTtlConfigParseEntry as the origin of a multibinding, so the entry joins a
 * collection rather than being a single binding.
 */
package sk.o2.mojeo2.services.uicategory

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

/**
 * Anvil multibinding module for [ServiceUiCategoryTtlConfigParseEntry] in [AppScope].
 */
@InternalBindingMarker(
    originClass = ServiceUiCategoryTtlConfigParseEntry::class,
    isMultibinding = true,
)
@Module
@ContributesTo(AppScope::class)
public interface ServiceUiCategoryTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_b64a1948
