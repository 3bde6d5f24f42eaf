/*
 * Builds the deactivation confirmation view model by combining injected repositories with
 * per-dialog arguments given to create. The injected dependencies are public properties and are
 * passed through unchanged on each create call. The dialog controller is used twice: directly as
 * the view model's dialog controller, and as the owner of the intent helper that opens links.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.deactivation.di

import android.content.Intent
import android.net.Uri
import dev.zacsweers.metro.Inject
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.DeactivationConfirmationDialogController
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.DeactivationConfirmationViewModel
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.ReactivationEligibility
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.subscription.SubscriptionManager
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.url.UrlDao

@Inject
class DeactivationConfirmationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriptionManager: SubscriptionManager,
    val subscriptionRepository: SubscriptionRepository,
    val globalProcessingRepository: GlobalProcessingRepository,
    val urlDao: UrlDao,
) {
    fun create(
        controller: DeactivationConfirmationDialogController,
        subscriptionId: SubscriptionId,
        affectedSubscriptions: String?,
    ) = DeactivationConfirmationViewModel(
        initialState = DeactivationConfirmationViewModel.State(
            name = null,
            iconUrl = null,
            subscriptionsWebContentUrl = null,
            type = null,
            reactivationEligibility = ReactivationEligibility.UNLIMITED,
            affectedSubscriptions = affectedSubscriptions,
        ),
        dispatcherProvider = dispatcherProvider,
        subscriptionId = subscriptionId,
        subscriptionManager = subscriptionManager,
        subscriptionRepository = subscriptionRepository,
        globalProcessingRepository = globalProcessingRepository,
        urlDao = urlDao,
        dialogController = controller,
        intentHelper = ControllerIntentHelper(controller) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
    )
}
