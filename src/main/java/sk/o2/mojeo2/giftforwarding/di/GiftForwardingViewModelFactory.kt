/*
 * Holds the injected dependencies that a gift forwarding view model needs. The graph creates it
 * and exposes it to callers. It builds nothing itself: callers read its public properties and pass
 * them into a view model constructor.
 */
package sk.o2.mojeo2.giftforwarding.di

import dev.zacsweers.metro.Inject
import sk.o2.contacts.ContactHelperImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.giftforwarding.GiftForwarder
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.url.UrlDao

@Inject
class GiftForwardingViewModelFactory(
    val dispatcherProvider : DispatcherProviderImpl,
    val subscriberRepository : SubscriberRepository,
    val giftForwarder : GiftForwarder,
    val urlDao : UrlDao,
    val contactHelper : ContactHelperImpl
)
