/*
 * Bundles the dispatcher provider, the subscriber and business messages repositories, analytics
 * and the environment config that the settings view model needs, so they are injected together as
 * one object.
 */
package sk.o2.mojeo2.businessmessages.settings.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.base.EnvironmentConfig
import sk.o2.businessmessages.BusinessMessagesRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.subscriber.SubscriberRepository

@Inject
class BusinessMessagesSettingsViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val subscriberRepository: SubscriberRepository,
  val businessMessagesRepository: BusinessMessagesRepository,
  val analytics: Analytics,
  val environmentConfig: EnvironmentConfig,
)
