package sk.o2.mojeo2.draratec.credit.success.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository

/**
 * Metro builds this through its constructor, and both dependencies are injected rather than
 * created here.
 */
@Inject
class DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModelFactory(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
)
