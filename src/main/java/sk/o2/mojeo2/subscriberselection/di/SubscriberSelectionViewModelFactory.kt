/*
 * Gathers the dispatcher provider, the subscriber and tariff-details repositories, analytics, the
 * contacts manager and a permission-prompt helper factory into one injectable holder with no
 * behaviour of its own. Callers read its public properties to get these dependencies.
 */
package sk.o2.mojeo2.subscriberselection.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.contacts.ContactsManager
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.subscriber.InlineContactsPermissionPromptHelperFactory

/**
 * The constructor is the injection point, so each parameter must be resolvable in the graph where
 * this class is requested.
 */
@Inject
class SubscriberSelectionViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val tariffDetailsRepository: TariffDetailsRepository,
    val analytics: Analytics,
    val contactsManager: ContactsManager,
    val inlineContactsPermissionPromptHelperFactory: InlineContactsPermissionPromptHelperFactory,
)
