/*
 * Injected holder for the dispatcher provider, formatted contact provider and subscriber selection
 * repository; it builds nothing itself, and callers read its properties.
 */
package sk.o2.mojeo2.selectsubscriber.loading.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.selectsubscriber.loading.FormattedContactProvider
import sk.o2.subscriber.selection.SubscriberSelectionRepository

@Inject
class SelectSubscriberLoaderViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val formattedContactProvider: FormattedContactProvider,
    val subscriberSelectionRepository: SubscriberSelectionRepository,
)
