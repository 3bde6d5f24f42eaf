/*
 * Empty Dagger module that Anvil contributes to AppScope. Its InternalBindingMarker names
 * SelectedSubscriberDeletedNotifierImpl as the origin class, with multibinding off and rank
 * Int.MIN_VALUE.
 */
package sk.o2.subscriber.selection

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = SelectedSubscriberDeletedNotifierImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
public interface SelectedSubscriberDeletedNotifierImpl_SelectedSubscriberDeletedNotifier_AppScope_BindingModule_556befa9
