/*
 * Collects, by constructor injection, the dependencies for building the credit selection view
 * model and exposes each as a public property.
 */
package sk.o2.mojeo2.payment.creditselection.di

import dev.zacsweers.metro.Inject

import kotlin.time.Clock

import sk.o2.config.ConfigDao
import sk.o2.contacts.ContactHelperImpl
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.creditsuggestions.CreditMsisdnSuggestionRepositoryImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.payment.credit.CreditPaymentRepository

/**
 * Several dependencies are asked for as concrete Impl classes rather than interfaces, so the graph
 * has to provide those exact types.
 */
@Inject
class CreditSelectionViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val creditPaymentRepository: CreditPaymentRepository,
    val creditMsisdnSuggestionRepository: CreditMsisdnSuggestionRepositoryImpl,
    val contactsManager: ContactsManager,
    val contactHelper: ContactHelperImpl,
    val subscriberRepository: SubscriberRepository,
    val configDao: ConfigDao,
    val clock: Clock,
)
