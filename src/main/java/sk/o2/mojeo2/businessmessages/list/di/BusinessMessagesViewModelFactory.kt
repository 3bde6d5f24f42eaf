/*
 * Holds the injected dependencies that a business messages view model needs. Metro builds it from
 * its constructor. Its public properties are read by whatever code constructs the view model,
 * since nothing here combines or uses them.
 */
package sk.o2.mojeo2.businessmessages.list.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.businessmessages.BusinessMessagesRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.notifications.NotificationsEnabledReader
import sk.o2.subscriber.SubscriberRepository

@Inject
class BusinessMessagesViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val businessMessagesRepository: BusinessMessagesRepository,
    val notificationsEnabledReader: NotificationsEnabledReader,
    val analytics: Analytics,
    val nboRepository: NboRepository,
)
