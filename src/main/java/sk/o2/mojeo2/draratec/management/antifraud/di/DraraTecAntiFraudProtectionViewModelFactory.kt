/*
 * Metro builds this holder by constructor injection, and it only carries the dispatcher provider
 * and subscriber repository as public properties for building a view model.
 */
package sk.o2.mojeo2.draratec.management.antifraud.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
class DraraTecAntiFraudProtectionViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository
)
