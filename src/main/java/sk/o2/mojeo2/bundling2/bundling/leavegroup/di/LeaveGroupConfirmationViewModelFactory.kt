/*
 * Bundles the dispatcher, subscriber repository and bundling repository into one injectable
 * holder, so a dialog controller can fetch all three from its component at once.
 */
package sk.o2.mojeo2.bundling2.bundling.leavegroup.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.subscriber.SubscriberRepository

class LeaveGroupConfirmationViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val subscriberRepository: SubscriberRepository,
    val bundling2Repository: Bundling2Repository,
)
