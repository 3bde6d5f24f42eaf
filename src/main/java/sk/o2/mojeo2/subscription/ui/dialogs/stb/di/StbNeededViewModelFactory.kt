/*
 * Holds the dispatcher provider, subscription repository and URL authorizer that Metro injects,
 * and builds a StbNeededViewModel from them. Each call to create combines these shared
 * dependencies with the values one dialog supplies: its controller, intent helper and subscription
 * id.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.stb.di

import dev.zacsweers.metro.Inject
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.dialogs.stb.StbNeededDialogController
import sk.o2.mojeo2.subscription.ui.dialogs.stb.StbNeededViewModel
import sk.o2.auth.UrlAuthorizer
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscription.SubscriptionRepository

@Inject
class StbNeededViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriptionRepository: SubscriptionRepository,
    val urlAuthorizer: UrlAuthorizer,
) {
    /**
     * Every view model starts with a null eShop URL and no authorization in progress. The
     * controller passed in is handed on as dialogController.
     */
    fun create(controller: StbNeededDialogController, intentHelper: ControllerIntentHelper, subscriptionId: SubscriptionId) =
        StbNeededViewModel(
            state = StbNeededViewModel.State(eShopUrl = null, isAuthorizationProcessing = false),
            dispatcherProvider = dispatcherProvider,
            subscriptionId = subscriptionId,
            subscriptionRepository = subscriptionRepository,
            urlAuthorizer = urlAuthorizer,
            dialogController = controller,
            intentHelper = intentHelper,
        )
}

