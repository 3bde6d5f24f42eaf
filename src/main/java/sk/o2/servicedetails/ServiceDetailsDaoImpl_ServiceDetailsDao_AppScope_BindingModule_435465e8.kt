/*
 * Binds ServiceDetailsDaoImpl as the single, non-multibinding implementation in AppScope, declared
 * only through the annotations on this memberless interface.
 */
package sk.o2.servicedetails

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = ServiceDetailsDaoImpl::class,
    isMultibinding = false,
    rank = -2147483648,
)
@Module
public interface ServiceDetailsDaoImpl_ServiceDetailsDao_AppScope_BindingModule_435465e8
