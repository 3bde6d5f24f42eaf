/*
 * Empty Dagger module that Anvil contributes to CustomerScope rather than AppScope. Its
 * InternalBindingMarker names SubscriberSelectionRepositoryImpl as the origin class, with
 * multibinding off and rank Int.MIN_VALUE.
 */
package sk.o2.subscriber.selection

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.CustomerScope

@Module
@ContributesTo(CustomerScope::class)
@InternalBindingMarker(
    originClass = SubscriberSelectionRepositoryImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
public interface SubscriberSelectionRepositoryImpl_SubscriberSelectionRepository_CustomerScope_BindingModule_dfbe0e93
