/*
 * An empty Dagger module contributed to AppScope by Anvil. Its InternalBindingMarker flags it as a
 * multibinding with TariffComplexProcessor as its origin.
 */
package sk.o2.mojeo2.tariffchange

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Module

import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = TariffComplexProcessor::class, isMultibinding = true)
interface TariffComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_ebe20f71
