/*
 * Bundles four injected dependencies into one object and exposes them as internal properties, so
 * that code holding the component can build its view model from them; the class itself has no
 * logic.
 */
package sk.o2.mojeo2.bundling2.bundling.consents.review.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2ConsentAndApprovalsSaver
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.subscriber.SubscriberRepository

/**
 * Constructor injection lets the graph supply all four dependencies.
 */
internal class ApprovalsReviewRequiredViewModelFactory @Inject constructor(
    internal val dispatcherProvider: DispatcherProvider,
    internal val subscriberRepository: SubscriberRepository,
    internal val bundling2Repository: Bundling2Repository,
    internal val consentAndApprovalsSaver: Bundling2ConsentAndApprovalsSaver
)
