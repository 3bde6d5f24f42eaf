/*
 * Carries the dispatcher provider and subscriber repository injected by Metro for the confirmation
 * flow, with no logic of its own.
 */
package sk.o2.mojeo2.draratec.credit.confirmation.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
class DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
)
