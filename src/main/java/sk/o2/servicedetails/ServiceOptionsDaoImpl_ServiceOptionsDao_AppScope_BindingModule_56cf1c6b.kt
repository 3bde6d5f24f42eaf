/*
 * Binds ServiceOptionsDaoImpl as the single, non-multibinding implementation in AppScope, declared
 * only by the annotations on this memberless interface.
 */
package sk.o2.servicedetails

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = ServiceOptionsDaoImpl::class,
    isMultibinding = false,
    rank = -2147483648,
)
@Module
public interface ServiceOptionsDaoImpl_ServiceOptionsDao_AppScope_BindingModule_56cf1c6b
