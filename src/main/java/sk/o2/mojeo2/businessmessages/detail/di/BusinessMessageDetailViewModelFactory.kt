/*
 * Holds the dispatcher provider, messages repository and analytics. All three are
 * constructor-injected, and the code that builds the message detail view model reads them from
 * here.
 */
package sk.o2.mojeo2.businessmessages.detail.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.businessmessages.BusinessMessagesRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class BusinessMessageDetailViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val businessMessagesRepository: BusinessMessagesRepository,
    val analytics: Analytics
)
