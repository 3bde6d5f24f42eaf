/*
 * Contributes a binding to AppScope whose origin is VelsaRioDaoImpl. It is a single binding at
 * rank Int.MIN_VALUE.
 */
package sk.o2.mojeo2.velsario

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
    originClass = VelsaRioDaoImpl::class,
    rank = -2147483648,
    isMultibinding = false,
)
public interface VelsaRioDaoImpl_VelsaRioDao_AppScope_BindingModule_6da013df
