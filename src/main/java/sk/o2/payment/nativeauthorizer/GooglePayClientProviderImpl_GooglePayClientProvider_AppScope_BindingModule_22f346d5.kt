/*
 * Declares an empty Dagger module that Anvil merges into AppScope components, marked as a single,
 * non-multibinding contribution for GooglePayClientProviderImpl with rank Int.MIN_VALUE.
 */
package sk.o2.payment.nativeauthorizer

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
    originClass = GooglePayClientProviderImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
@Module
@ContributesTo(scope = AppScope::class)
public interface GooglePayClientProviderImpl_GooglePayClientProvider_AppScope_BindingModule_22f346d5
