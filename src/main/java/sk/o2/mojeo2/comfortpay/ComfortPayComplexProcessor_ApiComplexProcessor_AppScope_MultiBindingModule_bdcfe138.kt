/*
 * Contributes an empty Dagger module to AppScope, marked as a multibinding contribution
 * originating from ComfortPayComplexProcessor, with no rank given.
 */
package sk.o2.mojeo2.comfortpay

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
    isMultibinding = true,
    originClass = ComfortPayComplexProcessor::class,
)
@dagger.Module
interface ComfortPayComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_bdcfe138
