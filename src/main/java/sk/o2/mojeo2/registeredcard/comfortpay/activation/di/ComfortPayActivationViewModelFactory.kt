/*
 * Holds injected dependencies as public properties, so a caller holding this factory can read them
 * and pass them on when it builds a view model; it creates nothing itself.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.activation.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsLogger
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.registeredcard.RegisteredCardRepository

/**
 * Built by constructor injection, so each parameter must be resolvable in the requesting graph.
 */
@Inject
class ComfortPayActivationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val finDocsRepository: FinDocsRepository,
    val registeredCardRepository: RegisteredCardRepository,
    val comfortPayAnalyticsLogger: ComfortPayAnalyticsLogger,
)
