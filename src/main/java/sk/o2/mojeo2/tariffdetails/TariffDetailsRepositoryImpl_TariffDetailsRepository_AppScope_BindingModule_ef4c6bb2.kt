/*
 * Contributes an empty Dagger module to AppScope whose marker names TariffDetailsRepositoryImpl as
 * the origin of a single binding that is not a multibinding.
 */
package sk.o2.mojeo2.tariffdetails

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = TariffDetailsRepositoryImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
@Module
interface TariffDetailsRepositoryImpl_TariffDetailsRepository_AppScope_BindingModule_ef4c6bb2
