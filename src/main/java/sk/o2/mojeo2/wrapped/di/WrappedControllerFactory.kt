/*
 * Bundles the dependencies a wrapped controller needs into one injectable holder, so the graph can
 * supply them as a single object.
 */
package sk.o2.mojeo2.wrapped.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.wrapped.ImageShareHelperImpl
import sk.o2.mojeo2.wrapped.data.WrappedRepository

/**
 * Metro builds this through constructor injection, and each dependency stays readable as a public
 * val.
 */
@Inject
class WrappedControllerFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val wrappedRepository: WrappedRepository,
    val imageShareHelper: ImageShareHelperImpl,
    val subscriberRepository: SubscriberRepository,
    val analytics: Analytics,
)
