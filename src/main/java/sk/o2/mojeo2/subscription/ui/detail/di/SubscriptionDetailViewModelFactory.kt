/*
 * Creates the subscription detail view model for one controller and one subscription id. The
 * injected repositories, managers and helpers are held by the factory and passed into every view
 * model it creates. Only the controller, the subscription id and the intent helper differ per
 * call.
 */
package sk.o2.mojeo2.subscription.ui.detail.di

import android.content.Intent
import android.net.Uri
import dev.zacsweers.metro.Inject
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionDetailController
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionDetailViewModel
import sk.o2.analytics.Analytics
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscription.SubscriptionDeactivationTester
import sk.o2.mojeo2.subscription.SubscriptionManager
import sk.o2.mojeo2.subscription.SubscriptionPartnerUrlGeneratorImpl
import sk.o2.mojeo2.subscription.SubscriptionRepository

@Inject
class SubscriptionDetailViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriptionManager: SubscriptionManager,
    val subscriberRepository: SubscriberRepository,
    val subscriptionRepository: SubscriptionRepository,
    val globalProcessingRepository: GlobalProcessingRepository,
    val partnerUrlGenerator: SubscriptionPartnerUrlGeneratorImpl,
    val clipboardHelper: AndroidClipboardHelper,
    val deactivationTester: SubscriptionDeactivationTester,
    val analytics: Analytics,
) {
    /**
     * Each call builds a new view model. The controller is passed both directly and inside a new
     * intent helper, so both refer to the same controller.
     */
    fun create(controller: SubscriptionDetailController, subscriptionId: SubscriptionId) = SubscriptionDetailViewModel(
        state = SubscriptionDetailViewModel.State(subscriptionWrapper = null, uiState = null),
        dispatcherProvider = dispatcherProvider,
        subscriptionId = subscriptionId,
        subscriptionManager = subscriptionManager,
        subscriberRepository = subscriberRepository,
        subscriptionRepository = subscriptionRepository,
        globalProcessingRepository = globalProcessingRepository,
        partnerUrlGenerator = partnerUrlGenerator,
        subscriptionDetailController = controller,
        controllerIntentHelper = ControllerIntentHelper(controller) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
        clipboardHelper = clipboardHelper,
        deactivationTester = deactivationTester,
        analytics = analytics,
    )
}
