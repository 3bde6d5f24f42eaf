/*
 * Contributes an empty Dagger module to AppScope whose marker names TrackedOrderDaoImpl as the
 * origin of a single binding that is not a multibinding, ranked at Int.MIN_VALUE.
 */
package sk.o2.mojeo2.trackedorder

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = TrackedOrderDaoImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
@Module
interface TrackedOrderDaoImpl_TrackedOrderDao_AppScope_BindingModule_1cd3de6a
