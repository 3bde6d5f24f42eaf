/*
 * Gathers the dispatcher provider, subscriber and bundling repositories and the
 * consent-and-approvals saver into one injectable object that the contributed graph hands out.
 */
package sk.o2.mojeo2.bundling.bundling.consents.review.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingConsentAndApprovalsSaver
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository

/**
 * Metro builds this through its constructor, so each parameter must be resolvable by the graph.
 */
@Inject
class ApprovalsReviewRequiredViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val bundlingRepository: BundlingRepository,
    val consentAndApprovalsSaver: BundlingConsentAndApprovalsSaver
)
