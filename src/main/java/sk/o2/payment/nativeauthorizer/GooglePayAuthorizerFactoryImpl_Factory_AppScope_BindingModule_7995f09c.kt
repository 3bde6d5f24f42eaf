/*
 * Declares an empty Dagger module that Anvil merges into AppScope components, marked as a single,
 * non-multibinding contribution for GooglePayAuthorizerFactoryImpl with rank Int.MIN_VALUE.
 */
package sk.o2.payment.nativeauthorizer

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
    originClass = GooglePayAuthorizerFactoryImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
@Module
@ContributesTo(scope = AppScope::class)
interface GooglePayAuthorizerFactoryImpl_Factory_AppScope_BindingModule_7995f09c
