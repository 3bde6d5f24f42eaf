/*
 * Metro-injected holder of the dispatcher provider and the subscriber and bundling repositories,
 * exposed as public properties so a caller can build the leave-group confirmation view model.
 */
package sk.o2.mojeo2.bundling.bundling.leavegroup.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
public class LeaveGroupConfirmationViewModelFactory(
    public val dispatcherProvider: DispatcherProviderImpl,
    public val subscriberRepository: SubscriberRepository,
    public val bundlingRepository: BundlingRepository,
)
